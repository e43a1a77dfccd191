/*
 * Models a rectangular hollow profile: the five rectangle attributes inherited from
 * IfcRectangleProfileDef plus a wall thickness and two optional fillet radii. Attributes are
 * filled by position through initialize, all at once through the constructor or setParameters, or
 * one at a time through setters that notify change listeners. getStepLine writes the eight
 * attributes in the same order as nonInverseAttributes and getNonInverseAttributeClasses, and
 * refers to this entity by its own line number. The class keeps its own step line number, raw step
 * parameter list and listener set, and offers a deep copy (clone) and a shared-reference copy
 * (shallowCopy).
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Class representing IfcRectangleHollowProfileDef.
 */
public class IfcRectangleHollowProfileDef extends IfcRectangleProfileDef implements ClassInterface{
    /**
     * Type names of the eight non-inverse attributes in step order; entry i here matches
     * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses, so all three
     * must change together.
     */
    private static final String[] nonInverseAttributes = new String[]{"IfcProfileTypeEnum",
        "IfcLabel",
        "IfcAxis2Placement2D",
        "IfcPositiveLengthMeasure",
        "IfcPositiveLengthMeasure",
        "IfcPositiveLengthMeasure",
        "IfcNonNegativeLengthMeasure",
        "IfcNonNegativeLengthMeasure"};
    /**
     * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
     * nothing else in this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created only when the first listener is added and reset to null when the last one is
     * removed, so null means no listeners and lets fireChangeEvent return at once.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Number written as #N by getStepLine, getStepParameter and toString; it is separate from the
     * field of the same name in IfcRectangleProfileDef, and the line number accessors overridden
     * here use only this one. It is 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;

    // attributes of the ifc object
    protected IfcPositiveLengthMeasure WallThickness;	// IfcPositiveLengthMeasure
    /**
     * May stay null; getStepLine then writes $ in its slot and checkDemandedAttributes does not
     * report it.
     */
    protected IfcNonNegativeLengthMeasure InnerFilletRadius;	// OPTIONAL
    protected IfcNonNegativeLengthMeasure OuterFilletRadius;	// OPTIONAL

    /**
     * Leaves every attribute null; clone and shallowCopy start from this and fill attributes
     * through the setters.
     */
    public IfcRectangleHollowProfileDef(){}
	        
    /**
     * Assigns the fields directly, so unlike the single-attribute setters no change event is
     * fired.
     */
    public IfcRectangleHollowProfileDef(IfcProfileTypeEnum ProfileType,
        IfcLabel ProfileName,
        IfcAxis2Placement2D Position,
        IfcPositiveLengthMeasure XDim,
        IfcPositiveLengthMeasure YDim,
        IfcPositiveLengthMeasure WallThickness,
        IfcNonNegativeLengthMeasure InnerFilletRadius,
        IfcNonNegativeLengthMeasure OuterFilletRadius){
        this.ProfileType = ProfileType;
        this.ProfileName = ProfileName;
        this.Position = Position;
        this.XDim = XDim;
        this.YDim = YDim;
        this.WallThickness = WallThickness;
        this.InnerFilletRadius = InnerFilletRadius;
        this.OuterFilletRadius = OuterFilletRadius;
        resolveInverses();
    }

    /**
     * Replaces all eight attributes at once, so a null argument clears that attribute; no listener
     * is notified, whereas each individual setter fires a change event.
     */
    public void setParameters(IfcProfileTypeEnum ProfileType,
        IfcLabel ProfileName,
        IfcAxis2Placement2D Position,
        IfcPositiveLengthMeasure XDim,
        IfcPositiveLengthMeasure YDim,
        IfcPositiveLengthMeasure WallThickness,
        IfcNonNegativeLengthMeasure InnerFilletRadius,
        IfcNonNegativeLengthMeasure OuterFilletRadius){
        this.ProfileType = ProfileType;
        this.ProfileName = ProfileName;
        this.Position = Position;
        this.XDim = XDim;
        this.YDim = YDim;
        this.WallThickness = WallThickness;
        this.InnerFilletRadius = InnerFilletRadius;
        this.OuterFilletRadius = OuterFilletRadius;
        resolveInverses();
    }

    /**
     * Positions 0 to 7 follow nonInverseAttributes; a list with fewer than eight entries throws
     * IndexOutOfBoundsException and an entry of another type throws ClassCastException.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters){
        ProfileType = (IfcProfileTypeEnum)(parameters.get(0));
        ProfileName = (IfcLabel)(parameters.get(1));
        Position = (IfcAxis2Placement2D)(parameters.get(2));
        XDim = (IfcPositiveLengthMeasure)(parameters.get(3));
        YDim = (IfcPositiveLengthMeasure)(parameters.get(4));
        WallThickness = (IfcPositiveLengthMeasure)(parameters.get(5));
        InnerFilletRadius = (IfcNonNegativeLengthMeasure)(parameters.get(6));
        OuterFilletRadius = (IfcNonNegativeLengthMeasure)(parameters.get(7));
        resolveInverses();
    }

    @Override
    void destruct() {
        // The parent's destruct runs first and clears the listener set it keeps, then this
        // instance's own listener set is dropped.
        super.destruct();
        listenerList = null;
    }

    /**
     * This entity has no inverse attributes, so setInverse ignores its input, getInverse returns
     * null and hasInverse returns false for any name.
     */
    @Override
    void setInverse(String attributeName, Object value){}

