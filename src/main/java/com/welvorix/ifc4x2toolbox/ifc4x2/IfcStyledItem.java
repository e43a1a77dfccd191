package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * IfcStyledItem: assigns styles to a representation item.
 */
public class IfcStyledItem extends IfcRepresentationItem implements ClassInterface {

    /**
     * Order must match initialize's parameter indexes, getNonInverseAttributeClasses and the
     * attribute order in getStepLine: Item, Styles, Name.
     */
    private static final String[] nonInverseAttributes = {"IfcRepresentationItem", "SET<IfcStyleAssignmentSelect>", "IfcLabel",};

    /**
     * Step parameters stored during parsing.
     */
    private ArrayList<CloneableObject> stepParameter = null;

    /**
     * The list of all registered ObjectChangeListeners
     */
    private HashSet<ObjectChangeListener> listenerList = null;

    /**
     * The Step line number of this object. Is set to zero if not read from file
     * or saved.
     */
    protected int stepLineNumber;

    /**
     * The actual representation of the item. If no representation is available
     * the style applies to all representations of the item. (ENTITY attribute)
     */
    protected IfcRepresentationItem Item;

    /**
     * The style assigned to the representation item. If more than one style is
     * assigned, the individual styles shall not belong to the same
     * IfcPresentationStyleSelect. Multiple styles are necessary, in order to
     * represent e.g. surface colour and curve font. (SET attribute)
     */
    protected SET<IfcStyleAssignmentSelect> Styles;

    /**
     * depending on the implementation method, this name may be a
     * system-generated, unique name.
     */
    protected IfcLabel Name;

    /**
     * Equivalent to calling IfcStyledItem().
     */
    public IfcStyledItem() {
    }

    /**
     * Equivalent to calling IfcStyledItem(), followed by
     * setParameters(IfcRepresentationItem Item, SET<IfcStyleAssignmentSelect>
     * Styles, IfcLabel Name).
     */
    public IfcStyledItem(IfcRepresentationItem Item, SET<IfcStyleAssignmentSelect> Styles, IfcLabel Name) {

        this.Item = Item;
        this.Styles = Styles;
        this.Name = Name;

        // Registers this object in the new Item's StyledByItem_Inverse set, so the item can find
        // the styles applied to it.
        resolveInverses();

    }

    /**
     * Sets all non inverse attributes. Used after instantiation.
     *
     * @param Item The actual representation of the item. If no representation
     * is available the style applies to all representations of the item.
     * (ENTITY attribute)
     * @param Styles The style assigned to the representation item. If more than
     * one style is assigned then the individual styles shall not belong to the
     * same IfcPresentationStyleSelect. Multiple styles are necessary, in order
     * to represent e.g. surface colour and curve font. (SET attribute)
     * @param Name depending on the implementation method, this name may be a
     * system-generated, unique name.
     */
    public void setParameters(IfcRepresentationItem Item, SET<IfcStyleAssignmentSelect> Styles, IfcLabel Name) {

        this.Item = Item;
        this.Styles = Styles;
        this.Name = Name;

        resolveInverses();

    }

    @Override
    void initialize(ArrayList<CloneableObject> parameters) {

        // Casts go by position, so a parameter list in another order fails here with a
        // ClassCastException.
        Item = (IfcRepresentationItem) parameters.get(0);
        Styles = (SET<IfcStyleAssignmentSelect>) parameters.get(1);
        Name = (IfcLabel) parameters.get(2);

        // A parsed object joins its Item's inverse set just as a constructed one does.
        resolveInverses();
    }

    @Override
    void destruct() {
        // Listeners are dropped after the parent cleanup, so no further change events reach them.
        super.destruct();
        listenerList = null;
    }

    private void resolveInverses() {

        //Resolve inverse INVERSE attribute
        if (Item != null) {

            // The inverse set is created lazily; null means no styled item has been registered on
            // this item yet.
            if (((IfcRepresentationItem) Item).StyledByItem_Inverse == null) {
                ((IfcRepresentationItem) Item).StyledByItem_Inverse = new SET<IfcStyledItem>();
            }
            ((IfcRepresentationItem) Item).StyledByItem_Inverse.add(this);

        }

    }

