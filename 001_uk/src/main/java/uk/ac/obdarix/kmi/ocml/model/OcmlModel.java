package uk.ac.obdarix.kmi.ocml.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The classes and instances of several OCML ontologies, each kept with the name of the ontology
 * it came from. Class lookups by name ignore case; the first class added under a name is kept.
 */
public class OcmlModel implements Serializable
{
	private ArrayList includedOntologyNames;
	private HashMap classes;
	private HashMap instances;

	public OcmlModel()
	{
		includedOntologyNames = new ArrayList();
		classes = new HashMap();
		instances = new HashMap();
	}

	public void addIncludedOntologyName(String ontologyName)
	{
		if(includedOntologyNames.indexOf(ontologyName)>-1) return;

		includedOntologyNames.add(ontologyName);
	}

	public void addOcmlClass(String ontologyName, OcmlClass ocmlClass)
	{
		if(ocmlClass == null) return;

		String key = ocmlClass.getClassName().toLowerCase();

		if(!classes.containsKey(key)) classes.put(key, new Object[] {ontologyName, ocmlClass});
	}

	public void addOcmlInstance(String ontologyName, OcmlInstance instance)
	{
		OcmlInstanceList list = (OcmlInstanceList)instances.get(ontologyName);

		if(list == null)
		{
			list = new OcmlInstanceList();
			instances.put(ontologyName, list);
		}

		list.addOcmlInstance(instance);
	}

	/**
	 * Returns {ontology name, OcmlClass} for the class of that name, or null when there is none.
	 */
	public Object[] getOcmlClass(String className)
	{
		if(className == null) return null;

		return (Object[])classes.get(className.trim().toLowerCase());
	}
}
