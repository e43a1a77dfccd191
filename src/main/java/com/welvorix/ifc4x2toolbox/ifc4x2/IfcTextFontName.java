package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

/**
 * Text: The (stylized) name of the font used to print  this text. According to the setting of the font style, this could be used alone or be changed to the given variation, i.e.
 *       "Arial" could be printed as italic just by using the Style "Italic". However, this string could also contain the font variation explicitly (i.e. "Arial Black") where the
 *       use of the IfcTextStyleFontModel is recommended and in this case, this name is there for informative reasons only.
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
public class IfcTextFontName extends com.welvorix.step.core.STRING  implements TypeInterface
{

    /**
     * Creates a new instance of IfcTextFontName.
     */
    public IfcTextFontName()
    {
    }

    /**
     * Creates a new instance of IfcTextFontName and clones the value parameter.
     */
    public IfcTextFontName(IfcTextFontName value)
    {
        // The cast chooses the superclass copy constructor over the String constructor.
        super((com.welvorix.step.core.STRING)value);
    }
    
    /**
     * Creates a new instance of IfcTextFontName and sets the value.
     * The string must be utf-8 encoded and may contain these special
     * control words:
     * \S\, which is followed by a single Latin-1 character, indicates that this character is to be displayed as the
     * corresponding character in the extended Latin-1 character repertoire plus ISO 6937/2 (ECMA-94)
     * by adding character position 2/8 of G0 to the given character.
     * \X\ means the sequence "\S\" applies to just the next following character only.
     * \X2\ HEX2 ... \X0\ This means 4 digits are given for each not-standard-Latin-1 character following. For instance, \X2\20AC\X0\ means, the "Euro" character is given. This assumes the English alphabet but also would work for any other.
     * \X4\HEX4 ... \X0\ This is the same as \X2\ but with 8 characters for each not-standard-Latin-1 character following.
     */
    public IfcTextFontName(String value)
    {
        super(value);
    }

    /**
     * Creates a new instance of IfcTextFontName and sets the value.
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
    public IfcTextFontName(String value, boolean write)
    {
        super(value,write);
    }
                
    public void setValue(Object value)
    {
        // Only com.welvorix.step.core.STRING is accepted. A java.lang.String or any other object
        // throws ClassCastException.
        super.setValue((com.welvorix.step.core.STRING)value);
    }
    
    public Object clone()
    {
        // The copy is an IfcTextFontName carrying the superclass clone of the value, so its class
        // is preserved. setValue requires that clone to be a STRING.
        IfcTextFontName ifcTextFontName  = new IfcTextFontName();
        ifcTextFontName.setValue(super.clone());
        return ifcTextFontName;
    }
    
    public String getClassName()
    {
        return "IfcTextFontName";
    }
    
    public String getStepParameter(boolean isSelectType)
    {
        
        if(isSelectType == true)
        {
            // When the value sits in a select-typed position it is written as IFCTEXTFONTNAME(x),
            // with x the plain form returned otherwise. The type name is what identifies the
            // defined type on reading.
            return new String("IFCTEXTFONTNAME("+super.getStepParameter(false)+")");
        }
        return super.getStepParameter(false);
    }
}