    @Override
    String[] getNonInverseAttributeTypes() {
        return nonInverseAttributes;
    }

    @Override
    Class<?>[] getNonInverseAttributeClasses() {
        return new Class[]{IfcRepresentationItem.class, SET.class, IfcLabel.class,};
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes() {

        // The set is always empty here, so getStepLine never writes "*" for any attribute.
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();

        return redefinedDerivedAttributes;
    }

    @Override
    public String getStepLine() {

        // With line number 12, Item at #5 and no Name, the output is "#12= IFCSTYLEDITEM(#5,"
        // followed by the Styles parameter and ",$);" or "$,$);" when Styles is null.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCSTYLEDITEM(");

        if (getRedefinedDerivedAttributeTypes().contains("Item")) {
            stepString = stepString.concat("*,");
        } else if (Item != null) {
            // The flag is passed as isSelectType. IfcRepresentationItem is a class this type
            // extends, so it is false here.
            stepString = stepString.concat(((RootInterface) Item).getStepParameter(IfcRepresentationItem.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Styles")) {
            stepString = stepString.concat("*,");
        } else if (Styles != null) {
            stepString = stepString.concat(((RootInterface) Styles).getStepParameter(IfcStyleAssignmentSelect.class.isInterface()) + ",");
        } else {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Name")) {
            stepString = stepString.concat("*);");
        } else if (Name != null) {
            stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ");");
        } else {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    @Override
    public String getStepParameter(boolean isSelectType) {

        // A reference is just the line number. An object that was never read or saved gives "#0".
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

    /**
     * Sets the actual attribute Item. If this link was not set to null before,
     * this item is unlinked from the previous parent first, and then linked to
     * this object.
     *
     * @param Item the new actual representation of the item. If no
     * representation is available the style applies to all representations of
     * the item. (ENTITY attribute)
     */
    public void setItem(IfcRepresentationItem Item) {

        /**
         * Synchronize all links
         */
        //Synchronize new inverses of INVERSE attribute
        synchronizeInversesRemoveItem(this.Item);
        // The old Item must be unlinked before the field is overwritten, because afterwards its
        // reference is gone. Passing null only unlinks.
        this.Item = Item;
        synchronizeInversesAddItem(this.Item);

        /**
         * Fire a state change event to all listeners
         */
        fireChangeEvent();

    }

    /**
     * Returns the value of the attribute 'Item'. The actual representation
     * of the item. If no representation is available the style applies to all
     * representations of the item. (ENTITY attribute)
     */
    public IfcRepresentationItem getItem() {

        return Item;

    }

    private void synchronizeInversesAddItem(IfcRepresentationItem Item) {

        //Add link to new inverses of INVERSE attribute
        if (Item != null) {
            if (Item.StyledByItem_Inverse == null) {
                Item.StyledByItem_Inverse = new SET<IfcStyledItem>();
            }
            Item.StyledByItem_Inverse.add(this);
        }

    }

    private void synchronizeInversesRemoveItem(IfcRepresentationItem Item) {

        //Remove inverse INVERSE attribute
        if (Item != null && Item.StyledByItem_Inverse != null) {
            // The old item keeps an empty set rather than null once its last styled item is
            // removed.
            Item.StyledByItem_Inverse.remove(this);
        }

    }

    /**
     * Sets the actual attribute Styles.
     *
     * @param Styles the new style assigned to the representation item. If more
     * than one style is assigned then the individual styles shall not belong to
     * the same IfcPresentationStyleSelect. Multiple styles are necessary, in
     * order to represent e.g. surface colour and curve font. (SET attribute)
     */
    public void setStyles(SET<IfcStyleAssignmentSelect> Styles) {

        // Only the reference is stored, so later changes the caller makes to this SET reach this
        // object without a change event.
        this.Styles = Styles;

        /**
         * Fire a state change event to all listeners
         */
        fireChangeEvent();

    }

    /**
     * Returns the a copy of the SET containing the attribute 'Styles'. The
     * style assigned to the representation item. If more than one style is
     * assigned then the individual styles shall not belong to the same
     * IfcPresentationStyleSelect. Multiple styles are necessary, in order to
     * represent e.g. surface colour and curve font. (SET attribute)
     */
    public SET<IfcStyleAssignmentSelect> getStyles() {

        if (Styles != null) {
            // Callers get a separate SET object. Changes to the attribute should go through the
            // set, add and remove methods so listeners are notified.
            return new SET<IfcStyleAssignmentSelect>(Styles);
        } else {
            return null;
        }

    }

    /**
     * Adds the IfcStyleAssignmentSelect to the actual set. If the set is empty,
     * a new SET is created.The style assigned to the representation item. If
     * more than one style is assigned then the individual styles shall not
     * belong to the same IfcPresentationStyleSelect. Multiple styles are
     * necessary, in order to represent e.g. surface colour and curve font. (SET
     * attribute)
     *
     * @param Styles the new style assigned to the representation item. If more
     * than one style is assigned then the individual styles shall not belong to
     * the same IfcPresentationStyleSelect. Multiple styles are necessary, in
     * order to represent e.g. surface colour and curve font. (SET attribute)
     */
    public void addStyles(IfcStyleAssignmentSelect Styles) {

        // The set is created on first add, so adding to a null attribute works. The event fires
        // even if the style was already present.
        if (this.Styles == null) {
            this.Styles = new SET<IfcStyleAssignmentSelect>();
        }

        this.Styles.add(Styles);

        /**
         * Fire a state change event to all listeners
         */
        fireChangeEvent();

    }

    /**
     * Adds the IfcStyleAssignmentSelect collection to the actual set. If the
     * set is empty, a new SET is created.The style assigned to the
     * representation item. If more than one style is assigned then the
     * individual styles shall not belong to the same IfcPresentationStyleSelect.
     * Multiple styles are necessary, in order to represent e.g. surface colour
     * and curve font. (SET attribute)
     *
     * @param Styles the new style assigned to the representation item. If more
     * than one style is assigned then the individual styles shall not belong to
     * the same IfcPresentationStyleSelect. Multiple styles are necessary, in
     * order to represent e.g. surface colour and curve font. (SET attribute)
     */
    public void addAllStyles(Collection<IfcStyleAssignmentSelect> Styles) {

        if (this.Styles == null) {
            this.Styles = new SET<IfcStyleAssignmentSelect>();
        }

        // The event fires whether or not any element was actually new.
        this.Styles.addAll(Styles);

        /**
         * Fire a state change event to all listeners
         */
        fireChangeEvent();

    }

    /**
     * Deletes all items from the SET containing the attribute Styles. In
     * opposite to setStyles(IfcStyleAssignmentSelect Styles) the objects are
     * kept in memory and during saving the STEP lines are simply deleted, no
     * position keeping.
     */
    public void clearStyles() {

        // Clearing leaves an empty set, not null. checkDemandedAttributes still counts Styles as
        // present, and getStepLine writes the set instead of "$". Nothing happens and no event
        // fires when Styles is null.
        if (Styles != null) {
            Styles.clear();
            /**
             * Fire a state change event to all listeners
             */
            fireChangeEvent();

        }

    }

    /**
     * Removes the IfcStyleAssignmentSelect from the actual set. The style
     * assigned to the representation item. If more than one style is assigned
     * then the individual styles shall not belong to the same
     * IfcPresentationStyleSelect. Multiple styles are necessary, in order to
     * represent e.g. surface colour and curve font. (SET attribute)
     *
     * @param Styles the new style assigned to the representation item. If more
     * than one style is assigned then the individual styles shall not belong to
     * the same IfcPresentationStyleSelect. Multiple styles are necessary, in
     * order to represent e.g. surface colour and curve font. (SET attribute)
     */
    public void removeStyles(IfcStyleAssignmentSelect Styles) {

        if (this.Styles != null) {

            // The event fires even if the style was not in the set.
            this.Styles.remove(Styles);

            /**
             * Fire a state change event to all listeners
             */
            fireChangeEvent();

        }

    }

    /**
     * Removes the IfcStyleAssignmentSelect collection from the actual set. The
     * style assigned to the representation item. If more than one style is
     * assigned then the individual styles shall not belong to the same
     * IfcPresentationStyleSelect. Multiple styles are necessary, in order to
     * represent e.g. surface colour and curve font. (SET attribute)
     *
     * @param Styles the new style assigned to the representation item. If more
     * than one style is assigned then the individual styles shall not belong to
     * the same IfcPresentationStyleSelect. Multiple styles are necessary, in
     * order to represent e.g. surface colour and curve font. (SET attribute)
     */
    public void removeAllStyles(Collection<IfcStyleAssignmentSelect> Styles) {

        if (this.Styles != null) {

            // The event fires even if none of the given styles were in the set.
            this.Styles.removeAll(Styles);

            /**
             * Fire a state change event to all listeners
             */
            fireChangeEvent();

        }

    }

    /**
     * Sets the actual attribute Name.
     *
     * @param Name the new depending on the implementation method, this name may
     * be a system-generated, unique name.
     */
    public void setName(IfcLabel Name) {

        this.Name = Name;

        /**
         * Fire a state change event to all listeners
         */
        fireChangeEvent();

    }

    /**
     * Returns the value of the attribute 'Name'. depending on the
     * implementation method, this name may be a system-generated, unique name.
     */
    public IfcLabel getName() {

        return Name;

    }

    @Override
    AttributeCheckReport checkDemandedAttributes() {

        AttributeCheckReport report = new AttributeCheckReport();

        // Styles is the only required attribute; Item and Name may stay null.
        report.addDemandedAttribute("Styles", Styles != null);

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

    /**
     * Adds a listener to the list that's notified each time a change to the
     * data occur.
     *
     * @param listener the ObjectChangeListener
     */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener) {

        if (listenerList == null) {
            // A capacity of 1 with load factor 1.0 holds a single listener without resizing.
            listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
        }
        listenerList.add(listener);

    }

    /**
     * Removes a listener from the list that's notified each time a change to
     * the data occur.
     *
     * @param listener the ObjectChangeListener
     */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener) {

        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
        // The set is reset to null once empty, so fireChangeEvent returns at the null check.
        if (listenerList.size() == 0) {
            listenerList = null;
        }

    }

    /**
     * Removes all listeners that are notified each time a change to the
     * data occur.
     */
    @Override
    public void removeAllObjectChangeListeners() {

        listenerList = null;

    }

    /**
     * Notify all listeners that have registered interest for notification on
     * this event type.
     */
    @Override
    protected void fireChangeEvent() {
        if (listenerList == null) {
            return;
        }

        // Notification order is unspecified.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
            listener.ifcModelObjectChange(this);

        }

    }

    /**
     * Deep copy of this object with the exception of inverse attributes.
     * Includes only the local data.
     */
    @Override
    public Object clone() {
        // The copy is filled through the setters, so it is registered in the inverse set of the
        // cloned Item, not the original one. The new object has no listeners yet, so these setters
        // fire no events.
        IfcStyledItem ifcStyledItem = new IfcStyledItem();

        if (Item != null) {
            ifcStyledItem.setItem((IfcRepresentationItem) Item.clone());
        }

        if (Styles != null) {
            ifcStyledItem.setStyles((SET<IfcStyleAssignmentSelect>) Styles.clone());
        }

        if (Name != null) {
            ifcStyledItem.setName((IfcLabel) Name.clone());
        }

        return ifcStyledItem;

    }

    /**
     * Returns a shallow copy of this object. Means the attributes are set to
     * the same references as the original object.
     */
    @Override
    public Object shallowCopy() {
        IfcStyledItem ifcStyledItem = new IfcStyledItem();

        if (Item != null) {
            // setItem adds the copy to the same Item's StyledByItem_Inverse, so afterwards that
            // item lists both the original and the copy.
            ifcStyledItem.setItem(((IfcRepresentationItem) Item));
        }

        if (Styles != null) {
            // Both objects share one Styles SET, so addStyles or removeStyles on either changes
            // both, but only the caller's listeners are notified.
            ifcStyledItem.setStyles((Styles));
        }

        if (Name != null) {
            ifcStyledItem.setName(((IfcLabel) Name));
        }

        return ifcStyledItem;

    }

    /**
     * Returns the step line number and class name of this object.
     *
     * @return the string
     */
    @Override
    public String toString() {

        // Uses the runtime class, so a subclass instance with line number 12 prints "#12" and its
        // own simple name. getClassName always returns the fixed name.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();

    }

    @Override
    public String getClassName() {
        return "IfcStyledItem";
    }

}
