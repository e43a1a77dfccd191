/*
 * IfcApproval holds the nine attribute values of one approval record and converts them to and from
 * the STEP exchange format. Values come in three ways: the STEP constructor, setParameters, or
 * initialize, which reads a positional parameter list in the order given by nonInverseAttributes.
 * getStepLine writes the record back out as a numbered STEP line, and other records refer to it as
 * "#n" through getStepParameter. Individual setters notify registered ObjectChangeListeners, while
 * the bulk paths do not. clone makes a deep copy of the attributes and shallowCopy a shallow one;
 * nothing in this class fills the inverse relationship sets.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcApproval extends InternalAccessClass implements ClassInterface, IfcResourceObjectSelect {

  

/**
 * Attribute type names in the order of the nine attribute fields, of initialize's list positions 0
 * to 8 and of the values in a STEP line. Order matters more than uniqueness here: IfcLabel appears
 * three times, and getNonInverseAttributeClasses must keep the same order.
 */
private static final String[] nonInverseAttributes = {
  "IfcIdentifier", // Identifier
"IfcLabel", // Name
"IfcText", // Description
"IfcDateTime", // TimeOfApproval
"IfcLabel", // Status
"IfcLabel", // Level
"IfcText", // Qualifier
"IfcActorSelect", // RequestingApproval
"IfcActorSelect" // GivingApproval
};

  /**
   * Raw parameter list kept by setStepParameter and handed back unchanged by getStepParameter();
   * initialize does not read it.
   */
  private ArrayList<CloneableObject> stepParameter=null;
  /**
   * Created on first add and set back to null once the last listener is removed, so null means no
   * listeners. fireChangeEvent relies on this and returns early.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  /**
   * Number written after "#" by getStepLine, getStepParameter and toString. It stays 0 until
   * setStepLineNumber is called.
   */
  protected int stepLineNumber;
  
 // Begin of attributes of IfcApproval
  protected IfcIdentifier Identifier; // Identifier
/**
 * getStepLine casts every non-null attribute to RootInterface, so any value stored here must
 * implement it, or writing the line throws ClassCastException.
 */
protected IfcLabel Name; // Name
protected IfcText Description; // Description
protected IfcDateTime TimeOfApproval; // TimeOfApproval
protected IfcLabel Status; // Status
protected IfcLabel Level; // Level
protected IfcText Qualifier; // Qualifier
protected IfcActorSelect RequestingApproval; // RequestingApproval
protected IfcActorSelect GivingApproval; // GivingApproval
 
  // End of attributes of IfcApproval
  // Begin of inverse attributes of IfcApproval
  
               protected SET<IfcExternalReferenceRelationship> HasExternalReferences_Inverse;
  /**
   * Nothing in this class adds to these sets. Their getters return null until another part of the
   * package assigns them, and destruct nulls them again.
   */
  protected SET<IfcRelAssociatesApproval> ApprovedObjects_Inverse;
  protected SET<IfcResourceApprovalRelationship> ApprovedResources_Inverse;
  protected SET<IfcApprovalRelationship> IsRelatedWith_Inverse;
  protected SET<IfcApprovalRelationship> Relates_Inverse;  
  
         // End of inverse attributes of IfcApproval
     

  public IfcApproval() {
    
   } 
  // STEP constructor
  public IfcApproval (
     IfcIdentifier Identifier // Identifier
     ,
     IfcLabel Name // Name
     ,
     IfcText Description // Description
     ,
     IfcDateTime TimeOfApproval // TimeOfApproval
     ,
     IfcLabel Status // Status
     ,
     IfcLabel Level // Level
     ,
     IfcText Qualifier // Qualifier
     ,
     IfcActorSelect RequestingApproval // RequestingApproval
     ,
     IfcActorSelect GivingApproval // GivingApproval
     
  ) {
    
      // The constructor assigns fields directly, so no change event fires; a new object has no
      // listeners anyway.
      this.Identifier = Identifier

      ;
      this.Name = Name

      ;
      this.Description = Description

      ;
      this.TimeOfApproval = TimeOfApproval

      ;
      this.Status = Status

      ;
      this.Level = Level

      ;
      this.Qualifier = Qualifier

      ;
      this.RequestingApproval = RequestingApproval

      ;
      this.GivingApproval = GivingApproval

      ;
      
     
    // resolveInverses has an empty body, so construction sets no back-references on the referenced
    // objects.
    resolveInverses();
  }
  
  
  public void setParameters (
     IfcIdentifier Identifier // Identifier
     ,
     IfcLabel Name // Name
     ,
     IfcText Description // Description
     ,
     IfcDateTime TimeOfApproval // TimeOfApproval
     ,
     IfcLabel Status // Status
     ,
     IfcLabel Level // Level
     ,
     IfcText Qualifier // Qualifier
     ,
     IfcActorSelect RequestingApproval // RequestingApproval
     ,
     IfcActorSelect GivingApproval // GivingApproval
     
  ) {
    
      // Unlike the single-attribute setters, this assigns fields directly, so registered listeners
      // are not notified of these changes.
      this.Identifier = Identifier

      ;
      this.Name = Name

      ;
      this.Description = Description

      ;
      this.TimeOfApproval = TimeOfApproval

      ;
      this.Status = Status

      ;
      this.Level = Level

      ;
      this.Qualifier = Qualifier

      ;
      this.RequestingApproval = RequestingApproval

      ;
      this.GivingApproval = GivingApproval

      ;
      
     resolveInverses();
  }


