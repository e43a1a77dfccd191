/*
 * Represents one structural point action entity with ten attributes in STEP order, which can be
 * read from and written back to a STEP line. An instance is built either by the full constructor
 * or empty and then filled by initialize from a parsed parameter list, and both paths end in
 * resolveInverses so the placement and shape point back to this product. getStepLine serialises
 * the attributes after the step line number has been set through setStepLineNumber, while
 * getStepParameter gives the "#n" reference other lines use. Change listeners, a deep clone, a
 * shallow copy and a required-attribute check share the same attribute fields.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

// -----------------------------------------------------------------------------------
/**
 A structural point action represents actions that act on a distinct location of an element. The 
 following line gives a typical STEP-file line: 
 <code><pre>
 #19= IFCSTRUCTURALPOINTACTION('3F2BuUHUT19uGuW2Y5oCUu',$,'Live Load','','floor load',$,
 #18,$,.LOCAL_COORDS.,$);
 </pre></code>

 **/

public class IfcStructuralPointAction extends IfcStructuralAction implements ClassInterface {

// ---------------------------------------------------------------------------------
/**
 The 10 attribute types:
 **/

	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId",
        "IfcOwnerHistory",
        "IfcLabel",
        "IfcText",
        "IfcLabel",
        "IfcObjectPlacement",
        "IfcProductRepresentation",
        "IfcStructuralLoad",
        "IfcGlobalOrLocalEnum",
        "IfcBoolean" };
        

// ---------------------------------------------------------------------------------
	private ArrayList<CloneableObject>	stepParameter	= null;
	/**
	 * Null means no listener is registered: the set is created on the first add and dropped again
	 * when the last listener is removed.
	 */
	private HashSet<ObjectChangeListener>  listenerList    = null;

	/**
	 * Stays 0 until setStepLineNumber is called, and getStepLine, getStepParameter and toString
	 * all read it, so an unnumbered object is written and referenced as "#0".
	 */
	protected int stepLineNumber;


// ---------------------------------------------------------------------------------
	/**
	 * Constructor
	 * 
	 **/
	public IfcStructuralPointAction() {
       
	}
    
// ---------------------------------------------------------------------------------
	/**
	 * Constructor with attributes 
	 * 
	 **/
	public IfcStructuralPointAction(IfcGloballyUniqueId GlobalId, 
        IfcOwnerHistory OwnerHistory, 
        IfcLabel Name, 
        IfcText Description, 
        IfcLabel ObjectType, 
        IfcObjectPlacement ObjectPlacement, 
        IfcProductRepresentation Representation, 
        IfcStructuralLoad AppliedLoad, 
        IfcGlobalOrLocalEnum GlobalOrLocal, 
        IfcBoolean DestabilizingLoad) 	{
		// Every attribute is assigned before resolveInverses runs, because that method reads
		// ObjectPlacement and Representation to register the back-references.
		super();
        this.GlobalId = GlobalId;
        this.OwnerHistory = OwnerHistory;
        this.Name = Name;
        this.Description = Description;
        this.ObjectType = ObjectType;
        this.ObjectPlacement = ObjectPlacement;
        this.Representation = Representation;
        this.AppliedLoad = AppliedLoad;
        this.GlobalOrLocal = GlobalOrLocal;
        this.DestabilizingLoad = DestabilizingLoad;
		resolveInverses();
	}


// ---------------------------------------------------------------------------------
	/**
	 * Fill Attributes
	 * 
	 **/
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
        // Indexes 0 to 9 follow the order of nonInverseAttributes and
        // getNonInverseAttributeClasses, so the list needs at least ten entries in STEP order; a
        // wrong type throws ClassCastException, while a null entry simply leaves that attribute
        // null, which getStepLine later writes as "$".
        this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
        this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
        this.Name = (IfcLabel)parameters.get(2);
        this.Description = (IfcText)parameters.get(3);
        this.ObjectType = (IfcLabel)parameters.get(4);
        this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
        this.Representation = (IfcProductRepresentation)parameters.get(6);
        this.AppliedLoad = (IfcStructuralLoad)parameters.get(7);
        this.GlobalOrLocal = (IfcGlobalOrLocalEnum)parameters.get(8);
        this.DestabilizingLoad = (IfcBoolean)parameters.get(9);
		// Runs after all ten casts, so a list that fails part way registers no back-references.
		resolveInverses();
    }

