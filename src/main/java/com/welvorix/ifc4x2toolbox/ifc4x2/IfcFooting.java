package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Represents the element system class <b>IfcFooting</b>.
 * 
 */

public class IfcFooting
   extends IfcBuildingElement
   implements ClassInterface
{
   /**
    * Holds the attribute list of non inverse element attributes in LateBinding.
    * @DEFINITION(LateBinding) IfcRoot.:GlobalId:IfcGloballyUniqueId
    * @DEFINITION(LateBinding) IfcRoot.:OwnerHistory:IfcOwnerHistory
    * @DEFINITION(LateBinding) IfcRoot.:Name:IfcLabel
    * @DEFINITION(LateBinding) IfcRoot.:Description:IfcText
    * @DEFINITION(LateBinding) IfcObject.:ObjectType:IfcLabel
    * @DEFINITION(LateBinding) IfcProduct.:ObjectPlacement:IfcObjectPlacement
    * @DEFINITION(LateBinding) IfcProduct.:Representation:IfcProductRepresentation
    * @DEFINITION(LateBinding) IfcElement.:Tag:IfcIdentifier
    * @DEFINITION(LateBinding) IfcFooting.:PredefinedType:IfcFootingTypeEnum
    */
   private static final String[]   nonInverseAttributes  = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcFootingTypeEnum" };

   /**
    * This is a raw parameter buffer that is only stored and handed back here. It is null until
    * setStepParameter is called.
    */
   private ArrayList<CloneableObject>  stepParameter     = null;

   /**
    * The set is null whenever no listener is registered. It is created lazily and reset to null
    * when emptied, by removeAllObjectChangeListeners and by destruct.
    */
   private HashSet<ObjectChangeListener> listenerList      = null;

   protected int                       stepLineNumber;

   /**
    * The predefined type of this footing.
    */
   protected IfcFootingTypeEnum        PredefinedType;


   /**
    * Constructor.
    */

   public IfcFooting( )

   {
   }


   /**
    * Constructor.
    * 
    * @param GlobalId
    *             Assignment of a (unique) identifier for an instance of objectified relationship.
    * 
    * @param OwnerHistory
    *             Assignment of information on the last modification (or creation) of an instance of objectified relationship.
    * 
    * @param Name
    *             Name assigned to this object which may be used for external referencing.
    * 
    * @param Description
    *             Description of the type of this object, which may be used for further specification of the object.
    * 
    * @param ObjectType
    *             An optional, additional semantics that can be used to define an object type or any other user defined type (enumeration). Literals for the determination of the extensible enumeration start with "USERDEFINED:" (followed by any sequence of characters), empty strings or ".NOTDEFINED.".
    * 
    * @param ObjectPlacement
    *             Reference to the spatial or functional location of the object through an explicit spatial structure or a functional location (attribute of the objectified relationship).
    * 
    * @param Representation
    *             Shape configuration of the object.
    * 
    * @param Tag
    *             Identifier for an instance of the entity Product, mainly used for project-wide identification, typically for tagging for facility management purposes.
    * 
    * @param PredefinedType
    *             Identifies the predefined type of a footing element from which the type required may be further specified.
    */

   public IfcFooting( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFootingTypeEnum PredefinedType )

   {
      // The inherited fields are set directly, so no setter logic runs while constructing.
      this.GlobalId = GlobalId;
      this.OwnerHistory = OwnerHistory;
      this.Name = Name;
      this.Description = Description;
      this.ObjectType = ObjectType;
      this.ObjectPlacement = ObjectPlacement;
      this.Representation = Representation;
      this.Tag = Tag;

      this.PredefinedType = PredefinedType;

      // Must stay after the field assignments, because resolveInverses reads ObjectPlacement and
      // Representation and registers this footing in their inverse sets.
      resolveInverses();
   }


   /**
    * Sets all parameters of the object.
    * 
    * @param GlobalId
    *             Assignment of a (unique) identifier for an instance of objectified relationship.
    * 
    * @param OwnerHistory
    *             Assignment of information on the last modification (or creation) of an instance of objectified relationship.
    * 
    * @param Name
    *             Name assigned to this object which may be used for external referencing.
    * 
    * @param Description
    *             Description of the type of this object, which may be used for further specification of the object.
    * 
    * @param ObjectType
    *             An optional, additional semantics that can be used to define an object type or any other user defined type (enumeration). Literals for the determination of the extensible enumeration start with "USERDEFINED:" (followed by any sequence of characters), empty strings or ".NOTDEFINED.".
    * 
    * @param ObjectPlacement
    *             Reference to the spatial or functional location of the object through an explicit spatial structure or a functional location (attribute of the objectified relationship).
    * 
    * @param Representation
    *             Shape configuration of the object.
    * 
    * @param Tag
    *             Identifier for an instance of the entity Product, mainly used for project-wide identification, typically for tagging for facility management purposes.
    * 
    * @param PredefinedType
    *             Identifies the predefined type of a footing element from which the type required may be further specified.
    */

   public void setParameters( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcIdentifier Tag, IfcFootingTypeEnum PredefinedType )

   {
      // Fields are assigned directly, with no change event, and inverses are resolved again
      // afterwards.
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
    * Initialization method which initializes the object from a SET of parameters, where the order of the parameters has to match the order in which the parameters appear in the STEP file.
    * 
    * @param parameters
    *             The SET of parameters from which the object has to get its values.
    */

   @SuppressWarnings( "unchecked" )
   void initialize( ArrayList<CloneableObject> parameters )

   {
      // Indices 0 to 8 follow the attribute order of the STEP line and of nonInverseAttributes. A
      // shorter list throws IndexOutOfBoundsException, and a value of the wrong type throws
      // ClassCastException. No change event is fired here.
      GlobalId = (IfcGloballyUniqueId)parameters.get( 0 );
      OwnerHistory = (IfcOwnerHistory)parameters.get( 1 );
      Name = (IfcLabel)parameters.get( 2 );
      Description = (IfcText)parameters.get( 3 );
      ObjectType = (IfcLabel)parameters.get( 4 );
      ObjectPlacement = (IfcObjectPlacement)parameters.get( 5 );
      Representation = (IfcProductRepresentation)parameters.get( 6 );
      Tag = (IfcIdentifier)parameters.get( 7 );

      PredefinedType = (IfcFootingTypeEnum)parameters.get( 8 );

      resolveInverses();
   }


   void destruct( )

   {
      // Parent cleanup runs first, then the listeners are dropped, so no change event can reach
      // them afterwards.
      super.destruct();

      listenerList = null;
   }


   /**
    * Method setzt inverse Objekte Methoden. Wenn in einer Klasse ein anderes Objekt referenziert wird, dann werden hier in diesem Objekt die Referenzen auf diese Klasse als inverslist eingetragen
    */

   private void resolveInverses( )

   {
      /* Objectplacement */
      if (ObjectPlacement != null)
      {
         // The inverse set is created on first use, so a placement referenced by no product keeps
         // a null set.
         if (ObjectPlacement.PlacesObject_Inverse == null)
         {
            ObjectPlacement.PlacesObject_Inverse = new SET();
         }
         ObjectPlacement.PlacesObject_Inverse.add( this );
      }

      /* Shapeofproduct */
      if ((Representation != null) && (Representation instanceof IfcProductDefinitionShape))
      {
         // Only an IfcProductDefinitionShape carries ShapeOfProduct_Inverse, so a representation
         // of any other IfcProductRepresentation type gets no back reference.
         if (((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse == null)
         {
            ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET();
         }
         ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add( this );
      }
   }


   /**
    * Method to return access to the list of non inverse element attributes of an object instance.
    * @return The list of non inverse element attributes of this class of objects.
    */

   String[] getNonInverseAttributeTypes( )

   {
      // The shared static array is returned. A caller that writes into it changes it for every
      // instance.
      return nonInverseAttributes;
   }


   /**
    * Method to return access to the classes of the non inverse element attributes of an object instance.
    * @return The classes of the non inverse element attributes of this class of objects.
    */

   Class<?>[] getNonInverseAttributeClasses( )

   {
      // The order must match nonInverseAttributes and the indices read in initialize, since
      // callers can pair the three by position.
      return (new Class[] { /* IfcgloballyUniqueId */IfcGloballyUniqueId.class, /* IfcOwnerHistory */IfcOwnerHistory.class, /* IfcLabel */IfcLabel.class, /* IfcText */IfcText.class, /* IfcLabel */IfcLabel.class, /* IfcObjectPlacement */IfcObjectPlacement.class, /* IfcProductRepresentation */IfcProductRepresentation.class,
            /* IfcIdentifier */IfcIdentifier.class, IfcFootingTypeEnum.class });
   }


   /**
    * Method erzeugt eine Liste mit redefinierten Attributen (Atttribute die redefiniert wurden)
    */
   
   @Override
   protected HashSet<String> getRedefinedDerivedAttributeTypes( )

   {
      // This class redefines nothing, so the set is always empty and none of the "*" branches in
      // getStepLine is taken. A new set is built on each of the nine calls made by getStepLine.
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

      return (redefinedDerivedAttributes);
   }


   /**
    * Method getStepLine. The method creates a String representation of the object in the format in which the object is represented in a STEP file.
    */

   public String getStepLine( )

   {
      // With stepLineNumber 12 and every attribute null, the result is "#12=
      // IFCFOOTING($,$,$,$,$,$,$,$,$);", which has nine fields.
      String stepString = new String( "#" + stepLineNumber + "= " );

      stepString = stepString.concat( "IFCFOOTING(" );

      if (getRedefinedDerivedAttributeTypes().contains( "GlobalId" ))
      {
         stepString = stepString.concat( "*," );
      }
      else if (GlobalId != null)
      {
         // The flag reports whether the declared attribute type is an interface. A value is told
         // this so it can format itself for a select-typed slot.
         stepString = stepString.concat( ((RootInterface)GlobalId).getStepParameter( IfcGloballyUniqueId.class.isInterface() ) + "," );
      }
      else
      {
         stepString = stepString.concat( "$," );
      }

      if (getRedefinedDerivedAttributeTypes().contains( "OwnerHistory" ))
      {
         stepString = stepString.concat( "*," );
      }
      else if (OwnerHistory != null)
      {
         stepString = stepString.concat( ((RootInterface)OwnerHistory).getStepParameter( IfcOwnerHistory.class.isInterface() ) + "," );
      }
      else
      {
         stepString = stepString.concat( "$," );
      }

      if (getRedefinedDerivedAttributeTypes().contains( "Name" ))
      {
         stepString = stepString.concat( "*," );
      }
      else if (Name != null)
      {
         stepString = stepString.concat( ((RootInterface)Name).getStepParameter( IfcLabel.class.isInterface() ) + "," );
      }
      else
      {
         stepString = stepString.concat( "$," );
      }

      if (getRedefinedDerivedAttributeTypes().contains( "Description" ))
      {
         stepString = stepString.concat( "*," );
      }
      else if (Description != null)
      {
         stepString = stepString.concat( ((RootInterface)Description).getStepParameter( IfcText.class.isInterface() ) + "," );
      }
      else
      {
         stepString = stepString.concat( "$," );
      }

      if (getRedefinedDerivedAttributeTypes().contains( "ObjectType" ))
      {
         stepString = stepString.concat( "*," );
      }
      else if (ObjectType != null)
      {
         stepString = stepString.concat( ((RootInterface)ObjectType).getStepParameter( IfcLabel.class.isInterface() ) + "," );
      }
      else
      {
         stepString = stepString.concat( "$," );
      }

      if (getRedefinedDerivedAttributeTypes().contains( "ObjectPlacement" ))
      {
         stepString = stepString.concat( "*," );
      }
      else if (ObjectPlacement != null)
      {
         stepString = stepString.concat( ((RootInterface)ObjectPlacement).getStepParameter( IfcObjectPlacement.class.isInterface() ) + "," );
      }
      else
      {
         stepString = stepString.concat( "$," );
      }

      if (getRedefinedDerivedAttributeTypes().contains( "Representation" ))
      {
         stepString = stepString.concat( "*," );
      }
      else if (Representation != null)
      {
         stepString = stepString.concat( ((RootInterface)Representation).getStepParameter( IfcProductRepresentation.class.isInterface() ) + "," );
      }
      else
      {
         stepString = stepString.concat( "$," );
      }

      if (getRedefinedDerivedAttributeTypes().contains( "Tag" ))
      {
         stepString = stepString.concat( "*," );
      }
      else if (Tag != null)
      {
         stepString = stepString.concat( ((RootInterface)Tag).getStepParameter( IfcIdentifier.class.isInterface() ) + "," );
      }
      else
      {
         stepString = stepString.concat( "$," );
      }

      // As the last attribute, it closes the entity with ");" instead of ",".
      if (getRedefinedDerivedAttributeTypes().contains( "PredefinedType" ))
      {
         stepString = stepString.concat( "*);" );
      }
      else if (PredefinedType != null)
      {
         stepString = stepString.concat( ((RootInterface)PredefinedType).getStepParameter( IfcFootingTypeEnum.class.isInterface() ) + ");" );
      }
      else
      {
         stepString = stepString.concat( "$);" );
      }

      return (stepString);
   }


   /**
    * Method getStepParameter . The method creates a String representation of the object in the format of a step parameter. For an entity the STEP-line number is delivered in any case.
    */

   public String getStepParameter( boolean isSelectType )

   {
      // An entity is always referenced by its line label.
      return "#" + stepLineNumber;
   }


   /**
    * get the step line number assigned to this object.
    * @return The step line number assigned to this object.
    */

   public int getStepLineNumber( )

   {
      return stepLineNumber;
   }


   /**
    * set the current step line number of this object. This number determines, how the object appears as a label in a STEP file.
    * @param number
    *             The step line number assigned to this object.
    */

   void setStepLineNumber( int number )

   {
      // This number is the label used by getStepLine, getStepParameter and toString, so it should
      // be unique within one written file.
      stepLineNumber = number;
   }


   /**
    * Method setPredefinedType Identifies the predefined type of a footing element from which the type required may be further specified.
    * 
    * @param PredefinedType
    *             Identifies the predefined type of a footing element from which the type required may be further specified.
    */

   public void setPredefinedType( IfcFootingTypeEnum PredefinedType )

   {
      this.PredefinedType = PredefinedType;

      // This is the only place in this class that fires a change event. The constructor,
      // setParameters and initialize assign fields silently.
      fireChangeEvent();
   }


   /**
    * Method getPredefinedType.
    * @return Identifies the predefined type of a footing element from which the type required may be further specified.
    */

   public IfcFootingTypeEnum getPredefinedType( )

   {
      return PredefinedType;
   }


   /**
    * Method to check all demanded EXPRESS attributes.
    * @return The check report as an AttributeCheckReport object.
    */

   AttributeCheckReport checkDemandedAttributes( )

   {
      AttributeCheckReport report = new AttributeCheckReport();

      // GlobalId is the only attribute reported as demanded, so a footing with every other
      // attribute null still passes this check.
      report.addDemandedAttribute( "GlobalId", GlobalId != null );
      return (report);
   }


   /**
    * Method setStepParameter. Attention: This method is for internal use only!!! The method sets an internal buffer with the collected STEP parameter of an object.
    * @param parameter
    *             An internal buffer of parameter objects.
    */

   void setStepParameter( ArrayList<CloneableObject> parameter )

   {
      stepParameter = parameter;
   }


   /**
    * Method getStepParameter. Attention: This method is for internal use only!!! The method returns a list of STEP parameter objects.
    * @return The list of STEP parameter objects.
    */

   ArrayList<CloneableObject> getStepParameter( )

   {
      return stepParameter;
   }


   /**
    * Methode to add a object change listener to a IFC model object. If a object change listener is added to a IFC model object the listener is informed about any future change of the object.
    * @param listener
    *             A object change listener to inform about object changes. The listener is informed with the original IFC object as a parameter.
    */

   public void addObjectChangeListener( ObjectChangeListener listener )

   {
      if (listenerList == null)
      {
         // The set is created only when the first listener arrives, with capacity 1 and load
         // factor 1 to keep a rarely used set small.
         listenerList = new HashSet<ObjectChangeListener>( 1, 1 );
      }

      listenerList.add( listener );
   }


   /**
    * Methode to remove a object change listener from a IFC model object. If a object change listener is removed from a IFC model object the listener will not be informed about any future change of the object any more.
    * @param listener
    *             A previously registered object change listener.
    */

   public void removeObjectChangeListener( ObjectChangeListener listener )

   {
      // Removing a listener when none was ever added does nothing.
      if (listenerList == null)
      {
         return;
      }

      listenerList.remove( listener );

      // The set is dropped once empty, so an object without listeners holds no set and
      // fireChangeEvent returns at once.
      if (listenerList.size() == 0)
      {
         listenerList = null;
      }
   }


   /**
    * Method to remove all currently registered listeners. All currently registered listeners will be removed from the object.
    */

   public void removeAllObjectChangeListeners( )

   {
      listenerList = null;
   }


   /**
    * Method that informs the listeners that a change of the object has happend.
    */

   protected void fireChangeEvent( )

   {
      // This is the common case of an object with no listeners.
      if (listenerList == null)
      {
         return;
      }

      // The loop walks a HashSet, so listeners are called in no fixed order.
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
      {
         listener.ifcModelObjectChange( this );
      }
   }


   /**
    * Method to clone the object deeply; every non-null attribute is cloned as well.
    * @return The clone of the object.
    */

   @SuppressWarnings( "unchecked" )
   @Override
   public Object clone( )

   {
      // The copy starts from the empty constructor, so its stepLineNumber stays 0 and no listeners
      // or step parameter buffer are carried over.
      IfcFooting ifcFooting = new IfcFooting();

      if (GlobalId != null)
      {
         ifcFooting.setGlobalId( (IfcGloballyUniqueId)GlobalId.clone() );
      }
      if (OwnerHistory != null)
      {
         ifcFooting.setOwnerHistory( (IfcOwnerHistory)OwnerHistory.clone() );
      }
      if (Name != null)
      {
         ifcFooting.setName( (IfcLabel)Name.clone() );
      }
      if (Description != null)
      {
         ifcFooting.setDescription( (IfcText)Description.clone() );
      }
      if (ObjectType != null)
      {
         ifcFooting.setObjectType( (IfcLabel)ObjectType.clone() );
      }
      if (ObjectPlacement != null)
      {
         // The placement is cloned as well, so the copy does not share the original's placement
         // object.
         ifcFooting.setObjectPlacement( (IfcObjectPlacement)ObjectPlacement.clone() );
      }
      if (Representation != null)
      {
         ifcFooting.setRepresentation( (IfcProductRepresentation)Representation.clone() );
      }
      if (Tag != null)
      {
         ifcFooting.setTag( (IfcIdentifier)Tag.clone() );
      }

      // The enum value is cloned and set through setPredefinedType, which fires a change event on
      // the new object. That object has no listeners yet.
      if (PredefinedType != null)
      {
         ifcFooting.setPredefinedType( (IfcFootingTypeEnum)PredefinedType.clone() );
      }

      return (ifcFooting);
   }


   /**
    * Method to make a shallow copy of the Object. All IFC-Objects in the object will be just taken over by a reference to the clone of the object. These IFC-Objects can belong to several Objects because of this.
    * @return The clone of the object .
    */

   @SuppressWarnings( "unchecked" )
   @Override
   public Object shallowCopy( )

   {
      // The attribute objects are shared by reference, so a later change to one of them is seen by
      // both footings.
      IfcFooting ifcFooting = new IfcFooting();

      if (GlobalId != null)
      {
         ifcFooting.setGlobalId( GlobalId );
      }
      if (OwnerHistory != null)
      {
         ifcFooting.setOwnerHistory( OwnerHistory );
      }
      if (Name != null)
      {
         ifcFooting.setName( Name );
      }
      if (Description != null)
      {
         ifcFooting.setDescription( Description );
      }
      if (ObjectType != null)
      {
         ifcFooting.setObjectType( ObjectType );
      }
      if (ObjectPlacement != null)
      {
         ifcFooting.setObjectPlacement( ObjectPlacement );
      }
      if (Representation != null)
      {
         ifcFooting.setRepresentation( Representation );
      }
      if (Tag != null)
      {
         ifcFooting.setTag( Tag );
      }

      if (PredefinedType != null)
      {
         ifcFooting.setPredefinedType( PredefinedType );
      }

      return (ifcFooting);
   }


   /**
    * Method toString.
    * @return A Textual representation describing the object.
    */

   public String toString( )

   {
      // For example "#12 IfcFooting". getSimpleName gives a subclass its own name, while
      // getClassName always returns "IfcFooting".
      return ("#" + getStepLineNumber() + " " + getClass().getSimpleName());
   }


   public String getClassName( )

   {
      return ("IfcFooting");
   }


   /**
    * IfcFooting declares no inverse attributes of its own, so any value is ignored.
    */
   @Override
   void setInverse( String attributeName, Object value )

   {
   }


   /**
    * No inverse attribute exists on this class, so every name yields null.
    */
   @Override
   Object getInverse( String attributeName )

   {
      return null;
   }


   /**
    * Method to check, if a inverse attribute is available.
    * @param attributeName
    *             The name of the attribute.
    * @return <b>true</b>, if an attribute with the given name exists, otherwise <b>false</b>.
    */

   boolean hasInverse( String attributeName )

   {
      // This returns false for every name, matching the empty setInverse and getInverse.
      return false;
   }
}
