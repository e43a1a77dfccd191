package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Class IfcComplexProperty
 */

public class IfcComplexProperty
    extends IfcProperty
    implements ClassInterface
{

//
// Fields
//

   private static final String[] nonInverseAttributes = new String[]{"IfcIdentifier", "IfcText", "IfcIdentifier", "SET<IfcProperty>"};
   /**
    * Holds the raw parameter list handed over by the parser; it stays null when the object is
    * built in code.
    */
   private ArrayList<CloneableObject> stepParameter = null;
   private HashSet<ObjectChangeListener> listenerList = null;

   protected int stepLineNumber;
   protected IfcIdentifier UsageName;
   protected SET<IfcProperty> HasProperties;

//
// Constructors
//

   /**
    * Construct a IfcComplexProperty.
    */
   public IfcComplexProperty()
   {
   }


   /**
    * Construct a IfcComplexProperty.
     *
    * @param Name  Name
     * @param Description  Description
     * @param UsageName  UsageName
     * @param HasProperties  HasProperties
     */
   public IfcComplexProperty(IfcIdentifier Name, IfcText Description, IfcIdentifier UsageName, SET<IfcProperty> HasProperties)
   {
      this.Name = Name;
      this.Description = Description;
      this.UsageName = UsageName;
      this.HasProperties = HasProperties;
      resolveInverses();
   }


   /**
     * Sets the parameters for a IfcComplexProperty.
    *
    * @param Name  Name
     * @param Description  Description
     * @param UsageName  UsageName
     * @param HasProperties  HasProperties
     */
   public void setParameters(IfcIdentifier Name, IfcText Description, IfcIdentifier UsageName, SET<IfcProperty> HasProperties)
   {
      this.Name = Name;
      this.Description = Description;
      this.UsageName = UsageName;
      this.HasProperties = HasProperties;
      resolveInverses();
   }


   /**
     * Initializes a IfcComplexProperty, set all Parameter of the class, called
     * by the parser.
    *
    */
   void initialize(ArrayList<CloneableObject> parameters)
   {
      // Indices follow the STEP attribute order in nonInverseAttributes: 0 Name, 1 Description, 2
      // UsageName, 3 HasProperties.
      Name = (IfcIdentifier) parameters.get(0);
      Description = (IfcText) parameters.get(1);
      UsageName = (IfcIdentifier) parameters.get(2);
      HasProperties = (SET) parameters.get(3);
      resolveInverses();
   }


   /**
     * Destruct IfcComplexProperty, destruct the base class and release
    * all change listeners.
    *
    */
   void destruct()
   {
      super.destruct();
      // After destruct no change events are delivered until a listener is added again.
      listenerList = null;
   }


   /**
    * Check all inverse referenced attributes. If inverse attributes
    * are null, create the corresponding object and initialize it.
     *
    */
   private void resolveInverses()
   {
      // Adds this object to the PartOfComplex_Inverse set of every current member, creating that
      // set on first use. Members already listing this object are not added twice, since the
      // inverse is a SET.
      Iterator<IfcProperty> iterHasProperties=null;
      if (HasProperties != null) {
         for (iterHasProperties = HasProperties.iterator(); iterHasProperties.hasNext();) {
            IfcProperty tmp = iterHasProperties.next();
            if (tmp.PartOfComplex_Inverse == null)
	       tmp.PartOfComplex_Inverse = new SET<IfcComplexProperty>();
            tmp.PartOfComplex_Inverse.add(this);
         }
      }
   }


   /**
    * Get the list of attribute types from class IfcComplexProperty, base
     * and subclasses.
    *
    * @return Array of all attributes types
     */
   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }


   /**
     * Get the list of attribute classes from class IfcComplexProperty, base
    * and subclasses.
    *
    * @return Array of all attributes classes
     */
   Class[] getNonInverseAttributeClasses()
   {
      // Must list the same attributes in the same order as nonInverseAttributes.
      return new Class[]{IfcIdentifier.class,IfcText.class,IfcIdentifier.class,SET.class};
   }


   /**
     * Get the list of redefined derived(inverse) attributes from this class.
    * @return Set of all redefined derived attribute names
     */
   protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();      
      return redefinedDerivedAttributes; 
   }


   /**
     * Get the step line of the instance.  
    * @return String representing the step line of the instance
     */
   public String getStepLine()
   {  String stepString = new String("#"+stepLineNumber+"= ");
      stepString = stepString.concat("IFCCOMPLEXPROPERTY(");
      // The redefined set returned in this class is always empty, so the "*" branches apply only
      // when a subclass overrides it. With all four attributes null the line reads "#12=
      // IFCCOMPLEXPROPERTY($,$,$,$);" for step line number 12.
      if (getRedefinedDerivedAttributeTypes().contains("Name"))
         stepString = stepString.concat("*,");
      else if (Name != null)
         stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("Description"))
         stepString = stepString.concat("*,");
      else if (Description != null)
         stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("UsageName"))
         stepString = stepString.concat("*,");
      else if (UsageName != null)
         stepString = stepString.concat(((RootInterface) UsageName).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      // The last attribute closes the entity with ");" instead of a trailing comma.
      if (getRedefinedDerivedAttributeTypes().contains("HasProperties"))
         stepString = stepString.concat("*);");
      else if (HasProperties != null)
         stepString = stepString.concat(((RootInterface) HasProperties).getStepParameter(IfcProperty.class.isInterface()) + ");");
      else
         stepString = stepString.concat("$);");
      return stepString;
   }


   /**
     * Get the STEP parameter entity for ifcComplexProperty, call from other entities this
    * that referenced this instance. 
    * @return String representing the STEP parameter for this instance
    * @param isSelectType If type is a SELECT type 
    */
   public String getStepParameter(boolean isSelectType)
   {
      // Other entities refer to this instance by its step line reference only, for example "#12".
      return ("#"+stepLineNumber);
   }


   /**
     * Get the step line number of the class, defined in the Instances format section
      * @return Step line number
     */
   public int getStepLineNumber()
   {
      return stepLineNumber;
   }


   /**
     * Set the step line number of this class.  
    * @param number Step line number.
     */
   void setStepLineNumber(int number)
   {
      stepLineNumber = number;
   }

