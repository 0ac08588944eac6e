/*
 * Models one ontology class: its name, the names of its direct superclasses, its slots, a comment,
 * constraint strings and extra definition text. It renders all of these as a def-class definition
 * string. Superclasses are stored as names, so any walk up the hierarchy resolves each name
 * through an OcmlModel (slot lookup and inheritance checks) or through an OcmlClassList (ancestor
 * and subclass lists). A slot lookup searches this class's own slots first, then goes depth-first
 * through the superclasses in declared order and returns the first hit. Superclass names are
 * compared ignoring case, while slot names are compared with case.
 */
package uk.ac.obdarix.kmi.ocml.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OcmlClass implements Serializable
{
   public static final String CLASS_VARIABLE_STRING = "?x";
    /**
     * list which stores classname, which this class is subclass of
     */
    private ArrayList directSubOfList;  
    /**
     * Slot names stay unique here because addSlot refuses any slot that getSlot(String) already
     * finds.
     */
    private ArrayList slots;
    private String className;
    private String prettyName;
    private ArrayList extraDefinitions;
    private String ocmlComment;
    private ArrayList constraints;
    /**
     * Decides whether "?x" follows the superclass list in the def-class string.
     */
    private boolean hasVariable = false;
    
    public OcmlClass()
    {
        this("");
    }
    
    public OcmlClass(String classname)
    {
        className = classname;
        ocmlComment = "";
        directSubOfList = new ArrayList();
        slots = new ArrayList();
        constraints = new ArrayList();
        extraDefinitions = new ArrayList();
        hasVariable=false;
    }
    
    public void addExtraDefinitions(String definition)
    {
        // Null, empty and duplicate definitions (duplicates judged by equals) are ignored.
        if(definition == null || definition.length()<=0)return;

        if(extraDefinitions.indexOf(definition)>-1)return;

        extraDefinitions.add(definition);
    }

    public void setPrettyName(String name)
    {
        prettyName = name;
    }

    public String getPrettyName()
    {
        return prettyName;
    }

    public boolean hasPrettyName()
    {
        if(prettyName == null || prettyName.length()<=0) return false;

        return true;
    }
    
    /**
     * adds a slot to this class unless a slot with the same name is already present
     */
    public void addSlot(OcmlSlot slot)
    {
        if(slot==null)return;
        // The check goes through getSlot(String), so an existing slot whose name matches in the
        // "-of-<class>" form or after a '#' also blocks the add.
        if(getSlot(slot.getSlotName())!=null) return;
        if(slots.indexOf(slot)>-1)return;
        
        slots.add(slot);
    }
    
    /**
     * add a string name of a superclass of this class
     */
    public void addDirectSubOfClass(String superClassName)
    {
        if(superClassName==null)return;
        // A class naming itself as a superclass is dropped, with case ignored. Repeated superclass
        // names are not filtered.
        if(!className.toLowerCase().equals(superClassName.toLowerCase()))
            directSubOfList.add(superClassName);
    }

     public String getClassName()
    {
        return className;
    }
    
    public ArrayList getDirectSubofClassList()
    {
        return directSubOfList;
    }
    
    public int getSlotsCount()
    {
        return slots.size();
    }

    public OcmlSlot getSlot(int index)
    {
        // Only the upper bound gives null, so callers must pass a non-negative index.
        if(index>slots.size() - 1 )return null;
        return (OcmlSlot)slots.get(index);
    }
    
    /**
     * Skips this class's own slots and asks each direct superclass in turn. Each of those checks
     * its own slots and then its ancestors.
     */
    public OcmlSlot getInheritedSlot(String slotName, OcmlModel model)
    {
        OcmlClass superclass;
        OcmlSlot slot;

        for(int i=0; i<directSubOfList.size(); i++)
        {
            superclass = getSuperClass(getSuperClassName(i),model);

            if(superclass == null)
                continue;

            slot = superclass.getSlot(slotName,model);

            if(slot != null) return slot;
        }

        return null;
    }
    
    /**
     *  returns true if slot is inherited false otherwise
     */
    public boolean isSlotInherited(String slotName, OcmlModel model)
    {
        // Walks the hierarchy the same way as getInheritedSlot, but only reports whether a slot
        // was found.
        OcmlClass superclass;
        OcmlSlot slot;

        for(int i=0; i<directSubOfList.size(); i++)
        {
            superclass = getSuperClass(getSuperClassName(i),model);

            if(superclass == null)
                continue;

            slot = superclass.getSlot(slotName,model);

            if(slot != null) return true;
        }

        return false;        
    }
        
    public String getOcmlComment()
    {
        return ocmlComment;
    }
    
    public boolean hasComment()
    {
        if(ocmlComment != null && ocmlComment.length() > 0 )return true;
        
        return false;
    }
    
    public void setOcmlComment(String ocmlComment)
	{
		this.ocmlComment = ocmlComment;
	}
    
    /**
     * A class in the given list counts as a direct subclass when any of its superclass names
     * equals this class's name, with case ignored.
     */
    public OcmlClassList getDirectSubList(OcmlClassList ocmlClassList)
    {
        OcmlClassList subList = new OcmlClassList();
        
        for(int i=0;i<ocmlClassList.size();i++)
        {
            if(isDirectSuperClassOf(ocmlClassList.getOcmlClass(i)) )
            {
                subList.addOcmlClass(ocmlClassList.getOcmlClass(i));
            }    
        }   
        
        return subList;
        
    }
    
    private boolean isDirectSuperClassOf(OcmlClass ocmlClass)
    {
        ArrayList otherSuperClassNames = ocmlClass.getDirectSubofClassList();

        for(int i=0;i<otherSuperClassNames.size();i++)
        {
            if(className.toLowerCase().equals(((String)otherSuperClassNames.get(i)).toLowerCase()))
            {
                return true;
            }
        }
        
        return false;   
    }
    
    
    
    public OcmlClass getSuperClass(String className, OcmlModel model)
    {
       // The entry's second element is taken as the class. A name the model does not know gives
       // null, and callers then skip it.
       Object[] classEntry = model.getOcmlClass(className);
        
         if(classEntry != null)
             return (OcmlClass)classEntry[1];
         
         return null;
    }
    
    public boolean hasSubClasses(OcmlClassList ocmlClassList)
    {
        if( getDirectSubList(ocmlClassList).size()>0 )return true;
        
        return false;
    }
    
   public void addConstraintsString(String constraint)
   {
       if(constraint == null)return;
       
       if(constraints.indexOf(constraint)>-1)return;
       
       constraints.add(constraint);       
   }
   
   
   public int getConstrainsCount()
   {
       return constraints.size();
   }
   
   public String getConstrains(int index)
   {
       if(index<0 || index>constraints.size()-1)return null;
       return (String)constraints.get(index);
   }
   
   /**
    * Joins the constraints with newlines and adds no newline at the end. With no constraints it
    * returns "".
    */
   public String getConstraintsDefinitionString()
   {
       String definition = "";
       
       for(int i=0;i<getConstrainsCount();i++)
           {
               definition += getConstrains(i);
               if(i<getConstrainsCount()-1) definition += "\n";                
            }
       
       return definition;
   }
   
   public String getVariableString()
   {
       if(hasVariable)
       {
         return CLASS_VARIABLE_STRING;
       }else
       {
         return "";
       }
   }
   
   public void setHasVariable(boolean hasVariable)
   {
       this.hasVariable=hasVariable;
   }
   
    /**
     * Accepts four name forms. In class "person", getSlot("age") matches "age", "age-of-person",
     * "ns#age" or "ns#age-of-person", and the first slot in order wins.
     */
    public OcmlSlot getSlot(String slotName)
   {       
        for(int i=0; i<slots.size();i++)
        {
            OcmlSlot tempSlot = getSlot(i);

            if(tempSlot.getSlotName().equals(slotName)) return tempSlot;
            if(tempSlot.getSlotName().equals(generateSlotNewName(slotName))) return tempSlot;
            // The '#' is a char, but the String operand makes the whole expression string
            // concatenation.
            if(tempSlot.getSlotName().endsWith( '#' + slotName )) return tempSlot;
            if(tempSlot.getSlotName().endsWith( '#' + generateSlotNewName(slotName) )) return tempSlot;
        }  
         
      return null;
          
   }  
   
    /**
     * Own slots take priority over inherited ones. The recursion needs the superclass names to
     * form no cycle.
     */
    public OcmlSlot getSlot(String slotName, OcmlModel model)
   {
        OcmlSlot slot;
        OcmlClass superclass;
        
        slot = getSlot(slotName);
        if( slot != null) return slot;
        
        for(int i=0; i<directSubOfList.size(); i++)
        {
            superclass = getSuperClass(getSuperClassName(i),model);

            if(superclass == null)
                continue;


            slot = superclass.getSlot(slotName,model);

            if(slot != null) return slot;
        }
         
	return null;
          
   } 
    
   /**
    * Returns the names of all ancestors that exist in the list, depth-first in preorder. A name
    * reached by several paths appears once for each path: if A is a subclass of B and of C, and
    * both are subclasses of D, the result is [B, D, C, D].
    */
   public ArrayList getAllSubOfList(OcmlClassList ocmlClassList)
   {
       ArrayList allSubOfList = new ArrayList();
       
       for(int i=0; i<directSubOfList.size();i++)
       {
           String tempClassName = (String)directSubOfList.get(i);
           
           //  add it to list if this class exists in the ontology
           if(ocmlClassList.isClassExisting(tempClassName))
           {
               allSubOfList.add(tempClassName);
               
               // The lookup by name ignores case, so the stored superclass name does not need to
               // match the class's exact case.
               ArrayList tempList  = ocmlClassList.getOcmlClass(tempClassName).getAllSubOfList(ocmlClassList);
               
               for(int j=0; j<tempList.size();j++)
               {
                   allSubOfList.add(tempList.get(j));
               }
               
           }
       }
                 
      return allSubOfList;   
   }
   
   public boolean hasSuperClasses()
   {
       return !directSubOfList.isEmpty();
   }
   
    public int getDirectSuperClassCount()
   {
       return directSubOfList.size();
   }
   
    public String getSuperClassName(int index)
   {
       if(index<0 || index > getDirectSuperClassCount() - 1 )
       {
           return null;
       }else
       {
          return (String)directSubOfList.get(index);
       }
   }   
    
    public String toString()
    {
        return className;
    }
   
   private String generateSlotNewName(String slot_name)
   {
            return slot_name + "-of-" + getClassName();
   } 
    
   
   /**
    * Example: a class "dog" with superclass "animal", no variable, comment, slots or constraints
    * gives an empty body, so the result is "(def-class dog (animal))\n\n".
    */
   public String toOcmlDefinitionString()
   {
       String definition="(def-class " + className + " (";
       
        for(int j=0; j<getDirectSuperClassCount() ; j++)
        {
            definition += getSuperClassName(j);
            if(j<getDirectSuperClassCount() - 1)  definition += " " ;
        }      
      
       definition += ")" ;
       definition += getVariableString() ;
       String body = "" ;
       
       // Wraps the comment in double quotes, adding one only at each end that lacks one.
       if(hasComment() && !ocmlComment.startsWith("\""))
           body += '\"';

       if(hasComment())
           body += ocmlComment;
       
       if(hasComment() && !ocmlComment.endsWith("\""))
           body +=  "\"";
       
       if(hasComment())
           body +=  "\n";
       
       // All slots share one pair of parentheses. Each slot is on its own line, and every slot
       // after the first starts with a space.
       if( getSlotsCount()>0 )
       {
           body +=  "(";
       }
      
      for(int j=0;j<getSlotsCount();j++)
       {
           OcmlSlot slot = getSlot(j);
           if(j>0)  body +=  " ";

           body +=  slot.toOcmlDefinitionString() ;
           
           if(j<getSlotsCount()-1) body +=  "\n";
       }
      
      if( getSlotsCount()>0 )body +=  ")";      
       
      //add a newline if this line not empty but the last char is not a newline
      if(body.trim().length()>0 && body.charAt(body.length() - 1) != '\n') body += '\n';
            
      body += getConstraintsDefinitionString();

      // When the body is empty, the closing parenthesis stays on the header line.
      if(body.trim().length()>0) 
           definition +=  "\n" + body + ")\n" ; 
      else
           definition +=  ")\n" ;
      
      definition +=  "\n"; //ie. add extra newline to separate the definition from the definition-extras
      
      // Extra definitions follow after a blank line and are joined with no separator.
      if(!extraDefinitions.isEmpty())
      {    
        definition +=  "\n";
        for(int i=0;i<extraDefinitions.size();i++)
        {
            definition += extraDefinitions.get(i);
        }    
        
        
        
      }
      
      return definition;
   }
    
   
}
