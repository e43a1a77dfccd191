/*
 * Holds the ten attributes of a U-shaped parameterized profile, three of them inherited, and
 * writes them as one STEP entity line. Attributes arrive through the constructor, setParameters or
 * the positional initialize list. They leave through getStepLine in the fixed order that
 * nonInverseAttributes and getNonInverseAttributeClasses describe. Other entities refer to this
 * one by its line number via getStepParameter. The single-attribute setters declared here notify
 * registered ObjectChangeListeners after each change, while bulk assignment does not; clone and
 * shallowCopy rebuild a fresh object through setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcUShapeProfileDef extends IfcParameterizedProfileDef implements ClassInterface {
	/**
	 * Type names in STEP parameter order; index i matches getNonInverseAttributeClasses()[i] and
	 * parameters.get(i) in initialize, so all three must change together.
	 */
	final private static String nonInverseAttributes[]={"IfcProfileTypeEnum","IfcLabel","IfcAxis2Placement2D","IfcPositiveLengthMeasure","IfcPositiveLengthMeasure","IfcPositiveLengthMeasure","IfcPositiveLengthMeasure","IfcNonNegativeLengthMeasure","IfcNonNegativeLengthMeasure","IfcPlaneAngleMeasure"};
	/**
	 * Raw parameter list stored by setStepParameter; nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Created on the first added listener and reset to null when emptied, so null means no one is
	 * listening.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;
	/**
	 * Number written after # by getStepLine and getStepParameter; it stays 0 until
	 * setStepLineNumber runs, which includes fresh clones.
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure Depth;
	protected IfcPositiveLengthMeasure FlangeWidth;
	protected IfcPositiveLengthMeasure WebThickness;
	protected IfcPositiveLengthMeasure FlangeThickness;
	protected IfcNonNegativeLengthMeasure FilletRadius;
	protected IfcNonNegativeLengthMeasure EdgeRadius;
	protected IfcPlaneAngleMeasure FlangeSlope;
	
	public IfcUShapeProfileDef() {
		super();
	} 
	
	/**
	 * Assigns every attribute without firing a change event; a new object has no listeners yet,
	 * and resolveInverses does nothing here.
	 */
	public IfcUShapeProfileDef(
		IfcProfileTypeEnum ProfileType,
		IfcLabel ProfileName,
		IfcAxis2Placement2D Position,
		IfcPositiveLengthMeasure Depth,
		IfcPositiveLengthMeasure FlangeWidth,
		IfcPositiveLengthMeasure WebThickness,
		IfcPositiveLengthMeasure FlangeThickness,
		IfcNonNegativeLengthMeasure FilletRadius,
		IfcNonNegativeLengthMeasure EdgeRadius,
		IfcPlaneAngleMeasure FlangeSlope
	) {
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.Depth = Depth;
		this.FlangeWidth = FlangeWidth;
		this.WebThickness = WebThickness;
		this.FlangeThickness = FlangeThickness;
		this.FilletRadius = FilletRadius;
		this.EdgeRadius = EdgeRadius;
		this.FlangeSlope = FlangeSlope;
		resolveInverses();
	}
	
	
	/**
	 * Replaces all ten attributes at once but, unlike setDepth and the other single setters, fires
	 * no change event, so existing listeners are not told.
	 */
	public void setParameters(
		IfcProfileTypeEnum ProfileType,
		IfcLabel ProfileName,
		IfcAxis2Placement2D Position,
		IfcPositiveLengthMeasure Depth,
		IfcPositiveLengthMeasure FlangeWidth,
		IfcPositiveLengthMeasure WebThickness,
		IfcPositiveLengthMeasure FlangeThickness,
		IfcNonNegativeLengthMeasure FilletRadius,
		IfcNonNegativeLengthMeasure EdgeRadius,
		IfcPlaneAngleMeasure FlangeSlope
	) {
		this.ProfileType = ProfileType;
		this.ProfileName = ProfileName;
		this.Position = Position;
		this.Depth = Depth;
		this.FlangeWidth = FlangeWidth;
		this.WebThickness = WebThickness;
		this.FlangeThickness = FlangeThickness;
		this.FilletRadius = FilletRadius;
		this.EdgeRadius = EdgeRadius;
		this.FlangeSlope = FlangeSlope;
		resolveInverses();
	}
	
	/**
	 * Expects at least ten entries in nonInverseAttributes order. A shorter list throws
	 * IndexOutOfBoundsException, and an entry of the wrong class throws ClassCastException. Null
	 * entries leave that attribute unset.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		ProfileType = (IfcProfileTypeEnum)parameters.get(0);
		ProfileName = (IfcLabel)parameters.get(1);
		Position = (IfcAxis2Placement2D)parameters.get(2);
		Depth = (IfcPositiveLengthMeasure)parameters.get(3);
		FlangeWidth = (IfcPositiveLengthMeasure)parameters.get(4);
		WebThickness = (IfcPositiveLengthMeasure)parameters.get(5);
		FlangeThickness = (IfcPositiveLengthMeasure)parameters.get(6);
		FilletRadius = (IfcNonNegativeLengthMeasure)parameters.get(7);
		EdgeRadius = (IfcNonNegativeLengthMeasure)parameters.get(8);
		FlangeSlope = (IfcPlaneAngleMeasure)parameters.get(9);
		resolveInverses();
	}
	
	/**
	 * Runs the parent's cleanup first, then drops all listeners so no further change events are
	 * sent.
	 */
	void destruct() {
		super.destruct();
		listenerList=null;
	}
	
	private void resolveInverses() { 	
	}
	
	/**
	 * Returns the shared static array itself, so writing into it changes it for every instance.
	 */
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	/**
	 * Builds a new array on each call in the same order as nonInverseAttributes.
	 */
	Class<?>[] getNonInverseAttributeClasses() {
		Class<?>[] classes = {IfcProfileTypeEnum.class , IfcLabel.class , IfcAxis2Placement2D.class , IfcPositiveLengthMeasure.class , IfcPositiveLengthMeasure.class , IfcPositiveLengthMeasure.class , IfcPositiveLengthMeasure.class , IfcNonNegativeLengthMeasure.class , IfcNonNegativeLengthMeasure.class , IfcPlaneAngleMeasure.class};
		return classes;
	} 
	
	/**
	 * Returns a new empty set here, so getStepLine writes no * placeholder unless a subclass
	 * overrides this to list attribute names.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Writes each attribute as * when listed as redefined, as $ when null, and otherwise as its
	 * own step parameter, separated by commas. For example, stepLineNumber 5 with every attribute
	 * null gives #5= IFCUSHAPEPROFILEDEF($,$,$,$,$,$,$,$,$,$);. Each check calls
	 * getRedefinedDerivedAttributeTypes again, building a new set ten times per line.
	 */
	public String getStepLine() { 
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString=stepString.concat("IFCUSHAPEPROFILEDEF(");
		if (getRedefinedDerivedAttributeTypes().contains("ProfileType")){
			stepString = stepString.concat("*,");
		}else{
		 // The flag passed is true only when the declared attribute type is a Java interface,
		 // which getStepParameter treats as a select-typed slot.
		 if(ProfileType!=null) stepString=stepString.concat(((RootInterface)ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		if (getRedefinedDerivedAttributeTypes().contains("ProfileName")){
			stepString = stepString.concat("*,");
		}else{
		 if(ProfileName!=null) stepString=stepString.concat(((RootInterface)ProfileName).getStepParameter(IfcLabel.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		if (getRedefinedDerivedAttributeTypes().contains("Position")){
			stepString = stepString.concat("*,");
		}else{
		 if(Position!=null) stepString=stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement2D.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		if (getRedefinedDerivedAttributeTypes().contains("Depth")){
			stepString = stepString.concat("*,");
		}else{
		 if(Depth!=null) stepString=stepString.concat(((RootInterface)Depth).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		if (getRedefinedDerivedAttributeTypes().contains("FlangeWidth")){
			stepString = stepString.concat("*,");
		}else{
		 if(FlangeWidth!=null) stepString=stepString.concat(((RootInterface)FlangeWidth).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		if (getRedefinedDerivedAttributeTypes().contains("WebThickness")){
			stepString = stepString.concat("*,");
		}else{
		 if(WebThickness!=null) stepString=stepString.concat(((RootInterface)WebThickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		if (getRedefinedDerivedAttributeTypes().contains("FlangeThickness")){
			stepString = stepString.concat("*,");
		}else{
		 if(FlangeThickness!=null) stepString=stepString.concat(((RootInterface)FlangeThickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		if (getRedefinedDerivedAttributeTypes().contains("FilletRadius")){
			stepString = stepString.concat("*,");
		}else{
		 if(FilletRadius!=null) stepString=stepString.concat(((RootInterface)FilletRadius).getStepParameter(IfcNonNegativeLengthMeasure.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		if (getRedefinedDerivedAttributeTypes().contains("EdgeRadius")){
			stepString = stepString.concat("*,");
		}else{
		 if(EdgeRadius!=null) stepString=stepString.concat(((RootInterface)EdgeRadius).getStepParameter(IfcNonNegativeLengthMeasure.class.isInterface())+",");
		 else stepString=stepString.concat("$,");
		};
		// The last attribute closes the list with ');' instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("FlangeSlope")){
			stepString = stepString.concat("*);");
		}else{
		 if(FlangeSlope!=null) stepString=stepString.concat(((RootInterface)FlangeSlope).getStepParameter(IfcPlaneAngleMeasure.class.isInterface())+");");
		 else stepString=stepString.concat("$);");
		};
		return stepString;
	}
	
	/**
	 * Ignores isSelectType because the entity is written as a reference by line number;
	 * stepLineNumber 42 gives #42.
	 */
	public String getStepParameter(boolean isSelectType) {
		  return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
		
	void  setStepLineNumber(int number) {
		this.stepLineNumber=number;
	}
	
	/**
	 * Each setter assigns first and fires afterwards, so listeners reading the object see the new
	 * value; null is accepted and later written as $.
	 */
	public void setDepth (IfcPositiveLengthMeasure Depth) {
        this.Depth = Depth;
        fireChangeEvent();
    }
	
    public IfcPositiveLengthMeasure getDepth () {
        return Depth;
    }
	
	public void setFlangeWidth (IfcPositiveLengthMeasure FlangeWidth) {
        this.FlangeWidth = FlangeWidth;
        fireChangeEvent();
    }
	
    public IfcPositiveLengthMeasure getFlangeWidth () {
        return FlangeWidth;
    }
	
	public void setWebThickness (IfcPositiveLengthMeasure WebThickness) {
        this.WebThickness = WebThickness;
        fireChangeEvent();
    }
	
    public IfcPositiveLengthMeasure getWebThickness () {
        return WebThickness;
    }
	
	public void setFlangeThickness (IfcPositiveLengthMeasure FlangeThickness) {
        this.FlangeThickness = FlangeThickness;
        fireChangeEvent();
    }
	
    public IfcPositiveLengthMeasure getFlangeThickness () {
        return FlangeThickness;
    }
	
	public void setFilletRadius (IfcNonNegativeLengthMeasure FilletRadius) {
        this.FilletRadius = FilletRadius;
        fireChangeEvent();
    }
	
    public IfcNonNegativeLengthMeasure getFilletRadius () {
        return FilletRadius;
    }
	
	public void setEdgeRadius (IfcNonNegativeLengthMeasure EdgeRadius) {
        this.EdgeRadius = EdgeRadius;
        fireChangeEvent();
    }
	
    public IfcNonNegativeLengthMeasure getEdgeRadius () {
        return EdgeRadius;
    }
	
	public void setFlangeSlope (IfcPlaneAngleMeasure FlangeSlope) {
        this.FlangeSlope = FlangeSlope;
        fireChangeEvent();
    }
	
    public IfcPlaneAngleMeasure getFlangeSlope () {
        return FlangeSlope;
    }
	
	
	/**
	 * This entity has no inverse attributes: setInverse ignores its input, and getInverse and
	 * hasInverse give null and false for any name.
	 */
	void setInverse(String attributeName,Object value) {
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
	   return false;
	} 
	
	/**
	 * Marks each of these five as present when non-null. ProfileName, Position, FilletRadius,
	 * EdgeRadius and FlangeSlope are not checked, so leaving them null does not show up in the
	 * report.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ProfileType", ProfileType!=null);
		report.addDemandedAttribute("Depth", Depth!=null);
		report.addDemandedAttribute("FlangeWidth", FlangeWidth!=null);
		report.addDemandedAttribute("WebThickness", WebThickness!=null);
		report.addDemandedAttribute("FlangeThickness", FlangeThickness!=null);
		return report;
    }
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter=parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() { 
		return stepParameter;
	}
	
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		// Capacity 1 with load factor 1 keeps the set small for a single listener; adding the same
		// listener twice leaves one entry.
		if (listenerList==null) listenerList=new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null) return;
		listenerList.remove(listener);
		// Dropping the emptied set lets fireChangeEvent return at its null check.
		if (listenerList.size()==0) listenerList=null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList=null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList==null) return;
		// Iterates over a copy of the set, so a listener may add or remove listeners during
		// notification without a ConcurrentModificationException.
		Iterator<ObjectChangeListener> listeners = new ArrayList<ObjectChangeListener>(listenerList).iterator();
		 while (listeners.hasNext()) {
			 ((ObjectChangeListener)listeners.next()).ifcModelObjectChange(this);
		 };
	}
	
	
	/**
	 * Clones each non-null attribute and installs it through its setter. The new object has no
	 * listeners, so those setters notify no one. stepLineNumber, listeners and the stored step
	 * parameter list are not carried over.
	 */
	public Object clone() {
		IfcUShapeProfileDef ifcUShapeProfileDef = new IfcUShapeProfileDef();
		if(ProfileType!=null) ifcUShapeProfileDef.setProfileType((IfcProfileTypeEnum)ProfileType.clone());
		if(ProfileName!=null) ifcUShapeProfileDef.setProfileName((IfcLabel)ProfileName.clone());
		if(Position!=null) ifcUShapeProfileDef.setPosition((IfcAxis2Placement2D)Position.clone());
		if(Depth!=null) ifcUShapeProfileDef.setDepth((IfcPositiveLengthMeasure)Depth.clone());
		if(FlangeWidth!=null) ifcUShapeProfileDef.setFlangeWidth((IfcPositiveLengthMeasure)FlangeWidth.clone());
		if(WebThickness!=null) ifcUShapeProfileDef.setWebThickness((IfcPositiveLengthMeasure)WebThickness.clone());
		if(FlangeThickness!=null) ifcUShapeProfileDef.setFlangeThickness((IfcPositiveLengthMeasure)FlangeThickness.clone());
		if(FilletRadius!=null) ifcUShapeProfileDef.setFilletRadius((IfcNonNegativeLengthMeasure)FilletRadius.clone());
		if(EdgeRadius!=null) ifcUShapeProfileDef.setEdgeRadius((IfcNonNegativeLengthMeasure)EdgeRadius.clone());
		if(FlangeSlope!=null) ifcUShapeProfileDef.setFlangeSlope((IfcPlaneAngleMeasure)FlangeSlope.clone());
		return ifcUShapeProfileDef;
	}
	
	/**
	 * Works like clone, but the copy shares the attribute objects with this one instead of cloning
	 * them.
	 */
	public Object shallowCopy() {
		IfcUShapeProfileDef ifcUShapeProfileDef = new IfcUShapeProfileDef();
		if(ProfileType!=null) ifcUShapeProfileDef.setProfileType(ProfileType);
		if(ProfileName!=null) ifcUShapeProfileDef.setProfileName(ProfileName);
		if(Position!=null) ifcUShapeProfileDef.setPosition(Position);
		if(Depth!=null) ifcUShapeProfileDef.setDepth(Depth);
		if(FlangeWidth!=null) ifcUShapeProfileDef.setFlangeWidth(FlangeWidth);
		if(WebThickness!=null) ifcUShapeProfileDef.setWebThickness(WebThickness);
		if(FlangeThickness!=null) ifcUShapeProfileDef.setFlangeThickness(FlangeThickness);
		if(FilletRadius!=null) ifcUShapeProfileDef.setFilletRadius(FilletRadius);
		if(EdgeRadius!=null) ifcUShapeProfileDef.setEdgeRadius(EdgeRadius);
		if(FlangeSlope!=null) ifcUShapeProfileDef.setFlangeSlope(FlangeSlope);
		return ifcUShapeProfileDef;
	}
	
	/**
	 * Uses the runtime simple name, so a subclass prints its own name, for example #12
	 * IfcUShapeProfileDef here, while getClassName returns a fixed literal.
	 */
	public String toString() {
		return "#"+getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcUShapeProfileDef";
	}	
}
