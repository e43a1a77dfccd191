/*
 * Provides the abstract base for placement entities that hold one Location point, and writes that
 * point out as a STEP line of the form "#n= IFCPLACEMENT(...);". Location can be set in three
 * ways: through the constructor, through setParameters or initialize, or through setLocation. Only
 * setLocation notifies the registered change listeners. The listener set is created lazily and is
 * set back to null whenever it empties, so a null set simply means nobody is listening.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcPlacement extends IfcGeometricRepresentationItem implements ClassInterface 
{
	/**
	 * Holds one entry per non-inverse attribute, in the same order as the parameter list that
	 * initialize reads.
	 */
	private static final String[] nonInverseAttributes = {"IfcCartesianPoint"
	};
	
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	
	protected int stepLineNumber; 
	//Attributes
	protected IfcCartesianPoint Location;
	
	/////////////////////////////////////////////////////////////////////////////
	//Constructors
	/////////////////////////////////////////////////////////////////////////////
	public IfcPlacement(){
		super();
	}
	
	public IfcPlacement(IfcCartesianPoint Location){
		super();
		this.Location = Location;
		
		this.resolveInverses();
	}
	
	public void setParameters( IfcCartesianPoint Location){
		this.Location = Location;
		
		this.resolveInverses();
	}
	
	/**
	 * Reads Location from the first parsed parameter. An empty list throws
	 * IndexOutOfBoundsException, and an object that is not an IfcCartesianPoint throws
	 * ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		Location = (IfcCartesianPoint) parameters.get(0);
		
		this.resolveInverses();
	}
	
	void destruct(){
		super.destruct();
		listenerList = null;
	}
	
	/////////////////////////////////////////////////////////////////////////////
	//Internal Methods
	/////////////////////////////////////////////////////////////////////////////
	private void resolveInverses()
	{
		// this entity has no inverse attributes to resolve
	}
	
	String[] getNonInverseAttributeTypes(){
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses(){
		return new Class<?>[]{IfcCartesianPoint.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	public String getStepLine()
	{
		// For example, with stepLineNumber 12 and a null Location, this method returns "#12=
		// IFCPLACEMENT($);".
		String stepString = new String("#"+stepLineNumber+"= ");
				
		stepString = stepString.concat("IFCPLACEMENT(");
				
		// The set built here is always empty, so the "*" branch can only be reached when a
		// subclass overrides getRedefinedDerivedAttributeTypes.
		if(getRedefinedDerivedAttributeTypes().contains("Location"))
		{
			stepString = stepString.concat("*);");
		}
		else if (Location != null){
			stepString = stepString.concat(((RootInterface)Location).getStepParameter(IfcCartesianPoint.class.isInterface()) + ");");
		}
		else{
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	/**
	 * Ignores isSelectType and always returns a reference to this entity's own line number, such
	 * as "#12".
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#"+stepLineNumber;
	}
	
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	
	void  setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}
	
	/////////////////////////////////////////////////////////////////////////////
	//Getters and Setters
	/////////////////////////////////////////////////////////////////////////////
	public void setLocation(IfcCartesianPoint Location)
	{
		this.Location = Location;
		
		fireChangeEvent();
	}
	
	public IfcCartesianPoint getLocation()
	{
		return Location;
	}
	
	/**
	 * Marks Location as a required attribute, and counts it as present only when it is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		
		report.addDemandedAttribute("Location", Location != null);
		
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}
	
	/////////////////////////////////////////////////////////////////////////////
	//Utility methods
	/////////////////////////////////////////////////////////////////////////////
	//Listener methods
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if( listenerList == null ){
			// Starts with an initial capacity of 1 and a load factor of 1, since most objects
			// carry few listeners.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if( listenerList == null ){
			return;
		}
		
		listenerList.remove(listener);
		
		if(listenerList.size() == 0){
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}
	
	protected void fireChangeEvent()
	{
		if( listenerList == null){
			return;
		}
		
		// Loops over a copy of the set, so a listener can remove itself during the callback
		// without causing a ConcurrentModificationException.
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange( this );
		}
	}
	
	//Inverse methods
	void setInverse(String attributeName, Object value){
	}
	
	Object getInverse(String attributeName){
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
	
	
	//Clone methods
	public abstract Object clone();
	
	public abstract Object shallowCopy();
	
	public String toString()
	{
		// Uses the runtime subclass name, which gives output such as "#12 " followed by that
		// concrete class's simple name.
		return ("#"+getStepLineNumber()+" "+this.getClass().getSimpleName());
	}
	
	public String getClassName(){
		return "IfcPlacement";
	}
}
