package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.LIST;

/**
 *   The ability to group curve style fonts and attach to them in whole
 *   the name.
 */
public class IfcCurveStyleFont extends IfcPresentationItem implements com.welvorix.step.core.ClassInterface, IfcCurveStyleFontSelect
{
   /**
    * Order must match getNonInverseAttributeClasses, the indices read in initialize and the field
    * order in getStepLine.
    */
   private static final String [] nonInverseAttributes = 
      new String [] { "IfcLabel", "LIST<IfcCurveStyleFontPattern>" };
   private java.util.ArrayList <com.welvorix.step.core.CloneableObject>  stepParameter = null;
   private java.util.HashSet   <com.welvorix.step.core.ObjectChangeListener> listenerList = null;

   protected int             stepLineNumber;
   /**   The name for this curve style font, for presentation purposes. */ 
   protected IfcLabel        Name;
   /**   The pattern structure of this font. */ 
   protected LIST<IfcCurveStyleFontPattern> PatternList;

   /** Constructor for an empty object. */
   public IfcCurveStyleFont ()
   {
   }
   /** Constructor which sets all attributes to make
       the object usable. */
   public IfcCurveStyleFont (IfcLabel                   Name,
                             LIST<IfcCurveStyleFontPattern> PatternList)
   {
      this.Name         = Name;
      this.PatternList  = PatternList;
      resolveInverses ();
   }
   /** Sets all attributes to make the object usable. */ 
   public void setParameters (IfcLabel                   Name,
                              LIST<IfcCurveStyleFontPattern> PatternList)
   {
      this.Name         = Name;
      this.PatternList  = PatternList;
      resolveInverses ();
   }
   /** Initializes the attributes from the given STEP parameters. */ 
   void initialize (java.util.ArrayList <com.welvorix.step.core.CloneableObject> parameters)
   {
      Name        = (IfcLabel)                   parameters.get (0);
      // Unchecked cast: the element type of the list is not verified here, so a wrong element only
      // fails where it is later used.
      PatternList = (LIST<IfcCurveStyleFontPattern>) parameters.get (1);
      resolveInverses ();
   }
   /* Destructor to be able to remove object from memory. */
   void destruct ()
   {
      // Listeners are dropped after the superclass cleanup, so later setter calls reach no one.
      super.destruct (); // Distribute the call to the super class 
      listenerList = null;
   }
   /** Helper method to resolve double links. */ 
   private void resolveInverses ()
   {
   }
   /** Returns the STEP attribute types for the non-inverse attributes. */ 
   String [] getNonInverseAttributeTypes ()
   {
      return nonInverseAttributes;
   }
   /** Returns the Java types for the non-inverse attributes. */ 
   Class [] getNonInverseAttributeClasses ()
   {
      // LIST.class loses the element type. getNonInverseAttributeTypes carries it as
      // "LIST<IfcCurveStyleFontPattern>".
      return new Class [] { IfcLabel.class, 
                            LIST.class };
   }
   protected java.util.HashSet <String> getRedefinedDerivedAttributeTypes ()
   {
      java.util.HashSet <String> redefinedDerivedAttributes = new java.util.HashSet <String> ();
      return redefinedDerivedAttributes;
   }
   /** Returns one STEP record as String for this object. */
   public String getStepLine ()
   {
      // With line number 7 and no attributes set this yields "#7= IFCCURVESTYLEFONT($,$);".
      String stepString = new String ("#" + stepLineNumber + "= ");
      stepString = stepString.concat ("IFCCURVESTYLEFONT(");
      if (getRedefinedDerivedAttributeTypes ().contains ("Name"))
         stepString = stepString.concat ("*,");
      else if (Name != null)
         stepString = stepString.concat (((com.welvorix.step.core.RootInterface) Name).getStepParameter (IfcLabel.class.isInterface ()) + ",");
      else
         stepString = stepString.concat ("$,");
      if (getRedefinedDerivedAttributeTypes ().contains ("PatternList"))
         stepString = stepString.concat ("*);");
      else if (PatternList != null)
         stepString = stepString.concat (((com.welvorix.step.core.RootInterface) PatternList).getStepParameter (IfcCurveStyleFontPattern.class.isInterface ()) + ");");
      else
         stepString = stepString.concat ("$);");
      return stepString;
   }
   /** Returns a STEP parameter for this object. */
   public String getStepParameter (boolean isSelectType)
   {
      return "#" + stepLineNumber;
   }
   /** Returns the STEP line number into which this object will be written. */
   public int getStepLineNumber ()
   {
      return stepLineNumber;
   }
   /** Sets the STEP line number into which this object will be written. */
   void setStepLineNumber (int number)
   {
      stepLineNumber = number;
   }
   /**   The name for this curve style font, for presentation purposes. */
   public void setName (IfcLabel Name)
   {
      this.Name = Name;
      fireChangeEvent ();
   }
   /**   The name for this curve style font, for presentation purposes. */
   public IfcLabel getName ()
   {
      return Name;
   }
   /**   The pattern structure of this font. */
   public void setPatternList (LIST<IfcCurveStyleFontPattern> PatternList)
   {
      // Stores the given list itself, so later changes the caller makes to it alter this object
      // without an event.
      this.PatternList = PatternList;
      fireChangeEvent ();
   }
   /**   The pattern structure of this font. The returned LIST is a clone. */
   public LIST<IfcCurveStyleFontPattern> getPatternList ()
   {
      // Returns a copy, so changes to it neither reach this object nor fire an event. Use the add
      // and remove methods instead.
      if (PatternList != null)
      return new LIST<IfcCurveStyleFontPattern> (PatternList);
      return null;
   }
   /** Adds a IfcCurveStyleFontPattern to the PatternList property */
   public void addPatternList (IfcCurveStyleFontPattern PatternList)
   {
      // Creates the list on first add, so adding works on an object constructed without a list.
      if (this.PatternList == null)
         this.PatternList = new LIST<IfcCurveStyleFontPattern> ();
      this.PatternList.add (PatternList);
      fireChangeEvent ();
   }
   /** Adds all elements of the collection as IfcCurveStyleFontPattern to the PatternList property */
   public void addAllPatternList (java.util.Collection<IfcCurveStyleFontPattern> PatternList)
   {
      if (this.PatternList == null)
         this.PatternList = new LIST<IfcCurveStyleFontPattern> ();
      this.PatternList.addAll (PatternList);
      fireChangeEvent ();
   }
   /** Removes all elements of the PatternList property */
   public void clearPatternList ()
   {
      // Fires an event whenever a list exists, even one that is already empty. A null list stays
      // null and fires nothing.
      if (PatternList != null)
      {
         PatternList.clear ();
         fireChangeEvent ();
      }
   }
   /** Removes the element as IfcCurveStyleFontPattern of the PatternList property */
   public void removePatternList (IfcCurveStyleFontPattern PatternList)
   {
      if (this.PatternList != null)
      {
         // Fires the event whether or not the element was present.
         this.PatternList.remove (PatternList);
         fireChangeEvent ();
      }
   }
   /** Removes the elements of the collection as IfcCurveStyleFontPattern of the PatternList property */
   public void removeAllPatternList (java.util.Collection<IfcCurveStyleFontPattern> PatternList)
   {
      if (this.PatternList != null)
      {
         this.PatternList.removeAll (PatternList);
         fireChangeEvent ();
      }
   }
   /** Checks all attributes which have to be used under some condition. If the condition is fulfilled
       the attribute must have a value. */
   AttributeCheckReport checkDemandedAttributes ()
   {
      AttributeCheckReport report = new AttributeCheckReport (); 
      // Only PatternList is demanded. Name is optional, may stay null and is then written as "$".
      report.addDemandedAttribute ("PatternList", PatternList != null);
      return report;
   }
   /** Sets a generic STEP parameter object for the access if this object is not mappable to Java. */
   void setStepParameter (java.util.ArrayList <com.welvorix.step.core.CloneableObject> parameter)
   {
      stepParameter = parameter;
   }
   /** Returns the generic STEP parameter object if this object is not mappable to Java. */
   java.util.ArrayList <com.welvorix.step.core.CloneableObject> getStepParameter ()
   {
      return stepParameter;
   }
   /** Register for an object change listener. */
   public void addObjectChangeListener (com.welvorix.step.core.ObjectChangeListener listener)
   {
      if (listenerList == null)
         listenerList = new java.util.HashSet <com.welvorix.step.core.ObjectChangeListener> (1, 1);
      listenerList.add (listener); 
   }
   /** Unregisters an object change listener. */
   public void removeObjectChangeListener (com.welvorix.step.core.ObjectChangeListener listener)
   {
      if (listenerList == null)
         return;
      listenerList.remove (listener);
      // Drops the empty set so that null again means no listeners, which fireChangeEvent relies
      // on.
      if (listenerList.size () == 0)
         listenerList = null;
   }
   /** Removes all listeners for this object. */
   public void removeAllObjectChangeListeners ()
   {
      listenerList = null;
   }
   /** Tells all listeners that the object has been changed. */
   protected void fireChangeEvent ()
   {
      if (listenerList == null)
         return;
      // Listeners are called in HashSet order.
      for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
         listener.ifcModelObjectChange (this);
   }
   /** Returns a clone of the object and all objects attached to it. */
   public Object clone ()
   {
      // The copy starts with line number 0 and no listeners, and holds clones of Name and the list
      // instead of the originals.
      IfcCurveStyleFont ifcCurveStyleFont = new IfcCurveStyleFont ();
      if (Name != null)
         ifcCurveStyleFont.setName ((IfcLabel) Name.clone ());
      if (PatternList != null)
         ifcCurveStyleFont.setPatternList ((LIST<IfcCurveStyleFontPattern>) PatternList.clone ());
      return ifcCurveStyleFont;
   }
   /** Returns a clone of the object but without the related objects. */
   public Object shallowCopy ()
   {
      // Both objects share the same Name and the same list instance, so adding or removing
      // patterns through either one changes both.
      IfcCurveStyleFont ifcCurveStyleFont = new IfcCurveStyleFont ();
      if (Name != null)
         ifcCurveStyleFont.setName (Name);
      if (PatternList != null)
         ifcCurveStyleFont.setPatternList (PatternList);
      return ifcCurveStyleFont;
   }
   /** Return a readable representation of this instance */
   public String toString ()
   {
      return "#" + getStepLineNumber () + " " + getClass ().getSimpleName ();
   }
   public String getClassName ()
   {
     return "IfcCurveStyleFont";
   }
   void setInverse (String attributeName, Object value)
   {
   }
   Object getInverse (String attributeName)
   {
      return null;
   }
   boolean hasInverse (String attributeName)
   {
      return false;
   }
}
