/*
 * Models an abstract spatial entity with eight explicit attributes, all fields declared in the
 * superclasses. The full constructor or initialize fills them in a fixed positional order, and
 * resolveInverses then adds this object to the back-reference sets of its placement and, when it
 * is a product definition shape, its representation. getStepLine writes the same eight attributes,
 * in the same order, as one STEP instance line keyed by stepLineNumber. Null values are written as
 * "$", and names returned by getRedefinedDerivedAttributeTypes as "*". Listeners sit in a lazily
 * created set that fireChangeEvent walks. Concrete subclasses supply clone and shallowCopy.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcExternalSpatialStructureElement extends IfcSpatialElement implements ClassInterface {
/**
 * Attribute type names in positional order, parallel to getNonInverseAttributeClasses and to the
 * indexes initialize reads; "IfcLabel" appears three times because Name, ObjectType and LongName
 * share that type.
 */
private static final String[] nonInverseAttributes = {
		"IfcGloballyUniqueId",
		"IfcOwnerHistory",
		"IfcLabel",
		"IfcText",
		"IfcLabel"	,
		"IfcObjectPlacement"	,
		"IfcProductRepresentation",
		"IfcLabel" };
/**
 * Raw parameter list stored by setStepParameter, kept apart from the typed fields.
 */
private ArrayList<CloneableObject>	stepParameter = null;
/**
 * Stays null until the first listener is added and goes back to null when the last is removed, so
 * every reader checks for null first.
 */
private HashSet<ObjectChangeListener> listenerList = null;

protected int stepLineNumber;

public IfcExternalSpatialStructureElement(){
	super();
}

public IfcExternalSpatialStructureElement( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcLabel LongName){
	super();
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.LongName = LongName;
		// Running this in the constructor means a new instance with a placement or shape is listed
		// in that object's back-reference set straight away.
		resolveInverses();
}


/**
 * Reads indexes 0 to 7 in the order of nonInverseAttributes. A shorter list throws
 * IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException, while null
 * entries just leave the field null.
 */
void initialize(ArrayList<CloneableObject> parameters){
		GlobalId = (IfcGloballyUniqueId)parameters.get( 0 );
		OwnerHistory = (IfcOwnerHistory)parameters.get( 1 );
		Name = (IfcLabel)parameters.get( 2 );
		Description = (IfcText)parameters.get( 3 );
		ObjectType = (IfcLabel)parameters.get( 4 );
		ObjectPlacement = (IfcObjectPlacement)parameters.get( 5 );
		Representation = (IfcProductRepresentation)parameters.get( 6 );
		LongName = (IfcLabel)parameters.get( 7 );
	resolveInverses();
}

@SuppressWarnings("unchecked")
void destruct(){
	super.destruct();
	// With the listener set gone, later fireChangeEvent calls return at once.
	listenerList = null;
}


/**
 * Only the placement and a Representation that is an IfcProductDefinitionShape get a
 * back-reference; any other representation type is skipped. Each target set is created on first
 * use.
 */
private void resolveInverses(){
	if (ObjectPlacement != null) {
		if (ObjectPlacement.PlacesObject_Inverse  == null) ObjectPlacement.PlacesObject_Inverse  = new SET<IfcProduct>();
		 ((SET<IfcProduct>) ObjectPlacement.PlacesObject_Inverse  ).add(this);
	}
	if (Representation != null && Representation instanceof IfcProductDefinitionShape) {
		if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse  == null) { ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse  = new SET<IfcProduct>(); }
		 ((SET<IfcProduct>) ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse  ).add(this);
	}
}

/**
 * This type keeps no inverse attributes of its own: setInverse ignores its arguments, getInverse
 * gives null and hasInverse gives false for every name.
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



/**
 * Builds a new array on each call, in the same order as nonInverseAttributes.
 */
