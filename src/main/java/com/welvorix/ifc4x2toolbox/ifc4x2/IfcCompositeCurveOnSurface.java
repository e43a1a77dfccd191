/*
 * Models a composite curve lying on a surface as a STEP entity with a list of curve segments and a
 * self-intersection flag, written out as one STEP data line. Both constructors and initialize
 * store the two attributes and then call resolveInverses, which registers this curve in each
 * segment's UsingCurves_Inverse set. getStepLine writes the segments first and the flag second,
 * using "$" for a null value and otherwise the value's own parameter text. Change listeners live
 * in a set that is created on first add and dropped once it is empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.LIST;
import com.welvorix.step.core.RootInterface;

import java.util.HashSet;

public class IfcCompositeCurveOnSurface extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcCompositeCurve implements com.welvorix.step.core.ClassInterface,IfcCurveOnSurface {
	
	/**
	 * Type names in positional attribute order, matching the classes returned by
	 * getNonInverseAttributeClasses.
	 */
	private static final String nonInverseAttributes[] = {"LIST<IfcCompositeCurveSegment>","IfcLogical"};
	
	private java.util.ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;
	private java.util.HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber; 
	
	public IfcCompositeCurveOnSurface() {}
	
	public IfcCompositeCurveOnSurface(LIST<IfcCompositeCurveSegment> Segments,IfcLogical SelfIntersect) {
		this.Segments = Segments;
		this.SelfIntersect = SelfIntersect;
	
		resolveInverses();
	}
	
	void initialize(java.util.ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
	
		// Expects the segments at index 0 and the flag at index 1; an object of another class at
		// either index causes a ClassCastException.
		Segments = (LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcCompositeCurveSegment>)parameters.get(0);
		SelfIntersect = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLogical)parameters.get(1);
	
		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	/**
	 * Creates each segment's inverse set on first use before adding this curve to it; a null
	 * element in Segments throws a NullPointerException here.
	 */
	private void resolveInverses() {
	
		if(Segments!=null) {
			for(IfcCompositeCurveSegment member : Segments) {
				
				if(member.UsingCurves_Inverse==null) {
					member.UsingCurves_Inverse = new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcCompositeCurve>();
				}
				member.UsingCurves_Inverse.add(this);
			}
		}
	
	}
	
	String[] getNonInverseAttributeTypes() {
	
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
	
		return new Class[] {LIST.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLogical.class};
	}
	
	/**
	 * Builds a new, empty set on every call, so the "*" branches in getStepLine are never taken
	 * for this class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	void setInverse(String attributeType,Object value) {
	
	}
	
	Object getInverse(String attributeType) {
	
		return null;
	}
	
	boolean hasInverse(String attributeType) {
	
		return false;
	}
	
	public String getStepLine() {
		
		// With line number 12 and both attributes null, the result is "#12=
		// IFCCOMPOSITECURVEONSURFACE($,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		
		stepString = stepString.concat("IFCCOMPOSITECURVEONSURFACE(");
	
		if(getRedefinedDerivedAttributeTypes().contains("Segments")) {	
			stepString = stepString.concat("*,");	
		} else if(Segments!=null){
			stepString = stepString.concat(((RootInterface)Segments).getStepParameter(IfcCompositeCurveSegment.class.isInterface())+",");
		} else {
			stepString = stepString.concat("$,");
		}
		
		if(getRedefinedDerivedAttributeTypes().contains("SelfIntersect")) {	
			stepString = stepString.concat("*);");	
		} else if(SelfIntersect!=null){
			stepString = stepString.concat(((RootInterface)SelfIntersect).getStepParameter(IfcLogical.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}

    /**
     * Other entities refer to this one only by its line number, so isSelectType has no effect on
     * the result.
     */
    public String getStepParameter(boolean isSelectType) {
		
		return "#"+stepLineNumber;
	}
	
    public int getStepLineNumber() {
		
		return stepLineNumber;
	}
	
    void setStepLineNumber(int number) {
		
		stepLineNumber = number;
	}
	
    AttributeCheckReport checkDemandedAttributes() {
		
		AttributeCheckReport report = new AttributeCheckReport();
		
			// Both attributes are required; each entry is false when its value is null.
			report.addDemandedAttribute("Segments",(Segments!=null));
			report.addDemandedAttribute("SelfIntersect",(SelfIntersect!=null));
		return report;
	}

    void setStepParameter(java.util.ArrayList<com.welvorix.step.core.CloneableObject> para) {
		
		stepParameter = para;
	}
	
    java.util.ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		
		return stepParameter;
	}
	
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if(listenerList==null) {
			// A capacity of 1 and a load factor of 1 keep the set small, since most objects have
			// few listeners.
			listenerList = new java.util.HashSet<com.welvorix.step.core.ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if(listenerList==null) return;
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return early instead of looping over
		// nothing.
		if(listenerList.size()==0) {
			listenerList=null;
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		
		if(listenerList==null) return;
		
		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

    /**
     * Copies the attribute values through the setters; the new object keeps line number 0 and has
     * no listeners.
     */
    public Object clone() {
	
		IfcCompositeCurveOnSurface ifcCompositeCurveOnSurface = new IfcCompositeCurveOnSurface();
	
		if(Segments!=null) {
			ifcCompositeCurveOnSurface.setSegments((LIST<com.welvorix.ifc4x2toolbox.ifc4x2.IfcCompositeCurveSegment>)Segments.clone());
		}
		if(SelfIntersect!=null) {
			ifcCompositeCurveOnSurface.setSelfIntersect((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLogical)SelfIntersect.clone());
		}
		return ifcCompositeCurveOnSurface;
	}
	
    /**
     * Unlike clone, the copy shares the same segment list and flag objects with this one.
     */
    public Object shallowCopy() {
	
		IfcCompositeCurveOnSurface ifcCompositeCurveOnSurface = new IfcCompositeCurveOnSurface();
	
		if(Segments!=null) {
			ifcCompositeCurveOnSurface.setSegments(Segments);
		}
		if(SelfIntersect!=null) {
			ifcCompositeCurveOnSurface.setSelfIntersect(SelfIntersect);
		}
		return ifcCompositeCurveOnSurface;
	} 
	
	public String toString() {
		
		// For line number 12 this gives "#12 IfcCompositeCurveOnSurface".
		return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
	}
	
	public String getClassName() {
    	
    	return "IfcCompositeCurveOnSurface";
    }
	
}
