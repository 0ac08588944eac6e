package uk.ac.obdarix.kmi.ocml.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The values one slot of an OcmlInstance holds, as OCML text (strings keep their quotes).
 */
public class OcmlSlotValue implements Serializable
{
	private String slotName;
	private ArrayList values;

	OcmlSlotValue(String slotName)
	{
		this.slotName = slotName;
		values = new ArrayList();
	}

	void addValue(String value)
	{
		values.add(value);
	}

	public String getSlotName()
	{
		return slotName;
	}

	/**
	 * The values in the order they were added; never null.
	 */
	public String[] getValues()
	{
		return (String[])values.toArray(new String[values.size()]);
	}
}