Class<?>[] getNonInverseAttributeClasses() {
	return new Class<?>[] 
	{
	IfcGloballyUniqueId.class,
	IfcOwnerHistory.class,
	IfcLabel.class,
	IfcText.class,
	IfcLabel.class	,
	IfcObjectPlacement.class	,
	IfcProductRepresentation.class,
	IfcLabel.class } ;
}


/**
 * The set is always empty here, so getStepLine never writes "*" for this type unless a subclass
 * overrides this method.
 */
@SuppressWarnings("unchecked")
protected HashSet<String> getRedefinedDerivedAttributeTypes(){
HashSet<String> redefinedDerivedAttributes = new HashSet<String>();


return redefinedDerivedAttributes;
}

public String getStepLine(){
// Example: with stepLineNumber 12, only GlobalId set and all else null, the result is "#12=
// IFCEXTERNALSPATIALSTRUCTUREELEMENT(" plus GlobalId's parameter plus ",$,$,$,$,$,$,$);".
String stepString	=	new String("#" + stepLineNumber + "= ");
	stepString	=	stepString.concat("IFCEXTERNALSPATIALSTRUCTUREELEMENT(");
	// The redefined set is rebuilt for each attribute test, once per attribute.
	if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString	=	stepString.concat("*,");
	else
		if (GlobalId != null)
			stepString	=	stepString.concat(((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString	=	stepString.concat("*,");
	else
		if (OwnerHistory != null)
			stepString	=	stepString.concat(((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString	=	stepString.concat("*,");
	else
		if (Name != null)
			stepString	=	stepString.concat(((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString	=	stepString.concat("*,");
	else
		if (Description != null)
			stepString	=	stepString.concat(((RootInterface)Description).getStepParameter( IfcText.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString	=	stepString.concat("*,");
	else
		if (ObjectType != null)
			stepString	=	stepString.concat(((RootInterface)ObjectType).getStepParameter( IfcLabel.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString	=	stepString.concat("*,");
	else
		if (ObjectPlacement != null)
			stepString	=	stepString.concat(((RootInterface)ObjectPlacement).getStepParameter( IfcObjectPlacement.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString	=	stepString.concat("*,");
	else
		if (Representation != null)
			stepString	=	stepString.concat(((RootInterface)Representation).getStepParameter( IfcProductRepresentation.class.isInterface()) + ",");		else
			stepString	=	stepString.concat("$,");
	// The last attribute takes no trailing comma, so the list closes straight into ");".
	if (getRedefinedDerivedAttributeTypes().contains("LongName")) stepString	=	stepString.concat("*");
	else
		if (LongName != null)
			stepString	=	stepString.concat(((RootInterface)LongName).getStepParameter( IfcLabel.class.isInterface()));		else
			stepString	=	stepString.concat("$");
	stepString	=	stepString.concat(");");
return stepString;
}


/**
 * Other entities' lines refer to this object only as "#" plus its line number; isSelectType is not
 * used.
 */
public String getStepParameter(boolean isSelectType){ return "#" + stepLineNumber; }

public int getStepLineNumber(){  return stepLineNumber; }

/**
 * Must be set before writing, or the line and its references use the default 0, as in "#0".
 */
void setStepLineNumber(int number){ stepLineNumber = number; }

@SuppressWarnings("unchecked")
AttributeCheckReport checkDemandedAttributes(){
AttributeCheckReport report = new AttributeCheckReport();
// GlobalId is the only attribute reported as demanded, flagged by whether it is non-null.
report.addDemandedAttribute("GlobalId",	GlobalId!=null);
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
// Capacity 1 with load factor 1 keeps the set small for the usual case of a single listener.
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
	// Notification order is unspecified.
	for(Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator(); iter.hasNext(); ){
		iter.next().ifcModelObjectChange(this);
	}
}

public abstract Object clone();

public abstract Object shallowCopy();

/** returns a String in the format "#[step-line-number] [class-name]". Inverse references are not included. */ 
public String toString(){
	return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
}


public String getClassName(){ return "IfcExternalSpatialStructureElement"; }

}
