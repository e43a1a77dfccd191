/*
 * Exercises IFC4X2 entities built and changed in code, with no file involved. Constructors and
 * setters keep the inverse attributes on the other end in step, and setParameters and remove calls
 * unlink only what they replace. It also checks mandatory attributes, the difference between clone
 * and shallowCopy, and change listeners after setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.SET;

public class ModelInCodeTest {

	/**
	 * Builds a SET holding the given elements in argument order; a repeated element is kept once.
	 */
	@SafeVarargs
	private static <T> SET<T> set(T... elements) {
		SET<T> set = new SET<T>();
		set.addAll(Arrays.asList(elements));
		return set;
	}

	/**
	 * An inverse that is null counts as not holding the relationship, so the check returns false
	 * instead of throwing.
	 */
	private static boolean holds(SET<?> inverse, Object relationship) {
		return inverse != null && inverse.contains(relationship);
	}

	@Test
	public void relationshipsBuiltInCodeAppearInTheInverseAttributes() {
		IfcBuilding building = new IfcBuilding();
		IfcBuildingStorey storey = new IfcBuildingStorey();
		IfcWall wall = new IfcWall();
		// The nulls after the GlobalId are not among the demanded attributes. The constructor
		// alone must register the relationship in the inverses of both ends.
		IfcRelAggregates aggregates = new IfcRelAggregates(new IfcGloballyUniqueId("a"), null, null, null, building, set(storey));
		IfcRelContainedInSpatialStructure contained = new IfcRelContainedInSpatialStructure(new IfcGloballyUniqueId("c"), null, null, null, set(wall), storey);

		assertTrue(holds(building.getIsDecomposedBy_Inverse(), aggregates));
		assertTrue(holds(storey.getDecomposes_Inverse(), aggregates));
		assertTrue(holds(storey.getContainsElements_Inverse(), contained));
		assertTrue(holds(wall.getContainedInStructure_Inverse(), contained));

		IfcBuilding other = new IfcBuilding();
		// Re-pointing RelatingObject must take the relationship out of the old building's inverse
		// and add it to the new one's.
		aggregates.setRelatingObject(other);
		assertFalse(holds(building.getIsDecomposedBy_Inverse(), aggregates));
		assertTrue(holds(other.getIsDecomposedBy_Inverse(), aggregates));

		IfcLocalPlacement placement = new IfcLocalPlacement();
		IfcLocalPlacement otherPlacement = new IfcLocalPlacement();
		wall.setObjectPlacement(placement);
		// The second call replaces the placement, so the first placement loses the wall from its
		// PlacesObject inverse.
		wall.setObjectPlacement(otherPlacement);
		assertFalse(holds(placement.getPlacesObject_Inverse(), wall));
		assertTrue(holds(otherPlacement.getPlacesObject_Inverse(), wall));
	}

	@Test
	public void setParametersAndRemovalsUnlinkOnlyWhatTheyReplace() {
		IfcPropertySet oldSet = new IfcPropertySet();
		IfcPropertySet newSet = new IfcPropertySet();
		IfcWallType type = new IfcWallType();
		// Only the sixth parameter is non-null. Calling setParameters again with a new set must
		// unlink the type from the set it replaces.
		type.setParameters(null, null, null, null, null, set(oldSet), null, null, null, null);
		type.setParameters(null, null, null, null, null, set(newSet), null, null, null, null);
		assertFalse(holds(oldSet.getDefinesType_Inverse(), type));
		assertTrue(holds(newSet.getDefinesType_Inverse(), type));

		IfcMaterialLayer layer = new IfcMaterialLayer();
		IfcMaterialLayerSet owner = new IfcMaterialLayerSet();
		owner.addMaterialLayers(layer);
		IfcMaterialLayerSet other = new IfcMaterialLayerSet();
		other.addMaterialLayers(new IfcMaterialLayer());
		// layer belongs to owner, not to other, so removing it from other must leave its
		// single-valued inverse pointing at owner.
		other.removeMaterialLayers(layer);
		assertSame(owner, layer.getToMaterialLayerSet_Inverse());
	}

	@Test
	public void mandatoryAttributeCheckReportsWhatIsMissing() {
		InternalAccess access = new InternalAccess();
		IfcRelAggregates aggregates = new IfcRelAggregates();
		// A fresh object reports its demanded attribute names, each paired by index with an
		// isNotNull flag; here all three flags are false.
		AttributeCheckReport report = access.checkDemandedAttributes(aggregates);
		assertEquals(Arrays.asList("GlobalId", "RelatingObject", "RelatedObjects"), report.demandedAttributes);
		assertEquals(Arrays.asList(false, false, false), report.isNotNull);

		aggregates.setGlobalId(new IfcGloballyUniqueId("a"));
		aggregates.setRelatingObject(new IfcBuilding());
		aggregates.setRelatedObjects(set(new IfcBuildingStorey()));
		assertEquals(Arrays.asList(true, true, true), access.checkDemandedAttributes(aggregates).isNotNull);

		AttributeCheckReport bridgePart = access.checkDemandedAttributes(new IfcBridgePart());
		assertEquals(Arrays.asList("GlobalId", "UsageType"), bridgePart.demandedAttributes);
	}

	@Test
	public void cloneCopiesValuesAndShallowCopySharesThem() {
		IfcWall wall = new IfcWall();
		wall.setName(new IfcLabel("wall", true));
		// A non-zero line number, set through InternalAccess, shows that both copies start
		// unnumbered at 0.
		new InternalAccess().setStepLineNumber(wall, 7);
		List<ClassInterface> told = new ArrayList<ClassInterface>();
		wall.addObjectChangeListener(told::add);

		IfcWall clone = (IfcWall) wall.clone();
		assertNotSame(wall.getName(), clone.getName());
		assertEquals("'wall'", clone.getName().getStepParameter(false));
		assertEquals(0, clone.getStepLineNumber());
		IfcWall copy = (IfcWall) wall.shallowCopy();
		assertSame(wall.getName(), copy.getName());
		assertEquals(0, copy.getStepLineNumber());

		clone.setName(null);
		copy.setName(null);
		// Listeners are not carried over, so setting Name on the clone or the copy reaches nothing
		// in told.
		assertTrue(told.isEmpty());

		IfcRelSpaceBoundary2ndLevel boundary = new IfcRelSpaceBoundary2ndLevel();
		IfcRelSpaceBoundary2ndLevel otherSide = new IfcRelSpaceBoundary2ndLevel();
		boundary.setCorrespondingBoundary(otherSide);
		otherSide.setCorrespondingBoundary(boundary);
		// The two boundaries refer to each other. Cloning one must clone its partner too and close
		// the cycle between the new objects.
		IfcRelSpaceBoundary2ndLevel boundaryClone = (IfcRelSpaceBoundary2ndLevel) boundary.clone();
		assertNotSame(otherSide, boundaryClone.getCorrespondingBoundary());
		assertSame(boundaryClone, boundaryClone.getCorrespondingBoundary().getCorrespondingBoundary());
	}

	@Test
	public void settersTellTheListenersAddedAndNoLongerARemovedOne() {
		IfcWall wall = new IfcWall();
		List<ClassInterface> first = new ArrayList<ClassInterface>();
		List<ClassInterface> second = new ArrayList<ClassInterface>();
		ObjectChangeListener secondListener = second::add;
		wall.addObjectChangeListener(first::add);
		wall.addObjectChangeListener(secondListener);

		wall.setTag(new IfcIdentifier("T1", true));
		assertEquals(Arrays.asList(wall), first);
		assertEquals(Arrays.asList(wall), second);

		wall.removeObjectChangeListener(secondListener);
		wall.setTag(null);
		assertEquals(2, first.size());
		assertEquals(1, second.size());

		// These two listeners remove themselves while being told. The third setter must still
		// reach first without failing while the listener list shrinks during notification.
		for (int i = 0; i < 2; i++) {
			wall.addObjectChangeListener(new ObjectChangeListener() {
				public void ifcModelObjectChange(ClassInterface source) {
					wall.removeObjectChangeListener(this);
				}
			});
		}
		wall.setTag(new IfcIdentifier("T2", true));
		assertEquals(3, first.size());
	}
}
