// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.core;

/**
 * A STRING value, kept as plain text and written in the ISO 10303-21 encoding: in single quotes,
 * with ' doubled, \ doubled and each character outside the basic set (space to ~) as hex in
 * \X2\hhhh\X0\, or \X4\hhhhhhhh\X0\ where its upper 16 bits are not zero.
 */
public class STRING implements TypeInterface {
	private String value;

	public STRING() {
	}

	/** @param value the encoded text between the quotes of a STEP string; it is decoded */
	public STRING(String value) {
		this.value = decode(value);
	}

	/** @param value plain text if isDecoded, otherwise the encoded form as for STRING(String) */
	public STRING(String value, boolean isDecoded) {
		this.value = isDecoded ? value : decode(value);
	}

	public STRING(STRING value) {
		this.value = value.value;
	}

	public void setValue(STRING value) {
		this.value = value.value;
	}

	/** @return the plain text */
	public String getValue() {
		return value;
	}

	public Object clone() {
		return new STRING(this);
	}

	public String getStepParameter(boolean isSelectType) {
		StringBuilder out = new StringBuilder("'");
		int i = 0;
		while (i < value.length()) {
			int c = value.codePointAt(i);
			if (c >= 0x20 && c <= 0x7E) {
				out.append(c == '\'' ? "''" : c == '\\' ? "\\\\" : String.valueOf((char) c));
				i++;
				continue;
			}
			boolean wide = c > 0xFFFF;
			out.append(wide ? "\\X4\\" : "\\X2\\");
			while (i < value.length() && ((c = value.codePointAt(i)) < 0x20 || c > 0x7E) && (c > 0xFFFF) == wide) {
				out.append(String.format(wide ? "%08X" : "%04X", c));
				i += Character.charCount(c);
			}
			out.append("\\X0\\");
		}
		return out.append("'").toString();
	}

	private static String decode(String text) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '\'' && text.startsWith("''", i)) {
				out.append('\'');
				i += 2;
			} else if (c != '\\') {
				out.append(c);
				i++;
			} else if (text.startsWith("\\\\", i)) {
				out.append('\\');
				i += 2;
			} else if (text.startsWith("\\S\\", i) && i + 3 < text.length()) {
				out.append((char) (text.charAt(i + 3) + 128));
				i += 4;
			} else if (text.startsWith("\\P", i) && i + 3 < text.length() && text.charAt(i + 3) == '\\') {
				i += 4; // code page switch: \S\ is read as Latin-1 throughout
			} else if (text.startsWith("\\X\\", i) && i + 5 <= text.length()) {
				out.append((char) Integer.parseInt(text.substring(i + 3, i + 5), 16));
				i += 5;
			} else if (text.startsWith("\\X2\\", i) || text.startsWith("\\X4\\", i)) {
				int digits = text.charAt(i + 2) == '2' ? 4 : 8;
				int end = text.indexOf("\\X0\\", i + 4);
				if (end < 0) throw new IllegalArgumentException("\\X" + text.charAt(i + 2) + "\\ without \\X0\\ in " + text);
				for (int j = i + 4; j + digits <= end; j += digits) out.appendCodePoint(Integer.parseInt(text.substring(j, j + digits), 16));
				i = end + 4;
			} else {
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}
}
