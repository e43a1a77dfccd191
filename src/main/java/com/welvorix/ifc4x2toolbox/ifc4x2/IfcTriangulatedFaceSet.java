package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
* Allows the definition of shapes through CoordIndex, an index into a list of coordinates, and Coordinates, a list of points. The spatial relationship of each triangle is 
* induced to a right-hand rule, this means that the spatial normal to the face has the direction of (P2-P1)*(P3-P1) (with * being the vector cross product).
*/
public class IfcTriangulatedFaceSet
        extends IfcTessellatedFaceSet
        implements ClassInterface
{

    /**
    * List of all step files non-inverse attribute types.
    */
    final private static String[] nonInverseAttributes =
    {
        "IfcCartesianPointList3D",
        "LIST<LIST<IfcParameterValue>>",
        "IfcBoolean",
        "LIST<LIST<IfcPositiveInteger>>",
        "LIST<IfcPositiveInteger>"
    };
    /**
    * Temporary store for step file attributes.
    */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Listeners are created lazily. The set stays null until the first listener is added and is
     * set back to null when the last one is removed, so null means no listeners. Capacity 1 with
     * load factor 1 sizes it for a single listener.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
    * A storage container for the step line number used in the step file.
    */
    protected int stepLineNumber;


    /**
    * Optional. Per vertex normal direction as GeometricSet made up from IfcParameterValue in its U direction. Used to add vertex normals. A list of IfcDirection
    * is not directly possible, because the number of normals per vertex can be more than one, like e.g. required to store
    * normal directions for standard shading.
    * The ordering of the normals are provided for each triangle as index couplet into the normal list: the triangle index (same as provided
    * for the CoordIndex attribute) and the 1..3 index for each vertex (having the same ordering as used in CoordIndex). The normal direction is
    * of unit length.
    */
    protected LIST<LIST<IfcParameterValue>> Normals;
    /**
    * Denotes if the surface is a closed entity.
    */
    protected IfcBoolean Closed;
    /**
    * The list of triangles as indexes into the CoordList, made up of 3 indexes each, describing the corner points of a triangle. 
    * The indexation may either be into an explicit list of positions as specified by the IfcCartesianPointList3D, 
    * or into the list of points as provided as IfcPointList3D.Pn attribute, for which the attribute PnIndex is used.
    */
    protected LIST<LIST<IfcPositiveInteger>> CoordIndex;
    /**
    * Optional. An explicit index into a list of points (IfcCartesianPointList3D.Pn) used for the indexation of triangulated surface (e.g. CoordIndex). 
    * If the PnIndex is given, then the indexation refers to this list of positions instead of IfcCartesianPointList3D, and PnIndex shall provide as many indices
    * as used for the specification of IfcCartesianPointList3D.
    */
    protected LIST<IfcPositiveInteger> PnIndex;


    /**
    * Class constructor for IfcTriangulatedFaceSet.
    */
    public IfcTriangulatedFaceSet()
    {

    }

    /**
    * Class constructor for IfcTriangulatedFaceSet.
    * @param Normals Optional. Per vertex normal direction as GeometricSet made up from IfcParameterValue in its U direction. Used to add vertex normals. A list of IfcDirection
    * is not directly possible, because the number of normals per vertex can be more than one, like e.g. required to store
    * normal directions for standard shading.
    * The ordering of the normals are provided for each triangle as index couplet into the normal list: the triangle index (same as provided
    * for the CoordIndex attribute) and the 1..3 index for each vertex (having the same ordering as used in CoordIndex). The normal direction is
    * of unit length.
    * @param Closed Denotes if the surface is a closed entity.
    * @param CoordIndex The list of triangles as indexes into the CoordList, made up of 3 indexes each, describing the corner points of a triangle. 
    * The indexation may either be into an explicit list of positions as specified by the IfcCartesianPointList3D, 
    * or into the list of points as provided as IfcPointList3D.Pn attribute, for which the attribute PnIndex is used.
    * @param PnIndex Optional. An explicit index into a list of points (IfcCartesianPointList3D.Pn) used for the indexation of triangulated surface (e.g. CoordIndex). 
    * If the PnIndex is given, then the indexation refers to this list of positions instead of IfcCartesianPointList3D, and PnIndex shall provide as many indices
    * as used for the specification of IfcCartesianPointList3D.
    */
    public IfcTriangulatedFaceSet(IfcCartesianPointList3D Coordinates,
            LIST<LIST<IfcParameterValue>> Normals,
            IfcBoolean Closed,
            LIST<LIST<IfcPositiveInteger>> CoordIndex,
            LIST<IfcPositiveInteger> PnIndex)
    {
        // Arguments are stored as given, not copied, so the caller keeps the same list objects. No
        // change event fires.
        this.Coordinates = Coordinates;
        this.Normals = Normals;
        this.Closed = Closed;
        this.CoordIndex = CoordIndex;
        this.PnIndex = PnIndex;
        resolveInverses();
    }

    /**
     * Replaces all five attributes at once and stores the passed objects as they are. Unlike the
     * single setters, it fires no change event.
     */
    public void setParameters(IfcCartesianPointList3D Coordinates,
            LIST<LIST<IfcParameterValue>> Normals,
            IfcBoolean Closed,
            LIST<LIST<IfcPositiveInteger>> CoordIndex,
            LIST<IfcPositiveInteger> PnIndex)
    {
        this.Coordinates = Coordinates;
        this.Normals = Normals;
        this.Closed = Closed;
        this.CoordIndex = CoordIndex;
        this.PnIndex = PnIndex;
        resolveInverses();
    }



    /**
     * Positions 0 to 4 must match nonInverseAttributes and getStepLine. The casts check only the
     * outer class, so a wrong outer type throws ClassCastException here, but wrong element types
     * surface only when elements are used. Fewer than five parameters throws
     * IndexOutOfBoundsException. No change event fires.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters)
    {
        Coordinates = (IfcCartesianPointList3D) parameters.get(0);
        Normals = (LIST<LIST<IfcParameterValue>>) parameters.get(1);
        Closed = (IfcBoolean) parameters.get(2);
        CoordIndex = (LIST<LIST<IfcPositiveInteger>>) parameters.get(3);
        PnIndex = (LIST<IfcPositiveInteger>) parameters.get(4);
        resolveInverses();
    }

    /**
     * Runs the parent's teardown first, then drops this class's own listener set, which the parent
     * cannot reach because it is private here.
     */
    @Override
    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

    /**
     * Empty because this entity has no inverse attributes. The constructor, setParameters and
     * initialize all end by calling it.
     */
    private void resolveInverses()
    {
    }

    @Override
    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    /**
     * Parallel to nonInverseAttributes, one entry per attribute in the same order. Generic types
     * are erased, so every list attribute maps to LIST.class. A new array is built on each call.
     */
    @Override
    Class<?>[] getNonInverseAttributeClasses()
    {
        Class<?>[] returnClasses =
        {
            IfcCartesianPointList3D.class,
            LIST.class,
            IfcBoolean.class,
            LIST.class,
            LIST.class
        };
        return returnClasses;
    }

    /**
     * Always a new empty set, so getStepLine never writes "*" for this class. Returning an
     * attribute name here makes that attribute written as "*".
     */
    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }


    @Override
    public String getStepLine()
    {
        // For example, with stepLineNumber 12 and only Coordinates and CoordIndex set, the result
        // is "#12= IFCTRIANGULATEDFACESET(c,$,$,i,$);". Here c and i are what those objects'
        // getStepParameter return.
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCTRIANGULATEDFACESET(");
        // Attributes are written in the same order as nonInverseAttributes and initialize:
        // Coordinates, Normals, Closed, CoordIndex, PnIndex. Reordering one without the others
        // breaks reading files back. Each value is written as "*" when it is a redefined derived
        // attribute, as the nested parameter when set, and as "$" when null. The isSelectType flag
        // passed on is whether the declared attribute class is a Java interface.
        if (getRedefinedDerivedAttributeTypes().contains("Coordinates"))
        {
            stepString = stepString.concat("*,");
        } else if (Coordinates != null)
        {
            stepString = stepString.concat(((RootInterface) Coordinates).getStepParameter(IfcCartesianPointList3D.class.isInterface()) + ",");
        } else
        {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Normals"))
        {
            stepString = stepString.concat("*,");
        } else if (Normals != null)
        {
            stepString = stepString.concat(((RootInterface) Normals).getStepParameter(LIST.class.isInterface()) + ",");
        } else
        {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Closed"))
        {
            stepString = stepString.concat("*,");
        } else if (Closed != null)
        {
            stepString = stepString.concat(((RootInterface) Closed).getStepParameter(IfcBoolean.class.isInterface()) + ",");
        } else
        {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("CoordIndex"))
        {
            stepString = stepString.concat("*,");
        } else if (CoordIndex != null)
        {
            stepString = stepString.concat(((RootInterface) CoordIndex).getStepParameter(LIST.class.isInterface()) + ",");
        } else
        {
            stepString = stepString.concat("$,");
        }
        // The last attribute closes the line with ");" instead of a comma. An attribute added
        // after PnIndex must move the closing here, as the subclass does.
        if (getRedefinedDerivedAttributeTypes().contains("PnIndex"))
        {
            stepString = stepString.concat("*);");
        } else if (PnIndex != null)
        {
            stepString = stepString.concat(((RootInterface) PnIndex).getStepParameter(IfcPositiveInteger.class.isInterface()) + ");");
        } else
        {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

    /**
     * As an attribute of another entity, this object is always written as a reference to its own
     * line, such as "#12", whatever the isSelectType flag.
     */
    @Override
    public String getStepParameter(boolean isSelectType)
    {
        return "#" + stepLineNumber;
    }

    @Override
    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    /**
     * Must be set before getStepLine or getStepParameter. Otherwise both write the int default, as
     * in "#0".
     */
    @Override
    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }

    /**
    * Sets the optional attribute:  Per vertex normal direction as GeometricSet made up from IfcParameterValue in its U direction. Used to add vertex normals. A list of IfcDirection
    * is not directly possible, because the number of normals per vertex can be more than one, like e.g. required to store
    * normal directions for standard shading.
    * The ordering of the normals are provided for each triangle as index couplet into the normal list: the triangle index (same as provided
    * for the CoordIndex attribute) and the 1..3 index for each vertex (having the same ordering as used in CoordIndex). The normal direction is
    * of unit length.
    * @param Normals Required for getNormals(), clearNormals(), addNormals(), addAllNormals(), removeNormals() and removeAllNormals().
    *
    */
    public void setNormals(LIST<LIST<IfcParameterValue>> Normals)
    {
        this.Normals = Normals;
        fireChangeEvent();
    }

    /**
    * Returns the optional attribute:  Per vertex normal direction as GeometricSet made up from IfcParameterValue in its U direction. Used to add vertex normals. A list of IfcDirection
    * is not directly possible, because the number of normals per vertex can be more than one, like e.g. required to store
    * normal directions for standard shading.
    * The ordering of the normals are provided for each triangle as index couplet into the normal list: the triangle index (same as provided
    * for the CoordIndex attribute) and the 1..3 index for each vertex (having the same ordering as used in CoordIndex). The normal direction is
    * of unit length.
    * @return the optional attribute Normals or <b>null</b> if the attribute was not set.
    */
    public LIST<LIST<IfcParameterValue>> getNormals()
    {
        // Returns a new LIST object rather than the field itself, or null when the attribute was
        // never set. The add, remove and clear methods change the stored list.
        if (Normals != null)
        {
            return new LIST<LIST<IfcParameterValue>>(Normals);
        } else
        {
            return null;
        }
    }

    /**
    * Adds a list member to the optional attribute:  Per vertex normal direction as GeometricSet made up from IfcParameterValue in its U direction. Used to add vertex normals. A list of IfcDirection
    * is not directly possible, because the number of normals per vertex can be more than one, like e.g. required to store
    * normal directions for standard shading.
    * The ordering of the normals are provided for each triangle as index couplet into the normal list: the triangle index (same as provided
    * for the CoordIndex attribute) and the 1..3 index for each vertex (having the same ordering as used in CoordIndex). The normal direction is
    * of unit length.
    * @param Normals The list member Normals that should be added to the optional attribute Normals.
    */
    public void addNormals(LIST<IfcParameterValue> Normals)
    {
        // The list is created on the first add, so after this the attribute is set even if it was
        // null before.
        if (this.Normals == null)
        {
            this.Normals = new LIST<LIST<IfcParameterValue>>();
        }
        this.Normals.add(Normals);
        fireChangeEvent();
    }

    /**
    * Adds a list of list members to the optional attribute:  Per vertex normal direction as GeometricSet made up from IfcParameterValue in its U direction. Used to add vertex normals. A list of IfcDirection
    * is not directly possible, because the number of normals per vertex can be more than one, like e.g. required to store
    * normal directions for standard shading.
    * The ordering of the normals are provided for each triangle as index couplet into the normal list: the triangle index (same as provided
    * for the CoordIndex attribute) and the 1..3 index for each vertex (having the same ordering as used in CoordIndex). The normal direction is
    * of unit length.
    * @param Normals The list of list members that should be added to the optional attribute Normals.
    */
    public void addAllNormals(Collection<LIST<IfcParameterValue>> Normals)
    {
        if (this.Normals == null)
        {
            this.Normals = new LIST<LIST<IfcParameterValue>>();
        }
        this.Normals.addAll(Normals);
        fireChangeEvent();
    }

    /**
    * Clears the optional attribute Normals if it was set.
    */
    public void clearNormals()
    {
        // Clearing leaves an empty list rather than null. The attribute still counts as set, and
        // getStepLine writes the empty list instead of "$". When the attribute is null, nothing
        // happens and no event fires.
        if (Normals != null)
        {
            Normals.clear();
            fireChangeEvent();
        }
    }

    /**
    * Removes a list member from the optional attribute:  Per vertex normal direction as GeometricSet made up from IfcParameterValue in its U direction. Used to add vertex normals. A list of IfcDirection
    * is not directly possible, because the number of normals per vertex can be more than one, like e.g. required to store
    * normal directions for standard shading.
    * The ordering of the normals are provided for each triangle as index couplet into the normal list: the triangle index (same as provided
    * for the CoordIndex attribute) and the 1..3 index for each vertex (having the same ordering as used in CoordIndex). The normal direction is
    * of unit length.
    * @param Normals The list member that should be removed from the list of Normals.
    */
    public void removeNormals(LIST<IfcParameterValue> Normals)
    {
        if (this.Normals != null)
        {
            // The event fires whenever the list exists, even if the member was not in it.
            this.Normals.remove(Normals);
            fireChangeEvent();
        }
    }

    /**
    * Removes a list of list members from the optional attribute:  Per vertex normal direction as GeometricSet made up from IfcParameterValue in its U direction. Used to add vertex normals. A list of IfcDirection
    * is not directly possible, because the number of normals per vertex can be more than one, like e.g. required to store
    * normal directions for standard shading.
    * The ordering of the normals are provided for each triangle as index couplet into the normal list: the triangle index (same as provided
    * for the CoordIndex attribute) and the 1..3 index for each vertex (having the same ordering as used in CoordIndex). The normal direction is
    * of unit length.
    * @param Normals The list of list members that should be removed from the list of Normals.
    */
    public void removeAllNormals(Collection<LIST<IfcParameterValue>> Normals)
    {
        if (this.Normals != null)
        {
            this.Normals.removeAll(Normals);
            fireChangeEvent();
        }
    }

    /**
    * Sets the optional attribute:  Denotes if the surface is a closed entity.
    * @param Closed The new value of the optional attribute Closed.
    *
    */
    public void setClosed(IfcBoolean Closed)
    {
        this.Closed = Closed;
        fireChangeEvent();
    }

    /**
    * Returns the optional attribute:  Denotes if the surface is a closed entity.
    * @return the optional attribute Closed or <b>null</b> if the attribute was not set.
    */
    public IfcBoolean getClosed()
    {
        return Closed;
    }

    /**
    * Sets the mandatory attribute:  The list of triangles as indexes into the CoordList, made up of 3 indexes each, describing the corner points of a triangle. 
    * The indexation may either be into an explicit list of positions as specified by the IfcCartesianPointList3D, 
    * or into the list of points as provided as IfcPointList3D.Pn attribute, for which the attribute PnIndex is used.
    * @param CoordIndex Required for getCoordIndex(), clearCoordIndex(), addCoordIndex(), addAllCoordIndex(), removeCoordIndex() and removeAllCoordIndex().
    *
    */
    public void setCoordIndex(LIST<LIST<IfcPositiveInteger>> CoordIndex)
    {
        this.CoordIndex = CoordIndex;
        fireChangeEvent();
    }

    /**
    * Returns the mandatory attribute:  The list of triangles as indexes into the CoordList, made up of 3 indexes each, describing the corner points of a triangle. 
    * The indexation may either be into an explicit list of positions as specified by the IfcCartesianPointList3D, 
    * or into the list of points as provided as IfcPointList3D.Pn attribute, for which the attribute PnIndex is used.
    * @return the mandatory attribute CoordIndex or <b>null</b> if the attribute was not set.
    */
    public LIST<LIST<IfcPositiveInteger>> getCoordIndex()
    {
        if (CoordIndex != null)
        {
            return new LIST<LIST<IfcPositiveInteger>>(CoordIndex);
        } else
        {
            return null;
        }
    }

    /**
    * Adds a list member to the mandatory attribute:  The list of triangles as indexes into the CoordList, made up of 3 indexes each, describing the corner points of a triangle. 
    * The indexation may either be into an explicit list of positions as specified by the IfcCartesianPointList3D, 
    * or into the list of points as provided as IfcPointList3D.Pn attribute, for which the attribute PnIndex is used.
    * @param CoordIndex The list member CoordIndex that should be added to the mandatory attribute CoordIndex.
    */
    public void addCoordIndex(LIST<IfcPositiveInteger> CoordIndex)
    {
        if (this.CoordIndex == null)
        {
            this.CoordIndex = new LIST<LIST<IfcPositiveInteger>>();
        }
        this.CoordIndex.add(CoordIndex);
        fireChangeEvent();
    }

    /**
    * Adds a list of list members to the mandatory attribute:  The list of triangles as indexes into the CoordList, made up of 3 indexes each, describing the corner points of a triangle. 
    * The indexation may either be into an explicit list of positions as specified by the IfcCartesianPointList3D, 
    * or into the list of points as provided as IfcPointList3D.Pn attribute, for which the attribute PnIndex is used.
    * @param CoordIndex The list of list members that should be added to the mandatory attribute CoordIndex.
    */
    public void addAllCoordIndex(Collection<LIST<IfcPositiveInteger>> CoordIndex)
    {
        if (this.CoordIndex == null)
        {
            this.CoordIndex = new LIST<LIST<IfcPositiveInteger>>();
        }
        this.CoordIndex.addAll(CoordIndex);
        fireChangeEvent();
    }

    /**
    * Clears the mandatory attribute CoordIndex if it was set.
    */
    public void clearCoordIndex()
    {
        // An emptied CoordIndex still passes checkDemandedAttributes, which tests only for null.
        if (CoordIndex != null)
        {
            CoordIndex.clear();
            fireChangeEvent();
        }
    }

    /**
    * Removes a list member from the mandatory attribute:  The list of triangles as indexes into the CoordList, made up of 3 indexes each, describing the corner points of a triangle. 
    * The indexation may either be into an explicit list of positions as specified by the IfcCartesianPointList3D, 
    * or into the list of points as provided as IfcPointList3D.Pn attribute, for which the attribute PnIndex is used.
    * @param CoordIndex The list member that should be removed from the list of CoordIndex.
    */
    public void removeCoordIndex(LIST<IfcPositiveInteger> CoordIndex)
    {
        if (this.CoordIndex != null)
        {
            this.CoordIndex.remove(CoordIndex);
            fireChangeEvent();
        }
    }

    /**
    * Removes a list of list members from the mandatory attribute:  The list of triangles as indexes into the CoordList, made up of 3 indexes each, describing the corner points of a triangle. 
    * The indexation may either be into an explicit list of positions as specified by the IfcCartesianPointList3D, 
    * or into the list of points as provided as IfcPointList3D.Pn attribute, for which the attribute PnIndex is used.
    * @param CoordIndex The list of list members that should be removed from the list of CoordIndex.
    */
    public void removeAllCoordIndex(Collection<LIST<IfcPositiveInteger>> CoordIndex)
    {
        if (this.CoordIndex != null)
        {
            this.CoordIndex.removeAll(CoordIndex);
            fireChangeEvent();
        }
    }

    /**
    * Sets the optional attribute:  An explicit index into a list of points (IfcCartesianPointList3D.Pn) used for the indexation of triangulated surface (e.g. CoordIndex). 
    * If the PnIndex is given, then the indexation refers to this list of positions instead of IfcCartesianPointList3D, and PnIndex shall provide as many indices
    * as used for the specification of IfcCartesianPointList3D.
    * @param PnIndex Required for getPnIndex(), clearPnIndex(), addPnIndex(), addAllPnIndex(), removePnIndex() and removeAllPnIndex().
    *
    */
    public void setPnIndex(LIST<IfcPositiveInteger> PnIndex)
    {
        this.PnIndex = PnIndex;
        fireChangeEvent();
    }

    /**
    * Returns the optional attribute:  An explicit index into a list of points (IfcCartesianPointList3D.Pn) used for the indexation of triangulated surface (e.g. CoordIndex). 
    * If the PnIndex is given, then the indexation refers to this list of positions instead of IfcCartesianPointList3D, and PnIndex shall provide as many indices
    * as used for the specification of IfcCartesianPointList3D.
    * @return the optional attribute PnIndex or <b>null</b> if the attribute was not set.
    */
    public LIST<IfcPositiveInteger> getPnIndex()
    {
        if (PnIndex != null)
        {
            return new LIST<IfcPositiveInteger>(PnIndex);
        } else
        {
            return null;
        }
    }

    /**
    * Adds a list member to the optional attribute:  An explicit index into a list of points (IfcCartesianPointList3D.Pn) used for the indexation of triangulated surface (e.g. CoordIndex). 
    * If the PnIndex is given, then the indexation refers to this list of positions instead of IfcCartesianPointList3D, and PnIndex shall provide as many indices
    * as used for the specification of IfcCartesianPointList3D.
    * @param PnIndex The list member PnIndex that should be added to the optional attribute PnIndex.
    */
    public void addPnIndex(IfcPositiveInteger PnIndex)
    {
        if (this.PnIndex == null)
        {
            this.PnIndex = new LIST<IfcPositiveInteger>();
        }
        this.PnIndex.add(PnIndex);
        fireChangeEvent();
    }

    /**
    * Adds a list of list members to the optional attribute:  An explicit index into a list of points (IfcCartesianPointList3D.Pn) used for the indexation of triangulated surface (e.g. CoordIndex). 
    * If the PnIndex is given, then the indexation refers to this list of positions instead of IfcCartesianPointList3D, and PnIndex shall provide as many indices
    * as used for the specification of IfcCartesianPointList3D.
    * @param PnIndex The list of list members that should be added to the optional attribute PnIndex.
    */
    public void addAllPnIndex(Collection<IfcPositiveInteger> PnIndex)
    {
        if (this.PnIndex == null)
        {
            this.PnIndex = new LIST<IfcPositiveInteger>();
        }
        this.PnIndex.addAll(PnIndex);
        fireChangeEvent();
    }

    /**
    * Clears the optional attribute PnIndex if it was set.
    */
    public void clearPnIndex()
    {
        if (PnIndex != null)
        {
            PnIndex.clear();
            fireChangeEvent();
        }
    }

    /**
    * Removes a list member from the optional attribute:  An explicit index into a list of points (IfcCartesianPointList3D.Pn) used for the indexation of triangulated surface (e.g. CoordIndex). 
    * If the PnIndex is given, then the indexation refers to this list of positions instead of IfcCartesianPointList3D, and PnIndex shall provide as many indices
    * as used for the specification of IfcCartesianPointList3D.
    * @param PnIndex The list member that should be removed from the list of PnIndex.
    */
    public void removePnIndex(IfcPositiveInteger PnIndex)
    {
        if (this.PnIndex != null)
        {
            this.PnIndex.remove(PnIndex);
            fireChangeEvent();
        }
    }

    /**
    * Removes a list of list members from the optional attribute:  An explicit index into a list of points (IfcCartesianPointList3D.Pn) used for the indexation of triangulated surface (e.g. CoordIndex). 
    * If the PnIndex is given, then the indexation refers to this list of positions instead of IfcCartesianPointList3D, and PnIndex shall provide as many indices
    * as used for the specification of IfcCartesianPointList3D.
    * @param PnIndex The list of list members that should be removed from the list of PnIndex.
    */
    public void removeAllPnIndex(Collection<IfcPositiveInteger> PnIndex)
    {
        if (this.PnIndex != null)
        {
            this.PnIndex.removeAll(PnIndex);
            fireChangeEvent();
        }
    }

    /**
     * Only Coordinates and CoordIndex are mandatory; Normals, Closed and PnIndex may be null.
     * Presence is the only test, and list contents are not checked.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("Coordinates", this.Coordinates != null);
        report.addDemandedAttribute("CoordIndex", this.CoordIndex != null);
        return report;
    }

    /**
    * Sets Step parameter.
    */
    @Override
    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }

    /**
    * Gets Step parameter.
    */
    @Override
    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }

    /**
    * Adds an Object Change Listener.
    *
    */
    @Override
    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        if (listenerList == null)
        {
            listenerList = new HashSet<ObjectChangeListener>(1, 1);
        }
        listenerList.add(listener);
    }

    /**
    * Removes an Object Change Listener.
    *
    */
    @Override
    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        // Removing when no set exists is a no-op. Once the last listener is gone, the set is
        // dropped so fireChangeEvent can return early.
        if (listenerList == null)
        {
            return;
        }
        listenerList.remove(listener);
        if (listenerList.size() == 0)
        {
            listenerList = null;
        }
    }

    /**
    * Removes all Object Change Listeners.
    *
    */
    @Override
    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    /**
    * Creates an ObjectChange Event.
    *
    */
    @Override
    protected void fireChangeEvent()
    {
        // Null means no listeners, because removeObjectChangeListener drops an emptied set.
        // Setters of inherited attributes also end up here.
        if (listenerList == null)
        {
            return;
        }
        // Listeners are called in HashSet order, which is unspecified.
        for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
        {
            listener.ifcModelObjectChange(this);
        }
    }

    /**
    * Creates a deep copy of an object. All encapsulated objects are deeply copied too. 
    * @return a deep copy of the object this was called on
    */
    @Override
    public Object clone()
    {
        // The copy starts with no listeners, step line number 0 and no stored step parameters, so
        // the setter events below reach nobody. Each set attribute is copied with its own clone(),
        // and null attributes stay null.
        IfcTriangulatedFaceSet ifcTriangulatedFaceSet = new IfcTriangulatedFaceSet();
        if (Coordinates != null)
        {
            ifcTriangulatedFaceSet.setCoordinates((IfcCartesianPointList3D)Coordinates.clone());
        }
        if (Normals != null)
        {
            ifcTriangulatedFaceSet.setNormals((LIST<LIST<IfcParameterValue>>)Normals.clone());
        }
        if (Closed != null)
        {
            ifcTriangulatedFaceSet.setClosed((IfcBoolean)Closed.clone());
        }
        if (CoordIndex != null)
        {
            ifcTriangulatedFaceSet.setCoordIndex((LIST<LIST<IfcPositiveInteger>>)CoordIndex.clone());
        }
        if (PnIndex != null)
        {
            ifcTriangulatedFaceSet.setPnIndex((LIST<IfcPositiveInteger>)PnIndex.clone());
        }
        return ifcTriangulatedFaceSet;
    }

    /**
    * Creates a shallow copy of an object. Child objects are not copied. 
    * @return a shallow copy of the object this was called on
    */
    @Override
    public Object shallowCopy()
    {
        // The copy shares the same attribute objects. A list changed through addNormals or a
        // similar method on either object therefore changes in both.
        IfcTriangulatedFaceSet ifcTriangulatedFaceSet = new IfcTriangulatedFaceSet();
        if (Coordinates != null)
        {
            ifcTriangulatedFaceSet.setCoordinates(Coordinates);
        }
        if (Normals != null)
        {
            ifcTriangulatedFaceSet.setNormals(Normals);
        }
        if (Closed != null)
        {
            ifcTriangulatedFaceSet.setClosed(Closed);
        }
        if (CoordIndex != null)
        {
            ifcTriangulatedFaceSet.setCoordIndex(CoordIndex);
        }
        if (PnIndex != null)
        {
            ifcTriangulatedFaceSet.setPnIndex(PnIndex);
        }
        return ifcTriangulatedFaceSet;
    }

    /**
    * Returns Step line and type of Object.
    */
    @Override
    public String toString()
    {
        // getSimpleName follows the runtime class, giving for example "#12
        // IfcTriangulatedFaceSet".
        return ("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
    }


    @Override
    public String getClassName()
    {
        // A fixed string, not taken from getClass(), so a subclass must override it to report its
        // own name.
        return "IfcTriangulatedFaceSet";
    }

    // No inverses found

    @Override
    void setInverse(String attributeName,
            Object value)
    {
    }

    @Override
    Object getInverse(String attributeName)
    {
        return null;
    }

    @Override
    boolean hasInverse(String attributeName)
    {
        return false;
    }

}
