/*
 * Holds three attributes, Location, Identification and Name, and can stand where an
 * IfcSurfaceStyleElementSelect is expected. They are filled in positional order by the constructor
 * or by initialize, and getStepLine writes them back in that same order as a STEP instance line.
 * clone copies each non-null attribute by cloning it, while shallowCopy passes the same attribute
 * objects to the new instance. Listeners are held in a set created on the first add and notified
 * by fireChangeEvent.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcExternallyDefinedSurfaceStyle extends IfcExternalReference implements ClassInterface , IfcSurfaceStyleElementSelect{
/**
 * Positional type names; index i here matches index i in getNonInverseAttributeClasses and the
 * entry initialize reads at i.
 */
private static final String[] nonInverseAttributes = {
		"IfcURIReference",
		"IfcIdentifier",
		"IfcLabel" };
private ArrayList<CloneableObject>	stepParameter = null;
/**
 * Created on the first addObjectChangeListener and dropped again once the set is empty or destruct
 * runs.
 */
private HashSet<ObjectChangeListener> listenerList = null;

protected int stepLineNumber;

public IfcExternallyDefinedSurfaceStyle(){
	super();
}

public IfcExternallyDefinedSurfaceStyle( IfcURIReference Location, IfcIdentifier Identification, IfcLabel Name){
	super();
		this.Location = Location;
		this.Identification = Identification;
		this.Name = Name;
		resolveInverses();
}


/**
 * Reads exactly indexes 0, 1 and 2. A list with fewer entries throws IndexOutOfBoundsException,
 * and any entries past index 2 are ignored.
 */
void initialize(ArrayList<CloneableObject> parameters){
		Location = (IfcURIReference)parameters.get( 0 );
		Identification = (IfcIdentifier)parameters.get( 1 );
		Name = (IfcLabel)parameters.get( 2 );
	resolveInverses();
}

@SuppressWarnings("unchecked")
void destruct(){
	super.destruct();
	listenerList = null;
}


/**
 * Empty because none of the three attributes keeps a set pointing back to this object.
 */
private void resolveInverses(){
}

/**
 * Inverse lookups are stubs: setting is ignored, getInverse returns null and hasInverse returns
 * false.
 */
@Override void setInverse(String attribute, Object ref)
{

}

@Override Object getInverse(String attribute)
{
	return null;
}

@Override
boolean hasInverse(String attributeName)
{
	return false;
}

String[] getNonInverseAttributeTypes(){
	return nonInverseAttributes;
}



Class<?>[] getNonInverseAttributeClasses() {
	return new Class<?>[] 
	{
	IfcURIReference.class,
	IfcIdentifier.class,
	IfcLabel.class } ;
}


/**
 * Returns a new empty set, so the "*" branches in getStepLine are never taken for this class.
 */
@SuppressWarnings("unchecked")
protected HashSet<String> getRedefinedDerivedAttributeTypes(){
HashSet<String> redefinedDerivedAttributes = new HashSet<String>();


return redefinedDerivedAttributes;
}

public String getStepLine(){
// Example: stepLineNumber 7 with Location and Identification null and Name set gives "#7=
// IFCEXTERNALLYDEFINEDSURFACESTYLE($,$," followed by Name's parameter and ");".
String stepString	=	new String("#" + stepLineNumber + "= ");
	stepString	=	stepString.concat("IFCEXTERNALLYDEFINEDSURFACESTYLE(");
	if (getRedefinedDerivedAttributeTypes().contains("Location")) stepString	=	stepString.concat("*,");
	else
		if (Location != null)
			stepString	=	stepString.concat(((RootInterface)Location).getStepParameter( IfcURIReference.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Identification")) stepString	=	stepString.concat("*,");
	else
		if (Identification != null)
			stepString	=	stepString.concat(((RootInterface)Identification).getStepParameter( IfcIdentifier.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString	=	stepString.concat("*");
	else
		if (Name != null)
			stepString	=	stepString.concat(((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface()));		else
			stepString	=	stepString.concat("$");
	stepString	=	stepString.concat(");");
return stepString;
}


/**
 * Referencing entities see only "#" plus the line number, so that number must be assigned before
 * other lines are written.
 */
public String getStepParameter(boolean isSelectType){ return "#" + stepLineNumber; }

public int getStepLineNumber(){  return stepLineNumber; }

void setStepLineNumber(int number){ stepLineNumber = number; }

@SuppressWarnings("unchecked")
AttributeCheckReport checkDemandedAttributes(){
// No attribute is demanded, so the report is returned with nothing added.
AttributeCheckReport report = new AttributeCheckReport();
return report;
}


void setStepParameter( ArrayList<CloneableObject> parameter ){
	stepParameter = parameter;
}

ArrayList<CloneableObject> getStepParameter(){
	return stepParameter;
}

// management of ObjectChangeListeners
public void addObjectChangeListener( ObjectChangeListener listener ){
// Load factor 1 and capacity 1 suit the usual single listener.
if(listenerList==null) listenerList = new HashSet<ObjectChangeListener>(1, 1f);
listenerList.add(listener);
}

public void removeObjectChangeListener( ObjectChangeListener listener ){
	if(listenerList==null) return;
	listenerList.remove(listener);
	if(listenerList.size()==0) listenerList=null;
}

public void removeAllObjectChangeListeners(){
	listenerList=null;
}

protected void fireChangeEvent(){
	if(listenerList==null) return;
	// A snapshot copy is iterated, so a listener that unregisters itself during the callback does
	// not disturb the loop.
	for(Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator(); iter.hasNext(); ){
		iter.next().ifcModelObjectChange(this);
	}
}

/**
 * The new instance gets no line number, listeners or parameter list, only cloned copies of the
 * non-null attributes.
 */
public Object clone(){
	IfcExternallyDefinedSurfaceStyle ifcExternallyDefinedSurfaceStyle =  new IfcExternallyDefinedSurfaceStyle()  ; 
	if(Location != null) ifcExternallyDefinedSurfaceStyle.setLocation((IfcURIReference)( (IfcURIReference)Location).clone() );
	if(Identification != null) ifcExternallyDefinedSurfaceStyle.setIdentification((IfcIdentifier)( (IfcIdentifier)Identification).clone() );
	if(Name != null) ifcExternallyDefinedSurfaceStyle.setName((IfcLabel)( (IfcLabel)Name).clone() );
	return ifcExternallyDefinedSurfaceStyle;
} 

/**
 * The attribute objects are shared rather than cloned, so a change to one of them shows through
 * both instances.
 */
public Object shallowCopy(){
	IfcExternallyDefinedSurfaceStyle ifcExternallyDefinedSurfaceStyle =  new IfcExternallyDefinedSurfaceStyle()  ; 
	if(Location != null) ifcExternallyDefinedSurfaceStyle.setLocation(Location);
	if(Identification != null) ifcExternallyDefinedSurfaceStyle.setIdentification(Identification);
	if(Name != null) ifcExternallyDefinedSurfaceStyle.setName(Name);
	return ifcExternallyDefinedSurfaceStyle;
} 

/** returns a String in the format "#[step-line-number] [class-name]". Inverse references are not included. */ 
public String toString(){
	return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
}


public String getClassName(){ return "IfcExternallyDefinedSurfaceStyle"; }

}