//
// Setter and Getter
//

 
   /**
     * Set the UsageName property.  
         * <p><b>Documentation: </b><br>
         * Informal or pseudo-standardized name that identifies
		 * the intended use of a particular instance of properties <i>(e.g. Simple Material Properties)</i>.
		 * Any such name is considered to identify a pre-defined set of properties <i>("knowing what to look for")</i>,
	 * or to provide an extension to a pre-defined set of properties.
		 * <p><b>NOTE. </b><br>
		 * While this very common notion of property set <i>(a named collection of
		 * properties)</i> is well understood by users, a mechanism is needed
		 * to associate such 'UsageName' with a set of identifiers of the various properties
	 * to look for.
     * @param UsageName Usage name
     */
   public void setUsageName(IfcIdentifier UsageName)
   {
      this.UsageName = UsageName;
      fireChangeEvent();
   }


   /**
     * Get the UsageName property.  
    * @return Usage name
     */
   public IfcIdentifier getUsageName()
   {
      return UsageName;
   }


   /**
     * Set the HasProperties property.  
     * @param HasProperties SET of HasProperties
     */
   public void setHasProperties(SET<IfcProperty> HasProperties)
   {
             // Detach this object from the old members before the field is replaced; after the
             // assignment the old set can no longer be reached, and its members would keep listing
             // this object in PartOfComplex_Inverse. Members in both the old and new set are
             // removed and then added back.
             synchronizeInversesRemoveHasProperties(this.HasProperties);
         this.HasProperties = HasProperties;
      synchronizeInversesAddHasProperties(this.HasProperties);
      fireChangeEvent();
   }


   /**
     * Get the HasProperties property.  
    * @return SET of HasProperties
     */
   public SET<IfcProperty> getHasProperties()
   {
      // Returns a copy, so changes to the result neither affect this object nor update inverse
      // links; use the add and remove methods for that.
      if (HasProperties != null)
         return new SET<IfcProperty>(HasProperties);
      return null;
   }


   /**
     * Add a new HasProperties element to the list.
     * @param HasProperties HasProperties
     */
   public void addHasProperties(IfcProperty HasProperties)
   {
      if (this.HasProperties == null)
         this.HasProperties = new SET<IfcProperty>();
      this.HasProperties.add(HasProperties);
      synchronizeInversesAddHasProperties(HasProperties);
      fireChangeEvent();
   }


   /**
     * Add a collection of new HasProperties elements to the list.
     * @param HasProperties HasProperties
     */
   public void addAllHasProperties(Collection<IfcProperty> HasProperties)
   {
      if (this.HasProperties == null)
         this.HasProperties = new SET<IfcProperty>();
      // Elements already present are not duplicated, but their inverse link is added again to a
      // SET, which leaves it unchanged.
      this.HasProperties.addAll(HasProperties);
      synchronizeInversesAddHasProperties(HasProperties);
      fireChangeEvent();
   }


   /**
     * Clear all HasProperties elements from the list.
    *
    */
   public void clearHasProperties()
   {
      if (HasProperties != null) {
         // Inverse links must be removed while the set still holds its members; after clear()
         // there is nothing left to iterate.
         synchronizeInversesRemoveHasProperties(HasProperties);
         HasProperties.clear();
         fireChangeEvent();
      }
   }


   /**
     * Remove HasProperties element from the list.
     * @param HasProperties HasProperties
     */
   public void removeHasProperties(IfcProperty HasProperties)
   {
      if (this.HasProperties != null) {
         // The change event is fired even when the element was not in the set.
         this.HasProperties.remove(HasProperties);
         synchronizeInversesRemoveHasProperties(HasProperties);
         fireChangeEvent();
      }
   }


   /**
     * Remove HasProperties elements from the list.
     * @param HasProperties HasProperties
     */
   public void removeAllHasProperties(Collection<IfcProperty> HasProperties)
   {
      if (this.HasProperties != null) {
         this.HasProperties.removeAll(HasProperties);
         // Inverse links are removed for every element of the argument, including elements that
         // were not in this set.
         synchronizeInversesRemoveHasProperties(HasProperties);
         fireChangeEvent();
      }
   }


   /**
     * Set the inverse property of the element HasProperties.
     *
    * @param HasProperties	HasProperties
    */
   private void synchronizeInversesAddHasProperties(final IfcProperty HasProperties)
   {
      if (HasProperties != null) {
         if (HasProperties.PartOfComplex_Inverse == null)
            HasProperties.PartOfComplex_Inverse = new SET<IfcComplexProperty>();
         HasProperties.PartOfComplex_Inverse.add(this);
      }
   }


   /**
     * Set the inverse properties of the elements HasProperties.
     *
    * @param HasProperties	HasProperties
    */
   private void synchronizeInversesAddHasProperties(final Collection<IfcProperty> HasProperties)
   {
      if (HasProperties != null) {
         for (Iterator<IfcProperty> iter = HasProperties.iterator( ); iter.hasNext( ); ) {
            IfcProperty tmp = iter.next();
            synchronizeInversesAddHasProperties(tmp);
         }
      }
   }


   /**
     * Remove the inverse property of the element HasProperties.
     *
    * @param HasProperties	HasProperties
    */
   private void synchronizeInversesRemoveHasProperties(final IfcProperty HasProperties)
   {
      if (HasProperties != null && HasProperties.PartOfComplex_Inverse != null) {
         HasProperties.PartOfComplex_Inverse.remove(this);
      }
   }


   /**
     * Remove the inverse properties of the elements HasProperties.
     *
    * @param HasProperties	HasProperties
    */
   private void synchronizeInversesRemoveHasProperties(final Collection<IfcProperty> HasProperties)
   {
      if (HasProperties != null) {
         for (Iterator<IfcProperty> iter = HasProperties.iterator( ); iter.hasNext( ); ) {
            IfcProperty tmp = iter.next();
            synchronizeInversesRemoveHasProperties(tmp);
         }
      }
   }


   /**
     * Check the demanded attributes Name, UsageName, HasProperties
    * @return AttributeCheckReport class
    */
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();      
      report.addDemandedAttribute("Name", Name != null);
      report.addDemandedAttribute("UsageName", UsageName != null);
      // Description is optional and is therefore not reported as a demanded attribute.
      report.addDemandedAttribute("HasProperties", HasProperties != null);
      return report; 
   }


   /**
     * Set the step parameter collection.  
    * @param parameter Collection of all step parameter from this class
     */
   void setStepParameter(ArrayList<CloneableObject> parameter)
   {
      stepParameter = parameter;
   }


   /**
    * Get the step parameter collection.
     *
    * @return Collection of all step parameter from this class
     */
   ArrayList<CloneableObject> getStepParameter()
   {
      return stepParameter;
   }


   /**
     * Add a changeListener, call to notify observers an object change, if it
    * is necessary in your implementation.
    * @param listener Object listener
    * @see com.welvorix.step.core.ObjectChangeListener
     */
   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null)
         listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
      listenerList.add(listener);
   }


   /**
     * remove a changeListener.
    * @param listener Object listener
     */
   public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null)
         return;
      listenerList.remove(listener);
      // Dropping the empty set lets fireChangeEvent return early without allocating an iterator.
      if (listenerList.size() == 0)
         listenerList = null;
   }


   /**
    * Remove all listeners.
    */
   public void removeAllObjectChangeListeners()
   {
      listenerList = null;
   }


   /**
     * notify all listeners, that  object has changed.
    * @see com.welvorix.step.core.ObjectChangeListener
     */
   protected void fireChangeEvent()
   {
      if (listenerList == null)
         return;
     for (Iterator<ObjectChangeListener> iter = new ArrayList<ObjectChangeListener>(listenerList).iterator(); iter.hasNext( ); )
        iter.next().ifcModelObjectChange(this);
   }


   /**
    * Deep copy of all object values.
    * @return the cloned object
     */
   public Object clone()
   {
      IfcComplexProperty ifcComplexProperty = new IfcComplexProperty();
      if (Name != null)
          ifcComplexProperty.setName((IfcIdentifier) Name.clone());
      if (Description != null)
          ifcComplexProperty.setDescription((IfcText) Description.clone());
      if (UsageName != null)
         ifcComplexProperty.setUsageName((IfcIdentifier) UsageName.clone());
      if (HasProperties != null)
         ifcComplexProperty.setHasProperties((SET<IfcProperty>) HasProperties.clone());
      return ifcComplexProperty;
   }


   /**
    * Create a shallow copy of this instance.
    * @return Create a shallow copy of the class
    */
   public Object shallowCopy()
   {
      IfcComplexProperty ifcComplexProperty = new IfcComplexProperty();
      if (Name != null)
          ifcComplexProperty.setName(Name);
      if (Description != null)
          ifcComplexProperty.setDescription(Description);
      if (UsageName != null)
         ifcComplexProperty.setUsageName(UsageName);
      if (HasProperties != null)
         ifcComplexProperty.setHasProperties(HasProperties);
      return ifcComplexProperty;
   }


   /**
     * Get string representation of the class.
    * @return The string representation of the object
    */
   public String toString()
   {
      // Uses the runtime class name, so a subclass reports its own name, for example "#12
      // IfcComplexProperty".
      return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
   }


   /**
     * Get the name of the class.  
    * @return Classname
    */
   public String getClassName()
   {
      return "IfcComplexProperty";
   }


   /**
     * Set the inverse property from this class.  For inverse attributes the
    * information is not available through the STEP parser.
    * @param attributeName Inverse attribute name
    */
   void setInverse(String attributeName, Object value)
   {
      // This class keeps no inverse attributes that are set by name, so the call does nothing.
      return;
   }

   /**
     * Get the inverse property from this class.  For inverse attributes the
    * information is not available through the STEP parser.
    * @param attributeName Inverse attribute name
    */
   Object getInverse(String attributeName)
   {
      return null;
   }

   /**
    * Check if the inverse property from this class exists.  For inverse attributes the
    * information is not available through the STEP parser.
    * @param attributeName Inverse attribute name
     */
   boolean hasInverse(String attributeName)
   {
      return false;
   }

}
