package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.TypeInterface;

/**
 * Text: For a single line, the text  alignment stated by the given value defines the alignment along the direction of its text path. For more than one line, that defines the
 *       alignment additionally orthogonally to the text path (i.e. top aligned, middle aligned and bottom aligned). The standardized values for IfcTextAlignment are LEFT,
 *       RIGHT, CENTRE and JUSTIFY where JUSTIFY indicates that a line will be justified throughout, unless it is the last line in a paragraph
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
public class IfcTextAlignment extends com.welvorix.step.core.STRING  implements TypeInterface
{

    /**
     * Creates a new instance of IfcTextAlignment.
     */
    public IfcTextAlignment()
    {
    }

    /**
     * Creates a new instance of IfcTextAlignment and clones the value parameter.
     */
    public IfcTextAlignment(IfcTextAlignment value)
    {
        // The cast makes this call the superclass copy constructor instead of the String
        // constructor.
        super((com.welvorix.step.core.STRING)value);
    }
    
    /**
     * Creates a new instance of IfcTextAlignment and sets the value.
     * The string must be utf-8 encoded and may contain these special
     * control words:
     * \S\, which is followed by a single Latin-1 character, indicates that this character is to be displayed as the
     * corresponding character in the extended Latin-1 character repertoire plus ISO 6937/2 (ECMA-94)
     * by adding character position 2/8 of G0 to the given character.
     * \X\ means the sequence "\S\" applies to just the next following character only.
     * \X2\ HEX2 ... \X0\ This means 4 digits are given for each not-standard-Latin-1 character following. For instance, \X2\20AC\X0\ means, the "Euro" character is given. This assumes the English alphabet but also would work for any other.
     * \X4\HEX4 ... \X0\ This is the same as \X2\ but with 8 characters for each not-standard-Latin-1 character following.
     */
    public IfcTextAlignment(String value)
    {
        super(value);
    }

    /**
     * Creates a new instance of IfcTextAlignment and sets the value.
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
    public IfcTextAlignment(String value, boolean write)
    {
        super(value,write);
    }
                
    public void setValue(Object value)
    {
        // The cast restricts values to com.welvorix.step.core.STRING. A java.lang.String or any
        // other type throws ClassCastException here.
        super.setValue((com.welvorix.step.core.STRING)value);
    }
    
    public Object clone()
    {
        // A fresh IfcTextAlignment receives the superclass clone of the value, so the copy keeps
        // this class. That clone must be a STRING for setValue to accept it.
        IfcTextAlignment ifcTextAlignment  = new IfcTextAlignment();
        ifcTextAlignment.setValue(super.clone());
        return ifcTextAlignment;
    }
    
    public String getClassName()
    {
        return "IfcTextAlignment";
    }
    
    public String getStepParameter(boolean isSelectType)
    {
        
        // A select-typed position needs the type name so the defined type can be recovered on
        // reading. The result is IFCTEXTALIGNMENT(x), where x is the unwrapped form returned
        // below.
        if(isSelectType == true)
        {
            return new String("IFCTEXTALIGNMENT("+super.getStepParameter(false)+")");
        }
        return super.getStepParameter(false);
    }
}
