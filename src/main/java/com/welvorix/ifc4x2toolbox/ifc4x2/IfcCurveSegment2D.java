package com.welvorix.ifc4x2toolbox.ifc4x2;

/**
 *   2D bounded curve segment.
 */
public abstract class IfcCurveSegment2D extends IfcBoundedCurve implements com.welvorix.step.core.ClassInterface
{
   /**
    * Order must match getNonInverseAttributeClasses, the indices read in initialize and the field
    * order in getStepLine. Reordering one of them without the others assigns values to the wrong
    * attributes.
    */
   private static final String [] nonInverseAttributes = 
      new String [] { "IfcCartesianPoint", "IfcPlaneAngleMeasure", "IfcPositiveLengthMeasure" };
   private java.util.ArrayList <com.welvorix.step.core.CloneableObject>  stepParameter = null;
   private java.util.HashSet   <com.welvorix.step.core.ObjectChangeListener> listenerList = null;

   /**
    * Stays 0 until setStepLineNumber is called, so output produced earlier shows "#0".
    */
   protected int                     stepLineNumber;
   /** Start point of the segment. */ 
   protected IfcCartesianPoint        StartPoint;
   /** Angle between the direction of the segment at its start point and the local X-axis. */ 
   protected IfcPlaneAngleMeasure     StartDirection;
   /** Length of the segment along the bounded curve. */ 
   protected IfcPositiveLengthMeasure SegmentLength;

