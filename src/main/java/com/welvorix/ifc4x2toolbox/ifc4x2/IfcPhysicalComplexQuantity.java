package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * STEP entity with six explicit attributes in the fixed order Name, Description, HasQuantities,
 * Discrimination, Quality, Usage. Construction, parsing and writing all rely on that order.
 */
public class IfcPhysicalComplexQuantity extends IfcPhysicalQuantity implements ClassInterface {
	
	/**
	 * Entry order must stay in step with the indices in initialize, getNonInverseAttributeClasses
	 * and the field sequence in getStepLine.
	 */
	private static final String [] nonInverseAttributes = {"IfcLabel", "IfcText", "SET<IfcPhysicalQuantity>", "IfcLabel", "IfcLabel", "IfcLabel"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	protected SET<IfcPhysicalQuantity> HasQuantities;	//Attribute
	protected IfcLabel Discrimination;	//Attribute
	protected IfcLabel Quality;	//Attribute
	protected IfcLabel Usage;	//Attribute

	public IfcPhysicalComplexQuantity () {
	}

	/**
	 * Fields are set directly, so no listener is notified during construction or setParameters.
	 */
	public IfcPhysicalComplexQuantity ( IfcLabel Name, IfcText Description, SET<IfcPhysicalQuantity> HasQuantities, IfcLabel Discrimination, IfcLabel Quality, IfcLabel Usage )
	{
		this.Name = Name;
		this.Description = Description;
		this.HasQuantities = HasQuantities;
		this.Discrimination = Discrimination;
		this.Quality = Quality;
		this.Usage = Usage;
		resolveInverses();
	}

	public void setParameters( IfcLabel Name, IfcText Description, SET<IfcPhysicalQuantity> HasQuantities, IfcLabel Discrimination, IfcLabel Quality, IfcLabel Usage )
	{
		this.Name = Name;
		this.Description = Description;
		this.HasQuantities = HasQuantities;
		this.Discrimination = Discrimination;
		this.Quality = Quality;
		this.Usage = Usage;
		resolveInverses();
	}

	@Override
	void initialize( ArrayList<CloneableObject> parameters )
	{
		// The list needs at least six entries in attribute order. Fewer throw
		// IndexOutOfBoundsException, and a mismatched type throws ClassCastException.
		this.Name = (IfcLabel) parameters.get(0);
		this.Description = (IfcText) parameters.get(1);
		this.HasQuantities = (SET<IfcPhysicalQuantity>) parameters.get(2);
		this.Discrimination = (IfcLabel) parameters.get(3);
		this.Quality = (IfcLabel) parameters.get(4);
		this.Usage = (IfcLabel) parameters.get(5);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();  
		listenerList = null; //This SuperClass/Interface may have a listenerList. So better empty it.
	}

    /**
     * Adds this object to the PartOfComplex_Inverse set of every member of HasQuantities,
     * creating that set on first use.
     */
    private void resolveInverses()
    {
		if (this.HasQuantities != null) {
			for (IfcPhysicalQuantity tmp : this.HasQuantities) {
				if (tmp.PartOfComplex_Inverse == null) tmp.PartOfComplex_Inverse = new SET<IfcPhysicalComplexQuantity>();
				tmp.PartOfComplex_Inverse.add(this);
			}
		}
	}

    @Override
	String [] getNonInverseAttributeTypes () {
		return nonInverseAttributes;
	}

	@Override
	Class<?> [] getNonInverseAttributeClasses () {
		return new Class<?> [] { IfcLabel.class, IfcText.class, SET.class, IfcLabel.class, IfcLabel.class, IfcLabel.class };
	}

	/**
	 * A fresh empty set is returned each time, so no attribute is written as "*" unless an
	 * override adds its name.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes () {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine () {
		// With stepLineNumber 7 and only Name set, the result looks like "#7=
		// IFCPHYSICALCOMPLEXQUANTITY(<name>,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat( "IFCPHYSICALCOMPLEXQUANTITY(");
		// Non-null attributes must implement RootInterface. The boolean passed says whether the
		// attribute's declared (element) type is an interface.
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (this.Name != null) stepString = stepString.concat( ((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (this.Description != null) stepString = stepString.concat( ((RootInterface) this.Description).getStepParameter(IfcText.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HasQuantities")) stepString = stepString.concat("*,");
		else if (this.HasQuantities != null) stepString = stepString.concat( ((RootInterface) this.HasQuantities).getStepParameter(IfcPhysicalQuantity.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Discrimination")) stepString = stepString.concat("*,");
		else if (this.Discrimination != null) stepString = stepString.concat( ((RootInterface) this.Discrimination).getStepParameter(IfcLabel.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Quality")) stepString = stepString.concat("*,");
		else if (this.Quality != null) stepString = stepString.concat( ((RootInterface) this.Quality).getStepParameter(IfcLabel.class.isInterface()) + ",") ;
		else stepString = stepString.concat("$,");
		// Usage is the last parameter, so it closes the list with ");".
		if (getRedefinedDerivedAttributeTypes().contains("Usage")) stepString = stepString.concat("*" + ");");
		else if (this.Usage != null) stepString = stepString.concat( ((RootInterface) this.Usage).getStepParameter(IfcLabel.class.isInterface()) + ");") ;
		else stepString = stepString.concat("$);");
		return stepString;
	}

	/**
	 * References to this entity are always "#" plus its line number, whatever isSelectType is.
	 */
	public String getStepParameter( boolean isSelectType) {
		return "#" + this.stepLineNumber;
	}

	public int getStepLineNumber () {
		return stepLineNumber;
	}

    @Override
	void setStepLineNumber ( int number ) {
		stepLineNumber = number;
	}

	// *********************************
	// Attributs from Entity
	// *********************************

	/**
	   The HasQuantities attribute lists the physical quantities this complex quantity is made of.
	 */
	public void setHasQuantities( SET<IfcPhysicalQuantity> HasQuantities ) {
		// The old members drop this object from PartOfComplex_Inverse before the new ones are
		// linked; members in both sets are removed and added back.
		synchronizeInversesRemoveHasQuantities(this.HasQuantities);
		this.HasQuantities = HasQuantities;
		synchronizeInversesAddHasQuantities(this.HasQuantities);
		fireChangeEvent();
	}

	public SET<IfcPhysicalQuantity> getHasQuantities() {
		// A copy; changing it neither affects this object nor the inverse links.
		if (this.HasQuantities != null) return new SET<IfcPhysicalQuantity>(this.HasQuantities);
		return null;
	}

	public void addHasQuantities( IfcPhysicalQuantity HasQuantities ) {
		if (this.HasQuantities == null) this.HasQuantities = new SET<IfcPhysicalQuantity>();
		this.HasQuantities.add(HasQuantities);
		synchronizeInversesAddHasQuantities(HasQuantities);
		fireChangeEvent();
	}

	public void addAllHasQuantities( Collection<IfcPhysicalQuantity> HasQuantities ) {
		if (this.HasQuantities == null) this.HasQuantities = new SET<IfcPhysicalQuantity>();
		this.HasQuantities.addAll(HasQuantities);
		synchronizeInversesAddHasQuantities(HasQuantities);
		fireChangeEvent();
	}

	public void clearHasQuantities() {
		// Inverse links are removed while the set still holds its members.
		if (this.HasQuantities != null) {
			synchronizeInversesRemoveHasQuantities(this.HasQuantities);
			this.HasQuantities.clear();
			fireChangeEvent();
		}
	}

	public void removeHasQuantities( IfcPhysicalQuantity HasQuantities ) {
		if (this.HasQuantities != null) {
			this.HasQuantities.remove(HasQuantities);
			synchronizeInversesRemoveHasQuantities(HasQuantities);
			fireChangeEvent();
		}
	}

	public void removeAllHasQuantities( Collection<IfcPhysicalQuantity> HasQuantities ) {
		if (this.HasQuantities != null) {
			this.HasQuantities.removeAll(HasQuantities);
			synchronizeInversesRemoveHasQuantities(HasQuantities);
			fireChangeEvent();
		}
	}

	private void synchronizeInversesAddHasQuantities( IfcPhysicalQuantity HasQuantities ) {
		if (HasQuantities != null) {
			if (HasQuantities.PartOfComplex_Inverse == null) HasQuantities.PartOfComplex_Inverse = new SET<IfcPhysicalComplexQuantity>();
			HasQuantities.PartOfComplex_Inverse.add(this);
		}
	}

	private void synchronizeInversesAddHasQuantities( Collection<IfcPhysicalQuantity> HasQuantities ) {
		if (HasQuantities != null)
			for (IfcPhysicalQuantity tmp : HasQuantities) synchronizeInversesAddHasQuantities(tmp);
	}

	private void synchronizeInversesRemoveHasQuantities( IfcPhysicalQuantity HasQuantities ) {
		if (HasQuantities != null && HasQuantities.PartOfComplex_Inverse != null)
			HasQuantities.PartOfComplex_Inverse.remove(this);
	}

	private void synchronizeInversesRemoveHasQuantities( Collection<IfcPhysicalQuantity> HasQuantities ) {
		if (HasQuantities != null)
			for (IfcPhysicalQuantity tmp : HasQuantities) synchronizeInversesRemoveHasQuantities(tmp);
	}

	/**
	   The Discrimination attribute names the kind of complex quantity.
	 */
	public void setDiscrimination( IfcLabel Discrimination ) {
		this.Discrimination = Discrimination;
		fireChangeEvent();
	}

	public IfcLabel getDiscrimination() {
		return Discrimination;
	}

	public void setQuality( IfcLabel Quality ) {
		this.Quality = Quality;
		fireChangeEvent();
	}

	public IfcLabel getQuality() {
		return Quality;
	}

	public void setUsage( IfcLabel Usage ) {
		this.Usage = Usage;
		fireChangeEvent();
	}

	public IfcLabel getUsage() {
		return Usage;
	}



	AttributeCheckReport checkDemandedAttributes () {
		AttributeCheckReport report = new AttributeCheckReport();
		// Name, HasQuantities and Discrimination are required. The rest may be null.
		report.addDemandedAttribute("Name", this.Name != null);
		report.addDemandedAttribute("HasQuantities", this.HasQuantities != null);
		report.addDemandedAttribute("Discrimination", this.Discrimination != null);
		return report;
	}

	// *************************************
	// All ObjectChangeListener Methods
	// *************************************
	@Override
	void setStepParameter ( ArrayList<CloneableObject> parameter ) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/**
	   Add a Listener to this object.
	   It is called on any modification of this object.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener ) {
		if ( listenerList == null ) listenerList = new HashSet<ObjectChangeListener>(1,1);
		listenerList.add(listener);
	}

    /**
       Remove an Object from the Listener List.
     */
    public void removeObjectChangeListener(ObjectChangeListener listener ) {
        if ( listenerList == null ) return;
        listenerList.remove(listener);
        if ( listenerList.size() == 0 ) listenerList = null; // Free the Memory
    }

    /**
       Remove all Listeners.
     */
    public void removeAllObjectChangeListeners() {
        listenerList = null;  // Free the Memory
    }


	/**
	   This method calls the ifcModelObjectChange() Method of all registered ObjectChangeListeners.
	   It should be called, when changes are made to attributes of Objects
	 */
	protected void fireChangeEvent() {
		if ( listenerList == null ) return;
		for ( ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList)		 )
			listener.ifcModelObjectChange(this);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		// Clones each non-null attribute. Listeners and the line number are not carried over, and
		// the new line number is 0.
		IfcPhysicalComplexQuantity ifcPhysicalComplexQuantity = new IfcPhysicalComplexQuantity();
		if (this.Name  != null) ifcPhysicalComplexQuantity.setName((IfcLabel) this.Name.clone() );
		if (this.Description  != null) ifcPhysicalComplexQuantity.setDescription((IfcText) this.Description.clone() );
		if (this.HasQuantities  != null) ifcPhysicalComplexQuantity.setHasQuantities((SET<IfcPhysicalQuantity>) this.HasQuantities.clone() );
		if (this.Discrimination  != null) ifcPhysicalComplexQuantity.setDiscrimination((IfcLabel) this.Discrimination.clone() );
		if (this.Quality  != null) ifcPhysicalComplexQuantity.setQuality((IfcLabel) this.Quality.clone() );
		if (this.Usage  != null) ifcPhysicalComplexQuantity.setUsage((IfcLabel) this.Usage.clone() );
		return ifcPhysicalComplexQuantity;
	}

