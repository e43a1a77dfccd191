package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * <p>The <em>IfcDerivedUnitEnum</em> is a list of supported derived unit
 * types.</p>
 * <p><strong>EXPRESS specification:</strong></p>
 * <pre>
 * *
 * ENUMERATION OF
 *    (ANGULARVELOCITYUNIT
 *    ,AREADENSITYUNIT
 *    ,COMPOUNDPLANEANGLEUNIT
 *    ,DYNAMICVISCOSITYUNIT
 *    ,HEATFLUXDENSITYUNIT
 *    ,INTEGERCOUNTRATEUNIT
 *    ,ISOTHERMALMOISTURECAPACITYUNIT
 *    ,KINEMATICVISCOSITYUNIT
 *    ,LINEARVELOCITYUNIT
 *    ,MASSDENSITYUNIT
 *    ,MASSFLOWRATEUNIT
 *    ,MOISTUREDIFFUSIVITYUNIT
 *    ,MOLECULARWEIGHTUNIT
 *    ,SPECIFICHEATCAPACITYUNIT
 *    ,THERMALADMITTANCEUNIT
 *    ,THERMALCONDUCTANCEUNIT
 *    ,THERMALRESISTANCEUNIT
 *    ,THERMALTRANSMITTANCEUNIT
 *    ,VAPORPERMEABILITYUNIT
 *    ,VOLUMETRICFLOWRATEUNIT
 *    ,ROTATIONALFREQUENCYUNIT
 *    ,TORQUEUNIT
 *    ,MOMENTOFINERTIAUNIT
 *    ,LINEARMOMENTUNIT
 *    ,LINEARFORCEUNIT
 *    ,PLANARFORCEUNIT
 *    ,MODULUSOFELASTICITYUNIT
 *    ,SHEARMODULUSUNIT
 *    ,LINEARSTIFFNESSUNIT
 *    ,ROTATIONALSTIFFNESSUNIT
 *    ,MODULUSOFSUBGRADEREACTIONUNIT
 *    ,ACCELERATIONUNIT
 *    ,CURVATUREUNIT
 *    ,HEATINGVALUEUNIT
 *    ,IONCONCENTRATIONUNIT
 *    ,LUMINOUSINTENSITYDISTRIBUTIONUNIT
 *    ,MASSPERLENGTHUNIT
 *    ,MODULUSOFLINEARSUBGRADEREACTIONUNIT
 *    ,MODULUSOFROTATIONALSUBGRADEREACTIONUNIT
 *    ,PHUNIT
 *    ,ROTATIONALMASSUNIT
 *    ,SECTIONAREAINTEGRALUNIT
 *    ,SECTIONMODULUSUNIT
 *    ,SOUNDPOWERLEVELUNIT
 *    ,SOUNDPOWERUNIT
 *    ,SOUNDPRESSURELEVELUNIT
 *    ,SOUNDPRESSUREUNIT
 *    ,TEMPERATUREGRADIENTUNIT
 *    ,TEMPERATURERATEOFCHANGEUNIT
 *    ,THERMALEXPANSIONCOEFFICIENTUNIT
 *    ,WARPINGCONSTANTUNIT
 *    ,WARPINGMOMENTUNIT
 *    ,USERDEFINED)
 * *
 * </pre>
 * <p><strong>Attributes:</strong></p>
 * <table summary='Enum type values' border="1" cellpadding="3">
 * <caption>Enum type values</caption>
 * <tr><td>ANGULARVELOCITYUNIT</td><td>=</td><td>0</td></tr>
 * <tr><td>AREADENSITYUNIT</td><td>=</td><td>1</td></tr>
 * <tr><td>COMPOUNDPLANEANGLEUNIT</td><td>=</td><td>2</td></tr>
 * <tr><td>DYNAMICVISCOSITYUNIT</td><td>=</td><td>3</td></tr>
 * <tr><td>HEATFLUXDENSITYUNIT</td><td>=</td><td>4</td></tr>
 * <tr><td>INTEGERCOUNTRATEUNIT</td><td>=</td><td>5</td></tr>
 * <tr><td>ISOTHERMALMOISTURECAPACITYUNIT</td><td>=</td><td>6</td></tr>
 * <tr><td>KINEMATICVISCOSITYUNIT</td><td>=</td><td>7</td></tr>
 * <tr><td>LINEARVELOCITYUNIT</td><td>=</td><td>8</td></tr>
 * <tr><td>MASSDENSITYUNIT</td><td>=</td><td>9</td></tr>
 * <tr><td>MASSFLOWRATEUNIT</td><td>=</td><td>10</td></tr>
 * <tr><td>MOISTUREDIFFUSIVITYUNIT</td><td>=</td><td>11</td></tr>
 * <tr><td>MOLECULARWEIGHTUNIT</td><td>=</td><td>12</td></tr>
 * <tr><td>SPECIFICHEATCAPACITYUNIT</td><td>=</td><td>13</td></tr>
 * <tr><td>THERMALADMITTANCEUNIT</td><td>=</td><td>14</td></tr>
 * <tr><td>THERMALCONDUCTANCEUNIT</td><td>=</td><td>15</td></tr>
 * <tr><td>THERMALRESISTANCEUNIT</td><td>=</td><td>16</td></tr>
 * <tr><td>THERMALTRANSMITTANCEUNIT</td><td>=</td><td>17</td></tr>
 * <tr><td>VAPORPERMEABILITYUNIT</td><td>=</td><td>18</td></tr>
 * <tr><td>VOLUMETRICFLOWRATEUNIT</td><td>=</td><td>19</td></tr>
 * <tr><td>ROTATIONALFREQUENCYUNIT</td><td>=</td><td>20</td></tr>
 * <tr><td>TORQUEUNIT</td><td>=</td><td>21</td></tr>
 * <tr><td>MOMENTOFINERTIAUNIT</td><td>=</td><td>22</td></tr>
 * <tr><td>LINEARMOMENTUNIT</td><td>=</td><td>23</td></tr>
 * <tr><td>LINEARFORCEUNIT</td><td>=</td><td>24</td></tr>
 * <tr><td>PLANARFORCEUNIT</td><td>=</td><td>25</td></tr>
 * <tr><td>MODULUSOFELASTICITYUNIT</td><td>=</td><td>26</td></tr>
 * <tr><td>SHEARMODULUSUNIT</td><td>=</td><td>27</td></tr>
 * <tr><td>LINEARSTIFFNESSUNIT</td><td>=</td><td>28</td></tr>
 * <tr><td>ROTATIONALSTIFFNESSUNIT</td><td>=</td><td>29</td></tr>
 * <tr><td>MODULUSOFSUBGRADEREACTIONUNIT</td><td>=</td><td>30</td></tr>
 * <tr><td>ACCELERATIONUNIT</td><td>=</td><td>31</td></tr>
 * <tr><td>CURVATUREUNIT</td><td>=</td><td>32</td></tr>
 * <tr><td>HEATINGVALUEUNIT</td><td>=</td><td>33</td></tr>
 * <tr><td>IONCONCENTRATIONUNIT</td><td>=</td><td>34</td></tr>
 * <tr><td>LUMINOUSINTENSITYDISTRIBUTIONUNIT</td><td>=</td><td>35</td></tr>
 * <tr><td>MASSPERLENGTHUNIT</td><td>=</td><td>36</td></tr>
 * <tr><td>MODULUSOFLINEARSUBGRADEREACTIONUNIT</td><td>=</td><td>37</td></tr>
 * <tr><td>MODULUSOFROTATIONALSUBGRADEREACTIONUNIT</td><td>=</td><td>38</td></tr>
 * <tr><td>PHUNIT</td><td>=</td><td>39</td></tr>
 * <tr><td>ROTATIONALMASSUNIT</td><td>=</td><td>40</td></tr>
 * <tr><td>SECTIONAREAINTEGRALUNIT</td><td>=</td><td>41</td></tr>
 * <tr><td>SECTIONMODULUSUNIT</td><td>=</td><td>42</td></tr>
 * <tr><td>SOUNDPOWERLEVELUNIT</td><td>=</td><td>43</td></tr>
 * <tr><td>SOUNDPOWERUNIT</td><td>=</td><td>44</td></tr>
 * <tr><td>SOUNDPRESSURELEVELUNIT</td><td>=</td><td>45</td></tr>
 * <tr><td>SOUNDPRESSUREUNIT</td><td>=</td><td>46</td></tr>
 * <tr><td>TEMPERATUREGRADIENTUNIT</td><td>=</td><td>47</td></tr>
 * <tr><td>TEMPERATURERATEOFCHANGEUNIT</td><td>=</td><td>48</td></tr>
 * <tr><td>THERMALEXPANSIONCOEFFICIENTUNIT</td><td>=</td><td>49</td></tr>
 * <tr><td>WARPINGCONSTANTUNIT</td><td>=</td><td>50</td></tr>
 * <tr><td>WARPINGMOMENTUNIT</td><td>=</td><td>51</td></tr>
 * <tr><td>USERDEFINED</td><td>=</td><td>52</td></tr>
 * </table>
 */