// ---------------------------------------------------------------------------------
	@Override
	void destruct() {
		// Dropping the listener set after the parent teardown makes fireChangeEvent return at
		// once, so no listener hears from a destroyed object.
		super.destruct();
		this.listenerList   = null;
	}
    
// ---------------------------------------------------------------------------------
/**
*	resolveInverses
*	- Registriert dieses Objekt in den Inversen von Platzierung und Repräsentation, falls vorhanden
**/
    private void resolveInverses() {
	  // The placement's PlacesObject_Inverse set is created lazily on the first product that
	  // registers there, and this object is then added to it.
	  if (ObjectPlacement != null) {
		 if ( ObjectPlacement.PlacesObject_Inverse == null ) { ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>(); }
		 ObjectPlacement.PlacesObject_Inverse.add(this);
	  }
	  // Only a representation that is an IfcProductDefinitionShape gets the ShapeOfProduct_Inverse
	  // back-reference; other IfcProductRepresentation values are stored but not linked back.
	  if (this.Representation != null && Representation instanceof IfcProductDefinitionShape) {
		 if ( (( IfcProductDefinitionShape )(this.Representation)).ShapeOfProduct_Inverse == null ) { (( IfcProductDefinitionShape )(this.Representation)).ShapeOfProduct_Inverse = new SET<IfcProduct>(); }
		 (( IfcProductDefinitionShape )(this.Representation)).ShapeOfProduct_Inverse.add(this);
	  }
	}


// ---------------------------------------------------------------------------------
	String[] getNonInverseAttributeTypes() {
		// The returned array is the shared static one, so a caller that writes into it changes it
		// for every instance.
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		// A new array is built on each call; its order and length must match nonInverseAttributes
		// and the indexes used in initialize.
		Class<?>[] nonInvAttrClasses = {IfcGloballyUniqueId.class,
            IfcOwnerHistory.class,
            IfcLabel.class,
            IfcText.class,
            IfcLabel.class,
            IfcObjectPlacement.class,
            IfcProductRepresentation.class,
            IfcStructuralLoad.class,
            IfcGlobalOrLocalEnum.class,
            IfcBoolean.class};
		return nonInvAttrClasses;
	}

// ---------------------------------------------------------------------------------
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A fresh empty set is returned, so in getStepLine no attribute of this class is written
		// as "*".
		final HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