//STEP initializer
  void initialize(ArrayList<CloneableObject> parameters) {
    
    // The list must have at least nine entries in nonInverseAttributes order. A shorter list
    // throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
    // Null entries stay null and are later written as "$".
    this.Identifier = (IfcIdentifier)parameters.get(0)
;
this.Name = (IfcLabel)parameters.get(1)
;
this.Description = (IfcText)parameters.get(2)
;
this.TimeOfApproval = (IfcDateTime)parameters.get(3)
;
this.Status = (IfcLabel)parameters.get(4)
;
this.Level = (IfcLabel)parameters.get(5)
;
this.Qualifier = (IfcText)parameters.get(6)
;
this.RequestingApproval = (IfcActorSelect)parameters.get(7)
;
this.GivingApproval = (IfcActorSelect)parameters.get(8)
;

  resolveInverses();
  }
  
  // Java destructor
  void destruct() {
    // Drops listeners and inverse sets only. The nine attributes, stepParameter and stepLineNumber
    // keep their values.
    listenerList = null;
    HasExternalReferences_Inverse = null;
    ApprovedObjects_Inverse = null;
    ApprovedResources_Inverse = null;
    IsRelatedWith_Inverse = null;
    Relates_Inverse = null;
    
  }

  // No attribute of this entity has an inverse to resolve
  private void resolveInverses() {
    
      
        
        
      
     
  }
        
   
  /**
   * Returns the shared static array itself, so a caller writing into it changes the result for
   * every instance.
   */
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }  
  
