/*
 * Models a sphere solid as a 3D placement plus a radius, writes the two as one STEP data line, and
 * notifies registered listeners when the radius changes through setRadius. Values arrive through
 * the constructor, setParameters or the positional initialize, and getStepLine reads them back in
 * the order Position, Radius. The type-name and class arrays follow that same order. Assign a line
 * number with setStepLineNumber first; until then the field stays 0 and every reference prints as
 * "#0".
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcSphere extends IfcCsgPrimitive3D implements ClassInterface {
	

	/**
	 * Type names of the stored attributes in STEP order. Entry i pairs with entry i of
	 * getNonInverseAttributeClasses and with parameter i in initialize.
	 */
	private static final String[] nonInverseAttributes = {"IfcAxis2Placement3D","IfcPositiveLengthMeasure"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	

	
	
	protected IfcPositiveLengthMeasure Radius;	/*<p>
The attribute Radius specifies the radius of the sphere.
</p>

*/

public IfcSphere(){
}

/**
 * Assigns the fields directly and fires no change event; only setRadius notifies listeners.
 */
public IfcSphere(IfcAxis2Placement3D  Position, IfcPositiveLengthMeasure  Radius){
	this();
	this.Position = Position;
	this.Radius = Radius;
resolveInverses();
}

public void setParameters(IfcAxis2Placement3D  Position, IfcPositiveLengthMeasure  Radius){
	
	this.Position = Position;
	this.Radius = Radius;
resolveInverses();
}

@Override
void initialize(ArrayList<CloneableObject> parameters){

	// Casts by position. A list with fewer than two elements throws IndexOutOfBoundsException, and
	// a wrongly typed element throws ClassCastException.
	Position =(IfcAxis2Placement3D)parameters.get(0);
	Radius =(IfcPositiveLengthMeasure)parameters.get(1);
	resolveInverses();
}

@Override
void destruct(){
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
	String stepString = new String("#"+stepLineNumber+"= ");
	stepString=stepString.concat("IFCSPHERE(");
	
		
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
	// Ignores the flag and always returns a reference to this entity's line, e.g. "#12".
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
	
	// The set is created lazily with capacity 1 and load factor 1, so an object that never gets a
	// listener carries no set.
	if(listenerList==null)
		listenerList = new HashSet<ObjectChangeListener>(1,1);
	
	listenerList.add(listener);
	
}
	
@Override
public void removeObjectChangeListener(ObjectChangeListener listener){
	
	if(listenerList==null)
		return;
	
	listenerList.remove(listener);
	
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
	
	// Iterates over a snapshot of the listeners, so a listener that adds or removes listeners
	// during its callback does not disturb the loop.
	Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
	
	while(iterator.hasNext()){
		iterator.next().ifcModelObjectChange(this);
	}
}



public Object clone(){
// Deep copy: each non-null attribute is cloned and set on a fresh object that has no listeners.
// Listeners, stepParameter and stepLineNumber are not carried over.
IfcSphere ifcSphere = new IfcSphere();
	
	
if(Position != null)
	ifcSphere.setPosition( (IfcAxis2Placement3D) Position.clone());
if(Radius != null)
	ifcSphere.setRadius( (IfcPositiveLengthMeasure) Radius.clone());

	return  ifcSphere;
}

public Object shallowCopy(){
IfcSphere ifcSphere = new IfcSphere();
	
	
if(Position != null)
	ifcSphere.setPosition(Position);
if(Radius != null)
	ifcSphere.setRadius(Radius);

	return  ifcSphere;
}
public String toString(){

	return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
}

public String getClassName(){

	return "IfcSphere";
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
