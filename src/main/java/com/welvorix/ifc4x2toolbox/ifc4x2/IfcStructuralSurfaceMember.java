/*
 * Models one IFC structural surface member: nine attributes in STEP order, seven of them fields of
 * the superclass plus PredefinedType and Thickness, which can be filled by the full constructor,
 * by setParameters or from a positional parameter list read by initialize. Each of these three
 * fill paths ends in resolveInverses, which adds this object to the back-reference set of its
 * placement and, for a product definition shape, of its representation. getStepLine writes the
 * attributes out in that same order as one STEP line, and getStepParameter gives the "#n"
 * reference that other lines use to point here. The two own setters notify registered change
 * listeners, while clone and shallowCopy build a fresh instance through setters.
 * checkDemandedAttributes reports whether the required GlobalId and PredefinedType are present.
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

public class IfcStructuralSurfaceMember extends IfcStructuralMember implements ClassInterface {

    /**
     * This list contains the names of the non-inverse attributes in the order as they appear in the STEP data.
     */
    private static final String[] nonInverseAttributes = new String[] { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcStructuralSurfaceMemberTypeEnum", "IfcPositiveLengthMeasure" };

	/**
	 * Raw parameter list handed in through setStepParameter; the reference is kept as given, not
	 * copied.
	 */
	private ArrayList< CloneableObject > stepParameter = null;

    /**
     * Created lazily on the first added listener and reset to null once it empties, so null means
     * no listeners at all.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * STEP line number of this model object.
     */
    protected int stepLineNumber;

    /**
     * Attribute: PredefinedType: 
     * The type of the structural surface member.
     */
    protected IfcStructuralSurfaceMemberTypeEnum PredefinedType;

    /**
     * Attribute: Thickness: 
     * Thickness of the surface member.
     */
    protected IfcPositiveLengthMeasure Thickness;

	
	/**
	 * Leaves every attribute null and skips resolveInverses; clone and shallowCopy start from this
	 * and fill attributes through setters.
	 */
	public IfcStructuralSurfaceMember() {
		
	}

    /**
     * Constructor initializing all attributes.
     */
    public IfcStructuralSurfaceMember(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralSurfaceMemberTypeEnum PredefinedType, IfcPositiveLengthMeasure Thickness) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.PredefinedType = PredefinedType;
        this.Thickness = Thickness;

        // Runs last because it reads ObjectPlacement and Representation, which must already be
        // assigned.
        resolveInverses();
    }

    /**
     * Sets all parameters of this class. <br> <br> The parameters specific to this class are (by number, name and type):
     * <ul>
     * <li> 7 PredefinedType: IfcStructuralSurfaceMemberTypeEnum. <b>Attribute is required.</b><br> <i>Enum values:</i> IfcStructuralSurfaceMemberTypeEnum.BENDING_ELEMENT, IfcStructuralSurfaceMemberTypeEnum.MEMBRANE_ELEMENT, IfcStructuralSurfaceMemberTypeEnum.SHELL, IfcStructuralSurfaceMemberTypeEnum.USERDEFINED, IfcStructuralSurfaceMemberTypeEnum.NOTDEFINED
     * <li> 8 Thickness: IfcPositiveLengthMeasure (optional).
     * </ul>
     */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcStructuralSurfaceMemberTypeEnum PredefinedType, IfcPositiveLengthMeasure Thickness) {
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.PredefinedType = PredefinedType;
        this.Thickness = Thickness;

        // Registration uses only the placement and representation just assigned; the
        // back-reference sets of any earlier placement or representation are left as they were.
        resolveInverses();
    }

    /**
     * Index i of parameters must hold the attribute named at position i of nonInverseAttributes,
     * so at least nine entries are needed; an entry of the wrong type throws ClassCastException,
     * and a null entry simply leaves that attribute null.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        this.Name = (IfcLabel)parameters.get(2);
        this.Description = (IfcText)parameters.get(3);
        this.ObjectType = (IfcLabel)parameters.get(4);
        this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        this.Representation = (IfcProductRepresentation)parameters.get(6);
        this.PredefinedType = (IfcStructuralSurfaceMemberTypeEnum)parameters.get(7);
        this.Thickness = (IfcPositiveLengthMeasure)parameters.get(8);

        resolveInverses();
    }

	/**
	 * Superclass cleanup runs first, then the listener set is dropped so no further change events
	 * are delivered.
	 */
	@Override
    void destruct() {
		super.destruct();
		listenerList = null;
	}

    /**
     * A null placement or representation is skipped; each target's SET is created on first use. A
     * representation that is not an IfcProductDefinitionShape gets no back-link.
     */
    private void resolveInverses() {

        if (ObjectPlacement != null) {
            if (ObjectPlacement.PlacesObject_Inverse == null) {
                ObjectPlacement.PlacesObject_Inverse = new SET();
            }
            ObjectPlacement.PlacesObject_Inverse.add( this );
        }

        if ( Representation != null && Representation instanceof IfcProductDefinitionShape ) {
            if( ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null ) {
                ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
            }
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add( this );
        }

    }

    /**
     * Returns the shared static array itself, so any change a caller makes to it is seen by every
     * instance.
     */
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    /**
     * Builds a new array on each call; its length and order match nonInverseAttributes one to one.
     */
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class<?>[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralSurfaceMemberTypeEnum.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class };
    }

	/**
	 * The set is always empty, so every contains check in getStepLine is false and the "*"
	 * placeholder branches never run for this class.
	 */
	protected HashSet< String > getRedefinedDerivedAttributeTypes() {
        HashSet< String > redefinedDerivedAttributes = new HashSet< String >();
        // no redefined attributes
        return redefinedDerivedAttributes;
    }

    /**
     * Returns a String that represents the particular object as a STEP line in an IFC file.
     * 
     * @return STEP line for this class.
     */
    public String getStepLine() {
        // Example: line number 42, only GlobalId and PredefinedType SHELL set gives "#42=
        // IFCSTRUCTURALSURFACEMEMBER(" then GlobalId's own parameter text and
        // ",$,$,$,$,$,$,.SHELL.,$);". The enum prints ".SHELL." because its class is not an
        // interface, so it receives false.
        String stepString = new String( "#" + stepLineNumber + "= " );

        stepString = stepString.concat( "IFCSTRUCTURALSURFACEMEMBER(" );

        /* STEP parameter typename: GlobalId */
        if ( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*," );
        }
        else {
            if ( GlobalId != null ) {
                // isInterface() of the declared attribute type is passed on as the callee's
                // isSelectType flag, which lets the value choose a type-wrapped or bare form.
                stepString = stepString.concat( ((RootInterface)this.GlobalId).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface() ) + "," );
            }
            else {
                // "$" is the STEP marker for an unset attribute.
                stepString = stepString.concat( "$," );
            }
        }

        /* STEP parameter typename: OwnerHistory */
        if ( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*," );
        }
        else {
            if ( OwnerHistory != null ) {
                stepString = stepString.concat( ((RootInterface)this.OwnerHistory).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface() ) + "," );
            }
            else {
                stepString = stepString.concat( "$," );
            }
        }

        /* STEP parameter typename: Name */
        if ( getRedefinedDerivedAttributeTypes().contains( "Name" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*," );
        }
        else {
            if ( Name != null ) {
                stepString = stepString.concat( ((RootInterface)this.Name).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface() ) + "," );
            }
            else {
                stepString = stepString.concat( "$," );
            }
        }

        /* STEP parameter typename: Description */
        if ( getRedefinedDerivedAttributeTypes().contains( "Description" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*," );
        }
        else {
            if ( Description != null ) {
                stepString = stepString.concat( ((RootInterface)this.Description).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface() ) + "," );
            }
            else {
                stepString = stepString.concat( "$," );
            }
        }

        /* STEP parameter typename: ObjectType */
        if ( getRedefinedDerivedAttributeTypes().contains( "ObjectType" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*," );
        }
        else {
            if ( ObjectType != null ) {
                stepString = stepString.concat( ((RootInterface)this.ObjectType).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface() ) + "," );
            }
            else {
                stepString = stepString.concat( "$," );
            }
        }

        /* STEP parameter typename: ObjectPlacement */
        if ( getRedefinedDerivedAttributeTypes().contains( "ObjectPlacement" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*," );
        }
        else {
            if ( ObjectPlacement != null ) {
                stepString = stepString.concat( ((RootInterface)this.ObjectPlacement).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface() ) + "," );
            }
            else {
                stepString = stepString.concat( "$," );
            }
        }

        /* STEP parameter typename: Representation */
        if ( getRedefinedDerivedAttributeTypes().contains( "Representation" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*," );
        }
        else {
            if ( Representation != null ) {
                stepString = stepString.concat( ((RootInterface)this.Representation).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface() ) + "," );
            }
            else {
                stepString = stepString.concat( "$," );
            }
        }

        /* STEP parameter typename: PredefinedType */
        if ( getRedefinedDerivedAttributeTypes().contains( "PredefinedType" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*," );
        }
        else {
            if ( PredefinedType != null ) {
                stepString = stepString.concat( ((RootInterface)this.PredefinedType).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcStructuralSurfaceMemberTypeEnum.class.isInterface() ) + "," );
            }
            else {
                stepString = stepString.concat( "$," );
            }
        }

        /* STEP parameter typename: Thickness */
        if ( getRedefinedDerivedAttributeTypes().contains( "Thickness" ) ) {
            /* redefined or derived attributes get a dummy value replacing their value */
            stepString = stepString.concat( "*" );
        }
        else {
            // The last attribute has no trailing comma, so the closing ");" follows it directly.
            if ( Thickness != null ) {
                stepString = stepString.concat( ((RootInterface)this.Thickness).getStepParameter( com.welvorix.ifc4x2toolbox.ifc4x2.IfcPositiveLengthMeasure.class.isInterface() ) );
            }
            else {
                stepString = stepString.concat( "$" );
            }
        }
        stepString = stepString.concat( ");" );

        return stepString;
    }

    /**
     * Used when another line refers to this entity; the flag is ignored and the result is "#" plus
     * the line number, e.g. "#42".
     */
    public String getStepParameter(boolean isSelectType) {
        return "#" + this.stepLineNumber;
    }

    public int getStepLineNumber() {
        return this.stepLineNumber;
    }


    /**
     * Until this is called the number is 0, and both getStepLine and getStepParameter print that
     * value.
     */
    void setStepLineNumber( int number ) {
        stepLineNumber = number;
    }

    /**
     * Sets value for PredefinedType.
     */
    public void setPredefinedType( IfcStructuralSurfaceMemberTypeEnum PredefinedType  ) {
        // Listeners are notified after the assignment, so they see the new value; inverse sets are
        // not touched here.
        this.PredefinedType = PredefinedType;
        fireChangeEvent();
    }

    public IfcStructuralSurfaceMemberTypeEnum getPredefinedType() {
        return PredefinedType;
    }

    /**
     * Sets value for Thickness.
     */
    public void setThickness( IfcPositiveLengthMeasure Thickness  ) {
        // Null is accepted, because Thickness is optional and is written as "$".
        this.Thickness = Thickness;
        fireChangeEvent();
    }

    public IfcPositiveLengthMeasure getThickness() {
        return Thickness;
    }


	/**
	 * This class declares no inverse attributes of its own: the value is ignored for any name,
	 * getInverse answers null and hasInverse answers false.
	 */
	void setInverse( String attributeName, Object value ) {
	}

	Object getInverse( String attributeName ) {
		return null;
	}

	boolean hasInverse( String attributeName ) {
		return false;
	}

    /**
     * Only GlobalId and PredefinedType are checked; every other attribute may stay null without
     * being reported.
     */
    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute( "GlobalId", (GlobalId != null) );
        report.addDemandedAttribute( "PredefinedType", (PredefinedType != null) );
        return report;
    }

    @Override
    void setStepParameter( ArrayList< CloneableObject > parameter ) {
        stepParameter = parameter;
    }

    @Override
    ArrayList< CloneableObject > getStepParameter(){
        return stepParameter;
    }


    @Override
    public void addObjectChangeListener( ObjectChangeListener listener ) {
        if( this.listenerList == null ) {
            // Initial capacity 1 with load factor 1 keeps the set small for the usual case of a
            // single listener.
            this.listenerList = new HashSet<ObjectChangeListener>(1,1);
        }
        // Being a set, adding the same listener twice keeps a single entry and it is notified
        // once.
        this.listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener( ObjectChangeListener listener ) {

        if( this.listenerList == null ) {
            return;
        }

        this.listenerList.remove(listener);

        // if no listener is entered, release memory
        if( this.listenerList.size() == 0 ) {
            // Returning to null lets fireChangeEvent exit at once when nobody listens.
            this.listenerList = null;
        }
    }

    @Override
    public void removeAllObjectChangeListeners() {
        this.listenerList = null;
    }

    @Override
    protected void fireChangeEvent () {
        if( this.listenerList == null ) {
            return;
        }
        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without disturbing this loop.
        Iterator< ObjectChangeListener > i = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
        while( i.hasNext() )
        {
            i.next().ifcModelObjectChange(this);
        }
    }

    @Override
    public Object clone() {
        // Each non-null attribute is replaced by its own clone; the copy keeps line number 0 and
        // starts with no listeners or stored step parameters.
        IfcStructuralSurfaceMember ifcStructuralSurfaceMember = new IfcStructuralSurfaceMember();
    
        // clone each attribute
        if (GlobalId != null) {
            ifcStructuralSurfaceMember.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
        }
        if (OwnerHistory != null) {
            ifcStructuralSurfaceMember.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
        }
        if (Name != null) {
            ifcStructuralSurfaceMember.setName((IfcLabel)Name.clone());
        }
        if (Description != null) {
            ifcStructuralSurfaceMember.setDescription((IfcText)Description.clone());
        }
        if (ObjectType != null) {
            ifcStructuralSurfaceMember.setObjectType((IfcLabel)ObjectType.clone());
        }
        if (ObjectPlacement != null) {
            ifcStructuralSurfaceMember.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
        }
        if (Representation != null) {
            ifcStructuralSurfaceMember.setRepresentation((IfcProductRepresentation)Representation.clone());
        }
        if (PredefinedType != null) {
            ifcStructuralSurfaceMember.setPredefinedType((IfcStructuralSurfaceMemberTypeEnum)PredefinedType.clone());
        }
        if (Thickness != null) {
            ifcStructuralSurfaceMember.setThickness((IfcPositiveLengthMeasure)Thickness.clone());
        }
    
        return ifcStructuralSurfaceMember;
    }

    @Override
    public Object shallowCopy() {
        // Same steps as clone, but the copy shares the very same attribute objects, so changing
        // one of them affects both instances.
        IfcStructuralSurfaceMember ifcStructuralSurfaceMember = new IfcStructuralSurfaceMember();
    
        // copy each attribute reference
        if (GlobalId != null) {
            ifcStructuralSurfaceMember.setGlobalId(GlobalId);
        }
        if (OwnerHistory != null) {
            ifcStructuralSurfaceMember.setOwnerHistory(OwnerHistory);
        }
        if (Name != null) {
            ifcStructuralSurfaceMember.setName(Name);
        }
        if (Description != null) {
            ifcStructuralSurfaceMember.setDescription(Description);
        }
        if (ObjectType != null) {
            ifcStructuralSurfaceMember.setObjectType(ObjectType);
        }
        if (ObjectPlacement != null) {
            ifcStructuralSurfaceMember.setObjectPlacement(ObjectPlacement);
        }
        if (Representation != null) {
            ifcStructuralSurfaceMember.setRepresentation(Representation);
        }
        if (PredefinedType != null) {
            ifcStructuralSurfaceMember.setPredefinedType(PredefinedType);
        }
        if (Thickness != null) {
            ifcStructuralSurfaceMember.setThickness(Thickness);
        }
    
        return ifcStructuralSurfaceMember;
    }

    @Override
    public String toString () {
        // Uses the runtime class name, e.g. "#42 IfcStructuralSurfaceMember", so a subclass prints
        // its own name.
        return new String( "#" + getStepLineNumber() + " " + this.getClass().getSimpleName() );
    }


    public String getClassName () {
        // Fixed text, unlike toString, even when called on a subclass instance.
        return "IfcStructuralSurfaceMember";
    }

}
