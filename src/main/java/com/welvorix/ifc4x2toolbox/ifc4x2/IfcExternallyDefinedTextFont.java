/*
 * Models an IFC entity with three attributes, Location, Identification and Name, which live in the
 * superclass and are set through the full constructor or by position through initialize.
 * getStepLine writes them out as one STEP line. Other objects refer to this one as "#n", using the
 * number stored by setStepLineNumber, so that number has to be assigned before either string is
 * produced. Change listeners sit in a set that is created only when needed. clone copies attribute
 * values deeply while shallowCopy shares them, and the inverse hooks do nothing because this
 * entity has no inverse attributes.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
* URI specification of firm externally defined Font which is external /outside the scope of this schema for the representation of text.
* 
*/

public class IfcExternallyDefinedTextFont extends IfcExternalReference
	implements ClassInterface, IfcTextFontSelect{

	//Attribute non-inverse types
	private static final String[] nonInverseAttributes = {
		"IfcURIReference",
		"IfcIdentifier",
		"IfcLabel",
	};

	//parameter
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null means no listeners are registered; the set is created on the first add and dropped
	 * again once empty or on destruct.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	
	//step-line
	protected int stepLineNumber;
	
	public IfcExternallyDefinedTextFont(){
	}
	
	/**
	 * constructor with all demanded parameter of entity inheritance path
	 */
	public IfcExternallyDefinedTextFont( 
			IfcURIReference Location, 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Identification, 
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name 
	){
	
		this.Location = Location;
		this.Identification = Identification;
		this.Name = Name;
		
		resolveInverses();
	}
	
	/**
	 * The list must hold at least three entries in the order Location, Identification, Name; a
	 * wrong type throws ClassCastException and a shorter list throws IndexOutOfBoundsException.
	 */
	void initialize(ArrayList<CloneableObject> parameters){
		Location = (IfcURIReference)parameters.get(0);
		Identification = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)parameters.get(1);
		Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)parameters.get(2);

		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	private void resolveInverses(){
	}
	
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[] {
			IfcURIReference.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,
			com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,
		};
	}
	
	/**
	 * get a set of redefined derived attribute type names.
	 * Attributes contained in this set are written as * into the step-line.
	 * @return set of attribute type names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		// The set is always empty, so no attribute is written as '*' and each branch in
		// getStepLine falls through to the value or '$'.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine(){
		// With stepLineNumber 12 and all three attributes null, the finished line is "#12=
		// IFCEXTERNALLYDEFINEDTEXTFONT($,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCEXTERNALLYDEFINEDTEXTFONT(");
	
		//get the step syntax for 'Location'
		if(getRedefinedDerivedAttributeTypes().contains("Location")){
			stepString = stepString.concat("*,");
		}else{
			// An unset attribute is written as the STEP null marker '$' so that the position of
			// later attributes is kept.
			if(Location != null){
				stepString = stepString.concat(((RootInterface)Location).getStepParameter(IfcURIReference.class.isInterface()) + ",");		
			}else{
				stepString = stepString.concat("$,");
			}
		}//end if
		
		//get the step syntax for 'Identification'
		if(getRedefinedDerivedAttributeTypes().contains("Identification")){
			stepString = stepString.concat("*,");
		}else{
			if(Identification != null){
				stepString = stepString.concat(((RootInterface)Identification).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");		
			}else{
				stepString = stepString.concat("$,");
			}
		}//end if
		
		//get the step syntax for 'Name'
		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			// The last attribute closes the parameter list and the statement instead of adding a
			// trailing comma.
			stepString = stepString.concat("*);");
		}else{
			if(Name != null){
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ");");		
			}else{
				stepString = stepString.concat("$);");
			}
		}//end if
		
		return stepString;
	}
	
	/**{@inheritDoc}*/
	public String getStepParameter(boolean isSelectType){
		String stepString;
		// A reference is only the line number, whatever isSelectType is, so the number must be
		// assigned before the line is written.
		stepString = "#" + stepLineNumber;
		return stepString;
	}
	
	public int getStepLineNumber(){
		return stepLineNumber;
	}
	
	void setStepLineNumber(int number){
		stepLineNumber = number;
	}
	
	/**
	 * The report is returned empty, so no attribute is ever flagged as missing here.
	 */
	AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport report = new AttributeCheckReport();
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter){
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter(){
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null){
			// Initial capacity 1 with load factor 1 keeps the set small for the usual case of one
			// listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
	
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if(listenerList == null){
			return;
		}
	
		listenerList.remove(listener);
	
		// Dropping the empty set keeps the null check as the only test for "no listeners".
		if(listenerList.size() == 0){
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners(){
		listenerList = null;
	}
	
	protected void fireChangeEvent(){
		if(listenerList == null){
			return;
		}
	
		// Looping over a copy lets a listener add or remove listeners during notification without
		// a ConcurrentModificationException.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}
	
	public Object clone(){
		// The copy keeps step line number 0 and gets no listeners, and null attributes stay unset.
		IfcExternallyDefinedTextFont ifcExternallyDefinedTextFont = new IfcExternallyDefinedTextFont();
		
		if(Location != null){
			ifcExternallyDefinedTextFont.setLocation((IfcURIReference)Location.clone());
		}
		
		
		if(Identification != null){
			ifcExternallyDefinedTextFont.setIdentification((com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier)Identification.clone());
		}
		
		
		if(Name != null){
			ifcExternallyDefinedTextFont.setName((com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel)Name.clone());
		}
		

		
		return ifcExternallyDefinedTextFont;
	}

	/**
	 * The copy shares the same attribute objects, so a change made to one of them is seen through
	 * both objects.
	 */
	public Object shallowCopy(){
		IfcExternallyDefinedTextFont ifcExternallyDefinedTextFont = new IfcExternallyDefinedTextFont();
		
		if(Location != null){
			ifcExternallyDefinedTextFont.setLocation(Location);
		}
		
		
		if(Identification != null){
			ifcExternallyDefinedTextFont.setIdentification(Identification);
		}
		
		
		if(Name != null){
			ifcExternallyDefinedTextFont.setName(Name);
		}
		

		
		return ifcExternallyDefinedTextFont;
	}
	
	public String toString(){
		// With step line number 12 this gives "#12 IfcExternallyDefinedTextFont".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	void setInverse(String attributeName, Object value){
	
	}
	
	Object getInverse(String attributeName){
		return null;
	}
	
	boolean hasInverse(String attributeName){
		return false;
	}
	
	
	public String getClassName() {
		return "IfcExternallyDefinedTextFont";
	}
}
