/*
 * Holds a B-spline surface with knots and turns it into one STEP entity line. Seven of the twelve
 * attributes, UDegree through SelfIntersect, are fields inherited from IfcBSplineSurface. The
 * other five are declared here. Values arrive through the constructor, setParameters, or an
 * ordered parameter list passed to initialize, in the order fixed by nonInverseAttributes.
 * getStepLine writes them back in that same order and names the entity by the number given to
 * setStepLineNumber. The single-attribute setters and list mutators here notify registered
 * ObjectChangeListeners through fireChangeEvent. The bulk setters and initialize do not.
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

public class IfcBSplineSurfaceWithKnots extends IfcBSplineSurface implements ClassInterface{
	/**
	 * Order must match the parameter indices read in initialize and the attribute order written by
	 * getStepLine: twelve entries, with KnotSpec last at index 11.
	 */
	private static final String[] nonInverseAttributes = {"IfcInteger","IfcInteger","LIST<LIST<IfcCartesianPoint>>","IfcBSplineSurfaceForm","IfcLogical",
														"IfcLogical","IfcLogical","LIST<IfcInteger>","LIST<IfcInteger>","LIST<IfcParameterValue>",
														"LIST<IfcParameterValue>","IfcKnotType"};

	/**
	 * Raw parameter list kept only through setStepParameter and getStepParameter(). getStepLine
	 * never reads it and takes every value from the fields instead.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Null means no listener is registered. addObjectChangeListener creates the set on first use.
	 * It returns to null when the last listener is removed, or on removeAllObjectChangeListeners
	 * or destruct, which lets fireChangeEvent return after one null check.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;

	/**
	 * Stays 0 until setStepLineNumber runs. getStepLine, getStepParameter and toString all print
	 * it as "#n", so two objects with the same number are referenced identically in output.
	 */
	protected int stepLineNumber;

	/**
	 * Any of these lists may be null, which getStepLine writes as "$" and checkDemandedAttributes
	 * reports as missing. An empty list counts as present.
	 */
	protected LIST<IfcInteger> UMultiplicities;
	protected LIST<IfcInteger> VMultiplicities;
	protected LIST<IfcParameterValue> UKnots;
	protected LIST<IfcParameterValue> VKnots;
	/**
	 * Unlike the list getters, getKnotSpec returns this field itself, so changes made through it
	 * reach this object without a change event.
	 */
	protected IfcKnotType KnotSpec;

	/**
	 * All twelve fields start null, so getStepLine on a fresh object writes "$" for each
	 * attribute.
	 */
	public IfcBSplineSurfaceWithKnots(){
	}

	/**
	 * The arguments are stored as given, including the lists, so a list the caller keeps and later
	 * edits shows up in this object's output. No event is fired, and no listener can be registered
	 * yet anyway.
	 */
	public IfcBSplineSurfaceWithKnots(IfcInteger UDegree,IfcInteger VDegree,LIST<LIST<IfcCartesianPoint>> ControlPointsList,IfcBSplineSurfaceForm SurfaceForm,IfcLogical UClosed,IfcLogical VClosed,IfcLogical SelfIntersect,LIST<IfcInteger> UMultiplicities,LIST<IfcInteger> VMultiplicities,LIST<IfcParameterValue> UKnots,LIST<IfcParameterValue> VKnots,IfcKnotType KnotSpec){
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
		// resolveInverses is empty in this class, so this call has no effect. Anything added there
		// would run only after all twelve fields are assigned.
		this.resolveInverses();
	}

	/**
	 * Unlike the single-attribute setters below, this fires no change event.
	 */
	public void setParameters(IfcInteger UDegree,IfcInteger VDegree,LIST<LIST<IfcCartesianPoint>> ControlPointsList,IfcBSplineSurfaceForm SurfaceForm,IfcLogical UClosed,IfcLogical VClosed,IfcLogical SelfIntersect,LIST<IfcInteger> UMultiplicities,LIST<IfcInteger> VMultiplicities,LIST<IfcParameterValue> UKnots,LIST<IfcParameterValue> VKnots,IfcKnotType KnotSpec){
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
		this.resolveInverses();
	}

	/**
	 * Expects at least twelve entries in the order of nonInverseAttributes; fewer throws
	 * IndexOutOfBoundsException and a wrong type throws ClassCastException. No change event is
	 * fired.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		this.UDegree=(IfcInteger)parameters.get(0);
		this.VDegree=(IfcInteger)parameters.get(1);
		// Generic element types are erased at runtime, so this cast only checks that the object is
		// a LIST. A list of the wrong element type passes here and fails later, when an element is
		// used.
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
		this.resolveInverses();
	}

	/**
	 * Listeners are dropped after the superclass cleanup so that no later change reaches them.
	 */
	void destruct(){
		// The superclass cleanup runs first, then this class's own listener set is cleared.
		super.destruct();
		this.listenerList=null;
		return;
	}

	private void resolveInverses(){
	}

	String[] getNonInverseAttributeTypes() {
		// Returns the shared static array itself, so a caller that writes into it changes the
		// types seen for every instance.
		return IfcBSplineSurfaceWithKnots.nonInverseAttributes;
	}
	/**
	 * Parallel to nonInverseAttributes. Because of generic erasure, every LIST attribute shows up
	 * only as LIST.class.
	 */
	Class[] getNonInverseAttributeClasses() {
		// A fresh array is built per call, so callers may alter it without affecting later calls.
		return new Class[] {IfcInteger.class, IfcInteger.class, LIST.class, IfcBSplineSurfaceForm.class, IfcLogical.class, IfcLogical.class, IfcLogical.class, LIST.class, LIST.class, LIST.class, LIST.class, IfcKnotType.class};
	}

	/**
	 * A new empty set is built on every call, and getStepLine calls this twelve times. As long
	 * as it stays empty, no attribute is ever written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes= new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Writes one entity line, for example "#12= IFCBSPLINESURFACEWITHKNOTS(...,$);". Each
	 * attribute becomes "*" if listed as redefined-derived, its own parameter text if set, or "$"
	 * if null.
	 */
	public String getStepLine(){
		// With stepLineNumber 12 this starts "#12= ". With the default 0 it starts "#0= ".
		String stepString=new String("#"+this.stepLineNumber+"= ");
		stepString=stepString.concat("IFCBSPLINESURFACEWITHKNOTS(");

		// Each of the eleven blocks before KnotSpec appends exactly one value and one comma. For
		// example, with UDegree null and VDegree set, the line so far reads "#12=
		// IFCBSPLINESURFACEWITHKNOTS($," and the VDegree text follows.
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

		// The last attribute closes the line with ");" instead of a trailing comma, so adding an
		// attribute means moving that terminator.
		if(this.getRedefinedDerivedAttributeTypes().contains("KnotSpec"))
			stepString=stepString.concat("*);");
		else if(this.KnotSpec!=null)
			stepString=stepString.concat(((RootInterface)this.KnotSpec).getStepParameter(IfcKnotType.class.isInterface())+");");
		else
			stepString=stepString.concat("$);");
		// The finished line contains exactly twelve values separated by eleven commas.
		return stepString;
	}

	/**
	 * As an entity, it is always referenced by its line number, whatever isSelectType says.
	 */
	public String getStepParameter(boolean isSelectType){
		return "#"+stepLineNumber;
	}

	public int getStepLineNumber(){
		return stepLineNumber;
	}

	void setStepLineNumber(int number){
		// Package-private, so only code in this package can assign the number that every "#n"
		// reference depends on.
		stepLineNumber=number;
		return;
	}

	/**
	 * Stores the caller's list itself, while the getter hands out a separate LIST. Later edits
	 * made through the caller's reference reach this object with no change event.
	 */
	public void setUMultiplicities(LIST<IfcInteger> UMultiplicities){
		this.UMultiplicities=UMultiplicities;
		this.fireChangeEvent();
	}
	public LIST<IfcInteger> getUMultiplicities(){
		// Returns a new LIST object rather than the field itself, and null when the field is
		// unset.
		if(this.UMultiplicities!=null)
			return new LIST<IfcInteger>(UMultiplicities);
		else
			return null;
	}
	/**
	 * Creates the list on first use and fires an event even if the same value is already present.
	 */
	public void addUMultiplicities(IfcInteger UMultiplicities){
		if(this.UMultiplicities==null)
			this.UMultiplicities=new LIST<IfcInteger>();
		this.UMultiplicities.add(UMultiplicities);
		this.fireChangeEvent();
	}
	/**
	 * The event fires after addAll, so listeners see the new content. It fires even when the
	 * collection passed is empty.
	 */
	public void addAllUMultiplicities(Collection<IfcInteger> UMultiplicities){
		if(this.UMultiplicities==null)
			this.UMultiplicities=new LIST<IfcInteger>();
		this.UMultiplicities.addAll(UMultiplicities);
		this.fireChangeEvent();
	}
	/**
	 * When the field is null, nothing is created and no event fires.
	 */
	public void clearUMultiplicities(){
		if(this.UMultiplicities!=null){
			this.UMultiplicities.clear();
			this.fireChangeEvent();
		}
	}
	/**
	 * Fires an event whenever the list exists, even if the value was not found.
	 */
	public void removeUMultiplicities(IfcInteger UMultiplicities){
		if(this.UMultiplicities!=null){
			this.UMultiplicities.remove(UMultiplicities);
			this.fireChangeEvent();
		}
	}
	/**
	 * Like removeUMultiplicities, this fires whenever the list exists, even if none of the given
	 * values were present.
	 */
	public void removeAllUMultiplicities(Collection<IfcInteger> UMultiplicities){
		if(this.UMultiplicities!=null){
			this.UMultiplicities.removeAll(UMultiplicities);
			this.fireChangeEvent();
		}
	}

	/**
	 * The VMultiplicities methods below follow the same rules as the UMultiplicities ones: lazy
	 * creation on add, a copy on get, and no event when the list is null.
	 */
	public void setVMultiplicities(LIST<IfcInteger> VMultiplicities){
		this.VMultiplicities=VMultiplicities;
		this.fireChangeEvent();
	}
	public LIST<IfcInteger> getVMultiplicities(){
		if(this.VMultiplicities!=null)
			return new LIST<IfcInteger>(VMultiplicities);
		else
			return null;
	}
	public void addVMultiplicities(IfcInteger VMultiplicities){
		if(this.VMultiplicities==null)
			this.VMultiplicities=new LIST<IfcInteger>();
		this.VMultiplicities.add(VMultiplicities);
		this.fireChangeEvent();
	}
	public void addAllVMultiplicities(Collection<IfcInteger> VMultiplicities){
		if(this.VMultiplicities==null)
			this.VMultiplicities=new LIST<IfcInteger>();
		this.VMultiplicities.addAll(VMultiplicities);
		this.fireChangeEvent();
	}
	public void clearVMultiplicities(){
		if(this.VMultiplicities!=null){
			this.VMultiplicities.clear();
			this.fireChangeEvent();
		}
	}
	public void removeVMultiplicities(IfcInteger VMultiplicities){
		if(this.VMultiplicities!=null){
			this.VMultiplicities.remove(VMultiplicities);
			this.fireChangeEvent();
		}
	}
	public void removeAllVMultiplicities(Collection<IfcInteger> VMultiplicities){
		if(this.VMultiplicities!=null){
			this.VMultiplicities.removeAll(VMultiplicities);
			this.fireChangeEvent();
		}
	}

	/**
	 * The UKnots and VKnots methods repeat the same pattern for IfcParameterValue lists.
	 */
	public void setUKnots(LIST<IfcParameterValue> UKnots){
		this.UKnots=UKnots;
		this.fireChangeEvent();
	}
	public LIST<IfcParameterValue> getUKnots(){
		if(this.UKnots!=null)
			return new LIST<IfcParameterValue>(UKnots);
		else
			return null;
	}
	public void addUKnots(IfcParameterValue UKnots){
		if(this.UKnots==null)
			this.UKnots=new LIST<IfcParameterValue>();
		this.UKnots.add(UKnots);
		this.fireChangeEvent();
	}
	public void addAllUKnots(Collection<IfcParameterValue> UKnots){
		if(this.UKnots==null)
			this.UKnots=new LIST<IfcParameterValue>();
		this.UKnots.addAll(UKnots);
		this.fireChangeEvent();
	}
	public void clearUKnots(){
		if(this.UKnots!=null){
			this.UKnots.clear();
			this.fireChangeEvent();
		}
	}
	public void removeUKnots(IfcParameterValue UKnots){
		if(this.UKnots!=null){
			this.UKnots.remove(UKnots);
			this.fireChangeEvent();
		}
	}
	public void removeAllUKnots(Collection<IfcParameterValue> UKnots){
		if(this.UKnots!=null){
			this.UKnots.removeAll(UKnots);
			this.fireChangeEvent();
		}
	}

	public void setVKnots(LIST<IfcParameterValue> VKnots){
		this.VKnots=VKnots;
		this.fireChangeEvent();
	}
	public LIST<IfcParameterValue> getVKnots(){
		if(this.VKnots!=null)
			return new LIST<IfcParameterValue>(VKnots);
		else
			return null;
	}
	public void addVKnots(IfcParameterValue VKnots){
		if(this.VKnots==null)
			this.VKnots=new LIST<IfcParameterValue>();
		this.VKnots.add(VKnots);
		this.fireChangeEvent();
	}
	public void addAllVKnots(Collection<IfcParameterValue> VKnots){
		if(this.VKnots==null)
			this.VKnots=new LIST<IfcParameterValue>();
		this.VKnots.addAll(VKnots);
		this.fireChangeEvent();
	}
	public void clearVKnots(){
		if(this.VKnots!=null){
			this.VKnots.clear();
			this.fireChangeEvent();
		}
	}
	public void removeVKnots(IfcParameterValue VKnots){
		if(this.VKnots!=null){
			this.VKnots.remove(VKnots);
			this.fireChangeEvent();
		}
	}
	public void removeAllVKnots(Collection<IfcParameterValue> VKnots){
		if(this.VKnots!=null){
			this.VKnots.removeAll(VKnots);
			this.fireChangeEvent();
		}
	}

	/**
	 * Stores the reference as given and notifies listeners even if the same value was already set.
	 */
	public void setKnotSpec(IfcKnotType KnotSpec){
		this.KnotSpec=KnotSpec;
		this.fireChangeEvent();
	}
	public IfcKnotType getKnotSpec(){
		return this.KnotSpec;
	}

	/**
	 * No inverse attributes are declared here, so this and the two methods below do nothing.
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
	 * All twelve attributes are reported as demanded. Only null is checked; empty lists count as
	 * present.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		// Each entry records the attribute name with true when its field is non-null. With only
		// KnotSpec unset, all entries are true except "KnotSpec".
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
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter){
		// The list is kept by reference, not copied.
		this.stepParameter=parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return this.stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener){
		// Capacity 1 with load factor 1 keeps the usual single-listener case small. The set grows
		// if more listeners are added.
		if(this.listenerList==null)
			this.listenerList=new HashSet<ObjectChangeListener>(1, 1);
		this.listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(this.listenerList==null)
			return;
		this.listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at once when no listener is left.
		if(this.listenerList.size()==0)
			this.listenerList=null;
	}

	public void removeAllObjectChangeListeners(){
		this.listenerList=null;
	}

	protected void fireChangeEvent(){

		if(this.listenerList==null)
			return;
		// Iterating over a copy of the set lets a listener add or remove listeners during its
		// callback without a ConcurrentModificationException. The call order follows HashSet
		// iteration and is not fixed.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(this.listenerList))
			listener.ifcModelObjectChange(this);
	}

	/**
	 * Each set attribute is cloned, but the line number, listeners and stored step parameters are
	 * not. The copy starts at line number 0 with no listeners.
	 */
	public Object clone(){

		// Its listener set is null, so the setters of this class called below return from
		// fireChangeEvent at once.
		IfcBSplineSurfaceWithKnots ifcBSplineSurfaceWithKnots=new IfcBSplineSurfaceWithKnots();

		if(this.UDegree!=null)
			ifcBSplineSurfaceWithKnots.setUDegree((IfcInteger)this.UDegree.clone());

		if(this.VDegree!=null)
			ifcBSplineSurfaceWithKnots.setVDegree((IfcInteger)this.VDegree.clone());

		if(this.ControlPointsList!=null)
			ifcBSplineSurfaceWithKnots.setControlPointsList((LIST<LIST<IfcCartesianPoint>>)this.ControlPointsList.clone());

		if(this.SurfaceForm!=null)
			ifcBSplineSurfaceWithKnots.setSurfaceForm((IfcBSplineSurfaceForm)this.SurfaceForm.clone());

		if(this.UClosed!=null)
			ifcBSplineSurfaceWithKnots.setUClosed((IfcLogical)this.UClosed.clone());

		if(this.VClosed!=null)
			ifcBSplineSurfaceWithKnots.setVClosed((IfcLogical)this.VClosed.clone());

		if(this.SelfIntersect!=null)
			ifcBSplineSurfaceWithKnots.setSelfIntersect((IfcLogical)this.SelfIntersect.clone());

		// Null fields are skipped rather than set, so they simply stay null in the copy.
		if(this.UMultiplicities!=null)
			ifcBSplineSurfaceWithKnots.setUMultiplicities((LIST<IfcInteger>)this.UMultiplicities.clone());

		if(this.VMultiplicities!=null)
			ifcBSplineSurfaceWithKnots.setVMultiplicities((LIST<IfcInteger>)this.VMultiplicities.clone());

		if(this.UKnots!=null)
			ifcBSplineSurfaceWithKnots.setUKnots((LIST<IfcParameterValue>)this.UKnots.clone());

		if(this.VKnots!=null)
			ifcBSplineSurfaceWithKnots.setVKnots((LIST<IfcParameterValue>)this.VKnots.clone());

		if(this.KnotSpec!=null)
			ifcBSplineSurfaceWithKnots.setKnotSpec((IfcKnotType)this.KnotSpec.clone());

		return ifcBSplineSurfaceWithKnots;
	}


	/**
	 * Shares the same attribute objects, so changing a list in one object also changes it in the
	 * copy.
	 */
	public Object shallowCopy(){
		// As with clone, the copy gets line number 0 and no listeners.
		IfcBSplineSurfaceWithKnots ifcBSplineSurfaceWithKnots=new IfcBSplineSurfaceWithKnots();

		if(this.UDegree!=null)
			ifcBSplineSurfaceWithKnots.setUDegree(this.UDegree);

		if(this.VDegree!=null)
			ifcBSplineSurfaceWithKnots.setVDegree(this.VDegree);

		if(this.ControlPointsList!=null)
			ifcBSplineSurfaceWithKnots.setControlPointsList(this.ControlPointsList);

		if(this.SurfaceForm!=null)
			ifcBSplineSurfaceWithKnots.setSurfaceForm(this.SurfaceForm);

		if(this.UClosed!=null)
			ifcBSplineSurfaceWithKnots.setUClosed(this.UClosed);

		if(this.VClosed!=null)
			ifcBSplineSurfaceWithKnots.setVClosed(this.VClosed);

		if(this.SelfIntersect!=null)
			ifcBSplineSurfaceWithKnots.setSelfIntersect(this.SelfIntersect);

		// The copy receives this very list object, so an addUMultiplicities on either object
		// changes both, but only the object it was called on fires an event.
		if(this.UMultiplicities!=null)
			ifcBSplineSurfaceWithKnots.setUMultiplicities(this.UMultiplicities);

		if(this.VMultiplicities!=null)
			ifcBSplineSurfaceWithKnots.setVMultiplicities(this.VMultiplicities);

		if(this.UKnots!=null)
			ifcBSplineSurfaceWithKnots.setUKnots(this.UKnots);

		if(this.VKnots!=null)
			ifcBSplineSurfaceWithKnots.setVKnots(this.VKnots);

		if(this.KnotSpec!=null)
			ifcBSplineSurfaceWithKnots.setKnotSpec(this.KnotSpec);

		return ifcBSplineSurfaceWithKnots;
	}


	/**
	 * For example, "#12 IfcBSplineSurfaceWithKnots".
	 */
	public String toString() {
		// getSimpleName reports the runtime class, so a subclass prints its own name here, while
		// getClassName below returns this fixed text.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	public String getClassName(){
		// A subclass that does not override this still reports "IfcBSplineSurfaceWithKnots".
		return "IfcBSplineSurfaceWithKnots";
	}

}
