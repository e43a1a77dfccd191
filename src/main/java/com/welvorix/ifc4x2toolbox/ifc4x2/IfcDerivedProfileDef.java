/*
 * Holds a derived profile: the inherited profile type and name, plus a parent profile, a 2D
 * transformation operator and a label, and writes them out as one STEP entity line. The five
 * attributes arrive through the argument constructor, setParameters or the positional initialize.
 * Each of these ends by calling resolveInverses, which is empty here. getStepLine renders the
 * attributes in declaration order. Other entities refer to this one through getStepParameter,
 * which is built from the number given to setStepLineNumber. The single-attribute setters notify
 * registered listeners, and clone and shallowCopy fill a fresh instance through those setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcDerivedProfileDef extends IfcProfileDef implements ClassInterface {
  
  /**
   * Type names of the five non-inverse attributes in STEP order, starting with the two inherited
   * ones; IfcLabel appears twice because ProfileName and Label both use it. Index i here matches
   * index i of getNonInverseAttributeClasses and of the list read by initialize.
   */
  private static final String[] nonInverseAttributes = 
    {
    "IfcProfileTypeEnum"
    ,"IfcLabel"
    ,"IfcProfileDef"
    ,"IfcCartesianTransformationOperator2D"
    ,"IfcLabel"
    };
  
  /**
   * Stored by setStepParameter and handed back unchanged by getStepParameter(); no other member
   * reads it.
   */
  private ArrayList<CloneableObject> stepParameter = null;
  
  /**
   * Created on the first addObjectChangeListener and reset to null once emptied, so null means no
   * listeners and fireChangeEvent returns at once.
   */
  private HashSet<ObjectChangeListener> listenerList = null;
  
  /**
   * STEP instance number, 0 until setStepLineNumber runs; it prefixes the entity line and forms
   * the "#n" reference.
   */
  protected int stepLineNumber;
  
  protected IfcProfileDef ParentProfile;
  
  protected IfcCartesianTransformationOperator2D Operator;
  
  protected IfcLabel Label;
  
  /**
   * Leaves every attribute null; clone and shallowCopy start from this and then fill fields
   * through setters.
   */
  public IfcDerivedProfileDef() {}
  
  public IfcDerivedProfileDef (
    IfcProfileTypeEnum ProfileType,
    IfcLabel ProfileName,
    IfcProfileDef ParentProfile,
    IfcCartesianTransformationOperator2D Operator,
    IfcLabel Label
    ) {
  // Fields are assigned directly rather than through setters, so no change event fires while
  // constructing.
  super();
  this.ProfileType = ProfileType;
  this.ProfileName = ProfileName;
  this.ParentProfile = ParentProfile;
  this.Operator = Operator;
  this.Label = Label;
  resolveInverses();
  }
  
  public void setParameters (
    IfcProfileTypeEnum ProfileType,
    IfcLabel ProfileName,
    IfcProfileDef ParentProfile,
    IfcCartesianTransformationOperator2D Operator,
    IfcLabel Label
      ) {
    // Direct assignment, so unlike setParentProfile and the other setters, no listener is
    // notified.
    this.ProfileType = ProfileType;
    this.ProfileName = ProfileName;
    this.ParentProfile = ParentProfile;
    this.Operator = Operator;
    this.Label = Label;
    resolveInverses();
    }
  
  @Override
  void initialize(final ArrayList<CloneableObject> parameters) {
    // Positional: the list needs at least five entries in the order type, name, parent, operator,
    // label. A shorter list throws IndexOutOfBoundsException, a mismatched entry throws
    // ClassCastException, and a null entry leaves that attribute null.
    this.ProfileType = (IfcProfileTypeEnum) parameters.get(0);
    this.ProfileName = (IfcLabel) parameters.get(1);
    this.ParentProfile = (IfcProfileDef) parameters.get(2);
    this.Operator = (IfcCartesianTransformationOperator2D) parameters.get(3);
    this.Label = (IfcLabel) parameters.get(4);
    resolveInverses();
    }
  
  @Override
  void destruct() {
    super.destruct();
    listenerList = null;
  }
  
  @SuppressWarnings("unchecked")
  private void resolveInverses() {
  }

  
  
  @Override
  String[] getNonInverseAttributeTypes() {
    return nonInverseAttributes;
  }
  
  
  
  @Override
  Class<?>[] getNonInverseAttributeClasses() {
    // A new array on each call; its length and order must match nonInverseAttributes.
    return new Class[] {
    IfcProfileTypeEnum.class,
    IfcLabel.class,
    IfcProfileDef.class,
    IfcCartesianTransformationOperator2D.class,
    IfcLabel.class
    };
  }
  
  
  
  @Override
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        
    // Always empty here, so getStepLine never writes "*" for this type; a new set is built on
    // every call, five times per getStepLine.
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    
    return redefinedDerivedAttributes;
  }
  
  @Override
  public String getStepLine() {
    // Example: number 12, name and label null, with the type, parent and operator rendering as T,
    // #5 and #7 gives "#12= IFCDERIVEDPROFILEDEF(T,$,#5,#7,$);".
    String stepString = new String("#" + stepLineNumber + "= ");
    stepString = stepString.concat("IFCDERIVEDPROFILEDEF(");
    
        // Each set attribute is cast to RootInterface and given, as its isSelectType flag, whether
        // the declared attribute type is an interface.
        if (getRedefinedDerivedAttributeTypes().contains("ProfileType")) {
          stepString = stepString.concat("*,");
        } else if (ProfileType != null) {
          stepString = stepString.concat(
            ((RootInterface)this.ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("ProfileName")) {
          stepString = stepString.concat("*,");
        } else if (ProfileName != null) {
          stepString = stepString.concat(
            ((RootInterface)this.ProfileName).getStepParameter(IfcLabel.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("ParentProfile")) {
          stepString = stepString.concat("*,");
        } else if (ParentProfile != null) {
          stepString = stepString.concat(
            ((RootInterface)this.ParentProfile).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        if (getRedefinedDerivedAttributeTypes().contains("Operator")) {
          stepString = stepString.concat("*,");
        } else if (Operator != null) {
          stepString = stepString.concat(
            ((RootInterface)this.Operator).getStepParameter(IfcCartesianTransformationOperator2D.class.isInterface()) + ",");
        } else {
          stepString = stepString.concat("$,");
        }
        
        // The last attribute closes the list with ");" where the others add a comma.
        if (getRedefinedDerivedAttributeTypes().contains("Label")) {
          stepString = stepString.concat("*);");
        } else if (Label != null) {
          stepString = stepString.concat(
            ((RootInterface)this.Label).getStepParameter(IfcLabel.class.isInterface()) + ");");
        } else {
          stepString = stepString.concat("$);");
        }
        
    return stepString;
  }
  
  @Override
  public String getStepParameter(boolean isSelectType) {
    // Ignores isSelectType; references always use the instance number alone.
    return "#" + stepLineNumber;
  }
  
  @Override
  public int getStepLineNumber() {
    return this.stepLineNumber;
  }
  
  @Override
  void setStepLineNumber(int number) {
    this.stepLineNumber = number;
  }
  
  /**
   * Fires the change event after every assignment, even when the value is unchanged.
   */
  public void setParentProfile(final IfcProfileDef ParentProfile) {
    this.ParentProfile = ParentProfile;
    fireChangeEvent();
  }
  
  /**
   * Get the attribute ParentProfile. For details see {@link #setParentProfile(IfcProfileDef)}
   */
  public IfcProfileDef getParentProfile() {
    return this.ParentProfile;
  }
  
  public void setOperator(final IfcCartesianTransformationOperator2D Operator) {
    this.Operator = Operator;
    fireChangeEvent();
  }
  
  /**
   * Get the attribute Operator. For details see {@link #setOperator(IfcCartesianTransformationOperator2D)}
   */
  public IfcCartesianTransformationOperator2D getOperator() {
    return this.Operator;
  }
  
  public void setLabel(final IfcLabel Label) {
    this.Label = Label;
    fireChangeEvent();
  }
  
  /**
   * Get the attribute Label. For details see {@link #setLabel(IfcLabel)}
   */
  public IfcLabel getLabel() {
    return this.Label;
  }
  
  
  
  @Override
  AttributeCheckReport checkDemandedAttributes() {
    // Only ProfileType, ParentProfile and Operator are checked, and only for non-null; ProfileName
    // and Label are not reported.
    AttributeCheckReport report = new AttributeCheckReport();
      report.addDemandedAttribute(
        "ProfileType",
        ProfileType != null);
      report.addDemandedAttribute(
        "ParentProfile",
        ParentProfile != null);
      report.addDemandedAttribute(
        "Operator",
        Operator != null);
  return report;
  }
  
  
  
  @Override
  void setStepParameter(final ArrayList<CloneableObject> parameter) {
    this.stepParameter = parameter;
  }
  
  @Override
  ArrayList<CloneableObject> getStepParameter() {
    return this.stepParameter;
  }
  
  @Override
  public void addObjectChangeListener(final ObjectChangeListener listener) {
    if (listenerList == null) {
      // Capacity 1 with load factor 1 lets a set holding a single listener avoid resizing.
      listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
    }
    listenerList.add(listener);
  }
  
  @Override
  public void removeObjectChangeListener(final ObjectChangeListener listener) {
    if (listenerList == null) {
      return;
    }
    listenerList.remove(listener);
    if (listenerList.size() == 0) {
      listenerList = null;
    }
  }
  
  @Override
  public void removeAllObjectChangeListeners() {
    listenerList = null;
  }
  
  @Override
  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // Iterates over a copy, so a listener may add or remove listeners during its callback without
    // a ConcurrentModificationException.
    for (final ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }
  
  @Override
  public Object clone() {
    // The new instance has no listeners, so the setters below fire nothing; stepLineNumber and
    // stepParameter are not copied, leaving the clone at number 0.
    IfcDerivedProfileDef ifcDerivedProfileDef = new IfcDerivedProfileDef();
    if (this.ProfileType != null) {
      ifcDerivedProfileDef.setProfileType(
        (IfcProfileTypeEnum) this.ProfileType.clone()
      );
    }
    if (this.ProfileName != null) {
      ifcDerivedProfileDef.setProfileName(
        (IfcLabel) this.ProfileName.clone()
      );
    }
    if (this.ParentProfile != null) {
      ifcDerivedProfileDef.setParentProfile(
        (IfcProfileDef) this.ParentProfile.clone()
      );
    }
    if (this.Operator != null) {
      ifcDerivedProfileDef.setOperator(
        (IfcCartesianTransformationOperator2D) this.Operator.clone()
      );
    }
    if (this.Label != null) {
      ifcDerivedProfileDef.setLabel(
        (IfcLabel) this.Label.clone()
      );
    }
    return ifcDerivedProfileDef;
  }
  
  @Override
  public Object shallowCopy() {
    // Same steps as clone, but the copy shares the very attribute objects; the casts change
    // nothing.
    IfcDerivedProfileDef ifcDerivedProfileDef = new IfcDerivedProfileDef();
    if (this.ProfileType != null) {
      ifcDerivedProfileDef.setProfileType(
        (IfcProfileTypeEnum) this.ProfileType
      );
    }
    if (this.ProfileName != null) {
      ifcDerivedProfileDef.setProfileName(
        (IfcLabel) this.ProfileName
      );
    }
    if (this.ParentProfile != null) {
      ifcDerivedProfileDef.setParentProfile(
        (IfcProfileDef) this.ParentProfile
      );
    }
    if (this.Operator != null) {
      ifcDerivedProfileDef.setOperator(
        (IfcCartesianTransformationOperator2D) this.Operator
      );
    }
    if (this.Label != null) {
      ifcDerivedProfileDef.setLabel(
        (IfcLabel) this.Label
      );
    }
    return ifcDerivedProfileDef;
  }
  
  @Override
  public String toString() {
    // Gives, for example, "#12 IfcDerivedProfileDef"; getSimpleName follows the runtime class,
    // while getClassName returns a fixed string.
    return      "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
  }
  
  @Override
  public String getClassName()
  {
    return "IfcDerivedProfileDef";
  }

/**
 * This type has no inverse attributes: setInverse ignores its input, getInverse returns null and
 * hasInverse returns false for any name.
 */
@Override
void setInverse(String attributeName, Object attributeValue) {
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
