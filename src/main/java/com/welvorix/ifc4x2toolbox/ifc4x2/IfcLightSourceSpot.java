package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 *
 * ENTITY IfcLightSourceSpot <br>
 * Attributes <br>
 * Orientation IfcDirection <br>
 * ConcentrationExponent IfcReal OPTIONAL <br>
 * SpreadAngle IfcPositivePlaneAngleMeasure <br>
 * BeamWidthAngle IfcPositivePlaneAngleMeasure <br>
 *
 *
 * IfcLightSourceSpot = ENTITY IfcLightSourceSpot
 * SUBTYPE OF (IfcLightSourcePositional) ;
 *   Orientation : IfcDirection ;
 *   ConcentrationExponent : OPTIONAL IfcReal ;
 *   SpreadAngle : IfcPositivePlaneAngleMeasure ;
 *   BeamWidthAngle : IfcPositivePlaneAngleMeasure ;
 * END_ENTITY ;
 *
 */
public class IfcLightSourceSpot extends IfcLightSourcePositional implements ClassInterface {
	/** Storage for all non-inverse attributes (used by Reflection methods) */
	private final static String[] nonInverseAttributes = {
			"IfcLabel", "IfcColourRgb", "IfcNormalisedRatioMeasure", "IfcNormalisedRatioMeasure", "IfcCartesianPoint",
			"IfcPositiveLengthMeasure", "IfcReal", "IfcReal", "IfcReal", "IfcDirection", "IfcReal",
			"IfcPositivePlaneAngleMeasure", "IfcPositivePlaneAngleMeasure"};
	/** Storage for Parameters-List from STEP Physical FIle **/
	private ArrayList<CloneableObject> stepParameter = null;
	/** Storage for ObjectChangeListener **/
	private HashSet<ObjectChangeListener> listenerList = null;

	/** Storage for STEP Line Number **/
	protected int stepLineNumber;

	/**
	 * Orientation, SpreadAngle and BeamWidthAngle are required and are checked in
	 * checkDemandedAttributes. ConcentrationExponent is optional and is written as "$" when null.
	 */
	protected IfcDirection        Orientation;
	protected IfcReal             ConcentrationExponent;
	protected IfcPositivePlaneAngleMeasure SpreadAngle;
	protected IfcPositivePlaneAngleMeasure BeamWidthAngle;

	/**
	 * Constructor initializing empty Instance with unset parameters.
	 */
	public IfcLightSourceSpot() {
	}

	/**
	 * Alternative Constructor to create Instance with preset Parameters
	 */
	public IfcLightSourceSpot( IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity,
			IfcNormalisedRatioMeasure Intensity, IfcCartesianPoint Position, IfcPositiveLengthMeasure Radius,
			IfcReal ConstantAttenuation, IfcReal DistanceAttenuation, IfcReal QuadricAttenuation,
			IfcDirection Orientation, IfcReal ConcentrationExponent, IfcPositivePlaneAngleMeasure SpreadAngle,
			IfcPositivePlaneAngleMeasure BeamWidthAngle) {
		// Inherited fields are assigned directly rather than through the setters, so no change
		// event fires during construction.
		this.Name                  = Name;
		this.LightColour           = LightColour;
		this.AmbientIntensity      = AmbientIntensity;
		this.Intensity             = Intensity;
		this.Position              = Position;
		this.Radius                = Radius;
		this.ConstantAttenuation   = ConstantAttenuation;
		this.DistanceAttenuation   = DistanceAttenuation;
		this.QuadricAttenuation    = QuadricAttenuation;
		this.Orientation           = Orientation;
		this.ConcentrationExponent = ConcentrationExponent;
		this.SpreadAngle           = SpreadAngle;
		this.BeamWidthAngle        = BeamWidthAngle;
		resolveInverses();
	}

