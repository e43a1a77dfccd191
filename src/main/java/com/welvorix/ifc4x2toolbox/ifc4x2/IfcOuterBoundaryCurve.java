/*
 * Represents an outer boundary curve built from a list of composite curve segments and a
 * self-intersection flag, and writes itself as one STEP line. Whenever the constructor or
 * initialize assigns Segments, resolveInverses registers this curve in each segment's
 * UsingCurves_Inverse set, so segments can reach the curves that use them. No attribute is
 * redefined as derived, so getStepLine writes each value's parameter, or $ for null. Listeners are
 * kept in a lazily created set and notified through a copy of it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcOuterBoundaryCurve extends IfcBoundaryCurve implements ClassInterface {
	private static final String[] nonInverseAttributes = new String[]{"LIST<IfcCompositeCurveSegment>","IfcLogical"};

	public IfcOuterBoundaryCurve(){};
	public IfcOuterBoundaryCurve(LIST<IfcCompositeCurveSegment> Segments, IfcLogical SelfIntersect){
		this.Segments=Segments;
		this.SelfIntersect=SelfIntersect;
		resolveInverses();
	}
	/**
	 * Expects the segment list at index 0 and the logical at index 1; the LIST cast is unchecked,
	 * so wrong element types surface only when segments are read, starting with resolveInverses.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		Segments=(LIST<IfcCompositeCurveSegment>)parameters.get(0);
		SelfIntersect=(IfcLogical)parameters.get(1);
		resolveInverses();
		}
	
	void destruct(){
		super.destruct();
		listenerList=null;
		}
	
	/**
	 * Creates a segment's inverse set on first use, then adds this curve to it; a null Segments
	 * list links nothing.
	 */
	private void resolveInverses(){if(Segments!=null) for(IfcCompositeCurveSegment segment:Segments){
			if(segment.UsingCurves_Inverse==null) segment.UsingCurves_Inverse=new SET();
			segment.UsingCurves_Inverse.add(this);
		}
}
	String[] getNonInverseAttributeTypes(){return IfcOuterBoundaryCurve.nonInverseAttributes;}
	Class<?>[] getNonInverseAttributeClasses(){return new Class<?>[]{LIST.class,IfcLogical.class};}
	/**
	 * Always empty, so the * branches in getStepLine are never taken for this type.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	  HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
	  return redefinedDerivedAttributes;
	}
	
	/**
	 * Example: line number 5 with SelfIntersect null yields #5= IFCOUTERBOUNDARYCURVE(S,$); where
	 * S is the list's own getStepParameter output.
	 */
	public String getStepLine(){
	  String stepString=new String("#"+stepLineNumber+"= ");
	  stepString = stepString + "IFCOUTERBOUNDARYCURVE(";
	if(this.getRedefinedDerivedAttributeTypes().contains("Segments")){
	  	  stepString = stepString + "*,";
	}else if(Segments!=null){
	  stepString=stepString+((RootInterface)Segments).getStepParameter(IfcCompositeCurveSegment.class.isInterface())+",";
	}else{
	  stepString=stepString+"$,";
	}	if(this.getRedefinedDerivedAttributeTypes().contains("SelfIntersect")){
	  	  stepString = stepString + "*);";
	}else if(SelfIntersect!=null){
	  stepString=stepString+((RootInterface)SelfIntersect).getStepParameter(IfcLogical.class.isInterface())+");";
	}else{
	  stepString=stepString+"$);";
	}	return stepString;	}	public String getStepParameter(boolean isSelectType){
	  return "#"+stepLineNumber;
	}	
	public int getStepLineNumber(){
	  return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number){
	  stepLineNumber=number;
	}
	/**
	 * Both attributes are demanded, so a null segment list or a null flag is reported as missing.
	 */
	AttributeCheckReport checkDemandedAttributes(){
	AttributeCheckReport report=new AttributeCheckReport();
		report.addDemandedAttribute("Segments",Segments!=null);
		report.addDemandedAttribute("SelfIntersect",SelfIntersect!=null);
	return report;}
	// FIELDS
	private ArrayList<CloneableObject> stepParameter=null; 
	protected int stepLineNumber;
	private HashSet<ObjectChangeListener> listenerList=null;
	void setStepParameter(ArrayList<CloneableObject> parameter){
	stepParameter=parameter;
	}
	ArrayList<CloneableObject> getStepParameter(){
	return stepParameter;
	}
	public void addObjectChangeListener(ObjectChangeListener listener){
	  if(listenerList==null) listenerList=new HashSet<ObjectChangeListener>(1,1);
	  listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener){
	  if(listenerList==null) return;
	  listenerList.remove(listener);
	  if(listenerList.size()==0) listenerList=null;
	}
	public void removeAllObjectChangeListeners(){
	  listenerList=null; 
	}
	protected void fireChangeEvent(){
		  if(listenerList==null) return;
		  for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			    listener.ifcModelObjectChange(this);
	}
	void setInverse(String attributeName, Object value){
	}
	Object getInverse(String attributeName){
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}
/**
 * Clones the segment list and flag and hands them to the inherited setters; clone itself does not
 * call resolveInverses.
 */
public Object clone(){
IfcOuterBoundaryCurve ifcOuterBoundaryCurve=new IfcOuterBoundaryCurve();
if(this.Segments !=null) ifcOuterBoundaryCurve.setSegments((LIST)this.Segments.clone());
if(this.SelfIntersect !=null) ifcOuterBoundaryCurve.setSelfIntersect((IfcLogical)this.SelfIntersect.clone());
return ifcOuterBoundaryCurve;
}
/**
 * The copy shares the very same segment list object with the original.
 */
public Object shallowCopy(){
IfcOuterBoundaryCurve ifcOuterBoundaryCurve=new IfcOuterBoundaryCurve();
if(this.Segments !=null) ifcOuterBoundaryCurve.setSegments(this.Segments);
if(this.SelfIntersect !=null) ifcOuterBoundaryCurve.setSelfIntersect(this.SelfIntersect);
return ifcOuterBoundaryCurve;
}
public String toString(){
return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
}
public String getClassName(){
return "IfcOuterBoundaryCurve";
}
}