   /** Constructor for an empty object. */
   public IfcCurveSegment2D ()
   {
   }
   /** Constructor which sets all mandatory attributes to make
       the object usable. */
   public IfcCurveSegment2D (IfcCartesianPoint        StartPoint,
                             IfcPlaneAngleMeasure     StartDirection,
                             IfcPositiveLengthMeasure SegmentLength)
   {
      this.StartPoint     = StartPoint;
      this.StartDirection = StartDirection;
      this.SegmentLength  = SegmentLength;
      resolveInverses ();
   }
   /** Sets all mandatory attributes to make the object usable. */ 
   public void setParameters (IfcCartesianPoint        StartPoint,
                              IfcPlaneAngleMeasure     StartDirection,
                              IfcPositiveLengthMeasure SegmentLength)
   {
      // Unlike the single setters, this fires no change event, so registered listeners are not
      // told about the new values.
      this.StartPoint     = StartPoint;
      this.StartDirection = StartDirection;
      this.SegmentLength  = SegmentLength;
      resolveInverses ();
   }
   /** Helper method for the subclass's initialize() method. */ 
   void initialize (java.util.ArrayList <com.welvorix.step.core.CloneableObject> parameters)
   {
      // Expects at least three parameters in this order. Fewer throw IndexOutOfBoundsException,
      // and a value of another type throws ClassCastException.
      StartPoint     = (IfcCartesianPoint)        parameters.get (0);
      StartDirection = (IfcPlaneAngleMeasure)     parameters.get (1);
      SegmentLength  = (IfcPositiveLengthMeasure) parameters.get (2);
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
      return new Class [] { IfcCartesianPoint.class, 
                            IfcPlaneAngleMeasure.class, 
                            IfcPositiveLengthMeasure.class };
   }
   /**
    * Builds a new empty set on every call, and getStepLine calls it once per attribute.
    */
   protected java.util.HashSet <String> getRedefinedDerivedAttributeTypes ()
   {
      java.util.HashSet <String> redefinedDerivedAttributes = new java.util.HashSet <String> ();
      return redefinedDerivedAttributes;
   }
   /** Returns one STEP record as String for this object. */
   public String getStepLine ()
   {
      // Null attributes print as "$", so with line number 12 and nothing set this yields "#12=
      // IFCCURVESEGMENT2D($,$,$);".
      String stepString = new String ("#" + stepLineNumber + "= ");
      stepString = stepString.concat ("IFCCURVESEGMENT2D(");
      // Attribute names in getRedefinedDerivedAttributeTypes print as "*". The set built here is
      // empty, so "*" appears only if a subclass overrides that method.
      if (getRedefinedDerivedAttributeTypes ().contains ("StartPoint"))
         stepString = stepString.concat ("*,");
      else if (StartPoint != null)
         stepString = stepString.concat (((com.welvorix.step.core.RootInterface) StartPoint).getStepParameter (IfcCartesianPoint.class.isInterface ()) + ",");
      else
         stepString = stepString.concat ("$,");
      if (getRedefinedDerivedAttributeTypes ().contains ("StartDirection"))
         stepString = stepString.concat ("*,");
      else if (StartDirection != null)
         stepString = stepString.concat (((com.welvorix.step.core.RootInterface) StartDirection).getStepParameter (IfcPlaneAngleMeasure.class.isInterface ()) + ",");
      else
         stepString = stepString.concat ("$,");
      // The last attribute closes the record with ");" instead of a comma.
      if (getRedefinedDerivedAttributeTypes ().contains ("SegmentLength"))
         stepString = stepString.concat ("*);");
      else if (SegmentLength != null)
         stepString = stepString.concat (((com.welvorix.step.core.RootInterface) SegmentLength).getStepParameter (IfcPositiveLengthMeasure.class.isInterface ()) + ");");
      else
         stepString = stepString.concat ("$);");
      return stepString;
   }
   /** Returns a STEP parameter for this object. */
   public String getStepParameter (boolean isSelectType)
   {
      // Other records refer to this object by its line number, not by its contents.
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
   /** Start point of the segment. */
   public void setStartPoint (IfcCartesianPoint StartPoint)
   {
      this.StartPoint = StartPoint;
      fireChangeEvent ();
   }
   /** Returns the start point of the segment. */
   public IfcCartesianPoint getStartPoint ()
   {
      return StartPoint;
   }
   /** Angle between the direction of the segment at its start point and the local X-axis. */
   public void setStartDirection (IfcPlaneAngleMeasure StartDirection)
   {
      this.StartDirection = StartDirection;
      fireChangeEvent ();
   }
   /** Returns the Angle between the direction of the segment at its start point and the local X-axis. */
   public IfcPlaneAngleMeasure getStartDirection ()
   {
      return StartDirection;
   }
   /** Length of the segment along the bounded curve. */
   public void setSegmentLength (IfcPositiveLengthMeasure SegmentLength)
   {
      this.SegmentLength = SegmentLength;
      fireChangeEvent ();
   }
   /** Returns the Length of the segment along the bounded curve. */
   public IfcPositiveLengthMeasure getSegmentLength ()
   {
      return SegmentLength;
   }
   /** Checks all attributes which have to be used under some condition. If the condition is fulfilled
       the attribute must have a value. */
   AttributeCheckReport checkDemandedAttributes ()
   {
      AttributeCheckReport report = new AttributeCheckReport (); 
      // Only presence is recorded, and all three attributes are mandatory.
      report.addDemandedAttribute ("StartPoint",     StartPoint     != null);
      report.addDemandedAttribute ("StartDirection", StartDirection != null);
      report.addDemandedAttribute ("SegmentLength",  SegmentLength  != null);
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
      // Listeners are called in HashSet order, not registration order.
      for (com.welvorix.step.core.ObjectChangeListener listener : new java.util.ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList))
         listener.ifcModelObjectChange (this);
   }
   /** Returns a clone of the object and all objects attached to it. */
   public abstract Object clone ();
   /** Returns a clone of the object but without the related objects. */
   public abstract Object shallowCopy ();
   /** Return a readable representation of this instance */
   public String toString ()
   {
      // Uses the runtime class, so subclasses show their own name.
      return "#" + getStepLineNumber () + " " + getClass ().getSimpleName ();
   }
   public String getClassName ()
   {
     return "IfcCurveSegment2D";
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
