/*
 * Collects slot-value constraints in the order they are added and answers questions about them by
 * slot name. Each add call wraps its arguments in a SlotValueConstraints. Each lookup scans the
 * whole list and compares slot names case-insensitively, so several constraints on one slot are
 * all kept and returned together. The query methods return null rather than an empty array when
 * nothing matches.
 */
package edu.ou.kmi.ocml.webontoservice;

import java.util.ArrayList;

public class InstanceFilter
{
  /**
   * Holds only SlotValueConstraints objects, because every getter casts its elements to that type.
   */
  private ArrayList filters;
  
    public InstanceFilter()
    {
      filters = new ArrayList();
    }
  
    /**
     * conditions for which a a slot (of the instance??) should value (as specified by  value)
     * is
     */
    public void addSlotValueConstraint(String slot_name, String value)
    {
      // The two-argument constraint constructor gives the relation "is".
      filters.add(new SlotValueConstraints(slot_name,value));
    }

    /**
     * conditions for which a a slot (of the instance??) should/should not value (as specified by  value) depends what the 
     * constraints relation is 
     */
    public void addSlotValueConstraint(String slot_name, String value, String constraint_relation)
    {
       filters.add(new SlotValueConstraints(slot_name,value,constraint_relation));
    }
    
    public String [] getFilteredSlotNames()
    {
      // Gives null rather than an empty array when there are no constraints. A slot name appears
      // once for each constraint on it, so names can repeat.
      if(filters.isEmpty()) return null;
      String [] slot_names=new String[filters.size()];
      
      for(int i=0; i<filters.size();i++)
      {
        slot_names[i] = ((SlotValueConstraints)filters.get(i)).getSlotName();
      }      
      
      return slot_names;
    }
    
    public SlotValueConstraints [] getSlotValueConstraintInformation(String slot_name)
    {
      ArrayList temp_filters = new ArrayList();
      
      for(int i=0; i<filters.size();i++)
      {
        SlotValueConstraints filter_info=(SlotValueConstraints)filters.get(i);
        
        // slot names are compared case-insensitively
        if(filter_info.getSlotName().toLowerCase().equals(slot_name.toLowerCase()))
        {
            temp_filters.add(filter_info);
        }
      }

      // Null here tells callers that no constraint names this slot.
      if(temp_filters.isEmpty()) return null;
      
      SlotValueConstraints [] constraints = new SlotValueConstraints[temp_filters.size()];
      
      for(int i=0; i<temp_filters.size(); i++)
      {
        constraints[i] = (SlotValueConstraints)temp_filters.get(i);
      }
      
      return constraints;
    }
    
    
    
    public String [] getConstrainedValues(String slot_name)
    {
      // For example, constraints ("colour","red") and ("Colour","blue") give {"red","blue"} for
      // the query "COLOUR", in the order they were added.
      SlotValueConstraints [] constraints = getSlotValueConstraintInformation(slot_name);
      
      if(constraints == null)return null;
      
      String [] values = new String[constraints.length];
      
      for(int i=0; i< constraints.length;i++)
      {
        values[i]=constraints[i].getConstraintValue();
      }
      
      
      return values ;
    }
    
    
    public boolean isEmpty()
    {
      return filters.isEmpty();
    }
    
    
    public int getSize()
    {
      return filters.size();
    }
    
  
}
