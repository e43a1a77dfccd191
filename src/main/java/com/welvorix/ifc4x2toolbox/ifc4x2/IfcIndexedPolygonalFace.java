/*
 * Holds a polygonal face given as an ordered list of positive integer indices, and writes it as a
 * one-attribute STEP line. CoordIndex is set through the constructor, setParameters or initialize
 * without events, or through the setter and collection mutators, which notify
 * ObjectChangeListeners. The face also has a ToFaceSet_Inverse set that is exposed only through a
 * copying getter; no method in this class fills it, and destruct clears it. clone and shallowCopy
 * carry over CoordIndex only.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcIndexedPolygonalFace extends IfcTessellatedItem implements ClassInterface
{
    /**
     * The single positional attribute; initialize reads CoordIndex at index 0 to match this entry.
     */
    private static final String[] nonInverseAttributes = 
    {
    	"LIST<IfcPositiveInteger>"    };
    
    private ArrayList <CloneableObject> stepParameter = null;
    
    private HashSet<ObjectChangeListener> listenerList = null;
    
    protected int stepLineNumber;
                                                         
    /**
     * The face's index list; checkDemandedAttributes treats it as required.
     */
    protected LIST <IfcPositiveInteger> CoordIndex;

    /**
     * Inverse back-reference set; setInverse ignores input and getInverse returns null, so this
     * field is read only by getToFaceSet_Inverse.
     */
    protected SET  <IfcPolygonalFaceSet> ToFaceSet_Inverse;

    public IfcIndexedPolygonalFace()
    {
    }
   
    public IfcIndexedPolygonalFace( LIST <IfcPositiveInteger> CoordIndex)    
    {
       this.CoordIndex = CoordIndex;
    
       resolveInverses();
    }

    public void setParameters( LIST <IfcPositiveInteger> CoordIndex)    
    {
       this.CoordIndex = CoordIndex;
    
       resolveInverses();
    }    
    
    /**
     * Needs at least one parameter; the cast is unchecked, so a list of the wrong element type is
     * only detected when elements are used.
     */
    void initialize( ArrayList <CloneableObject> parameters)
    {
        this.CoordIndex =  ( LIST <IfcPositiveInteger> ) parameters.get( 0);

        resolveInverses();
    }
    
    /**
     * Clears the inverse set along with the listeners, so getToFaceSet_Inverse returns null
     * afterwards.
     */
    void destruct()
    {
    	super.destruct();
    	
    	listenerList = null;
    ToFaceSet_Inverse = null;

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
    		LIST.class        };
    }   
    
    protected HashSet <String> getRedefinedDerivedAttributeTypes()
    {
    	HashSet <String> redefinedDerivedAttributes = new HashSet <String>();

    	return redefinedDerivedAttributes;
    }

    public String getStepLine()
    {
        String stepString = new String("#" + stepLineNumber + "= ");

        stepString = stepString.concat("IFCINDEXEDPOLYGONALFACE(");
        if( getRedefinedDerivedAttributeTypes().contains("CoordIndex") )
        	stepString = stepString.concat("*);");
        else if( CoordIndex != null )
        	stepString = stepString.concat( ((RootInterface)CoordIndex).getStepParameter( IfcPositiveInteger.class.isInterface()) + ");");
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
    * Returns a new SET built from the stored one, or null when unset, so callers cannot change the
    * stored set through the result.
    */
   public SET <IfcPolygonalFaceSet> getToFaceSet_Inverse()
   {
       if( ToFaceSet_Inverse != null)
           return new SET <IfcPolygonalFaceSet> ( ToFaceSet_Inverse);
       else
           return null;
   } 
   
    public void setCoordIndex( LIST <IfcPositiveInteger> CoordIndex)
    {
        this.CoordIndex = CoordIndex;
        
        fireChangeEvent();
    }

    /**
     * Returns a new LIST, so edits to the result do not reach this face; use the add, remove or
     * clear methods instead.
     */
    public LIST <IfcPositiveInteger> getCoordIndex()
    {
        if( CoordIndex != null)
            return new LIST <IfcPositiveInteger> ( CoordIndex);
        else
            return null;
    }

    /**
     * Creates the list on first use and fires an event on every add.
     */
    public void addCoordIndex( IfcPositiveInteger CoordIndex)
    {
        if( this.CoordIndex == null)
        {
            this.CoordIndex = new LIST <IfcPositiveInteger> ();
        }
        
        this.CoordIndex.add( CoordIndex);
        
        fireChangeEvent();
    }
    
    public void addAllCoordIndex( Collection<IfcPositiveInteger> CoordIndex)
    {
        if( this.CoordIndex == null)
        {
            this.CoordIndex = new LIST <IfcPositiveInteger> ();
        }
        
        this.CoordIndex.addAll( CoordIndex);
        
        fireChangeEvent();
    }

    /**
     * Leaves an empty list, not null, so output stays a list; an already null list is left alone
     * and no event fires.
     */
    public void clearCoordIndex()
    {
        if( CoordIndex != null)
        {
            CoordIndex.clear();
        
            fireChangeEvent();
        }
    }

    public void removeCoordIndex( IfcPositiveInteger CoordIndex)
    {
        if( this.CoordIndex != null)
        {
            this.CoordIndex.remove( CoordIndex);
        
            fireChangeEvent();
        }
    }
    
    public void removeAllCoordIndex( Collection<IfcPositiveInteger> CoordIndex)
    {
        if( this.CoordIndex != null)
        {
            this.CoordIndex.removeAll( CoordIndex);
        
            fireChangeEvent();
        }
    }    
    
   /**
    * Reports whether CoordIndex is present; this is the face's only required attribute.
    */
   AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        
        report.addDemandedAttribute( "CoordIndex", CoordIndex != null);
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
     * Copies the listener set before looping so listeners may register or unregister during the
     * callback.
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
 * Only CoordIndex is cloned; the inverse set, line number, stepParameter and listeners start empty
 * on the copy.
 */
@SuppressWarnings("unchecked")
public Object clone()
    {
        IfcIndexedPolygonalFace ifcIndexedPolygonalFace = new IfcIndexedPolygonalFace();

    	if( CoordIndex != null)
        	ifcIndexedPolygonalFace.setCoordIndex(  ( LIST <IfcPositiveInteger> ) CoordIndex.clone());
       
        return ifcIndexedPolygonalFace;
    }

/**
 * Shares the same CoordIndex list, so later add or remove calls on either object change both
 * faces' indices.
 */
public Object shallowCopy()
{
    IfcIndexedPolygonalFace ifcIndexedPolygonalFace = new IfcIndexedPolygonalFace();

	if( CoordIndex != null)
    	ifcIndexedPolygonalFace.setCoordIndex(  CoordIndex);
   
    return ifcIndexedPolygonalFace;
}
         
    /**
     * Example result: "#7 IfcIndexedPolygonalFace", or the subclass name when called on a
     * subclass.
     */
    public String toString()
    {
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }
    
    public String getClassName() 
    {
        return "IfcIndexedPolygonalFace";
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
