/*
 * Models a toroidal surface as a placement (the inherited Position) plus major and minor radius
 * measures, and renders it as one STEP line. Attributes come from the full constructor,
 * setParameters, or initialize with a parsed parameter list. Only the single-radius setters notify
 * registered ObjectChangeListeners. Other entities refer to this one as "#" plus stepLineNumber,
 * which stays 0 until setStepLineNumber is called.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Iterator;

public class IfcToroidalSurface extends IfcElementarySurface implements ClassInterface {

	/**
	 * Declared STEP types of the three attributes in output order (Position, MajorRadius,
	 * MinorRadius); getNonInverseAttributeClasses must keep the same order.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcAxis2Placement3D","IfcPositiveLengthMeasure","IfcPositiveLengthMeasure"};	
	private        ArrayList<CloneableObject> stepParameter = null;
	private        java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

	protected      IfcPositiveLengthMeasure MajorRadius;
	protected      IfcPositiveLengthMeasure MinorRadius;

	protected	   int	 stepLineNumber;

	
    public IfcToroidalSurface(){
    }

    
    /**
     * Assigns fields directly, so unlike the setters no change event is fired.
     */
    public IfcToroidalSurface(IfcAxis2Placement3D Position,
                              IfcPositiveLengthMeasure MajorRadius,
                              IfcPositiveLengthMeasure MinorRadius){
        this.Position = Position;
        this.MajorRadius = MajorRadius;
        this.MinorRadius = MinorRadius;
		resolveInverses();
    }

	public void setParameters(IfcAxis2Placement3D Position,
                              IfcPositiveLengthMeasure MajorRadius,
                              IfcPositiveLengthMeasure MinorRadius){
        this.Position = Position;
        this.MajorRadius = MajorRadius;
        this.MinorRadius = MinorRadius;
		resolveInverses();
    }

    /**
     * Expects at least three entries in the order Position, MajorRadius, MinorRadius; a shorter
     * list throws IndexOutOfBoundsException and a wrong type throws ClassCastException.
     */
    void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters){
        Position = (IfcAxis2Placement3D)parameters.get(0);
        MajorRadius = (IfcPositiveLengthMeasure)parameters.get(1);
        MinorRadius = (IfcPositiveLengthMeasure)parameters.get(2);
		resolveInverses();

    }
    void destruct(){
        super.destruct();
        listenerList=null;
    }

	private void resolveInverses(){
	}

    String[] getNonInverseAttributeTypes(){
        return nonInverseAttributes;
    }

    Class<?>[] getNonInverseAttributeClasses(){
        return new Class<?>[]{
			IfcAxis2Placement3D.class,
			IfcPositiveLengthMeasure.class,
			IfcPositiveLengthMeasure.class
        };
    }

	/**
	 * Returns an empty set here, so getStepLine never writes "*" for this class unless a subclass
	 * overrides this.
	 */
	protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes(){
		final java.util.HashSet<String> redefinedDerivedAttributes = new java.util.HashSet<String>();

		return redefinedDerivedAttributes;
	}

	/**
	 * Each attribute is written as its own parameter text, or "$" when null. For example, with
	 * line number 12 and a null Position the result starts "#12= IFCTOROIDALSURFACE($," and then
	 * lists the two radii.
	 */
	public String getStepLine(){
        String stepString = new String(new String("#")+stepLineNumber+new String("= "));
        stepString = stepString.concat(new String("IFCTOROIDALSURFACE("));
		if (getRedefinedDerivedAttributeTypes().contains("Position"))
			stepString = stepString.concat(new String("*,"));
		else if ( Position != null )
            stepString = stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface())+",");
        else
            stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("MajorRadius"))
			stepString = stepString.concat(new String("*,"));
		else if ( MajorRadius != null )
            stepString = stepString.concat(((RootInterface)MajorRadius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
        else
            stepString = stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("MinorRadius"))
			stepString = stepString.concat(new String("*);"));
		else if ( MinorRadius != null )
            stepString = stepString.concat(((RootInterface)MinorRadius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+");");
        else
            stepString = stepString.concat("$);");
		return stepString;
    }

	/**
	 * Used when another entity references this one, so it gives only the "#" number and ignores
	 * isSelectType.
	 */
	public String getStepParameter(boolean isSelectType){
        return new String("#")+stepLineNumber;
    }


    public int getStepLineNumber(){
        return stepLineNumber;
    }

    void setStepLineNumber(int number){
        this.stepLineNumber = number;
    }


    public void setMajorRadius(IfcPositiveLengthMeasure MajorRadius){
        this.MajorRadius = MajorRadius;
		fireChangeEvent();
    }

	public IfcPositiveLengthMeasure getMajorRadius(){
        return MajorRadius;
    }


    public void setMinorRadius(IfcPositiveLengthMeasure MinorRadius){
        this.MinorRadius = MinorRadius;
		fireChangeEvent();
    }

	public IfcPositiveLengthMeasure getMinorRadius(){
        return MinorRadius;
    }

     /**
      * All three attributes are required; each one is reported with whether it is currently
      * non-null.
      */
     AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("Position",Position!=null);
        report.addDemandedAttribute("MajorRadius",MajorRadius!=null);
        report.addDemandedAttribute("MinorRadius",MinorRadius!=null);
        return report;
    }

	  /**
	   * This entity has no inverse attributes: set is ignored, get returns null and has returns
	   * false.
	   */
	  void setInverse(String attributeName,Object value){ return; }
	  Object getInverse(String attributeName){  return null;  }
	  boolean hasInverse(String attributeName){ return false; }

	/**
	 * Keeps the raw parameter list as given, without copying it.
	 */
	void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter){
		stepParameter = parameter;
	}

	ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter(){
		return stepParameter;
	}


	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener){
		if (listenerList==null)
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener){
		if (listenerList==null) return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return early on its null check.
		if (listenerList.size()==0) listenerList=null;
	}

	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}

	protected void fireChangeEvent(){
		if (listenerList==null) return;
		// Iterating over a copy lets listeners add or remove themselves during notification
		// without a ConcurrentModificationException.
		Iterator listenerIterator = new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList).iterator();
		while(listenerIterator.hasNext())
			((com.welvorix.step.core.ObjectChangeListener)listenerIterator.next()).ifcModelObjectChange(this);
	}

	/**
	 * Deep-copies each non-null attribute, leaving null ones null. The copy has no listeners and
	 * keeps line number 0, so its setter calls notify nobody.
	 */
	public Object clone(){
		IfcToroidalSurface ifcToroidalSurface = new IfcToroidalSurface();

		if (Position != null){
			ifcToroidalSurface.setPosition(
				(IfcAxis2Placement3D)((IfcAxis2Placement3D)Position).clone());
		}

		if (MajorRadius != null){
			ifcToroidalSurface.setMajorRadius(
				(IfcPositiveLengthMeasure)((IfcPositiveLengthMeasure)MajorRadius).clone());
		}

		if (MinorRadius != null){
			ifcToroidalSurface.setMinorRadius(
				(IfcPositiveLengthMeasure)((IfcPositiveLengthMeasure)MinorRadius).clone());
		}

		return ifcToroidalSurface;
	}

	/**
	 * Shares the same attribute objects with the new instance instead of cloning them.
	 */
	public Object shallowCopy(){
		IfcToroidalSurface ifcToroidalSurface = new IfcToroidalSurface();

		if (Position != null){
			ifcToroidalSurface.setPosition(Position);
		}

		if (MajorRadius != null){
			ifcToroidalSurface.setMajorRadius(MajorRadius);
		}

		if (MinorRadius != null){
			ifcToroidalSurface.setMinorRadius(MinorRadius);
		}

		return ifcToroidalSurface;
	}

	public String toString(){
		// Gives, for example, "#12 IfcToroidalSurface"; getSimpleName reports a subclass's own
		// name.
		return new String("#")+getStepLineNumber()+" "+getClass().getSimpleName();
	}

	public String getClassName(){
		return new String("IfcToroidalSurface");
	}

}
