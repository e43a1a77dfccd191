/*
 * Represents a spherical surface by a 3D placement and a radius, prints both as one STEP data
 * line, and tells registered listeners when the radius is replaced through setRadius. Bulk
 * assignment goes through the constructor, setParameters or initialize without events. getStepLine
 * emits Position then Radius, matching the parallel type-name and class arrays.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcSphericalSurface extends IfcElementarySurface implements ClassInterface {
	

	/**
	 * Positional type names; they must stay in step with getNonInverseAttributeClasses and with
	 * the parameter indices read in initialize.
	 */
	private static final String[] nonInverseAttributes = {"IfcAxis2Placement3D","IfcPositiveLengthMeasure"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	

	
	
	protected IfcPositiveLengthMeasure Radius;	/*<p>
The attribute Radius specifies the radius of the spherical surface.
</p>

*/

public IfcSphericalSurface(){
}

public IfcSphericalSurface(IfcAxis2Placement3D  Position, IfcPositiveLengthMeasure  Radius){
	this();
	this.Position = Position;
	this.Radius = Radius;
resolveInverses();
}

/**
 * Replaces both attributes at once without notifying listeners, unlike setRadius.
 */
public void setParameters(IfcAxis2Placement3D  Position, IfcPositiveLengthMeasure  Radius){
	
	this.Position = Position;
	this.Radius = Radius;
resolveInverses();
}

@Override
void initialize(ArrayList<CloneableObject> parameters){

	// Index 0 is the placement and index 1 the radius. A null element leaves that attribute null,
	// and it later prints as $.
	Position =(IfcAxis2Placement3D)parameters.get(0);
	Radius =(IfcPositiveLengthMeasure)parameters.get(1);
	resolveInverses();
}

@Override
void destruct(){
	// Runs the superclass teardown first, then discards the listeners so no later change event
	// reaches them.
	super.destruct();
	listenerList =null;
}


	
private void resolveInverses(){
	
	
	
	
	
}	

@Override
String[] getNonInverseAttributeTypes(){
	return nonInverseAttributes;
}

@Override
Class<?>[] getNonInverseAttributeClasses(){
	
	return new Class<?>[] {IfcAxis2Placement3D.class,IfcPositiveLengthMeasure.class};
}

@Override
protected HashSet<String> getRedefinedDerivedAttributeTypes(){
	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

	return redefinedDerivedAttributes;
}





public String getStepLine(){
	// With both attributes null and line number 7, this yields "#7= IFCSPHERICALSURFACE($,$);".
	// Any name in the redefined-derived set prints as * instead.
	String stepString = new String("#"+stepLineNumber+"= ");
	stepString=stepString.concat("IFCSPHERICALSURFACE(");
	
		
	if(getRedefinedDerivedAttributeTypes().contains("Position")){
		stepString=stepString.concat("*,");
	}else if(Position!=null){
		stepString=stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface())+ ",");
	}else{
		stepString=stepString.concat("$,");
	}
	
	
	
	if(getRedefinedDerivedAttributeTypes().contains("Radius")){
		stepString=stepString.concat("*);");
	}else if(Radius!=null){
		// The last attribute closes the line with ");" instead of a trailing comma.
		stepString=stepString.concat(((RootInterface)Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+ ");");
	}else{
		stepString=stepString.concat("$);");
	}
	
	
	
	
	
	
	return stepString;
}

/**
 * Gets the step parameter.
 *
 * @param isSelectType whether the value is referenced through a select type
 * @return the step parameter
 */
public String getStepParameter(boolean isSelectType){
	// Other entities refer to this surface only by its line number, so the flag does not change
	// the result.
	return "#"+stepLineNumber;
}

public int getStepLineNumber(){
	return stepLineNumber;
}

void setStepLineNumber(int number){

	stepLineNumber = number;
}

public void setRadius(IfcPositiveLengthMeasure  Radius){
	this.Radius = Radius;
	fireChangeEvent();
}

public IfcPositiveLengthMeasure  getRadius(){
	return  Radius;
}

/**
 * The report marks each of the two required attributes present only when it is non-null.
 */
AttributeCheckReport checkDemandedAttributes(){
	AttributeCheckReport report = new AttributeCheckReport();
	
	report.addDemandedAttribute("Position",Position!=null);
	report.addDemandedAttribute("Radius",Radius!=null);
	
	return report;
	
}

void setStepParameter(ArrayList<CloneableObject> parameter){

	stepParameter =parameter;
}
	
ArrayList<CloneableObject> getStepParameter(){
	return stepParameter;
}
	
@Override
public void addObjectChangeListener(ObjectChangeListener listener){
	
	if(listenerList==null)
		listenerList = new HashSet<ObjectChangeListener>(1,1);
	
	listenerList.add(listener);
	
}
	
@Override
public void removeObjectChangeListener(ObjectChangeListener listener){
	
	// Removing a listener from an object that never had any is a no-op.
	if(listenerList==null)
		return;
	
	listenerList.remove(listener);
	
	// Resetting the empty set to null keeps the single "no listeners" state that
	// addObjectChangeListener and fireChangeEvent check for.
	if(listenerList.size()==0)
		listenerList=null;
}

@Override
public void removeAllObjectChangeListeners() {
	listenerList = null;
}

@Override
protected void fireChangeEvent(){
	
	if(listenerList==null)
		return;
	
	Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
	
	while(iterator.hasNext()){
		iterator.next().ifcModelObjectChange(this);
	}
}



public Object clone(){
// Clones each non-null attribute into a new surface. The copy starts without listeners,
// stepParameter or line number.
IfcSphericalSurface ifcSphericalSurface = new IfcSphericalSurface();
	
	
if(Position != null)
	ifcSphericalSurface.setPosition( (IfcAxis2Placement3D) Position.clone());
if(Radius != null)
	ifcSphericalSurface.setRadius( (IfcPositiveLengthMeasure) Radius.clone());

	return  ifcSphericalSurface;
}

public Object shallowCopy(){
// Shares the same attribute objects, so changes made inside those objects show in both copies.
IfcSphericalSurface ifcSphericalSurface = new IfcSphericalSurface();
	
	
if(Position != null)
	ifcSphericalSurface.setPosition(Position);
if(Radius != null)
	ifcSphericalSurface.setRadius(Radius);

	return  ifcSphericalSurface;
}
public String toString(){

	return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
}

public String getClassName(){

	return "IfcSphericalSurface";
}

// Inverse Attributes
void setInverse(String attributeName, Object value) {
	

	
} 
	
Object getInverse(String attributeName) {
	
	return null;
}

boolean hasInverse(String attributeName){
	
	return false;
}	



}
