package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/** An Manifold Solid BRep is the solid model representation of a solid objects, determined as
the interior of a boundary representation. It requires a closed shell in order to define that
object by the boundary faces specified by the connected face set of the closed shell.
NOTE
The MannifoldSolid BRep is a non-ambiguous solid model representation. Based on
the assumption to provide a manifold object representation the manifold solid BRep is used
for the exchange of solid models as well.<br><br>
This entity is an abstract supertype of:<br><br>
*  ENUMERATION OF (IfcFacetedBrep, IfcAdvancedBrep)<br><br>
*/
@SuppressWarnings("unchecked")
public abstract class IfcManifoldSolidBrep
    extends IfcSolidModel
    implements ClassInterface {


        

	//attribute types of the entity specifed in a seperate string Array
	private static final String[] nonInverseAttributes = {"IfcClosedShell" };

	//Attributes
	/** This closed shell is the outer boundary of the manifold solid BRep object.
	*/

	protected IfcClosedShell Outer;

    //own variables
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;
	protected int stepLineNumber;
	

	//constructors
	public IfcManifoldSolidBrep() {
	}

	/** This closed shell is the outer boundary of the manifold solid BRep object.
	*/
	public IfcManifoldSolidBrep(IfcClosedShell Outer)
	{
		// Assigns Outer without firing a change event, unlike setOuter.
		this.Outer = Outer;
		resolveInverses();
	}

	public void setParameters(IfcClosedShell Outer)
	{
		// Like the constructor, this assigns directly and notifies no listeners.
		this.Outer = Outer;
		resolveInverses();
	}

	@Override
        void initialize(ArrayList<CloneableObject> parameters) {
		// Parameters are positional: index 0 must hold the IfcClosedShell for Outer; an empty list
		// throws IndexOutOfBoundsException, another type throws ClassCastException, and a null
		// entry leaves Outer unset.
		Outer = (IfcClosedShell) parameters.get(0);
		//resolve Inverses
		resolveInverses();
	}
		
	@Override
        void destruct() {
		// Superclass state is released before the listener set is dropped.
		super.destruct();
		listenerList = null;
	}

	private void resolveInverses() {
	}

	//getters and setters
	
	@Override
	String[] getNonInverseAttributeTypes() {
            return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
            // Parallel to nonInverseAttributes: position 0 describes Outer, here by class and
            // there by type name.
            return new Class<?>[] {IfcClosedShell.class };
	}
	
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
            // A new empty set per call; a name listed here makes getStepLine write "*" for that
            // attribute.
            HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
            return redefinedDerivedAttributes;
	}

	
	@Override
	public String getStepLine() {
		// Produces e.g. "#7= IFCMANIFOLDSOLIDBREP(#5);" when Outer writes itself as #5, "*" in
		// place of #5 when Outer is redefined as derived, and "$" when Outer is null.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCMANIFOLDSOLIDBREP(");


		//Concatenating attribute: Outer

		if(getRedefinedDerivedAttributeTypes().contains("Outer")) stepString = stepString.concat("*);");
		else if(Outer != null) stepString = stepString.concat(((RootInterface) Outer).getStepParameter(IfcClosedShell.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		
		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// Other lines refer to this solid only as "#" plus its line number, e.g. "#7".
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

	
	/**
	 * Set: This closed shell is the outer boundary of the manifold solid BRep object.
	 * @param Outer IfcClosedShell
	 */
	public void setOuter(IfcClosedShell Outer)
	{
		this.Outer = Outer;
		// Listeners are notified only after the new value is in place.
		fireChangeEvent();
	}
	
	/**
	 * Get: This closed shell is the outer boundary of the manifold solid BRep object.
	 * @return {@link IfcClosedShell}
	 */
	public IfcClosedShell getOuter()
	{
		return this.Outer;
	}
	
	@Override
        AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Outer is the one required attribute; the report marks it missing while it is null.
		report.addDemandedAttribute("Outer", (Outer != null));
		return report;
	}

	
	
	@Override
        void setStepParameter(ArrayList<CloneableObject> parameter) {
		// Stores the list reference, not a copy.
		stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	
	
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Created on first use, sized for a single listener.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) return;
		listenerList.remove(listener);
		// An emptied set is dropped, keeping listenerList null or non-empty.
		if (listenerList.size() == 0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	@Override
	protected void fireChangeEvent() {
		if (listenerList == null) return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
	/**
	 * Each concrete subclass supplies its own clone and shallowCopy.
	 */
	@Override
	public abstract Object clone();

	@Override
	public abstract Object shallowCopy();

	/** Returns a simple, readable string representation of that object<br>
	 *  This is done by turning the line number in the step definition and the class name into a string
	 *   e.g. {@code "#12288 IfcFacetedBrep" }<br>
	 * @return returns the Stepfile Object Name.<br>  
	*/
	
	public String toString()
	{
		// Uses the runtime class, e.g. "#7 IfcFacetedBrep", while getClassName still returns
		// "IfcManifoldSolidBrep".
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	/** Returns the name of the current class as a string<br> 
	 * @return the class name - or in STEP terms STEP class - as a string
	*/
	
	public String getClassName() {
		return "IfcManifoldSolidBrep";
	}

	
        /**
         * There are no inverse attributes, so every name is ignored, read as null and reported
         * absent.
         */
        void setInverse(String attributeName, Object value) {}
        
        Object getInverse(String attributeName) { return null; }
        
        boolean hasInverse(String attributeName) { return false; }
	
}
