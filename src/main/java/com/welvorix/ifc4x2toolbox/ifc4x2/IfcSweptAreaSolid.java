package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/** A swept area solid is a solid model created by sweeping a planar profile, the SweptArea, along
a path. The profile is placed by the optional Position.<br><br>
This entity is an abstract supertype of:<br><br>
*  ONEOF (IfcExtrudedAreaSolid, IfcFixedReferenceSweptAreaSolid, IfcRevolvedAreaSolid,
IfcSurfaceCurveSweptAreaSolid)<br><br>
*/
@SuppressWarnings("unchecked")
public abstract class IfcSweptAreaSolid
    extends IfcSolidModel
    implements ClassInterface {


        

	//attribute types of the entity specifed in a seperate string Array
	private static final String[] nonInverseAttributes = {"IfcProfileDef", "IfcAxis2Placement3D" };

	//Attributes
	/** The surface defining the area to be swept.
	*/

	protected IfcProfileDef SweptArea;

	/** Position coordinate system for the swept area (optional).
	*/

	protected IfcAxis2Placement3D Position;

    //own variables
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	

	//constructors
	public IfcSweptAreaSolid() {
	}

	public IfcSweptAreaSolid(IfcProfileDef SweptArea, IfcAxis2Placement3D Position)
	{
		// Assigns the attributes without firing a change event, unlike the setters.
		this.SweptArea = SweptArea;
		this.Position = Position;
		resolveInverses();
	}

	public void setParameters(IfcProfileDef SweptArea, IfcAxis2Placement3D Position)
	{
		// Like the constructor, this assigns directly and notifies no listeners.
		this.SweptArea = SweptArea;
		this.Position = Position;
		resolveInverses();
	}

	@Override
        void initialize(ArrayList<CloneableObject> parameters) {
		// Parameters are positional: index 0 holds SweptArea and index 1 Position; a shorter list
		// throws IndexOutOfBoundsException and another type throws ClassCastException.
		SweptArea = (IfcProfileDef) parameters.get(0);
		Position = (IfcAxis2Placement3D) parameters.get(1);
		//resolve Inverses
		resolveInverses();
	}
		
	@Override
        void destruct() {
		// Superclass state is released before the listener set is dropped.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	//getters and setters
	
	@Override
	String[] getNonInverseAttributeTypes() {
            return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
            // Parallel to nonInverseAttributes: position 0 describes SweptArea and position 1
            // Position.
            return new Class<?>[] {IfcProfileDef.class, IfcAxis2Placement3D.class };
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
            // A new empty set per call; a name listed here makes getStepLine write "*" for that
            // attribute.
            HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
            return redefinedDerivedAttributes;
	}

	
	@Override
	public String getStepLine() {
		// Produces e.g. "#7= IFCSWEPTAREASOLID(#5,$);" when SweptArea writes itself as #5 and
		// Position is null.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSWEPTAREASOLID(");


		//Concatenating attribute: SweptArea

		if(getRedefinedDerivedAttributeTypes().contains("SweptArea")) stepString = stepString.concat("*,");
		else if(SweptArea != null) stepString = stepString.concat(((RootInterface) SweptArea).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");

		//Concatenating attribute: Position

		if(getRedefinedDerivedAttributeTypes().contains("Position")) stepString = stepString.concat("*);");
		else if(Position != null) stepString = stepString.concat(((RootInterface) Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this solid only as "#" plus its line number, e.g. "#7".
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
        void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	
	/**
	 * Set: The surface defining the area to be swept.
	 * @param SweptArea IfcProfileDef
	 */
	public void setSweptArea(IfcProfileDef SweptArea)
	{
		this.SweptArea = SweptArea;
		// Listeners are notified only after the new value is in place.
		fireChangeEvent();
	}
	
	/**
	 * Get: The surface defining the area to be swept.
	 * @return {@link IfcProfileDef}
	 */
	public IfcProfileDef getSweptArea()
	{
		return this.SweptArea;
	}
	
	/**
	 * Set: Position coordinate system for the swept area.
	 * @param Position IfcAxis2Placement3D
	 */
	public void setPosition(IfcAxis2Placement3D Position)
	{
		this.Position = Position;
		fireChangeEvent();
	}
	
	/**
	 * Get: Position coordinate system for the swept area.
	 * @return {@link IfcAxis2Placement3D}
	 */
	public IfcAxis2Placement3D getPosition()
	{
		return this.Position;
	}
	
	@Override
        AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// SweptArea is the one required attribute; Position is optional.
		report.addDemandedAttribute("SweptArea", (SweptArea != null));
		return report;
	}

	
	
	@Override
        void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Stores the list reference, not a copy.
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Created on first use, sized for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// An emptied set is dropped, keeping listenerList null or non-empty.
		if (listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
	/**
	 * Each concrete subclass supplies its own clone and shallowCopy.
	 */
	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

	/** Returns a simple, readable string representation of that object<br>
	 *  This is done by turning the line number in the step definition and the class name into a string
	 *   e.g. {@code "#12288 IfcRevolvedAreaSolid" }<br>
	 * @return returns the Stepfile Object Name.<br>  
	*/
	
	public String toString()
	{
		// Uses the runtime class, e.g. "#7 IfcRevolvedAreaSolid", while getClassName still
		// returns "IfcSweptAreaSolid".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/** Returns the name of the current class as a string<br> 
	 * @return the class name - or in STEP terms STEP class - as a string
	*/
	
	public String getClassName() {
		return "IfcSweptAreaSolid";
	}

	
        /**
         * There are no inverse attributes, so every name is ignored, read as null and reported
         * absent.
         */
        void setInverse(String attributeName, Object value) {}
        
        Object getInverse(String attributeName) { return null; }
        
        boolean hasInverse(String attributeName) { return false; }
	
}
