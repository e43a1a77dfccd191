/*
 * Models an aggregation relationship that links one whole object (RelatingObject) to a set of
 * parts (RelatedObjects), and keeps the inverse sets on both sides in step with it. Values come in
 * through the constructor, setParameters or initialize, which reads a positional parse list, and
 * each of these ends in resolveInverses. resolveInverses adds this relation to the whole's
 * IsDecomposedBy_Inverse and to each part's Decomposes_Inverse. The single-attribute setters and
 * the add, remove and clear methods first drop the old links, then add the new ones, then notify
 * listeners. getStepLine writes the six attributes as one STEP line, while getStepParameter gives
 * the "#n" reference that other lines use.
 */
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
 * <b>EXPRESS specification:</b>
 * <pre>
 *   ENTITY IfcRelAggregates
 *     SUBTYPE OF ( IfcRelDecomposes )
 *   ;
 *     RelatingObject : IfcObjectDefinition;
 *     RelatedObjects : SET [ 1 : ? ] OF IfcObjectDefinition;
 *   END-ENTITY;
 * </pre>
 * 
 * 
 * @see com.welvorix.step.core.ClassInterface
 */
public class IfcRelAggregates extends IfcRelDecomposes implements ClassInterface {

  /**
   * Type names of the six stored attributes in parameter order; the order matches
   * getNonInverseAttributeClasses and the indexes 0 to 5 read by initialize.
   */
  private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId" , "IfcOwnerHistory" , "IfcLabel" , "IfcText" , "IfcObjectDefinition" , "SET<IfcObjectDefinition>" } ;

  /**
  * Holds some additional parameter as needed.
  */
  private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null ;
  
  /**
   * Created lazily by addObjectChangeListener and reset to null once it becomes empty, so null
   * means no listeners.
   */
  private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null ;

  /**
  * STEP line number, as read from or written to an external text file.
  */
  protected int stepLineNumber ;

  /**
   * The aggregating whole; every assignment path also registers this relation in its
   * IsDecomposedBy_Inverse.
   */
  protected IfcObjectDefinition RelatingObject ;

  /**
   * The aggregated parts; each part gets this relation in its Decomposes_Inverse.
   */
  protected SET<IfcObjectDefinition> RelatedObjects ;

  /**
  * Creates an empty IFC object.
  */
  public IfcRelAggregates() {
    ;
  }

  /**
  * Create an IfcRelAggregates with specified attribute values.
  */
  public IfcRelAggregates( com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId , com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory , com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name , com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description , IfcObjectDefinition RelatingObject , SET<IfcObjectDefinition> RelatedObjects ) {
    this.GlobalId = GlobalId ;
    this.OwnerHistory = OwnerHistory ;
    this.Name = Name ;
    this.Description = Description ;
    this.RelatingObject = RelatingObject ;
    this.RelatedObjects = RelatedObjects ;
    // Registers this relation in the inverse sets of the objects just assigned.
    resolveInverses() ;
  }

  /**
  * Change all attributes of this IFC instance.
  */
  public void setParameters( com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId GlobalId , com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory OwnerHistory , com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel Name , com.welvorix.ifc4x2toolbox.ifc4x2.IfcText Description , IfcObjectDefinition RelatingObject , SET<IfcObjectDefinition> RelatedObjects ) {
    this.GlobalId = GlobalId ;
    this.OwnerHistory = OwnerHistory ;
    this.Name = Name ;
    this.Description = Description ;
    this.RelatingObject = RelatingObject ;
    this.RelatedObjects = RelatedObjects ;
    // Adds inverse links for the new values only; links made for earlier values are not removed
    // here.
    resolveInverses() ;
  }

