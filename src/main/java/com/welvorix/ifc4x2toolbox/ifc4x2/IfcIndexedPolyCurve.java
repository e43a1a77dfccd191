/*
 * Holds an indexed poly curve with three attributes (a point list, a list of segment selects and a
 * self-intersect flag) and writes them as one STEP line. Values come in through the constructor,
 * setParameters or initialize, which reads a positional parameter list. The single setters and the
 * Segments collection mutators notify registered ObjectChangeListeners; the bulk paths do not.
 * getStepLine asks each referenced attribute for its own getStepParameter text, so the output
 * depends on those objects' state. clone copies attributes via their clone(), while shallowCopy
 * shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcIndexedPolyCurve extends IfcBoundedCurve implements ClassInterface
{
    /**
     * Attribute type names in positional order: index 0 is Points, 1 is Segments, 2 is
     * SelfIntersect. This order must match initialize and getNonInverseAttributeClasses, or
     * parameters are cast to the wrong attribute.
     */
    private static final String[] nonInverseAttributes = 
    {
    	"IfcCartesianPointList",
    	"LIST<IfcSegmentIndexSelect>",
    	"IfcBoolean"    };
    
    /**
     * Raw parameter list stored by setStepParameter and handed back unchanged by
     * getStepParameter(); nothing else in this class reads it.
     */
    private ArrayList <CloneableObject> stepParameter = null;
    
    /**
     * Created on the first addObjectChangeListener and reset to null when the last listener is
     * removed, so null means "no listeners" and fireChangeEvent returns early on it.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Stays 0 until setStepLineNumber is called; it supplies the "#n" used both as this entity's
     * line label and as its reference in other lines.
     */
    protected int stepLineNumber;
    
    protected IfcCartesianPointList Points;
    protected LIST <IfcSegmentIndexSelect> Segments;
    protected IfcBoolean SelfIntersect;    

    public IfcIndexedPolyCurve()
    {
    }
   
    /**
     * Assigns fields directly and fires no change event; a new object has no listeners yet anyway.
     */
    public IfcIndexedPolyCurve( IfcCartesianPointList Points,LIST <IfcSegmentIndexSelect> Segments,IfcBoolean SelfIntersect)    
    {
    	this.Points =  Points;
    	this.Segments =  Segments;
    	this.SelfIntersect =  SelfIntersect;
    
    	resolveInverses();
    }

    /**
     * Replaces all three attributes at once without calling fireChangeEvent, so registered
     * listeners are not told about this change.
     */
    public void setParameters( IfcCartesianPointList Points,LIST <IfcSegmentIndexSelect> Segments,IfcBoolean SelfIntersect)    
    {
    	this.Points =  Points;
    	this.Segments =  Segments;
    	this.SelfIntersect =  SelfIntersect;
    
    	resolveInverses();
    }    
    
    /**
     * Reads by position and casts: a list with fewer than three entries throws
     * IndexOutOfBoundsException, and a wrong type throws ClassCastException. Null entries are kept
     * and later written as "$".
     */
    void initialize( ArrayList <CloneableObject> parameters)
    {
    	this.Points =  (IfcCartesianPointList) parameters.get( 0);
    	this.Segments = (LIST ) parameters.get( 1);
    	this.SelfIntersect =  (IfcBoolean) parameters.get( 2);
    	    
    	resolveInverses();
    }
    
    /**
     * Runs the parent's cleanup first and then drops all listeners; attribute values are left as
     * they are.
     */
    void destruct()
    {
    	super.destruct();
    	
    	listenerList = null;
    }
      
    /**
     * Empty, so this entity keeps no inverse links; setInverse, getInverse and hasInverse match
     * that.
     */
    private void resolveInverses()
    {
    }    
    
    String [] getNonInverseAttributeTypes()
    {
    	return nonInverseAttributes;  	
    }
    
    /**
     * Builds a new array on every call; Segments is reported as the raw LIST class because the
     * element type is not available at runtime.
     */
    Class <?> [] getNonInverseAttributeClasses()
    {
    	return new Class []
    	{
    	IfcCartesianPointList.class,
    	LIST.class,
    	IfcBoolean.class    	};
    }   
    
    /**
     * Returns a new, empty set each time, so the "*" branches in getStepLine are never taken for
     * this class unless a subclass overrides this.
     */
    protected HashSet <String> getRedefinedDerivedAttributeTypes()
    {
    	HashSet <String> redefinedDerivedAttributes = new HashSet <String>();

    	return redefinedDerivedAttributes;
    }

    public String getStepLine()
    {
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCINDEXEDPOLYCURVE(");
        if( getRedefinedDerivedAttributeTypes().contains("Points") )
        	stepString = stepString.concat("*,");
        else if( Points != null )
        	stepString = stepString.concat( ((RootInterface)Points).getStepParameter( IfcCartesianPointList.class.isInterface()) + ',');
        else
            stepString = stepString.concat("$,");
        // Passes whether the element type IfcSegmentIndexSelect is an interface, not whether LIST
        // is, so the list can format its elements.
        if( getRedefinedDerivedAttributeTypes().contains("Segments") )
        	stepString = stepString.concat("*,");
        else if( Segments != null )
        	stepString = stepString.concat( ((RootInterface)Segments).getStepParameter( IfcSegmentIndexSelect.class.isInterface()) + ',');
        else
            stepString = stepString.concat("$,");
        // The last attribute closes the entity with ");" instead of a trailing comma.
        if( getRedefinedDerivedAttributeTypes().contains("SelfIntersect") )
        	stepString = stepString.concat("*);");
        else if( SelfIntersect != null )
        	stepString = stepString.concat( ((RootInterface)SelfIntersect).getStepParameter( IfcBoolean.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
            

        return stepString;
    }
    
    /**
     * Ignores its argument and always returns the "#n" reference, which is how this curve is
     * written when it appears inside another entity's line.
     */
    public String getStepParameter( boolean isSelectType)
    {
        return "#" + stepLineNumber;
    }
    
    public int getStepLineNumber()
    {
    	return stepLineNumber;
    }

    void setStepLineNumber( int number)
    {
    	stepLineNumber = number;
    }    
    
   
    /**
     * Fires a change event on every call, even when the value is the same or null.
     */
    public void setPoints( IfcCartesianPointList Points)
    {
    	this.Points = Points;
       
       fireChangeEvent();
    }
    
    public IfcCartesianPointList getPoints()
    {
    	return Points;
    }
    
   public void setSegments( LIST <IfcSegmentIndexSelect> Segments)
    {
        this.Segments = Segments;
        
        fireChangeEvent();
    }

   /**
    * Returns a new LIST built from the stored one, so adding to or removing from the result
    * neither changes this curve nor fires events.
    */
   @SuppressWarnings("unchecked")
   public LIST <IfcSegmentIndexSelect> getSegments()
    {
        if( Segments != null)
            return new LIST <IfcSegmentIndexSelect> ( (LIST < IfcSegmentIndexSelect>) Segments);
        else
            return null;
    }

   /**
    * Creates the list on first use, so after this call the attribute is written as a list rather
    * than "$".
    */
   public void addSegments( IfcSegmentIndexSelect Segments)
    {
        if( this.Segments == null)
        {
            this.Segments = new LIST <IfcSegmentIndexSelect> ();
        }
        
        this.Segments.add( Segments);
        
        fireChangeEvent();
    }
   
    public void addAllSegments( Collection<IfcSegmentIndexSelect> Segments)
    {
        if( this.Segments == null)
        {
            this.Segments = new LIST <IfcSegmentIndexSelect> ();
        }
        
        this.Segments.addAll( Segments);
        
        fireChangeEvent();
    }

    /**
     * Leaves an empty list rather than null, so STEP output stays a list; nothing happens and no
     * event fires when the list is already null.
     */
    public void clearSegments()
    {
        if( Segments != null)
        {
            Segments.clear();
        
            fireChangeEvent();
        }
    }

    /**
     * Fires a change event even if the element was not in the list.
     */
    public void removeSegments( IfcSegmentIndexSelect Segments)
    {
        if( this.Segments != null)
        {
            this.Segments.remove( Segments);
        
            fireChangeEvent();
        }
    }
    
    public void removeAllSegments( Collection<IfcSegmentIndexSelect> Segments)
    {
        if( this.Segments != null)
        {
            this.Segments.removeAll( Segments);
        
            fireChangeEvent();
        }
    }    
    
    public void setSelfIntersect( IfcBoolean SelfIntersect)
    {
    	this.SelfIntersect = SelfIntersect;
       
       fireChangeEvent();
    }
    
    public IfcBoolean getSelfIntersect()
    {
    	return SelfIntersect;
    }    
    
   /**
    * Only Points is reported as required; Segments and SelfIntersect may be null.
    */
   AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        
        report.addDemandedAttribute( "Points", Points != null);
        return report;
    }

    void setStepParameter( ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }
    
    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }
    
    /**
     * The set starts sized for one listener; adding the same listener twice keeps one entry.
     */
    public void addObjectChangeListener( ObjectChangeListener listener)
    {
        if( listenerList == null)
        {
            listenerList = new HashSet<ObjectChangeListener>(1,1f);
        }

        listenerList.add( listener);
    }
    
    public void removeObjectChangeListener( ObjectChangeListener listener)
    {
        if( listenerList == null)
            return;
        
        listenerList.remove( listener);
        
        if( listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }
    
    /**
     * Iterates over a snapshot so a listener that adds or removes listeners during its callback
     * does not break the loop.
     */
    protected void fireChangeEvent()
    {
        if( listenerList == null)
            return;
        
        for( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
        {
            listener.ifcModelObjectChange( this);
        }
    }
    
/**
 * The new curve gets cloned attributes through the setters, but stepLineNumber (0), stepParameter
 * and listeners are not copied.
 */
@SuppressWarnings("unchecked")
public Object clone()
    {
        IfcIndexedPolyCurve ifcIndexedPolyCurve = new IfcIndexedPolyCurve();

    	if( Points != null)
        	ifcIndexedPolyCurve.setPoints(  ( IfcCartesianPointList ) Points.clone());
       
    	if( Segments != null)
        	ifcIndexedPolyCurve.setSegments(  ( LIST <IfcSegmentIndexSelect> ) Segments.clone());

    	if( SelfIntersect != null)
        	ifcIndexedPolyCurve.setSelfIntersect(  ( IfcBoolean ) SelfIntersect.clone());
        return ifcIndexedPolyCurve;
    }

/**
 * The copy holds the same attribute objects, so add or remove calls on its Segments change the
 * original's list too, without notifying the original's listeners.
 */
public Object shallowCopy()
{
    IfcIndexedPolyCurve ifcIndexedPolyCurve = new IfcIndexedPolyCurve();

	if( Points != null)
    	ifcIndexedPolyCurve.setPoints(   Points);
   
	if( Segments != null)
    	ifcIndexedPolyCurve.setSegments(  Segments);

	if( SelfIntersect != null)
    	ifcIndexedPolyCurve.setSelfIntersect(   SelfIntersect);
    return ifcIndexedPolyCurve;
}
         
    /**
     * Produces text such as "#12 IfcIndexedPolyCurve", using the runtime simple name so subclasses
     * show their own name.
     */
    public String toString()
    {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() 
    {
        return "IfcIndexedPolyCurve";
    }    

     
     void setInverse( String attributeName, Object value)
     {
         return;
     }
     
     Object getInverse( String attributeName)
     {
         return null;
     }
     
     boolean hasInverse( String attributeName)
     {
         return false;
     }
	}
