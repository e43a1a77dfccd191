/*
 * Extends the profile set usage with a second profile set and cardinal point for the end of a
 * tapered member, giving five attributes written as one STEP line. It redeclares its own step line
 * number, step parameter list and listener set, which hide the parent's fields of the same names,
 * so it overrides the methods that read them. Inherited setters such as setForProfileSet still
 * reach this class's listeners because fireChangeEvent is overridden. Attributes come from the
 * constructor, setParameters or initialize without events, or from setters with events.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcMaterialProfileSetUsageTapering extends IfcMaterialProfileSetUsage implements ClassInterface {

	/**
	 * Five type names in STEP order, the first three being the inherited attributes. Position i
	 * matches parameters.get(i) in initialize and the class at index i in
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {
		"IfcMaterialProfileSet"
	        ,
		"IfcCardinalPointReference"
	        ,
		"IfcPositiveLengthMeasure"
	        ,
		"IfcMaterialProfileSet"
	        ,
		"IfcCardinalPointReference"
	        
	};

    private ArrayList<CloneableObject> stepParameter = null;
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * Hides the parent's stepLineNumber, so a number set through this class's setStepLineNumber
     * lives only here. getStepLine, getStepParameter and toString in this class all go through
     * this field.
     */
    protected int stepLineNumber;
    protected IfcMaterialProfileSet ForProfileEndSet;

    protected IfcCardinalPointReference CardinalEndPoint;


	// Constructor

	public IfcMaterialProfileSetUsageTapering() {
	}

	/**
	* Constructor with all parameters as defined in the ifc schema.
	*/
	public IfcMaterialProfileSetUsageTapering(IfcMaterialProfileSet ForProfileSet, IfcCardinalPointReference CardinalPoint, IfcPositiveLengthMeasure ReferenceExtent, IfcMaterialProfileSet ForProfileEndSet, IfcCardinalPointReference CardinalEndPoint) {
		// Inherited protected fields are assigned directly after the implicit no-argument super
		// constructor. No change event fires, as in setParameters and initialize.
		this.ForProfileSet = ForProfileSet;
		this.CardinalPoint = CardinalPoint;
		this.ReferenceExtent = ReferenceExtent;
		this.ForProfileEndSet = ForProfileEndSet;
		this.CardinalEndPoint = CardinalEndPoint;
		// Calls this class's private resolveInverses, not the parent's; both are empty since
		// neither entity has inverse attributes.
		resolveInverses();
	}

	/**
	* Sets all parameters as defined in the ifc schema.
	*/
	public void setParameters(IfcMaterialProfileSet ForProfileSet, IfcCardinalPointReference CardinalPoint, IfcPositiveLengthMeasure ReferenceExtent, IfcMaterialProfileSet ForProfileEndSet, IfcCardinalPointReference CardinalEndPoint) {
		this.ForProfileSet = ForProfileSet;
		this.CardinalPoint = CardinalPoint;
		this.ReferenceExtent = ReferenceExtent;
		this.ForProfileEndSet = ForProfileEndSet;
		this.CardinalEndPoint = CardinalEndPoint;
		resolveInverses();
	}


	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Needs five entries in the same order as nonInverseAttributes. Fewer raises
		// IndexOutOfBoundsException and a mismatched entry raises ClassCastException, leaving the
		// earlier fields already assigned.
		ForProfileSet = (IfcMaterialProfileSet) parameters.get(0);
		CardinalPoint = (IfcCardinalPointReference) parameters.get(1);
		ReferenceExtent = (IfcPositiveLengthMeasure) parameters.get(2);
		ForProfileEndSet = (IfcMaterialProfileSet) parameters.get(3);
		CardinalEndPoint = (IfcCardinalPointReference) parameters.get(4);
		resolveInverses();
	}

	@Override
	void destruct() {
		// The parent teardown clears the parent's own listener field; this line clears the
		// separate set this class actually uses.
		super.destruct();
		listenerList = null;
	}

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
			, 
			IfcMaterialProfileSet.class
			, 
			IfcCardinalPointReference.class
			
		};
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// Returns a new empty set, so each of the five checks in getStepLine falls through to the
		// reference or $ branch.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// Same scheme as the parent with five slots, with only CardinalEndPoint closing with );.
		// With stepLineNumber 20, start and end profile sets yielding #5 and #6 and the rest null,
		// the output is #20= IFCMATERIALPROFILESETUSAGETAPERING(#5,$,$,#6,$);.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMATERIALPROFILESETUSAGETAPERING(");

		if(getRedefinedDerivedAttributeTypes().contains("ForProfileSet")) {
			stepString = stepString.concat("*,");
		} else if(ForProfileSet != null) {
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
			// ReferenceExtent is no longer last here, so it ends with a comma where the parent
			// writes );.
			stepString = stepString.concat("*,");
		} else if(ReferenceExtent != null) {
			stepString = stepString.concat(((RootInterface) ReferenceExtent).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("ForProfileEndSet")) {
			stepString = stepString.concat("*,");
		} else if(ForProfileEndSet != null) {
			stepString = stepString.concat(((RootInterface) ForProfileEndSet).getStepParameter(IfcMaterialProfileSet.class.isInterface()) + ",");
		} else {
			stepString = stepString.concat("$,");
		}

		if(getRedefinedDerivedAttributeTypes().contains("CardinalEndPoint")) {
			stepString = stepString.concat("*);");
		} else if(CardinalEndPoint != null) {
			stepString = stepString.concat(((RootInterface) CardinalEndPoint).getStepParameter(IfcCardinalPointReference.class.isInterface()) + ");");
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
		// Other entities refer to this one by #number alone, whatever isSelectType says.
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

	public void setForProfileEndSet(IfcMaterialProfileSet ForProfileEndSet) {
		this.ForProfileEndSet = ForProfileEndSet;
		// Runs this class's fireChangeEvent; the inherited setters for the first three attributes
		// reach the same override through dynamic dispatch.
		fireChangeEvent();
	}

	public IfcMaterialProfileSet getForProfileEndSet() {
		return ForProfileEndSet;
	}


    public void setCardinalEndPoint(IfcCardinalPointReference CardinalEndPoint) {
		this.CardinalEndPoint = CardinalEndPoint;
		fireChangeEvent();
	}

	public IfcCardinalPointReference getCardinalEndPoint() {
		return CardinalEndPoint;
	}

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("ForProfileSet", ForProfileSet != null);
		// Both the start and end profile sets are demanded; the cardinal points and reference
		// extent are optional.
		report.addDemandedAttribute("ForProfileEndSet", ForProfileEndSet != null);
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
			// Lazily created and separate from the hidden parent set, so listeners added here are
			// the ones fired by every setter on this object.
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
		if(listenerList.size() == 0) {
			// Nulling the empty set lets fireChangeEvent return at once.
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
		// A snapshot copy lets listeners unregister themselves while being notified.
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
		// Builds the copy with the five setters on a listener-free object, so their change events
		// reach no one. Each non-null attribute is replaced by its own clone, and the step line
		// number starts at 0.
		IfcMaterialProfileSetUsageTapering ifcMaterialProfileSetUsageTapering = new IfcMaterialProfileSetUsageTapering();
		if (ForProfileSet != null) {
			ifcMaterialProfileSetUsageTapering.setForProfileSet((IfcMaterialProfileSet) ForProfileSet.clone());
		}
		if (CardinalPoint != null) {
			ifcMaterialProfileSetUsageTapering.setCardinalPoint((IfcCardinalPointReference) CardinalPoint.clone());
		}
		if (ReferenceExtent != null) {
			ifcMaterialProfileSetUsageTapering.setReferenceExtent((IfcPositiveLengthMeasure) ReferenceExtent.clone());
		}
		if (ForProfileEndSet != null) {
			ifcMaterialProfileSetUsageTapering.setForProfileEndSet((IfcMaterialProfileSet) ForProfileEndSet.clone());
		}
		if (CardinalEndPoint != null) {
			ifcMaterialProfileSetUsageTapering.setCardinalEndPoint((IfcCardinalPointReference) CardinalEndPoint.clone());
		}
		return ifcMaterialProfileSetUsageTapering;
	}

	@Override
	public Object shallowCopy() {
		// Uses the same five setters as clone but passes the original references, so both objects
		// share attribute instances.
		IfcMaterialProfileSetUsageTapering ifcMaterialProfileSetUsageTapering = new IfcMaterialProfileSetUsageTapering();
		if (ForProfileSet != null) {
			ifcMaterialProfileSetUsageTapering.setForProfileSet(ForProfileSet);
		}
		if (CardinalPoint != null) {
			ifcMaterialProfileSetUsageTapering.setCardinalPoint(CardinalPoint);
		}
		if (ReferenceExtent != null) {
			ifcMaterialProfileSetUsageTapering.setReferenceExtent(ReferenceExtent);
		}
		if (ForProfileEndSet != null) {
			ifcMaterialProfileSetUsageTapering.setForProfileEndSet(ForProfileEndSet);
		}
		if (CardinalEndPoint != null) {
			ifcMaterialProfileSetUsageTapering.setCardinalEndPoint(CardinalEndPoint);
		}
		return ifcMaterialProfileSetUsageTapering;
	}

	@Override
	public String toString() {
		// getSimpleName gives the runtime class, which for this class equals the literal returned
		// by getClassName.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcMaterialProfileSetUsageTapering";
	}

	/**
	 * Inverse handling is empty: no attribute name is stored, read or reported as an inverse.
	 */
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
