package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Shape representation with four direct attributes. Constructing or initializing one with a
 * context also registers it in that context's RepresentationsInContext_Inverse set, so the link
 * can be followed from both ends.
 */
public class IfcShapeRepresentation extends IfcShapeModel implements ClassInterface
{
	/**
	 * This field contains the names of all non-inverse attributes of the IfcShapeRepresentation class.
	 */
        private static final String[] __nonInverseAttributes = {
            "IfcRepresentationContext",
            "IfcLabel",
            "IfcLabel",
            "SET<IfcRepresentationItem>",
        };

	/**
	 * The receptacle for STEP parameters before being passed to the initialize() method.
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * The listenerList keeps all listeners registered for this class.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * The STEP line number of this object.
	 */
	protected int stepLineNumber;

	/**
	 * This constructor creates an empty object where all attributes are undefined. It
	 * is necessary for the construction of an object from a STEP file.
	 */
	public IfcShapeRepresentation()
	{
		super();
	}

	/**
	 * This constructor creates an object and initializes its attributes with the values of
	 * its parameters.
	 *
	 * @param ContextOfItems This is the context in which the shape is specified,
	 * i.e. which sub-contexts are utilized within this shape.
	 * @param RepresentationIdentifier This is identifying label (ID)
	 * for the representation context, as used to address this representation context
	 * within a project.
	 * @param RepresentationType This is a text label which identifies the representation
	 * context, and which may be used as LayerName in the IfcPresentationLayerAssignment.
	 * @param Items This is the set of items which make up the actual
	 * representation data.
	 */
        public IfcShapeRepresentation(IfcRepresentationContext ContextOfItems, IfcLabel RepresentationIdentifier, IfcLabel RepresentationType, SET<IfcRepresentationItem> Items)
	{
		this.ContextOfItems = ContextOfItems;
		this.RepresentationIdentifier = RepresentationIdentifier;
		this.RepresentationType = RepresentationType;
		this.Items = Items;

		// Must run after ContextOfItems is assigned, otherwise the context would not list this
		// representation among its representations.
		this.resolveInverses();
	}

	/**
	 * This method completes the object construction from a STEP file by setting the
	 * attributes from the given STEP parameters and resolving the inverse attributes.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Expects at least four entries in STEP order: context, identifier, type, items. A shorter
		// list throws IndexOutOfBoundsException, and an entry of another type throws
		// ClassCastException.
		this.ContextOfItems = (IfcRepresentationContext) parameters.get(0);
		this.RepresentationIdentifier = (IfcLabel) parameters.get(1);
		this.RepresentationType = (IfcLabel) parameters.get(2);
		this.Items = (SET<IfcRepresentationItem>) parameters.get(3);

		// Registration reads the final ContextOfItems, so it has to follow the assignments above.
		this.resolveInverses();
	}

	/**
	 * This method calls the destruction of the supertype and deletes the listenerList,
	 * but retains the attributes.<br>
	 * <br>
	 * <b>ATTENTION:</b> <br>
	 * As soon as the method destruct is called, the objects life cycle is finished
	 * and it ends up in an undetermined state. It is recommended to not use the object any
	 * more.
	 */
	void destruct()
	{
		super.destruct();
		// The attributes stay set, but former listeners receive no further change events.
		this.listenerList = null;
	}

	/**
	 * This method resolves all inverse attributes, which is necessary for
	 * entities, not refering to themselves.
	 */
	private void resolveInverses()
	{
		if (this.ContextOfItems != null)
		{
			if (this.ContextOfItems.RepresentationsInContext_Inverse == null)
			{
				// The inverse set is created lazily, when the first representation names this
				// context.
				this.ContextOfItems.RepresentationsInContext_Inverse = new SET<>();
			}
			this.ContextOfItems.RepresentationsInContext_Inverse.add(this);
		}
	}

