/*
 * Models a property set with nine attributes, four held by the superclass and five declared here.
 * Attributes are filled by the constructor, setParameters or the positional initialize list.
 * getStepLine serialises them in that same order, one slot per attribute, into a STEP line.
 * Single-attribute setters notify registered listeners, while bulk filling does not. clone and
 * shallowCopy rebuild an instance through those setters. The inverse hooks store and report
 * nothing.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcPermeableCoveringProperties extends IfcPreDefinedPropertySet implements ClassInterface {
	/**
	 * Type names in attribute order, so position 6 and 7 both read IfcPositiveLengthMeasure.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcPermeableCoveringOperationEnum","IfcWindowPanelPositionEnum","IfcPositiveLengthMeasure","IfcPositiveLengthMeasure","IfcShapeAspect"};
	/**
	 * Raw parameter list kept as given by setStepParameter. Nothing in this class reads it back
	 * except its getter.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener and reset to null when emptied, so null means
	 * no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Defaults to 0 until setStepLineNumber is called, and it appears in getStepLine,
	 * getStepParameter and toString.
	 */
	protected int stepLineNumber;
	protected  IfcPermeableCoveringOperationEnum OperationType;
	protected  IfcWindowPanelPositionEnum PanelPosition;
	protected  IfcPositiveLengthMeasure FrameDepth;
	protected  IfcPositiveLengthMeasure FrameThickness;
	protected  IfcShapeAspect ShapeAspectStyle;

	public IfcPermeableCoveringProperties(){
	}
	public IfcPermeableCoveringProperties(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcPermeableCoveringOperationEnum OperationType, IfcWindowPanelPositionEnum PanelPosition, IfcPositiveLengthMeasure FrameDepth, IfcPositiveLengthMeasure FrameThickness, IfcShapeAspect ShapeAspectStyle){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.OperationType = OperationType;
		this.PanelPosition = PanelPosition;
		this.FrameDepth = FrameDepth;
		this.FrameThickness = FrameThickness;
		this.ShapeAspectStyle = ShapeAspectStyle;
		// resolveInverses has an empty body, so this call currently changes nothing. No change
		// event is fired either.
		resolveInverses();
	}
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcPermeableCoveringOperationEnum OperationType, IfcWindowPanelPositionEnum PanelPosition, IfcPositiveLengthMeasure FrameDepth, IfcPositiveLengthMeasure FrameThickness, IfcShapeAspect ShapeAspectStyle){
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.OperationType = OperationType;
		this.PanelPosition = PanelPosition;
		this.FrameDepth = FrameDepth;
		this.FrameThickness = FrameThickness;
		this.ShapeAspectStyle = ShapeAspectStyle;
		// Like the constructor, this assigns fields directly, so listeners are not told of the
		// change.
		resolveInverses();
	}
	/**
	 * Expects at least nine entries in attribute order. Fewer throw IndexOutOfBoundsException, and
	 * an entry of the wrong type throws ClassCastException. Null entries are allowed.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		Name = (IfcLabel)parameters.get(2);
		Description = (IfcText)parameters.get(3);
		OperationType = (IfcPermeableCoveringOperationEnum)parameters.get(4);
		PanelPosition = (IfcWindowPanelPositionEnum)parameters.get(5);
		FrameDepth = (IfcPositiveLengthMeasure)parameters.get(6);
		FrameThickness = (IfcPositiveLengthMeasure)parameters.get(7);
		ShapeAspectStyle = (IfcShapeAspect)parameters.get(8);
		resolveInverses();
	}
	void destruct(){
		super.destruct();
		// Dropping the set means later setter calls notify no one.
		listenerList = null;
	}

	private void resolveInverses(){
	}
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	Class<?>[] getNonInverseAttributeClasses(){
		// Parallel to nonInverseAttributes: index i of both arrays describes the same attribute.
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcPermeableCoveringOperationEnum.class, IfcWindowPanelPositionEnum.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcShapeAspect.class};
	}
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// A fresh empty set on every call, so each contains check in getStepLine is false and no
		// slot is written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	public String getStepLine(){
		// For example, with stepLineNumber 12 and only OperationType set to GRILL, the result is
		// "#12= IFCPERMEABLECOVERINGPROPERTIES($,$,$,$,.GRILL.,$,$,$,$);".
		String sp = new String("#" + stepLineNumber + "= ");
		sp = sp.concat("IFCPERMEABLECOVERINGPROPERTIES(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){ sp = sp.concat("*,"); }
		else{ if(GlobalId!=null) sp = sp.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");  else sp = sp.concat("$,"); }
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){ sp = sp.concat("*,"); }
		else{ if(OwnerHistory!=null) sp = sp.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");  else sp = sp.concat("$,"); }
		if(getRedefinedDerivedAttributeTypes().contains("Name")){ sp = sp.concat("*,"); }
		else{ if(Name!=null) sp = sp.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");  else sp = sp.concat("$,"); }
		if(getRedefinedDerivedAttributeTypes().contains("Description")){ sp = sp.concat("*,"); }
		else{ if(Description!=null) sp = sp.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");  else sp = sp.concat("$,"); }
		if(getRedefinedDerivedAttributeTypes().contains("OperationType")){ sp = sp.concat("*,"); }
		else{ if(OperationType!=null) sp = sp.concat(((RootInterface)OperationType).getStepParameter(IfcPermeableCoveringOperationEnum.class.isInterface())+",");  else sp = sp.concat("$,"); }
		if(getRedefinedDerivedAttributeTypes().contains("PanelPosition")){ sp = sp.concat("*,"); }
		else{ if(PanelPosition!=null) sp = sp.concat(((RootInterface)PanelPosition).getStepParameter(IfcWindowPanelPositionEnum.class.isInterface())+",");  else sp = sp.concat("$,"); }
		if(getRedefinedDerivedAttributeTypes().contains("FrameDepth")){ sp = sp.concat("*,"); }
		else{ if(FrameDepth!=null) sp = sp.concat(((RootInterface)FrameDepth).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");  else sp = sp.concat("$,"); }
		if(getRedefinedDerivedAttributeTypes().contains("FrameThickness")){ sp = sp.concat("*,"); }
		else{ if(FrameThickness!=null) sp = sp.concat(((RootInterface)FrameThickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");  else sp = sp.concat("$,"); }
		if(getRedefinedDerivedAttributeTypes().contains("ShapeAspectStyle")){ sp = sp.concat("*);"); }
		else{ if(ShapeAspectStyle!=null) sp = sp.concat(((RootInterface)ShapeAspectStyle).getStepParameter(IfcShapeAspect.class.isInterface())+");");  else sp = sp.concat("$);"); }
		return sp;
	}
	public String getStepParameter(boolean isSelectType){
		// Other lines refer to this instance as "#" plus its number, whatever isSelectType is.
		return "#" + stepLineNumber;
	}
	public int getStepLineNumber(){
		return stepLineNumber;
	}
	void setStepLineNumber(int number){
		this.stepLineNumber = number;
	}
	public void setOperationType(IfcPermeableCoveringOperationEnum OperationType){
		this.OperationType = OperationType;
		// Each single-attribute setter notifies listeners after storing, even if the value did not
		// change.
		fireChangeEvent();
	}
	public IfcPermeableCoveringOperationEnum getOperationType(){
		return OperationType;
	}
	public void setPanelPosition(IfcWindowPanelPositionEnum PanelPosition){
		this.PanelPosition = PanelPosition;
		fireChangeEvent();
	}
	public IfcWindowPanelPositionEnum getPanelPosition(){
		return PanelPosition;
	}
	public void setFrameDepth(IfcPositiveLengthMeasure FrameDepth){
		this.FrameDepth = FrameDepth;
		fireChangeEvent();
	}
	public IfcPositiveLengthMeasure getFrameDepth(){
		return FrameDepth;
	}
	public void setFrameThickness(IfcPositiveLengthMeasure FrameThickness){
		this.FrameThickness = FrameThickness;
		fireChangeEvent();
	}
	public IfcPositiveLengthMeasure getFrameThickness(){
		return FrameThickness;
	}
	public void setShapeAspectStyle(IfcShapeAspect ShapeAspectStyle){
		this.ShapeAspectStyle = ShapeAspectStyle;
		fireChangeEvent();
	}
	public IfcShapeAspect getShapeAspectStyle(){
		return ShapeAspectStyle;
	}
	AttributeCheckReport checkDemandedAttributes(){
		// Reports only GlobalId, OperationType and PanelPosition as demanded, each flagged by
		// whether it is non-null. The other six attributes are not checked.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("OperationType", OperationType != null);
		report.addDemandedAttribute("PanelPosition", PanelPosition != null);
		return report;
	}
	void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter = parameter;
	}
	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}
	public void addObjectChangeListener(ObjectChangeListener listener){
		// Initial capacity 1 and load factor 1 keep a single listener cheap. Adding the same
		// listener twice keeps one entry.
		if(listenerList == null) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null) return;
		listenerList.remove(listener);
		// Returning to null lets fireChangeEvent stop at its first check.
		if(listenerList.size() == 0) listenerList = null;
	}
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	protected void fireChangeEvent(){
		if(listenerList == null) return;
		// Listeners run in HashSet order, which is unspecified.
		for(ObjectChangeListener l: new ArrayList<ObjectChangeListener>(listenerList)){
			l.ifcModelObjectChange(this);
		}
	}
	public Object clone(){
		// Each non-null attribute is cloned and passed through a setter. The new object has no
		// listeners, so its own change events reach no one. stepLineNumber is not copied and stays
		// 0.
		IfcPermeableCoveringProperties clone = new IfcPermeableCoveringProperties();
		if(GlobalId!=null) clone.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if(OwnerHistory!=null) clone.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if(Name!=null) clone.setName((IfcLabel)Name.clone());
		if(Description!=null) clone.setDescription((IfcText)Description.clone());
		if(OperationType!=null) clone.setOperationType((IfcPermeableCoveringOperationEnum)OperationType.clone());
		if(PanelPosition!=null) clone.setPanelPosition((IfcWindowPanelPositionEnum)PanelPosition.clone());
		if(FrameDepth!=null) clone.setFrameDepth((IfcPositiveLengthMeasure)FrameDepth.clone());
		if(FrameThickness!=null) clone.setFrameThickness((IfcPositiveLengthMeasure)FrameThickness.clone());
		if(ShapeAspectStyle!=null) clone.setShapeAspectStyle((IfcShapeAspect)ShapeAspectStyle.clone());
		return clone;
	}
	public Object shallowCopy(){
		// The copy shares every attribute object with this instance, so changing a shared
		// attribute object shows in both.
		IfcPermeableCoveringProperties clone = new IfcPermeableCoveringProperties();
		if(GlobalId!=null) clone.setGlobalId(GlobalId);
		if(OwnerHistory!=null) clone.setOwnerHistory(OwnerHistory);
		if(Name!=null) clone.setName(Name);
		if(Description!=null) clone.setDescription(Description);
		if(OperationType!=null) clone.setOperationType(OperationType);
		if(PanelPosition!=null) clone.setPanelPosition(PanelPosition);
		if(FrameDepth!=null) clone.setFrameDepth(FrameDepth);
		if(FrameThickness!=null) clone.setFrameThickness(FrameThickness);
		if(ShapeAspectStyle!=null) clone.setShapeAspectStyle(ShapeAspectStyle);
		return clone;
	}
	public String toString(){
		// For example, an instance with line number 12 prints "#12
		// IfcPermeableCoveringProperties".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	public String getClassName(){
		return "IfcPermeableCoveringProperties";
	}
	void setInverse(String attributeName, Object value){
	}
	Object getInverse(String attributeName){
		return null;
	}
	boolean hasInverse(String attributeName){
		return false;
	}
}