	/**
	 * Method setting all parameters of this Instance at once
	 */
		public void setParameters( IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity,
							   IfcNormalisedRatioMeasure Intensity, IfcCartesianPoint Position, IfcPositiveLengthMeasure Radius,
							   IfcReal ConstantAttenuation, IfcReal DistanceAttenuation, IfcReal QuadricAttenuation,
							   IfcDirection Orientation, IfcReal ConcentrationExponent, IfcPositivePlaneAngleMeasure SpreadAngle,
							   IfcPositivePlaneAngleMeasure BeamWidthAngle) {
		// Unlike the single-attribute setters, this assigns fields directly and fires no change
		// event. Listeners are not told about a bulk update.
		this.Name                  = Name;
		this.LightColour           = LightColour;
		this.AmbientIntensity      = AmbientIntensity;
		this.Intensity             = Intensity;
		this.Position              = Position;
		this.Radius                = Radius;
		this.ConstantAttenuation   = ConstantAttenuation;
		this.DistanceAttenuation   = DistanceAttenuation;
		this.QuadricAttenuation    = QuadricAttenuation;
		this.Orientation           = Orientation;
		this.ConcentrationExponent = ConcentrationExponent;
		this.SpreadAngle           = SpreadAngle;
		this.BeamWidthAngle        = BeamWidthAngle;
		resolveInverses();
	}

	/**
	 * Method initializing Instance of specified Entity with parameters from
	 * the given List and resolving of inverse Relationships.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Positions 0 to 8 hold the inherited attributes and 9 to 12 this entity's own, in STEP
		// record order. The list must have at least 13 entries, and an entry of the wrong type
		// fails the cast with ClassCastException. Optional values arrive as null and are stored as
		// they are.
		this.Name                  = (IfcLabel)parameters.get(0);
		this.LightColour           = (IfcColourRgb)parameters.get(1);
		this.AmbientIntensity      = (IfcNormalisedRatioMeasure)parameters.get(2);
		this.Intensity             = (IfcNormalisedRatioMeasure)parameters.get(3);
		this.Position              = (IfcCartesianPoint)parameters.get(4);
		this.Radius                = (IfcPositiveLengthMeasure)parameters.get(5);
		this.ConstantAttenuation   = (IfcReal)parameters.get(6);
		this.DistanceAttenuation   = (IfcReal)parameters.get(7);
		this.QuadricAttenuation    = (IfcReal)parameters.get(8);
		this.Orientation           = (IfcDirection)parameters.get(9);
		this.ConcentrationExponent = (IfcReal)parameters.get(10);
		this.SpreadAngle           = (IfcPositivePlaneAngleMeasure)parameters.get(11);
		this.BeamWidthAngle        = (IfcPositivePlaneAngleMeasure)parameters.get(12);
		resolveInverses();
	}

	/**
	 * Destruct the instance of a object
	 */
	void destruct() {
		super.destruct();
		// Listeners are dropped after the superclass has torn down its own state, so a destructed
		// instance notifies no one.
		this.listenerList = null;
	}

	/**
	 * Resolving of inverse Relationships defined in IfcLightSourceSpot
	 */
	private void resolveInverses() {
	}

