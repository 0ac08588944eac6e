package uk.ac.obdarix.kmi.ocml.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of OcmlInstances in the order they were added.
 */
public class OcmlInstanceList implements Serializable
{
	private ArrayList instances;

	public OcmlInstanceList()
	{
		instances = new ArrayList();
	}

	public void addOcmlInstance(OcmlInstance instance)
	{
		if(instance == null) return;

		instances.add(instance);
	}

	public int size()
	{
		return instances.size();
	}

	public boolean isEmpty()
	{
		return instances.isEmpty();
	}

	public OcmlInstance getOcmlInstance(int index)
	{
		if(index<0 || index>size()-1) return null;

		return (OcmlInstance)instances.get(index);
	}

	public Iterator iterator()
	{
		return instances.iterator();
	}

	/**
	 * The instances that hold, for each slotNames[k], the value values[k] (compared as OCML text,
	 * quotes included); null when no instance does.
	 */
	public OcmlInstanceList getSubInstancesWithSlotValues(String[] slotNames, String[] values)
	{
		OcmlInstanceList subList = new OcmlInstanceList();

		for(int i=0; i<size(); i++)
		{
			OcmlInstance instance = getOcmlInstance(i);
			boolean matches = true;

			for(int k=0; k<slotNames.length && matches; k++)
			{
				String[] slotValues = instance.getValuesForSlot(slotNames[k]);

				matches = false;
				for(int j=0; slotValues != null && j<slotValues.length; j++)
				{
					if(slotValues[j].equals(values[k])) matches = true;
				}
			}

			if(matches) subList.addOcmlInstance(instance);
		}

		if(subList.isEmpty()) return null;

		return subList;
	}
}
