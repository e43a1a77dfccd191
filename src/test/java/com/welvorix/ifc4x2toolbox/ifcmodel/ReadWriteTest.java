package com.welvorix.ifc4x2toolbox.ifcmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welvorix.ifc4x2toolbox.ifc4x2.IfcBoolean;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcBuildingStorey;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcLocalPlacement;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcPropertySingleValue;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcRelContainedInSpatialStructure;
import com.welvorix.ifc4x2toolbox.ifc4x2.IfcWall;
import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.parser.StepEngine;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadWriteTest {
	private static final String HEADER = "ISO-10303-21;\nHEADER;\n"
			+ "FILE_DESCRIPTION(('ViewDefinition [CoordinationView]'),'2;1');\n"
			+ "FILE_NAME('test.ifc','2024-05-02T10:00:00',(''),(''),'','','');\n"
			+ "FILE_SCHEMA(('%s'));\nENDSEC;\nDATA;\n";
	private static final String END = "ENDSEC;\nEND-ISO-10303-21;\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private StepEngine read(String schema, String data) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), (String.format(HEADER, schema) + data + END).getBytes("UTF-8"));
		StepEngine engine = new StepEngine(new IfcObjectFactoryProvider());
		engine.read(file.toPath());
		return engine;
	}

	private List<String> write(StepEngine engine) throws Exception {
		Path file = folder.newFile().toPath();
		engine.write(file);
		return Files.readAllLines(file);
	}

	@Test
	public void readsObjectsWithInversesAndWritesThemBackToTheSameLines() throws Exception {
		StepEngine engine = read("IFC4X2", "#1= IFCBUILDINGSTOREY('0DWgwt6o1FOx7466fPk$jl',$,'Ground floor',$,$,#5,$,$,.ELEMENT.,0.);\n"
				+ "#2= IFCWALL('1kTvXnbbzCWw8lcMd1dR4o',$,'M\\X2\\00FC\\X0\\ller''s wall',$,$,#5,$,'W-01',.SOLIDWALL.);\n"
				+ "#3= IFCRELCONTAINEDINSPATIALSTRUCTURE('2Uj8Ht7VX9hgo5Y1_mHI6D',$,$,$,(#2),#1);\n"
				+ "#4= IFCPROPERTYSINGLEVALUE('IsExternal',$,IFCBOOLEAN(.T.),$);\n"
				+ "#5= IFCLOCALPLACEMENT($,$);\n");
		List<ClassInterface> objects = engine.getObjects();
		assertEquals(5, objects.size());
		IfcBuildingStorey storey = (IfcBuildingStorey) objects.get(0);
		IfcWall wall = (IfcWall) objects.get(1);
		assertEquals(2, wall.getStepLineNumber());
		assertEquals("M\u00fcller's wall", wall.getName().getValue());
		assertTrue(((IfcPropertySingleValue) objects.get(3)).getNominalValue() instanceof IfcBoolean);
		assertTrue(storey.getContainsElements_Inverse().contains((IfcRelContainedInSpatialStructure) objects.get(2)));
		assertTrue(((IfcLocalPlacement) objects.get(4)).getPlacesObject_Inverse().contains(wall));

		List<String> written = write(engine);
		assertTrue(written.contains("#4= IFCPROPERTYSINGLEVALUE('IsExternal',$,IFCBOOLEAN(.T.),$);"));
		Path file = folder.newFile().toPath();
		Files.write(file, written);
		StepEngine again = new StepEngine(new IfcObjectFactoryProvider());
		again.read(file);
		assertEquals(written, write(again));
	}

	@Test
	public void refusesAFileOfAnotherSchema() throws Exception {
		try {
			read("IFC2X3", "#1= IFCLOCALPLACEMENT($,$);\n");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("IFC2X3"));
		}
	}

	@Test
	public void refusesAnUnknownEntity() throws Exception {
		try {
			read("IFC4X2", "#1= IFCLOCALPLACEMENT($,$);\n#2= IFCFOO($);\n");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("IFCFOO") && e.getMessage().contains("line 9"));
		}
	}
}