Class[] getNonInverseAttributeClasses() {
    // Builds a fresh array on each call. Entries must line up one-to-one with nonInverseAttributes
    // and with the positions used by initialize.
    return new Class[]{  IfcIdentifier.class, // Identifier
 IfcLabel.class, // Name
 IfcText.class, // Description
 IfcDateTime.class, // TimeOfApproval
 IfcLabel.class, // Status
 IfcLabel.class, // Level
 IfcText.class, // Qualifier
 IfcActorSelect.class, // RequestingApproval
 IfcActorSelect.class // GivingApproval

    };
  }
  
  
  
  
  
  
  
  
  
  
  
  
 

 
  
  
  
  
  /**
   * Returns a new empty set on each call, and getStepLine calls it once per attribute. A subclass
   * that overrides it to return attribute names makes getStepLine write "*" for those attributes.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    // DEFAULT: No redefined and derived attributes
    
    return redefinedDerivedAttributes;
  }
  
  public String getStepLine() {
  // Example: with stepLineNumber 12, only Name set, and Name's getStepParameter yielding 'A', the
  // result is "#12= IFCAPPROVAL($,'A',$,$,$,$,$,$,$);".
  String stepString = new String("#"+stepLineNumber+
    "= ");

    stepString=stepString.concat("IFCAPPROVAL("); //start
    
    // Each attribute is handled in declaration order. It is written as "*" if named by
    // getRedefinedDerivedAttributeTypes, as its own STEP parameter if non-null, and as "$"
    // otherwise, followed by a comma.
    if (getRedefinedDerivedAttributeTypes().contains("Identifier")) {
      stepString=stepString.concat("*,");
    } else
       if (Identifier != null) {
              // The flag passed is whether the declared attribute type is a Java interface, which
              // tells the value whether it is being written in select-type position.
              stepString=stepString.concat(((RootInterface) Identifier).getStepParameter(IfcIdentifier.class.isInterface()) + "," //Identifier
              ); 
          } else {
              stepString=stepString.concat("$,");
          }
    if (getRedefinedDerivedAttributeTypes().contains("Name")) {
      stepString=stepString.concat("*,");
    } else
       if (Name != null) {
              stepString=stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + "," //Name
              ); 
          } else {
              stepString=stepString.concat("$,");
          }
    if (getRedefinedDerivedAttributeTypes().contains("Description")) {
      stepString=stepString.concat("*,");
    } else
       if (Description != null) {
              stepString=stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + "," //Description
              ); 
          } else {
              stepString=stepString.concat("$,");
          }
    if (getRedefinedDerivedAttributeTypes().contains("TimeOfApproval")) {
      stepString=stepString.concat("*,");
    } else
       if (TimeOfApproval != null) {
              stepString=stepString.concat(((RootInterface) TimeOfApproval).getStepParameter(IfcDateTime.class.isInterface()) + "," //TimeOfApproval
              ); 
          } else {
              stepString=stepString.concat("$,");
          }
    if (getRedefinedDerivedAttributeTypes().contains("Status")) {
      stepString=stepString.concat("*,");
    } else
       if (Status != null) {
              stepString=stepString.concat(((RootInterface) Status).getStepParameter(IfcLabel.class.isInterface()) + "," //Status
              ); 
          } else {
              stepString=stepString.concat("$,");
          }
    if (getRedefinedDerivedAttributeTypes().contains("Level")) {
      stepString=stepString.concat("*,");
    } else
       if (Level != null) {
              stepString=stepString.concat(((RootInterface) Level).getStepParameter(IfcLabel.class.isInterface()) + "," //Level
              ); 
          } else {
              stepString=stepString.concat("$,");
          }
    if (getRedefinedDerivedAttributeTypes().contains("Qualifier")) {
      stepString=stepString.concat("*,");
    } else
       if (Qualifier != null) {
              stepString=stepString.concat(((RootInterface) Qualifier).getStepParameter(IfcText.class.isInterface()) + "," //Qualifier
              ); 
          } else {
              stepString=stepString.concat("$,");
          }
    if (getRedefinedDerivedAttributeTypes().contains("RequestingApproval")) {
      stepString=stepString.concat("*,");
    } else
       if (RequestingApproval != null) {
              stepString=stepString.concat(((RootInterface) RequestingApproval).getStepParameter(IfcActorSelect.class.isInterface()) + "," //RequestingApproval
              ); 
          } else {
              stepString=stepString.concat("$,");
          }
    if (getRedefinedDerivedAttributeTypes().contains("GivingApproval")) {
      // The last attribute closes the parameter list with ");" instead of a comma, in all three
      // branches.
      stepString=stepString.concat("*);");
    } else
       if (GivingApproval != null) {
              stepString=stepString.concat(((RootInterface) GivingApproval).getStepParameter(IfcActorSelect.class.isInterface()) + ");" //GivingApproval
              ); 
          } else {
              stepString=stepString.concat("$);");
          }  
 
    return stepString;
  }

  public String getStepParameter(boolean isSelectType) {
    // Both branches give the same "#n" reference, so for this entity the isSelectType flag does
    // not change the output.
    return (isSelectType?"#"+stepLineNumber:"#"+stepLineNumber);
  }
  
  public int getStepLineNumber() {
    return this.stepLineNumber;
  }
  
  void setStepLineNumber(int number) {
    this.stepLineNumber=number;
  }
  
  // Begin of access functions for inverse attribute values
 
  public SET<IfcExternalReferenceRelationship> getHasExternalReferences_Inverse()
  {
    if (HasExternalReferences_Inverse != null) {
      // Returns a new SET constructed from the stored one rather than the field itself. Null means
      // the set was never assigned or destruct has run.
      return new SET<IfcExternalReferenceRelationship>(HasExternalReferences_Inverse);
      } else return null;
  }
  
  public SET<IfcRelAssociatesApproval> getApprovedObjects_Inverse()
  {
    if (ApprovedObjects_Inverse != null) {
      return new SET<IfcRelAssociatesApproval>(ApprovedObjects_Inverse);
      } else return null;
  }
  
  public SET<IfcResourceApprovalRelationship> getApprovedResources_Inverse()
  {
    if (ApprovedResources_Inverse != null) {
      return new SET<IfcResourceApprovalRelationship>(ApprovedResources_Inverse);
      } else return null;
  }
  
  public SET<IfcApprovalRelationship> getIsRelatedWith_Inverse()
  {
    if (IsRelatedWith_Inverse != null) {
      return new SET<IfcApprovalRelationship>(IsRelatedWith_Inverse);
      } else return null;
  }
  
  public SET<IfcApprovalRelationship> getRelates_Inverse()
  {
    if (Relates_Inverse != null) {
      return new SET<IfcApprovalRelationship>(Relates_Inverse);
      } else return null;
  }
  
      
  // End of access functions for inverse attribute values
/* Begin of set and get functions for attributes*/


