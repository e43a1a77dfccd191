/*
 * Models one IFC4X2 edge curve made of two vertices, a curve and a boolean, and writes it as a
 * single STEP line. Attributes arrive through the constructor, setParameters or the positional
 * list in initialize. Each of these paths ends with resolveInverses, which does nothing here.
 * getStepLine writes the attributes in declared order. The EdgeGeometry and SameSense setters
 * notify registered listeners through fireChangeEvent. clone calls clone on each non-null
 * attribute, while shallowCopy reuses the same references.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Basic class to handle an IfcEdgeCurve class from the schema IFC4X2
 */
public class IfcEdgeCurve extends IfcEdge implements ClassInterface, IfcCurveOrEdgeCurve {

    // Fields
    private static final String[] nonInverseAttributes = {"IfcVertex", "IfcVertex", "IfcCurve", "IfcBoolean"};
    /**
     * Raw parameter list stored by setStepParameter; it stays null until that call, and only
     * getStepParameter reads it back.
     */
    private ArrayList<CloneableObject> stepParameter = null;


    /**
     * Created lazily by addObjectChangeListener and set back to null once emptied, so null means
     * no listeners are registered.
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    //Attributes
    protected int stepLineNumber; //number of the instance in a Step file

    // EdgeStart and EdgeEnd are inherited from IfcEdge
    protected IfcCurve EdgeGeometry;
    protected IfcBoolean SameSense;

    // Constructors

    public IfcEdgeCurve()  { }
    
        /**
         * Assigns all four attributes directly, so no change event fires, then calls
         * resolveInverses.
         */
        public IfcEdgeCurve(IfcVertex EdgeStart, IfcVertex EdgeEnd, IfcCurve EdgeGeometry, IfcBoolean SameSense )  {

           this.EdgeStart = EdgeStart;
           this.EdgeEnd = EdgeEnd;
           this.EdgeGeometry = EdgeGeometry;
           this.SameSense = SameSense;
        resolveInverses();
        }

        // Methods to set/access attributes from class IfcEdgeCurve

        public void setParameters(IfcVertex EdgeStart, IfcVertex EdgeEnd, IfcCurve EdgeGeometry, IfcBoolean SameSense ) {
        this.EdgeStart = EdgeStart;
           this.EdgeEnd = EdgeEnd;
           this.EdgeGeometry = EdgeGeometry;
           this.SameSense = SameSense;
            resolveInverses();
        }

        // Methods for initializing and destroying the class
    
        void initialize(ArrayList<CloneableObject> parameters) {

      // Positions are fixed: 0 start vertex, 1 end vertex, 2 curve, 3 boolean, the same order as
      // nonInverseAttributes. A list shorter than four throws IndexOutOfBoundsException, and an
      // element of the wrong type throws ClassCastException.
      EdgeStart = (IfcVertex) parameters.get(0);
            EdgeEnd = (IfcVertex) parameters.get(1);
            EdgeGeometry = (IfcCurve) parameters.get(2);
            SameSense = (IfcBoolean) parameters.get(3);

            resolveInverses();
        }

   void destruct() {
    //destroy the class;
    super.destruct();
    // Drops every listener reference after the superclass teardown has run.
    listenerList = null;
    }

    private void resolveInverses() {
    
    }

        // Methods that give information about attributes

    String[] getNonInverseAttributeTypes() {
        // Returns the shared static array itself, so a caller writing into it changes the result
        // for every instance.
        return nonInverseAttributes;
    }


    Class<?>[] getNonInverseAttributeClasses() {
        // A new array is built on each call, in the same order as nonInverseAttributes.
        Class<?>[] nonInverseAttributeClasses = { IfcVertex.class, IfcVertex.class, IfcCurve.class, IfcBoolean.class };
        return  nonInverseAttributeClasses;
    }

    protected HashSet<String> getRedefinedDerivedAttributeTypes() {
        // Collects the attributes redefined as derived in this class;
        // these are written as "*" in the Step line
        HashSet<String> redefinedDerivedAttributes = new HashSet<>();

        // The set is always empty here, so getStepLine never writes "*" for this class.
        return redefinedDerivedAttributes;
    }

    // Methods that manage the Step file structure

    public String getStepLine() {

    // Example: with stepLineNumber 12 and every attribute null, the result is "#12=
    // IFCEDGECURVE($,$,$,$);".
    String stepString = new String ("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCEDGECURVE" + "(");
    // Each of the four checks calls getRedefinedDerivedAttributeTypes again, building a fresh set
    // each time.
    if (getRedefinedDerivedAttributeTypes().contains("EdgeStart"))
        stepString = stepString.concat("*,");
    else
        if (EdgeStart!=null)
        stepString = stepString.concat(((RootInterface)EdgeStart).getStepParameter(IfcVertex.class.isInterface())+",");
    else
        stepString = stepString.concat("$,");
    
    if (getRedefinedDerivedAttributeTypes().contains("EdgeEnd"))
        stepString = stepString.concat("*,");
    else
        if (EdgeEnd!=null)
        stepString = stepString.concat(((RootInterface)EdgeEnd).getStepParameter(IfcVertex.class.isInterface())+",");
    else
        stepString = stepString.concat("$,");
    
    if (getRedefinedDerivedAttributeTypes().contains("EdgeGeometry"))
        stepString = stepString.concat("*,");
    else
        if (EdgeGeometry!=null)
        stepString = stepString.concat(((RootInterface)EdgeGeometry).getStepParameter(IfcCurve.class.isInterface())+",");
    else
        stepString = stepString.concat("$,");
    
    // The last attribute closes the list with ");" instead of a trailing comma.
    if (getRedefinedDerivedAttributeTypes().contains("SameSense"))
        stepString = stepString.concat("*);");
    else
        if (SameSense!=null)
        stepString = stepString.concat(((RootInterface)SameSense).getStepParameter(IfcBoolean.class.isInterface())+");");
    else
        stepString = stepString.concat("$);");
    
    return stepString;
    }

