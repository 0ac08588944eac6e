package uk.ac.obdarix.kmi.ocml.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An OCML instance: its name, its direct class and one OcmlSlotValue per slot, in the order the
 * slots were first given a value. Slot names are compared ignoring case, as OCML names are.
 */
public class OcmlInstance implements Serializable
{
	private String instanceName;
	private String className;
	private ArrayList slotValues;

	public OcmlInstance(String instanceName)
	{
		this.instanceName = instanceName;
		slotValues = new ArrayList();
	}

	public String getInstanceName()
	{
		return instanceName;
	}

	public void setClassName(String className)
	{
		this.className = className;
	}

	public String getClassName()
	{
		return className;
	}

	/**
	 * Appends a value to the slot's values, adding the slot if it has none yet. A value marked as
	 * a string is put in double quotes unless it already starts with one, so that every value is
	 * kept as OCML text.
	 */
	public void addSlotValue(String slotName, String value, boolean isString)
	{
		if(isString && !value.startsWith("\"")) value = '"' + value + '"';

		OcmlSlotValue slotValue = getSlotValue(slotName);

		if(slotValue == null)
		{
			slotValue = new OcmlSlotValue(slotName);
			slotValues.add(slotValue);
		}

		slotValue.addValue(value);
	}

	/**
	 * Appends each of the values, as addSlotValue(String, String, boolean) does.
	 */
	public void addSlotValue(String slotName, String[] values, boolean isString)
	{
		for(int i=0; i<values.length; i++)
		{
			addSlotValue(slotName, values[i], isString);
		}
	}

	/**
	 * The slot's values, or null when the slot has none.
	 */
	public String[] getValuesForSlot(String slotName)
	{
		OcmlSlotValue slotValue = getSlotValue(slotName);

		if(slotValue == null) return null;

		return slotValue.getValues();
	}

	public int getSlotValuePairCount()
	{
		return slotValues.size();
	}

	public OcmlSlotValue getSlotValuePair(int index)
	{
		if(index<0 || index>slotValues.size()-1) return null;

		return (OcmlSlotValue)slotValues.get(index);
	}

	private OcmlSlotValue getSlotValue(String slotName)
	{
		for(int i=0; i<slotValues.size(); i++)
		{
			OcmlSlotValue slotValue = (OcmlSlotValue)slotValues.get(i);

			if(slotValue.getSlotName().equalsIgnoreCase(slotName)) return slotValue;
		}

		return null;
	}
}
