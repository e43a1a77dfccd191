package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
* Entity representing the mapping of textures onto a face.
*
* The vertices are assumed to map one-to-one to the points or CartesianPoints defining the IfCFace.
* 
* <p>
* STEP Definition: <br>
* <pre> ENTITY IfcTextureMap
*  ;
*   Maps : LIST [1:?] OF IfcSurfaceTexture ;
*   Vertices : LIST [3:?] OF IfcTextureVertex ;
*   MappedTo : IfcFace ;
* INVERSE
* END_ENTITY ;
* </pre>
* 
* <p>
* Listed below are the attributes of this class.<p>
* 
* <dl>
* <dt>stepLineNumber</dt>
* <dd>Step line ID of this class.</dd>
* </dl>
*/
public class IfcTextureMap extends IfcTextureCoordinate implements ClassInterface
{
   // class type variables
   private final static String[] nonInverseAttributes = {"LIST<IfcSurfaceTexture>", "LIST<IfcTextureVertex>", "IfcFace"};
   // instance variables
   private ArrayList<CloneableObject> stepParameter = null;
   /**
    * Null whenever there are no listeners.
    */
   private HashSet<ObjectChangeListener> listenerList = null;
   protected int stepLineNumber; // step line number
   // explicit attributes
   protected LIST<IfcTextureVertex> Vertices;
   protected IfcFace MappedTo;

   /**
    * Used by the parser and by clone; inverses are resolved later by initialize or the setters.
    */
   public IfcTextureMap()
   {
   }

   public IfcTextureMap(LIST<IfcSurfaceTexture> Maps, LIST<IfcTextureVertex> Vertices, IfcFace MappedTo)
   {
      // Maps is declared in the supertype, not in this class.
      this.Maps = Maps;
      this.Vertices = Vertices;
      this.MappedTo = MappedTo;
      // Old Maps and MappedTo values are not unlinked here; only setMappedTo removes this map from
      // the previous face's inverse set.
      resolveInverses();
   }

   /** Sets the parameters of this entity. */
   public void setParameters(LIST<IfcSurfaceTexture> Maps, LIST<IfcTextureVertex> Vertices, IfcFace MappedTo)
   {
      this.Maps = Maps;
      this.Vertices = Vertices;
      this.MappedTo = MappedTo;
      resolveInverses();
   }

   /** Initializes this object. */
   @Override void initialize(ArrayList<CloneableObject> specialParameters)
   {
      // set the properties
      Maps = (LIST<IfcSurfaceTexture>)specialParameters.get(0);
      // Parameter order is 0 Maps, 1 Vertices, 2 MappedTo, matching nonInverseAttributes; a wrong
      // type throws ClassCastException.
      Vertices = (LIST<IfcTextureVertex>)specialParameters.get(1);
      MappedTo = (IfcFace)specialParameters.get(2);

      // resolve the inverse attributes
      resolveInverses();
   }

   /** Destructs the object. */
   @Override void destruct()
   {
      // destruct the super class first
      super.destruct();
      // destruct this class
      listenerList = null;
   }

   /**
    * Adds this map to the inverse sets of every texture in Maps and of MappedTo, creating each SET
    * on first use. Every element of Maps must be non-null, or this throws NullPointerException.
    */
   private void resolveInverses()
   {
      if (Maps != null) {
         for (IfcSurfaceTexture value : Maps) {
            if (value.IsMappedBy_Inverse == null) {
               value.IsMappedBy_Inverse = new SET();
            }
            value.IsMappedBy_Inverse.add(this);
         }
      }
      if (MappedTo != null) {
         if (MappedTo.HasTextureMaps_Inverse == null) {
            MappedTo.HasTextureMaps_Inverse = new SET();
         }
         MappedTo.HasTextureMaps_Inverse.add(this);
      }
   }

