/*
 * Represents an oriented edge that reuses another edge plus a boolean direction flag, and writes
 * itself as one STEP line. Its four attributes arrive through the constructor, setParameters or
 * initialize, in the order EdgeStart, EdgeEnd, EdgeElement, Orientation. EdgeStart and EdgeEnd are
 * listed as redefined derived attributes, so getStepLine writes them as * whatever the fields
 * hold, and checkDemandedAttributes skips them. Only the EdgeElement and Orientation setters
 * notify registered listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcOrientedEdge extends IfcEdge implements ClassInterface {
	/**
	 * Names of the four stored attribute types in STEP parameter order; the two IfcVertex entries
	 * are the inherited start and end vertices, and getNonInverseAttributeClasses lists the
	 * matching classes in the same order.
	 */
	private static final String[] nonInverseAttributes = new String[]{"IfcVertex","IfcVertex","IfcEdge","IfcBoolean"};
	/**	The setter method for the attribute 'EdgeElement' has the same visibility as the enclosing class.
	 */
	protected IfcEdge EdgeElement;

/**	The setter method for the attribute 'Orientation' has the same visibility as the enclosing class.
	 */
	protected IfcBoolean Orientation;

	public IfcOrientedEdge(){};
	/**
	 * Also assigns the inherited EdgeStart and EdgeEnd fields directly, without firing change
	 * events.
	 */
	public IfcOrientedEdge(IfcVertex EdgeStart, IfcVertex EdgeEnd,IfcEdge EdgeElement, IfcBoolean Orientation){
		this.EdgeStart=EdgeStart;
		this.EdgeEnd=EdgeEnd;
		this.EdgeElement=EdgeElement;
		this.Orientation=Orientation;
		resolveInverses();
	}
	public void setParameters(IfcVertex EdgeStart, IfcVertex EdgeEnd,IfcEdge EdgeElement, IfcBoolean Orientation){
		this.EdgeStart=EdgeStart;
		this.EdgeEnd=EdgeEnd;
		this.EdgeElement=EdgeElement;
		this.Orientation=Orientation;
		resolveInverses();
	}
	/**
	 * Expects at least four parameters in STEP order; a shorter list throws
	 * IndexOutOfBoundsException and a wrong element type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		EdgeStart=(IfcVertex)parameters.get(0);
		EdgeEnd=(IfcVertex)parameters.get(1);
		EdgeElement=(IfcEdge)parameters.get(2);
		Orientation=(IfcBoolean)parameters.get(3);
		resolveInverses();
		}
	
	/**
	 * Dropping the listener set after the superclass cleanup means later setter calls notify
	 * nobody.
	 */
	void destruct(){
		super.destruct();
		listenerList=null;
		}
	
	private void resolveInverses(){
}
	String[] getNonInverseAttributeTypes(){return IfcOrientedEdge.nonInverseAttributes;}
	Class<?>[] getNonInverseAttributeClasses(){return new Class<?>[]{IfcVertex.class,IfcVertex.class,IfcEdge.class,IfcBoolean.class};}
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	  HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
	  redefinedDerivedAttributes.add("EdgeStart");
	  redefinedDerivedAttributes.add("EdgeEnd");
	  return redefinedDerivedAttributes;
	}
	
	/**
	 * Example: with stepLineNumber 12, Orientation null and EdgeElement set, the line is #12=
	 * IFCORIENTEDEDGE(*,*,X,$); where X is EdgeElement's getStepParameter output. The stored
	 * EdgeStart and EdgeEnd never reach the output because both names are in the redefined set.
	 */
	public String getStepLine(){
	  String stepString=new String("#"+stepLineNumber+"= ");
	  stepString = stepString + "IFCORIENTEDEDGE(";
	  if(this.getRedefinedDerivedAttributeTypes().contains("EdgeStart")){
		stepString = stepString + "*,";
	  }else if(EdgeStart!=null){
		stepString = stepString + ((RootInterface)EdgeStart).getStepParameter(IfcVertex.class.isInterface()) + ",";
	  }
	  else stepString = stepString + "$,";
	  if(this.getRedefinedDerivedAttributeTypes().contains("EdgeEnd")){
		stepString = stepString + "*,";
	  }else if(EdgeEnd!=null){
		stepString = stepString + ((RootInterface)EdgeEnd).getStepParameter(IfcVertex.class.isInterface()) + ",";
	  }
	  else stepString = stepString + "$,";
	if(this.getRedefinedDerivedAttributeTypes().contains("EdgeElement")){
	  	  stepString = stepString + "*,";
	}else if(EdgeElement!=null){
	  stepString=stepString+((RootInterface)EdgeElement).getStepParameter(IfcEdge.class.isInterface())+",";
	}else{
	  stepString=stepString+"$,";
	}	if(this.getRedefinedDerivedAttributeTypes().contains("Orientation")){
	  	  stepString = stepString + "*);";
	}else if(Orientation!=null){
	  stepString=stepString+((RootInterface)Orientation).getStepParameter(IfcBoolean.class.isInterface())+");";
	}else{
	  stepString=stepString+"$);";
	}	return stepString;	}	public String getStepParameter(boolean isSelectType){
	  // The flag is ignored; other entities reference this one as # plus its line number, which
	  // stays 0 until setStepLineNumber runs.
	  return "#"+stepLineNumber;
	}	
	public int getStepLineNumber(){
	  return this.stepLineNumber;
	}
	
	void setStepLineNumber(int number){
	  stepLineNumber=number;
	}
