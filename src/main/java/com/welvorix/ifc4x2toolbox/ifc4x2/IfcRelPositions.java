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
 * Relates an IfcPositioningElement to the IfcProducts it positions.
 */
@SuppressWarnings("serial")
public class IfcRelPositions extends IfcRelConnects implements ClassInterface  {

	/**
	 * Order must match the STEP parameter order: initialize reads indices 0 to 5 in this sequence,
	 * and getNonInverseAttributeClasses and getStepLine follow it too.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcPositioningElement", "SET<IfcProduct>"};



	/**
	* Raw STEP parameters of this object
	*/
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while no listener is registered, so fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * Remains 0 until setStepLineNumber is called, so references made before then read "#0".
	 */
	protected int stepLineNumber = 0;

	// Attributes
	
	/**
	* Relating positioning element.
	*/
	protected  IfcPositioningElement RelatingPositioningElement;
	/**
	* Related products positioned by the relating positioning element.
	*/
	protected  SET<IfcProduct> RelatedProducts;




	/**
	* Constructs an instance of IfcRelPositions
	*/
	public IfcRelPositions () {
		// Unlike the other constructors, this one does not register in any inverse set, because no
		// attributes are set yet.
		super();
	}

	public IfcRelPositions (
					IfcGloballyUniqueId GlobalId,
					IfcOwnerHistory OwnerHistory,
					IfcLabel Name,
					IfcText Description,
					IfcPositioningElement RelatingPositioningElement,
					SET<IfcProduct> RelatedProducts) {

		super();

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingPositioningElement = RelatingPositioningElement;
		this.RelatedProducts = RelatedProducts;
		
		// Adds this relation to the inverse sets of the given element and products, so navigation
		// from their side finds it.
		resolveInverses();
	}



	public void setParameters (
					IfcGloballyUniqueId GlobalId,
					IfcOwnerHistory OwnerHistory,
					IfcLabel Name,
					IfcText Description,
					IfcPositioningElement RelatingPositioningElement,
					SET<IfcProduct> RelatedProducts) {

		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.RelatingPositioningElement = RelatingPositioningElement;
		this.RelatedProducts = RelatedProducts;
		
		resolveInverses();
	}


	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		
		// Indices 0 to 5 follow nonInverseAttributes; an entry of another type fails here with a
		// ClassCastException.
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		RelatingPositioningElement = (IfcPositioningElement) parameters.get(4);
		RelatedProducts = (SET<IfcProduct>) parameters.get(5);
		
