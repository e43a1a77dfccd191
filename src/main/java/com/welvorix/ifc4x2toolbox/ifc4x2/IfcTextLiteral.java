/*
 * Entity holding three mandatory attributes, Literal, Placement and Path, set by the constructor,
 * setParameters, or initialize from parsed STEP parameters in file order. The per-attribute
 * setters notify registered listeners after assigning. getStepLine writes the full record with "$"
 * for null attributes. clone copies each attribute through its own clone, while shallowCopy shares
 * the same attribute objects. The listener set, the raw parameter list and the line number work as
 * in the other entity classes.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcTextLiteral extends IfcGeometricRepresentationItem implements ClassInterface
{
    

    /**
     * Creates a new instance of IfcTextLiteral.
     */
    public IfcTextLiteral()
    {
    }
    
    /**
     * Creates a new instance of IfcTextLiteral, sets the attributes and resolves the inverses.
     */
    public IfcTextLiteral(IfcPresentableText p_Literal, IfcAxis2Placement p_Placement, IfcTextPath p_Path)
    {
        Literal = p_Literal;
        Placement = p_Placement;
        Path = p_Path;
        
        // No change event is fired here; a newly built instance has no listeners yet.
        resolveInverses();
    };

    
    /**
     * Method setParameters.
     */
    public void setParameters(IfcPresentableText p_Literal, IfcAxis2Placement p_Placement, IfcTextPath p_Path)
    {
        Literal = p_Literal;
        Placement = p_Placement;
        Path = p_Path;
   
        // Unlike setLiteral, setPlacement and setPath, this assigns the fields directly, so
        // listeners are not notified.
        resolveInverses();
    }

    /**
     * Internal method to fill all attributes of the instance by a generic vector.
     * The attributes are in the given list retrieved.
     * The order of the vector is as in the STEP-File.
     * @param parameters
     */
    void initialize(ArrayList<CloneableObject> parameters)
    {
        // Positions 0, 1 and 2 must hold the three attributes in this order. A shorter list throws
        // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
        Literal = (IfcPresentableText)parameters.get(0);
        Placement = (IfcAxis2Placement)parameters.get(1);
        Path = (IfcTextPath)parameters.get(2);
        
        resolveInverses();
    }

    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

    
    
    private void resolveInverses()
    {
    }

    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses()
    {
        // Order matches nonInverseAttributes and the indices read by initialize.
        Class<?>[] tempArray = new Class<?>[]{
              IfcPresentableText.class,
              IfcAxis2Placement.class,
              IfcTextPath.class,};
        return tempArray;
    }
 
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        // The set is always empty, so the "*" branches in getStepLine are never taken.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }    


    public String getStepLine()
    {
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCTEXTLITERAL(");
        if(getRedefinedDerivedAttributeTypes().contains("Literal"))
            stepString = stepString.concat("*,");
        else
            if(Literal != null)
                stepString = stepString.concat(((RootInterface)Literal).getStepParameter(IfcPresentableText.class.isInterface())+",");
            else
                stepString = stepString.concat("$,");
        if(getRedefinedDerivedAttributeTypes().contains("Placement"))
            stepString = stepString.concat("*,");
        else
            if(Placement != null)
                stepString = stepString.concat(((RootInterface)Placement).getStepParameter(IfcAxis2Placement.class.isInterface())+",");
            else
                stepString = stepString.concat("$,");
        // Only the last attribute closes the record with ");" instead of a comma.
        if(getRedefinedDerivedAttributeTypes().contains("Path"))
            stepString = stepString.concat("*);");
        else
            if(Path != null)
                stepString = stepString.concat(((RootInterface)Path).getStepParameter(IfcTextPath.class.isInterface())+");");
            else
                stepString = stepString.concat("$);");
        return stepString;
    }       

    public String getStepParameter(boolean isSelectType)
    {
        return "#" +stepLineNumber;
    }
    
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }    

    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }    
    
        
        
    /**
     * Method setLiteral.
     */
    public void setLiteral(IfcPresentableText p_Literal)
    {
    	// The field is assigned before listeners are told, so they see the new value.
    	Literal = p_Literal;
	    fireChangeEvent();
    }

    /**
     * Method getLiteral.
     */
    public IfcPresentableText getLiteral()
    {
        return Literal;
    }
        
    /**
     * Method setPlacement.
     */
    public void setPlacement(IfcAxis2Placement p_Placement)
    {
    	Placement = p_Placement;
	    fireChangeEvent();
    }

    /**
     * Method getPlacement.
     */
    public IfcAxis2Placement getPlacement()
    {
        return Placement;
    }
        
    /**
     * Method setPath.
     */
    public void setPath(IfcTextPath p_Path)
    {
    	Path = p_Path;
	    fireChangeEvent();
    }

    /**
     * Method getPath.
     */
    public IfcTextPath getPath()
    {
        return Path;
    }
        
        AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
                    // Each mandatory attribute is recorded with whether it is currently non-null.
                    report.addDemandedAttribute("Literal", Literal!= null);
                    report.addDemandedAttribute("Placement", Placement!= null);
                    report.addDemandedAttribute("Path", Path!= null);
        return report;
    } 

    
    

    protected IfcPresentableText Literal; // Mandatory
    protected IfcAxis2Placement Placement; // Mandatory
    protected IfcTextPath Path; // Mandatory
    
    
    
    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }
   
    
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>(1,(float)1.0);           
        listenerList.add(listener);
    }
    
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        if(listenerList == null)
            return;
        
        listenerList.remove(listener);
        if(listenerList.size() == 0)
            listenerList = null;
    }    

    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    protected void fireChangeEvent()
    {
        if(listenerList == null)
            return;
        
        // A snapshot is iterated so listeners can change the set while being notified.
        Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while(iterator.hasNext())
        {
            ObjectChangeListener listener = (ObjectChangeListener)(iterator.next());
            listener.ifcModelObjectChange(this);
        }
    }
    
    /**
     * Method to clone the object.
     */
    public Object clone()
    {
	try{
	    // The new instance has no listeners, so the setters' change events return at once.
	    // stepLineNumber is not copied, so the copy starts at 0. Any Throwable from an attribute's
	    // clone is rethrown unchanged.
	    IfcTextLiteral ifcTextLiteral = new IfcTextLiteral();
            if(this.Literal != null) ifcTextLiteral.setLiteral((IfcPresentableText)this.Literal.clone());
            if(this.Placement != null) ifcTextLiteral.setPlacement((IfcAxis2Placement)this.Placement.clone());
            if(this.Path != null) ifcTextLiteral.setPath((IfcTextPath)this.Path.clone());
            return ifcTextLiteral;
        }
        catch(Throwable t){throw sneakyThrow(t);}
    }
    
    /**
     * Method to make a shallow copy of the object.
     */
    public Object shallowCopy()
    {
	// The copy references the same attribute objects, so a change made inside one of them shows in
	// both instances.
	IfcTextLiteral ifcTextLiteral = new IfcTextLiteral();
        if(this.Literal != null) ifcTextLiteral.setLiteral(this.Literal);
        if(this.Placement != null) ifcTextLiteral.setPlacement(this.Placement);
        if(this.Path != null) ifcTextLiteral.setPath(this.Path);
        return ifcTextLiteral;
    }
    
    /**
     * Method to return a String with basic object information.
     * @return in the form "#45 IfcTextLiteral".
     */
    public String toString()
    {
        return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
    }
    
    public String getClassName()
    {
        
        return "IfcTextLiteral";
        
    }
    
    /**
     * This entity has no inverse attributes, so these three methods store nothing, return null and
     * report false.
     */
    void setInverse(String attributeName, Object object){}
    
    Object getInverse(String attributeName)
    {
        
        return null;
        
    }
    
    boolean hasInverse(String attributeName)
    {
        
        return false;
        
    }
    
    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // unwrapped. The RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
    

    private ArrayList<CloneableObject>  stepParameter    = null;
    private HashSet<ObjectChangeListener>  listenerList     = null;
    /**
     * The line number stays 0 until setStepLineNumber assigns one.
     */
    protected int stepLineNumber;
    
    private static final String[] nonInverseAttributes = {
                    "IfcPresentableText",
                    "IfcAxis2Placement",
                    "IfcTextPath",};
    

}
