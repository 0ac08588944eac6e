package uk.ac.obdarix.kmi.ocml.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A slot of an OCML class: its name, its type (a class name or one of the OCML primitive types),
 * its cardinalities and its default values. Cardinalities are kept as the decimal text OCML uses.
 */
public class OcmlSlot implements Serializable
{
	private static final String[] PRIMITIVE_TYPES = {"string", "float", "integer", "url", "boolean",
			"decimal", "date", "list-date-and-time"};

	private String slotName;
	private String dataType;
	private String minCardinality;
	private String maxCardinality;
	private ArrayList defaultValues;

	public OcmlSlot(String slotName)
	{
		this(slotName, null);
	}

	public OcmlSlot(String slotName, String dataType)
	{
		this.slotName = slotName;
		this.dataType = dataType;
		defaultValues = new ArrayList();
	}

	public String getSlotName()
	{
		return slotName;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	/**
	 * The slot's range as OCML writes it, or null when it has none.
	 */
	public String getDataType()
	{
		return dataType;
	}

	/**
	 * True when the type is one of the OCML primitive types (string, float, integer, url, boolean,
	 * decimal, date, list-date-and-time); false for a class type or no type.
	 */
	public boolean isDataTypePrimitive()
	{
		if(dataType == null) return false;

		for(int i=0; i<PRIMITIVE_TYPES.length; i++)
		{
			if(PRIMITIVE_TYPES[i].equals(dataType)) return true;
		}

		return false;
	}

	/**
	 * The primitive type's name, for a slot whose type is primitive.
	 */
	public String getXMLDataType()
	{
		return dataType;
	}

	public void setMinCardinality(int minCardinality)
	{
		setMinCardinality(String.valueOf(minCardinality));
	}

	public void setMinCardinality(String minCardinality)
	{
		this.minCardinality = minCardinality;
	}

	public void setMaxCardinality(int maxCardinality)
	{
		setMaxCardinality(String.valueOf(maxCardinality));
	}

	public void setMaxCardinality(String maxCardinality)
	{
		this.maxCardinality = maxCardinality;
	}

	/**
	 * OCML's exact cardinality: sets both the minimum and the maximum.
	 */
	public void setCardinality(String cardinality)
	{
		setMinCardinality(cardinality);
		setMaxCardinality(cardinality);
	}

	public boolean isMinCardinalityEmpty()
	{
		return minCardinality == null || minCardinality.length() <= 0;
	}

	public boolean isMaxCardinalityEmpty()
	{
		return maxCardinality == null || maxCardinality.length() <= 0;
	}

	public String getMinCardinality()
	{
		return minCardinality;
	}

	public String getMaxCardinality()
	{
		return maxCardinality;
	}

	public void addDefaultValue(String value)
	{
		if(value == null) return;

		defaultValues.add(value);
	}

	/**
	 * The slot as one element of a def-class slot list, e.g.
	 * "(has-size :type integer :min-cardinality 1 :max-cardinality 1 :default-value 0)";
	 * options that are not set are left out.
	 */
	public String toOcmlDefinitionString()
	{
		String definition = "(" + slotName;

		if(dataType != null) definition += " :type " + dataType;
		if(!isMinCardinalityEmpty()) definition += " :min-cardinality " + minCardinality;
		if(!isMaxCardinalityEmpty()) definition += " :max-cardinality " + maxCardinality;

		for(int i=0; i<defaultValues.size(); i++)
		{
			definition += " :default-value " + defaultValues.get(i);
		}

		return definition + ")";
	}
}
