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
 * 
 * Entity Definition from Standard for the Exchange of Product model data (STEP)
 *
 */
public abstract class IfcRepresentation extends InternalAccessClass implements ClassInterface, IfcLayeredItem {
	/**
	 * Entries are positional: the two "IfcLabel" entries are RepresentationIdentifier and
	 * RepresentationType, in that order. They must stay aligned with initialize,
	 * getNonInverseAttributeClasses and getStepLine.
	 */
	private static final String[] nonInverseAttributes = { 
			"IfcRepresentationContext", 
			"IfcLabel", 
			"IfcLabel", 
			"SET<IfcRepresentationItem>" };
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	/**
	 * 
	 * Specifies the geometric representation context or sub context (see
	 * IfcGeometricRepresentationSubContext) , for which the geometric
	 * representation is given.
	 * 
	 */
	protected IfcRepresentationContext ContextOfItems;
	/**
	 * 
	 * Objective captured through this representation: <br>
	 * {@code objective	CODE}<br>
	 * 
	 */
	protected IfcLabel RepresentationIdentifier;
	/**
	 * 
	 * Represents the purpose and context of the representation as established
	 * in the underlying geometrical representation context (see
	 * IfcGeometricRepresentationContext or
	 * IfcGeometricRepresentationSubContext). It is usage specification and
	 * contains a binding or assignment of the ContextOfItems to a particular
	 * application usage indicating the purpose and intended use (user role) of
	 * the geometric representation. The values and meaning assigned are read as
	 * "RepresentationIdentifier as used for RepresentationType".<br>
	 * <br>
	 * For 3D: "Body" "Body (using advanced brep)" "Body (using aggregated
	 * brep)" "Body (using boundary representation)" "Body (using clipping)"
	 * "Body (using constructive geometry)" "Body (using constructive solid
	 * geometry)" "Body (using solid model)" "Body (using surface model)"
	 * "Body (using CSG)" "Body (using facetation)" "Body (using
	 * faceted/Advanced-Brep)" "Body (using faceted Brep)" "Body (using
	 * swept area solid)" "Body (using swept curves)" "Body (using swept
	 * surface)" "Body (using lighting)" "Axis" "Box" "Clearance" "Import"
	 * "FootPrint" "NotDefined" "FacetationEdge" "Surface" "IfcAnnotation"
	 * "IfcAnnotation (using advanced brep)" "IfcAnnotation (using
	 * constructive geometry)" "IfcAnnotation (using constructive
	 * solid geometry)" "IfcAnnotation (by boundary representation)"
	 * "IfcAnnotation (using constructive geometry)" "IfcAnnotation (by
	 * constructive solid geometry)" "IfcAnnotation (using solid model)"
	 * "IfcAnnotation (by surface model)" "IfcAnnotation (using surface model)"
	 * "IfcGrid" "IfcGrid (using advanced brep)" "IfcGrid (using
	 * boundary representation)" "IfcGrid (using surface model)" "IfcGrid
	 * (using constructive geometry)" "CartesianTransform" "Tessellation" For
	 * 2D: "Plan" "Annotation" "Scheme" "NotDefined" For SoundPath:
	 * "Segment" "LocalSegment" "Vertex"
	 * 
	 */
	protected IfcLabel RepresentationType;
	/**
	 * 
	 * The representation items that together define the semantic description of
	 * and the actual geometric representation of the geometrical set as
	 * previously defined in the geometric representation sub-context (see
	 * IfcGeometricRepresentationSubContext).
	 * 
	 */
	protected SET<IfcRepresentationItem> Items;

	protected SET<IfcRepresentationMap> RepresentationMap_Inverse;

	protected SET<IfcPresentationLayerAssignment> LayerAssignments_Inverse;

	protected SET<IfcProductRepresentation> OfProductRepresentation_Inverse;

	public IfcRepresentation() {
	}

	public IfcRepresentation(IfcRepresentationContext ContextOfItems, IfcLabel RepresentationIdentifier,
			IfcLabel RepresentationType, SET<IfcRepresentationItem> Items) {
		this.ContextOfItems = ContextOfItems;
		this.RepresentationIdentifier = RepresentationIdentifier;
		this.RepresentationType = RepresentationType;
		this.Items = Items;

		resolveInverses();
	}