   @Override String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }

   @Override Class<?>[] getNonInverseAttributeClasses()
   {
      // Must stay in the same order as nonInverseAttributes.
      Class<?>[] attrClasses = {LIST.class, LIST.class, IfcFace.class};
      return attrClasses;
   }
   /**
    * Returns a set of the attribute's name (type String) which's value is a derived attribute and 
    * redefines an attribute of the supertype.
    */
   @Override protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      // return the attribute name
      return redefinedDerivedAttributes;
   }

   /**
    * Returns the step line of this entity as string.
    * 
    * Note: &lt;value&gt; = &lt;type name&gt;(&lt;parameter list&gt;) for select types and 
    * &lt;parameter list&gt; for simple types, entities. 
    * 
    * In case of entities
    * &lt;value&gt; = #&lt;step line number&gt;.
    * 
    * <pre> F0::= "#" UNSIGNED_REAL
    * 		                |REAL
    * 		                |INTEGER
    * 		                |ENUMERATION
    * 		                |STRING
    * 		                |BINARY
    * 		                |INTERNALREFERENCE
    * 		                |EXTERNALREFERENCE
    * 		                |TYPEDPARAMETER
    * 		                |LOGICALVALUE
            				|"*"
            				|"$"
    * 		                |REALLIST
    * 		                |INTEGERLIST
    * 		                |BINARYLIST
    * 		                |ENUMERATIONLIST
    * 		                |STRINGLIST
    * 		                |INTERNALLIST
    * 		                |EXTERNALLIST
    * 		                |MIXEDLIST.</pre>
    * 		             
    */
   @Override public String getStepLine()
   {
      // With stepLineNumber 12 and nothing set, this method returns "#12= IFCTEXTUREMAP($,$,$);".
      String stepString = new String("#" + stepLineNumber + "= ");
      // start list
      stepString = stepString.concat("IFCTEXTUREMAP" + "(");
      // the value list
      // Maps --------------------------------------------------------------
      if (getRedefinedDerivedAttributeTypes().contains("Maps")) {
         // The set is empty in this class, so "*" is written only if a subclass overrides
         // getRedefinedDerivedAttributeTypes.
         stepString = stepString.concat("*,");
      } else if (Maps != null) {
         // The embedded flag is true only when the element type is a Java interface, i.e. a select
         // type whose values must carry their type-name wrapper; entity element types get plain
         // "#n" references.
         stepString = stepString.concat(((RootInterface)Maps).getStepParameter(IfcSurfaceTexture.class.isInterface()) + ",");
      } else {
         stepString = stepString.concat("$,");
      }
      // Vertices --------------------------------------------------------------
      if (getRedefinedDerivedAttributeTypes().contains("Vertices")) {
         stepString = stepString.concat("*,");
      } else if (Vertices != null) {
         stepString = stepString.concat(((RootInterface)Vertices).getStepParameter(IfcTextureVertex.class.isInterface()) + ",");
      } else {
         stepString = stepString.concat("$,");
      }
      // MappedTo --------------------------------------------------------------
      if (getRedefinedDerivedAttributeTypes().contains("MappedTo")) {
         stepString = stepString.concat("*);");
      } else if (MappedTo != null) {
         stepString = stepString.concat(((RootInterface)MappedTo).getStepParameter(IfcFace.class.isInterface()) + ");");
      } else {
         stepString = stepString.concat("$);");
      }
      // return the parameter list
      return stepString;
   }

   /** Returns the step parameter of an entity. */
   @Override public String getStepParameter(boolean embedded)
   {
      // An entity is always referenced by its line number, whatever the embedded flag says.
      return "#" + stepLineNumber;
   }
   /** Returns the step line number. */
   @Override public int getStepLineNumber()
   {
      return stepLineNumber;
   }
   /** Sets the step line number. */
   @Override void setStepLineNumber(int stepLineNumber)
   {
      this.stepLineNumber = stepLineNumber;
   }
   // explicit attribute methods

   /* Set the list of texture vertices to specify the MappingTarget property of the surface texture. */
   public void setVertices(LIST<IfcTextureVertex> vertices)
   {
      this.Vertices = vertices;
      fireChangeEvent();
   }

   /** 
    * Returns the LIST that contains 
    * the list of texture vertices to specify the MappingTarget property of the surface texture. 
    * The list contains only references, i.e. changes in the entity list are reflected.
    * Since the cardinality of the list is [3:?] null is returned if the list is not set.
    */
   public LIST<IfcTextureVertex> getVertices()
   {
      if (Vertices != null) {
         // Returns a new LIST built from the field, not the field itself; use the add and remove
         // methods so listeners are notified.
         return new LIST<IfcTextureVertex>(Vertices);
      } else {
         return null;
      }
   }

   /** 
    * Sets the list of texture vertices as aggregation of entities.
    * If the list currently contains entities then the entity is appended to the list.
    */
   public void addVertices(IfcTextureVertex vertices)
   {
      if (this.Vertices == null) {
         this.Vertices = new LIST<IfcTextureVertex>();
      }
      // No minimum of three vertices is enforced while the list is being built.
      this.Vertices.add(vertices);
      fireChangeEvent();
   }

   /** 
    * Sets the list of texture vertices as aggregation of entities.
    * If the list currently contains entities then the collection of entities is appended to the list.
    */
   public void addAllVertices(Collection<IfcTextureVertex> vertices)
   {
      if (this.Vertices == null) {
         this.Vertices = new LIST<IfcTextureVertex>();
      }
      this.Vertices.addAll(vertices);
      fireChangeEvent();
   }

   /** Removes all the contents from the list of entities. */
   public void clearVertices()
   {
      if (Vertices != null) {
         // Leaves an empty list, not null, so checkDemandedAttributes still reports Vertices as
         // set. No event is fired when the list is null.
         Vertices.clear();
         fireChangeEvent();
      }
   }

   /** Removes an entity from the list of entities. */
   public void removeVertices(IfcTextureVertex vertices)
   {
      if (this.Vertices != null) {
         this.Vertices.remove(vertices);
         // The event fires even when the element was not in the list.
         fireChangeEvent();
      }
   }

   /** Removes a collection of entities from the list of entities. */
   public void removeAllVertices(Collection<IfcTextureVertex> vertices)
   {
      if (this.Vertices != null) {
         this.Vertices.removeAll(vertices);
         fireChangeEvent();
      }
   }

   /* Set the face to be mapped. */
   public void setMappedTo(IfcFace mapTo)
   {
      // remove the caller form the inverse set of the old value
      synchronizeInversesRemoveMappedTo(MappedTo);
      // set the new value
      MappedTo = mapTo;
      // add the caller to the inverse set of the new value
      synchronizeInversesAddMappedTo(MappedTo);
      // Fired only after the old face is unlinked and the new one linked, so listeners see
      // consistent inverse sets.
      fireChangeEvent();
   }

   /** Returns the face to be mapped. */
   public IfcFace getMappedTo()
   {
      return MappedTo;
   }
   // methods to synchronize inverse references

   private void synchronizeInversesAddMappedTo(IfcFace value)
   {
      if (value != null) {
         if (value.HasTextureMaps_Inverse == null) {
            value.HasTextureMaps_Inverse = new SET();
         }
         value.HasTextureMaps_Inverse.add(this);
      }
   }

   private void synchronizeInversesRemoveMappedTo(IfcFace value)
   {
      if (value != null) {
         if (value.HasTextureMaps_Inverse != null) {
            // The face's set is left in place even if this removal empties it.
            value.HasTextureMaps_Inverse.remove(this);
         }
      }
   }

   /** 
    * Checks whether the demanded attributes in this class are set. Returns a report that 
    * contains the status of each attribute with the name and the boolean result. 
    */
   @Override AttributeCheckReport checkDemandedAttributes()
   {
      // Only null is checked. An empty list passes even though the schema demands [1:?] Maps and
      // [3:?] Vertices.
      AttributeCheckReport attrCheckReport = new AttributeCheckReport();
      // check the attributes
      attrCheckReport.addDemandedAttribute("Maps", Maps != null);
      attrCheckReport.addDemandedAttribute("Vertices", Vertices != null);
      attrCheckReport.addDemandedAttribute("MappedTo", MappedTo != null);
      return attrCheckReport;
   }

   /** Sets the list that contains the step parameter. */
   @Override void setStepParameter(ArrayList<CloneableObject> stepParameter)
   {
      this.stepParameter = stepParameter;
   }

   /** Returns the list that contains the step parameter of this type. */
   @Override ArrayList<CloneableObject> getStepParameter()
   {
      return stepParameter;
   }

   /** Adds a ObjectChangeListener. */
   @Override public void addObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null) {
         // Capacity 1 with load factor 1 keeps the usual single-listener case small; adding the
         // same listener twice has no effect.
         listenerList = new HashSet<ObjectChangeListener>(1, 1);
      }
      listenerList.add(listener);
   }

   /** Removes an ObjectChangeListener. */
   @Override public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null) {
         return;
      }
      listenerList.remove(listener);
      if (listenerList.size() == 0) {
         // Back to null when empty, so fireChangeEvent returns early and no empty set is kept.
         listenerList = null;
      }
   }

   /** Removes all ObjectChangeListeners. */
   @Override public void removeAllObjectChangeListeners()
   {
      listenerList = null;
   }

   /** Broadcast a change event. */
   @Override protected void fireChangeEvent()
   {
      if (listenerList == null) {
         return;
      }
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
         listener.ifcModelObjectChange(this);
      }
   }

   /** Creates and returns a copy of this object. */
   @Override public Object clone()
   {
      IfcTextureMap object = new IfcTextureMap();
      // clone the list Maps
      if (Maps != null) {
         object.setMaps((LIST<IfcSurfaceTexture>)Maps.clone());
      }
      // clone the list Vertices
      if (Vertices != null) {
         object.setVertices((LIST<IfcTextureVertex>)Vertices.clone());
      }
      // clone the property MappedTo
      if (MappedTo != null) {
         // The clone gets a new face, and setMappedTo registers the clone in that face's inverse
         // set. Listeners and the step line number are not copied, so the copy prints as "#0".
         object.setMappedTo((IfcFace)MappedTo.clone());
      }
      // return the copied object
      return object;
   }

   /** Creates and returns a copy of this object. */
   @Override public Object shallowCopy()
   {
      // Shares the same Vertices list and face with this object; changes through addVertices on
      // one are seen by the other, and the face's inverse set then holds both maps.
      IfcTextureMap object = new IfcTextureMap();
      // set the list Maps
      if (Maps != null) {
         object.setMaps(Maps);
      }
      // set the list Vertices
      if (Vertices != null) {
         object.setVertices(Vertices);
      }
      // set the property MappedTo
      if (MappedTo != null) {
         object.setMappedTo(MappedTo);
      }
      // return the copied object
      return object;
   }


   /** Returns a string representation. */
   @Override public String toString()
   {
      // A new object prints as "#0 IfcTextureMap" until a line number is set.
      String display = "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
      return display;
   }
   // methods from ClassInterface
   @Override public String getClassName()
   {
      return "IfcTextureMap";
   }
   /** Sets the value of an inverse attribute. */
   @Override void setInverse(String attributeName, Object value)
   {
      // no inverse attributes, no code generated
   }

   /** Returns the value of an inverse attribute. */
   @Override Object getInverse(String attributeName)
   {
      // no inverse attributes, no code generated
      return null;
   }

   /** Returns the whether the inverse attribute has been set. */
   @Override boolean hasInverse(String attributeName)
   {
      // no inverse attributes, no code generated
      return false;
   }


}