  @Override
  void initialize( ArrayList<CloneableObject> parameters ) {
    // Expects at least six entries in attribute order; an entry of the wrong type throws
    // ClassCastException at its cast.
    this.GlobalId = (IfcGloballyUniqueId)parameters.get( 0 ) ;
    this.OwnerHistory = (IfcOwnerHistory)parameters.get( 1 ) ;
    this.Name = (IfcLabel)parameters.get( 2 ) ;
    this.Description = (IfcText)parameters.get( 3 ) ;
    this.RelatingObject = (IfcObjectDefinition)parameters.get( 4 ) ;
    // Unchecked cast: the element type of the SET is not verified at runtime.
    this.RelatedObjects = (SET<IfcObjectDefinition>)parameters.get( 5 ) ;
    resolveInverses() ;
  }
  @Override
  void destruct()
  {
    // Listeners are dropped after the superclass teardown, so later changes notify nobody.
    super.destruct();listenerList = null;
  }

  /**
   * Creates each inverse SET on first use, then adds this relation; a null RelatingObject or
   * RelatedObjects is skipped.
   */
  private void resolveInverses() {
    if( RelatingObject != null )
    {
      if( RelatingObject.IsDecomposedBy_Inverse == null )
      {
        RelatingObject.IsDecomposedBy_Inverse = new SET<>();
      }
      RelatingObject.IsDecomposedBy_Inverse.add( this ) ;
    }
    if( RelatedObjects != null )
    {
      // A null element inside RelatedObjects would throw NullPointerException when its inverse
      // field is read.
      for( IfcObjectDefinition relatedObject : RelatedObjects )
      {
        if( relatedObject.Decomposes_Inverse == null )
        {
          relatedObject.Decomposes_Inverse = new SET<>();
        }
        relatedObject.Decomposes_Inverse.add( this ) ;
      }
    }
  }

  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes ;
  }

  @Override
  Class[] getNonInverseAttributeClasses() {
    return new Class[] { IfcGloballyUniqueId.class , IfcOwnerHistory.class , IfcLabel.class , IfcText.class , IfcObjectDefinition.class , SET.class } ;
  }

  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // Empty here, so getStepLine never writes "*" for this class unless a subclass overrides this
    // method.
    HashSet<String> redefinedDerivedAttributes = new HashSet<>() ;
    return redefinedDerivedAttributes ;
  }

  @Override
  public String getStepLine() {
    // Each attribute below adds "*," if redefined as derived, its own parameter text if set, or
    // "$," if null; with stepLineNumber 12 and all attributes null the result is "#12=
    // IFCRELAGGREGATES($,$,$,$,$,$);".
    String stepString = new String( "#" + stepLineNumber + "= " ) ;
    stepString = stepString.concat( "IFCRELAGGREGATES(" ) ;
    if( getRedefinedDerivedAttributeTypes().contains( "GlobalId" ) )
    {
      stepString = stepString.concat( "*," ) ;
    }
    else if( this.GlobalId != null )
    {
      stepString = stepString.concat( ((RootInterface)this.GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," ) ;
    }
    else
    {
      stepString = stepString.concat( "$," ) ;
    }
    if( getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ) )
    {
      stepString = stepString.concat( "*," ) ;
    }
    else if( this.OwnerHistory != null )
    {
      stepString = stepString.concat( ((RootInterface)this.OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," ) ;
    }
    else
    {
      stepString = stepString.concat( "$," ) ;
    }
    if( getRedefinedDerivedAttributeTypes().contains( "Name" ) )
    {
      stepString = stepString.concat( "*," ) ;
    }
    else if( this.Name != null )
    {
      stepString = stepString.concat( ((RootInterface)this.Name).getStepParameter( IfcLabel.class.isInterface() ) + "," ) ;
    }
    else
    {
      stepString = stepString.concat( "$," ) ;
    }
    if( getRedefinedDerivedAttributeTypes().contains( "Description" ) )
    {
      stepString = stepString.concat( "*," ) ;
    }
    else if( this.Description != null )
    {
      stepString = stepString.concat( ((RootInterface)this.Description).getStepParameter( IfcText.class.isInterface() ) + "," ) ;
    }
    else
    {
      stepString = stepString.concat( "$," ) ;
    }
    if( getRedefinedDerivedAttributeTypes().contains( "RelatingObject" ) )
    {
      stepString = stepString.concat( "*," ) ;
    }
    else if( this.RelatingObject != null )
    {
      stepString = stepString.concat( ((RootInterface)this.RelatingObject).getStepParameter( IfcObjectDefinition.class.isInterface() ) + "," ) ;
    }
    else
    {
      stepString = stepString.concat( "$," ) ;
    }
    // The last attribute closes the line with ");" instead of a trailing comma.
    if( getRedefinedDerivedAttributeTypes().contains( "RelatedObjects" ) )
    {
      stepString = stepString.concat( "*);" ) ;
    }
    else if( this.RelatedObjects != null )
    {
      stepString = stepString.concat( ((RootInterface)this.RelatedObjects).getStepParameter( IfcObjectDefinition.class.isInterface() ) + ");" ) ;
    }
    else
    {
      stepString = stepString.concat( "$);" ) ;
    }
    return stepString ;
  }

  @Override
  public String getStepParameter( boolean isSelectType ) {
    // Reference form used when another line points at this entity, for example "#12"; isSelectType
    // does not change the result.
    return "#" + stepLineNumber ;
  }

  @Override
  public int getStepLineNumber() {
    return stepLineNumber ;
  }

  @Override
  void setStepLineNumber( int number )
  {
    stepLineNumber = number;
  }

  /**
  * Value of attribute RelatingObject.
  */
  public void setRelatingObject(IfcObjectDefinition RelatingObject) {
    // The old whole loses its link before the field changes; passing the current object removes
    // and then re-adds it, leaving the links unchanged.
    synchronizeInversesRemoveRelatingObject( this.RelatingObject ) ;
    this.RelatingObject = RelatingObject ;
    synchronizeInversesAddRelatingObject( this.RelatingObject ) ;
    // Called after the inverse links are updated, so listeners see a consistent state.
    fireChangeEvent();
  }

  public IfcObjectDefinition getRelatingObject() {
    return RelatingObject ;
  }

  private void synchronizeInversesAddRelatingObject(IfcObjectDefinition RelatingObject) {
    if( RelatingObject != null )
    {
      if( RelatingObject.IsDecomposedBy_Inverse == null )
      {
        RelatingObject.IsDecomposedBy_Inverse = new SET<>();
      }
      RelatingObject.IsDecomposedBy_Inverse.add( this ) ;
    }
  }

  private void synchronizeInversesRemoveRelatingObject(IfcObjectDefinition RelatingObject) {
    if( RelatingObject != null && RelatingObject.IsDecomposedBy_Inverse != null )
    {
      RelatingObject.IsDecomposedBy_Inverse.remove( this ) ;
    }
  }

  /**
  * Value of attribute RelatedObjects.
  */
  public void setRelatedObjects(SET<IfcObjectDefinition> RelatedObjects) {
    // Unlinks every part of the old set before swapping in the new set and linking its parts.
    synchronizeInversesRemoveRelatedObjects( this.RelatedObjects ) ;
    this.RelatedObjects = RelatedObjects ;
    synchronizeInversesAddRelatedObjects( this.RelatedObjects ) ;
    fireChangeEvent();
  }

  public SET<IfcObjectDefinition> getRelatedObjects() {
    if( this.RelatedObjects != null )
    {
      // Returns a new SET instance rather than the field itself, and null when the attribute is
      // unset.
      return new SET<>( this.RelatedObjects ) ;
    }
    return null ;
  }

  public void addRelatedObjects( IfcObjectDefinition RelatedObjects ) {
    if( this.RelatedObjects == null )
    {
      this.RelatedObjects = new SET<>();
    }
    // Creates the set on demand; the inverse link is skipped for a null argument.
    this.RelatedObjects.add( RelatedObjects ) ;
    synchronizeInversesAddRelatedObjects( RelatedObjects ) ;
    fireChangeEvent();
  }

  public void addAllRelatedObjects( Collection<IfcObjectDefinition> RelatedObjects ) {
    if( this.RelatedObjects == null )
    {
      this.RelatedObjects = new SET<>();
    }
    this.RelatedObjects.addAll( RelatedObjects ) ;
    // Links every element of the argument, including ones the set already held; adding this
    // relation again to a part's inverse SET is left to SET.add.
    synchronizeInversesAddRelatedObjects( RelatedObjects ) ;
    fireChangeEvent();
  }

  public void clearRelatedObjects() {
    if( this.RelatedObjects != null )
    {
      // Must run before clear, because after clear there would be no parts left to unlink.
      synchronizeInversesRemoveRelatedObjects( this.RelatedObjects ) ;
      this.RelatedObjects.clear();
      fireChangeEvent();
    }
  }

  public void removeRelatedObjects( IfcObjectDefinition RelatedObjects ) {
    if( this.RelatedObjects != null )
    {
      // When the field is null, nothing changes and no event fires.
      this.RelatedObjects.remove( RelatedObjects ) ;
      synchronizeInversesRemoveRelatedObjects( RelatedObjects ) ;
      fireChangeEvent();
    }
  }

  public void removeAllRelatedObjects( Collection<IfcObjectDefinition> RelatedObjects ) {
    if( this.RelatedObjects != null )
    {
      this.RelatedObjects.removeAll( RelatedObjects ) ;
      // Drops inverse links for every element of the argument, whether or not it was in the set.
      synchronizeInversesRemoveRelatedObjects( RelatedObjects ) ;
      fireChangeEvent();
    }
  }

  private void synchronizeInversesAddRelatedObjects(IfcObjectDefinition RelatedObjects) {
    if( RelatedObjects != null )
    {
      if( RelatedObjects.Decomposes_Inverse == null )
      {
        RelatedObjects.Decomposes_Inverse = new SET<>();
      }
      RelatedObjects.Decomposes_Inverse.add( this ) ;
    }
  }

  private void synchronizeInversesAddRelatedObjects( Collection<IfcObjectDefinition> RelatedObjects ) {
    if( RelatedObjects != null )
    {
      // Delegates per element, so null elements are skipped instead of failing.
      for( IfcObjectDefinition relatedObjects : RelatedObjects )
      {
        synchronizeInversesAddRelatedObjects( relatedObjects ) ;
      }
    }
  }

  private void synchronizeInversesRemoveRelatedObjects(IfcObjectDefinition RelatedObjects) {
    if( RelatedObjects != null && RelatedObjects.Decomposes_Inverse != null )
    {
      RelatedObjects.Decomposes_Inverse.remove( this ) ;
    }
  }

  private void synchronizeInversesRemoveRelatedObjects( Collection<IfcObjectDefinition> RelatedObjects ) {
    if( RelatedObjects != null )
    {
      for( IfcObjectDefinition relatedObjects : RelatedObjects )
      {
        synchronizeInversesRemoveRelatedObjects( relatedObjects ) ;
      }
    }
  }


  @Override
  void setInverse( String attributeName , Object value ) {
  }

  @Override
  Object getInverse( String attributeName ) {
    // Always null, for the same reason hasInverse is always false.
    return null ;
  }

  @Override
  boolean hasInverse( String attributeName ) {
    return false ;
  }

  @Override
  AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport report = new AttributeCheckReport() ;
    // Only non-null is checked: GlobalId, RelatingObject and RelatedObjects are reported, while
    // OwnerHistory, Name and Description are optional and not listed.
    report.addDemandedAttribute( "GlobalId" , GlobalId != null ) ;
    report.addDemandedAttribute( "RelatingObject" , RelatingObject != null ) ;
    report.addDemandedAttribute( "RelatedObjects" , RelatedObjects != null ) ;
    return report ;
  }

  @Override
  void setStepParameter( ArrayList<com.welvorix.step.core.CloneableObject> parameter ) {
    // Stored as given and returned unchanged by getStepParameter(); nothing else in this class
    // reads it.
    this.stepParameter = parameter ;
  }

  @Override
  ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
    return this.stepParameter ;
  }
	 
 @Override
 public void addObjectChangeListener( com.welvorix.step.core.ObjectChangeListener listener )
 {
     if (this.listenerList == null) {
         // Capacity 1 with load factor 1 keeps the set small, since most objects have at most a
         // few listeners.
         this.listenerList = new HashSet<>(1, 1);
     }
     this.listenerList.add(listener);
 }
 
 @Override
 public void removeObjectChangeListener( com.welvorix.step.core.ObjectChangeListener listener )
 {
     if (this.listenerList == null) {
         return;
     }
     this.listenerList.remove(listener);
     if (this.listenerList.size() == 0) {
         // Returning to null lets fireChangeEvent exit early.
         this.listenerList = null;
     }
 }
 
 @Override
 public void removeAllObjectChangeListeners() {
     this.listenerList = null;
 }
 
 @Override
 protected void fireChangeEvent() {
     if (listenerList == null) {
         return;
     }
     
     // Iterates over a copy, so a listener can add or remove listeners during its callback without
     // a ConcurrentModificationException.
     HashSet<ObjectChangeListener> listeners = new HashSet<ObjectChangeListener>(this.listenerList);
     for (ObjectChangeListener listener : listeners) {
            listener.ifcModelObjectChange(this);
         }
 }
  
  @Override
  public Object clone() {
        // Objekt erzeugen und alle attribute klonen
        IfcRelAggregates ifcRelAggregates = new IfcRelAggregates();
		
		if( this.GlobalId != null )
        {
	      // setGlobalId and the other setters used here are inherited; the new object has no
	      // listeners yet, so no events fire.
	      ifcRelAggregates.setGlobalId( (IfcGloballyUniqueId)this.GlobalId.clone() );
	    }
		
		if( this.OwnerHistory != null )
        {
	      ifcRelAggregates.setOwnerHistory( (IfcOwnerHistory)this.OwnerHistory.clone() );
	    }
		
		if( this.Name != null )
        {
	      ifcRelAggregates.setName( (IfcLabel)this.Name.clone() );
	    }
		
		if( this.Description != null )
        {
	      ifcRelAggregates.setDescription( (IfcText)this.Description.clone() );
	    }
		
		if( this.RelatingObject != null )
        {
	      // Goes through setRelatingObject, so the cloned whole gets the copy in its
	      // IsDecomposedBy_Inverse.
	      ifcRelAggregates.setRelatingObject( (IfcObjectDefinition)this.RelatingObject.clone() );
	    }
	
	// Nur für Attributtypen SET und LIST!!!
	if( this.RelatedObjects != null )
        {
	      // The cloned SET goes through setRelatedObjects, so the parts it contains get the copy
	      // in their Decomposes_Inverse.
	      ifcRelAggregates.setRelatedObjects( (SET<IfcObjectDefinition>)this.RelatedObjects.clone() );
	    }
		
        return ifcRelAggregates;
    }

   @Override
   public Object shallowCopy() {
        // Copies references only, so the copy and this instance share the same attribute objects.
        IfcRelAggregates ifcRelAggregates = new IfcRelAggregates();
		
		if( this.GlobalId != null )
        {
	      ifcRelAggregates.setGlobalId( this.GlobalId );
	    }
		
		if( this.OwnerHistory != null )
        {
	      ifcRelAggregates.setOwnerHistory( this.OwnerHistory );
	    }
		
		if( this.Name != null )
        {
	      ifcRelAggregates.setName( this.Name );
	    }
		
		if( this.Description != null )
        {
	      ifcRelAggregates.setDescription( this.Description );
	    }
		
		if( this.RelatingObject != null )
        {
	      // The shared whole now lists both this relation and the copy in its
	      // IsDecomposedBy_Inverse.
	      ifcRelAggregates.setRelatingObject( this.RelatingObject );
	    }
	
	// Nur für Attributtypen SET und LIST!!!
	if( this.RelatedObjects != null )
        {
	      // setRelatedObjects stores the same SET instance, so add, remove and clear calls on
	      // either relation change the parts of both.
	      ifcRelAggregates.setRelatedObjects( this.RelatedObjects );
	    }
        return ifcRelAggregates;
    }  
  
  @Override
  public String toString()
  {
	// Uses the runtime class, so a subclass with line number 12 shows as "#12 " followed by its
	// own simple name.
	return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  @Override
  public String getClassName()
  {
    // A fixed string, unlike toString, so subclasses must override it to report their own entity
    // name.
    return "IfcRelAggregates";
  }
}
