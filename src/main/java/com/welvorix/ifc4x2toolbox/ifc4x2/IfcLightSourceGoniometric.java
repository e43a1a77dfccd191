/*
 * Models a goniometric light source entity as a record of ten attributes that can be filled,
 * written as a STEP data line, copied and observed. Values arrive by position through initialize,
 * all at once through the constructor or setParameters, or one at a time through setters. Four
 * attributes (Name, LightColour, AmbientIntensity, Intensity) are inherited fields, and the six
 * declared here follow them. The type-name array, the class array, initialize and getStepLine all
 * use this same order. The step line number is shared by getStepLine, which writes the entity's
 * own line, and getStepParameter, which yields the '#n' reference to it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLightSourceGoniometric extends IfcLightSource implements ClassInterface
{
    /**
     * Declared type names of the ten attributes in STEP order, inherited ones first; must stay
     * index-aligned with getNonInverseAttributeClasses and with the positions read in initialize.
     */
    private final static String[] nonInverseAttributes = { "IfcLabel", "IfcColourRgb",
        "IfcNormalisedRatioMeasure", "IfcNormalisedRatioMeasure", "IfcAxis2Placement3D",
        "IfcColourRgb", "IfcThermodynamicTemperatureMeasure", "IfcLuminousFluxMeasure",
        "IfcLightEmissionSourceEnum", "IfcLightDistributionDataSourceSelect" };
    /**
     * Raw parameter list as handed to setStepParameter; the typed fields are not read from it
     * here, so initialize has to be called to populate them.
     */
    private ArrayList<CloneableObject> stepParameter = null;
    /**
     * Created lazily by addObjectChangeListener and set back to null once emptied, so null means
     * no listeners and lets fireChangeEvent return at once.
     */
    private HashSet<ObjectChangeListener> listenerList = null;
    /**
     * Entity instance number written as '#n'; stays 0 until setStepLineNumber runs, so an
     * unnumbered object serializes as '#0'.
     */
    protected int stepLineNumber;

    protected IfcAxis2Placement3D Position;
    protected IfcColourRgb ColourAppearance;
    protected IfcThermodynamicTemperatureMeasure ColourTemperature;
    protected IfcLuminousFluxMeasure LuminousFlux;
    protected IfcLightEmissionSourceEnum LightEmissionSource;
    protected IfcLightDistributionDataSourceSelect LightDistributionDataSource;

    /**
     * Leaves every attribute null; clone and shallowCopy start from this and then fill attributes
     * through setters.
     */
    public IfcLightSourceGoniometric()
    {
    }

    /**
     * Assigns fields directly rather than through setters, so no change event is fired.
     */
    public IfcLightSourceGoniometric(
            IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity,
            IfcNormalisedRatioMeasure Intensity, IfcAxis2Placement3D Position,
            IfcColourRgb ColourAppearance, IfcThermodynamicTemperatureMeasure ColourTemperature,
            IfcLuminousFluxMeasure LuminousFlux, IfcLightEmissionSourceEnum LightEmissionSource,
            IfcLightDistributionDataSourceSelect LightDistributionDataSource)
    {
        this.Name = Name;
        this.LightColour = LightColour;
        this.AmbientIntensity = AmbientIntensity;
        this.Intensity = Intensity;
        this.Position = Position;
        this.ColourAppearance = ColourAppearance;
        this.ColourTemperature = ColourTemperature;
        this.LuminousFlux = LuminousFlux;
        this.LightEmissionSource = LightEmissionSource;
        this.LightDistributionDataSource = LightDistributionDataSource;

        resolveInverses();
    }

    /**
     * Replaces all ten attributes at once; unlike the single setters it writes fields directly and
     * fires no change event, so registered listeners are not told of the change.
     */
    public void setParameters(
            IfcLabel Name, IfcColourRgb LightColour, IfcNormalisedRatioMeasure AmbientIntensity,
            IfcNormalisedRatioMeasure Intensity, IfcAxis2Placement3D Position,
            IfcColourRgb ColourAppearance, IfcThermodynamicTemperatureMeasure ColourTemperature,
            IfcLuminousFluxMeasure LuminousFlux, IfcLightEmissionSourceEnum LightEmissionSource,
            IfcLightDistributionDataSourceSelect LightDistributionDataSource)
    {
        this.Name = Name;
        this.LightColour = LightColour;
        this.AmbientIntensity = AmbientIntensity;
        this.Intensity = Intensity;
        this.Position = Position;
        this.ColourAppearance = ColourAppearance;
        this.ColourTemperature = ColourTemperature;
        this.LuminousFlux = LuminousFlux;
        this.LightEmissionSource = LightEmissionSource;
        this.LightDistributionDataSource = LightDistributionDataSource;

        resolveInverses();
    }

    /**
     * Reads positions 0 to 9 in the order of nonInverseAttributes; a list shorter than ten throws
     * IndexOutOfBoundsException, an entry of the wrong type throws ClassCastException, and a null
     * entry leaves that attribute null.
     */
    void initialize(ArrayList<CloneableObject> parameters)
    {
        Name = (IfcLabel) parameters.get(0);
        LightColour = (IfcColourRgb) parameters.get(1);
        AmbientIntensity = (IfcNormalisedRatioMeasure) parameters.get(2);
        Intensity = (IfcNormalisedRatioMeasure) parameters.get(3);
        Position = (IfcAxis2Placement3D) parameters.get(4);
        ColourAppearance = (IfcColourRgb) parameters.get(5);
        ColourTemperature = (IfcThermodynamicTemperatureMeasure) parameters.get(6);
        LuminousFlux = (IfcLuminousFluxMeasure) parameters.get(7);
        LightEmissionSource = (IfcLightEmissionSourceEnum) parameters.get(8);
        LightDistributionDataSource = (IfcLightDistributionDataSourceSelect) parameters.get(9);

        resolveInverses();
    }

    /**
     * Runs the superclass cleanup first, then drops the listeners so no further events reach them.
     */
    void destruct()
    {
        super.destruct();
        listenerList = null;
    }

    /**
     * Empty because the entity has no inverse attributes to link after assignment; the
     * constructor, setParameters and initialize still call it last.
     */
    private void resolveInverses()
    {
    }

    String[] getNonInverseAttributeTypes()
    {
        return nonInverseAttributes;
    }

    /**
     * Builds a new array on every call, so callers may change it; entries line up one for one with
     * nonInverseAttributes.
     */
    Class<?>[] getNonInverseAttributeClasses()
    {
        return new Class<?>[] { IfcLabel.class, IfcColourRgb.class, IfcNormalisedRatioMeasure.class,
            IfcNormalisedRatioMeasure.class, IfcAxis2Placement3D.class, IfcColourRgb.class,
            IfcThermodynamicTemperatureMeasure.class, IfcLuminousFluxMeasure.class,
            IfcLightEmissionSourceEnum.class, IfcLightDistributionDataSourceSelect.class };
    }

    /**
     * Returns a new empty set on each call, so this class marks no attribute as '*'; an override
     * returning attribute names would make getStepLine write '*' for them.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
        final HashSet<String> redefinedDerivedAttributes = new HashSet<>();

        return redefinedDerivedAttributes;
    }

    /**
     * Writes each attribute in order followed by a comma: '*' for a redefined derived attribute,
     * '$' for null, otherwise the value's own getStepParameter text. The last attribute closes
     * with ');' instead. With stepLineNumber 42 and all attributes null the result is '#42=
     * IFCLIGHTSOURCEGONIOMETRIC($,$,$,$,$,$,$,$,$,$);'.
     */
    @Override
    public String getStepLine()
    {
        String stepString = new String("#" + stepLineNumber + "= ");
        stepString = stepString.concat("IFCLIGHTSOURCEGONIOMETRIC(");

        // The set is rebuilt for every attribute tested; with this class's empty set only the null
        // test decides between the value and '$'.
        if (getRedefinedDerivedAttributeTypes().contains("Name"))
        {
            stepString = stepString.concat("*,");
        }
        else if (Name != null)
        {
            // The flag is true exactly when the declared attribute type is an interface; how the
            // value uses it is left to its own getStepParameter.
            stepString = stepString + ((RootInterface) Name).getStepParameter(
                    IfcLabel.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("LightColour"))
        {
            stepString = stepString.concat("*,");
        }
        else if (LightColour != null)
        {
            stepString = stepString + ((RootInterface) LightColour).getStepParameter(
                    IfcColourRgb.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("AmbientIntensity"))
        {
            stepString = stepString.concat("*,");
        }
        else if (AmbientIntensity != null)
        {
            stepString = stepString + ((RootInterface) AmbientIntensity).getStepParameter(
                    IfcNormalisedRatioMeasure.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Intensity"))
        {
            stepString = stepString.concat("*,");
        }
        else if (Intensity != null)
        {
            stepString = stepString + ((RootInterface) Intensity).getStepParameter(
                    IfcNormalisedRatioMeasure.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("Position"))
        {
            stepString = stepString.concat("*,");
        }
        else if (Position != null)
        {
            stepString = stepString + ((RootInterface) Position).getStepParameter(
                    IfcAxis2Placement3D.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("ColourAppearance"))
        {
            stepString = stepString.concat("*,");
        }
        else if (ColourAppearance != null)
        {
            stepString = stepString + ((RootInterface) ColourAppearance).getStepParameter(
                    IfcColourRgb.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("ColourTemperature"))
        {
            stepString = stepString.concat("*,");
        }
        else if (ColourTemperature != null)
        {
            stepString = stepString + ((RootInterface) ColourTemperature).getStepParameter(
                    IfcThermodynamicTemperatureMeasure.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("LuminousFlux"))
        {
            stepString = stepString.concat("*,");
        }
        else if (LuminousFlux != null)
        {
            stepString = stepString + ((RootInterface) LuminousFlux).getStepParameter(
                    IfcLuminousFluxMeasure.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        if (getRedefinedDerivedAttributeTypes().contains("LightEmissionSource"))
        {
            stepString = stepString.concat("*,");
        }
        else if (LightEmissionSource != null)
        {
            stepString = stepString + ((RootInterface) LightEmissionSource).getStepParameter(
                    IfcLightEmissionSourceEnum.class.isInterface()) + ",";
        }
        else
        {
            stepString = stepString.concat("$,");
        }

        // Final attribute: each branch closes the entity with ');' rather than a comma, so a new
        // trailing attribute would need these endings moved to it.
        if (getRedefinedDerivedAttributeTypes().contains("LightDistributionDataSource"))
        {
            stepString = stepString.concat("*);");
        }
        else if (LightDistributionDataSource != null)
        {
            stepString = stepString + ((RootInterface) LightDistributionDataSource).getStepParameter(
                    IfcLightDistributionDataSourceSelect.class.isInterface()) + ");";
        }
        else
        {
            stepString = stepString.concat("$);");
        }

        return stepString;
    }

    /**
     * Ignores the flag and returns only the reference form, e.g. '#42' for stepLineNumber 42,
     * never the full line.
     */
    public String getStepParameter(boolean isSelectType)
    {
        return "#" + stepLineNumber;
    }

    public int getStepLineNumber()
    {
        return stepLineNumber;
    }

    /**
     * Should be set before getStepLine or getStepParameter is used, otherwise both print '#0'.
     */
    void setStepLineNumber(int number)
    {
        stepLineNumber = number;
    }

    /**
     * Each single-attribute setter assigns first and then fires a change event with this object as
     * source; null is accepted and clears the attribute.
     */
    public void setPosition(IfcAxis2Placement3D Position)
    {
        this.Position = Position;
        fireChangeEvent();
    }

    public IfcAxis2Placement3D getPosition()
    {
        return Position;
    }

    public void setColourAppearance(IfcColourRgb ColourAppearance)
    {
        this.ColourAppearance = ColourAppearance;
        fireChangeEvent();
    }

    public IfcColourRgb getColourAppearance()
    {
        return ColourAppearance;
    }

    public void setColourTemperature(IfcThermodynamicTemperatureMeasure ColourTemperature)
    {
        this.ColourTemperature = ColourTemperature;
        fireChangeEvent();
    }

    public IfcThermodynamicTemperatureMeasure getColourTemperature()
    {
        return ColourTemperature;
    }

    public void setLuminousFlux(IfcLuminousFluxMeasure LuminousFlux)
    {
        this.LuminousFlux = LuminousFlux;
        fireChangeEvent();
    }

    public IfcLuminousFluxMeasure getLuminousFlux()
    {
        return LuminousFlux;
    }

    public void setLightEmissionSource(IfcLightEmissionSourceEnum LightEmissionSource)
    {
        this.LightEmissionSource = LightEmissionSource;
        fireChangeEvent();
    }

    public IfcLightEmissionSourceEnum getLightEmissionSource()
    {
        return LightEmissionSource;
    }

    public void setLightDistributionDataSource(IfcLightDistributionDataSourceSelect LightDistributionDataSource)
    {
        this.LightDistributionDataSource = LightDistributionDataSource;
        fireChangeEvent();
    }

    public IfcLightDistributionDataSourceSelect getLightDistributionDataSource()
    {
        return LightDistributionDataSource;
    }

    /**
     * Marks six attributes as demanded, each passing only when non-null; Name, AmbientIntensity,
     * Intensity and ColourAppearance are not checked and may stay null.
     */
    AttributeCheckReport checkDemandedAttributes()
    {
        AttributeCheckReport report = new AttributeCheckReport();

        report.addDemandedAttribute("LightColour", LightColour != null);
        report.addDemandedAttribute("Position", Position != null);
        report.addDemandedAttribute("ColourTemperature", ColourTemperature != null);
        report.addDemandedAttribute("LuminousFlux", LuminousFlux != null);
        report.addDemandedAttribute("LightEmissionSource", LightEmissionSource != null);
        report.addDemandedAttribute("LightDistributionDataSource", LightDistributionDataSource != null);

        return report;
    }

    /**
     * Keeps the given list reference without copying it and does not update the typed fields.
     */
    void setStepParameter(ArrayList<CloneableObject> parameter)
    {
        stepParameter = parameter;
    }

    ArrayList<CloneableObject> getStepParameter()
    {
        return stepParameter;
    }

    public void addObjectChangeListener(ObjectChangeListener listener)
    {
        // Initial capacity 1 with load factor 1 keeps the set minimal for a single listener;
        // adding the same listener twice leaves one entry.
        if (listenerList == null)
        {
            listenerList = new HashSet<>(1, 1f);
        }
        listenerList.add(listener);
    }

    public void removeObjectChangeListener(ObjectChangeListener listener)
    {
        // With no set there is nothing to remove, so the call is a no-op.
        if (listenerList == null) return;

        listenerList.remove(listener);
        // Dropping the emptied set restores the null state that fireChangeEvent checks first.
        if (listenerList.size() == 0)
            listenerList = null;
    }

    public void removeAllObjectChangeListeners()
    {
        listenerList = null;
    }

    protected void fireChangeEvent()
    {
        if (listenerList == null) return;

        // Iterates over a snapshot so a listener that adds or removes listeners during its
        // callback cannot cause a ConcurrentModificationException; the notification order follows
        // the HashSet and is unspecified.
        for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
            listener.ifcModelObjectChange(this);
    }

    /**
     * Deep copy: each non-null attribute is cloned and set on a new instance. The copy has
     * stepLineNumber 0, no listeners and no stored step parameters, so the events fired by its
     * setters reach nobody.
     */
    public Object clone()
    {
        try
        {
            final IfcLightSourceGoniometric ifcLightSourceGoniometric = new IfcLightSourceGoniometric();

            if (Name != null)
            {
                ifcLightSourceGoniometric.setName((IfcLabel) Name.clone());
            }
            if (LightColour != null)
            {
                ifcLightSourceGoniometric.setLightColour((IfcColourRgb) LightColour.clone());
            }
            if (AmbientIntensity != null)
            {
                ifcLightSourceGoniometric.setAmbientIntensity((IfcNormalisedRatioMeasure) AmbientIntensity.clone());
            }
            if (Intensity != null)
            {
                ifcLightSourceGoniometric.setIntensity((IfcNormalisedRatioMeasure) Intensity.clone());
            }
            if (Position != null)
            {
                ifcLightSourceGoniometric.setPosition((IfcAxis2Placement3D) Position.clone());
            }
            if (ColourAppearance != null)
            {
                ifcLightSourceGoniometric.setColourAppearance((IfcColourRgb) ColourAppearance.clone());
            }
            if (ColourTemperature != null)
            {
                ifcLightSourceGoniometric.setColourTemperature((IfcThermodynamicTemperatureMeasure) ColourTemperature.clone());
            }
            if (LuminousFlux != null)
            {
                ifcLightSourceGoniometric.setLuminousFlux((IfcLuminousFluxMeasure) LuminousFlux.clone());
            }
            if (LightEmissionSource != null)
            {
                ifcLightSourceGoniometric.setLightEmissionSource((IfcLightEmissionSourceEnum) LightEmissionSource.clone());
            }
            if (LightDistributionDataSource != null)
            {
                ifcLightSourceGoniometric.setLightDistributionDataSource((IfcLightDistributionDataSourceSelect) LightDistributionDataSource.clone());
            }

            return ifcLightSourceGoniometric;
        }
        catch (Throwable thrown)
        {
            // rethrow itself throws, so this throw only tells the compiler the method ends here;
            // the original throwable, checked or unchecked, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Like clone, but the new instance shares the same attribute objects, so changing an attribute
     * object's contents shows through both instances.
     */
    public Object shallowCopy()
    {
        final IfcLightSourceGoniometric ifcLightSourceGoniometric = new IfcLightSourceGoniometric();

        if (Name != null)
        {
            ifcLightSourceGoniometric.setName(Name);
        }
        if (LightColour != null)
        {
            ifcLightSourceGoniometric.setLightColour(LightColour);
        }
        if (AmbientIntensity != null)
        {
            ifcLightSourceGoniometric.setAmbientIntensity(AmbientIntensity);
        }
        if (Intensity != null)
        {
            ifcLightSourceGoniometric.setIntensity(Intensity);
        }
        if (Position != null)
        {
            ifcLightSourceGoniometric.setPosition(Position);
        }
        if (ColourAppearance != null)
        {
            ifcLightSourceGoniometric.setColourAppearance(ColourAppearance);
        }
        if (ColourTemperature != null)
        {
            ifcLightSourceGoniometric.setColourTemperature(ColourTemperature);
        }
        if (LuminousFlux != null)
        {
            ifcLightSourceGoniometric.setLuminousFlux(LuminousFlux);
        }
        if (LightEmissionSource != null)
        {
            ifcLightSourceGoniometric.setLightEmissionSource(LightEmissionSource);
        }
        if (LightDistributionDataSource != null)
        {
            ifcLightSourceGoniometric.setLightDistributionDataSource(LightDistributionDataSource);
        }

        return ifcLightSourceGoniometric;
    }

    public String toString()
    {
        // Uses the runtime class's simple name, so a subclass prints its own name, unlike
        // getClassName, which always returns this fixed text; e.g. '#42
        // IfcLightSourceGoniometric'.
        return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
    }

    public String getClassName()
    {
        return "IfcLightSourceGoniometric";
    }

    /**
     * The entity has no inverse attributes: setInverse ignores every call, getInverse returns null
     * and hasInverse returns false for any name.
     */
    void setInverse(String attributeName, Object value)
    {
    }

    Object getInverse(String attributeName)
    {
        return null;
    }

    boolean hasInverse(String attributeName)
    {
        return false;
    }

    // Rethrows any throwable, checked or not, unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so no check occurs and the throwable leaves as is;
        // at the call site T is inferred as RuntimeException, which avoids a throws clause.
        throw (T) thrown;
    }
}
