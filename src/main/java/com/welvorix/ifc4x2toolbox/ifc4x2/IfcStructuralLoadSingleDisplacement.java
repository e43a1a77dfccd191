/*
 * Holds one STEP instance of a single structural displacement load with seven attributes: Name,
 * kept by the superclass, then three length displacements and three plane-angle rotations. Values
 * come in through the full constructor, setParameters or initialize, which reads a parsed
 * parameter list by position. getStepLine writes them back in that same order. The single setters
 * notify registered ObjectChangeListeners through fireChangeEvent. The line number given by
 * setStepLineNumber is shared by getStepLine, getStepParameter and toString. clone copies the
 * attributes deeply, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * No inverse attributes are kept: setInverse ignores its arguments, getInverse returns null and
 * hasInverse returns false for every attribute name.
 */
public class IfcStructuralLoadSingleDisplacement
                    extends IfcStructuralLoadStatic
                    implements ClassInterface {
    
    /**
     * Order is positional: entry i names the type of parameter i read in initialize, of the class
     * at index i in getNonInverseAttributeClasses, and of the i-th value written by getStepLine.
     * Reordering one without the others misreads or miswrites attributes.
     */
    private static final String[] nonInverseAttributes = {"IfcLabel",
                                        "IfcLengthMeasure",
                                        "IfcLengthMeasure",
                                        "IfcLengthMeasure",
                                        "IfcPlaneAngleMeasure",
                                        "IfcPlaneAngleMeasure",
                                        "IfcPlaneAngleMeasure"
                                        };
    
    /**
     * Starts null and is only stored by setStepParameter and returned by the no-argument
     * getStepParameter; no other method of this class reads it.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Null means no listener is registered. addObjectChangeListener creates the set and
     * removeObjectChangeListener drops it once it is empty.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    
    /**
     * Stays 0 until setStepLineNumber assigns it, so references and toString show "#0" before
     * then.
     */
    protected int stepLineNumber;
    
    /**
     * Any of these attributes may be null: getStepLine then writes "$", and clone and shallowCopy
     * leave the copy's field null.
     */
    protected IfcLengthMeasure DisplacementX;
    protected IfcLengthMeasure DisplacementY;
    protected IfcLengthMeasure DisplacementZ;
    /**
     * The three rotations are declared as plane angle measures and sit at positions 4 to 6 of the
     * attribute order.
     */
    protected IfcPlaneAngleMeasure RotationalDisplacementRX;
    protected IfcPlaneAngleMeasure RotationalDisplacementRY;
    protected IfcPlaneAngleMeasure RotationalDisplacementRZ;
    
    /**
     * Leaves every attribute null and does not call resolveInverses. clone and shallowCopy start
     * from this state and fill the copy through setters.
     */
    public IfcStructuralLoadSingleDisplacement() {
    }
    /**
     * Assigns the fields directly, so no change event is fired; no listener can be registered yet
     * at this point in any case.
     */
    public IfcStructuralLoadSingleDisplacement(IfcLabel Name, IfcLengthMeasure DisplacementX, IfcLengthMeasure DisplacementY, IfcLengthMeasure DisplacementZ, IfcPlaneAngleMeasure RotationalDisplacementRX, IfcPlaneAngleMeasure RotationalDisplacementRY, IfcPlaneAngleMeasure RotationalDisplacementRZ) {
        this.Name=Name;
        this.DisplacementX=DisplacementX;
        this.DisplacementY=DisplacementY;
        this.DisplacementZ=DisplacementZ;
        this.RotationalDisplacementRX=RotationalDisplacementRX;
        this.RotationalDisplacementRY=RotationalDisplacementRY;
        this.RotationalDisplacementRZ=RotationalDisplacementRZ;
        // resolveInverses has an empty body, so this call does nothing further here.
        resolveInverses();
    }

    /**
     * Replaces all seven attributes at once without calling fireChangeEvent, unlike the single
     * setters, so registered listeners are not told of this change.
     */
    public void setParameters(IfcLabel Name, IfcLengthMeasure DisplacementX, IfcLengthMeasure DisplacementY, IfcLengthMeasure DisplacementZ, IfcPlaneAngleMeasure RotationalDisplacementRX, IfcPlaneAngleMeasure RotationalDisplacementRY, IfcPlaneAngleMeasure RotationalDisplacementRZ) {
        this.Name=Name;
        this.DisplacementX=DisplacementX;
        this.DisplacementY=DisplacementY;
        this.DisplacementZ=DisplacementZ;
        this.RotationalDisplacementRX=RotationalDisplacementRX;
        this.RotationalDisplacementRY=RotationalDisplacementRY;
        this.RotationalDisplacementRZ=RotationalDisplacementRZ;
        resolveInverses();
    }
    
    /**
     * The list must hold at least seven entries in the order of nonInverseAttributes. A shorter
     * list throws IndexOutOfBoundsException and an entry of another type throws
     * ClassCastException. A null entry leaves that attribute null. No change event is fired.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        this.Name=(IfcLabel)parameters.get(0);
        this.DisplacementX=(IfcLengthMeasure)parameters.get(1);
        this.DisplacementY=(IfcLengthMeasure)parameters.get(2);
        this.DisplacementZ=(IfcLengthMeasure)parameters.get(3);
        this.RotationalDisplacementRX=(IfcPlaneAngleMeasure)parameters.get(4);
        this.RotationalDisplacementRY=(IfcPlaneAngleMeasure)parameters.get(5);
        this.RotationalDisplacementRZ=(IfcPlaneAngleMeasure)parameters.get(6);
        resolveInverses();
    }
    
    @Override
    void destruct() {
        // Listeners are cleared after the superclass has done its own teardown, so none are
        // notified afterwards.
        super.destruct();
        listenerList=null;
    }
    
    /**
     * Empty body, so the calls from the constructor, setParameters and initialize have no effect.
     */
    private void resolveInverses() {        
    }
    
    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }
    
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        // A new array is built on each call, in the same positional order as nonInverseAttributes.
        return new Class<?>[]{IfcLabel.class,
                        IfcLengthMeasure.class,
                        IfcLengthMeasure.class,
                        IfcLengthMeasure.class,
                        IfcPlaneAngleMeasure.class,
                        IfcPlaneAngleMeasure.class,
                        IfcPlaneAngleMeasure.class};
    }
    
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // A fresh empty set is built on every call, and getStepLine calls this once per attribute,
        // seven times per line.
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();
        return redefinedDerivedAttributes;
    }
    
    @Override
    public String getStepLine() {
        // Produces one STEP instance line. With stepLineNumber 12 and every attribute null the
        // result is "#12= IFCSTRUCTURALLOADSINGLEDISPLACEMENT($,$,$,$,$,$,$);".
        String stepString = new String("#"+stepLineNumber+"= ");
        stepString = stepString.concat("IFCSTRUCTURALLOADSINGLEDISPLACEMENT(");
        // An attribute listed as redefined-derived is written as "*", a null one as "$", otherwise
        // as its own STEP parameter. The set is empty here, so "*" is never written by this class.
        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*,");
        } else if (Name != null) {
            // The flag is true only when the declared attribute type is an interface, that is, a
            // select. In that case the value writes itself with its type name, as
            // IfcSectionTypeEnum does for true. An attribute object that does not implement
            // RootInterface throws ClassCastException at this cast.
            stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("DisplacementX")) {
            stepString = stepString.concat("*,");
        } else if (DisplacementX != null) {
            stepString = stepString.concat(((RootInterface)DisplacementX).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("DisplacementY")) {
            stepString = stepString.concat("*,");
        } else if (DisplacementY != null) {
            stepString = stepString.concat(((RootInterface)DisplacementY).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("DisplacementZ")) {
            stepString = stepString.concat("*,");
        } else if (DisplacementZ != null) {
            stepString = stepString.concat(((RootInterface)DisplacementZ).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("RotationalDisplacementRX")) {
            stepString = stepString.concat("*,");
        } else if (RotationalDisplacementRX != null) {
            stepString = stepString.concat(((RootInterface)RotationalDisplacementRX).getStepParameter(IfcPlaneAngleMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("RotationalDisplacementRY")) {
            stepString = stepString.concat("*,");
        } else if (RotationalDisplacementRY != null) {
            stepString = stepString.concat(((RootInterface)RotationalDisplacementRY).getStepParameter(IfcPlaneAngleMeasure.class.isInterface())+",");
        } else {
            stepString = stepString.concat("$,");
        }
        // RotationalDisplacementRZ is the last attribute, so its value closes the instance with ");"
        // instead of a comma.
        if (getRedefinedDerivedAttributeTypes().contains("RotationalDisplacementRZ")) {
            stepString = stepString.concat("*);");
        } else if (RotationalDisplacementRZ != null) {
            stepString = stepString.concat(((RootInterface)RotationalDisplacementRZ).getStepParameter(IfcPlaneAngleMeasure.class.isInterface())+");");
        } else {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {
        // isSelectType is ignored. Another instance refers to this one only by its line number,
        // for example "#12", and never by its attribute values.
        return "#"+stepLineNumber;
    }

    @Override
    public int getStepLineNumber() {
        // toString reads the line number through this getter, so a subclass that overrides it also
        // changes toString.
        return stepLineNumber;
    }
        
    @Override
    void setStepLineNumber(int number) {
        // Accepts any number without a check and fires no change event. The numbers are not
        // checked for uniqueness here.
        stepLineNumber=number;
    }
    
    /**
     * Listeners are notified after the field is set, so they see the new value.
     */
    public void setDisplacementX(IfcLengthMeasure DisplacementX) {
        // Passing null is allowed; the attribute is then written as "$".
        this.DisplacementX=DisplacementX;
        fireChangeEvent();
    }
    
    public IfcLengthMeasure getDisplacementX() {
        return DisplacementX;
    }
    
    /**
     * Like the other single setters, this fires a change event even when the new value equals the
     * old one.
     */
    public void setDisplacementY(IfcLengthMeasure DisplacementY) {
        this.DisplacementY=DisplacementY;
        fireChangeEvent();
    }
    
    public IfcLengthMeasure getDisplacementY() {
        return DisplacementY;
    }
    
    public void setDisplacementZ(IfcLengthMeasure DisplacementZ) {
        this.DisplacementZ=DisplacementZ;
        fireChangeEvent();
    }
    
    public IfcLengthMeasure getDisplacementZ() {
        return DisplacementZ;
    }
    
    public void setRotationalDisplacementRX(IfcPlaneAngleMeasure RotationalDisplacementRX) {
        this.RotationalDisplacementRX=RotationalDisplacementRX;
        fireChangeEvent();
    }
    
    public IfcPlaneAngleMeasure getRotationalDisplacementRX() {
        return RotationalDisplacementRX;
    }
    
    public void setRotationalDisplacementRY(IfcPlaneAngleMeasure RotationalDisplacementRY) {
        this.RotationalDisplacementRY=RotationalDisplacementRY;
        fireChangeEvent();
    }
    
    public IfcPlaneAngleMeasure getRotationalDisplacementRY() {
        return RotationalDisplacementRY;
    }
    
    /**
     * This is the last attribute in the order, so its value is the one getStepLine closes with
     * ");".
     */
    public void setRotationalDisplacementRZ(IfcPlaneAngleMeasure RotationalDisplacementRZ) {
        this.RotationalDisplacementRZ=RotationalDisplacementRZ;
        fireChangeEvent();
    }
    
    public IfcPlaneAngleMeasure getRotationalDisplacementRZ() {
        return RotationalDisplacementRZ;
    }
    
    @Override
    AttributeCheckReport checkDemandedAttributes() {
        // No attribute of this class is checked; the report is returned just as it was
        // constructed.
        AttributeCheckReport report = new AttributeCheckReport();
        return report;
    }
    
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        // Stores the given list itself without copying it, so later changes to that list are seen
        // here.
        stepParameter=parameter;
    }
    
    @Override
    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }
        
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList==null) {
            // Created only on first registration and sized for a single listener. Adding the same
            // listener twice keeps one entry.
            listenerList=new HashSet<ObjectChangeListener>(1,1);
        }
        // Membership follows the listener's equals and hashCode.
        listenerList.add(listener);
    }
    
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList==null) {
            return;
        }
        // Removing a listener that was never registered leaves the set unchanged.
        listenerList.remove(listener);
        // An emptied set is dropped so that fireChangeEvent and later removals take the null
        // shortcut.
        if (listenerList.size()==0) {
            listenerList=null;
        }
    }
    
    @Override
    public void removeAllObjectChangeListeners() {
        // Drops every listener at once, and none of them is told.
        listenerList=null;
    }
    
    @Override    
    protected void fireChangeEvent() {
        if (listenerList==null) {
            return;
        }
        // Each listener receives this object. Iteration order of the set is not defined.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            // The loop walks a copy of the set, so a listener that adds or removes listeners
            // during the call causes no ConcurrentModificationException. Such changes apply from
            // the next event on.
            listener.ifcModelObjectChange(this);
        }
    }
    
    @Override
    public Object clone() {
        // Each non-null attribute is cloned, so the copy shares no attribute objects with this
        // one. Listeners, stepLineNumber and stepParameter are not copied, and the copy starts
        // with line number 0.
        IfcStructuralLoadSingleDisplacement ifcStructuralLoadSingleDisplacement = new IfcStructuralLoadSingleDisplacement();
        // The setters fire change events on the new object, but it has no listeners yet, so
        // fireChangeEvent returns at once.
        if (Name != null) {
            ifcStructuralLoadSingleDisplacement.setName((IfcLabel)Name.clone());
        }
        if (DisplacementX != null) {
            ifcStructuralLoadSingleDisplacement.setDisplacementX((IfcLengthMeasure)DisplacementX.clone());
        }
        if (DisplacementY != null) {
            ifcStructuralLoadSingleDisplacement.setDisplacementY((IfcLengthMeasure)DisplacementY.clone());
        }
        if (DisplacementZ != null) {
            ifcStructuralLoadSingleDisplacement.setDisplacementZ((IfcLengthMeasure)DisplacementZ.clone());
        }
        if (RotationalDisplacementRX != null) {
            ifcStructuralLoadSingleDisplacement.setRotationalDisplacementRX((IfcPlaneAngleMeasure)RotationalDisplacementRX.clone());
        }
        if (RotationalDisplacementRY != null) {
            ifcStructuralLoadSingleDisplacement.setRotationalDisplacementRY((IfcPlaneAngleMeasure)RotationalDisplacementRY.clone());
        }
        if (RotationalDisplacementRZ != null) {
            ifcStructuralLoadSingleDisplacement.setRotationalDisplacementRZ((IfcPlaneAngleMeasure)RotationalDisplacementRZ.clone());
        }
        return ifcStructuralLoadSingleDisplacement;
    }
    
    @Override
    public Object shallowCopy() {
        // Unlike clone, the copy holds the same attribute objects as this one, so a change made
        // inside an attribute is seen through both.
        IfcStructuralLoadSingleDisplacement ifcStructuralLoadSingleDisplacement = new IfcStructuralLoadSingleDisplacement();
        // Skipping null values gives the same result as copying them, because the new object's
        // fields already start null.
        if (Name != null) {
            ifcStructuralLoadSingleDisplacement.setName(Name);
        }
        if (DisplacementX != null) {
            ifcStructuralLoadSingleDisplacement.setDisplacementX(DisplacementX);
        }
        if (DisplacementY != null) {
            ifcStructuralLoadSingleDisplacement.setDisplacementY(DisplacementY);
        }
        if (DisplacementZ != null) {
            ifcStructuralLoadSingleDisplacement.setDisplacementZ(DisplacementZ);
        }
        if (RotationalDisplacementRX != null) {
            ifcStructuralLoadSingleDisplacement.setRotationalDisplacementRX(RotationalDisplacementRX);
        }
        if (RotationalDisplacementRY != null) {
            ifcStructuralLoadSingleDisplacement.setRotationalDisplacementRY(RotationalDisplacementRY);
        }
        if (RotationalDisplacementRZ != null) {
            ifcStructuralLoadSingleDisplacement.setRotationalDisplacementRZ(RotationalDisplacementRZ);
        }
        return ifcStructuralLoadSingleDisplacement;
    }
    
    @Override
    public String toString() {
        // For example "#12 IfcStructuralLoadSingleDisplacement". The runtime class name is used,
        // so a subclass shows its own name.
        return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
    }
    
    @Override
    public String getClassName() {
        // Fixed text, unlike toString: a subclass that does not override this method still returns
        // this name.
        return "IfcStructuralLoadSingleDisplacement";
    }
    
    @Override
    void setInverse(String attributeName, Object value) {
        
    }
    
    @Override
    Object getInverse(String attributeName) {
        
    // Always null, whatever attribute name is given.
    return null;
    }
    
    @Override
    boolean hasInverse(String attributeName) {
        
    // Always false, so no attribute name is treated as an inverse of this class.
    return false;
    }
    
}
