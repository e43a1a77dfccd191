// Stand-in for the maker's STEP library, which no registry serves: a small working replacement
// holding only the members that the IFC4x2 classes and the StepEngine stand-in call.
package com.welvorix.step.parser;

import com.welvorix.step.core.BINARY;
import com.welvorix.step.core.BOOLEAN;
import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.LOGICAL;
import com.welvorix.step.core.NUMBER;
import com.welvorix.step.core.SET;
import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;
import com.welvorix.step.header.FILE_SCHEMA;
import com.welvorix.step.header.HeaderEntity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an ISO 10303-21 file into the objects of the schema that its FILE_SCHEMA names, gives them back
 * in the order of the file, writes them out again and frees them. One engine per file.
 * A file it cannot read is refused with an IllegalArgumentException that says why.
 */
public class StepEngine {
	private final ObjectFactoryProviderInterface provider;
	private final List<HeaderEntity> header = new ArrayList<HeaderEntity>();
	private final List<ClassInterface> objects = new ArrayList<ClassInterface>();
	private final Map<Integer, Object> byNumber = new HashMap<Integer, Object>();
	private ObjectFactoryInterface objectFactory;
	private InternalAccessInterface internalAccess;

	public StepEngine(ObjectFactoryProviderInterface provider) {
		this.provider = provider;
	}

	/** The header entities read, in the order of the file. */
	public List<HeaderEntity> getHeader() {
		return new ArrayList<HeaderEntity>(header);
	}

	/** The instances of the DATA section, in the order of the file. */
	public List<ClassInterface> getObjects() {
		return new ArrayList<ClassInterface>(objects);
	}

	public void read(Path file) throws IOException {
		List<Instance> headerRecords = new ArrayList<Instance>();
		List<Instance> dataRecords = new ArrayList<Instance>();
		split(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), headerRecords, dataRecords);

		// The header, through the header factory and access; FILE_SCHEMA picks the schema.
		ObjectFactoryInterface headerFactory = provider.getHeaderObjectFactory();
		InternalAccessInterface headerAccess = provider.getHeaderInternalAccess();
		String schema = null;
		for (Instance record : headerRecords) {
			Object entity = headerFactory.createObject(record.name());
			if (entity == null) continue; // optional header entities are left out
			fill(record, (InternalAccessClassInterface) entity, headerAccess, headerFactory);
			header.add((HeaderEntity) entity);
			if (entity instanceof FILE_SCHEMA) schema = ((FILE_SCHEMA) entity).getSchemaIdentifiers().get(0).getValue();
		}
		if (schema == null) throw new IllegalArgumentException(file + " has no FILE_SCHEMA");
		objectFactory = provider.getObjectFactory(schema);
		internalAccess = provider.getInternalAccess(schema);
		if (objectFactory == null || internalAccess == null) throw new IllegalArgumentException("schema " + schema + " is not served");