public class IfcDerivedUnitEnum extends ENUM implements TypeInterface, RootInterface {
    /**
     * Holds the selected constant. It stays null after the no-argument constructor until a setter
     * runs, and getStepParameter fails on null.
     */
    public IfcDerivedUnitEnum_internal value;

    /**
     * Declaration order must match the numbered table above, because ordinal() yields those
     * numbers, for example TORQUEUNIT is 21 and USERDEFINED is 52. Each constant name is also the
     * exact STEP token, since setValue(String) parses with valueOf and output uses toString().
     */
    public static enum IfcDerivedUnitEnum_internal {
        ANGULARVELOCITYUNIT,
        AREADENSITYUNIT,
        COMPOUNDPLANEANGLEUNIT,
        DYNAMICVISCOSITYUNIT,
        HEATFLUXDENSITYUNIT,
        INTEGERCOUNTRATEUNIT,
        ISOTHERMALMOISTURECAPACITYUNIT,
        KINEMATICVISCOSITYUNIT,
        LINEARVELOCITYUNIT,
        MASSDENSITYUNIT,
        MASSFLOWRATEUNIT,
        MOISTUREDIFFUSIVITYUNIT,
        MOLECULARWEIGHTUNIT,
        SPECIFICHEATCAPACITYUNIT,
        THERMALADMITTANCEUNIT,
        THERMALCONDUCTANCEUNIT,
        THERMALRESISTANCEUNIT,
        THERMALTRANSMITTANCEUNIT,
        VAPORPERMEABILITYUNIT,
        VOLUMETRICFLOWRATEUNIT,
        ROTATIONALFREQUENCYUNIT,
        TORQUEUNIT,
        MOMENTOFINERTIAUNIT,
        LINEARMOMENTUNIT,
        LINEARFORCEUNIT,
        PLANARFORCEUNIT,
        MODULUSOFELASTICITYUNIT,
        SHEARMODULUSUNIT,
        LINEARSTIFFNESSUNIT,
        ROTATIONALSTIFFNESSUNIT,
        MODULUSOFSUBGRADEREACTIONUNIT,
        ACCELERATIONUNIT,
        CURVATUREUNIT,
        HEATINGVALUEUNIT,
        IONCONCENTRATIONUNIT,
        LUMINOUSINTENSITYDISTRIBUTIONUNIT,
        MASSPERLENGTHUNIT,
        MODULUSOFLINEARSUBGRADEREACTIONUNIT,
        MODULUSOFROTATIONALSUBGRADEREACTIONUNIT,
        PHUNIT,
        ROTATIONALMASSUNIT,
        SECTIONAREAINTEGRALUNIT,
        SECTIONMODULUSUNIT,
        SOUNDPOWERLEVELUNIT,
        SOUNDPOWERUNIT,
        SOUNDPRESSURELEVELUNIT,
        SOUNDPRESSUREUNIT,
        TEMPERATUREGRADIENTUNIT,
        TEMPERATURERATEOFCHANGEUNIT,
        THERMALEXPANSIONCOEFFICIENTUNIT,
        WARPINGCONSTANTUNIT,
        WARPINGMOMENTUNIT,
        USERDEFINED
    };

