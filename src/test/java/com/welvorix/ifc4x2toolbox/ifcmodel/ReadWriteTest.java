/*
 * Round-trips an IFC4X2 file through StepEngine. read writes a header plus the given DATA lines to
 * a temporary file and parses it, byNumber indexes the objects by their #number, and written
 * writes the engine out and returns the text. The tests check that inverses are filled on reading
 * and that writing reproduces the input exactly. They also check that destruct detaches listeners
 * and that bad input is refused with a message naming the problem.
 */
package com.welvorix.ifc4x2toolbox.ifcmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welvorix.ifc4x2toolbox.ifc4x2.IfcBuildingStorey;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcDoor;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcLocalPlacement;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcOpeningElement;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcPerson;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcProductDefinitionShape;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcRelFillsElement;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcWall;
import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.parser.StepEngine;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadWriteTest {
	private static final String HEADER = "ISO-10303-21;\nHEADER;\n"
			+ "FILE_DESCRIPTION(('ViewDefinition [CoordinationView]'),'2;1');\n"
			+ "FILE_NAME('test.ifc','2024-05-02T10:00:00',(''),(''),'','','');\n"
			+ "FILE_SCHEMA(('%s'));\nENDSEC;\nDATA;\n";
	private static final String END = "ENDSEC;\nEND-ISO-10303-21;\n";

	// Written as the writer writes them, so that the file written must hold the same lines.
	private static final List<String> DATA = Arrays.asList(
			"#1= IFCPERSON($,'M\\X2\\00FC\\X0\\ller','Anna',$,$,$,$,$);",
			"#2= IFCORGANIZATION($,'Example Architects',$,$,$);",
			"#3= IFCPERSONANDORGANIZATION(#1,#2,$);",
			"#4= IFCAPPLICATION(#2,'1.0','Example','EX');",
			"#5= IFCOWNERHISTORY(#3,#4,.READWRITE.,.ADDED.,1714644100,#3,#4,1714644000);",
			"#6= IFCCARTESIANPOINT((0.0,0.0,0.0));",
			"#7= IFCAXIS2PLACEMENT3D(#6,$,$);",
			"#8= IFCLOCALPLACEMENT($,#7);",
			"#9= IFCBUILDINGSTOREY('0DWgwt6o1FOx7466fPk$jl',#5,'Ground floor',$,$,#8,$,$,.ELEMENT.,3.5);",
			"#10= IFCWALL('1kTvXnbbzCWw8lcMd1dR4o',#5,'It''s M\\X2\\00FC\\X0\\ller\\\\s wall',$,$,#8,#13,'W-01',.SOLIDWALL.);",
			"#11= IFCSHAPEREPRESENTATION(#12,'Body','PointCloud',(#14));",
			"#12= IFCGEOMETRICREPRESENTATIONCONTEXT($,'Model',3,1.0E-5,#7,$);",
			"#13= IFCPRODUCTDEFINITIONSHAPE($,$,(#11));",
			"#14= IFCCARTESIANPOINTLIST3D(((0.0,0.0,0.0),(1.0,0.0,2.5)),$);",
			"#15= IFCOPENINGELEMENT('2LcE70iQb51PEZynawyvuT',#5,$,$,$,#8,$,$,.OPENING.);",
			"#16= IFCDOOR('0LV8Pg4R8Y8B_8Zzvk7CMa',#5,$,$,$,#8,$,$,2.1,0.9,.DOOR.,.SINGLE_SWING_LEFT.,$);",
			"#17= IFCRELFILLSELEMENT('1CDlLMVMV1qwkwLsJvrLN1',#5,$,$,#15,#16);",
			"#18= IFCRELCONTAINEDINSPATIALSTRUCTURE('2Uj8Ht7VX9hgo5Y1_mHI6D',$,$,$,(#16,#10),#9);",
			"#19= IFCPROPERTYSINGLEVALUE('IsExternal',$,IFCBOOLEAN(.T.),$);",
			"#20= IFCVERTEXPOINT(#6);",
			"#21= IFCEDGE(#20,#20);",
			"#22= IFCORIENTEDEDGE(*,*,#21,.T.);",
			"#23= IFCLOOP();");

	/**
	 * Gives each test fresh files, which are deleted after it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Data lines are joined by newlines and followed by one, so the text can be compared with what
	 * the writer produces.
	 */
	private static String file(String schema, List<String> data) {
		return String.format(HEADER, schema) + String.join("\n", data) + "\n" + END;
	}

	private StepEngine read(String schema, List<String> data) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), file(schema, data).getBytes("UTF-8"));
		StepEngine engine = new StepEngine(new IfcObjectFactoryProvider());
		engine.read(file.toPath());
		return engine;
	}

	private String written(StepEngine engine) throws Exception {
		Path file = folder.newFile().toPath();
		engine.write(file);
		return new String(Files.readAllBytes(file), "UTF-8");
	}

	/**
	 * The TreeMap sorts the objects by line number. Two objects with the same number would
	 * collapse into one entry, which the size check then catches.
	 */
	private static Map<Integer, ClassInterface> byNumber(StepEngine engine) {
		Map<Integer, ClassInterface> objects = new TreeMap<Integer, ClassInterface>();
		for (ClassInterface object : engine.getObjects()) objects.put(object.getStepLineNumber(), object);
		return objects;
	}

	@Test
	public void readsObjectsWithInversesAndWritesBackEveryAttribute() throws Exception {
		StepEngine engine = read("IFC4X2", DATA);
		Map<Integer, ClassInterface> objects = byNumber(engine);
		assertEquals(DATA.size(), objects.size());
		IfcWall wall = (IfcWall) objects.get(10);
		IfcDoor door = (IfcDoor) objects.get(16);
		IfcRelFillsElement fills = (IfcRelFillsElement) objects.get(17);
		// '' decodes to an apostrophe, the \X2\ run to ü and the doubled backslash to a single
		// one.
		assertEquals("It's M\u00fcller\\s wall", wall.getName().getValue());
		assertTrue(((IfcBuildingStorey) objects.get(9)).getContainsElements_Inverse().contains(objects.get(18)));
		// #8 is the placement of several products, so its inverse collects all of them, the storey
		// included.
		assertTrue(((IfcLocalPlacement) objects.get(8)).getPlacesObject_Inverse().containsAll(Arrays.asList(wall, door, objects.get(9))));
		assertTrue(((IfcProductDefinitionShape) objects.get(13)).getShapeOfProduct_Inverse().contains(wall));
		assertTrue(((IfcOpeningElement) objects.get(15)).getHasFillings_Inverse().contains(fills));
		assertTrue(door.getFillsVoids_Inverse().contains(fills));
		assertTrue(((IfcPerson) objects.get(1)).getEngagedIn_Inverse().contains(objects.get(3)));

		// Byte-for-byte equality also demands that the forward reference #13 in #10, the derived *
		// in #22, the empty IFCLOOP() and the order (#16,#10) come back unchanged.
		assertEquals(file("IFC4X2", DATA), written(engine));
	}

	@Test
	public void freeingAModelLeavesItsObjectsWithoutListeners() throws Exception {
		StepEngine engine = read("IFC4X2", DATA);
		IfcWall wall = (IfcWall) byNumber(engine).get(10);
		List<ClassInterface> told = new ArrayList<ClassInterface>();
		wall.addObjectChangeListener(told::add);
		// After destruct, a listener added before it must no longer hear setters.
		engine.destruct();
		wall.setName(new IfcLabel("freed", true));
		assertTrue(told.isEmpty());
	}

	private void assertRefused(String schema, List<String> data, String... named) throws Exception {
		// fail() throws AssertionError, which the catch below does not take, so a file that reads
		// without error fails the test.
		try {
			read(schema, data);
			fail();
		} catch (IllegalArgumentException e) {
			for (String name : named) assertTrue(e.getMessage(), e.getMessage().contains(name));
		}
	}

	@Test
	public void refusesAnUnservedSchemaAnUnknownEntityAndAnUnknownEnumerationName() throws Exception {
		// Every DATA line is valid, so only the schema can cause the refusal here.
		assertRefused("IFC2X3", DATA, "IFC2X3");
		assertRefused("IFC4X2", Arrays.asList("#1= IFCLOCALPLACEMENT($,$);", "#2= IFCFOO($);"), "IFCFOO", "line 9");
		// .SOLID. is not a name of that enumeration, and the message must name both the instance
		// #1 and the value.
		assertRefused("IFC4X2", Arrays.asList("#1= IFCWALL('1kTvXnbbzCWw8lcMd1dR4o',$,$,$,$,$,$,$,.SOLID.);"), "#1", "SOLID");
	}
}
