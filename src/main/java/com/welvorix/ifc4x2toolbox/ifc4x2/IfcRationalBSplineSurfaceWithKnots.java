/*
 * Models a rational B-spline surface entity with thirteen attributes: twelve in inherited fields
 * and the weights grid held here. The constructor, setParameters or the package-level initialize
 * (which reads a parsed parameter list) fill them, and getStepLine writes them back out in the
 * same fixed order that nonInverseAttributes and getNonInverseAttributeClasses describe. The
 * weights mutators call fireChangeEvent to notify registered listeners, but the constructor,
 * setParameters and initialize do not. Other entities refer to this one by its step line number,
 * and clone and shallowCopy differ in whether attribute objects are duplicated or shared.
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

public class IfcRationalBSplineSurfaceWithKnots extends IfcBSplineSurfaceWithKnots implements ClassInterface{
	/**
	 * The thirteen type names follow the parameter order used by initialize and getStepLine, so
	 * index i here describes parameters.get(i). getNonInverseAttributeClasses must stay parallel
	 * to this array.
	 */
	private static final String[] nonInverseAttributes = {"IfcInteger","IfcInteger","LIST<LIST<IfcCartesianPoint>>","IfcBSplineSurfaceForm","IfcLogical",
														"IfcLogical","IfcLogical","LIST<IfcInteger>","LIST<IfcInteger>","LIST<IfcParameterValue>",
														"LIST<IfcParameterValue>","IfcKnotType","LIST<LIST<IfcReal>>"};

	/**
	 * Raw parsed parameter list kept by setStepParameter. It is separate from the typed fields and
	 * is not copied by clone or shallowCopy.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Stays null until the first listener is added, and is set back to null once the last one is
	 * removed, so a null set means no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;

	/**
	 * Numbering used in the "#n" references written by getStepLine, getStepParameter and toString.
	 * A fresh object holds 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	/**
	 * The only attribute declared in this class. The other twelve are inherited fields assigned
	 * directly in the constructor and setters.
	 */
	protected LIST<LIST<IfcReal>> WeightsData;

	public IfcRationalBSplineSurfaceWithKnots(){
	}

	public IfcRationalBSplineSurfaceWithKnots(IfcInteger UDegree,IfcInteger VDegree,LIST<LIST<IfcCartesianPoint>> ControlPointsList,IfcBSplineSurfaceForm SurfaceForm,IfcLogical UClosed,IfcLogical VClosed,IfcLogical SelfIntersect,LIST<IfcInteger> UMultiplicities,LIST<IfcInteger> VMultiplicities,LIST<IfcParameterValue> UKnots,LIST<IfcParameterValue> VKnots,IfcKnotType KnotSpec,LIST<LIST<IfcReal>> WeightsData){
		this.UDegree=UDegree;
		this.VDegree=VDegree;
		this.ControlPointsList=ControlPointsList;
		this.SurfaceForm=SurfaceForm;
		this.UClosed=UClosed;
		this.VClosed=VClosed;
		this.SelfIntersect=SelfIntersect;
		this.UMultiplicities=UMultiplicities;
		this.VMultiplicities=VMultiplicities;
		this.UKnots=UKnots;
		this.VKnots=VKnots;
		this.KnotSpec=KnotSpec;
		this.WeightsData=WeightsData;
		this.resolveInverses();
	}

	/**
	 * Replaces all thirteen attributes at once by plain assignment and fires no change event, so
	 * listeners are not told about this update.
	 */
	public void setParameters(IfcInteger UDegree,IfcInteger VDegree,LIST<LIST<IfcCartesianPoint>> ControlPointsList,IfcBSplineSurfaceForm SurfaceForm,IfcLogical UClosed,IfcLogical VClosed,IfcLogical SelfIntersect,LIST<IfcInteger> UMultiplicities,LIST<IfcInteger> VMultiplicities,LIST<IfcParameterValue> UKnots,LIST<IfcParameterValue> VKnots,IfcKnotType KnotSpec,LIST<LIST<IfcReal>> WeightsData){
		this.UDegree=UDegree;
		this.VDegree=VDegree;
		this.ControlPointsList=ControlPointsList;
		this.SurfaceForm=SurfaceForm;
		this.UClosed=UClosed;
		this.VClosed=VClosed;
		this.SelfIntersect=SelfIntersect;
		this.UMultiplicities=UMultiplicities;
		this.VMultiplicities=VMultiplicities;
		this.UKnots=UKnots;
		this.VKnots=VKnots;
		this.KnotSpec=KnotSpec;
		this.WeightsData=WeightsData;
		this.resolveInverses();
	}

	/**
	 * Expects at least thirteen entries in the order of nonInverseAttributes. A shorter list
	 * throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException
	 * at its cast.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		this.UDegree=(IfcInteger)parameters.get(0);
		this.VDegree=(IfcInteger)parameters.get(1);
		this.ControlPointsList=(LIST<LIST<IfcCartesianPoint>>)parameters.get(2);
		this.SurfaceForm=(IfcBSplineSurfaceForm)parameters.get(3);
		this.UClosed=(IfcLogical)parameters.get(4);
		this.VClosed=(IfcLogical)parameters.get(5);
		this.SelfIntersect=(IfcLogical)parameters.get(6);
		this.UMultiplicities=(LIST<IfcInteger>)parameters.get(7);
		this.VMultiplicities=(LIST<IfcInteger>)parameters.get(8);
		this.UKnots=(LIST<IfcParameterValue>)parameters.get(9);
		this.VKnots=(LIST<IfcParameterValue>)parameters.get(10);
		this.KnotSpec=(IfcKnotType)parameters.get(11);
		this.WeightsData=(LIST<LIST<IfcReal>>)parameters.get(12);
		this.resolveInverses();
	}

	/**
	 * Drops every listener after the superclass cleanup. The attribute fields and stepParameter
	 * are left as they are.
	 */
	void destruct(){
		super.destruct();
		this.listenerList=null;
		return;
	}

	/**
	 * Has an empty body because this entity declares no inverse attributes to link up after
	 * assignment.
	 */
	private void resolveInverses(){
	}

	/**
	 * Returns the shared static array itself rather than a copy, so any change a caller makes to
	 * it is seen by every instance.
	 */
	String[] getNonInverseAttributeTypes() {
		return IfcRationalBSplineSurfaceWithKnots.nonInverseAttributes;
	}
	/**
	 * Builds a new array on each call. Every list-valued attribute appears only as LIST.class, so
	 * element types come from the string array instead.
	 */
	Class[] getNonInverseAttributeClasses() {
		return new Class[] {IfcInteger.class, IfcInteger.class, LIST.class, IfcBSplineSurfaceForm.class, IfcLogical.class, IfcLogical.class, IfcLogical.class, LIST.class, LIST.class, LIST.class, LIST.class, IfcKnotType.class, LIST.class};
	}

	/**
	 * This class's version returns an empty set, so each attribute in getStepLine here falls
	 * through to its value or to "$". A subclass overriding this can force "*" for named
	 * attributes.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes= new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds one STEP record from the line number followed by all thirteen attributes in
	 * declaration order. For example, with stepLineNumber 42 and every field null, the result is
	 * "#42= IFCRATIONALBSPLINESURFACEWITHKNOTS(" followed by twelve "$," and a final "$);".
	 */
	public String getStepLine(){
		String stepString=new String("#"+this.stepLineNumber+"= ");
		stepString=stepString.concat("IFCRATIONALBSPLINESURFACEWITHKNOTS(");

		if(this.getRedefinedDerivedAttributeTypes().contains("UDegree"))
			stepString=stepString.concat("*,");
		else if(this.UDegree!=null)
			stepString=stepString.concat(((RootInterface)this.UDegree).getStepParameter(IfcInteger.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("VDegree"))
			stepString=stepString.concat("*,");
		else if(this.VDegree!=null)
			stepString=stepString.concat(((RootInterface)this.VDegree).getStepParameter(IfcInteger.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("ControlPointsList"))
			stepString=stepString.concat("*,");
		else if(this.ControlPointsList!=null)
			stepString=stepString.concat(((RootInterface)this.ControlPointsList).getStepParameter(LIST.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("SurfaceForm"))
			stepString=stepString.concat("*,");
		else if(this.SurfaceForm!=null)
			stepString=stepString.concat(((RootInterface)this.SurfaceForm).getStepParameter(IfcBSplineSurfaceForm.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("UClosed"))
			stepString=stepString.concat("*,");
		else if(this.UClosed!=null)
			stepString=stepString.concat(((RootInterface)this.UClosed).getStepParameter(IfcLogical.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("VClosed"))
			stepString=stepString.concat("*,");
		else if(this.VClosed!=null)
			stepString=stepString.concat(((RootInterface)this.VClosed).getStepParameter(IfcLogical.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("SelfIntersect"))
			stepString=stepString.concat("*,");
		else if(this.SelfIntersect!=null)
			stepString=stepString.concat(((RootInterface)this.SelfIntersect).getStepParameter(IfcLogical.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("UMultiplicities"))
			stepString=stepString.concat("*,");
		else if(this.UMultiplicities!=null)
			stepString=stepString.concat(((RootInterface)this.UMultiplicities).getStepParameter(IfcInteger.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("VMultiplicities"))
			stepString=stepString.concat("*,");
		else if(this.VMultiplicities!=null)
			stepString=stepString.concat(((RootInterface)this.VMultiplicities).getStepParameter(IfcInteger.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("UKnots"))
			stepString=stepString.concat("*,");
		else if(this.UKnots!=null)
			stepString=stepString.concat(((RootInterface)this.UKnots).getStepParameter(IfcParameterValue.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("VKnots"))
			stepString=stepString.concat("*,");
		else if(this.VKnots!=null)
			stepString=stepString.concat(((RootInterface)this.VKnots).getStepParameter(IfcParameterValue.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		if(this.getRedefinedDerivedAttributeTypes().contains("KnotSpec"))
			stepString=stepString.concat("*,");
		else if(this.KnotSpec!=null)
			stepString=stepString.concat(((RootInterface)this.KnotSpec).getStepParameter(IfcKnotType.class.isInterface())+",");
		else
			stepString=stepString.concat("$,");

		// The last attribute closes the record with ");" instead of the trailing comma used by the
		// twelve before it.
		if(this.getRedefinedDerivedAttributeTypes().contains("WeightsData"))
			stepString=stepString.concat("*);");
		else if(this.WeightsData!=null)
			stepString=stepString.concat(((RootInterface)this.WeightsData).getStepParameter(LIST.class.isInterface())+");");
		else
			stepString=stepString.concat("$);");
		return stepString;
	}

	/**
	 * An entity always appears inside another record as a reference "#n", whatever isSelectType
	 * says.
	 */
	public String getStepParameter(boolean isSelectType){
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber(){
		return stepLineNumber;
	}

	void setStepLineNumber(int number){
		stepLineNumber=number;
		return;
	}

	/**
	 * Stores the given list itself, not a copy, and then notifies listeners.
	 */
	public void setWeightsData(LIST<LIST<IfcReal>> WeightsData){
		this.WeightsData=WeightsData;
		this.fireChangeEvent();
	}
	/**
	 * Hands back a new LIST built from the field rather than the field itself, or null when no
	 * weights are set.
	 */
	public LIST<LIST<IfcReal>> getWeightsData(){
		if(this.WeightsData!=null)
			return new LIST<LIST<IfcReal>>(WeightsData);
		else
			return null;
	}
	/**
	 * Creates the outer list on first use, so adding a row works even when the field started out
	 * null.
	 */
	public void addWeightsData(LIST<IfcReal> WeightsData){
		if(this.WeightsData==null)
			this.WeightsData=new LIST<LIST<IfcReal>>();
		this.WeightsData.add(WeightsData);
		this.fireChangeEvent();
	}
	public void addAllWeightsData(Collection<LIST<IfcReal>> WeightsData){
		if(this.WeightsData==null)
			this.WeightsData=new LIST<LIST<IfcReal>>();
		this.WeightsData.addAll(WeightsData);
		this.fireChangeEvent();
	}
	/**
	 * Fires a change event only when a list exists. When the field is null, nothing happens.
	 */
	public void clearWeightsData(){
		if(this.WeightsData!=null){
			this.WeightsData.clear();
			this.fireChangeEvent();
		}
	}
	/**
	 * Whenever the list exists, this notifies listeners even if the given row was not in the list.
	 */
	public void removeWeightsData(LIST<IfcReal> WeightsData){
		if(this.WeightsData!=null){
			this.WeightsData.remove(WeightsData);
			this.fireChangeEvent();
		}
	}
	public void removeAllWeightsData(Collection<LIST<IfcReal>> WeightsData){
		if(this.WeightsData!=null){
			this.WeightsData.removeAll(WeightsData);
			this.fireChangeEvent();
		}
	}

	/**
	 * This entity has no inverse attributes, so every name is ignored here. getInverse answers
	 * null and hasInverse answers false for any name.
	 */
	void setInverse(String attributeName,Object value){
		return;
	}

	Object getInverse(String attributeName){
		return null;
	}

	boolean hasInverse(String attributeName){
		return false;
	}

	/**
	 * Marks each of the thirteen attributes as present exactly when its field is non-null. An
	 * empty list still counts as present.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report=new AttributeCheckReport();
		report.addDemandedAttribute("UDegree",this.UDegree!=null);
		report.addDemandedAttribute("VDegree",this.VDegree!=null);
		report.addDemandedAttribute("ControlPointsList",this.ControlPointsList!=null);
		report.addDemandedAttribute("SurfaceForm",this.SurfaceForm!=null);
		report.addDemandedAttribute("UClosed",this.UClosed!=null);
		report.addDemandedAttribute("VClosed",this.VClosed!=null);
		report.addDemandedAttribute("SelfIntersect",this.SelfIntersect!=null);
		report.addDemandedAttribute("UMultiplicities",this.UMultiplicities!=null);
		report.addDemandedAttribute("VMultiplicities",this.VMultiplicities!=null);
		report.addDemandedAttribute("UKnots",this.UKnots!=null);
		report.addDemandedAttribute("VKnots",this.VKnots!=null);
		report.addDemandedAttribute("KnotSpec",this.KnotSpec!=null);
		report.addDemandedAttribute("WeightsData",this.WeightsData!=null);
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		this.stepParameter=parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return this.stepParameter;
	}

	/**
	 * Uses a HashSet with initial capacity 1 and load factor 1, because most objects carry few
	 * listeners. Adding the same listener twice keeps only one entry.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener){
		if(this.listenerList==null)
			this.listenerList=new HashSet<ObjectChangeListener>(1, 1);
		this.listenerList.add(listener);
	}

	/**
	 * Resets the set to null once it empties, which keeps the invariant that listenerList is
	 * either null or non-empty.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(this.listenerList==null)
			return;
		this.listenerList.remove(listener);
		if(this.listenerList.size()==0)
			this.listenerList=null;
	}

	public void removeAllObjectChangeListeners(){
		this.listenerList=null;
	}

	/**
	 * Each listener receives this object itself as the changed object.
	 */
	protected void fireChangeEvent(){

		if(this.listenerList==null)
			return;
		// Iterates over a copy of the set, so a listener may add or remove listeners during
		// notification without a ConcurrentModificationException.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(this.listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Clones every non-null attribute into a new instance. The copy keeps stepLineNumber 0 and has
	 * no listeners, so the setWeightsData call here notifies nobody.
	 */
	public Object clone(){

		IfcRationalBSplineSurfaceWithKnots ifcRationalBSplineSurfaceWithKnots=new IfcRationalBSplineSurfaceWithKnots();

		if(this.UDegree!=null)
			ifcRationalBSplineSurfaceWithKnots.setUDegree((IfcInteger)this.UDegree.clone());

		if(this.VDegree!=null)
			ifcRationalBSplineSurfaceWithKnots.setVDegree((IfcInteger)this.VDegree.clone());

		if(this.ControlPointsList!=null)
			ifcRationalBSplineSurfaceWithKnots.setControlPointsList((LIST<LIST<IfcCartesianPoint>>)this.ControlPointsList.clone());

		if(this.SurfaceForm!=null)
			ifcRationalBSplineSurfaceWithKnots.setSurfaceForm((IfcBSplineSurfaceForm)this.SurfaceForm.clone());

		if(this.UClosed!=null)
			ifcRationalBSplineSurfaceWithKnots.setUClosed((IfcLogical)this.UClosed.clone());

		if(this.VClosed!=null)
			ifcRationalBSplineSurfaceWithKnots.setVClosed((IfcLogical)this.VClosed.clone());

		if(this.SelfIntersect!=null)
			ifcRationalBSplineSurfaceWithKnots.setSelfIntersect((IfcLogical)this.SelfIntersect.clone());

		if(this.UMultiplicities!=null)
			ifcRationalBSplineSurfaceWithKnots.setUMultiplicities((LIST<IfcInteger>)this.UMultiplicities.clone());

		if(this.VMultiplicities!=null)
			ifcRationalBSplineSurfaceWithKnots.setVMultiplicities((LIST<IfcInteger>)this.VMultiplicities.clone());

		if(this.UKnots!=null)
			ifcRationalBSplineSurfaceWithKnots.setUKnots((LIST<IfcParameterValue>)this.UKnots.clone());

		if(this.VKnots!=null)
			ifcRationalBSplineSurfaceWithKnots.setVKnots((LIST<IfcParameterValue>)this.VKnots.clone());

		if(this.KnotSpec!=null)
			ifcRationalBSplineSurfaceWithKnots.setKnotSpec((IfcKnotType)this.KnotSpec.clone());

		if(this.WeightsData!=null)
			ifcRationalBSplineSurfaceWithKnots.setWeightsData((LIST<LIST<IfcReal>>)this.WeightsData.clone());

		return ifcRationalBSplineSurfaceWithKnots;
	}


	/**
	 * Passes the same attribute objects to the new instance. After addWeightsData on either
	 * object, both see the change, because they hold one shared LIST.
	 */
	public Object shallowCopy(){
		IfcRationalBSplineSurfaceWithKnots ifcRationalBSplineSurfaceWithKnots=new IfcRationalBSplineSurfaceWithKnots();

		if(this.UDegree!=null)
			ifcRationalBSplineSurfaceWithKnots.setUDegree(this.UDegree);

		if(this.VDegree!=null)
			ifcRationalBSplineSurfaceWithKnots.setVDegree(this.VDegree);

		if(this.ControlPointsList!=null)
			ifcRationalBSplineSurfaceWithKnots.setControlPointsList(this.ControlPointsList);

		if(this.SurfaceForm!=null)
			ifcRationalBSplineSurfaceWithKnots.setSurfaceForm(this.SurfaceForm);

		if(this.UClosed!=null)
			ifcRationalBSplineSurfaceWithKnots.setUClosed(this.UClosed);

		if(this.VClosed!=null)
			ifcRationalBSplineSurfaceWithKnots.setVClosed(this.VClosed);

		if(this.SelfIntersect!=null)
			ifcRationalBSplineSurfaceWithKnots.setSelfIntersect(this.SelfIntersect);

		if(this.UMultiplicities!=null)
			ifcRationalBSplineSurfaceWithKnots.setUMultiplicities(this.UMultiplicities);

		if(this.VMultiplicities!=null)
			ifcRationalBSplineSurfaceWithKnots.setVMultiplicities(this.VMultiplicities);

		if(this.UKnots!=null)
			ifcRationalBSplineSurfaceWithKnots.setUKnots(this.UKnots);

		if(this.VKnots!=null)
			ifcRationalBSplineSurfaceWithKnots.setVKnots(this.VKnots);

		if(this.KnotSpec!=null)
			ifcRationalBSplineSurfaceWithKnots.setKnotSpec(this.KnotSpec);

		if(this.WeightsData!=null)
			ifcRationalBSplineSurfaceWithKnots.setWeightsData(this.WeightsData);

		return ifcRationalBSplineSurfaceWithKnots;
	}


	/**
	 * Uses the runtime class name, so a subclass instance prints its own name, for example "#42
	 * IfcRationalBSplineSurfaceWithKnots".
	 */
	public String toString() {
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	public String getClassName(){
		return "IfcRationalBSplineSurfaceWithKnots";
	}

}
