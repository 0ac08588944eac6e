/*
 * Holds one constraint made of a slot name, a value, a relation and a logic operator. Both
 * constructors set the operator to "and", and the two-argument one also sets the relation to "is".
 * The predicates compare strings with equals. A relation passed to the three-argument constructor
 * that matches neither constant therefore makes both isEQUALRelation and isNOTRelation return
 * false.
 */
package edu.ou.kmi.ocml.webontoservice;

public class SlotValueConstraints
{
  private String slot_name;
  private String constraint_relation;
  private String logic_operator;
  private String constraint_value;
  
  /**
   * Public so that callers can pass these as the relation argument of the three-argument
   * constructor.
   */
  public  static final String IS_CONSTRAINT = "is";
  public  static final String NOT_CONSTRAINT = "not";
  
  private final String AND_LOGIC = "and";
  private final String OR_LOGIC = "or";
  
    
  public SlotValueConstraints (String slot_name, String value)
  {
    this.constraint_relation = IS_CONSTRAINT;
    this.logic_operator = AND_LOGIC;
    this.slot_name = slot_name;
    this.constraint_value = value;
  }
  

  public SlotValueConstraints (String slot_name,String value,  String relation)
  {
    // Stored as given. It must not be null, because the relation predicates call equals on it.
    this.constraint_relation = relation;
    this.slot_name = slot_name;
    this.constraint_value = value;
    this.logic_operator = AND_LOGIC;
  }
  
  public boolean isLogicOperatorAND()
  {
    if(logic_operator.equals(AND_LOGIC))return true;
    
    return false;
  }
  
  public boolean isLogicOperatorOR()
  {
    if(logic_operator.equals(OR_LOGIC))return true;
    
    return false;
  }
  
  public void setLogicOperatorAsAND(String temp)
  {
    logic_operator = AND_LOGIC;
  }

  public void setLogicOperatorAsOR(String temp)
  {
    logic_operator = OR_LOGIC;
  }
  
  public String getSlotName()
  {
    return slot_name;
  }
  
  public String getConstraintRelation()
  {
    return constraint_relation;
  }
  
  public String getConstraintValue()
  {
    return constraint_value;
  }
  
  public void setConstraintRelationAsEQUAL()
  {
    constraint_relation = IS_CONSTRAINT;
  }
  
  public void setConstraintRelationAsNOTL()
  {
    constraint_relation = NOT_CONSTRAINT;
  }
  
  public boolean isEQUALRelation()
  {
     if(constraint_relation.equals(IS_CONSTRAINT))return true;
     
     return false;
  }
  
  
  public boolean isNOTRelation()
  {
     if(constraint_relation.equals(NOT_CONSTRAINT))return true;
     
     return false;
  }

}
