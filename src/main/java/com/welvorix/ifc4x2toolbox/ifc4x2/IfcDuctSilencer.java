/*
 * Models an IFC4x2 duct silencer entity that can be built, written out as one STEP line, and
 * copied. Its nine attributes (eight fields inherited from the superclass plus PredefinedType) are
 * set by the full constructor, by setParameters, or by initialize from a positional list. Each of
 * these then calls resolveInverses, which adds this object to the back-reference sets of its
 * placement and shape. getStepLine writes the attributes in that same order. The listener set is
 * created on first registration and is notified by setPredefinedType.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDuctSilencer extends IfcFlowTreatmentDevice implements com.welvorix.step.core.ClassInterface {

	/**
	 * Attribute type names in positional order, matching getNonInverseAttributeClasses and the
	 * indices read in initialize; IfcLabel appears twice because Name and ObjectType share that
	 * type.
	 */
	private static final String[] nonInverseAttributes=new String[]{"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation","IfcIdentifier","IfcDuctSilencerTypeEnum"};
	/**
	 * Raw parameter list held only through setStepParameter and getStepParameter; it stays null
	 * until setStepParameter is called.
	 */
	private ArrayList<CloneableObject> stepParameter=null;
	/**
	 * Null whenever no listener is registered, so fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList=null;

	/**
	 * Written as "#n" both in this entity's own line and wherever another entity refers to it; it
	 * is 0 until setStepLineNumber runs.
	 */
	protected int stepLineNumber;

	protected com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum PredefinedType;


	/**
	 * Leaves every attribute null and registers no back-references; clone and shallowCopy start
	 * from this and fill attributes through setters.
	 */
	public IfcDuctSilencer() {
	}

	public IfcDuctSilencer(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement, com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Tag, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum PredefinedType) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		// Runs after all assignments because it reads ObjectPlacement and Representation.
		resolveInverses();
	}

	/**
	 * Assigns fields directly without firing a change event. On a repeated call only the new
	 * placement and representation get this object added; earlier ones keep their entry.
	 */
	public void setParameters(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel ObjectType, com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement ObjectPlacement, com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation Representation, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier Tag, com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Slots 0 to 8 follow the STEP attribute order; a null slot leaves that attribute null, a
		// wrongly typed slot throws ClassCastException, and a list shorter than nine throws
		// IndexOutOfBoundsException.
		GlobalId = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory) parameters.get(1);
		Name = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(2);
		Description = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcText) parameters.get(3);
		ObjectType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel) parameters.get(4);
		ObjectPlacement = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement) parameters.get(5);
		Representation = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation) parameters.get(6);
		Tag = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier) parameters.get(7);
		PredefinedType = (com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum) parameters.get(8);
		resolveInverses();
	}

	@Override
	void destruct() {
		// Superclass teardown runs first, then listeners are dropped so later changes notify no
		// one.
		super.destruct();
    	listenerList=null;
	}

	private void resolveInverses() {
		// Creates the placement's PlacesObject_Inverse set on first use, then adds this product to
		// it.
		if(ObjectPlacement!=null) {
			if(ObjectPlacement.PlacesObject_Inverse==null)
				ObjectPlacement.PlacesObject_Inverse=new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		// Only an IfcProductDefinitionShape gets a ShapeOfProduct_Inverse entry; other
		// representation types receive no back-reference.
		if(Representation!=null && Representation instanceof com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape) {
			if(((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null)
				((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse=new com.welvorix.step.core.SET<com.welvorix.ifc4x2toolbox.ifc4x2.IfcProduct>();
			((com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Builds a new array on each call, in the same order as nonInverseAttributes.
		return new Class[] {com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class,com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum.class};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A fresh empty set on each call, so none of the "*" branches in getStepLine are taken for
		// this class.
		HashSet<String> redefinedDerivedAttributes=new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Example: with stepLineNumber 12 and only GlobalId set, the result is "#12=
		// IFCDUCTSILENCER(" followed by GlobalId's parameter text, then ",$,$,$,$,$,$,$,$);" —
		// eight "$" for the unset attributes.
		String stepString=new String("#" + stepLineNumber + "= ");
		stepString=stepString.concat("IFCDUCTSILENCER(");
		// Each attribute becomes "*" if redefined as derived, its own parameter text if set, or
		// "$" if null; the isInterface flag tells getStepParameter whether the declared type is a
		// select type.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString=stepString.concat("*,");
		else if(GlobalId!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)GlobalId).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString=stepString.concat("*,");
		else if(OwnerHistory!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)OwnerHistory).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString=stepString.concat("*,");
		else if(Name!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Name).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString=stepString.concat("*,");
		else if(Description!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString=stepString.concat("*,");
		else if(ObjectType!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)ObjectType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString=stepString.concat("*,");
		else if(ObjectPlacement!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)ObjectPlacement).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString=stepString.concat("*,");
		else if(Representation!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Representation).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString=stepString.concat("*,");
		else if(Tag!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Tag).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class.isInterface()) + ",");
		else
			stepString=stepString.concat("$,");
		// The last attribute closes the line with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString=stepString.concat("*);");
		else if(PredefinedType!=null)
			stepString=stepString.concat(((com.welvorix.step.core.RootInterface)PredefinedType).getStepParameter(com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum.class.isInterface()) + ");");
		else
			stepString=stepString.concat("$);");

		return stepString;
	}

	/**
	 * Returns only the "#n" reference, whatever the flag, which is how other entities' lines point
	 * at this one.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) { return "#" + stepLineNumber; }

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	@Override
	void setStepLineNumber(int number) { stepLineNumber=number; }

	
	/**
 	 * @param PredefinedType the PredefinedType to set
 	 */
	public void setPredefinedType(com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum PredefinedType) {
		this.PredefinedType = PredefinedType;
		// Only this setter is defined here; the other attribute setters are inherited.
		fireChangeEvent();
	}
	
	/**
 	 * @return the PredefinedType
 	 */
	public com.welvorix.ifc4x2toolbox.ifc4x2.IfcDuctSilencerTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	@Override	
	AttributeCheckReport checkDemandedAttributes() {
		// Only GlobalId is reported as required; every other attribute may be null.
		AttributeCheckReport report=new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {stepParameter=parameter;}

	@Override
	ArrayList<CloneableObject> getStepParameter() {return stepParameter;}


	//begin EventSupport
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null) {
			// Capacity 1 with load factor 1 sizes the set for one listener.
			listenerList=new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList==null) return;
		listenerList.remove(listener);
		// Puts the empty set back to null to keep the "null means no listeners" rule.
		if (listenerList.size()==0) listenerList=null;
	}
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList=null;
	}


	/**
	 * Notifies all registered listeners that this object has been modified.
	 */
	@Override
	protected void fireChangeEvent() {
		if (listenerList==null) return;
		// Iterates over a copy so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException.
		for (ObjectChangeListener i : new ArrayList<ObjectChangeListener>(listenerList) ) {
			i.ifcModelObjectChange(this);
		}
	}
	//end EventSupport
	
    @Override
    public Object clone() {
    	// Deep copy: each non-null attribute is cloned and set through its setter; stepLineNumber,
    	// listeners and stepParameter are not copied, so the copy starts at line number 0.
    	IfcDuctSilencer ifcDuctSilencer= new IfcDuctSilencer();
		if (GlobalId!=null) ifcDuctSilencer.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (OwnerHistory!=null) ifcDuctSilencer.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (Name!=null) ifcDuctSilencer.setName((IfcLabel)Name.clone());
		if (Description!=null) ifcDuctSilencer.setDescription((IfcText)Description.clone());
		if (ObjectType!=null) ifcDuctSilencer.setObjectType((IfcLabel)ObjectType.clone());
		if (ObjectPlacement!=null) ifcDuctSilencer.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (Representation!=null) ifcDuctSilencer.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (Tag!=null) ifcDuctSilencer.setTag((IfcIdentifier)Tag.clone());
		if (PredefinedType!=null) ifcDuctSilencer.setPredefinedType((IfcDuctSilencerTypeEnum)PredefinedType.clone());
    	return ifcDuctSilencer;
    }
    
    @Override
    public Object shallowCopy() {
    	// Shares the same attribute objects with the source instead of cloning them; as in clone,
    	// the line number and listeners are not carried over.
    	IfcDuctSilencer ifcDuctSilencer= new IfcDuctSilencer();
		if (GlobalId!=null) ifcDuctSilencer.setGlobalId(GlobalId);
		if (OwnerHistory!=null) ifcDuctSilencer.setOwnerHistory(OwnerHistory);
		if (Name!=null) ifcDuctSilencer.setName(Name);
		if (Description!=null) ifcDuctSilencer.setDescription(Description);
		if (ObjectType!=null) ifcDuctSilencer.setObjectType(ObjectType);
		if (ObjectPlacement!=null) ifcDuctSilencer.setObjectPlacement(ObjectPlacement);
		if (Representation!=null) ifcDuctSilencer.setRepresentation(Representation);
		if (Tag!=null) ifcDuctSilencer.setTag(Tag);
		if (PredefinedType!=null) ifcDuctSilencer.setPredefinedType(PredefinedType);
    	return ifcDuctSilencer;
    }
    @Override
    public String toString() {
    	// For example "#12 IfcDuctSilencer" for an object with step line number 12.
    	return "#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName();
    	
    }
	@Override
	public String getClassName() {
		return "IfcDuctSilencer";
	}
	/**
	 * Ignores every attribute name; the only back-references this class creates are set on other
	 * objects in resolveInverses.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
	}
	@Override
	Object getInverse(String attributeName) {
		// Returns null for any name, matching hasInverse, which returns false for all.
		return null;
	}
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
