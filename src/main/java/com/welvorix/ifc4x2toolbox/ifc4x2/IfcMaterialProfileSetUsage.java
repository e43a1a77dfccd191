/*
 * Holds a material profile set usage entity with three attributes and writes it as one STEP line.
 * The attributes are a profile set, a cardinal point and a reference extent. They arrive through
 * the full constructor, setParameters, or initialize from a parsed parameter list, or through the
 * individual setters, and only the setters notify change listeners. getStepLine uses the number
 * stored by setStepLineNumber and asks each referenced attribute for its own step parameter. The
 * listener set is created lazily and dropped when empty, so null means no listeners.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMaterialProfileSetUsage extends IfcMaterialUsageDefinition implements ClassInterface {

	/**
	 * Type names of the non-inverse attributes in STEP order. Index i here matches
	 * parameters.get(i) in initialize and entry i of getNonInverseAttributeClasses, so all three
	 * must change together.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcMaterialProfileSet"
	        ,
		"IfcCardinalPointReference"
	        ,
		"IfcPositiveLengthMeasure"
	        
	};

    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Number written after # both in this entity's own line and wherever another entity refers to
     * it; it stays 0 until setStepLineNumber is called.
     */
    protected int stepLineNumber;
    protected IfcMaterialProfileSet ForProfileSet;

    protected IfcCardinalPointReference CardinalPoint;

    protected IfcPositiveLengthMeasure ReferenceExtent;


	// Constructor

	public IfcMaterialProfileSetUsage() {
	}

	/**
	* Constructor with all parameters as defined in the ifc schema.
	*/
	public IfcMaterialProfileSetUsage(IfcMaterialProfileSet ForProfileSet, IfcCardinalPointReference CardinalPoint, IfcPositiveLengthMeasure ReferenceExtent) {
		// Fields are assigned directly without fireChangeEvent, so no listener hears construction;
		// the same holds for setParameters and initialize.
		this.ForProfileSet = ForProfileSet;
		this.CardinalPoint = CardinalPoint;
		this.ReferenceExtent = ReferenceExtent;
		resolveInverses();
	}

	/**
	* Sets all parameters as defined in the ifc schema.
	*/
	public void setParameters(IfcMaterialProfileSet ForProfileSet, IfcCardinalPointReference CardinalPoint, IfcPositiveLengthMeasure ReferenceExtent) {
		this.ForProfileSet = ForProfileSet;
		this.CardinalPoint = CardinalPoint;
		this.ReferenceExtent = ReferenceExtent;
		resolveInverses();
	}


	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Expects at least three entries in schema order. A shorter list throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
		ForProfileSet = (IfcMaterialProfileSet) parameters.get(0);
		CardinalPoint = (IfcCardinalPointReference) parameters.get(1);
		ReferenceExtent = (IfcPositiveLengthMeasure) parameters.get(2);
		resolveInverses();
	}

	@Override
	void destruct() {
		super.destruct();
		listenerList = null;
	}

    /**
     * Empty because this entity declares no inverse attributes; the inverse accessors at the end
     * of the class are likewise no-ops.
     */
    private void resolveInverses() {
    }


	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		return new Class[] {
			IfcMaterialProfileSet.class
			, 
			IfcCardinalPointReference.class
			, 
			IfcPositiveLengthMeasure.class
			
		};
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Returns a fresh empty set on each call, so none of getStepLine's asterisk branches are
		// taken and every attribute is written as a reference or $.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Builds the line attribute by attribute. A set attribute contributes the string from its
		// own getStepParameter, an unset one contributes $, and only the last slot closes with );
		// instead of a comma. With stepLineNumber 12, a profile set whose parameter is #5 and the
		// other two null, the result is #12= IFCMATERIALPROFILESETUSAGE(#5,$,$);.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMATERIALPROFILESETUSAGE(");

		if(getRedefinedDerivedAttributeTypes().contains("ForProfileSet")) {
			stepString = stepString.concat("*,");
		} else if(ForProfileSet != null) {
			// The flag passed down is whether the attribute's declared type is an interface,
			// letting the referenced object choose its format.
			stepString = stepString.concat(((RootInterface) ForProfileSet).getStepParameter(IfcMaterialProfileSet.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("CardinalPoint")) {
			stepString = stepString.concat("*,");
		} else if(CardinalPoint != null) {
			stepString = stepString.concat(((RootInterface) CardinalPoint).getStepParameter(IfcCardinalPointReference.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("ReferenceExtent")) {
			stepString = stepString.concat("*);");
		} else if(ReferenceExtent != null) {
			stepString = stepString.concat(((RootInterface) ReferenceExtent).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

    /**
	 * Returns the unique step parameter consisting of the concatenation of
	 * a leading #-sign and the step line number.
	 */
    @Override
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}

	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}

	public void setForProfileSet(IfcMaterialProfileSet ForProfileSet) {
		this.ForProfileSet = ForProfileSet;
		fireChangeEvent();
	}

	public IfcMaterialProfileSet getForProfileSet() {
		return ForProfileSet;
	}


    public void setCardinalPoint(IfcCardinalPointReference CardinalPoint) {
		this.CardinalPoint = CardinalPoint;
		fireChangeEvent();
	}

	public IfcCardinalPointReference getCardinalPoint() {
		return CardinalPoint;
	}


    public void setReferenceExtent(IfcPositiveLengthMeasure ReferenceExtent) {
		this.ReferenceExtent = ReferenceExtent;
		fireChangeEvent();
	}

	public IfcPositiveLengthMeasure getReferenceExtent() {
		return ReferenceExtent;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only ForProfileSet is demanded; CardinalPoint and ReferenceExtent may stay null and are
		// then written as $.
		report.addDemandedAttribute("ForProfileSet", ForProfileSet != null);
		return report;
	}

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			// Created on first use with initial capacity 1 and load factor 1; adding a listener
			// already present leaves the set unchanged.
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		listenerList.add(listener);
    }

    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Dropping the emptied set keeps the rule that null means no listeners, which
		// fireChangeEvent relies on to return early.
		if(listenerList.size() == 0) {
			listenerList = null;
		}
    }

    @Override
    public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
    protected void fireChangeEvent() {
		if(listenerList == null) {
			return;
		}
		// Iterates over a copy, so a listener may add or remove listeners during notification
		// without a ConcurrentModificationException on the live set.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

    /**
     * Creates a new instance of the object which is a deep copy of the
     * original object. All attributes are cloned as well.
     */
	@Override
	public Object clone() {
		// Each non-null attribute is cloned through its own clone and set through the setters.
		// Those setters fire change events on the new object, which has no listeners yet, so no
		// listener is called.
		IfcMaterialProfileSetUsage ifcMaterialProfileSetUsage = new IfcMaterialProfileSetUsage();
		if (ForProfileSet != null) {
			ifcMaterialProfileSetUsage.setForProfileSet((IfcMaterialProfileSet) ForProfileSet.clone());
		}
		if (CardinalPoint != null) {
			ifcMaterialProfileSetUsage.setCardinalPoint((IfcCardinalPointReference) CardinalPoint.clone());
		}
		if (ReferenceExtent != null) {
			ifcMaterialProfileSetUsage.setReferenceExtent((IfcPositiveLengthMeasure) ReferenceExtent.clone());
		}
		return ifcMaterialProfileSetUsage;
	}

	@Override
	public Object shallowCopy() {
		// Shares the same attribute objects rather than cloning them, so changes inside an
		// attribute show through both copies. The step line number and listeners are not carried
		// over.
		IfcMaterialProfileSetUsage ifcMaterialProfileSetUsage = new IfcMaterialProfileSetUsage();
		if (ForProfileSet != null) {
			ifcMaterialProfileSetUsage.setForProfileSet(ForProfileSet);
		}
		if (CardinalPoint != null) {
			ifcMaterialProfileSetUsage.setCardinalPoint(CardinalPoint);
		}
		if (ReferenceExtent != null) {
			ifcMaterialProfileSetUsage.setReferenceExtent(ReferenceExtent);
		}
		return ifcMaterialProfileSetUsage;
	}

	@Override
	public String toString() {
		// Uses the runtime simple class name, whereas getClassName returns a fixed literal.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcMaterialProfileSetUsage";
	}

	@Override
	void setInverse(String attributeName, Object value) {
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