	@Override
	public Object shallowCopy() {
		// Attribute objects are shared, not copied, between this instance and the result.
		IfcPhysicalComplexQuantity ifcPhysicalComplexQuantity = new IfcPhysicalComplexQuantity();
		if (this.Name  != null) ifcPhysicalComplexQuantity.setName(this.Name);
		if (this.Description  != null) ifcPhysicalComplexQuantity.setDescription(this.Description);
		if (this.HasQuantities  != null) ifcPhysicalComplexQuantity.setHasQuantities(this.HasQuantities);
		if (this.Discrimination  != null) ifcPhysicalComplexQuantity.setDiscrimination(this.Discrimination);
		if (this.Quality  != null) ifcPhysicalComplexQuantity.setQuality(this.Quality);
		if (this.Usage  != null) ifcPhysicalComplexQuantity.setUsage(this.Usage);
		return ifcPhysicalComplexQuantity;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Uses the runtime class name, for example "#7 IfcPhysicalComplexQuantity".
		return "#"+getStepLineNumber()+ " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcPhysicalComplexQuantity";
	}

	/**
	 * No inverse attributes are handled by name for this entity, so these calls ignore their
	 * arguments.
	 */
	@Override
	void setInverse(String attributeName, Object value) {
		// do nothing
	}

	@Override
	Object getInverse(String attributeName) {
		return null;
	}

	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
}