		resolveInverses();
	}


	
	@Override
	void destruct() {

		super.destruct();
		// Listeners are dropped after the supertype cleanup, so a destructed object no longer
		// notifies anyone.
		listenerList = null;
	}


	/**
	 * Synchronizes inverse relationships to include this object in the inverse sets.
	 */
	private void resolveInverses() {
		
		if(RelatingPositioningElement != null){
			if (RelatingPositioningElement.Positions_Inverse == null )
				RelatingPositioningElement.Positions_Inverse = new SET<>();
			// The inverse set is created lazily on the first relation that points at this element.
			RelatingPositioningElement.Positions_Inverse.add(this);
		}
		if(RelatedProducts != null){
			for(IfcProduct item : RelatedProducts){
				if(item.PositionedRelativeTo_Inverse==null){
					item.PositionedRelativeTo_Inverse=new SET<>();
				}
				item.PositionedRelativeTo_Inverse.add(this);
			}
		}
	}


	/**
	 * Returns class names of all non-inverse attributes in STEP parameter order.
	 */
	@Override
	String[] getNonInverseAttributeTypes() {
		
		return nonInverseAttributes;
	}


	/**
	 * Returns class references of all non-inverse attributes in STEP parameter order.
	 */
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		
		Class<?>[] nonInverseAttributeClasses = {
				IfcGloballyUniqueId.class,
				IfcOwnerHistory.class, 
				IfcLabel.class,
				IfcText.class,
				IfcPositioningElement.class,
				SET.class};


		return nonInverseAttributeClasses;
	}


	/**
	 * Returns the names of supertype attributes that are redefined as derived in this type.
	 * Such attributes are written as "*" in the STEP line.
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes () {
		
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}


	/**
	 * Returns one line STEP representation of this object.
	 */
	@Override
	public String getStepLine() {
		
		// With stepLineNumber 12 and every attribute null the result is "#12=
		// IFCRELPOSITIONS($,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCRELPOSITIONS(");
		// The redefined-derived set is empty for this type, so "*" appears only if a subclass
		// overrides getRedefinedDerivedAttributeTypes.
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId")){
			stepString = stepString.concat("*,");
		}
		else if(GlobalId != null){
			// isInterface() is true only for SELECT types, and getStepParameter receives it as
			// isSelectType.
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory")){
			stepString = stepString.concat("*,");
		}
		else if(OwnerHistory != null){
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Name")){
			stepString = stepString.concat("*,");
		}
		else if(Name != null){
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Description")){
			stepString = stepString.concat("*,");
		}
		else if(Description != null){
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("RelatingPositioningElement")){
			stepString = stepString.concat("*,");
		}
		else if(RelatingPositioningElement != null){
			stepString = stepString.concat(((RootInterface)RelatingPositioningElement).getStepParameter(IfcPositioningElement.class.isInterface()) + ",");
		}
		else stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("RelatedProducts")){
			// The last parameter closes the entity with ");" instead of a comma.
			stepString = stepString.concat("*);");
		}
		else if(RelatedProducts != null){
			stepString = stepString.concat(((RootInterface)RelatedProducts).getStepParameter(IfcProduct.class.isInterface()) + ");");
		}
		else stepString = stepString.concat("$);");


		return stepString;
	}


	/**
	 * Returns the STEP reference of this object.
	 *
	 * The reference is the same whether the object is used as ENTITY type or SELECT type parameter.
	 */
	@Override
	public String getStepParameter(boolean isSelectType) {

		// Only the line number is written, e.g. stepLineNumber 42 gives "#42".
		return "#" + stepLineNumber;
	}


	@Override
	public int getStepLineNumber() {
		
		return stepLineNumber;
	}


	/**
	 * Sets the step line number of this object.
	 */
	@Override
	void setStepLineNumber(int number) {
		
		stepLineNumber = number;
	}




	//////////////////////////////////////////////////////////////////
	// Attributes Set/Get methods
	//////////////////////////////////////////////////////////////////


	// Attribute: RelatingPositioningElement

	/**
	 * Sets attribute RelatingPositioningElement
	 */
	public void setRelatingPositioningElement (IfcPositioningElement RelatingPositioningElement){
		
		// The old element must drop this relation before the field is overwritten; afterwards its
		// reference would be lost and it would keep pointing here.
		synchronizeInversesRemoveRelatingPositioningElement(this.RelatingPositioningElement);
		this.RelatingPositioningElement = RelatingPositioningElement;
		synchronizeInversesAddRelatingPositioningElement(this.RelatingPositioningElement);
		fireChangeEvent();
	}


	/**
	 * Gets attribute RelatingPositioningElement
	 */
	public IfcPositioningElement getRelatingPositioningElement (){
		
		return RelatingPositioningElement;
	}


	/**
	 * Synchronizes inverse relationships to include this object in the inverse sets.
	 */
	private void synchronizeInversesAddRelatingPositioningElement(IfcPositioningElement RelatingPositioningElement) {
		
		if(RelatingPositioningElement != null){
			if (RelatingPositioningElement.Positions_Inverse == null )
				RelatingPositioningElement.Positions_Inverse = new SET<>();
			RelatingPositioningElement.Positions_Inverse.add(this);
		}
	}

	/**
	 * Synchronizes inverse relationships to remove this object from the inverse sets.
	 */
	private void synchronizeInversesRemoveRelatingPositioningElement(IfcPositioningElement RelatingPositioningElement) {
		
		if(RelatingPositioningElement != null){
			if(RelatingPositioningElement.Positions_Inverse != null)
				RelatingPositioningElement.Positions_Inverse.remove(this);
		}
	}


	// Attribute: RelatedProducts

	/**
	 * Sets attribute RelatedProducts
	 */
	public void setRelatedProducts (SET<IfcProduct> RelatedProducts){
		
		// Every product in the old set loses this relation before the new set takes its place.
		synchronizeInversesRemoveRelatedProducts(this.RelatedProducts);
		this.RelatedProducts = RelatedProducts;
		synchronizeInversesAddRelatedProducts(this.RelatedProducts);
		fireChangeEvent();
	}


	/**
	 * Gets a copy of attribute RelatedProducts
	 */
	public SET<IfcProduct> getRelatedProducts (){
		
		// Callers get a new SET, so adding to or removing from it changes neither this relation
		// nor any inverse set; null means the attribute is unset.
		SET<IfcProduct> returnValue = null;
		if (RelatedProducts != null) {
			returnValue = new SET<>(RelatedProducts);
		}
		return returnValue;
	}


	/**
	 * Adds an IfcProduct to attribute RelatedProducts
	 */
	public void addRelatedProducts (IfcProduct RelatedProducts){
		
		if (this.RelatedProducts == null)
			this.RelatedProducts = new SET<IfcProduct>();
		// The product is added to the attribute first, then this relation is registered in the
		// product's inverse set.
		this.RelatedProducts.add(RelatedProducts);
		synchronizeInversesAddRelatedProducts(RelatedProducts);
		fireChangeEvent();
	}


	/**
	 * Adds a collection of IfcProducts to attribute RelatedProducts
	 */
	public void addAllRelatedProducts (Collection<IfcProduct> RelatedProducts){
		
		if (this.RelatedProducts == null)
			this.RelatedProducts = new SET<IfcProduct>();
		this.RelatedProducts.addAll(RelatedProducts);
		synchronizeInversesAddRelatedProducts(RelatedProducts);
		fireChangeEvent();
	}


	/**
	 * Removes all values of attribute RelatedProducts
	 */
	public void clearRelatedProducts (){
		
		if (RelatedProducts != null) {
			// Inverses must be detached before clear(), since afterwards there is nothing left to
			// iterate.
			synchronizeInversesRemoveRelatedProducts(RelatedProducts);
			RelatedProducts.clear();
			fireChangeEvent();
		}
	}

	/**
	 * Removes an IfcProduct from attribute RelatedProducts
	 */
	public void removeRelatedProducts (IfcProduct RelatedProducts){
		
		if (this.RelatedProducts != null) {
			this.RelatedProducts.remove(RelatedProducts);
			synchronizeInversesRemoveRelatedProducts(RelatedProducts);
			fireChangeEvent();
		}
	}

	/**
	 * Removes a collection of IfcProducts from attribute RelatedProducts
	 */
	public void removeAllRelatedProducts (Collection<IfcProduct> RelatedProducts){
		
		if (this.RelatedProducts != null) {
			this.RelatedProducts.removeAll(RelatedProducts);
			synchronizeInversesRemoveRelatedProducts(RelatedProducts);
			fireChangeEvent();
		}
	}


	/**
	 * Synchronizes inverse relationships to include this object in the inverse sets.
	 */
	private void synchronizeInversesAddRelatedProducts(IfcProduct RelatedProducts) {
		
		if(RelatedProducts != null){
			if (RelatedProducts.PositionedRelativeTo_Inverse == null )
				RelatedProducts.PositionedRelativeTo_Inverse = new SET<>();
			RelatedProducts.PositionedRelativeTo_Inverse.add(this);
		}
	}

	/**
	 * Synchronizes inverse relationships to include this object in the inverse sets.
	 */
	private void synchronizeInversesAddRelatedProducts(Collection<IfcProduct> RelatedProducts) {
		
		if(RelatedProducts != null){
			for (IfcProduct item : RelatedProducts){
				synchronizeInversesAddRelatedProducts(item);
			}
		}
	}

	/**
	 * Synchronizes inverse relationships to remove this object from the inverse sets.
	 */
	private void synchronizeInversesRemoveRelatedProducts(IfcProduct RelatedProducts) {
		
		if(RelatedProducts != null){
			if(RelatedProducts.PositionedRelativeTo_Inverse != null)
				RelatedProducts.PositionedRelativeTo_Inverse.remove(this);
		}
	}

	/**
	 * Synchronizes inverse relationships to remove this object from the inverse sets.
	 */
	private void synchronizeInversesRemoveRelatedProducts(Collection<IfcProduct> RelatedProducts) {
		
		if(RelatedProducts != null){
			for (IfcProduct item : RelatedProducts){
				synchronizeInversesRemoveRelatedProducts(item);
			}
		}
	}


	//////////////////////////////////////////////////////////////////
	// Demand check
	//////////////////////////////////////////////////////////////////

	/**
	 * Checks all attribute values for demanded constraints.
	 */
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId, RelatingPositioningElement and RelatedProducts are demanded; an empty but
		// non-null RelatedProducts still passes.
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("RelatingPositioningElement", RelatingPositioningElement != null);
		report.addDemandedAttribute("RelatedProducts", RelatedProducts != null);
		return report;
	}


	/**
	 * Sets STEP parameter.
	 */
	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		
		stepParameter = parameter;
	}


	/**
	 * Returns STEP parameter.
	 */
	@Override
	ArrayList<CloneableObject> getStepParameter() {
		
		return stepParameter;
	}


	//////////////////////////////////////////////////////////////////
	// Handling of inverse attribute sets
	//////////////////////////////////////////////////////////////////

	/**
	 * Sets a value to an inverse attribute; this type has none.
	 */
	@Override
	void setInverse(String attribute, Object value) {
	}

	/**
	 * Returns the inverse attribute using the attribute name; this type has none.
	 */
	@Override
	Object getInverse(String attribute) {
			
		return null;
	}


	/**
	 * Returns true if this object offers the named inverse attribute.
	 */
	@Override
	boolean hasInverse(String attribute) {
			
		return false;
	}


	//////////////////////////////////////////////////////////////////
	// Change support
	//
	// On every change a change event is fired to all listener.
	//////////////////////////////////////////////////////////////////

	/**
	 * Adds an object change listener.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		
		if(listenerList == null) {
			// Capacity 1 with load factor 1 sizes the set for a single listener.
			listenerList = new HashSet<>(1, 1);
		}
		listenerList.add(listener);
	}


	/**
	 * Removes an object change listener.
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);

		// An empty set is released so fireChangeEvent goes back to its early return.
		if(listenerList.size() == 0) listenerList = null;
	}


	/**
	 * Removes all object change listeners.
	 */
	@Override
	public void removeAllObjectChangeListeners() {
			
		listenerList = null;
	}


	/**
	 * Fires an object change event to all listeners.
	 */
	@Override
	protected void fireChangeEvent() {
		
		if(listenerList == null) {
			return;
		}
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}


	//////////////////////////////////////////////////////////////////
	// Object services
	//////////////////////////////////////////////////////////////////

	/**
	 * Returns a deep copy of this instance.
	 */
	@Override
	public Object clone() {
		
		// The copy is built through the setters, so it registers itself in the inverse sets of the
		// copied element and of the products in the cloned set.
		IfcRelPositions ifcRelPositions = new IfcRelPositions();

		if ( GlobalId != null) {
			ifcRelPositions.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}

		if ( OwnerHistory != null) {
			ifcRelPositions.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}

		if ( Name != null) {
			ifcRelPositions.setName((IfcLabel) Name.clone());
		}

		if ( Description != null) {
			ifcRelPositions.setDescription((IfcText) Description.clone());
		}

		if ( RelatingPositioningElement != null) {
			ifcRelPositions.setRelatingPositioningElement((IfcPositioningElement) RelatingPositioningElement.clone());
		}

		if ( RelatedProducts != null) {
			ifcRelPositions.setRelatedProducts((SET<IfcProduct>) RelatedProducts.clone());
		}

		return ifcRelPositions;
	}


	/**
	 * Returns a shallow copy of this instance.
	 */
	@Override
	public Object shallowCopy() {
		
		IfcRelPositions ifcRelPositions = new IfcRelPositions();

		if ( GlobalId != null) {
			ifcRelPositions.setGlobalId(GlobalId);
		}

		if ( OwnerHistory != null) {
			ifcRelPositions.setOwnerHistory(OwnerHistory);
		}

		if ( Name != null) {
			ifcRelPositions.setName(Name);
		}

		if ( Description != null) {
			ifcRelPositions.setDescription(Description);
		}

		if ( RelatingPositioningElement != null) {
			ifcRelPositions.setRelatingPositioningElement(RelatingPositioningElement);
		}

		if ( RelatedProducts != null) {
			// The copy shares the same SET instance, so add and remove calls on either relation
			// change both, and the products' inverse sets end up holding both relations.
			ifcRelPositions.setRelatedProducts(RelatedProducts);
		}

		return ifcRelPositions;
	}


	@Override
	public String toString () {
		
		// With stepLineNumber 12 this gives "#12 IfcRelPositions".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		
		return "IfcRelPositions";
	}
}