public void setIdentifier(IfcIdentifier Identifier)
{
      // Each setter fires a change event after the assignment, even when the new value equals the
      // old one, so listeners always see the updated value.
      this.Identifier = Identifier;
      fireChangeEvent();
}

public IfcIdentifier getIdentifier()
{
      return this.Identifier;
     
}
 


public void setName(IfcLabel Name)
{
      this.Name = Name;
      fireChangeEvent();
}

public IfcLabel getName()
{
      return this.Name;
     
}
 


public void setDescription(IfcText Description)
{
      this.Description = Description;
      fireChangeEvent();
}

public IfcText getDescription()
{
      return this.Description;
     
}
 


public void setTimeOfApproval(IfcDateTime TimeOfApproval)
{
      this.TimeOfApproval = TimeOfApproval;
      fireChangeEvent();
}

public IfcDateTime getTimeOfApproval()
{
      return this.TimeOfApproval;
     
}
 


public void setStatus(IfcLabel Status)
{
      this.Status = Status;
      fireChangeEvent();
}

public IfcLabel getStatus()
{
      return this.Status;
     
}
 


public void setLevel(IfcLabel Level)
{
      this.Level = Level;
      fireChangeEvent();
}

public IfcLabel getLevel()
{
      return this.Level;
     
}
 


public void setQualifier(IfcText Qualifier)
{
      this.Qualifier = Qualifier;
      fireChangeEvent();
}

public IfcText getQualifier()
{
      return this.Qualifier;
     
}
 


public void setRequestingApproval(IfcActorSelect RequestingApproval)
{
      this.RequestingApproval = RequestingApproval;
      fireChangeEvent();
}

public IfcActorSelect getRequestingApproval()
{
      return this.RequestingApproval;
     
}
 


public void setGivingApproval(IfcActorSelect GivingApproval)
{
      this.GivingApproval = GivingApproval;
      fireChangeEvent();
}

public IfcActorSelect getGivingApproval()
{
      return this.GivingApproval;
     
}
 

