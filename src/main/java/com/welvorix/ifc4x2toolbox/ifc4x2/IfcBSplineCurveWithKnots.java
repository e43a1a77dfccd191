/*
 * Models a B-spline curve entity that adds knot multiplicities, knot values and a knot type to the
 * five curve attributes inherited from IfcBSplineCurve, and writes itself out as one STEP line.
 * The eight attributes can be set through the full constructor, through setParameters, or through
 * initialize, which reads them by position from a parsed parameter list. getStepLine writes them
 * out in that same order. The per-attribute setters and the list add, remove and clear methods
 * change state and then notify registered change listeners, while the bulk entry points assign
 * without notifying. clone and shallowCopy both build a fresh instance through the setters, and
 * differ only in whether attribute values are cloned or shared.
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

public class IfcBSplineCurveWithKnots extends com.welvorix.ifc4x2toolbox.ifc4x2.IfcBSplineCurve implements ClassInterface {
	
	/**
	 * Type names of the eight written attributes, in the positional order that initialize reads
	 * and getStepLine writes. getNonInverseAttributeClasses returns the matching classes index for
	 * index, with each LIST<...> entry reduced to LIST.class.
	 */
	private static final String[] nonInverseAttributes = {"IfcInteger","LIST<IfcCartesianPoint>","IfcBSplineCurveForm","IfcLogical","IfcLogical","LIST<IfcInteger>","LIST<IfcParameterValue>","IfcKnotType"};
	/**
	 * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
	 * it starts as null.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Change listeners, created on first registration and reset to null when the last one is
	 * removed or on destruct, so a null value means no one is notified.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;
	/**
	 * Entity number used in the "#n" reference; it stays 0 until setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	
	protected LIST<IfcInteger> KnotMultiplicities;
	protected LIST<IfcParameterValue> Knots;
	protected IfcKnotType KnotSpec;
	
	public IfcBSplineCurveWithKnots(){
		super();
	}
	
	/**
	 * Assigns all eight attributes directly, including the five declared in IfcBSplineCurve,
	 * without firing a change event.
	 */
	public IfcBSplineCurveWithKnots(final IfcInteger Degree, final LIST<IfcCartesianPoint> ControlPointsList, final IfcBSplineCurveForm CurveForm, final IfcLogical ClosedCurve, final IfcLogical SelfIntersect, final LIST<IfcInteger> KnotMultiplicities, final LIST<IfcParameterValue> Knots, final IfcKnotType KnotSpec){
		super();
		this.Degree=Degree;
		this.ControlPointsList=ControlPointsList;
		this.CurveForm=CurveForm;
		this.ClosedCurve=ClosedCurve;
		this.SelfIntersect=SelfIntersect;
		this.KnotMultiplicities=KnotMultiplicities;
		this.Knots=Knots;
		this.KnotSpec=KnotSpec;
		this.resolveInverses();
	}
	
	/**
	 * Makes the same assignments as the full constructor on an existing instance; unlike the
	 * single-attribute setters, it tells no listener of the change.
	 */
	public void setParameters(final IfcInteger Degree, final LIST<IfcCartesianPoint> ControlPointsList, final IfcBSplineCurveForm CurveForm, final IfcLogical ClosedCurve, final IfcLogical SelfIntersect, final LIST<IfcInteger> KnotMultiplicities, final LIST<IfcParameterValue> Knots, final IfcKnotType KnotSpec){
		this.Degree=Degree;
		this.ControlPointsList=ControlPointsList;
		this.CurveForm=CurveForm;
		this.ClosedCurve=ClosedCurve;
		this.SelfIntersect=SelfIntersect;
		this.KnotMultiplicities=KnotMultiplicities;
		this.Knots=Knots;
		this.KnotSpec=KnotSpec;
		this.resolveInverses();
	}
	

	/**
	 * Expects at least eight entries, ordered as in nonInverseAttributes; fewer entries throw
	 * IndexOutOfBoundsException. The LIST casts check only the list class, so a wrong element type
	 * only surfaces when the list is later read.
	 */
	@Override
	void initialize(final ArrayList<CloneableObject> parameters){
		this.Degree=(IfcInteger)parameters.get(0);
		this.ControlPointsList=(LIST<IfcCartesianPoint>)parameters.get(1);
		this.CurveForm=(IfcBSplineCurveForm)parameters.get(2);
		this.ClosedCurve=(IfcLogical)parameters.get(3);
		this.SelfIntersect=(IfcLogical)parameters.get(4);
		this.KnotMultiplicities=(LIST<IfcInteger>)parameters.get(5);
		this.Knots=(LIST<IfcParameterValue>)parameters.get(6);
		this.KnotSpec=(IfcKnotType)parameters.get(7);
		this.resolveInverses();
	}
	
	/**
	 * Runs the superclass teardown first, then drops every listener so that later change events
	 * reach no one.
	 */
	@Override
	void destruct(){
		super.destruct();
		this.listenerList=null;
	}
	
	/**
	 * Nothing to resolve, because this entity has no inverse attributes; for the same reason
	 * setInverse, getInverse and hasInverse do nothing.
	 */
	private void resolveInverses(){
	}
	
	@Override
	String[] getNonInverseAttributeTypes(){
		return IfcBSplineCurveWithKnots.nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses(){
		// A new array is built on each call, so a caller may change it without affecting later
		// calls.
		final Class<?>[] c=new Class[8];
		c[0]=IfcInteger.class;
		c[1]=LIST.class;
		c[2]=IfcBSplineCurveForm.class;
		c[3]=IfcLogical.class;
		c[4]=IfcLogical.class;
		c[5]=LIST.class;
		c[6]=LIST.class;
		c[7]=IfcKnotType.class;
		return c;
	}
	
	/**
	 * Empty for this entity, so getStepLine never writes an attribute as "*" here.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		final HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine(){
		// Each attribute becomes "*" if redefined as derived, its own STEP parameter if set, or
		// "$" if null. Every attribute but the last ends in a comma, and the last closes with
		// ");". With stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCBSPLINECURVEWITHKNOTS($,$,$,$,$,$,$,$);".
		String stepString=new String("#"+this.stepLineNumber+"= ");
		stepString=stepString.concat("IFCBSPLINECURVEWITHKNOTS(");
		if(this.getRedefinedDerivedAttributeTypes().contains("Degree")){
			stepString=stepString.concat("*,");
		}else if(this.Degree!=null){
			// The isInterface() flag of the declared element type is passed as the isSelectType
			// argument. Each attribute is cast to RootInterface, so a value that does not
			// implement it throws ClassCastException.
			stepString=stepString.concat(((RootInterface)this.Degree).getStepParameter(IfcInteger.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("ControlPointsList")){
			stepString=stepString.concat("*,");
		}else if(this.ControlPointsList!=null){
			stepString=stepString.concat(((RootInterface)this.ControlPointsList).getStepParameter(IfcCartesianPoint.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("CurveForm")){
			stepString=stepString.concat("*,");
		}else if(this.CurveForm!=null){
			stepString=stepString.concat(((RootInterface)this.CurveForm).getStepParameter(IfcBSplineCurveForm.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("ClosedCurve")){
			stepString=stepString.concat("*,");
		}else if(this.ClosedCurve!=null){
			stepString=stepString.concat(((RootInterface)this.ClosedCurve).getStepParameter(IfcLogical.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("SelfIntersect")){
			stepString=stepString.concat("*,");
		}else if(this.SelfIntersect!=null){
			stepString=stepString.concat(((RootInterface)this.SelfIntersect).getStepParameter(IfcLogical.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("KnotMultiplicities")){
			stepString=stepString.concat("*,");
		}else if(this.KnotMultiplicities!=null){
			stepString=stepString.concat(((RootInterface)this.KnotMultiplicities).getStepParameter(IfcInteger.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("Knots")){
			stepString=stepString.concat("*,");
		}else if(this.Knots!=null){
			stepString=stepString.concat(((RootInterface)this.Knots).getStepParameter(IfcParameterValue.class.isInterface())+",");
		}else{
			stepString=stepString.concat("$,");
		}
		if(this.getRedefinedDerivedAttributeTypes().contains("KnotSpec")){
			stepString=stepString.concat("*);");
		}else if(this.KnotSpec!=null){
			stepString=stepString.concat(((RootInterface)this.KnotSpec).getStepParameter(IfcKnotType.class.isInterface())+");");
		}else{
			stepString=stepString.concat("$);");
		}
		return stepString;
	}
	
	/**
	 * Other entities refer to this one only by number, so the flag is ignored; for example,
	 * stepLineNumber 12 gives "#12".
	 */
	@Override
	public String getStepParameter(final boolean isSelectType){
		return "#"+this.stepLineNumber;
	}
	
	@Override
	public int getStepLineNumber(){
		return this.stepLineNumber;
	}
	
	@Override
	void setStepLineNumber(final int number){
		this.stepLineNumber=number;
	}
	
	public void setKnotMultiplicities(final LIST<IfcInteger> KnotMultiplicities){
		this.KnotMultiplicities=KnotMultiplicities;
		fireChangeEvent();
	}

	/**
	 * Returns a new LIST constructed from the field rather than the field reference itself; an
	 * unset attribute still returns null.
	 */
	public LIST<IfcInteger> getKnotMultiplicities(){
		if(this.KnotMultiplicities!=null){
			return new LIST<IfcInteger>(this.KnotMultiplicities);
		}else{
			return null;
		}
	}

	/**
	 * Creates the list on first use, so adding to an unset attribute starts a one-element list;
	 * every add is followed by a listener event.
	 */
	public void addKnotMultiplicities(final IfcInteger KnotMultiplicities){
		if(this.KnotMultiplicities==null){
			this.KnotMultiplicities=new LIST<IfcInteger>();
		}
		this.KnotMultiplicities.add(KnotMultiplicities);
		fireChangeEvent();
	}
	
	public void addAllKnotMultiplicities(final Collection<IfcInteger> KnotMultiplicities){
		if(this.KnotMultiplicities==null){
			this.KnotMultiplicities=new LIST<IfcInteger>();
		}
		this.KnotMultiplicities.addAll(KnotMultiplicities);
		fireChangeEvent();
	}
	
	/**
	 * A null list is left null and no event is fired. An existing list is emptied but kept, so
	 * checkDemandedAttributes still reports it as present.
	 */
	public void clearKnotMultiplicities(){
		if(this.KnotMultiplicities!=null){
			this.KnotMultiplicities.clear();
			fireChangeEvent();
		}
	}
	
	/**
	 * Does nothing, not even notify, when the list was never set; otherwise an event fires whether
	 * or not the element was found.
	 */
	public void removeKnotMultiplicities(final IfcInteger KnotMultiplicities){
		if(this.KnotMultiplicities!=null){
			this.KnotMultiplicities.remove(KnotMultiplicities);
			fireChangeEvent();
		}
	}
	
	public void removeAllKnotMultiplicities(final Collection<IfcInteger> KnotMultiplicities){
		if(this.KnotMultiplicities!=null){
			this.KnotMultiplicities.removeAll(KnotMultiplicities);
			fireChangeEvent();
		}
	}
	
	public void setKnots(final LIST<IfcParameterValue> Knots){
		this.Knots=Knots;
		fireChangeEvent();
	}

	public LIST<IfcParameterValue> getKnots(){
		if(this.Knots!=null){
			return new LIST<IfcParameterValue>(this.Knots);
		}else{
			return null;
		}
	}

	/**
	 * Same lazy creation and notification as addKnotMultiplicities, applied to the knot values.
	 */
	public void addKnots(final IfcParameterValue Knots){
		if(this.Knots==null){
			this.Knots=new LIST<IfcParameterValue>();
		}
		this.Knots.add(Knots);
		fireChangeEvent();
	}
	
	public void addAllKnots(final Collection<IfcParameterValue> Knots){
		if(this.Knots==null){
			this.Knots=new LIST<IfcParameterValue>();
		}
		this.Knots.addAll(Knots);
		fireChangeEvent();
	}
	
	/**
	 * Same null handling as clearKnotMultiplicities: an unset list fires no event.
	 */
	public void clearKnots(){
		if(this.Knots!=null){
			this.Knots.clear();
			fireChangeEvent();
		}
	}
	
	public void removeKnots(final IfcParameterValue Knots){
		if(this.Knots!=null){
			this.Knots.remove(Knots);
			fireChangeEvent();
		}
	}
	
	public void removeAllKnots(final Collection<IfcParameterValue> Knots){
		if(this.Knots!=null){
			this.Knots.removeAll(Knots);
			fireChangeEvent();
		}
	}
	
	/**
	 * Unlike the list attributes, the knot type is handed out by reference from getKnotSpec.
	 */
	public void setKnotSpec(final IfcKnotType KnotSpec){
		this.KnotSpec=KnotSpec;
		fireChangeEvent();
	}
	public IfcKnotType getKnotSpec(){
		return this.KnotSpec;
	}

	/**
	 * No inverse attributes exist here, so any attribute name and value are ignored.
	 */
	@Override
	void setInverse(final String attributeName, final Object value){
	}

	@Override
	Object getInverse(final String attributeName){
		return null;
	}

	@Override
	boolean hasInverse(final String attributeName){
		return false;
	}
	
	/**
	 * Each of the eight attributes counts as present merely when it is non-null, so an empty list
	 * passes.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes(){
		final AttributeCheckReport report=new AttributeCheckReport();
		report.addDemandedAttribute("Degree",this.Degree!=null);
		report.addDemandedAttribute("ControlPointsList",this.ControlPointsList!=null);
		report.addDemandedAttribute("CurveForm",this.CurveForm!=null);
		report.addDemandedAttribute("ClosedCurve",this.ClosedCurve!=null);
		report.addDemandedAttribute("SelfIntersect",this.SelfIntersect!=null);
		report.addDemandedAttribute("KnotMultiplicities",this.KnotMultiplicities!=null);
		report.addDemandedAttribute("Knots",this.Knots!=null);
		report.addDemandedAttribute("KnotSpec",this.KnotSpec!=null);
		return report;
	}
	 @Override void setStepParameter(ArrayList<CloneableObject> parameter){stepParameter = parameter;}
	 @Override ArrayList<CloneableObject> getStepParameter(){return stepParameter;}
	@Override 
	public void addObjectChangeListener(final ObjectChangeListener listener){
		// The set starts with capacity 1 and load factor 1, and adding the same listener twice
		// registers it only once.
		if(listenerList==null){listenerList=new HashSet<ObjectChangeListener>(1,1);}
		listenerList.add(listener);
	}
	 
	@Override 
	public void removeObjectChangeListener(final ObjectChangeListener listener){
		if(listenerList==null){return;}
		listenerList.remove(listener);
		// Dropping the empty set lets fireChangeEvent return at its null check.
		if(listenerList.size()==0){listenerList=null;}
	}
	
	@Override 
	public void removeAllObjectChangeListeners(){
		listenerList=null;
	}
	
	@Override 
	protected void fireChangeEvent(){
		if(listenerList==null){return;}
		// Call order is not defined.
		for(ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}
	
	@Override
	public Object clone(){
		// Each non-null attribute is cloned and passed through a setter. The new object has no
		// listeners, so the events those setters fire reach no one. The step line number and
		// stepParameter are not carried over.
		final IfcBSplineCurveWithKnots ifcBSplineCurveWithKnots=new IfcBSplineCurveWithKnots();
		if(this.Degree!=null){
			ifcBSplineCurveWithKnots.setDegree((IfcInteger)this.Degree.clone());			}
		if(this.ControlPointsList!=null){
			ifcBSplineCurveWithKnots.setControlPointsList((LIST<IfcCartesianPoint>)this.ControlPointsList.clone());			}
		if(this.CurveForm!=null){
			ifcBSplineCurveWithKnots.setCurveForm((IfcBSplineCurveForm)this.CurveForm.clone());			}
		if(this.ClosedCurve!=null){
			ifcBSplineCurveWithKnots.setClosedCurve((IfcLogical)this.ClosedCurve.clone());			}
		if(this.SelfIntersect!=null){
			ifcBSplineCurveWithKnots.setSelfIntersect((IfcLogical)this.SelfIntersect.clone());			}
		if(this.KnotMultiplicities!=null){
			ifcBSplineCurveWithKnots.setKnotMultiplicities((LIST<IfcInteger>)this.KnotMultiplicities.clone());			}
		if(this.Knots!=null){
			ifcBSplineCurveWithKnots.setKnots((LIST<IfcParameterValue>)this.Knots.clone());			}
		if(this.KnotSpec!=null){
			ifcBSplineCurveWithKnots.setKnotSpec((IfcKnotType)this.KnotSpec.clone());			}
		return ifcBSplineCurveWithKnots;
	}
	
	@Override
	public Object shallowCopy(){
		// Shares every attribute reference with this object, so a list changed through one
		// object's add or remove methods changes in the other too. As with clone, the entity
		// number is not copied.
		final IfcBSplineCurveWithKnots ifcBSplineCurveWithKnots=new IfcBSplineCurveWithKnots();
		if(this.Degree!=null){
			ifcBSplineCurveWithKnots.setDegree(this.Degree);			}
		if(this.ControlPointsList!=null){
			ifcBSplineCurveWithKnots.setControlPointsList(this.ControlPointsList);			}
		if(this.CurveForm!=null){
			ifcBSplineCurveWithKnots.setCurveForm(this.CurveForm);			}
		if(this.ClosedCurve!=null){
			ifcBSplineCurveWithKnots.setClosedCurve(this.ClosedCurve);			}
		if(this.SelfIntersect!=null){
			ifcBSplineCurveWithKnots.setSelfIntersect(this.SelfIntersect);			}
		if(this.KnotMultiplicities!=null){
			ifcBSplineCurveWithKnots.setKnotMultiplicities(this.KnotMultiplicities);			}
		if(this.Knots!=null){
			ifcBSplineCurveWithKnots.setKnots(this.Knots);			}
		if(this.KnotSpec!=null){
			ifcBSplineCurveWithKnots.setKnotSpec(this.KnotSpec);			}
		return ifcBSplineCurveWithKnots;
	}
	
	@Override
	public String toString(){
		// Uses the runtime class name, so a subclass instance numbered 12 prints as "#12 "
		// followed by that subclass's name, while getClassName here returns the fixed entity name.
		return "#"+this.getStepLineNumber()+" "+getClass().getSimpleName();
	}
	
	@Override
	public String getClassName(){
		return "IfcBSplineCurveWithKnots";
	}
}
