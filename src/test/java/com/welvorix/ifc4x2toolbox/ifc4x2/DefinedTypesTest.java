/*
 * Checks how the IFC4X2 defined types turn values into ISO 10303-21 parameter text, written plain
 * or, when given true for a select position, wrapped in their type name. It also checks that
 * encoded strings decode back to the same text.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DefinedTypesTest {

	@Test
	public void enumerationFromItsNameIsWrittenPlainAndTyped() {
		IfcStairTypeEnum stair = new IfcStairTypeEnum("SPIRAL_STAIR");
		assertEquals(".SPIRAL_STAIR.", stair.getStepParameter(false));
		assertEquals("IFCSTAIRTYPEENUM(.SPIRAL_STAIR.)", stair.getStepParameter(true));
	}

	@Test
	public void unknownEnumerationNameIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> new IfcStairTypeEnum("SPIRAL"));
		// Names must match exactly, case included, so a lowercase spelling of a valid name is
		// refused like an unknown one.
		assertThrows(IllegalArgumentException.class, () -> new IfcStairTypeEnum("spiral_stair"));
	}

	@Test
	public void stringIsWrittenEncodedAndReadBackUnchanged() {
		String plain = "It's C:\\ \u00e4\u20ac\uD83D\uDE00";
		String written = new IfcText(plain, true).getStepParameter(false);
		// ' and \ are doubled. U+00E4 and U+20AC share one \X2\ run of 4-digit codes, while
		// U+1F600, above U+FFFF, needs its own \X4\ run of 8 digits.
		assertEquals("'It''s C:\\\\ \\X2\\00E420AC\\X0\\\\X4\\0001F600\\X0\\'", written);
		IfcText read = new IfcText(written.substring(1, written.length() - 1));
		assertEquals(plain, read.getValue());
		assertEquals("IFCLABEL('x')", new IfcLabel("x", true).getStepParameter(true));
	}

	@Test
	public void everyStringControlDirectiveIsDecoded() {
		// \PA\ only switches the code page and adds nothing. \S\D adds 128 to D (0x44), giving
		// 0xC4, and \X\E9 reads exactly two hex digits.
		IfcText read = new IfcText("\\PA\\\\S\\D-\\X\\E9-\\X2\\03A903C9\\X0\\-\\X4\\0001F600\\X0\\");
		assertEquals("\u00c4-\u00e9-\u03a9\u03c9-\uD83D\uDE00", read.getValue());
		// A newline is below the basic range of space to ~, so it is hex-encoded instead of
		// written as is.
		assertEquals("'\\X2\\000A\\X0\\'", new IfcText("\n", true).getStepParameter(false));
	}

	@Test
	public void valuesAreWrittenInTheirStepForms() {
		assertEquals("2.5", new IfcLengthMeasure(2.5).getStepParameter(false));
		assertEquals("3.0", new IfcReal(3).getStepParameter(false));
		assertEquals("IFCCOUNTMEASURE(5)", new IfcCountMeasure(5).getStepParameter(true));
		assertEquals("7", new IfcInteger(7).getStepParameter(false));
		assertEquals(".U.", new IfcLogical((Boolean) null).getStepParameter(false));
		assertEquals(".F.", new IfcBoolean(false).getStepParameter(false));
		assertEquals("\"0FF\"", new IfcBinary(255).getStepParameter(false));
	}
}
