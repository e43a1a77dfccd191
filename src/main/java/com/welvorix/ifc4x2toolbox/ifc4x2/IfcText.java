package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

/**
 * <p>
 * A String conform to the STEP specification.
 * </p>
 * <p>
 * The string can contain any character defined by ISO 10646 (2003).
 * The encoding is done following the ISO 10303-21 part 21 specification
 * (the European scheme for encoding characters and strings into the
 * BASIC character set) and replaces the backslash character ("\") by
 * "\\" and the apostrophe character ("'") by "''".
 * The characters are grouped two each by four digits and are printed as
 * a sequence 32 bit UCS-4 characters. Only the last 16 bit are encoded
 * in the case the first 16 bit are all zero.
 * </p>
 */
public class IfcText extends com.welvorix.step.core.STRING  implements TypeInterface, IfcSimpleValue
{

    /**
     * Creates a new instance of IfcText.
     */
    public IfcText()
    {
    }

    /**
     * Creates a new instance of IfcText and clones the value parameter.
     */
    public IfcText(IfcText value)
    {
        // The cast selects the superclass copy constructor rather than the String one.
        super((com.welvorix.step.core.STRING)value);
    }
    
    /**
     * Creates a new instance of IfcText and sets the value.
     * The string must be utf-8 encoded and may contain these special
     * control words:
     * \S\, which is followed by a single Latin-1 character, indicates that this character is to be displayed as the
     * corresponding character in the extended Latin-1 character repertoire plus ISO 6937/2 (ECMA-94)
     * by adding character position 2/8 of G0 to the given character.
     * \X\ means the sequence "\S\" applies to just the next following character only.
     * \X2\ HEX2 ... \X0\ This means 4 digits are given for each not-standard-Latin-1 character following. For instance, \X2\20AC\X0\ means, the "Euro" character is given. This assumes the English alphabet but also would work for any other.
     * \X4\HEX4 ... \X0\ This is the same as \X2\ but with 8 characters for each not-standard-Latin-1 character following.
     */
    public IfcText(String value)
    {
        super(value);
    }

    /**
     * Creates a new instance of IfcText and sets the value.
     * @param write <code>true</code> the string will be utf-8 encoded and
     * stored. <code>false</code> the string must be utf-8 encoded and may
     * contain these special control words:
     * \S\, which is followed by a single Latin-1 character, indicates that this character is to be displayed as the
     * corresponding character in the extended Latin-1 character repertoire plus ISO 6937/2 (ECMA-94)
     * by adding character position 2/8 of G0 to the given character.
     * \X\ means the sequence "\S\" applies to just the next following character only.
     * \X2\ HEX2 ... \X0\ This means 4 digits are given for each not-standard-Latin-1 character following. For instance, \X2\20AC\X0\ means, the "Euro" character is given. This assumes the English alphabet but also would work for any other.
     * \X4\HEX4 ... \X0\ This is the same as \X2\ but with 8 characters for each not-standard-Latin-1 character following.
     */
    public IfcText(String value, boolean write)
    {
        super(value,write);
    }
                
    public void setValue(Object value)
    {
        // Only com.welvorix.step.core.STRING values are accepted. Any other object, including a
        // java.lang.String, throws ClassCastException.
        super.setValue((com.welvorix.step.core.STRING)value);
    }
    
    public Object clone()
    {
        // A new IfcText is built so the result keeps this class. The superclass clone must be a
        // STRING, or the cast in setValue fails.
        IfcText ifcText  = new IfcText();
        ifcText.setValue(super.clone());
        return ifcText;
    }
    
    public String getClassName()
    {
        return "IfcText";
    }
    
    public String getStepParameter(boolean isSelectType)
    {
        
        // In a select-typed position the value is wrapped in its type name, as IFCTEXT(x), where x
        // is the plain form from the false branch. This lets a reader tell which defined type the
        // value holds.
        if(isSelectType == true)
        {
            return new String("IFCTEXT("+super.getStepParameter(false)+")");
        }
        return super.getStepParameter(false);
    }
}
