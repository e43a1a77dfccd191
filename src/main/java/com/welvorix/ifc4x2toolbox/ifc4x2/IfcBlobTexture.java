/*
 * Holds a texture entity's seven attributes and turns them into one STEP data line. The first five
 * attributes are inherited from IfcSurfaceTexture; the last two, a raster format and a binary
 * raster code, are declared here. A reader fills the attributes by position through initialize. A
 * writer first assigns a line number with setStepLineNumber and then calls getStepLine, and other
 * entities cite this one through getStepParameter. The two local setters notify registered
 * listeners, and clone and shallowCopy build a new instance through setters rather than by copying
 * fields.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcBlobTexture extends IfcSurfaceTexture implements ClassInterface
{
   /**
    * Type names in attribute order. initialize, getNonInverseAttributeClasses and getStepLine all
    * rely on this same seven-slot order, so all four must change together.
    */
   private static final String[] nonInverseAttributes = { "IfcBoolean", "IfcBoolean", "IfcIdentifier", "IfcCartesianTransformationOperator2D", "LIST<IfcIdentifier>", "IfcIdentifier", "IfcBinary",
      };
   /**
    * Raw parameter list stored by setStepParameter and returned unchanged by getStepParameter();
    * nothing else in this class reads it.
    */
   private ArrayList<CloneableObject> stepParameter = null;
   /**
    * Stays null until the first listener is added and goes back to null when the last one is
    * removed, so fireChangeEvent can return early without allocating anything.
    */
   private HashSet<ObjectChangeListener> listenerList = null;

   /**
    * Defaults to 0 until setStepLineNumber runs, in which case getStepLine starts with "#0= ".
    */
   protected int stepLineNumber;
   protected IfcIdentifier RasterFormat;
   protected IfcBinary RasterCode;

   public IfcBlobTexture()
   {
   }

   /**
    * Assigns the inherited fields directly rather than through their setters, so no change event
    * fires during construction.
    */
   public IfcBlobTexture(IfcBoolean RepeatS, IfcBoolean RepeatT, IfcIdentifier Mode, IfcCartesianTransformationOperator2D TextureTransform, LIST<IfcIdentifier> Parameter, IfcIdentifier RasterFormat, IfcBinary RasterCode)
   {
      super();
      this.RepeatS = RepeatS;
      this.RepeatT = RepeatT;
      this.Mode = Mode;
      this.TextureTransform = TextureTransform;
      this.Parameter = Parameter;
      this.RasterFormat = RasterFormat;
      this.RasterCode = RasterCode;
      
      resolveInverses();
   }

   /**
    * Uses the same direct assignment as the constructor, so replacing every attribute at once
    * notifies none of the already registered listeners.
    */
   public void setParameters(IfcBoolean RepeatS, IfcBoolean RepeatT, IfcIdentifier Mode, IfcCartesianTransformationOperator2D TextureTransform, LIST<IfcIdentifier> Parameter, IfcIdentifier RasterFormat, IfcBinary RasterCode)
   {
      this.RepeatS = RepeatS;
      this.RepeatT = RepeatT;
      this.Mode = Mode;
      this.TextureTransform = TextureTransform;
      this.Parameter = Parameter;
      this.RasterFormat = RasterFormat;
      this.RasterCode = RasterCode;
      
      resolveInverses();
   }

   /**
    * Reads exactly seven entries by position, in the order of nonInverseAttributes, and ignores
    * any extra entries. A shorter list throws IndexOutOfBoundsException and an entry of the wrong
    * type throws ClassCastException; in either case the fields read before the failure keep their
    * new values.
    */
   void initialize(ArrayList<CloneableObject> parameters)
   {
      int i = 0;

      RepeatS = (IfcBoolean)parameters.get(i++);
      RepeatT = (IfcBoolean)parameters.get(i++);
      Mode = (IfcIdentifier)parameters.get(i++);
      TextureTransform = (IfcCartesianTransformationOperator2D)parameters.get(i++);
      // A raw cast, because the list holds CloneableObject; the element type of the list is not
      // checked here.
      Parameter = (LIST)parameters.get(i++);
      RasterFormat = (IfcIdentifier)parameters.get(i++);
      RasterCode = (IfcBinary)parameters.get(i++);
      resolveInverses();
   }

   /**
    * Drops the listeners after the superclass has done its part, so no later change reaches them.
    */
   void destruct()
   {
      super.destruct();
      listenerList = null;
   }

   private void resolveInverses()  // should be called from constructor and initialize!
   {
   }

   String[] getNonInverseAttributeTypes()
   {
      return nonInverseAttributes;
   }

   /**
    * Builds a new array on each call, parallel to nonInverseAttributes; the list slot maps to
    * LIST.class and so loses its element type.
    */
   Class[] getNonInverseAttributeClasses()
   {
      return new Class[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcCartesianTransformationOperator2D.class, LIST.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcBinary.class,
         };
   }

   /**
    * Returns a fresh empty set, so in this class the "*" branches of getStepLine are not taken. A
    * subclass that overrides this with attribute names makes those slots print "*".
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
      return redefinedDerivedAttributes;
   }

   /**
    * Appends one slot per attribute: "*" if the name is in the redefined set, the attribute's own
    * getStepParameter text if it is set, and "$" if it is null. The last slot closes with ");".
    * Example: line number 12 with every attribute null gives "#12=
    * IFCBLOBTEXTURE($,$,$,$,$,$,$);".
    */
   public String getStepLine()
   {
      String stepString = new String("#" + stepLineNumber + "= ");
      stepString = stepString.concat("IFCBLOBTEXTURE(");
      if (getRedefinedDerivedAttributeTypes().contains("RepeatS"))
         stepString = stepString.concat("*,");
      else if (RepeatS != null)
         stepString = stepString.concat(((RootInterface)RepeatS).getStepParameter(IfcBoolean.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("RepeatT"))
         stepString = stepString.concat("*,");
      else if (RepeatT != null)
         stepString = stepString.concat(((RootInterface)RepeatT).getStepParameter(IfcBoolean.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("Mode"))
         stepString = stepString.concat("*,");
      else if (Mode != null)
         stepString = stepString.concat(((RootInterface)Mode).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("TextureTransform"))
         stepString = stepString.concat("*,");
      else if (TextureTransform != null)
         stepString = stepString.concat(((RootInterface)TextureTransform).getStepParameter(IfcCartesianTransformationOperator2D.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      // The list is rendered with the isInterface flag of its element type, not that of LIST.
      if (getRedefinedDerivedAttributeTypes().contains("Parameter"))
         stepString = stepString.concat("*,");
      else if (Parameter != null)
         stepString = stepString.concat(((RootInterface)Parameter).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("RasterFormat"))
         stepString = stepString.concat("*,");
      else if (RasterFormat != null)
         stepString = stepString.concat(((RootInterface)RasterFormat).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
      else
         stepString = stepString.concat("$,");
      if (getRedefinedDerivedAttributeTypes().contains("RasterCode"))
         stepString = stepString.concat("*);");
      else if (RasterCode != null)
         stepString = stepString.concat(((RootInterface)RasterCode).getStepParameter(IfcBinary.class.isInterface()) + ");");
      else
         stepString = stepString.concat("$);");
      return stepString;
   }

   /**
    * Returns only the reference "#" plus the line number and ignores the flag; an entity that
    * points to this texture writes this text into its own line.
    */
   public String getStepParameter(boolean isSelectType)
   {
      return "#" + stepLineNumber;
   }

   public int getStepLineNumber()
   {
      return stepLineNumber;
   }

   void setStepLineNumber(int number)
   {
      stepLineNumber = number;
   }

   public void setRasterFormat (IfcIdentifier RasterFormat)
   {
      this.RasterFormat = RasterFormat;
      fireChangeEvent();
   }

   public IfcIdentifier getRasterFormat()
   {
      return RasterFormat;
   }

   public void setRasterCode (IfcBinary RasterCode)
   {
      this.RasterCode = RasterCode;
      fireChangeEvent();
   }

   public IfcBinary getRasterCode()
   {
      return RasterCode;
   }

   /**
    * Checks only four attributes, so Mode, TextureTransform and Parameter may be null without
    * appearing in the report.
    */
   AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport report = new AttributeCheckReport();

      report.addDemandedAttribute("RepeatS", (RepeatS != null));
      report.addDemandedAttribute("RepeatT", (RepeatT != null));
      report.addDemandedAttribute("RasterFormat", (RasterFormat != null));
      report.addDemandedAttribute("RasterCode", (RasterCode != null));

      return report;
   }

   void setStepParameter(ArrayList<CloneableObject> parameter)
   {
      stepParameter = parameter;
   }

   ArrayList<CloneableObject> getStepParameter()
   {
      return stepParameter;
   }

   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      // A capacity of 1 with a load factor of 1 sizes the set for a single listener; adding the
      // same listener twice keeps one entry.
      if (listenerList == null)
         listenerList = new HashSet<ObjectChangeListener>(1,1);
      listenerList.add(listener);
   }

   public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (listenerList == null)
         return;
      listenerList.remove(listener);
      // Releasing the empty set restores the null state that addObjectChangeListener and
      // fireChangeEvent test for.
      if (listenerList.size() == 0)
         listenerList = null;
   }

   public void removeAllObjectChangeListeners()
   {
      listenerList = null;
   }

   protected void fireChangeEvent()
   {
      if (listenerList == null)
         return;
      // Iterates over a copy, so a listener that adds or removes listeners inside its callback
      // does not cause a ConcurrentModificationException.
      for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
         listener.ifcModelObjectChange(this);
   }


   public Object clone()                  // full copy
   {
      IfcBlobTexture ifcBlobTexture = new IfcBlobTexture();

      if (RepeatS != null)
         ifcBlobTexture.setRepeatS((IfcBoolean) RepeatS.clone());
      if (RepeatT != null)
         ifcBlobTexture.setRepeatT((IfcBoolean) RepeatT.clone());
      if (Mode != null)
         ifcBlobTexture.setMode((IfcIdentifier) Mode.clone());
      if (TextureTransform != null)
         ifcBlobTexture.setTextureTransform((IfcCartesianTransformationOperator2D) TextureTransform.clone());
      if (Parameter != null)
         ifcBlobTexture.setParameter((LIST<IfcIdentifier>) Parameter.clone());
      if (RasterFormat != null)
         ifcBlobTexture.setRasterFormat((IfcIdentifier) RasterFormat.clone());
      if (RasterCode != null)
         ifcBlobTexture.setRasterCode((IfcBinary) RasterCode.clone());
      return ifcBlobTexture;
   }

   /**
    * The copy shares every attribute object with this one, so a change made inside a shared
    * attribute shows in both. The line number and listeners are not copied.
    */
   public Object shallowCopy()         // all instance objects are copied as reference only
   {
      IfcBlobTexture ifcBlobTexture = new IfcBlobTexture();

      if (RepeatS != null)
         ifcBlobTexture.setRepeatS((IfcBoolean)RepeatS);
      if (RepeatT != null)
         ifcBlobTexture.setRepeatT((IfcBoolean)RepeatT);
      if (Mode != null)
         ifcBlobTexture.setMode((IfcIdentifier)Mode);
      if (TextureTransform != null)
         ifcBlobTexture.setTextureTransform((IfcCartesianTransformationOperator2D)TextureTransform);
      if (Parameter != null)
         ifcBlobTexture.setParameter((LIST<IfcIdentifier>)Parameter);
      if (RasterFormat != null)
         ifcBlobTexture.setRasterFormat((IfcIdentifier)RasterFormat);
      if (RasterCode != null)
         ifcBlobTexture.setRasterCode((IfcBinary)RasterCode);
      return ifcBlobTexture;
   }

   @Override
   public String toString()
   {
      return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
   }

   public String getClassName()
   {
      return "IfcBlobTexture";
   }

   /**
    * This entity has no inverse attributes: setInverse ignores its input, and getInverse and
    * hasInverse answer null and false for any name.
    */
   void setInverse(String attributeName, Object value)
   {
   }

   Object getInverse(String attributeName)
   {
      return null;
   }

   boolean hasInverse(String attributeName)
   {
      return false;
   }
}