	/**
	 * This method returns the names of IfcShapeRepresentation's non-inverse attributes.
	 *
	 * @see #__nonInverseAttributes
	 * @return The list of all non-inverse attribute names
	 */
	String[] getNonInverseAttributeTypes()
	{
		// Returns the shared static array, so changing an element changes it for every instance.
		return __nonInverseAttributes;
	}
	/**
	 * This method provides the class for every IfcShapeRepresentation's non-inverse attribute.
	 *
	 * @see #__nonInverseAttributes
	 * returns The list of all corresponding attribute classes.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]
                {
			IfcRepresentationContext.class,
			IfcLabel.class,
			IfcLabel.class,
			SET.class,
		};
	}

	/**
	 * This returns a list of the names of all redefined derived attributes.
	 * It is used by the STEP line getter.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Empty in this class, so the "*" branches of getStepLine are never taken here. A subclass
		// that redefines an attribute as derived overrides this method to name it.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * This method changes an object to a STEP line for an output file. <br>
	 * <br>
	 * Redefined derived attributes are written as "*", undefined attributes as "$".
	 *
	 * @return The corresponding STEP line for the object.
	 */
	public String getStepLine()
	{
		// Example: with stepLineNumber 12 and all four attributes unset, the result is "#12=
		// IFCSHAPEREPRESENTATION($,$,$,$);".
		String stepString = new String("#" + this.stepLineNumber + "= ");
		stepString = stepString.concat("IFCSHAPEREPRESENTATION(");
		if (getRedefinedDerivedAttributeTypes().contains("ContextOfItems"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.ContextOfItems != null)
		{
			// The flag is true only when the declared attribute type is an interface, which asks
			// the value to write itself in its typed select form.
			stepString = stepString.concat(((RootInterface) this.ContextOfItems).getStepParameter(IfcRepresentationContext.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationIdentifier"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.RepresentationIdentifier != null)
		{
			stepString = stepString.concat(((RootInterface) this.RepresentationIdentifier).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationType"))
		{
			stepString = stepString.concat("*,");
		}
		else if (this.RepresentationType != null)
		{
			stepString = stepString.concat(((RootInterface) this.RepresentationType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("Items"))
		{
			// The last attribute closes the parameter list with ");" instead of a comma.
			stepString = stepString.concat("*);");
		}
		else if (this.Items != null)
		{
			stepString = stepString.concat(((RootInterface) this.Items).getStepParameter(IfcRepresentationItem.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * This method provides the STEP reference for an object.
	 *
	 * @return STEP line number of object prefixed with "#"
	 */
	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other lines refer to this entity by "#" and its line number only, and the flag has no
		// effect here. Until setStepLineNumber is called, the result is "#0".
		return "#" + this.stepLineNumber;
	}

	/**
	 * This method provides the STEP line number of an object.
	 *
	 * @return STEP line number of object
	 */
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}

	/**
	 * This method sets the STEP line number of the object.
	 *
	 * @param number the line number for the class instance
	 */
	void setStepLineNumber(int number)
	{
		this.stepLineNumber=number;
	}

	/**
	 * This method checks whether the demanded attributes of this class are set.
	 *
	 * @return a report that will hold the not set demanded attributes
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only the context and the item set are demanded. Both labels may stay unset.
		report.addDemandedAttribute("ContextOfItems", (this.ContextOfItems != null));
		report.addDemandedAttribute("Items", (this.Items != null));
		return report;
	}

	/**
	 * This method receives the STEP parameters in the form of an ArrayList.
	 *
	 * @param parameter STEP parameter to be given to the object
	 */
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	/**
	 * This method is a getter for the STEP parameter.
	 *
	 * @return the stored STEP parameter
	 */
	ArrayList<CloneableObject> getStepParameter()
	{
		return (this.stepParameter);
	}

	/**
	 * This method adds the listener given as a parameter as a new listener to the object.
	 *
	 * @param listener ObjectChangeListener
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null)
		{
			// Capacity 1 with load factor 1 holds the common single listener without spare
			// buckets. A listener that is already present is not added twice.
			this.listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listenerList.add(listener);
	}

	/**
	 * This method removes the listener given as a parameter from the list of
	 * all listeners of the object.
	 *
	 * @param listener ObjectChangeListener
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null)
		{
			return;
		}
		this.listenerList.remove(listener);
		// Dropping the emptied set returns the object to the unallocated state that
		// fireChangeEvent checks for.
		if (this.listenerList.size() == 0)
		{
			this.listenerList = null;
		}
	}

	/**
	 * This method removes all listeners of the object.
	 */
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	/**
	 * This method notifies all listeners to the object about a change.
	 */
	protected void fireChangeEvent()
	{
		if (this.listenerList == null)
		{
			return;
		}

		Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(this.listenerList).iterator();
		while (iterator.hasNext())
		{
			((ObjectChangeListener) iterator.next()).ifcModelObjectChange(this);
		}
	}

	/**
	 * Deep copy: every set attribute is cloned, the context included. The copy starts with step
	 * line number 0 and no listeners.
	 */
	@Override
	public Object clone()
	{
		IfcShapeRepresentation ifcShapeRepresentation = new IfcShapeRepresentation();
		if (this.ContextOfItems != null)
		{
			ifcShapeRepresentation.setContextOfItems((IfcRepresentationContext) this.ContextOfItems.clone());
		}
		if (this.RepresentationIdentifier != null)
		{
			ifcShapeRepresentation.setRepresentationIdentifier((IfcLabel) this.RepresentationIdentifier.clone());
		}
		if (this.RepresentationType != null)
		{
			ifcShapeRepresentation.setRepresentationType((IfcLabel) this.RepresentationType.clone());
		}
		if (this.Items != null)
		{
			ifcShapeRepresentation.setItems((SET<IfcRepresentationItem>) this.Items.clone());
		}

		return (ifcShapeRepresentation);
	}

	/**
	 * Shallow copy: the new object refers to the same context, labels and item set, so later
	 * changes to the shared set show in both objects.
	 */
	@Override
	public Object shallowCopy()
	{
		IfcShapeRepresentation ifcShapeRepresentation = new IfcShapeRepresentation();
		if (this.ContextOfItems != null)
		{
			ifcShapeRepresentation.setContextOfItems(this.ContextOfItems);
		}
		if (this.RepresentationIdentifier != null)
		{
			ifcShapeRepresentation.setRepresentationIdentifier(this.RepresentationIdentifier);
		}
		if (this.RepresentationType != null)
		{
			ifcShapeRepresentation.setRepresentationType(this.RepresentationType);
		}
		if (this.Items != null)
		{
			ifcShapeRepresentation.setItems(this.Items);
		}

		return (ifcShapeRepresentation);
	}

	/**
	 * Uses the runtime class name, for example "#12 IfcShapeRepresentation".
	 */
	public String toString()
	{
		return ("#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName());
	}

	/* (non-Javadoc)
	 * @see com.welvorix.step.core.ClassInterface#getClassName()
	 */
	@Override
	public String getClassName()
	{
		return("IfcShapeRepresentation");
	}

	/**
	 * This is currently a dummy, because the element does not have any direct inverse attributes.
	 *
	 * @param attributeName String
	 * @param value Any
	 */
	void setInverse(String attributeName, Object value)
	{
		;
	}
	/**
	 * This is currently a dummy,because the element does not have any direct inverse attributes.
	 *
	 * @param attributeName String
	 * @return always null
	 */
	Object getInverse(String attributeName)
	{
		return null;
	}
	/**
	 * This is currently a dummy, because the element does not have any direct inverse attributes.
	 *
	 * @param attributeName String
	 * @return always false
	 */
	boolean hasInverse(String attributeName)
	{
		return false;
	}

} // end of IfcShapeRepresentation class definition
