/*
 * Holds a text style whose five attributes (Name from the superclass, four declared here) can be
 * set from a positional parameter list, by the constructor or setParameters, or one at a time
 * through setters that notify change listeners. getStepLine writes the attributes in the same
 * fixed order that initialize reads them and that nonInverseAttributes and
 * getNonInverseAttributeClasses list them, so these four must stay aligned. Copies come in two
 * kinds: clone deep-copies each set attribute, while shallowCopy shares them. The
 * inverse-attribute hooks are empty.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/** 
 * A text style is a style that is applied to either annotation text or representation text by assigning a defined font. 
 * It will be defined by applicable document standards.
 */
public class IfcTextStyle extends IfcPresentationStyle implements
                ClassInterface, IfcPresentationStyleSelect {

        /**
         * Type names in attribute order: position i here matches index i in initialize and the
         * i-th class in getNonInverseAttributeClasses.
         */
        private static final String[] nonInverseAttributes = {
                "IfcLabel", "IfcTextStyleForDefinedFont", "IfcTextStyleTextModel", "IfcTextFontSelect", "IfcBoolean"
        };

        /**
         * Holds whatever list setStepParameter was given; it stays null until that is called.
         */
        private ArrayList<CloneableObject> stepParameter = null;
        /**
         * Created on the first addObjectChangeListener; null means there are no listeners, which
         * lets fireChangeEvent return at once.
         */
        private HashSet<ObjectChangeListener> listenerList = null;
        /**
         * Written after "#" in getStepLine and returned by getStepParameter as this entity's
         * reference; it stays 0 until setStepLineNumber is called.
         */
        protected int stepLineNumber;
        protected IfcTextStyleForDefinedFont TextCharacterAppearance;
        protected IfcTextStyleTextModel TextStyle;
        /**
         * The only attribute that checkDemandedAttributes requires to be non-null.
         */
        protected IfcTextFontSelect TextFontStyle;
        protected IfcBoolean ModelOrDraughting;

        public IfcTextStyle() {
        }

        /**
         * Assigns the fields directly rather than through the setters, so no change event is
         * fired.
         */
        public IfcTextStyle(IfcLabel Name, IfcTextStyleForDefinedFont TextCharacterAppearance,
                IfcTextStyleTextModel TextStyle, IfcTextFontSelect TextFontStyle, IfcBoolean ModelOrDraughting) {

                this.Name = Name;
                this.TextCharacterAppearance = TextCharacterAppearance;
                this.TextStyle = TextStyle;
                this.TextFontStyle = TextFontStyle;
                this.ModelOrDraughting = ModelOrDraughting;
                resolveInverses();
        }

        /** Sets the parameters IfcTextStyle.Name, IfcTextStyle.TextCharacterAppearance, IfcTextStyle.TextStyle, IfcTextStyle.TextFontStyle, IfcTextStyle.ModelOrDraughting  */
        public void setParameters(IfcLabel Name, IfcTextStyleForDefinedFont TextCharacterAppearance,
                IfcTextStyleTextModel TextStyle, IfcTextFontSelect TextFontStyle, IfcBoolean ModelOrDraughting) {
                // Unlike the single-attribute setters, this assigns the fields directly and does
                // not call fireChangeEvent, so listeners are not told of the change.
                this.Name = Name;
                this.TextCharacterAppearance = TextCharacterAppearance;
                this.TextStyle = TextStyle;
                this.TextFontStyle = TextFontStyle;
                this.ModelOrDraughting = ModelOrDraughting;
                resolveInverses();
        }

        @Override
        void initialize(ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
            // Positional read: a list with fewer than five entries throws
            // IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
            this.Name = (IfcLabel) parameters.get(0);
            this.TextCharacterAppearance = (IfcTextStyleForDefinedFont) parameters.get(1);
            this.TextStyle = (IfcTextStyleTextModel) parameters.get(2);
            this.TextFontStyle = (IfcTextFontSelect) parameters.get(3);
            this.ModelOrDraughting = (IfcBoolean) parameters.get(4);
            resolveInverses();
        }

        @Override
        void destruct() {
                super.destruct();
                // Drops all listeners after the superclass cleanup, so later setter calls notify
                // no one.
                listenerList = null;
        }

        /**
         * Does nothing, yet each path that sets all attributes at once calls it.
         */
        private void resolveInverses() {
        }

        @Override
        String[] getNonInverseAttributeTypes() {
                return nonInverseAttributes;
        }


        @Override
        Class<?>[] getNonInverseAttributeClasses() {
                // Builds a new array on every call, in the same order as nonInverseAttributes.
                return new Class<?>[] {
                        IfcLabel.class, IfcTextStyleForDefinedFont.class, IfcTextStyleTextModel.class, IfcTextFontSelect.class, IfcBoolean.class
                };
        }

        @Override
        protected HashSet<String> getRedefinedDerivedAttributeTypes() {
                // The set is always empty, so getStepLine never writes "*" for any attribute of
                // this class.
                HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
                return redefinedDerivedAttributes;
        }

        @Override
        public String getStepLine() {
                // With stepLineNumber 12 and every attribute null, the result is "#12=
                // IFCTEXTSTYLE($,$,$,$,$);".
                String stepString = new String("#"+stepLineNumber + "= ");
                stepString = stepString.concat("IFCTEXTSTYLE(");
                // Each attribute is written as "*" if redefined as derived, otherwise as its own
                // step parameter if set, otherwise as "$". The embedded flag is true only when the
                // declared type is an interface; for an enumeration such as IfcTextPath, true
                // gives the wrapped form IFCTEXTPATH(.LEFT.) instead of .LEFT.
                if (getRedefinedDerivedAttributeTypes().contains("Name"))
                    stepString = stepString.concat("*,");
                else if (this.Name != null)
                    stepString = stepString.concat(((RootInterface) this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
                else
                    stepString = stepString.concat("$,");
                if (getRedefinedDerivedAttributeTypes().contains("TextCharacterAppearance"))
                    stepString = stepString.concat("*,");
                else if (this.TextCharacterAppearance != null)
                    stepString = stepString.concat(((RootInterface) this.TextCharacterAppearance).getStepParameter(IfcTextStyleForDefinedFont.class.isInterface()) + ",");
                else
                    stepString = stepString.concat("$,");
                if (getRedefinedDerivedAttributeTypes().contains("TextStyle"))
                    stepString = stepString.concat("*,");
                else if (this.TextStyle != null)
                    stepString = stepString.concat(((RootInterface) this.TextStyle).getStepParameter(IfcTextStyleTextModel.class.isInterface()) + ",");
                else
                    stepString = stepString.concat("$,");
                if (getRedefinedDerivedAttributeTypes().contains("TextFontStyle"))
                    stepString = stepString.concat("*,");
                else if (this.TextFontStyle != null)
                    stepString = stepString.concat(((RootInterface) this.TextFontStyle).getStepParameter(IfcTextFontSelect.class.isInterface()) + ",");
                else
                    stepString = stepString.concat("$,");
                // The last attribute closes the list with ");" instead of a comma.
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
                // Other entities refer to this one by its line number alone, for example "#12";
                // the embedded flag is ignored.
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

        public void setTextCharacterAppearance(IfcTextStyleForDefinedFont TextCharacterAppearance) {
                this.TextCharacterAppearance = TextCharacterAppearance;
                // Each setter notifies listeners only after the field is assigned, so a listener
                // sees the new value.
                fireChangeEvent();
        }

        public IfcTextStyleForDefinedFont getTextCharacterAppearance( ) {
            return this.TextCharacterAppearance;
        }

        /** OPTIONAL: Style of the text and/or for text objects such as border and fill designated to by the specific usage of the IfcTextStyle instance. */
        public void setTextStyle(IfcTextStyleTextModel TextStyle) {
                this.TextStyle = TextStyle;
                fireChangeEvent();
        }

        /** OPTIONAL: Style of the text and/or for text objects such as border and fill designated to by the specific usage of the IfcTextStyle instance. */
        public IfcTextStyleTextModel getTextStyle( ) {
            return this.TextStyle;
        }

        /** The font that is used for text. */
        public void setTextFontStyle(IfcTextFontSelect TextFontStyle) {
                this.TextFontStyle = TextFontStyle;
                fireChangeEvent();
        }

        /** The font that is used for text. */
        public IfcTextFontSelect getTextFontStyle( ) {
            return this.TextFontStyle;
        }

        /** Assignment using PRE_DEFINED_TEXT_FONT, IfcPreDefinedTextFont, which also has a value of DRAUGHTING and MODEL, which uses the value of TRUE to denote DRAUGHTING and FALSE to denote MODEL. */
        public void setModelOrDraughting(IfcBoolean ModelOrDraughting) {
                this.ModelOrDraughting = ModelOrDraughting;
                fireChangeEvent();
        }

        /** Assignment using PRE_DEFINED_TEXT_FONT, IfcPreDefinedTextFont, which also has a value of DRAUGHTING and MODEL, which uses the value of TRUE to denote DRAUGHTING and FALSE to denote MODEL. */
        public IfcBoolean getModelOrDraughting( ) {
            return this.ModelOrDraughting;
        }

        @Override
        AttributeCheckReport checkDemandedAttributes() {
            AttributeCheckReport report = new AttributeCheckReport();
                // Only TextFontStyle is reported as demanded; the other attributes may be null
                // without failing this check.
                report.addDemandedAttribute("TextFontStyle", TextFontStyle != null);
                return report;
        }

        /** Interface between generic classes and specific */
        @Override
        void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
            // Keeps the given list itself, not a copy.
            stepParameter = parameter;
        }

        @Override
        ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
            return stepParameter;
        }

        @Override
        public void addObjectChangeListener(ObjectChangeListener listener) {
            if (listenerList == null)
                listenerList = new HashSet<ObjectChangeListener>(1, 1);
            listenerList.add(listener);
        }
        
        @Override
        public void removeObjectChangeListener(ObjectChangeListener listener) {
            if (listenerList == null)
                return;
            listenerList.remove(listener);
            // Resetting an empty set to null keeps the rule that null means no listeners.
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
            // Iterates over a copy so that a listener may add or remove listeners during
            // notification without a ConcurrentModificationException.
            for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
                listener.ifcModelObjectChange(this);
            }
        }

        @Override
        public Object clone() {
                try {
                        IfcTextStyle ifcTextStyle = new IfcTextStyle();
                        // Null attributes are skipped and each set one is cloned. The copy starts
                        // with no listeners and line number 0, so its setter events reach no one.
                        if (this.Name != null)
                                ifcTextStyle.setName((IfcLabel) this.Name.clone());
                        if (this.TextCharacterAppearance != null)
                                ifcTextStyle.setTextCharacterAppearance(
                                        (IfcTextStyleForDefinedFont) this.TextCharacterAppearance.clone());
                        if (this.TextStyle != null)
                                ifcTextStyle.setTextStyle((IfcTextStyleTextModel) this.TextStyle.clone());
                        if (this.TextFontStyle != null)
                                ifcTextStyle.setTextFontStyle((IfcTextFontSelect) this.TextFontStyle.clone());
                        if (this.ModelOrDraughting != null)
                                ifcTextStyle.setModelOrDraughting((IfcBoolean) this.ModelOrDraughting.clone());
                        return ifcTextStyle;
                } catch (Throwable thrown) {
                        // rethrow never returns; the outer throw only lets clone end without a
                        // return statement, and the original throwable reaches the caller
                        // unwrapped.
                        throw rethrow(thrown);
                }
        }

        @Override
        public Object shallowCopy() {
                // Attribute objects are shared rather than cloned, so a change made inside one of
                // them shows in both entities.
                IfcTextStyle ifcTextStyle = new IfcTextStyle();
                if (this.Name != null)
                        ifcTextStyle.setName(this.Name);
                if (this.TextCharacterAppearance != null)
                        ifcTextStyle.setTextCharacterAppearance(this.TextCharacterAppearance);
                if (this.TextStyle != null)
                        ifcTextStyle.setTextStyle(this.TextStyle);
                if (this.TextFontStyle != null)
                        ifcTextStyle.setTextFontStyle(this.TextFontStyle);
                if (this.ModelOrDraughting != null)
                        ifcTextStyle.setModelOrDraughting(this.ModelOrDraughting);
                return ifcTextStyle;
        }

        @Override
        public String toString() {
                // For line number 12 this gives "#12 IfcTextStyle"; getClass makes a subclass show
                // its own name here.
                return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
        }

        @Override
        public String getClassName() {
            // Fixed string, so a subclass that does not override this still reports
            // "IfcTextStyle", unlike toString.
            return "IfcTextStyle";
        }

        /**
         * This class has no inverse attributes: setInverse ignores its input, getInverse returns
         * null and hasInverse returns false for any name.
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
                // At the call site T is inferred as RuntimeException, and the cast to T is erased
                // at runtime, so a checked throwable passes through without being declared.
                throw (T) thrown;
        }

}
