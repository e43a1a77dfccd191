package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract; concrete subclasses must provide clone and shallowCopy.
 */
public  abstract class IfcCsgPrimitive3D extends  IfcGeometricRepresentationItem  implements ClassInterface,  IfcBooleanOperand,  IfcCsgSelect{


	/**
	 * The single entry must stay in step with index 0 in initialize and with
	 * getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {
			"IfcAxis2Placement3D"
	};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;

  

	/** forward and inverse attributes */
	protected IfcAxis2Placement3D Position;


	public IfcCsgPrimitive3D() {
	}

	public IfcCsgPrimitive3D( IfcAxis2Placement3D Position) {
		this.Position = Position;
		resolveInverses();
	}

	public void setParameters(IfcAxis2Placement3D Position) {
		this.Position = Position;
		resolveInverses();
	}


	/** assigns the read parameters to the attributes of the object */
	void initialize(ArrayList<CloneableObject> parameters) {
		// Expects at least one value; a value that is not an IfcAxis2Placement3D throws
		// ClassCastException.
		this.Position = (IfcAxis2Placement3D) parameters.get(0);
		resolveInverses();		
	}	


	/** releases the listeners of the object */
	void destruct() {
		super.destruct();
		listenerList = null;
	}


	/**
	 * Position adds nothing to any inverse attribute, so there is nothing to resolve.
	 */
	private void resolveInverses() {
	}



	/** returns the type names of all attributes which are neither inverse nor derived */
	/* package-private */ String[] getNonInverseAttributeTypes() {			
		return nonInverseAttributes;
	}
	/** returns the classes of all attributes which are neither inverse nor derived */
	/* package-private */ Class<?>[] getNonInverseAttributeClasses() {						
		return new Class<?>[] {
				IfcAxis2Placement3D.class
		};				
	}

	/** return a hashset with all AttributeNames which are redefined by derive. Also derive, only - no direct attributes. if an concrete class has no such parameter this is empty. */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<>();
		return redefinedDerivedAttributes;
	}


	/** returns the Line for writing out. all Links must implements RootInterface and so will return a Link as #[0-9]* */
	public String getStepLine()  {
		// Example: line number 5 with Position at line 7 gives "#5= IFCCSGPRIMITIVE3D(#7);", and
		// "#5= IFCCSGPRIMITIVE3D($);" when Position is null.
		String stepString = new String("#"+ stepLineNumber + "= ");
		stepString = stepString.concat("IFCCSGPRIMITIVE3D(");					



		if (this.getRedefinedDerivedAttributeTypes().contains("Position"))  {
			stepString = stepString.concat("*);");
		} else if  (this.Position!=null)  {
			// IfcAxis2Placement3D is a class, so the flag is false and Position is written as a
			// plain reference.
			stepString = stepString.concat(((RootInterface)(Position)).getStepParameter(IfcAxis2Placement3D.class.isInterface())+");");
		} else {
			stepString = stepString.concat("$);");
		}
		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		return "#"+ stepLineNumber;		
	}	

	/** gets the step line number */
	public int getStepLineNumber() {
		return stepLineNumber;
	}


	/** sets the step line number */
	/* package-private */ void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}


	public void setPosition(IfcAxis2Placement3D Position) {
		this.Position = Position;
		fireChangeEvent();
	}	
	public IfcAxis2Placement3D getPosition() {
		return this.Position;			
	}



	/* package-private */ AttributeCheckReport checkDemandedAttributes() {		
		AttributeCheckReport report = new AttributeCheckReport();
		// Position is the only attribute, and it is required.
		report.addDemandedAttribute("Position",Position!= null);		
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Sized for a single listener with load factor 1; the set grows when more are added.
			listenerList = new HashSet<>(1, 1);
		}		
		listenerList.add(listener);
	}


	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);

		// Returning to null lets fireChangeEvent exit early.
		if (listenerList.size() == 0 ) {
			listenerList = null; 	
		}
	}	

	public void removeAllObjectChangeListeners() {
		listenerList = null;		
	}


	/** notifies all registered listeners that this object has changed */
	protected void fireChangeEvent() {			
		if (listenerList == null) return;

		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}	

	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();
	

	@Override
	public String toString() {
		// The runtime class is always a concrete subclass, so its simple name is shown, e.g. "#5 "
		// followed by that subclass name.
		return "#"+this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName() {
		return "IfcCsgPrimitive3D";
	}


	@Override
	/* package-private */ void setInverse(String attributeName, Object value) {		
	}
	@Override
	/* package-private */ Object getInverse(String attributeName) {
		return null;
	}
	@Override
	/* package-private */ boolean hasInverse(String attributeName) {
		return false;
	}



}
