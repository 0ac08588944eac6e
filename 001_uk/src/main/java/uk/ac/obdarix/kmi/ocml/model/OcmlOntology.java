package uk.ac.obdarix.kmi.ocml.model;

import java.io.Serializable;
import java.util.ArrayList;

import kmi.irsIII.wsmo.OntologyDescription;

/**
 * One OCML ontology: its name, its classes and its instances, each in the order they were added.
 * It can stand as the source or target of an OO mediator.
 */
public class OcmlOntology implements Serializable, OntologyDescription.Ontology
{
	private String name;
	private ArrayList classes;
	private OcmlInstanceList instances;

	public OcmlOntology(String name)
	{
		this.name = name;
		classes = new ArrayList();
		instances = new OcmlInstanceList();
	}

	public String getName()
	{
		return name;
	}

	public void addClass(OcmlClass ocmlClass)
	{
		if(ocmlClass == null) return;

		classes.add(ocmlClass);
	}

	public void addInstance(OcmlInstance instance)
	{
		instances.addOcmlInstance(instance);
	}

	public int getClassCount()
	{
		return classes.size();
	}

	public OcmlClass getOcmlClass(int index)
	{
		if(index<0 || index>classes.size()-1) return null;

		return (OcmlClass)classes.get(index);
	}

	/**
	 * The instances whose class is className (ignoring case), or null when there are none.
	 */
	public OcmlInstanceList getInstancesForClass(String className)
	{
		OcmlInstanceList result = new OcmlInstanceList();

		for(int i=0; i<instances.size(); i++)
		{
			OcmlInstance instance = instances.getOcmlInstance(i);

			if(className.equalsIgnoreCase(instance.getClassName())) result.addOcmlInstance(instance);
		}

		if(result.isEmpty()) return null;

		return result;
	}
}