	public void setParameters(IfcRepresentationContext ContextOfItems, IfcLabel RepresentationIdentifier,
			IfcLabel RepresentationType, SET<IfcRepresentationItem> Items) {
		this.ContextOfItems = ContextOfItems;
		this.RepresentationIdentifier = RepresentationIdentifier;
		this.RepresentationType = RepresentationType;
		this.Items = Items;

		resolveInverses();
	}

	@Override
	void initialize(ArrayList<CloneableObject> parameters) {
		// Index 0 must be the context, 1 and 2 the two labels, and 3 the item set. The cast at
		// index 3 is unchecked, so a SET holding other element types is accepted here.
		ContextOfItems = (IfcRepresentationContext) parameters.get(0);
		RepresentationIdentifier = (IfcLabel) parameters.get(1);
		RepresentationType = (IfcLabel) parameters.get(2);
		Items = (SET<IfcRepresentationItem>) parameters.get(3);

		// This runs after ContextOfItems is assigned, so the context's inverse set receives this
		// representation on every initialize, constructor call and setParameters call.
		resolveInverses();
	}

	@Override
	void destruct() {
		// This drops the inverse sets held by this object and its listeners. ContextOfItems and
		// Items stay as they are.
		listenerList = null;
		RepresentationMap_Inverse = null;
		LayerAssignments_Inverse = null;
		OfProductRepresentation_Inverse = null;
	}