// ---------------------------------------------------------------------------------
	public String getStepLine() {
		// Each attribute becomes its own parameter, "$" when null, or "*" when listed as redefined
		// derived. For example, with stepLineNumber 7 and all ten attributes null, the result is
		// "#7= IFCSTRUCTURALPOINTACTION($,$,$,$,$,$,$,$,$,$);".
		String stepString = new String();
		stepString = "#" + stepLineNumber + "= ";
		stepString = stepString.concat("IFCSTRUCTURALPOINTACTION(");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepString = stepString.concat("*,");
		}
		else if (this.GlobalId != null) {
			// The attribute renders itself through RootInterface.getStepParameter, and the flag
			// tells it whether the declared attribute type is an interface.
			stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepString = stepString.concat("*,");
		}
		else if (this.OwnerHistory != null) {
			stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepString = stepString.concat("*,");
		}
		else if (this.Name != null) {
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepString = stepString.concat("*,");
		}
		else if (this.Description != null) {
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			stepString = stepString.concat("*,");
		}
		else if (this.ObjectType != null) {
			stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			stepString = stepString.concat("*,");
		}
		else if (this.ObjectPlacement != null) {
			stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			stepString = stepString.concat("*,");
		}
		else if (this.Representation != null) {
			stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("AppliedLoad")) {
			stepString = stepString.concat("*,");
		}
		else if (this.AppliedLoad != null) {
			stepString = stepString.concat(((RootInterface) AppliedLoad).getStepParameter(IfcStructuralLoad.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("GlobalOrLocal")) {
			stepString = stepString.concat("*,");
		}
		else if (this.GlobalOrLocal != null) {
			stepString = stepString.concat(((RootInterface) GlobalOrLocal).getStepParameter(IfcGlobalOrLocalEnum.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("DestabilizingLoad")) {
			// As the last attribute, DestabilizingLoad closes the line with ");" in every branch,
			// where the nine before it end with ",".
			stepString = stepString.concat("*);");
		}
		else if (this.DestabilizingLoad != null) {
			stepString = stepString.concat(((RootInterface) DestabilizingLoad).getStepParameter(IfcBoolean.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");
		return stepString;
	}

// ---------------------------------------------------------------------------------
	public String getStepParameter(boolean isSelectType) {
		// The select-type flag is ignored, since an entity is always referenced by its line
		// number; with stepLineNumber 19 this gives "#19", as used inside other entities' lines.
		return "#" + stepLineNumber;
	}

// ---------------------------------------------------------------------------------
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}

// ---------------------------------------------------------------------------------
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

// ---------------------------------------------------------------------------------
	AttributeCheckReport checkDemandedAttributes() {
		final AttributeCheckReport report = new AttributeCheckReport();
		
		// Only GlobalId, AppliedLoad and GlobalOrLocal are recorded as demanded, each with whether
		// it is currently non-null; the other seven may stay null without being reported.
		report.addDemandedAttribute("GlobalId", this.GlobalId != null);
		report.addDemandedAttribute("AppliedLoad", this.AppliedLoad != null);
		report.addDemandedAttribute("GlobalOrLocal", this.GlobalOrLocal != null);
		
		return report;
	}

    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
        // The list is kept by reference, not copied, and getStepParameter() returns that same
        // list.
        this.stepParameter = parameter;
    }

// ---------------------------------------------------------------------------------
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}

// ---------------------------------------------------------------------------------
/**
*	Listener  
**/
	public void addObjectChangeListener(final ObjectChangeListener listener) {
		if (this.listenerList == null) {
			// Initial capacity 1 with load factor 1 keeps the set small, since most objects have
			// few listeners.
			this.listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		// Being a HashSet, adding the same listener twice registers it once, so it is notified
		// once per event.
		this.listenerList.add(listener);
	}

// ---------------------------------------------------------------------------------
	public void removeObjectChangeListener(final ObjectChangeListener listener) {
		// With no set there is nothing to remove, which also makes removing an unknown listener a
		// no-op.
		if (this.listenerList == null) {
			return;
		}
		this.listenerList.remove(listener);
		if (this.listenerList.size() == 0) {
			// Resetting to null keeps the rule that an empty listener set is never kept.
			this.listenerList = null;
		}
	}

// ---------------------------------------------------------------------------------
	public void removeAllObjectChangeListeners() {
		this.listenerList = null;
	}

// ---------------------------------------------------------------------------------
	protected void fireChangeEvent() {
		if (this.listenerList == null) {
			return;
		}
        // Iterating over a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException on the live set.
        for ( ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList) ) {
			listener.ifcModelObjectChange(this);
		}
	}   

// ---------------------------------------------------------------------------------
   /**
    * The method creates a copy of this object.
    * 
    * @return the copy of this object
    */
   public Object clone() {
      // The copy starts with step line number 0 and no listeners; each non-null attribute, the
      // placement and representation included, is cloned before it is passed to the copy's setter,
      // and null attributes are skipped.
      final IfcStructuralPointAction ifcStructuralPointAction = new IfcStructuralPointAction();
      if (this.GlobalId != null) ifcStructuralPointAction.setGlobalId((IfcGloballyUniqueId) this.GlobalId.clone());
      if (this.OwnerHistory != null) ifcStructuralPointAction.setOwnerHistory((IfcOwnerHistory) this.OwnerHistory.clone());
      if (this.Name != null) ifcStructuralPointAction.setName((IfcLabel) this.Name.clone());
      if (this.Description != null) ifcStructuralPointAction.setDescription((IfcText) this.Description.clone());
      if (this.ObjectType != null) ifcStructuralPointAction.setObjectType((IfcLabel) this.ObjectType.clone());
      if (this.ObjectPlacement != null) ifcStructuralPointAction.setObjectPlacement((IfcObjectPlacement) this.ObjectPlacement.clone());
      if (this.Representation != null) ifcStructuralPointAction.setRepresentation((IfcProductRepresentation) this.Representation.clone());
      if (this.AppliedLoad != null) ifcStructuralPointAction.setAppliedLoad((IfcStructuralLoad) this.AppliedLoad.clone());
      if (this.GlobalOrLocal != null) ifcStructuralPointAction.setGlobalOrLocal((IfcGlobalOrLocalEnum) this.GlobalOrLocal.clone());
      if (this.DestabilizingLoad != null) ifcStructuralPointAction.setDestabilizingLoad((IfcBoolean) this.DestabilizingLoad.clone());
      return ifcStructuralPointAction;    
   }
// ---------------------------------------------------------------------------------
   /**
    * The method creates a shallow copy of this object.
    * 
    * @return the shallow copy of this object
    */
   public Object shallowCopy() {
      // Unlike clone, the same attribute objects are handed to the copy's setters, so a change
      // made inside a shared attribute object is seen through both objects.
      final IfcStructuralPointAction ifcStructuralPointAction = new IfcStructuralPointAction();
      if (this.GlobalId != null) ifcStructuralPointAction.setGlobalId(this.GlobalId);
      if (this.OwnerHistory != null) ifcStructuralPointAction.setOwnerHistory(this.OwnerHistory);
      if (this.Name != null) ifcStructuralPointAction.setName(this.Name);
      if (this.Description != null) ifcStructuralPointAction.setDescription(this.Description);
      if (this.ObjectType != null) ifcStructuralPointAction.setObjectType(this.ObjectType);
      if (this.ObjectPlacement != null) ifcStructuralPointAction.setObjectPlacement(this.ObjectPlacement);
      if (this.Representation != null) ifcStructuralPointAction.setRepresentation(this.Representation);
      if (this.AppliedLoad != null) ifcStructuralPointAction.setAppliedLoad(this.AppliedLoad);
      if (this.GlobalOrLocal != null) ifcStructuralPointAction.setGlobalOrLocal(this.GlobalOrLocal);
      if (this.DestabilizingLoad != null) ifcStructuralPointAction.setDestabilizingLoad(this.DestabilizingLoad);
      return ifcStructuralPointAction;    
   }
// ---------------------------------------------------------------------------------
   /**
    * The method creates a string containing the STEP line number and the class name of this object.
    * 
    * @return the string describing the object
    */
   public String toString() {
      // With step line number 19 this gives "#19 IfcStructuralPointAction"; getSimpleName reports
      // the runtime class, so a subclass shows its own name.
      String message = "#"+getStepLineNumber() + " " + this.getClass().getSimpleName();
      return message;
   }
// ----------------------------------------------------------------------------------
    public String getClassName() {
        // Unlike toString, this returns a fixed name, so it stays "IfcStructuralPointAction" even
        // for a subclass.
        return "IfcStructuralPointAction";
    }

// ----------------------------------------------------------------------------------------
	/**
	*	Setzt ein Inverse-Attribut; diese Klasse hat keine, daher ohne Wirkung
	*/
	void setInverse(String attributeName, Object value) {
	}
// ----------------------------------------------------------------------------------------
	/**
	*	Liefert die Inverse; diese Klasse hat keine, daher immer null
	*/
	Object getInverse (String attributeName) {
		return null;
	}
// ----------------------------------------------------------------------------------------
	/**
	*	Enthält das Objekt dieses Inverse-Attribut?
	*/
	boolean hasInverse (String attributeName) {
		return false;
	}    
}
