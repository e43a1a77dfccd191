/*
 * Holds the four attributes of an IFC surface of linear extrusion and writes them as one STEP
 * line. SweptCurve and Position are inherited, while ExtrudedDirection and Depth are held here.
 * The constructor, setParameters and initialize fill the attributes in nonInverseAttributes order,
 * and getStepLine writes them back in that order. Other lines refer to this object as '#n'. No
 * inverse sets are maintained for its attributes.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcSurfaceOfLinearExtrusion extends IfcSweptSurface implements ClassInterface  {
	/**
	 * Order matches getNonInverseAttributeClasses and the indexes initialize reads: profile 0,
	 * position 1, direction 2, depth 3.
	 */
	private static final String []nonInverseAttributes = {"IfcProfileDef","IfcAxis2Placement3D","IfcDirection","IfcLengthMeasure"};


	private ArrayList<CloneableObject> stepParameter = null;
  private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
  protected IfcDirection ExtrudedDirection;
  protected IfcLengthMeasure Depth;
	
	public IfcSurfaceOfLinearExtrusion() {

	}

	public IfcSurfaceOfLinearExtrusion(IfcProfileDef SweptCurve,IfcAxis2Placement3D Position,IfcDirection ExtrudedDirection,IfcLengthMeasure Depth) {
		this.SweptCurve = SweptCurve;
		this.Position = Position;
		this.ExtrudedDirection = ExtrudedDirection;
		this.Depth = Depth;
		resolveInverses();
	}

  public void setParameters(IfcProfileDef SweptCurve,IfcAxis2Placement3D Position,IfcDirection ExtrudedDirection,IfcLengthMeasure Depth) {
   this.SweptCurve = SweptCurve;
   this.Position = Position;
   this.ExtrudedDirection = ExtrudedDirection;
   this.Depth = Depth;
   resolveInverses();
  }


	/**
	 * Needs at least four entries. A short list or a wrong type at an index throws, and null
	 * entries leave attributes unset.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		SweptCurve = (IfcProfileDef) parameters.get(0);
		Position = (IfcAxis2Placement3D) parameters.get(1);
		ExtrudedDirection = (IfcDirection) parameters.get(2);
		Depth = (IfcLengthMeasure) parameters.get(3);
		resolveInverses();
	}

  void destruct() {
		super.destruct();
		listenerList = null;
	}

	/**
	 * Empty, unlike IfcSurfaceFeature, which registers itself with its placement and shape.
	 */
	private void resolveInverses() {
	}

	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

  Class <?> []getNonInverseAttributeClasses() {
		return new Class<?>[]{IfcProfileDef.class,IfcAxis2Placement3D.class,IfcDirection.class,IfcLengthMeasure.class};
	}

  /**
   * Always empty here, so '*' appears in getStepLine only if a subclass overrides this.
   */
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
    return redefinedDerivedAttributes;
  }

	/**
	 * Writes the four attributes with '$' for null, and the last one closes with ');'. With n = 7
	 * and nothing set, the result is '#7= IFCSURFACEOFLINEAREXTRUSION($,$,$,$);', which
	 * checkDemandedAttributes would flag for three attributes.
	 */
	public String getStepLine() {
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCSURFACEOFLINEAREXTRUSION(");
    if(getRedefinedDerivedAttributeTypes().contains("SweptCurve")) {
      stepString = stepString.concat("*,");
    } else if (SweptCurve != null) {
			stepString = stepString.concat(((RootInterface) SweptCurve).getStepParameter(IfcProfileDef.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("Position")) {
      stepString = stepString.concat("*,");
    } else if (Position != null) {
			stepString = stepString.concat(((RootInterface) Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("ExtrudedDirection")) {
      stepString = stepString.concat("*,");
    } else if (ExtrudedDirection != null) {
			stepString = stepString.concat(((RootInterface) ExtrudedDirection).getStepParameter(IfcDirection.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}
    if(getRedefinedDerivedAttributeTypes().contains("Depth")) {
      stepString = stepString.concat("*);");
    } else if (Depth != null) {
			stepString = stepString.concat(((RootInterface) Depth).getStepParameter(IfcLengthMeasure.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

  void setStepLineNumber(int number) {
    stepLineNumber = number;
  }

  public void setExtrudedDirection(IfcDirection ExtrudedDirection) {
    this.ExtrudedDirection = ExtrudedDirection;
    fireChangeEvent();
  }

  public IfcDirection getExtrudedDirection() {
    return ExtrudedDirection;
  }
  public void setDepth(IfcLengthMeasure Depth) {
    this.Depth = Depth;
    fireChangeEvent();
  }

  public IfcLengthMeasure getDepth() {
    return Depth;
  }

	/**
	 * Position is not demanded, so a null Position still passes while the other three must be set.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("SweptCurve", SweptCurve != null);
		report.addDemandedAttribute("ExtrudedDirection", ExtrudedDirection != null);
		report.addDemandedAttribute("Depth", Depth != null);
		return report;
	}

  void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

  public void addObjectChangeListener(ObjectChangeListener listener) {
    if (listenerList == null) {
      listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
    }
    listenerList.add(listener);
  }

	public void removeObjectChangeListener(ObjectChangeListener listener) {
    if(listenerList == null) {
      return;
    }
		listenerList.remove(listener);
    // Null again once empty, which matches the null check in fireChangeEvent.
    if (listenerList.size() == 0) {
    	listenerList = null;
    }
  }


	public void removeAllObjectChangeListeners() {
    listenerList = null;
  }

  protected void fireChangeEvent() {
    if (listenerList == null) {
      return;
    }
    // No fixed call order.
    for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
      listener.ifcModelObjectChange(this);
    }
  }

  /**
   * Clones each non-null attribute. The copy keeps stepLineNumber 0 and has no listeners, so
   * setExtrudedDirection and setDepth fire on it to nobody.
   */
  public Object clone() {
    IfcSurfaceOfLinearExtrusion ifcSurfaceOfLinearExtrusion = new IfcSurfaceOfLinearExtrusion();
    if (SweptCurve != null) ifcSurfaceOfLinearExtrusion.setSweptCurve((IfcProfileDef) SweptCurve.clone());
    if (Position != null) ifcSurfaceOfLinearExtrusion.setPosition((IfcAxis2Placement3D) Position.clone());
    if (ExtrudedDirection != null) ifcSurfaceOfLinearExtrusion.setExtrudedDirection((IfcDirection) ExtrudedDirection.clone());
    if (Depth != null) ifcSurfaceOfLinearExtrusion.setDepth((IfcLengthMeasure) Depth.clone());
    return ifcSurfaceOfLinearExtrusion;
  }

    /**
     * Shares the attribute objects instead of cloning them; the line number and listeners are not
     * copied.
     */
    public Object shallowCopy() {
    IfcSurfaceOfLinearExtrusion ifcSurfaceOfLinearExtrusion = new IfcSurfaceOfLinearExtrusion();
    if (SweptCurve != null) ifcSurfaceOfLinearExtrusion.setSweptCurve(SweptCurve);
    if (Position != null) ifcSurfaceOfLinearExtrusion.setPosition(Position);
    if (ExtrudedDirection != null) ifcSurfaceOfLinearExtrusion.setExtrudedDirection(ExtrudedDirection);
    if (Depth != null) ifcSurfaceOfLinearExtrusion.setDepth(Depth);
    return ifcSurfaceOfLinearExtrusion;
  }


	public String toString() {
    return new String("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

  public String getClassName() {
    return "IfcSurfaceOfLinearExtrusion";
  }

	/**
	 * Holds no inverse attributes, so any name is ignored or reported absent.
	 */
	void setInverse(String attributeName, Object value) {
		   return;
	}

	Object getInverse(String attributeName) {
      return null;
	}

	boolean hasInverse(String attributeName)  {
		   return false;
	}


}
