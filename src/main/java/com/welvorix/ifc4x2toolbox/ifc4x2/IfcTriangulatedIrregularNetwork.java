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
* The surface approximation is described by an IfcPointList3 tessellation (IfcCartesianPointList). Each of the tessellated triangle generated out of 3 sequencial i
* indexed points of CoordList is specified by an explicit list of vertices (CoordIndex). The description of the vertices can also direct to IfcDirection utilizing the value 
* used in the CoordIndex, using the Normal attribute. In its default definition, the Normal of the IfcDirection is pointing to the face established by the corresponding
* CoordIndex and the triangle plane defined by the three corner points of the triangle.
*/
public class IfcTriangulatedIrregularNetwork
        extends IfcTriangulatedFaceSet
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
        "LIST<IfcPositiveInteger>",
        "LIST<IfcInteger>"
    };
    /**
    * Temporary store for step file attributes.
    */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * This set hides the parent's private listener set of the same name. Every listener method and
     * fireChangeEvent is overridden here, so listeners of this object live only in this set.
     * Setters inherited from the parent call fireChangeEvent, so they reach these listeners too.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
    * A storage container for the step line number used in the step file.
    */
    protected int stepLineNumber;


    /**
    * The list of flags to individual surface points, each surface point is flagged with a vertex flag value.
    */
    protected LIST<IfcInteger> Flags;


    /**
    * Class constructor for IfcTriangulatedIrregularNetwork.
    */
    public IfcTriangulatedIrregularNetwork()
    {

    }

    /**
    * Class constructor for IfcTriangulatedIrregularNetwork.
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
    * @param Flags The list of flags to individual surface points, each surface point is flagged with a vertex flag value.
    */
    public IfcTriangulatedIrregularNetwork(IfcCartesianPointList3D Coordinates,
            LIST<LIST<IfcParameterValue>> Normals,
            IfcBoolean Closed,
            LIST<LIST<IfcPositiveInteger>> CoordIndex,
            LIST<IfcPositiveInteger> PnIndex,
            LIST<IfcInteger> Flags)
    {
        // The implicit super() runs the parent's empty constructor first. The private
        // resolveInverses called here is this class's own, not the parent's. Arguments are stored
        // as given and no change event fires.
        this.Coordinates = Coordinates;
        this.Normals = Normals;
        this.Closed = Closed;
        this.CoordIndex = CoordIndex;
        this.PnIndex = PnIndex;
        this.Flags = Flags;
        resolveInverses();
    }

    public void setParameters(IfcCartesianPointList3D Coordinates,
            LIST<LIST<IfcParameterValue>> Normals,
            IfcBoolean Closed,
            LIST<LIST<IfcPositiveInteger>> CoordIndex,
            LIST<IfcPositiveInteger> PnIndex,
            LIST<IfcInteger> Flags)
    {
        this.Coordinates = Coordinates;
        this.Normals = Normals;
        this.Closed = Closed;
        this.CoordIndex = CoordIndex;
        this.PnIndex = PnIndex;
        this.Flags = Flags;
        resolveInverses();
    }



    /**
     * Reads six positions: the five inherited attributes in the parent's order, then Flags at
     * index 5. A five-element list, as the parent expects, throws IndexOutOfBoundsException here.
     */
    @Override
    void initialize(ArrayList<CloneableObject> parameters)
    {
        Coordinates = (IfcCartesianPointList3D) parameters.get(0);
        Normals = (LIST<LIST<IfcParameterValue>>) parameters.get(1);
        Closed = (IfcBoolean) parameters.get(2);
        CoordIndex = (LIST<LIST<IfcPositiveInteger>>) parameters.get(3);
        PnIndex = (LIST<IfcPositiveInteger>) parameters.get(4);
        Flags = (LIST<IfcInteger>) parameters.get(5);
        resolveInverses();
    }

    /**
     * super.destruct clears the parent's listener set, which this class never fills. This class's
     * own set is dropped afterwards.
     */
    @Override
    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

    private void resolveInverses()
    {
    }

    @Override
    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    /**
     * Six entries, parallel to nonInverseAttributes in the same order. Flags maps to LIST.class
     * like the other lists, because generic types are erased.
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
            LIST.class,
            LIST.class
        };
        return returnClasses;
    }

    @Override
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
        return redefinedDerivedAttributes;
    }


    /**
     * Same layout as the parent's line with Flags as the sixth value. For example, with
     * stepLineNumber 12 and Normals, Closed and PnIndex null, the line is "#12=
     * IFCTRIANGULATEDIRREGULARNETWORK(c,$,$,i,$,f);". Here c, i and f are what those attribute
     * objects' getStepParameter return.
     */
    @Override
    public String getStepLine()
    {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCTRIANGULATEDIRREGULARNETWORK(");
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
        // Unlike the parent, PnIndex is followed by a comma, because Flags now closes the line.
        if (getRedefinedDerivedAttributeTypes().contains("PnIndex"))
        {
            stepString = stepString.concat("*,");
        } else if (PnIndex != null)
        {
            stepString = stepString.concat(((RootInterface) PnIndex).getStepParameter(IfcPositiveInteger.class.isInterface()) + ",");
        } else
        {
            stepString = stepString.concat("$,");
        }
        if (getRedefinedDerivedAttributeTypes().contains("Flags"))
        {
            stepString = stepString.concat("*);");
        } else if (Flags != null)
        {
            stepString = stepString.concat(((RootInterface) Flags).getStepParameter(IfcInteger.class.isInterface()) + ");");
        } else
        {
            stepString = stepString.concat("$);");
        }
        return stepString;
    }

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
     * Writes this class's own stepLineNumber, which hides the parent's field of the same name.
     * getStepLineNumber and getStepParameter are overridden here as well, so all three use this
     * field.
     */
    @Override
    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }

    /**
    * Sets the mandatory attribute:  The list of flags to individual surface points, each surface point is flagged with a vertex flag value.
    * @param Flags Required for getFlags(), clearFlags(), addFlags(), addAllFlags(), removeFlags() and removeAllFlags().
    *
    */
    public void setFlags(LIST<IfcInteger> Flags)
    {
        this.Flags = Flags;
        fireChangeEvent();
    }

    /**
    * Returns the mandatory attribute:  The list of flags to individual surface points, each surface point is flagged with a vertex flag value.
    * @return the mandatory attribute Flags or <b>null</b> if the attribute was not set.
    */
    public LIST<IfcInteger> getFlags()
    {
        if (Flags != null)
        {
            return new LIST<IfcInteger>(Flags);
        } else
        {
            return null;
        }
    }

    /**
    * Adds a list member to the mandatory attribute:  The list of flags to individual surface points, each surface point is flagged with a vertex flag value.
    * @param Flags The list member Flags that should be added to the mandatory attribute Flags.
    */
    public void addFlags(IfcInteger Flags)
    {
        // The list is created on the first add, so Flags becomes set even if it was null before.
        if (this.Flags == null)
        {
            this.Flags = new LIST<IfcInteger>();
        }
        this.Flags.add(Flags);
        fireChangeEvent();
    }

    /**
    * Adds a list of list members to the mandatory attribute:  The list of flags to individual surface points, each surface point is flagged with a vertex flag value.
    * @param Flags The list of list members that should be added to the mandatory attribute Flags.
    */
    public void addAllFlags(Collection<IfcInteger> Flags)
    {
        if (this.Flags == null)
        {
            this.Flags = new LIST<IfcInteger>();
        }
        this.Flags.addAll(Flags);
        fireChangeEvent();
    }

    /**
    * Clears the mandatory attribute Flags if it was set.
    */
    public void clearFlags()
    {
        if (Flags != null)
        {
            // Clearing leaves an empty list rather than null, so Flags still counts as present in
            // checkDemandedAttributes and is written instead of "$".
            Flags.clear();
            fireChangeEvent();
        }
    }

    /**
    * Removes a list member from the mandatory attribute:  The list of flags to individual surface points, each surface point is flagged with a vertex flag value.
    * @param Flags The list member that should be removed from the list of Flags.
    */
    public void removeFlags(IfcInteger Flags)
    {
        if (this.Flags != null)
        {
            // The event fires whenever the list exists, even if the member was not in it.
            this.Flags.remove(Flags);
            fireChangeEvent();
        }
    }

    /**
    * Removes a list of list members from the mandatory attribute:  The list of flags to individual surface points, each surface point is flagged with a vertex flag value.
    * @param Flags The list of list members that should be removed from the list of Flags.
    */
    public void removeAllFlags(Collection<IfcInteger> Flags)
    {
        if (this.Flags != null)
        {
            this.Flags.removeAll(Flags);
            fireChangeEvent();
        }
    }

    /**
     * Flags is mandatory here, in addition to Coordinates and CoordIndex. Only null is tested, so
     * an empty Flags list passes.
     */
    @Override
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();
        report.addDemandedAttribute("Coordinates", this.Coordinates != null);
        report.addDemandedAttribute("CoordIndex", this.CoordIndex != null);
        report.addDemandedAttribute("Flags", this.Flags != null);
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
        if (listenerList == null)
        {
            return;
        }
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
        // Flags is cloned like the other attributes. The copy starts with no listeners, step line
        // number 0 and no stored step parameters.
        IfcTriangulatedIrregularNetwork ifcTriangulatedIrregularNetwork = new IfcTriangulatedIrregularNetwork();
        if (Coordinates != null)
        {
            ifcTriangulatedIrregularNetwork.setCoordinates((IfcCartesianPointList3D)Coordinates.clone());
        }
        if (Normals != null)
        {
            ifcTriangulatedIrregularNetwork.setNormals((LIST<LIST<IfcParameterValue>>)Normals.clone());
        }
        if (Closed != null)
        {
            ifcTriangulatedIrregularNetwork.setClosed((IfcBoolean)Closed.clone());
        }
        if (CoordIndex != null)
        {
            ifcTriangulatedIrregularNetwork.setCoordIndex((LIST<LIST<IfcPositiveInteger>>)CoordIndex.clone());
        }
        if (PnIndex != null)
        {
            ifcTriangulatedIrregularNetwork.setPnIndex((LIST<IfcPositiveInteger>)PnIndex.clone());
        }
        if (Flags != null)
        {
            ifcTriangulatedIrregularNetwork.setFlags((LIST<IfcInteger>)Flags.clone());
        }
        return ifcTriangulatedIrregularNetwork;
    }

    /**
    * Creates a shallow copy of an object. Child objects are not copied. 
    * @return a shallow copy of the object this was called on
    */
    @Override
    public Object shallowCopy()
    {
        // The copy shares all six attribute objects with this one, including the Flags list.
        IfcTriangulatedIrregularNetwork ifcTriangulatedIrregularNetwork = new IfcTriangulatedIrregularNetwork();
        if (Coordinates != null)
        {
            ifcTriangulatedIrregularNetwork.setCoordinates(Coordinates);
        }
        if (Normals != null)
        {
            ifcTriangulatedIrregularNetwork.setNormals(Normals);
        }
        if (Closed != null)
        {
            ifcTriangulatedIrregularNetwork.setClosed(Closed);
        }
        if (CoordIndex != null)
        {
            ifcTriangulatedIrregularNetwork.setCoordIndex(CoordIndex);
        }
        if (PnIndex != null)
        {
            ifcTriangulatedIrregularNetwork.setPnIndex(PnIndex);
        }
        if (Flags != null)
        {
            ifcTriangulatedIrregularNetwork.setFlags(Flags);
        }
        return ifcTriangulatedIrregularNetwork;
    }

    /**
    * Returns Step line and type of Object.
    */
    @Override
    public String toString()
    {
        return ("#" + getStepLineNumber() + " " + this.getClass().getSimpleName());
    }


    /**
     * Overridden because the parent returns its own fixed name.
     */
    @Override
    public String getClassName()
    {
        return "IfcTriangulatedIrregularNetwork";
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
