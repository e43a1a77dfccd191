/*
 * Extends the indexed polygonal face with InnerCoordIndices, a list of index lists, one per void,
 * and writes both attributes as one STEP line. It declares its own stepParameter, listenerList and
 * stepLineNumber fields and overrides every method that uses them, so inherited CoordIndex setters
 * and mutators call this class's fireChangeEvent and notify listeners registered here. Bulk
 * setters and initialize set both attributes without events. destruct clears the parent's listener
 * and inverse state before its own listeners.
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

public class IfcIndexedPolygonalFaceWithVoids extends IfcIndexedPolygonalFace implements ClassInterface
{
    /**
     * Positional order: index 0 is the inherited CoordIndex and index 1 is InnerCoordIndices;
     * initialize and getNonInverseAttributeClasses use the same order.
     */
    private static final String[] nonInverseAttributes = 
    {
    	"LIST<IfcPositiveInteger>",
    	"LIST<LIST<IfcPositiveInteger>>"    };
    
    private ArrayList <CloneableObject> stepParameter = null;
    
    /**
     * Separate from the parent's listener set; addObjectChangeListener here fills this one, and
     * the overridden fireChangeEvent reads only this one.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Shadows the parent's field of the same name; the overridden getters, setter and getStepLine
     * all use this one.
     */
    protected int stepLineNumber;
    
    /**
     * Outer list holds one index list per void; checkDemandedAttributes treats it as required
     * along with CoordIndex.
     */
    protected LIST <LIST <IfcPositiveInteger>> InnerCoordIndices;
    

    public IfcIndexedPolygonalFaceWithVoids()
    {
    }
   
    /**
     * Sets the inherited CoordIndex and the voids directly, without firing change events.
     */
    public IfcIndexedPolygonalFaceWithVoids( LIST <IfcPositiveInteger> CoordIndex,LIST <LIST <IfcPositiveInteger>> InnerCoordIndices)    
    {
    	this.CoordIndex =  CoordIndex;
    	this.InnerCoordIndices =  InnerCoordIndices;
    
    	resolveInverses();
    }

    public void setParameters( LIST <IfcPositiveInteger> CoordIndex,LIST <LIST <IfcPositiveInteger>> InnerCoordIndices)    
    {
    	this.CoordIndex =  CoordIndex;
    	this.InnerCoordIndices =  InnerCoordIndices;
    
    	resolveInverses();
    }    
    
    /**
     * Needs at least two parameters; the second is cast to a raw LIST, so its element types are
     * not checked here.
     */
    void initialize( ArrayList <CloneableObject> parameters)
    {
    	this.CoordIndex =  ( LIST <IfcPositiveInteger> ) parameters.get( 0);
    	this.InnerCoordIndices = (LIST ) parameters.get( 1);
    	    
    	resolveInverses();
    }
    
    /**
     * The parent's destruct clears its own listener set and the inverse set; this then drops the
     * listeners held in this class.
     */
    void destruct()
    {
    	super.destruct();
    	
    	listenerList = null;
    }
      
    private void resolveInverses()
    {
    }    
    
    String [] getNonInverseAttributeTypes()
    {
    	return nonInverseAttributes;  	
    }
    
    Class <?> [] getNonInverseAttributeClasses()
    {
    	return new Class []
    	{
    	LIST.class,
    	LIST.class    	};
    }   
    
    protected HashSet <String> getRedefinedDerivedAttributeTypes()
    {
    	HashSet <String> redefinedDerivedAttributes = new HashSet <String>();

    	return redefinedDerivedAttributes;
    }

    public String getStepLine()
    {
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCINDEXEDPOLYGONALFACEWITHVOIDS(");
        if( getRedefinedDerivedAttributeTypes().contains("CoordIndex") )
        	stepString = stepString.concat("*,");
        else if( CoordIndex != null )
        	stepString = stepString.concat( ((RootInterface)CoordIndex).getStepParameter( IfcPositiveInteger.class.isInterface()) + ',');
        else
            stepString = stepString.concat("$,");
        // Passes whether LIST, the element type of the outer list, is an interface, so the outer
        // list can format its nested lists.
        if( getRedefinedDerivedAttributeTypes().contains("InnerCoordIndices") )
        	stepString = stepString.concat("*);");
        else if( InnerCoordIndices != null )
        	stepString = stepString.concat( ((RootInterface)InnerCoordIndices).getStepParameter( LIST.class.isInterface()) + ");");
        else
            stepString = stepString.concat("$);");
            

        return stepString;
    }
    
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
     * Replaces the whole void list and notifies listeners, even if the value is unchanged or null.
     */
    public void setInnerCoordIndices( LIST <LIST <IfcPositiveInteger>> InnerCoordIndices)
    {
        this.InnerCoordIndices = InnerCoordIndices;
        
        fireChangeEvent();
    }

    /**
     * Returns a new outer LIST built from the stored one, so adding or removing voids on the
     * result does not change this face.
     */
    @SuppressWarnings("unchecked")
   public LIST <LIST <IfcPositiveInteger>> getInnerCoordIndices()
    {
        if( InnerCoordIndices != null)
            return new LIST <LIST <IfcPositiveInteger>> ( (LIST < LIST <IfcPositiveInteger>>) InnerCoordIndices);
        else
            return null;
    }

   /**
    * Appends one void's index list, creating the outer list on first use, then fires an event.
    */
   public void addInnerCoordIndices( LIST <IfcPositiveInteger> InnerCoordIndices)
    {
        if( this.InnerCoordIndices == null)
        {
            this.InnerCoordIndices = new LIST <LIST <IfcPositiveInteger>> ();
        }
        
        this.InnerCoordIndices.add( InnerCoordIndices);
        
        fireChangeEvent();
    }
   
    public void addAllInnerCoordIndices( Collection<LIST <IfcPositiveInteger>> InnerCoordIndices)
    {
        if( this.InnerCoordIndices == null)
        {
            this.InnerCoordIndices = new LIST <LIST <IfcPositiveInteger>> ();
        }
        
        this.InnerCoordIndices.addAll( InnerCoordIndices);
        
        fireChangeEvent();
    }

    /**
     * Leaves an empty outer list rather than null, so it still passes checkDemandedAttributes; no
     * event fires when it is already null.
     */
    public void clearInnerCoordIndices()
    {
        if( InnerCoordIndices != null)
        {
            InnerCoordIndices.clear();
        
            fireChangeEvent();
        }
    }

    public void removeInnerCoordIndices( LIST <IfcPositiveInteger> InnerCoordIndices)
    {
        if( this.InnerCoordIndices != null)
        {
            this.InnerCoordIndices.remove( InnerCoordIndices);
        
            fireChangeEvent();
        }
    }
    
    public void removeAllInnerCoordIndices( Collection<LIST <IfcPositiveInteger>> InnerCoordIndices)
    {
        if( this.InnerCoordIndices != null)
        {
            this.InnerCoordIndices.removeAll( InnerCoordIndices);
        
            fireChangeEvent();
        }
    }    
    
   /**
    * Both attributes must be non-null; an empty InnerCoordIndices list still counts as present.
    */
   AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        
        report.addDemandedAttribute( "CoordIndex", CoordIndex != null);
        report.addDemandedAttribute( "InnerCoordIndices", InnerCoordIndices != null);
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
     * Overrides the parent's method, so the inherited CoordIndex setters and mutators also notify
     * the listeners held in this class.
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
 * Calls the inherited setCoordIndex and this class's setter on the new face; neither object's
 * listeners or line number are carried over.
 */
@SuppressWarnings("unchecked")
public Object clone()
    {
        IfcIndexedPolygonalFaceWithVoids ifcIndexedPolygonalFaceWithVoids = new IfcIndexedPolygonalFaceWithVoids();

    	if( CoordIndex != null)
        	ifcIndexedPolygonalFaceWithVoids.setCoordIndex(  ( LIST <IfcPositiveInteger> ) CoordIndex.clone());
       
    	if( InnerCoordIndices != null)
        	ifcIndexedPolygonalFaceWithVoids.setInnerCoordIndices(  ( LIST <LIST <IfcPositiveInteger>> ) InnerCoordIndices.clone());
        return ifcIndexedPolygonalFaceWithVoids;
    }

/**
 * Shares both lists with the original, so mutators on either face change the other's indices.
 */
public Object shallowCopy()
{
    IfcIndexedPolygonalFaceWithVoids ifcIndexedPolygonalFaceWithVoids = new IfcIndexedPolygonalFaceWithVoids();

	if( CoordIndex != null)
    	ifcIndexedPolygonalFaceWithVoids.setCoordIndex(  CoordIndex);
   
	if( InnerCoordIndices != null)
    	ifcIndexedPolygonalFaceWithVoids.setInnerCoordIndices(   InnerCoordIndices);
    return ifcIndexedPolygonalFaceWithVoids;
}
         
    /**
     * Uses this class's stepLineNumber, for example "#9 IfcIndexedPolygonalFaceWithVoids".
     */
    public String toString()
    {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() 
    {
        return "IfcIndexedPolygonalFaceWithVoids";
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
