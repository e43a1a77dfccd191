/*
 * Holds three attributes, Location, Identification and Name, and can stand where an
 * IfcFillStyleSelect is expected. The constructor or initialize sets them in positional order, and
 * getStepLine writes them back in that same order as a STEP instance line. clone copies each
 * non-null attribute by cloning it, while shallowCopy shares the same attribute objects. Change
 * listeners live in a lazily created set that fireChangeEvent walks over a copy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcExternallyDefinedHatchStyle extends IfcExternalReference implements ClassInterface , IfcFillStyleSelect{
/**
 * Type names in positional order, matched index by index by getNonInverseAttributeClasses and
 * initialize.
 */
private static final String[] nonInverseAttributes = {
		"IfcURIReference",
		"IfcIdentifier",
		"IfcLabel" };
private ArrayList<CloneableObject>	stepParameter = null;
/**
 * Null means no listeners; add creates the set and removing the last entry sets it back to null.
 */
private HashSet<ObjectChangeListener> listenerList = null;

protected int stepLineNumber;

public IfcExternallyDefinedHatchStyle(){
	super();
}

public IfcExternallyDefinedHatchStyle( IfcURIReference Location, IfcIdentifier Identification, IfcLabel Name){
	super();
		this.Location = Location;
		this.Identification = Identification;
		this.Name = Name;
		resolveInverses();
}


/**
 * Needs at least three entries, Location at 0, Identification at 1, Name at 2; wrong types throw
 * ClassCastException.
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
 * Nothing here points back to this object, so there are no back-references to register.
 */
private void resolveInverses(){
}

/**
 * No inverse attributes are tracked: setInverse ignores its input and getInverse and hasInverse
 * report nothing for any name.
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
 * Always empty, so every attribute is written either as its value or as "$".
 */
@SuppressWarnings("unchecked")
protected HashSet<String> getRedefinedDerivedAttributeTypes(){
HashSet<String> redefinedDerivedAttributes = new HashSet<String>();


return redefinedDerivedAttributes;
}

public String getStepLine(){
// Example: with stepLineNumber 5 and only Name set, the line is "#5=
// IFCEXTERNALLYDEFINEDHATCHSTYLE($,$," plus Name's parameter plus ");".
String stepString	=	new String("#" + stepLineNumber + "= ");
	stepString	=	stepString.concat("IFCEXTERNALLYDEFINEDHATCHSTYLE(");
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
 * References from other lines use just "#" and the line number, whatever isSelectType is.
 */
public String getStepParameter(boolean isSelectType){ return "#" + stepLineNumber; }

public int getStepLineNumber(){  return stepLineNumber; }

void setStepLineNumber(int number){ stepLineNumber = number; }

@SuppressWarnings("unchecked")
AttributeCheckReport checkDemandedAttributes(){
// The report comes back empty, since no attribute of this type is marked as demanded.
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
if(listenerList==null) listenerList = new HashSet<ObjectChangeListener>(1, 1f);
listenerList.add(listener);
}

public void removeObjectChangeListener( ObjectChangeListener listener ){
	if(listenerList==null) return;
	listenerList.remove(listener);
	// Falling back to null keeps a single state for "no listeners".
	if(listenerList.size()==0) listenerList=null;
}

public void removeAllObjectChangeListeners(){
	listenerList=null;
}

protected void fireChangeEvent(){
	if(listenerList==null) return;
	// A copy is iterated so listeners may change the listener set during notification.
	for(Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator(); iter.hasNext(); ){
		iter.next().ifcModelObjectChange(this);
	}
}

/**
 * Only the three attributes carry over: the copy starts with stepLineNumber 0, no listeners and no
 * stored parameter list. Null attributes stay null because their setters are skipped.
 */
public Object clone(){
	IfcExternallyDefinedHatchStyle ifcExternallyDefinedHatchStyle =  new IfcExternallyDefinedHatchStyle()  ; 
	if(Location != null) ifcExternallyDefinedHatchStyle.setLocation((IfcURIReference)( (IfcURIReference)Location).clone() );
	if(Identification != null) ifcExternallyDefinedHatchStyle.setIdentification((IfcIdentifier)( (IfcIdentifier)Identification).clone() );
	if(Name != null) ifcExternallyDefinedHatchStyle.setName((IfcLabel)( (IfcLabel)Name).clone() );
	return ifcExternallyDefinedHatchStyle;
} 

/**
 * The copy refers to the same attribute objects, so changing one of them is seen through both
 * objects.
 */
public Object shallowCopy(){
	IfcExternallyDefinedHatchStyle ifcExternallyDefinedHatchStyle =  new IfcExternallyDefinedHatchStyle()  ; 
	if(Location != null) ifcExternallyDefinedHatchStyle.setLocation(Location);
	if(Identification != null) ifcExternallyDefinedHatchStyle.setIdentification(Identification);
	if(Name != null) ifcExternallyDefinedHatchStyle.setName(Name);
	return ifcExternallyDefinedHatchStyle;
} 

/** returns a String in the format "#[step-line-number] [class-name]". Inverse references are not included. */ 
public String toString(){
	return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
}


public String getClassName(){ return "IfcExternallyDefinedHatchStyle"; }

}
