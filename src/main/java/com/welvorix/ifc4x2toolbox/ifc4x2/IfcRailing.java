package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * IFC building element for a railing. It adds only PredefinedType to the inherited attributes and
 * records itself in the inverse sets of its placement and representation.
 */
public class IfcRailing extends IfcBuildingElement implements ClassInterface {

    
    /**
     * The nine entries must stay in the same order as the casts in initialize,
     * getNonInverseAttributeClasses and the attributes written by getStepLine.
     */
    private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcRailingTypeEnum"};
    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
	 * The step line number of the entity in the step file.
	 */
    protected int stepLineNumber;

    
    /**
    * Contains a reference of type IfcRailingTypeEnum.
    */
    protected IfcRailingTypeEnum  PredefinedType;
    

   /**
    * Default constructor.
    */
    public IfcRailing(){
    
    }

    /**
    * Convenience constructor to set all entity parameter.
    */
    public IfcRailing(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcRailingTypeEnum PredefinedType){
    

      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      this.ObjectType = ObjectType;
      this.ObjectPlacement = ObjectPlacement;
      this.Representation = Representation;
      this.Tag = Tag;
      this.PredefinedType = PredefinedType;
      

      // This makes the placement and a shape representation point back to this railing. Assigning
      // the fields alone would leave those inverse sets without it.
      resolveInverses();
    }