		// All instances first, since a parameter may refer to a later line.
		for (Instance record : dataRecords) {
			Object entity = objectFactory.createObject(record.name());
			if (entity == null) throw new IllegalArgumentException("unknown entity " + record.name() + " in #" + record.number() + " on line " + record.line());
			internalAccess.setStepLineNumber((InternalAccessClassInterface) entity, record.number());
			byNumber.put(record.number(), entity);
		}
		for (Instance record : dataRecords) {
			Object entity = byNumber.get(record.number());
			fill(record, (InternalAccessClassInterface) entity, internalAccess, objectFactory);
			objects.add((ClassInterface) entity);
		}
	}

	/** Writes the header read, then each object's STEP line. */
	public void write(Path file) throws IOException {
		StringBuilder out = new StringBuilder("ISO-10303-21;\nHEADER;\n");
		for (HeaderEntity entity : header) out.append(entity.getStepLine()).append('\n');
		out.append("ENDSEC;\nDATA;\n");
		for (ClassInterface object : objects) out.append(object.getStepLine()).append('\n');
		out.append("ENDSEC;\nEND-ISO-10303-21;\n");
		Files.write(file, out.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Frees the objects and the header through their InternalAccess. */
	public void destruct() {
		for (ClassInterface object : objects) internalAccess.destruct((InternalAccessClassInterface) object);
		InternalAccessInterface headerAccess = provider.getHeaderInternalAccess();
		for (HeaderEntity entity : header) headerAccess.destruct(entity);
		objects.clear();
		header.clear();
		byNumber.clear();
	}

	// Converts the parameters to the attribute types, then hands them to setStepParameter and initialize.
	private void fill(Instance record, InternalAccessClassInterface entity, InternalAccessInterface access, ObjectFactoryInterface factory) {
		String where = (record.number() > 0 ? "#" + record.number() + " " : "") + record.name() + " on line " + record.line();
		String[] types = access.getNonInverseAttributeTypes(entity);
		Class<?>[] classes = access.getNonInverseAttributeClasses(entity);
		if (record.parameters().size() != types.length) throw new IllegalArgumentException(where + " has " + record.parameters().size() + " parameters, not " + types.length);
		ArrayList<CloneableObject> values = new ArrayList<CloneableObject>();
		try {
			for (int i = 0; i < types.length; i++) {
				values.add((CloneableObject) convert(record.parameters().get(i), classes[i], types[i], entity.getClass().getPackageName(), factory));
			}
			access.setStepParameter(entity, values);
			access.initialize(entity, values);
		} catch (ReflectiveOperationException | RuntimeException e) {
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			throw new IllegalArgumentException(where + ": " + cause, cause);
		}
	}

	// A parameter as an object of the attribute's class; typeName gives the element type of LIST/SET.
	@SuppressWarnings("unchecked")
	private Object convert(Object token, Class<?> type, String typeName, String pack, ObjectFactoryInterface factory) throws ReflectiveOperationException {
		if (token == null) return null;
		if (token instanceof Ref ref) {
			Object object = byNumber.get(ref.number());
			if (object == null) throw new IllegalArgumentException("#" + ref.number() + " is not in the file");
			return object;
		}
		if (token instanceof Typed typed) { // a typed value in a select position, e.g. IFCLABEL('x')
			Object instance = factory.createObject(typed.name());
			if (instance == null) throw new IllegalArgumentException("unknown type " + typed.name());
			return convert(typed.value(), instance.getClass(), instance.getClass().getSimpleName(), pack, factory);
		}
		if (token instanceof List) {
			Collection<Object> aggregate;
			Class<?> elementType;
			String elementTypeName;
			if (type == LIST.class || type == SET.class) {
				aggregate = type == LIST.class ? new LIST<Object>() : new SET<Object>();
				elementTypeName = typeName.substring(typeName.indexOf('<') + 1, typeName.length() - 1);
				elementType = typeOf(elementTypeName, pack);
			} else { // a defined aggregate type, e.g. IfcComplexNumber extends LIST<DOUBLE>
				aggregate = (Collection<Object>) type.getConstructor().newInstance();
				elementType = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
				elementTypeName = elementType.getSimpleName();
			}
			for (Object element : (List<Object>) token) aggregate.add(convert(element, elementType, elementTypeName, pack, factory));
			return aggregate;
		}
		return value(type, token);
	}

	// A simple value: a base value of the core, an enumeration, or a defined type holding the value of its supertype.
	private static Object value(Class<?> type, Object token) throws ReflectiveOperationException {
		if (type == STRING.class) return new STRING(((Str) token).text());
		if (type == DOUBLE.class) return new DOUBLE(Double.parseDouble(((Num) token).text()));
		if (type == INTEGER.class) return new INTEGER(Integer.parseInt(((Num) token).text()));
		if (type == NUMBER.class) {
			String text = ((Num) token).text();
			return new NUMBER(text.matches("[-+]?\\d+") ? (Number) Long.valueOf(text) : (Number) Double.valueOf(text));
		}
		if (type == LOGICAL.class) return new LOGICAL(((Dotted) token).name());
		if (type == BOOLEAN.class) return new BOOLEAN(((Dotted) token).name().equals("T"));
		if (type == BINARY.class) return new BINARY(((Bin) token).text());
		if (ENUM.class.isAssignableFrom(type)) return type.getConstructor(String.class).newInstance(((Dotted) token).name());
		if (type.isInterface() || !TypeInterface.class.isAssignableFrom(type)) {
			throw new IllegalArgumentException(token + " is not a value of " + type.getSimpleName());
		}
		Object value = type.getConstructor().newInstance();
		type.getMethod("setValue", Object.class).invoke(value, value(type.getSuperclass(), token));
		return value;
	}

	// A type name of getNonInverseAttributeTypes: an aggregate, a base type of the core, or a class of the schema's package.
	private static Class<?> typeOf(String typeName, String pack) throws ClassNotFoundException {
		if (typeName.startsWith("LIST<")) return LIST.class;
		if (typeName.startsWith("SET<")) return SET.class;
		if (typeName.equals(typeName.toUpperCase())) return Class.forName(STRING.class.getPackageName() + "." + typeName);
		return Class.forName(pack + "." + typeName);
	}

	// Splits the text into records at each ';' outside strings, drops comments and line breaks, and parses the
	// records of the HEADER and DATA sections.
	private static void split(String text, List<Instance> headerRecords, List<Instance> dataRecords) {
		StringBuilder record = new StringBuilder();
		String section = "";
		char quote = 0;
		int line = 1;
		int recordLine = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n') line++;
			if (c == '\n' || c == '\r') continue;
			if (quote == 0 && c == '/' && text.startsWith("/*", i)) {
				int end = text.indexOf("*/", i + 2);
				if (end < 0) end = text.length();
				for (int j = i; j < end; j++) if (text.charAt(j) == '\n') line++;
				i = end + 1;
				continue;
			}
			if (quote == 0 && c == ';') {
				String done = record.toString().trim();
				record.setLength(0);
				if (done.equals("HEADER") || done.equals("ENDSEC") || done.startsWith("DATA")) section = done.startsWith("DATA") ? "DATA" : done;
				else if (section.equals("HEADER")) headerRecords.add(new Parser(done, recordLine).headerRecord());
				else if (section.equals("DATA")) dataRecords.add(new Parser(done, recordLine).dataRecord());
				continue;
			}
			if (quote != 0 ? c == quote : (c == '\'' || c == '"')) quote = quote != 0 ? 0 : c;
			if (record.length() == 0) {
				if (Character.isWhitespace(c)) continue;
				recordLine = line;
			}
			record.append(c);
		}
	}

	// One record: #number=NAME(parameters); header records have number 0.
	private record Instance(int number, String name, List<Object> parameters, int line) {
	}

	// The parameter tokens: null stands for $ and *, a java.util.List for an aggregate.
	private record Ref(int number) {
	}

	private record Typed(String name, Object value) {
	}

	private record Str(String text) {
	}

	private record Bin(String text) {
	}

	private record Dotted(String name) {
	}

	private record Num(String text) {
	}

	private static final class Parser {
		private final String text;
		private final int line;
		private int pos;

		Parser(String text, int line) {
			this.text = text;
			this.line = line;
		}

		Instance headerRecord() {
			String name = word("_");
			return new Instance(0, name, list(), line);
		}

		Instance dataRecord() {
			expect('#');
			int number = Integer.parseInt(word(""));
			expect('=');
			skipSpace();
			if (text.charAt(pos) == '(') throw new IllegalArgumentException("#" + number + " on line " + line + ": complex entity instances are not read");
			String name = word("_");
			return new Instance(number, name, list(), line);
		}

		private List<Object> list() {
			expect('(');
			List<Object> items = new ArrayList<Object>();
			skipSpace();
			if (text.charAt(pos) == ')') {
				pos++;
				return items;
			}
			while (true) {
				items.add(value());
				skipSpace();
				char c = text.charAt(pos++);
				if (c == ')') return items;
				if (c != ',') throw new IllegalArgumentException("line " + line + ": ',' or ')' expected at " + text.substring(pos - 1));
			}
		}

		private Object value() {
			skipSpace();
			char c = text.charAt(pos);
			if (c == '$' || c == '*') {
				pos++;
				return null;
			}
			if (c == '(') return list();
			if (c == '\'' || c == '"') {
				int end = text.indexOf(c, pos + 1);
				while (c == '\'' && text.startsWith("''", end)) end = text.indexOf(c, end + 2); // '' is a quote in the string
				String content = text.substring(pos + 1, end);
				pos = end + 1;
				return c == '"' ? new Bin(content) : new Str(content);
			}
			if (c == '#') {
				pos++;
				return new Ref(Integer.parseInt(word("")));
			}
			if (c == '.') {
				int end = text.indexOf('.', pos + 1);
				Dotted dotted = new Dotted(text.substring(pos + 1, end));
				pos = end + 1;
				return dotted;
			}
			if (Character.isLetter(c)) {
				String name = word("_");
				List<Object> inner = list();
				return new Typed(name, inner.get(0));
			}
			return new Num(word("+-."));
		}

		private String word(String more) {
			skipSpace();
			int start = pos;
			while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || more.indexOf(text.charAt(pos)) >= 0)) pos++;
			return text.substring(start, pos);
		}

		private void expect(char c) {
			skipSpace();
			if (pos >= text.length() || text.charAt(pos) != c) throw new IllegalArgumentException("line " + line + ": '" + c + "' expected in " + text);
			pos++;
		}

		private void skipSpace() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
		}
	}
}
