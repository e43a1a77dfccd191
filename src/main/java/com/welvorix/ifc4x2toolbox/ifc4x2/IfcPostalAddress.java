/*
 * Holds one IFC postal address entity: three attributes from IfcAddress plus seven of its own,
 * filled by the constructor, by setParameters, or positionally by initialize from a parsed
 * parameter list. getStepLine writes them back in the same ten-slot order used by
 * nonInverseAttributes and getNonInverseAttributeClasses, so those arrays, initialize and
 * getStepLine must change together. The single setters and list mutators of this class notify
 * registered ObjectChangeListeners through fireChangeEvent, while the constructor, setParameters
 * and initialize assign fields without notifying. Other entities refer to it by the "#n" text from
 * getStepParameter(boolean), where n comes from setStepLineNumber.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.LIST;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcPostalAddress extends IfcAddress implements com.welvorix.step.core.ClassInterface {

    /**
     * Declared types of the ten attributes in STEP order, Purpose first and Country last; index i
     * here matches parameters.get(i) in initialize and the i-th slot written by getStepLine.
     */
    private final static String[] nonInverseAttributes = new String[] {"IfcAddressTypeEnum","IfcText","IfcLabel","IfcLabel","LIST<IfcLabel>","IfcLabel","IfcLabel","IfcLabel","IfcLabel","IfcLabel"};
    
    /**
     * Raw parameter list stored by setStepParameter and handed back as is by the no-argument
     * getStepParameter; nothing else in this class reads it.
     */
    private ArrayList<com.welvorix.step.core.CloneableObject > stepParameter = null;
    
	/**
	 * Created lazily by addObjectChangeListener and reset to null when the last listener leaves,
	 * so null means there is nobody to notify.
	 */
	private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;
                /**
                 * Stays 0 until setStepLineNumber assigns a number; it is the n in both the "#n= "
                 * line prefix and the "#n" reference.
                 */
                protected int stepLineNumber;
	
	protected IfcLabel InternalLocation;
	protected  LIST<IfcLabel> AddressLines;
	protected IfcLabel PostalBox;
	protected IfcLabel Town;
	protected IfcLabel Region;
	protected IfcLabel PostalCode;
	protected IfcLabel Country;
   
        public IfcPostalAddress() {}

	/**
	 * Assigns all ten attributes in STEP order, inherited ones included, without firing change
	 * events, since no listener can be registered yet.
	 */
	public IfcPostalAddress (IfcAddressTypeEnum Purpose,
		IfcText Description,
		IfcLabel UserDefinedPurpose,
		IfcLabel InternalLocation,
		LIST<IfcLabel> AddressLines,
		IfcLabel PostalBox,
		IfcLabel Town,
		IfcLabel Region,
		IfcLabel PostalCode,
		IfcLabel Country) {
      this.Purpose = Purpose;
      this.Description = Description;
      this.UserDefinedPurpose = UserDefinedPurpose;
	   this.InternalLocation = InternalLocation;
	   this.AddressLines = AddressLines;
	   this.PostalBox = PostalBox;
	   this.Town = Town;
	   this.Region = Region;
	   this.PostalCode = PostalCode;
	   this.Country = Country;
      resolveInverses();
	}   
      
   /**
    * Overwrites all ten attributes at once, nulls included; unlike the single setters it fires no
    * change event, so listeners are not told of this update.
    */
   public void setParameters (IfcAddressTypeEnum Purpose,
		IfcText Description,
		IfcLabel UserDefinedPurpose,
		IfcLabel InternalLocation,
		LIST<IfcLabel> AddressLines,
		IfcLabel PostalBox,
		IfcLabel Town,
		IfcLabel Region,
		IfcLabel PostalCode,
		IfcLabel Country) {
      this.Purpose = Purpose;
      this.Description = Description;
      this.UserDefinedPurpose = UserDefinedPurpose;
	   this.InternalLocation = InternalLocation;
	   this.AddressLines = AddressLines;
	   this.PostalBox = PostalBox;
	   this.Town = Town;
	   this.Region = Region;
	   this.PostalCode = PostalCode;
	   this.Country = Country;
      resolveInverses();
	}
    
	@Override
	void initialize (ArrayList<com.welvorix.step.core.CloneableObject > parameters) {
      Purpose =  (IfcAddressTypeEnum)parameters.get(0);
      Description =  (IfcText)parameters.get(1);
      UserDefinedPurpose =  (IfcLabel)parameters.get(2);
		InternalLocation =  (IfcLabel)parameters.get(3);
		AddressLines =  (LIST<IfcLabel>)parameters.get(4);
		PostalBox =  (IfcLabel)parameters.get(5);
		Town =  (IfcLabel)parameters.get(6);
		Region =  (IfcLabel)parameters.get(7);
		PostalCode =  (IfcLabel)parameters.get(8);
		Country =  (IfcLabel)parameters.get(9);
      resolveInverses();
	}
   
   @Override
   void destruct() {
		// The parent's cleanup runs first, then listeners are dropped so later setter calls notify
		// nobody.
		super.destruct();
        listenerList = null;
   }
   
    private void resolveInverses() {
	}
    
	@Override
	String[] getNonInverseAttributeTypes() {
		return this.nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses () {
		Class<?>[] result = { com.welvorix.ifc4x2toolbox.ifc4x2.IfcAddressTypeEnum.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.step.core.LIST.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class};
		return result;
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new  HashSet<String>();
      return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Worked example: line number 12 with every attribute null gives #12=
		// IFCPOSTALADDRESS($,$,$,$,$,$,$,$,$,$);.
		String stepString = new String ("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat ("IFCPOSTALADDRESS(");
		// Each slot writes *, the attribute's own STEP text, or $ for null, then a comma; the type
		// name is requested only when the declared attribute type is an interface.
		if (this.getRedefinedDerivedAttributeTypes().contains("Purpose")) stepString = stepString.concat ("*,");
		else if (Purpose != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Purpose).getStepParameter (IfcAddressTypeEnum.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat ("*,");
		else if (Description != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Description).getStepParameter (IfcText.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("UserDefinedPurpose")) stepString = stepString.concat ("*,");
		else if (UserDefinedPurpose != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)UserDefinedPurpose).getStepParameter (IfcLabel.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("InternalLocation")) stepString = stepString.concat ("*,");
		else if (InternalLocation != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)InternalLocation).getStepParameter (IfcLabel.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		// For the list, the type-name flag comes from its element type IfcLabel rather than from
		// LIST.
		if (this.getRedefinedDerivedAttributeTypes().contains("AddressLines")) stepString = stepString.concat ("*,");
		else if (AddressLines != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)AddressLines).getStepParameter (IfcLabel.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("PostalBox")) stepString = stepString.concat ("*,");
		else if (PostalBox != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PostalBox).getStepParameter (IfcLabel.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("Town")) stepString = stepString.concat ("*,");
		else if (Town != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Town).getStepParameter (IfcLabel.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("Region")) stepString = stepString.concat ("*,");
		else if (Region != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Region).getStepParameter (IfcLabel.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		if (this.getRedefinedDerivedAttributeTypes().contains("PostalCode")) stepString = stepString.concat ("*,");
		else if (PostalCode != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)PostalCode).getStepParameter (IfcLabel.class.isInterface() ) + ",");
		else stepString = stepString.concat ("$,");
		// The last slot closes the record with ); instead of a comma.
		if (this.getRedefinedDerivedAttributeTypes().contains("Country")) stepString = stepString.concat ("*);");
		else if (Country != null) 
			stepString = stepString.concat(((com.welvorix.step.core.RootInterface)Country).getStepParameter (IfcLabel.class.isInterface() ) + ");");
		else stepString = stepString.concat ("$);");
      return stepString;
	}
		
	@Override
	public String getStepParameter (boolean writeTypeName) {
		// Ignores writeTypeName: this entity is always referenced by its line number, for example
		// #12, and never written inline by this method.
		return "#" + stepLineNumber;
	}

	
	@Override
	public int getStepLineNumber () {
		return stepLineNumber;
	}
	
	@Override
      void setStepLineNumber (int number) {
		stepLineNumber = number;
	}
	
	public void setInternalLocation (IfcLabel InternalLocation) {
		this.InternalLocation = InternalLocation;
        fireChangeEvent();
	}
	
	public IfcLabel getInternalLocation () {
		return InternalLocation;
	}
				
	/**
	 * Stores the caller's list itself, so later changes made through the caller's reference alter
	 * this entity without firing an event.
	 */
	public void setAddressLines (LIST<IfcLabel> AddressLines) {
		this.AddressLines = AddressLines;
        fireChangeEvent();
	}
	
	public LIST<IfcLabel> getAddressLines () {
      // Hands out a new LIST object rather than the stored one, so edits meant for this entity
      // belong in the add, remove and clear methods, which fire events; null when no lines are
      // set.
      if (this.AddressLines != null) return new LIST<IfcLabel> (this.AddressLines);
		else return null;
	}
	
	public void addAddressLines (IfcLabel AddressLines) {
      // The list is created on first add, so callers need not set one beforehand.
      if (this.AddressLines == null) this.AddressLines =  new LIST<IfcLabel>();
		this.AddressLines.add (AddressLines);
      fireChangeEvent();
	}
	
	public void addAllAddressLines (Collection<IfcLabel> AddressLines) {
      if (this.AddressLines == null) this.AddressLines =  new LIST<IfcLabel>();
		this.AddressLines.addAll (AddressLines);
      fireChangeEvent();
	}
	
	public void clearAddressLines() {
		// With no list this does nothing and fires no event; clearing leaves an empty list rather
		// than null, so getStepLine then writes the list's own text instead of $.
		if (this.AddressLines != null) {
			this.AddressLines.clear();
            this.fireChangeEvent();
        }
	}
	
	public void removeAddressLines (IfcLabel AddressLines) {
		// An event fires whenever a list exists, even if the label was not in it.
		if (this.AddressLines != null) {
			this.AddressLines.remove (AddressLines);
            fireChangeEvent();
        }
	}
	
	public void removeAllAddressLines (Collection<IfcLabel> AddressLines) {
		if (this.AddressLines != null) {
			this.AddressLines.removeAll (AddressLines);
            fireChangeEvent();
        }
	}
	
	public void setPostalBox (IfcLabel PostalBox) {
		this.PostalBox = PostalBox;
        fireChangeEvent();
	}
	
	public IfcLabel getPostalBox () {
		return PostalBox;
	}
				
	public void setTown (IfcLabel Town) {
		this.Town = Town;
        fireChangeEvent();
	}
	
	public IfcLabel getTown () {
		return Town;
	}
				
	public void setRegion (IfcLabel Region) {
		this.Region = Region;
        fireChangeEvent();
	}
	
	public IfcLabel getRegion () {
		return Region;
	}
				
	public void setPostalCode (IfcLabel PostalCode) {
		this.PostalCode = PostalCode;
        fireChangeEvent();
	}
	
	public IfcLabel getPostalCode () {
		return PostalCode;
	}
				
	public void setCountry (IfcLabel Country) {
		this.Country = Country;
        fireChangeEvent();
	}
	
	public IfcLabel getCountry () {
		return Country;
	}
				
    /**
     * Returns a new report with nothing added, as no attribute is checked for this entity.
     */
    @Override
	AttributeCheckReport checkDemandedAttributes () {
		AttributeCheckReport report = new AttributeCheckReport ();
        return report;
	}
    
    @Override
    void setStepParameter (ArrayList<com.welvorix.step.core.CloneableObject > parameter) {
        this.stepParameter = parameter;
    }

   	@Override
    ArrayList<com.welvorix.step.core.CloneableObject > getStepParameter () {
		return this.stepParameter;
    }
  
    @Override
    public void addObjectChangeListener (com.welvorix.step.core.ObjectChangeListener listener) {
        if (this.listenerList == null)
            this.listenerList = new HashSet<com.welvorix.step.core.ObjectChangeListener> (1, 1);
        this.listenerList.add (listener);
    }
    
    @Override
    public void removeObjectChangeListener (com.welvorix.step.core.ObjectChangeListener listener) {
        if (this.listenerList == null) return;
        this.listenerList.remove (listener);
        // Dropping the empty set restores the null state that lets fireChangeEvent return at once.
        if (listenerList.size() == 0) listenerList = null;
    }

    @Override
    public void removeAllObjectChangeListeners () {
        this.listenerList = null;
    }
    
    @Override
    protected void fireChangeEvent () {
        if (listenerList == null) return;
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange (this);
        }
    }
        
	/**
	 * This entity keeps no inverse attributes: setInverse ignores every call, getInverse returns
	 * null and hasInverse returns false for any name.
	 */
	@Override
	void setInverse (String key, Object value) {
	}

	@Override
	Object getInverse (String inverseAttribute) {
		return null;
	}
   
	@Override
	boolean hasInverse (String inverseAttribute) {
		return false;
	}

    @Override
	public Object clone() {
		IfcPostalAddress ifcPostalAddress = new IfcPostalAddress();
      if (Purpose != null) ifcPostalAddress.setPurpose ( (IfcAddressTypeEnum)Purpose.clone());
      if (Description != null) ifcPostalAddress.setDescription ( (IfcText)Description.clone());
      if (UserDefinedPurpose != null) ifcPostalAddress.setUserDefinedPurpose ( (IfcLabel)UserDefinedPurpose.clone());
		if (InternalLocation != null) ifcPostalAddress.setInternalLocation ( (IfcLabel)InternalLocation.clone());
		if (AddressLines != null) ifcPostalAddress.setAddressLines ( (LIST<IfcLabel>)AddressLines.clone());
		if (PostalBox != null) ifcPostalAddress.setPostalBox ( (IfcLabel)PostalBox.clone());
		if (Town != null) ifcPostalAddress.setTown ( (IfcLabel)Town.clone());
		if (Region != null) ifcPostalAddress.setRegion ( (IfcLabel)Region.clone());
		if (PostalCode != null) ifcPostalAddress.setPostalCode ( (IfcLabel)PostalCode.clone());
		if (Country != null) ifcPostalAddress.setCountry ( (IfcLabel)Country.clone());
		return ifcPostalAddress;
	}
    
  /**
   * Shares every attribute object with the source, including the AddressLines list itself, so
   * adding or removing lines on one shows on the other.
   */
  @Override
	public Object shallowCopy() {
		IfcPostalAddress ifcPostalAddress = new IfcPostalAddress();
      if (Purpose != null) ifcPostalAddress.setPurpose (Purpose);
      if (Description != null) ifcPostalAddress.setDescription (Description);
      if (UserDefinedPurpose != null) ifcPostalAddress.setUserDefinedPurpose (UserDefinedPurpose);
		if (InternalLocation != null) ifcPostalAddress.setInternalLocation (InternalLocation);
		if (AddressLines != null) ifcPostalAddress.setAddressLines (AddressLines);
		if (PostalBox != null) ifcPostalAddress.setPostalBox (PostalBox);
		if (Town != null) ifcPostalAddress.setTown (Town);
		if (Region != null) ifcPostalAddress.setRegion (Region);
		if (PostalCode != null) ifcPostalAddress.setPostalCode (PostalCode);
		if (Country != null) ifcPostalAddress.setCountry (Country);
		return ifcPostalAddress;
	}
    
    @Override
    public String toString() {
        // Uses the runtime class name, giving for example #12 IfcPostalAddress, so a subclass
        // prints its own name.
        return "#"+ getStepLineNumber() + " " + this.getClass().getSimpleName() ;
    }
    
	@Override
	public String getClassName() {
		return "IfcPostalAddress";
	}
    
}