    /**
    * Convenience method to set all entity parameter.
    */
    public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcRailingTypeEnum PredefinedType){
    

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

    /**
     * Sets all parameters at once.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters) {
    

      // The indices follow STEP attribute order. Fewer than nine entries throws
      // IndexOutOfBoundsException, and a wrong type throws ClassCastException. Inverses are
      // resolved afterwards, so they see the final field values.
      this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
      this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
      this.Name = (IfcLabel)parameters.get(2);
      this.Description = (IfcText)parameters.get(3);
      this.ObjectType = (IfcLabel)parameters.get(4);
      this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
      this.Representation = (IfcProductRepresentation)parameters.get(6);
      this.Tag = (IfcIdentifier)parameters.get(7);
      this.PredefinedType = (IfcRailingTypeEnum)parameters.get(8);
      

      resolveInverses();
    }

    /**
     * Use this method to break possible circular references to prevent memory leaks.
     */
    @Override
    void destruct() {
      super.destruct();

      

      this.listenerList = null;
    }

    /**
     * Adds this instance to attributes inverse to.
     */
    private void resolveInverses() {
      
        // change the ObjectPlacement inverse
      if (ObjectPlacement != null ) {

 		// The inverse set is created lazily, the first time any object is placed with this
 		// placement.
 		if(ObjectPlacement.PlacesObject_Inverse == null) {

		  ObjectPlacement.PlacesObject_Inverse = new SET();
		}

		// The railing is added on every call, including each call of setParameters and initialize
		// with the same placement.
		ObjectPlacement.PlacesObject_Inverse.add(this);
      }

	  // change the Representation inverse
	  
	  if(Representation != null && Representation instanceof IfcProductDefinitionShape) {

	    // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse. Other representation
	    // types, and null, get no back-reference. The instanceof test already rejects null.
	    if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null) {

		  ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
		}

		((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
      }
    }

   /**
    * Returns an array of all not inverse attributes types as String.
    */
    @Override
    String[] getNonInverseAttributeTypes() {
      return nonInverseAttributes;
    }

   /**
    * Returns an array of type Class representing all not inverse attributes types.
    */
    @Override
    Class<?>[] getNonInverseAttributeClasses() {
      return new Class<?>[] {IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcRailingTypeEnum.class};
    }

    /**
     * Returns a HashSet with the type names of all attributes in the supertype that are redefined.
     * For IfcRailing this is IfcBuildingElement.
     *
     * @return a HashSet containing String types.
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {

	  // put all redefined attributes into a HashSet for easy lookup
	  HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
	  
	  // The set is always empty, so no attribute is ever written as "*".
	  return redefinedDerivedAttributes;
    }

    /**
     * Returns a String corresponding to one step file line.
     */
    @Override
    public String getStepLine() {

      // Null attributes are written as "$". For example, line number 7 with every attribute null
      // gives "#7= IFCRAILING($,$,$,$,$,$,$,$,$);".
      String stepString = new String("#"+stepLineNumber+"= ");

      stepString = stepString.concat("IFCRAILING(");


      // attribute 0

      if(getRedefinedDerivedAttributeTypes().contains("GlobalId")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(GlobalId != null)
	    stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 1

      if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(OwnerHistory != null)
	    stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 2

      if(getRedefinedDerivedAttributeTypes().contains("Name")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(Name != null)
	    stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 3

      if(getRedefinedDerivedAttributeTypes().contains("Description")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(Description != null)
	    stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 4

      if(getRedefinedDerivedAttributeTypes().contains("ObjectType")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(ObjectType != null)
	    stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 5

      if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(ObjectPlacement != null)
	    stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 6

      if(getRedefinedDerivedAttributeTypes().contains("Representation")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(Representation != null)
	    stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 7

      if(getRedefinedDerivedAttributeTypes().contains("Tag")) // redefined attributes are marked with *
	    stepString = stepString.concat("*,");
	  else if(Tag != null)
	    stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface())+",");
	  else
	    stepString = stepString.concat("$,");

      // attribute 8

      if(getRedefinedDerivedAttributeTypes().contains("PredefinedType")) // redefined attributes are marked with *
	    stepString = stepString.concat("*);");
	  else if(PredefinedType != null)
	    stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcRailingTypeEnum.class.isInterface())+");");
	  else
	    stepString = stepString.concat("$);");

      // Only PredefinedType, the ninth attribute, ends with ");", which closes the entity line.
      return stepString;
    }

    /**
     * Returns a String corresponding to step syntax.
     */
    @Override
    public String getStepParameter(boolean isSelectType) {

      // Other lines refer to this railing as "#n", with no type name even when isSelectType is
      // true.
      return "#"+stepLineNumber;
    }

    /**
     * Returns the step file line number of the corresponding entity instance.
     */
    @Override
    public int getStepLineNumber() {

      return stepLineNumber;
    }

    /**
     * Sets the new step line number.
     */
    @Override
    void setStepLineNumber(int number) {

      stepLineNumber = number;
    
    }

    /**
     * Sets the value of PredefinedType. Is optional.
     */
    public void setPredefinedType(IfcRailingTypeEnum PredefinedType){
    	
      this.PredefinedType = PredefinedType;

      // Listeners are notified after the field is assigned, so they see the new value.
      fireChangeEvent();
    }

    /**
     * Returns the value of PredefinedType.
     */
    public IfcRailingTypeEnum getPredefinedType(){
      return PredefinedType;
    }

    /**
    * Checks for demanded but missing attributes.
    */
    @Override
    AttributeCheckReport checkDemandedAttributes() {
      
	AttributeCheckReport report = new AttributeCheckReport();

	// Only GlobalId is reported. Every other attribute, including PredefinedType, may be null
	// without appearing in the report.
	report.addDemandedAttribute("GlobalId", this.GlobalId != null);

	return report;
    }

    /**
     * Not implemented here.
     */
    @Override
    void setInverse(String attributeName, Object value) {
    	
    }

    /**
     * Not implemented here.
     */
    @Override
    Object getInverse(String attributeName) {
    	
    	// This entity declares no inverse attributes of its own, so every lookup returns null.
    	return null;
    }

    /**
     * Not implemented here.
     */
    @Override
    boolean hasInverse(String attributeName) {

      return false;
    }

    /**
     * Sets the step parameter list.
     */
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter) {
      
      this.stepParameter = parameter;
    }

    /**
     * Returns the step parameter list.
     */
    @Override
    ArrayList<CloneableObject> getStepParameter() {

      return this.stepParameter;
    }

    /**
     * Adds a new ObjectChangeListener for this instance.
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {

      if(listenerList == null) {
	    // An initial capacity of 1 with load factor 1.0 keeps the set minimal while it holds a
	    // single listener.
	    listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
	  }

      listenerList.add(listener);
    }

    /**
     * Removes an ObjectChangeListener for this instance.
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {

      if(listenerList == null) {
	    return;
	  }

      listenerList.remove(listener);

      // An empty set is replaced by null so fireChangeEvent can return early. The set is recreated
      // on the next add.
      if(listenerList.size() == 0) {
	    listenerList = null;
	  }
    }

    /**
     * Removes all ObjectChangeListeners for this instance.
     *
     */
    @Override
    public void removeAllObjectChangeListeners() {

      listenerList = null;
    }

    /**
     * Fires a change event if the state of this instance has changed.
     */
    @Override
    protected void fireChangeEvent() {

      if(listenerList == null) {
	    return;
	  }

      // Listeners run in no defined order.
      for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)){

	    listener.ifcModelObjectChange(this);
	  }
    }

    /**
     * Returns a deep copy of this class.
     */
    @Override
    public Object clone(){
			
      // The default constructor does not call resolveInverses. The copy starts with step line
      // number 0 and no step parameter list, and its placement and representation are copies
      // rather than the originals.
      IfcRailing ifcRailing = new IfcRailing();

		if(GlobalId != null) {
			
	    ifcRailing.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		}

		if(OwnerHistory != null) {
			
	    ifcRailing.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		}

		if(Name != null) {
			
	    ifcRailing.setName((IfcLabel)Name.clone());
		}

		if(Description != null) {
			
	    ifcRailing.setDescription((IfcText)Description.clone());
		}

		if(ObjectType != null) {
			
	    ifcRailing.setObjectType((IfcLabel)ObjectType.clone());
		}

		if(ObjectPlacement != null) {
			
	    ifcRailing.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		}

		if(Representation != null) {
			
	    ifcRailing.setRepresentation((IfcProductRepresentation)Representation.clone());
		}

		if(Tag != null) {
			
	    ifcRailing.setTag((IfcIdentifier)Tag.clone());
		}

		if(PredefinedType != null) {
			
	    // PredefinedType is set last. The copy has no listeners, so the change event reaches
	    // nobody.
	    ifcRailing.setPredefinedType((IfcRailingTypeEnum)PredefinedType.clone());
		}


      return ifcRailing;
    }

    /**
     * Returns a shallow copy of this class.
     */
    @Override
    public Object shallowCopy(){
			
      // The copy shares the placement, representation and all other attribute objects with this
      // railing.
      IfcRailing ifcRailing = new IfcRailing();

		if(GlobalId != null) {
	    ifcRailing.setGlobalId(GlobalId);
		}

		if(OwnerHistory != null) {
	    ifcRailing.setOwnerHistory(OwnerHistory);
		}

		if(Name != null) {
	    ifcRailing.setName(Name);
		}

		if(Description != null) {
	    ifcRailing.setDescription(Description);
		}

		if(ObjectType != null) {
	    ifcRailing.setObjectType(ObjectType);
		}

		if(ObjectPlacement != null) {
	    ifcRailing.setObjectPlacement(ObjectPlacement);
		}

		if(Representation != null) {
	    ifcRailing.setRepresentation(Representation);
		}

		if(Tag != null) {
	    ifcRailing.setTag(Tag);
		}

		if(PredefinedType != null) {
	    ifcRailing.setPredefinedType(PredefinedType);
		}


      return ifcRailing;
    }

    
    /**
     * Returns a string with line number and EXPRESS entity name of this instance.
     */
    @Override
    public String toString() {
			
      // The simple Java class name is used, which for this class equals the EXPRESS name from
      // getClassName.
      return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
    }
  
    /**
     * Returns the EXPRESS entity name of this instance.
     *
     * @return the EXPRESS name.
     */
    @Override
    public String getClassName() {
  
      return "IfcRailing";
    }
  
}