	/**
	 * By this Reflection Method it is possible to obtain a List containing all
	 * Attributes of this Class beginning with this and continuing with all
	 * its Superclasses.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	/**
	 * By this Reflection Method it is possible to obtain a List containing all
	 * Attributes of this Class beginning with this and continuing with all
	 * its Superclasses.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		// Must stay parallel to nonInverseAttributes: 13 entries, inherited attributes first, in
		// the same order that initialize reads and getStepLine writes.
		return new Class[] {
				IfcLabel.class, IfcColourRgb.class, IfcNormalisedRatioMeasure.class, IfcNormalisedRatioMeasure.class,
				IfcCartesianPoint.class, IfcPositiveLengthMeasure.class, IfcReal.class, IfcReal.class,
				IfcReal.class, IfcDirection.class, IfcReal.class, IfcPositivePlaneAngleMeasure.class, IfcPositivePlaneAngleMeasure.class};
	}

	/** Storage for redefined/derived Attributes */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A new empty set is built on every call, so getStepLine never writes any attribute as
		// "*". An override that adds a name switches that attribute to "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/** Method generating String representing this Instance for use in STEP Physical Files */
	public String getStepLine() {
		// Attributes are written in declaration order, a null one as "$", and the last one closes
		// the record with ");" instead of ",". With stepLineNumber 12 and every attribute null the
		// result is "#12= IFCLIGHTSOURCESPOT($,$,$,$,$,$,$,$,$,$,$,$,$);", with thirteen "$" in
		// all.
		String stepString = new String("#"+stepLineNumber+"= ");
		stepString = stepString.concat("IFCLIGHTSOURCESPOT(");

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		} else {

			// Each value renders itself through its own getStepParameter. The flag passed is true
			// only when the declared attribute type is an interface.
			if (Name != null)
				stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("LightColour")) {
			stepString = stepString.concat("*,");
		} else {

			if (LightColour != null)
				stepString = stepString.concat(((RootInterface)LightColour).getStepParameter(IfcColourRgb.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("AmbientIntensity")) {
			stepString = stepString.concat("*,");
		} else {

			if (AmbientIntensity != null)
				stepString = stepString.concat(((RootInterface)AmbientIntensity).getStepParameter(IfcNormalisedRatioMeasure.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Intensity")) {
			stepString = stepString.concat("*,");
		} else {

			if (Intensity != null)
				stepString = stepString.concat(((RootInterface)Intensity).getStepParameter(IfcNormalisedRatioMeasure.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Position")) {
			stepString = stepString.concat("*,");
		} else {

			if (Position != null)
				stepString = stepString.concat(((RootInterface)Position).getStepParameter(IfcCartesianPoint.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Radius")) {
			stepString = stepString.concat("*,");
		} else {

			if (Radius != null)
				stepString = stepString.concat(((RootInterface)Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ConstantAttenuation")) {
			stepString = stepString.concat("*,");
		} else {

			if (ConstantAttenuation != null)
				stepString = stepString.concat(((RootInterface)ConstantAttenuation).getStepParameter(IfcReal.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("DistanceAttenuation")) {
			stepString = stepString.concat("*,");
		} else {

			if (DistanceAttenuation != null)
				stepString = stepString.concat(((RootInterface)DistanceAttenuation).getStepParameter(IfcReal.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("QuadricAttenuation")) {
			stepString = stepString.concat("*,");
		} else {

			if (QuadricAttenuation != null)
				stepString = stepString.concat(((RootInterface)QuadricAttenuation).getStepParameter(IfcReal.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("Orientation")) {
			stepString = stepString.concat("*,");
		} else {

			if (Orientation != null)
				stepString = stepString.concat(((RootInterface)Orientation).getStepParameter(IfcDirection.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("ConcentrationExponent")) {
			stepString = stepString.concat("*,");
		} else {

			if (ConcentrationExponent != null)
				stepString = stepString.concat(((RootInterface)ConcentrationExponent).getStepParameter(IfcReal.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("SpreadAngle")) {
			stepString = stepString.concat("*,");
		} else {

			if (SpreadAngle != null)
				stepString = stepString.concat(((RootInterface)SpreadAngle).getStepParameter(IfcPositivePlaneAngleMeasure.class.isInterface())+",");
			else
				stepString = stepString.concat("$,");
		}

		if (getRedefinedDerivedAttributeTypes().contains("BeamWidthAngle")) {
			stepString = stepString.concat("*);");
		} else {

			if (BeamWidthAngle != null)
				stepString = stepString.concat(((RootInterface)BeamWidthAngle).getStepParameter(IfcPositivePlaneAngleMeasure.class.isInterface())+");");
			else
				stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/** Method generating String representing this Selector for use in STEP Physical Files */
	public String getStepParameter(boolean isSelectType) {
		// Other records refer to this one by its "#n" reference only, and isSelectType has no
		// effect. With stepLineNumber 12 this returns "#12".
		return "#"+stepLineNumber;
	}

	/** Method to read StepLineNumber from STEP Physical File */
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	/** Method to write StepLineNumber from STEP Physical File */
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	// ***************** [Start] Getter and Setter for each Attribute *************

	// Orientation

	/**
	 * Method to set the Orientation
	 */
	public void setOrientation(IfcDirection Orientation) {
		this.Orientation = Orientation;
		// Of all the ways to set attributes, only the single-attribute setters notify listeners.
		// The constructors, setParameters and initialize stay silent.
		fireChangeEvent();
	}

	/**
	 * Get method for Orientation
	 */
	public IfcDirection getOrientation() {
		return Orientation;
	}

	// ConcentrationExponent

	/**
	 * Method to set the ConcentrationExponent
	 */
	public void setConcentrationExponent(IfcReal ConcentrationExponent) {
		this.ConcentrationExponent = ConcentrationExponent;
		fireChangeEvent();
	}

	/**
	 * Get method for ConcentrationExponent
	 */
	public IfcReal getConcentrationExponent() {
		return ConcentrationExponent;
	}

	// SpreadAngle

	/**
	 * Method to set the SpreadAngle
	 */
	public void setSpreadAngle(IfcPositivePlaneAngleMeasure SpreadAngle) {
		this.SpreadAngle = SpreadAngle;
		fireChangeEvent();
	}

	/**
	 * Get method for SpreadAngle
	 */
	public IfcPositivePlaneAngleMeasure getSpreadAngle() {
		return SpreadAngle;
	}

	// BeamWidthAngle

	/**
	 * Method to set the BeamWidthAngle
	 */
	public void setBeamWidthAngle(IfcPositivePlaneAngleMeasure BeamWidthAngle) {
		this.BeamWidthAngle = BeamWidthAngle;
		fireChangeEvent();
	}

	/**
	 * Get method for BeamWidthAngle
	 */
	public IfcPositivePlaneAngleMeasure getBeamWidthAngle() {
		return BeamWidthAngle;
	}

	/**
	 * Only these nine attributes are reported. Name, AmbientIntensity, Intensity and
	 * ConcentrationExponent may be null without appearing in the report.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();

		// Check Attribute LightColour
		report.addDemandedAttribute("LightColour",(this.LightColour != null));

		// Check Attribute Position
		report.addDemandedAttribute("Position",(this.Position != null));

		// Check Attribute Radius
		report.addDemandedAttribute("Radius",(this.Radius != null));

		// Check Attribute ConstantAttenuation
		report.addDemandedAttribute("ConstantAttenuation",(this.ConstantAttenuation != null));

		// Check Attribute DistanceAttenuation
		report.addDemandedAttribute("DistanceAttenuation",(this.DistanceAttenuation != null));

		// Check Attribute QuadricAttenuation
		report.addDemandedAttribute("QuadricAttenuation",(this.QuadricAttenuation != null));

		// Check Attribute Orientation
		report.addDemandedAttribute("Orientation",(this.Orientation != null));

		// Check Attribute SpreadAngle
		report.addDemandedAttribute("SpreadAngle",(this.SpreadAngle != null));

		// Check Attribute BeamWidthAngle
		report.addDemandedAttribute("BeamWidthAngle",(this.BeamWidthAngle != null));

		return report;
	}

	// ***************** [Start] Methods for interfacing STEP ********************

	/** Sets the parameter list according as it was read from a file */
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		// The list is stored by reference, so later changes made to it by the caller show through
		// getStepParameter.
		this.stepParameter = parameter;
	}

	/** If this instance was created from a step file, this method provides an inital
	 *  state driver in order to create a cloned instance without the neccessity
	 *  of using inverse relationship methods.
	 */
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	 * Method adding a ObjectChangeListener Object to Listeners-List. That
	 * Object will be informed if this Object changes.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener) {

		if (listenerList == null) {
			// The set is created lazily, so instances without listeners carry no set. Because it
			// is a set, adding the same listener twice still gives one notification.
			listenerList = new HashSet<ObjectChangeListener>(1,1); // initial size of 1 and a load factor of 1
		}
		listenerList.add(listener);
	}

	/**
	 * Method removing a ObjectChangeListener Object to Listeners-List.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener) {

		if(listenerList == null) return;

		listenerList.remove(listener);
		// Dropping the empty set keeps the null test in fireChangeEvent as the only check for "no
		// listeners".
		if ( listenerList.size() == 0 ) listenerList = null;
	}

	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	/**
	 * Method beeing called by one of the setter-Methods in this IfcObject
	 * if there has been made a change in this Instance. <br>
	 * In Effect it calls the ifcModelObjectChange-Method in all Listeners of
	 * this Object.
	 */
	protected void fireChangeEvent() {
		if ( listenerList == null ) return;

		// The order in which listeners are called is not defined.
		Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		while ( iter.hasNext() ) {
			ObjectChangeListener object = iter.next();
			object.ifcModelObjectChange(this);
		}
	}

	/** Method to clone an Ifc**Instance */
	public Object clone() {
		// The copy starts with no listeners, no STEP parameter list and stepLineNumber 0. The
		// setters below therefore fire no events, and the clone needs its own line number before
		// it is written. Null attributes stay null, and each set one is replaced by its own
		// clone().
		IfcLightSourceSpot ifcLightSourceSpot = new IfcLightSourceSpot();

		if (Name != null)
			ifcLightSourceSpot.setName((IfcLabel)Name.clone());
		if (LightColour != null)
			ifcLightSourceSpot.setLightColour((IfcColourRgb)LightColour.clone());
		if (AmbientIntensity != null)
			ifcLightSourceSpot.setAmbientIntensity((IfcNormalisedRatioMeasure)AmbientIntensity.clone());
		if (Intensity != null)
			ifcLightSourceSpot.setIntensity((IfcNormalisedRatioMeasure)Intensity.clone());
		if (Position != null)
			ifcLightSourceSpot.setPosition((IfcCartesianPoint)Position.clone());
		if (Radius != null)
			ifcLightSourceSpot.setRadius((IfcPositiveLengthMeasure)Radius.clone());
		if (ConstantAttenuation != null)
			ifcLightSourceSpot.setConstantAttenuation((IfcReal)ConstantAttenuation.clone());
		if (DistanceAttenuation != null)
			ifcLightSourceSpot.setDistanceAttenuation((IfcReal)DistanceAttenuation.clone());
		if (QuadricAttenuation != null)
			ifcLightSourceSpot.setQuadricAttenuation((IfcReal)QuadricAttenuation.clone());
		if (Orientation != null)
			ifcLightSourceSpot.setOrientation((IfcDirection)Orientation.clone());
		if (ConcentrationExponent != null)
			ifcLightSourceSpot.setConcentrationExponent((IfcReal)ConcentrationExponent.clone());
		if (SpreadAngle != null)
			ifcLightSourceSpot.setSpreadAngle((IfcPositivePlaneAngleMeasure)SpreadAngle.clone());
		if (BeamWidthAngle != null)
			ifcLightSourceSpot.setBeamWidthAngle((IfcPositivePlaneAngleMeasure)BeamWidthAngle.clone());

		return ifcLightSourceSpot;
	}

	/** Method to create a new Instance using the same data references (shallow copy) */
	public Object shallowCopy() {
		// Unlike clone, the new instance shares every attribute object with this one, so a change
		// made inside a shared value shows in both. The casts do not change the references.
		IfcLightSourceSpot ifcLightSourceSpot = new IfcLightSourceSpot();

		if (Name != null)
			ifcLightSourceSpot.setName((IfcLabel)Name);
		if (LightColour != null)
			ifcLightSourceSpot.setLightColour((IfcColourRgb)LightColour);
		if (AmbientIntensity != null)
			ifcLightSourceSpot.setAmbientIntensity((IfcNormalisedRatioMeasure)AmbientIntensity);
		if (Intensity != null)
			ifcLightSourceSpot.setIntensity((IfcNormalisedRatioMeasure)Intensity);
		if (Position != null)
			ifcLightSourceSpot.setPosition((IfcCartesianPoint)Position);
		if (Radius != null)
			ifcLightSourceSpot.setRadius((IfcPositiveLengthMeasure)Radius);
		if (ConstantAttenuation != null)
			ifcLightSourceSpot.setConstantAttenuation((IfcReal)ConstantAttenuation);
		if (DistanceAttenuation != null)
			ifcLightSourceSpot.setDistanceAttenuation((IfcReal)DistanceAttenuation);
		if (QuadricAttenuation != null)
			ifcLightSourceSpot.setQuadricAttenuation((IfcReal)QuadricAttenuation);
		if (Orientation != null)
			ifcLightSourceSpot.setOrientation((IfcDirection)Orientation);
		if (ConcentrationExponent != null)
			ifcLightSourceSpot.setConcentrationExponent((IfcReal)ConcentrationExponent);
		if (SpreadAngle != null)
			ifcLightSourceSpot.setSpreadAngle((IfcPositivePlaneAngleMeasure)SpreadAngle);
		if (BeamWidthAngle != null)
			ifcLightSourceSpot.setBeamWidthAngle((IfcPositivePlaneAngleMeasure)BeamWidthAngle);

		return ifcLightSourceSpot;
	}

	/**
	 * Returns StepLineNumber and Classname while inherited methods will add information
	 * about parameter and class structure.
	 */
	public String toString() {
		// getSimpleName reports the runtime class, so a subclass prints its own name here, while
		// getClassName below returns "IfcLightSourceSpot" unless overridden. Example: "#12
		// IfcLightSourceSpot".
		return  "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/**
	 * Returns the name of the class the object belongs to.
	 */
	public String getClassName() {
		return "IfcLightSourceSpot";
	}

	/**
	 * This entity has no inverse attributes: every name is ignored here, getInverse returns null
	 * and hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}

	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}
}