    public IfcDerivedUnitEnum() {
    }

    /**
     * Null is accepted and leaves the object unset.
     */
    public IfcDerivedUnitEnum(IfcDerivedUnitEnum_internal value) {
        this.value = value;
    }

    /**
     * creates an object of the enum from the string value
     *
     * @param enumString the string value of the enum.
     */
    public IfcDerivedUnitEnum(String enumString) {
        // A String argument binds to setValue(String), not setValue(Object), so the text is parsed
        // and not cast.
        this.setValue(enumString);
    }

    /**
     * generic get for the value.
     *
     * @return the enum value.
     */
    public IfcDerivedUnitEnum_internal getValue() {
        return value;
    }

    /**
     * generic set of the value.
     *
     * @param value the enum value.
     */
    public void setValue(Object value) {
        // Any argument other than an IfcDerivedUnitEnum_internal or null throws
        // ClassCastException.
        this.value = (IfcDerivedUnitEnum_internal) value;
    }

    /**
     * sets the value of the enum from the STEP string representation.
     *
     * @param value the string representation of the enum value.
     */
    public void setValue(String value) {
        // valueOf is case-sensitive and needs the bare name, for example "TORQUEUNIT" and not
        // ".TORQUEUNIT." or "torqueunit". An unknown name throws IllegalArgumentException and a
        // null name throws NullPointerException.
        this.value = IfcDerivedUnitEnum_internal.valueOf(value);
    }

    @Override
    public Object clone() {
        // Sharing the constant is enough for a copy because enum constants are immutable
        // singletons. The argument's static type picks the Object overload here.
        IfcDerivedUnitEnum returnType = new IfcDerivedUnitEnum();
        returnType.setValue(this.value);
        return returnType;
    }

    /**
     * An enum value never has a numbered line of its own, so this always returns null. It is
     * written only through getStepParameter.
     */
    public String getStepLine() {
        return null;
    }

    @Override
    public String toString() {
        // Returns the text "null" for an unset value instead of throwing, which keeps debug output
        // working.
        return this.value == null ? "null" : this.value.toString();
    }

    public String getClassName() {
        return "IfcDerivedUnitEnum";
    }

    /**
     * returns a string with the STEP parameter of the enum.
     *
     * @param isSelectType if true it returns the STEP parameter with the enum name IFCDERIVEDUNITENUM(.VALUE.)
     * @return a string with the STEP parameter of the enum.
     */
    public String getStepParameter(boolean isSelectType) {
        // Calling this with an unset value throws NullPointerException in both branches.
        if (isSelectType) {
            // The select form wraps the value in the type name, for example
            // IFCDERIVEDUNITENUM(.TORQUEUNIT.).
            return new String("IFCDERIVEDUNITENUM(." + this.value.toString() + ".)");
        } else {
            // The plain STEP enum literal is dot-delimited, for example .TORQUEUNIT.
            return "." + this.value.toString() + ".";
        }

    }

}