	/**
	 * The context's inverse set is created lazily on first registration. A null ContextOfItems
	 * registers nothing.
	 */
	private void resolveInverses() {
		if (this.ContextOfItems != null) {
			if (this.ContextOfItems.RepresentationsInContext_Inverse == null) {
				this.ContextOfItems.RepresentationsInContext_Inverse = new SET<IfcRepresentation>();
			}
			this.ContextOfItems.RepresentationsInContext_Inverse.add(this);
		}
	}

	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// SET.class carries no element type, so the element type of Items appears only in the
		// string "SET<IfcRepresentationItem>" of nonInverseAttributes.
		return new Class[] { IfcRepresentationContext.class, IfcLabel.class, IfcLabel.class,
				SET.class };
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	@Override
	public String getStepLine() {
		// With stepLineNumber 7, ContextOfItems written as "#3" and the rest null, this builds
		// "#7= IFCREPRESENTATION(#3,$,$,$);". "$" marks an unset value and "*" a derived one.
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString += ("IFCREPRESENTATION(");

		// getRedefinedDerivedAttributeTypes returns an empty set here, so "*" appears only if a
		// subclass overrides it.
		if (getRedefinedDerivedAttributeTypes().contains("ContextOfItems")) {
			stepString += "*,";
		} else if (ContextOfItems != null) {
			stepString += (((RootInterface) ContextOfItems)
					.getStepParameter(IfcRepresentationContext.class.isInterface()) + ",");
		} else {
			stepString += "$,";
		}

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationIdentifier")) {
			stepString += "*,";
		} else if (RepresentationIdentifier != null) {
			stepString += (((RootInterface) RepresentationIdentifier)
					.getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString += "$,";
		}

		if (getRedefinedDerivedAttributeTypes().contains("RepresentationType")) {
			stepString += "*,";
		} else if (RepresentationType != null) {
			stepString += (((RootInterface) RepresentationType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		} else {
			stepString += "$,";
		}

		// The last attribute closes the entity with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("Items")) {
			stepString += "*);";
		} else if (Items != null) {
			// The flag passed comes from the element type IfcRepresentationItem, not from SET.
			stepString += (((RootInterface) Items).getStepParameter(IfcRepresentationItem.class.isInterface()) + ");");
		} else {
			stepString += "$);";
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType) {
		// References always render as "#n", whatever isSelectType is. Before setStepLineNumber is
		// called, this is "#0".
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}

	// BEGIN ATTRIBUTE METHODS

	/**
	 * 
	 * Returns an instance of RepresentationMap_Inverse.
	 * 
	 * The Representation maps which provide multiple occurrence instances of
	 * this representation.
	 * 
	 * @return RepresentationMap_Inverse
	 */
	public SET<IfcRepresentationMap> getRepresentationMap_Inverse() {
		// This returns a new SET built from the stored one. It returns null, not an empty set,
		// when no map refers to this representation.
		if (RepresentationMap_Inverse != null) {
			return new SET<IfcRepresentationMap>(RepresentationMap_Inverse);
		}
		return null;
	}

	/**
	 * 
	 * Returns an instance of LayerAssignments_Inverse.
	 * 
	 * The presentation layers assigned to the items or the mapped items of this
	 * representation.
	 * 
	 * @return LayerAssignments_Inverse
	 */
	public SET<IfcPresentationLayerAssignment> getLayerAssignments_Inverse() {
		if (LayerAssignments_Inverse != null) {
			return new SET<IfcPresentationLayerAssignment>(LayerAssignments_Inverse);
		}
		return null;
	}

	/**
	 * 
	 * Returns an instance of OfProductRepresentation_Inverse.
	 * 
	 * The product definition(s) for which this product representation is
	 * provided.
	 * 
	 * @return OfProductRepresentation_Inverse
	 */
	public SET<IfcProductRepresentation> getOfProductRepresentation_Inverse() {
		if (OfProductRepresentation_Inverse != null) {
			return new SET<IfcProductRepresentation>(OfProductRepresentation_Inverse);
		}
		return null;
	}

	/**
	 * 
	 * Specifies the geometric representation context or sub context (see
	 * IfcGeometricRepresentationSubContext) , for which the geometric
	 * representation is given.
	 * 
	 * 
	 * @param ContextOfItems
	 */
	public void setContextOfItems(IfcRepresentationContext ContextOfItems) {
		// The order matters. Removing from the old context before assigning and adding to the new
		// one keeps each context's RepresentationsInContext_Inverse listing only the
		// representations that point at it. Passing the current context removes and then re-adds
		// this. Passing null only detaches.
		synchronizeInversesRemoveContextOfItems(this.ContextOfItems);
		this.ContextOfItems = ContextOfItems;
		synchronizeInversesAddContextOfItems(this.ContextOfItems);
		fireChangeEvent();
	}

	/**
	 * 
	 * Returns an instance of ContextOfItems.
	 * 
	 * Specifies the geometric representation context or sub context (see
	 * IfcGeometricRepresentationSubContext) , for which the geometric
	 * representation is given.
	 * 
	 * @return ContextOfItems
	 */
	public IfcRepresentationContext getContextOfItems() {
		return ContextOfItems;
	}

	private void synchronizeInversesAddContextOfItems(IfcRepresentationContext ContextOfItems) {
		if (ContextOfItems != null) {
			if (ContextOfItems.RepresentationsInContext_Inverse == null) {
				ContextOfItems.RepresentationsInContext_Inverse = new SET<IfcRepresentation>();
			}
			ContextOfItems.RepresentationsInContext_Inverse.add(this);
		}
	}

	/**
	 * Removal tolerates a null context and a context whose inverse set was never created.
	 */
	private void synchronizeInversesRemoveContextOfItems(IfcRepresentationContext ContextOfItems) {
		if (ContextOfItems != null) {
			if (ContextOfItems.RepresentationsInContext_Inverse != null) {
				ContextOfItems.RepresentationsInContext_Inverse.remove(this);
			}
		}
	}

	/**
	 * 
	 * Objective captured through this representation: <br>
	 * {@code objective	CODE}<br>
	 * 
	 * 
	 * @param RepresentationIdentifier
	 */
	public void setRepresentationIdentifier(IfcLabel RepresentationIdentifier) {
		this.RepresentationIdentifier = RepresentationIdentifier;
		fireChangeEvent();
	}

	/**
	 * 
	 * Returns an instance of RepresentationIdentifier.
	 * 
	 * Objective captured through this representation: <br>
	 * {@code objective	CODE}<br>
	 * 
	 * @return RepresentationIdentifier
	 */
	public IfcLabel getRepresentationIdentifier() {
		return RepresentationIdentifier;
	}

	/**
	 * 
	 * Represents the purpose and context of the representation as established
	 * in the underlying geometrical representation context (see
	 * IfcGeometricRepresentationContext or
	 * IfcGeometricRepresentationSubContext). It is usage specification and
	 * contains a binding or assignment of the ContextOfItems to a particular
	 * application usage indicating the purpose and intended use (user role) of
	 * the geometric representation. The values and meaning assigned are read as
	 * "RepresentationIdentifier as used for RepresentationType".<br>
	 * <br>
	 * For 3D: "Body" "Body (using advanced brep)" "Body (using aggregated
	 * brep)" "Body (using boundary representation)" "Body (using clipping)"
	 * "Body (using constructive geometry)" "Body (using constructive solid
	 * geometry)" "Body (using solid model)" "Body (using surface model)"
	 * "Body (using CSG)" "Body (using facetation)" "Body (using
	 * faceted/Advanced-Brep)" "Body (using faceted Brep)" "Body (using
	 * swept area solid)" "Body (using swept curves)" "Body (using swept
	 * surface)" "Body (using lighting)" "Axis" "Box" "Clearance" "Import"
	 * "FootPrint" "NotDefined" "FacetationEdge" "Surface" "IfcAnnotation"
	 * "IfcAnnotation (using advanced brep)" "IfcAnnotation (using
	 * constructive geometry)" "IfcAnnotation (using constructive
	 * solid geometry)" "IfcAnnotation (by boundary representation)"
	 * "IfcAnnotation (using constructive geometry)" "IfcAnnotation (by
	 * constructive solid geometry)" "IfcAnnotation (using solid model)"
	 * "IfcAnnotation (by surface model)" "IfcAnnotation (using surface model)"
	 * "IfcGrid" "IfcGrid (using advanced brep)" "IfcGrid (using
	 * boundary representation)" "IfcGrid (using surface model)" "IfcGrid
	 * (using constructive geometry)" "CartesianTransform" "Tessellation" For
	 * 2D: "Plan" "Annotation" "Scheme" "NotDefined" For SoundPath:
	 * "Segment" "LocalSegment" "Vertex"
	 * 
	 * 
	 * @param RepresentationType
	 */
	public void setRepresentationType(IfcLabel RepresentationType) {
		this.RepresentationType = RepresentationType;
		fireChangeEvent();
	}

	/**
	 * 
	 * Returns an instance of RepresentationType.
	 * 
	 * Represents the purpose and context of the representation as established
	 * in the underlying geometrical representation context (see
	 * IfcGeometricRepresentationContext or
	 * IfcGeometricRepresentationSubContext). It is usage specification and
	 * contains a binding or assignment of the ContextOfItems to a particular
	 * application usage indicating the purpose and intended use (user role) of
	 * the geometric representation. The values and meaning assigned are read as
	 * "RepresentationIdentifier as used for RepresentationType".<br>
	 * <br>
	 * For 3D: "Body" "Body (using advanced brep)" "Body (using aggregated
	 * brep)" "Body (using boundary representation)" "Body (using clipping)"
	 * "Body (using constructive geometry)" "Body (using constructive solid
	 * geometry)" "Body (using solid model)" "Body (using surface model)"
	 * "Body (using CSG)" "Body (using facetation)" "Body (using
	 * faceted/Advanced-Brep)" "Body (using faceted Brep)" "Body (using
	 * swept area solid)" "Body (using swept curves)" "Body (using swept
	 * surface)" "Body (using lighting)" "Axis" "Box" "Clearance" "Import"
	 * "FootPrint" "NotDefined" "FacetationEdge" "Surface" "IfcAnnotation"
	 * "IfcAnnotation (using advanced brep)" "IfcAnnotation (using
	 * constructive geometry)" "IfcAnnotation (using constructive
	 * solid geometry)" "IfcAnnotation (by boundary representation)"
	 * "IfcAnnotation (using constructive geometry)" "IfcAnnotation (by
	 * constructive solid geometry)" "IfcAnnotation (using solid model)"
	 * "IfcAnnotation (by surface model)" "IfcAnnotation (using surface model)"
	 * "IfcGrid" "IfcGrid (using advanced brep)" "IfcGrid (using
	 * boundary representation)" "IfcGrid (using surface model)" "IfcGrid
	 * (using constructive geometry)" "CartesianTransform" "Tessellation" For
	 * 2D: "Plan" "Annotation" "Scheme" "NotDefined" For SoundPath:
	 * "Segment" "LocalSegment" "Vertex"
	 * 
	 * @return RepresentationType
	 */
	public IfcLabel getRepresentationType() {
		return RepresentationType;
	}

	/**
	 * 
	 * The representation items that together define the semantic description of
	 * and the actual geometric representation of the geometrical set as
	 * previously defined in the geometric representation sub-context (see
	 * IfcGeometricRepresentationSubContext).
	 * 
	 * 
	 * @param Items
	 */
	public void setItems(SET<IfcRepresentationItem> Items) {
		// Only the field changes; representation items get no inverse bookkeeping here.
		this.Items = Items;
		fireChangeEvent();
	}

	/**
	 * 
	 * Returns an instance of Items.
	 * 
	 * The representation items that together define the semantic description of
	 * and the actual geometric representation of the geometrical set as
	 * previously defined in the geometric representation sub-context (see
	 * IfcGeometricRepresentationSubContext).
	 * 
	 * @return Items
	 */
	public SET<IfcRepresentationItem> getItems() {
		// This returns a new SET built from Items, or null when Items was never set. Callers must
		// handle null.
		if (Items != null) {
			return new SET<IfcRepresentationItem>(Items);
		}
		return null;
	}

	/**
	 * 
	 * Adds a value to the Items attribute.
	 * 
	 * The representation items that together define the semantic description of
	 * and the actual geometric representation of the geometrical set as
	 * previously defined in the geometric representation sub-context (see
	 * IfcGeometricRepresentationSubContext).
	 * 
	 * @param Items
	 */
	public void addItems(IfcRepresentationItem Items) {
		// The set is created on first add, so after the first add getItems never returns null
		// unless setItems(null) is called.
		if (this.Items == null) {
			this.Items = new SET<IfcRepresentationItem>();
		}
		this.Items.add(Items);
		fireChangeEvent();
	}

	/**
	 * 
	 * Adds all values to the Items attribute.
	 * 
	 * The representation items that together define the semantic description of
	 * and the actual geometric representation of the geometrical set as
	 * previously defined in the geometric representation sub-context (see
	 * IfcGeometricRepresentationSubContext).
	 * 
	 * @param Items
	 */
	public void addAllItems(Collection<IfcRepresentationItem> Items) {
		// A null collection argument fails in addAll after the set may already have been created.
		if (this.Items == null) {
			this.Items = new SET<IfcRepresentationItem>();
		}
		this.Items.addAll(Items);
		fireChangeEvent();
	}

	/**
	 * 
	 * Clears all values of the Items attribute.
	 * 
	 * The representation items that together define the semantic description of
	 * and the actual geometric representation of the geometrical set as
	 * previously defined in the geometric representation sub-context (see
	 * IfcGeometricRepresentationSubContext).
	 * 
	 */
	public void clearItems() {
		// A null Items set fires no event. An existing set fires one even if it was already empty.
		if (Items != null) {
			Items.clear();
			fireChangeEvent();
		}
	}

	/**
	 * 
	 * Removes a value from the Items attribute.
	 * 
	 * The representation items that together define the semantic description of
	 * and the actual geometric representation of the geometrical set as
	 * previously defined in the geometric representation sub-context (see
	 * IfcGeometricRepresentationSubContext).
	 * 
	 * @param Items
	 */
	public void removeItems(IfcRepresentationItem Items) {
		// An event fires whenever Items is non-null, even if the value was not in the set.
		if (this.Items != null) {
			this.Items.remove(Items);
			fireChangeEvent();
		}
	}

	/**
	 * 
	 * Removes all values from the Items attribute.
	 * 
	 * The representation items that together define the semantic description of
	 * and the actual geometric representation of the geometrical set as
	 * previously defined in the geometric representation sub-context (see
	 * IfcGeometricRepresentationSubContext).
	 * 
	 * @param Items
	 */
	public void removeAllItems(Collection<IfcRepresentationItem> Items) {
		if (this.Items != null) {
			this.Items.removeAll(Items);
			fireChangeEvent();
		}
	}

	// END ATTRIBUTE METHODS

	// BEGIN INVERSE METHODS

	void setInverse(String attributeName, Object value) {

	}

	/**
	 * This class resolves no inverse by name: getInverse returns null and hasInverse returns false
	 * for every attribute name.
	 */
	Object getInverse(String attributeName) {
		return null;
	}

	boolean hasInverse(String attributeName) {
		return false;
	}

	// END INVERSE METHODS

	// BEGIN CHECK METHODS

	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		// Only ContextOfItems and Items are required, and the two labels are optional. An empty
		// Items set passes, because only null is checked.
		report.addDemandedAttribute("ContextOfItems", ContextOfItems != null);
		report.addDemandedAttribute("Items", Items != null);
		return report;
	}

	// END CHECK METHODS

	@Override
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}

	@Override
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;
	}

	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Capacity 1 with load factor 1 keeps the usual single-listener case small. The set
			// grows on the second add.
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		}
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Nulling an emptied set lets fireChangeEvent skip the loop with a single null check.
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
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	@Override
	public abstract Object clone();

	public abstract Object shallowCopy();

	@Override
	public String toString() {
		// getSimpleName reports the runtime subclass, for example "#7 IfcShapeRepresentation",
		// while getClassName always returns "IfcRepresentation".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcRepresentation";
	}
	
}