    @Override
    Object getInverse(String attributeName){
        return null;
    }

    private void resolveInverses(){}

    /**
     * Returns the shared static array itself, so a caller that writes into it changes it for every
     * instance.
     */
    @Override
    String[] getNonInverseAttributeTypes(){
        return IfcRectangleHollowProfileDef.nonInverseAttributes;
    }

    /**
     * Builds a new array on each call, in the same order as nonInverseAttributes.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses(){
        return new Class<?>[]{IfcProfileTypeEnum.class,
            IfcLabel.class,
            IfcAxis2Placement2D.class,
            IfcPositiveLengthMeasure.class,
            IfcPositiveLengthMeasure.class,
            IfcPositiveLengthMeasure.class,
            IfcNonNegativeLengthMeasure.class,
            IfcNonNegativeLengthMeasure.class};
    }

    @Override
    boolean hasInverse(String attributeName){
        return false;
    }

    /**
     * Returns a new, empty set on every call, so the * branches in getStepLine are never taken
     * here; a name added to this set would make getStepLine write * in that attribute's slot.
     */
    @Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    /**
     * Each attribute becomes one slot: * if its name is in getRedefinedDerivedAttributeTypes,
     * otherwise its own getStepParameter output, or $ when it is null. Slots are separated by
     * commas and the last one is followed by );. For example, with stepLineNumber 12 and every
     * attribute null the result is #12= IFCRECTANGLEHOLLOWPROFILEDEF($,$,$,$,$,$,$,$);
     */
    @Override
    public String getStepLine(){
        String stepString = new String("#" +stepLineNumber+"= ");
            stepString = stepString.concat("IFCRECTANGLEHOLLOWPROFILEDEF(");
        if(getRedefinedDerivedAttributeTypes().contains("ProfileType")){
            stepString = stepString.concat("*,");
        } else if(ProfileType != null){
            // Whether the declared attribute type is a Java interface is passed as the
            // isSelectType argument of the attribute's getStepParameter.
            stepString = stepString.concat(((RootInterface)ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("ProfileName")){
            stepString = stepString.concat("*,");
        } else if(ProfileName != null){
            stepString = stepString.concat(((RootInterface)ProfileName).getStepParameter(IfcLabel.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("Position")){
            stepString = stepString.concat("*,");
        } else if(Position != null){
            stepString = stepString.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement2D.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("XDim")){
            stepString = stepString.concat("*,");
        } else if(XDim != null){
            stepString = stepString.concat(((RootInterface)XDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("YDim")){
            stepString = stepString.concat("*,");
        } else if(YDim != null){
            stepString = stepString.concat(((RootInterface)YDim).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("WallThickness")){
            stepString = stepString.concat("*,");
        } else if(WallThickness != null){
            stepString = stepString.concat(((RootInterface)WallThickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("InnerFilletRadius")){
            stepString = stepString.concat("*,");
        } else if(InnerFilletRadius != null){
            stepString = stepString.concat(((RootInterface)InnerFilletRadius).getStepParameter(IfcNonNegativeLengthMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if(getRedefinedDerivedAttributeTypes().contains("OuterFilletRadius")){
            // The last slot closes the entity with ); instead of a trailing comma.
            stepString = stepString.concat("*);");
        } else if(OuterFilletRadius != null){
            stepString = stepString.concat(((RootInterface)OuterFilletRadius).getStepParameter(IfcNonNegativeLengthMeasure.class.isInterface())+");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    /**
     * Other entities refer to this one by its line number, so the flag is ignored; for line number
     * 12 the result is #12.
     */
    @Override
    public String getStepParameter(boolean isSelectType){
        return "#"+stepLineNumber;
    }

    @Override
    public int getStepLineNumber(){
        return stepLineNumber;
    }

    @Override
    void setStepLineNumber(int number){
        this.stepLineNumber = number;
    }

    /**
     * Replaces the reference and then notifies every registered listener, even when the new value
     * is null or the same object.
     */
    public void setWallThickness(IfcPositiveLengthMeasure WallThickness){
        this.WallThickness = WallThickness;
        fireChangeEvent();
    }

    public IfcPositiveLengthMeasure getWallThickness(){
        return WallThickness;
    }
    public void setInnerFilletRadius(IfcNonNegativeLengthMeasure InnerFilletRadius){
        this.InnerFilletRadius = InnerFilletRadius;
        fireChangeEvent();
    }

    public IfcNonNegativeLengthMeasure getInnerFilletRadius(){
        return InnerFilletRadius;
    }
    public void setOuterFilletRadius(IfcNonNegativeLengthMeasure OuterFilletRadius){
        this.OuterFilletRadius = OuterFilletRadius;
        fireChangeEvent();
    }

    public IfcNonNegativeLengthMeasure getOuterFilletRadius(){
        return OuterFilletRadius;
    }
    /**
     * Only ProfileType, XDim, YDim and WallThickness are reported as demanded, each counted
     * present when non-null; ProfileName, Position and both fillet radii are left out.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes(){
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("ProfileType", (ProfileType != null));
        report.addDemandedAttribute("XDim", (XDim != null));
        report.addDemandedAttribute("YDim", (YDim != null));
        report.addDemandedAttribute("WallThickness", (WallThickness != null));
        return report;
    }

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter){
        this.stepParameter = parameter;
    }

    @Override
    ArrayList<CloneableObject> getStepParameter(){
        return stepParameter;
    }

    /**
     * Set semantics mean that adding the same listener twice keeps one entry, so it is notified
     * once per change.
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener){
        if(listenerList == null){
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    /**
     * When the last listener is removed the set is dropped, restoring the null state that
     * fireChangeEvent checks.
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if(listenerList == null) return;
        listenerList.remove(listener);
        if(listenerList.size() == 0) listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners(){
        this.listenerList = null;
    }

    /**
     * Notification order is unspecified.
     */
    @Override
    protected void fireChangeEvent(){
        // Inherited setters such as setXDim call fireChangeEvent, which dispatches here, so they
        // also notify the listeners registered on this instance; with none registered nothing
        // happens.
        if(listenerList == null) return;
        // Iterating over a copy lets a listener add or remove listeners while it is being notified
        // without a ConcurrentModificationException; such changes take effect from the next event.
        for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){
            listener.ifcModelObjectChange(this);
        }
    }

    /**
     * Each non-null attribute is copied with its own clone and set through the setters; the new
     * object has no listeners yet, so those setters notify nobody. The line number (left at 0),
     * raw step parameters and listeners are not carried over.
     */
    @Override
    public Object clone(){
        IfcRectangleHollowProfileDef ifcRectangleHollowProfileDef = new IfcRectangleHollowProfileDef();
        if(ProfileType != null){
            ifcRectangleHollowProfileDef.setProfileType((IfcProfileTypeEnum)(ProfileType.clone()));
        }
        if(ProfileName != null){
            ifcRectangleHollowProfileDef.setProfileName((IfcLabel)(ProfileName.clone()));
        }
        if(Position != null){
            ifcRectangleHollowProfileDef.setPosition((IfcAxis2Placement2D)(Position.clone()));
        }
        if(XDim != null){
            ifcRectangleHollowProfileDef.setXDim((IfcPositiveLengthMeasure)(XDim.clone()));
        }
        if(YDim != null){
            ifcRectangleHollowProfileDef.setYDim((IfcPositiveLengthMeasure)(YDim.clone()));
        }
        if(WallThickness != null){
            ifcRectangleHollowProfileDef.setWallThickness((IfcPositiveLengthMeasure)(WallThickness.clone()));
        }
        if(InnerFilletRadius != null){
            ifcRectangleHollowProfileDef.setInnerFilletRadius((IfcNonNegativeLengthMeasure)(InnerFilletRadius.clone()));
        }
        if(OuterFilletRadius != null){
            ifcRectangleHollowProfileDef.setOuterFilletRadius((IfcNonNegativeLengthMeasure)(OuterFilletRadius.clone()));
        }
        return ifcRectangleHollowProfileDef;
    }

    /**
     * Works like clone, but the copy holds the very same attribute objects as this instance, so a
     * change made inside one of them is seen by both.
     */
    @Override
    public Object shallowCopy(){
        IfcRectangleHollowProfileDef ifcRectangleHollowProfileDef = new IfcRectangleHollowProfileDef();
        if(ProfileType != null){
            ifcRectangleHollowProfileDef.setProfileType(ProfileType);
        }
        if(ProfileName != null){
            ifcRectangleHollowProfileDef.setProfileName(ProfileName);
        }
        if(Position != null){
            ifcRectangleHollowProfileDef.setPosition(Position);
        }
        if(XDim != null){
            ifcRectangleHollowProfileDef.setXDim(XDim);
        }
        if(YDim != null){
            ifcRectangleHollowProfileDef.setYDim(YDim);
        }
        if(WallThickness != null){
            ifcRectangleHollowProfileDef.setWallThickness(WallThickness);
        }
        if(InnerFilletRadius != null){
            ifcRectangleHollowProfileDef.setInnerFilletRadius(InnerFilletRadius);
        }
        if(OuterFilletRadius != null){
            ifcRectangleHollowProfileDef.setOuterFilletRadius(OuterFilletRadius);
        }
        return ifcRectangleHollowProfileDef;
    }

    /**
     * Uses the runtime class name, giving for example #12 IfcRectangleHollowProfileDef, while
     * getClassName returns a fixed string.
     */
    @Override
    public String toString(){
        return "#"+getStepLineNumber()+" "+getClass().getSimpleName();
    }

	@Override
	public String getClassName(){
		return "IfcRectangleHollowProfileDef";
	}
}
