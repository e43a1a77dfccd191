package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

/**
 * Text: The text decoration as specified by the attribute applied to a string. Normally this is NONE but can also be UNDERLINE or OVERLINE to decorate the string by adding a line 
 *       right below or on top of the given text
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
public class IfcTextDecoration extends com.welvorix.step.core.STRING  implements TypeInterface
{

    /**
     * Creates a new instance of IfcTextDecoration.
     */
    public IfcTextDecoration()
    {
    }

    /**
     * Creates a new instance of IfcTextDecoration and clones the value parameter.
     */
    public IfcTextDecoration(IfcTextDecoration value)
    {
        // Casting to STRING routes this call to the superclass copy constructor, not the String
        // one.
        super((com.welvorix.step.core.STRING)value);
    }
    
    /**
     * Creates a new instance of IfcTextDecoration and sets the value.
     * The string must be utf-8 encoded and may contain these special
     * control words:
     * \S\, which is followed by a single Latin-1 character, indicates that this character is to be displayed as the
     * corresponding character in the extended Latin-1 character repertoire plus ISO 6937/2 (ECMA-94)
     * by adding character position 2/8 of G0 to the given character.
     * \X\ means the sequence "\S\" applies to just the next following character only.
     * \X2\ HEX2 ... \X0\ This means 4 digits are given for each not-standard-Latin-1 character following. For instance, \X2\20AC\X0\ means, the "Euro" character is given. This assumes the English alphabet but also would work for any other.
     * \X4\HEX4 ... \X0\ This is the same as \X2\ but with 8 characters for each not-standard-Latin-1 character following.
     */
    public IfcTextDecoration(String value)
    {
        super(value);
    }

    /**
     * Creates a new instance of IfcTextDecoration and sets the value.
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
    public IfcTextDecoration(String value, boolean write)
    {
        super(value,write);
    }
                
    public void setValue(Object value)
    {
        // Anything other than a com.welvorix.step.core.STRING, including a plain java.lang.String,
        // throws ClassCastException.
        super.setValue((com.welvorix.step.core.STRING)value);
    }
    
    public Object clone()
    {
        // The copy is created as an IfcTextDecoration and given the superclass clone of the value.
        // That clone must be a STRING, or setValue throws.
        IfcTextDecoration ifcTextDecoration  = new IfcTextDecoration();
        ifcTextDecoration.setValue(super.clone());
        return ifcTextDecoration;
    }
    
    public String getClassName()
    {
        return "IfcTextDecoration";
    }
    
    public String getStepParameter(boolean isSelectType)
    {
        
        // For a select-typed position the output is IFCTEXTDECORATION(x), where x is the plain
        // form from the false branch. The type name tells a reader which defined type the value
        // belongs to.
        if(isSelectType == true)
        {
            return new String("IFCTEXTDECORATION("+super.getStepParameter(false)+")");
        }
        return super.getStepParameter(false);
    }
}