public void setEdgeElement(IfcEdge EdgeElement){
this.EdgeElement=EdgeElement;
	this.fireChangeEvent();
}
public IfcEdge getEdgeElement(){
return this.EdgeElement;
}
public void setOrientation(IfcBoolean Orientation){
this.Orientation=Orientation;
	this.fireChangeEvent();
}
public IfcBoolean getOrientation(){
return this.Orientation;
}
	/**
	 * Only EdgeElement and Orientation are checked, so null start and end vertices are not
	 * reported.
	 */
	AttributeCheckReport checkDemandedAttributes(){
	AttributeCheckReport report=new AttributeCheckReport();
		report.addDemandedAttribute("EdgeElement",EdgeElement!=null);
		report.addDemandedAttribute("Orientation",Orientation!=null);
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
	  // Created lazily with capacity 1 and load factor 1; adding the same listener twice keeps one
	  // entry.
	  if(listenerList==null) listenerList=new HashSet<ObjectChangeListener>(1,1);
	  listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener){
	  if(listenerList==null) return;
	  listenerList.remove(listener);
	  // Resetting the set to null when it empties lets fireChangeEvent skip work with a single
	  // null check.
	  if(listenerList.size()==0) listenerList=null;
	}
	public void removeAllObjectChangeListeners(){
	  listenerList=null; 
	}
	protected void fireChangeEvent(){
		  // Iterating over a copy lets a listener add or remove listeners during notification
		  // without a ConcurrentModificationException.
		  if(listenerList==null) return;
		  // Listeners run in no fixed order.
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
 * Deep copy: each non-null attribute is cloned and passed through the setters; the copy starts
 * with no listeners and stepLineNumber 0.
 */
public Object clone(){
IfcOrientedEdge ifcOrientedEdge=new IfcOrientedEdge();
if(this.EdgeStart !=null) ifcOrientedEdge.setEdgeStart((IfcVertex)this.EdgeStart.clone());
if(this.EdgeEnd !=null) ifcOrientedEdge.setEdgeEnd((IfcVertex)this.EdgeEnd.clone());
if(this.EdgeElement !=null) ifcOrientedEdge.setEdgeElement((IfcEdge)this.EdgeElement.clone());
if(this.Orientation !=null) ifcOrientedEdge.setOrientation((IfcBoolean)this.Orientation.clone());
return ifcOrientedEdge;
}
public Object shallowCopy(){
IfcOrientedEdge ifcOrientedEdge=new IfcOrientedEdge();
if(this.EdgeStart !=null) ifcOrientedEdge.setEdgeStart(this.EdgeStart);
if(this.EdgeEnd !=null) ifcOrientedEdge.setEdgeEnd(this.EdgeEnd);
if(this.EdgeElement !=null) ifcOrientedEdge.setEdgeElement(this.EdgeElement);
if(this.Orientation !=null) ifcOrientedEdge.setOrientation(this.Orientation);
return ifcOrientedEdge;
}
/**
 * Example: line number 12 gives #12 IfcOrientedEdge; a subclass shows its own simple name, while
 * getClassName stays fixed.
 */
public String toString(){
return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
}
public String getClassName(){
return "IfcOrientedEdge";
}
}
