/*
 * Holds a curve style's Name and its four own optional attributes, and turns them into one
 * IFCCURVESTYLE data line. Values arrive through the constructor, through setParameters, or
 * through initialize from a parsed parameter list, in the slot order of nonInverseAttributes.
 * getStepLine reads them back in that same order. The single setters notify registered listeners,
 * which are held in a lazily created set. stepLineNumber is shared by getStepLine,
 * getStepParameter and toString, so setStepLineNumber must run before any of them gives a useful
 * reference; clone gives a deep copy through the setters, and shallowCopy gives a copy that shares
 * the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/** 
 * A curve style specifies the visual appearance of curves: its font, width and colour. 
 * All four of its own attributes are optional.
 */
public class IfcCurveStyle extends IfcPresentationStyle implements
                ClassInterface, IfcPresentationStyleSelect {

        /**
         * Slot order is Name, CurveFont, CurveWidth, CurveColour and ModelOrDraughting, and
         * initialize, getNonInverseAttributeClasses and getStepLine follow it.
         * getNonInverseAttributeTypes returns this shared array itself, so writing into it changes
         * it for every instance.
         */
        private static final String[] nonInverseAttributes = {
                "IfcLabel", "IfcCurveFontOrScaledCurveFontSelect", "IfcSizeSelect", "IfcColour", "IfcBoolean"
        };

        /**
         * Kept exactly as handed to setStepParameter and returned by getStepParameter; no other
         * method here reads it.
         */
        private ArrayList<CloneableObject> stepParameter = null;
        /**
         * Null while no listener is registered. It is created on the first add and set back to
         * null when the last listener is removed.
         */
        private HashSet<ObjectChangeListener> listenerList = null;
        /**
         * Stays 0 until setStepLineNumber is called. It is written as "#n" both at the start of
         * the data line and wherever another entity refers to this style.
         */
        protected int stepLineNumber;
        protected IfcCurveFontOrScaledCurveFontSelect CurveFont;
        protected IfcSizeSelect CurveWidth;
        protected IfcColour CurveColour;
        protected IfcBoolean ModelOrDraughting;

        public IfcCurveStyle() {
        }

        public IfcCurveStyle(IfcLabel Name, IfcCurveFontOrScaledCurveFontSelect CurveFont,
                IfcSizeSelect CurveWidth, IfcColour CurveColour, IfcBoolean ModelOrDraughting) {

                // Name is assigned directly, like the four fields below, so no change event fires
                // during construction.
                this.Name = Name;
                this.CurveFont = CurveFont;
                this.CurveWidth = CurveWidth;
                this.CurveColour = CurveColour;
                this.ModelOrDraughting = ModelOrDraughting;
                // resolveInverses has an empty body, so this call registers the style in no
                // inverse set.
                resolveInverses();
        }

        /** Sets the parameters IfcCurveStyle.Name, IfcCurveStyle.CurveFont, IfcCurveStyle.CurveWidth, IfcCurveStyle.CurveColour, IfcCurveStyle.ModelOrDraughting  */
        public void setParameters(IfcLabel Name, IfcCurveFontOrScaledCurveFontSelect CurveFont,
                IfcSizeSelect CurveWidth, IfcColour CurveColour, IfcBoolean ModelOrDraughting) {
                // Every field is overwritten, with null as well, and unlike the single setters no
                // change event fires.
                this.Name = Name;
                this.CurveFont = CurveFont;
                this.CurveWidth = CurveWidth;
                this.CurveColour = CurveColour;
                this.ModelOrDraughting = ModelOrDraughting;
                resolveInverses();
        }

        @Override
        void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
            // Slots 0 to 4 follow nonInverseAttributes. A list shorter than five throws
            // IndexOutOfBoundsException, an entry of the wrong type throws ClassCastException, and
            // a null entry leaves that attribute null.
            this.Name = (IfcLabel) parameters.get(0);
            this.CurveFont = (IfcCurveFontOrScaledCurveFontSelect) parameters.get(1);
            this.CurveWidth = (IfcSizeSelect) parameters.get(2);
            this.CurveColour = (IfcColour) parameters.get(3);
            this.ModelOrDraughting = (IfcBoolean) parameters.get(4);
            resolveInverses();
        }

        @Override
        void destruct() {
                // The superclass is torn down first, then the listeners are dropped, so a
                // destructed style notifies no one.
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
                // A fresh array is built on each call, so a caller may change it without affecting
                // other callers.
                return new Class<?>[] {
                        IfcLabel.class, IfcCurveFontOrScaledCurveFontSelect.class, IfcSizeSelect.class, IfcColour.class, IfcBoolean.class
                };
        }

        @Override
        protected HashSet<String> getRedefinedDerivedAttributeTypes() {
                // getStepLine calls this once per attribute, and each call builds a new empty set.
                HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
                return redefinedDerivedAttributes;
        }

        @Override
        public String getStepLine() {
                String stepString = new String("#"+stepLineNumber + "= ");
                stepString = stepString.concat("IFCCURVESTYLE(");
                // A redefined derived attribute is written as "*" and an unset one as "$". The set
                // is always empty here, so only values or "$" appear. An unset instance numbered
                // 12 writes "#12= IFCCURVESTYLE($,$,$,$,$);".
                if (getRedefinedDerivedAttributeTypes().contains("Name"))
                    stepString = stepString.concat("*,");
                else if (this.Name != null)
                    stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
                else
                    stepString = stepString.concat("$,");
                // IfcCurveFontOrScaledCurveFontSelect is an interface, so the flag passed to
                // getStepParameter here is true.
                if (getRedefinedDerivedAttributeTypes().contains("CurveFont"))
                    stepString = stepString.concat("*,");
                else if (this.CurveFont != null)
                    stepString = stepString.concat(((RootInterface) this.CurveFont).getStepParameter(IfcCurveFontOrScaledCurveFontSelect.class.isInterface()) + ",");
                else
                    stepString = stepString.concat("$,");
                if (getRedefinedDerivedAttributeTypes().contains("CurveWidth"))
                    stepString = stepString.concat("*,");
                else if (this.CurveWidth != null)
                    stepString = stepString.concat(((RootInterface) this.CurveWidth).getStepParameter(IfcSizeSelect.class.isInterface()) + ",");
                else
                    stepString = stepString.concat("$,");
                if (getRedefinedDerivedAttributeTypes().contains("CurveColour"))
                    stepString = stepString.concat("*,");
                else if (this.CurveColour != null)
                    stepString = stepString.concat(((RootInterface) this.CurveColour).getStepParameter(IfcColour.class.isInterface()) + ",");
                else
                    stepString = stepString.concat("$,");
                // The last slot closes the line with ");" instead of a comma.
                if (getRedefinedDerivedAttributeTypes().contains("ModelOrDraughting"))
                    stepString = stepString.concat("*);");
                else if (this.ModelOrDraughting != null)
                    stepString = stepString.concat(((RootInterface) this.ModelOrDraughting).getStepParameter(IfcBoolean.class.isInterface()) + ");");
                else
                    stepString = stepString.concat("$);");

                return stepString;
        }

        @Override
        public String getStepParameter(boolean embedded) {
                // The flag is ignored; the reference is always the line number, so a style
                // numbered 12 is referred to as "#12".
                return "#" + stepLineNumber;
        }

        @Override
        public int getStepLineNumber() {
                return stepLineNumber;
        }

        @Override
        void setStepLineNumber(int number) {
                // No change event fires here, so listeners are not told about renumbering.
                stepLineNumber = number;
        }

        /** OPTIONAL: The curve font, either a curve style font or a font with scaling. */
        public void setCurveFont(IfcCurveFontOrScaledCurveFontSelect CurveFont) {
                this.CurveFont = CurveFont;
                // The event fires after the assignment, so listeners already read the new value;
                // null is accepted and later written as "$".
                fireChangeEvent();
        }

        /** OPTIONAL: The curve font, either a curve style font or a font with scaling. */
        public IfcCurveFontOrScaledCurveFontSelect getCurveFont( ) {
            return this.CurveFont;
        }

        /** OPTIONAL: The width of the curve, as a measure or a descriptive value. */
        public void setCurveWidth(IfcSizeSelect CurveWidth) {
                this.CurveWidth = CurveWidth;
                fireChangeEvent();
        }

        /** OPTIONAL: The width of the curve, as a measure or a descriptive value. */
        public IfcSizeSelect getCurveWidth( ) {
            return this.CurveWidth;
        }

        /** OPTIONAL: The colour of the visible part of the curve. */
        public void setCurveColour(IfcColour CurveColour) {
                this.CurveColour = CurveColour;
                fireChangeEvent();
        }

        /** OPTIONAL: The colour of the visible part of the curve. */
        public IfcColour getCurveColour( ) {
            return this.CurveColour;
        }

        /** OPTIONAL: TRUE if the style applies to draughting, FALSE if it applies to the model. */
        public void setModelOrDraughting(IfcBoolean ModelOrDraughting) {
                this.ModelOrDraughting = ModelOrDraughting;
                fireChangeEvent();
        }

        /** OPTIONAL: TRUE if the style applies to draughting, FALSE if it applies to the model. */
        public IfcBoolean getModelOrDraughting( ) {
            return this.ModelOrDraughting;
        }

        @Override
        AttributeCheckReport checkDemandedAttributes() {
            AttributeCheckReport report = new AttributeCheckReport();
                // All five attributes are optional, so nothing is demanded and the report stays
                // empty.
                return report;
        }

        /** Interface between generic classes and specific */
        @Override
        void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
            // The list is stored without copying, so later changes to it by the caller show
            // through getStepParameter.
            stepParameter = parameter;
        }

        @Override
        ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
            return stepParameter;
        }

        @Override
        public void addObjectChangeListener(ObjectChangeListener listener) {
            // The set starts with capacity 1 and load factor 1, and adding a listener it already
            // holds has no effect.
            if (listenerList == null)
                listenerList = new HashSet<ObjectChangeListener>(1, 1);
            listenerList.add(listener);
        }
        
        @Override
        public void removeObjectChangeListener(ObjectChangeListener listener) {
            if (listenerList == null)
                return;
            listenerList.remove(listener);
            // The set is reset to null once empty, so fireChangeEvent returns early instead of
            // looping over nothing.
            if (listenerList.size() == 0)
                listenerList = null;
        }
        
        @Override
        public void removeAllObjectChangeListeners() {
            listenerList = null;
        }
        
        @Override
        protected void fireChangeEvent() {
            if (listenerList == null)
                return;
            // The loop runs over a copy, so a listener may add or remove listeners during its
            // callback without a ConcurrentModificationException. The order is that of the
            // HashSet, which is unspecified.
            for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
                listener.ifcModelObjectChange(this);
            }
        }

        @Override
        public Object clone() {
                try {
                        // The copy starts with stepLineNumber 0, no listeners and a null
                        // stepParameter. Its setters therefore notify no one, and null attributes
                        // are skipped.
                        IfcCurveStyle ifcCurveStyle = new IfcCurveStyle();
                        if (this.Name != null)
                                ifcCurveStyle.setName((IfcLabel) this.Name.clone());
                        if (this.CurveFont != null)
                                ifcCurveStyle.setCurveFont(
                                        (IfcCurveFontOrScaledCurveFontSelect) this.CurveFont.clone());
                        if (this.CurveWidth != null)
                                ifcCurveStyle.setCurveWidth((IfcSizeSelect) this.CurveWidth.clone());
                        if (this.CurveColour != null)
                                ifcCurveStyle.setCurveColour((IfcColour) this.CurveColour.clone());
                        if (this.ModelOrDraughting != null)
                                ifcCurveStyle.setModelOrDraughting((IfcBoolean) this.ModelOrDraughting.clone());
                        return ifcCurveStyle;
                } catch (Throwable thrown) {
                        // rethrow throws by itself and never returns. The outer throw only lets
                        // the compiler see that the method ends here, and the original throwable
                        // reaches the caller unwrapped.
                        throw rethrow(thrown);
                }
        }

        @Override
        public Object shallowCopy() {
                // Each attribute object is shared with this style, so a change made to one of them
                // shows in both copies.
                IfcCurveStyle ifcCurveStyle = new IfcCurveStyle();
                if (this.Name != null)
                        ifcCurveStyle.setName(this.Name);
                if (this.CurveFont != null)
                        ifcCurveStyle.setCurveFont(this.CurveFont);
                if (this.CurveWidth != null)
                        ifcCurveStyle.setCurveWidth(this.CurveWidth);
                if (this.CurveColour != null)
                        ifcCurveStyle.setCurveColour(this.CurveColour);
                if (this.ModelOrDraughting != null)
                        ifcCurveStyle.setModelOrDraughting(this.ModelOrDraughting);
                return ifcCurveStyle;
        }

        @Override
        public String toString() {
                // Gives e.g. "#12 IfcCurveStyle". It uses the runtime class, so a subclass shows
                // its own name, while getClassName always returns "IfcCurveStyle".
                return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
        }

        @Override
        public String getClassName() {
            return "IfcCurveStyle";
        }

        /**
         * No inverse attribute is managed here, so the arguments are ignored; getInverse and
         * hasInverse always report none.
         */
        @Override
        void setInverse(String attributeType, Object attributeObject) {

        }

        @Override
        Object getInverse(String attributeType) {
                return null;
        }

        @Override
        boolean hasInverse(String attributeType) {
                return false;
        }

        /** Rethrows any throwable unchecked, without wrapping it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased at run time, so any throwable, checked
                // ones included, is thrown as it is.
                throw (T) thrown;
        }

}