/* End of set and get functions for attributes*/


  AttributeCheckReport checkDemandedAttributes() {
    // Builds an empty report; no attribute of this entity is checked here.
    AttributeCheckReport report = new AttributeCheckReport();
    return report;
  }

  void setStepParameter(ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }
  
  
  
  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }
  
  /**
   * Empty body: inverse names passed here are ignored. Matching this, getInverse returns null and
   * hasInverse returns false for any name.
   */
  void setInverse(String attributeName, Object relatingObject) {
    
   
  }
  
  Object getInverse(String inverseAttributeName) {
    
  return null;
  }
  
  boolean hasInverse(String inverseAttributeName) {
    
   
    return false;
  }

  /**
   * Adds an object change listener to the IfcModelObject'
   * object
   */
  public void addObjectChangeListener(ObjectChangeListener listener) {
    // Initial capacity 1 and load factor 1 keep the set small for a single listener. Adding the
    // same listener twice leaves one entry, because HashSet ignores duplicates.
    if (listenerList==null) {listenerList=new HashSet<ObjectChangeListener>(1,1);}
    listenerList.add(listener);  
  }

 /**
  * Removes an object change listener from the IfcModelObject'
  * object
  */
  public void removeObjectChangeListener(ObjectChangeListener listener) {
    // Removing a listener that was never added is harmless. An emptied set is reset to null to
    // keep the "null means none" rule.
    if (listenerList==null) {return;}
    listenerList.remove(listener); 
    if (listenerList.size() == 0) {
      listenerList=null;
    }
  }
  
  /**
   * Removes all object change listeners
   */
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }
  
  protected void fireChangeEvent() {
    if (listenerList==null) {return;}
    // Iterating over a copy lets a listener add or remove listeners during notification without a
    // ConcurrentModificationException.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))  {
      listener.ifcModelObjectChange(this); 
    }
  }
  
  // clones the object including all aggregated objects
  public Object clone()
  {
    // Only the nine attributes are carried over, each cloned before it is set. The copy has
    // stepLineNumber 0, no listeners, no inverse sets and no stepParameter, and because it has no
    // listeners its setters' events return at once.
    IfcApproval newObject = new IfcApproval();
    
    if (this.Identifier != null) {
  newObject.setIdentifier((IfcIdentifier) this.Identifier.clone()
        );
}

if (this.Name != null) {
  newObject.setName((IfcLabel) this.Name.clone()
        );
}

if (this.Description != null) {
  newObject.setDescription((IfcText) this.Description.clone()
        );
}

if (this.TimeOfApproval != null) {
  newObject.setTimeOfApproval((IfcDateTime) this.TimeOfApproval.clone()
        );
}

if (this.Status != null) {
  newObject.setStatus((IfcLabel) this.Status.clone()
        );
}

if (this.Level != null) {
  newObject.setLevel((IfcLabel) this.Level.clone()
        );
}

if (this.Qualifier != null) {
  newObject.setQualifier((IfcText) this.Qualifier.clone()
        );
}

if (this.RequestingApproval != null) {
  newObject.setRequestingApproval((IfcActorSelect) this.RequestingApproval.clone()
        );
}

if (this.GivingApproval != null) {
  newObject.setGivingApproval((IfcActorSelect) this.GivingApproval.clone()
        );
}

    
    
  return newObject;
  }
  
  // clones the object without aggregated objects (shallow)
  public Object shallowCopy()
  {
    // The copy shares the same attribute objects as this one, so changing one of those objects
    // shows through both records. stepLineNumber, listeners and inverse sets are not copied.
    IfcApproval newObject = new IfcApproval();
 
   if (this.Identifier != null) {
  newObject.setIdentifier(this.Identifier);
}

if (this.Name != null) {
  newObject.setName(this.Name);
}

if (this.Description != null) {
  newObject.setDescription(this.Description);
}

if (this.TimeOfApproval != null) {
  newObject.setTimeOfApproval(this.TimeOfApproval);
}

if (this.Status != null) {
  newObject.setStatus(this.Status);
}

if (this.Level != null) {
  newObject.setLevel(this.Level);
}

if (this.Qualifier != null) {
  newObject.setQualifier(this.Qualifier);
}

if (this.RequestingApproval != null) {
  newObject.setRequestingApproval(this.RequestingApproval);
}

if (this.GivingApproval != null) {
  newObject.setGivingApproval(this.GivingApproval);
}

    
    
  return newObject;
  }
  
 
  
  
  public String toString() {
    // Example: line number 12 gives "#12 IfcApproval". getSimpleName reports a subclass's own
    // name, whereas getClassName always returns the fixed string.
    return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
    
    
  }
  
  public String getClassName() {
    return "IfcApproval";
  }
  
}