    public String getStepParameter(boolean isSelectType) {

    // Other lines refer to this instance as "#" plus its line number, for example "#12", whatever
    // isSelectType is.
    return "#" + stepLineNumber;
    }

    public int getStepLineNumber() {
    return stepLineNumber;
    }

    void setStepLineNumber(int number) {
    // Until this is called, stepLineNumber stays 0 and getStepLine and getStepParameter write
    // "#0".
    stepLineNumber = number;
    }

    // Getters and setters

    public void setEdgeGeometry(IfcCurve EdgeGeometry) {
        this.EdgeGeometry = EdgeGeometry;
        // Listeners are notified even when the new value equals the old one.
        fireChangeEvent();
    }


    public IfcCurve getEdgeGeometry() {
        return this.EdgeGeometry;
    }


    public void setSameSense(IfcBoolean SameSense) {
        this.SameSense = SameSense;
        fireChangeEvent();
    }


    public IfcBoolean getSameSense() {
        return this.SameSense;
    }


    AttributeCheckReport checkDemandedAttributes() {
        AttributeCheckReport report = new AttributeCheckReport();


        // All four attributes are demanded; each null one is recorded as false under its name.
        report.addDemandedAttribute("EdgeStart", EdgeStart!=null);
        report.addDemandedAttribute("EdgeEnd", EdgeEnd!=null);
        report.addDemandedAttribute("EdgeGeometry", EdgeGeometry!=null);
        report.addDemandedAttribute("SameSense", SameSense!=null);

        return report;
    }

    void setStepParameter(ArrayList<CloneableObject> parameter) {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter() {
        return stepParameter;
    }

    // Methods to manage attribute changes

    public void addObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            listenerList = new HashSet<ObjectChangeListener>( 1, 1.0f);
            listenerList.add( listener );
    }

    public void removeObjectChangeListener(ObjectChangeListener listener) {
        if (listenerList == null)
            return;
        listenerList.remove(listener);
        // Resetting to null when empty keeps the null-means-none rule that fireChangeEvent and
        // addObjectChangeListener rely on.
        if (listenerList.size()==0)
            listenerList = null;
    }


    public void removeAllObjectChangeListeners() {
        listenerList = null;

    }

    protected void fireChangeEvent() {

        if (listenerList == null)
            return;
        // Iterates over a copy, so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException.
        Iterator<ObjectChangeListener> i = new ArrayList<ObjectChangeListener>(listenerList).iterator();
        while (i.hasNext())
            ((ObjectChangeListener) i.next()).ifcModelObjectChange(this); //send the event to all the registered listeners
    }

    // Methods to copy, clone and print the class
    
    public Object clone () {
    
    // The copy keeps stepLineNumber at 0 and has no listeners, so its setters fire nothing.
    IfcEdgeCurve ifcEdgeCurve = new IfcEdgeCurve();

    if (this.EdgeStart != null)  
        ifcEdgeCurve.setEdgeStart((IfcVertex) this.EdgeStart.clone());

    if (this.EdgeEnd != null)  
        ifcEdgeCurve.setEdgeEnd((IfcVertex) this.EdgeEnd.clone());

    if (this.EdgeGeometry != null)  
        ifcEdgeCurve.setEdgeGeometry((IfcCurve) this.EdgeGeometry.clone());

    if (this.SameSense != null)  
        ifcEdgeCurve.setSameSense((IfcBoolean) this.SameSense.clone());
    
    return ifcEdgeCurve;
    }
    
    public Object shallowCopy () {
    
    // The copy shares the same attribute objects, so a change made inside one of them shows in
    // both instances.
    IfcEdgeCurve ifcEdgeCurve = new IfcEdgeCurve();
    
    if (this.EdgeStart != null)  
        ifcEdgeCurve.setEdgeStart((IfcVertex) this.EdgeStart);

    if (this.EdgeEnd != null)  
        ifcEdgeCurve.setEdgeEnd((IfcVertex) this.EdgeEnd);

    if (this.EdgeGeometry != null)  
        ifcEdgeCurve.setEdgeGeometry((IfcCurve) this.EdgeGeometry);

    if (this.SameSense != null)  
        ifcEdgeCurve.setSameSense((IfcBoolean) this.SameSense);
    
    return ifcEdgeCurve;
    }
    
    public String toString() {
    // For example "#12 IfcEdgeCurve". getSimpleName reports a subclass's own name, while
    // getClassName always returns the fixed "IfcEdgeCurve".
    return "#"+getStepLineNumber() + " "+ getClass().getSimpleName();
    }

    public String getClassName() {
    return "IfcEdgeCurve";
    }

    /**
     * This entity has no inverse attributes: setInverse ignores every name, getInverse returns
     * null and hasInverse returns false.
     */
    void setInverse(String attributeName, Object value) {
    }

    Object getInverse(String attributeName) {
    return null;
    }

    boolean hasInverse(String attributeName) {
    return false;
    }

}
