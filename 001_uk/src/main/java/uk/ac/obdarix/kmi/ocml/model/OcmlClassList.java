/*
 * Keeps an ordered list of OcmlClass objects with no repeats and works out the class hierarchy
 * from their superclass names. A lookup by name ignores case and returns the first match.
 * getTopList picks the classes none of whose superclass names exist in the list. createTreeModel
 * hangs those under a root node, and createNode then adds each class's direct subclasses
 * recursively through OcmlClass.getDirectSubList. A class with several superclasses in the list
 * appears under each of them.
 */
package uk.ac.obdarix.kmi.ocml.model;

import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

public class OcmlClassList 	implements Serializable
{
	
	private ArrayList classes;
	
	public OcmlClassList()
	{
		classes = new ArrayList();
	}

	
	public void addOcmlClass(OcmlClass ocmlClass)
	{
		if(ocmlClass == null ) return;
		
		// Blank names are refused. Repeats are judged by equals, which OcmlClass does not
		// override, so two separate objects with the same name are both kept.
		if(ocmlClass.getClassName().trim().length()<=0) return; 
		
		if(classes.indexOf(ocmlClass)<=-1) classes.add(ocmlClass);
	}
	
	public void setOcmlClass(int index, OcmlClass ocmlClass)
	{
		// An index out of range is ignored without error. The replacement is not checked for null
		// or for repeats.
		if(index<0 || index > size() - 1) return; 
		classes.set(index,ocmlClass);		
	}
	
	public OcmlClass getOcmlClass(int index)
	{
		if(index<0 || index > size() - 1) return null;
		
		return (OcmlClass)classes.get(index);
	}
	
	public int size()
	{
		return classes.size();
	}
	
	public boolean isEmpty()
	{
		return classes.isEmpty();
	}
	
	public OcmlClass getOcmlClass(String className)
	{
                if(className == null) return null;

		// Only the argument is trimmed. A stored name with spaces around it never matches.
		className = className.trim().toLowerCase(); 
		
		for(int i=0; i<size(); i++)
    	{
    	  if(getOcmlClass(i).getClassName().toLowerCase().equals(className))
    	    return getOcmlClass(i);
    	}
		 	

		return null;
	}
	
	public String getOcmlClassName(int index)
	{
		OcmlClass ocmlClass = getOcmlClass(index) ;
		
		if(ocmlClass != null) return ocmlClass.getClassName();
		else return null;
	}
	
	public String getOcmlClassComment(int i)
	{
		OcmlClass ocmlClass = getOcmlClass(i) ;
		
		if(ocmlClass != null) return ocmlClass.getOcmlComment();
		else return null;
	} 
	
	public ArrayList getOcmlDirectSubOfClassList(int i)
	{
		OcmlClass ocmlClass = getOcmlClass(i) ;
		
		if(ocmlClass != null) return ocmlClass.getDirectSubofClassList();
		else return null;
	}
		
	public OcmlClassList getTopList()
	{	
		OcmlClassList topList = new OcmlClassList();
	
		for(int i=0; i<size();i++)
		{
			OcmlClass tempClass = getOcmlClass(i);
			
			ArrayList subOfList = tempClass.getDirectSubofClassList();

			//  assume class is top class 
			boolean isTop = true;

			// A superclass name that is missing from this list does not stop a class being top.
			// For example, a class whose only superclass "thing" is not listed is still top.
			for(int j=0; j<subOfList.size(); j++)
                        {
                            //  if it is child of a class then it is not top class
                            if(isClassExisting((String)subOfList.get(j)))
                            {
                                isTop = false;
                            }                                
                        }
			
			//  if it is top class add it to the toplist
			if(isTop)  topList.addOcmlClass(tempClass);
		}
			
		return topList;
	}
	
	public boolean isClassExisting(String className)
	{
		OcmlClass oc = getOcmlClass(className);
		
		if(oc == null) return false;
		
		return true;
	}
	
	public void removeOcmlClass(OcmlClass oc)
	{
		classes.remove(oc);
	}

    /**
     * The root holds rootString. Every other node holds an OcmlClass, whose toString gives the
     * class name.
     */
    public DefaultMutableTreeNode createTreeModel(String type, String rootString)
    {
        OcmlClassList topList = getTopList();
       
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(rootString); 
        
        for(int i=0; i<topList.size(); i++)
        {
            OcmlClass ocmlClass = topList.getOcmlClass(i);
            
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(ocmlClass);
            
            root.add(node);
            
            OcmlClassList subList = ocmlClass.getDirectSubList(this);

            createNode(node,subList);
        }
         
        return root;
    }
    
    
    
    public void createNode(DefaultMutableTreeNode treeNode, OcmlClassList subList)
    {
        int listLen = subList.size();
        
        if(listLen <= 0) return;
        
        for(int j=0; j<listLen; j++)
        {
         
            OcmlClass ocmlClass = subList.getOcmlClass(j); 
            
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(ocmlClass);            
            
            treeNode.add(node);
            // Recurses once per subclass level, so the superclass names must form no cycle.
            createNode(node, ocmlClass.getDirectSubList(this));
        }
    }   
    
    
}
