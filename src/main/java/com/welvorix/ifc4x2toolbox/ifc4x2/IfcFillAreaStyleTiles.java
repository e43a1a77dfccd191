/*
 * Models a tiled fill-area style entity with three attributes: an ordered LIST of IfcVector, a SET
 * of IfcStyledItem and an IfcPositiveRatioMeasure scale. The attributes arrive by constructor,
 * setParameters or the positional initialize, and each path ends in resolveInverses. getStepLine
 * writes the entity as one STEP record, and getStepParameter writes a "#n" reference to it, both
 * built from stepLineNumber. The individual mutators notify registered ObjectChangeListeners
 * through fireChangeEvent. clone and shallowCopy build a new instance through the same setters.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcFillAreaStyleTiles extends IfcGeometricRepresentationItem implements ClassInterface, IfcFillStyleSelect {
	/**
	 * Order matches getNonInverseAttributeClasses and the positions 0..2 that initialize reads.
	 */
	private static final String[] nonInverseAttributes = new String[] {"LIST<IfcVector>","SET<IfcStyledItem>","IfcPositiveRatioMeasure"};
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Stays null while no listener is registered, which lets fireChangeEvent return at once.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Defaults to 0 until setStepLineNumber runs, so output before that reads "#0= ...".
	 */
	protected int stepLineNumber;
	protected LIST<IfcVector> TilingPattern;
	protected SET<IfcStyledItem> Tiles;
	protected IfcPositiveRatioMeasure TilingScale;
	
	public IfcFillAreaStyleTiles() {
	}
	
	public IfcFillAreaStyleTiles(LIST<IfcVector> TilingPattern, SET<IfcStyledItem> Tiles, IfcPositiveRatioMeasure TilingScale) {
		this.TilingPattern = TilingPattern;
		this.Tiles = Tiles;
		this.TilingScale = TilingScale;
		resolveInverses();
	}
	
	/**
	 * Unlike setTilingPattern and the other single setters, this does not call fireChangeEvent.
	 */
	public void setParameters(LIST<IfcVector> TilingPattern, SET<IfcStyledItem> Tiles, IfcPositiveRatioMeasure TilingScale) {
		this.TilingPattern = TilingPattern;
		this.Tiles = Tiles;
		this.TilingScale = TilingScale;
		resolveInverses();
	}

	/**
	 * Reads positions 0, 1 and 2. A list with fewer than three entries throws
	 * IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. No
	 * change event is fired.
	 */
	void initialize(ArrayList<CloneableObject> parameters ) {
		TilingPattern = (LIST<IfcVector>) parameters.get(0);
		Tiles = (SET<IfcStyledItem>) parameters.get(1);
		TilingScale = (IfcPositiveRatioMeasure) parameters.get(2);
		resolveInverses();
	}
	
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	
	private void resolveInverses() {
		
	}
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
		return new Class<?>[] {LIST.class,SET.class,IfcPositiveRatioMeasure.class};
	}
	
	/**
	 * Builds a new empty set on every call, so each contains check in getStepLine is false and
	 * every attribute falls through to its null test.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}
	
	/**
	 * Writes "*" for a redefined derived attribute, "$" for null, or the attribute's own parameter
	 * text. With stepLineNumber 12 and all attributes null, the result is "#12=
	 * IFCFILLAREASTYLETILES($,$,$);".
	 */
	public String getStepLine() {
		// STEP file representation of the object
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCFILLAREASTYLETILES(");		// class name
		if (getRedefinedDerivedAttributeTypes().contains("TilingPattern")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (TilingPattern != null) {
			// The boolean tells the collection whether its declared element class is an interface.
			stepString = stepString.concat(((RootInterface)TilingPattern).getStepParameter(IfcVector.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("Tiles")) {
			stepString = stepString.concat("*,");	// redefined derived attribute
		}
		else if (Tiles != null) {
			stepString = stepString.concat(((RootInterface)Tiles).getStepParameter(IfcStyledItem.class.isInterface()) + ",");
		}
		else {
			stepString = stepString.concat("$,");
		}		if (getRedefinedDerivedAttributeTypes().contains("TilingScale")) {
			stepString = stepString.concat("*);");	// redefined derived attribute
		}
		else if (TilingScale != null) {
			stepString = stepString.concat(((RootInterface)TilingScale).getStepParameter(IfcPositiveRatioMeasure.class.isInterface()) + ");");
		}
		else {
			stepString = stepString.concat("$);");
		}
		
		return stepString;
	}
	
	/**
	 * Ignores isSelectType and always answers with the entity reference, e.g. "#12".
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#" + stepLineNumber;
	}
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	void setStepLineNumber(int number) {
		stepLineNumber = number;
	}
	
// Getter and Setter of defined attributes
	public void setTilingPattern(LIST<IfcVector> TilingPattern) { this.TilingPattern = TilingPattern; fireChangeEvent();}
	public LIST<IfcVector> getTilingPattern() {
		// Returns a new LIST built from the field rather than the field itself. To change the
		// pattern and notify listeners, use the add, remove and clear methods.
		if (TilingPattern != null) return new LIST(TilingPattern);
		 return null;
	}
	
	/**
	 * Creates the list on first use. The event fires after every add, including for a null
	 * element.
	 */
	public void addTilingPattern(IfcVector TilingPattern) { 
		if (this.TilingPattern == null) {
			this.TilingPattern = new LIST();
		}
		this.TilingPattern.add(TilingPattern);
		fireChangeEvent();
	}
	public void addAllTilingPattern(Collection<IfcVector> TilingPattern) {
		if (this.TilingPattern == null) {
			this.TilingPattern = new LIST();
		}
		this.TilingPattern.addAll(TilingPattern);
		fireChangeEvent();
	}
	/**
	 * Fires only when a list exists, even if it was already empty.
	 */
	public void clearTilingPattern() {
		if (TilingPattern != null) {
			TilingPattern.clear();
			fireChangeEvent();
		}
	}
	/**
	 * Fires whenever the list exists, whether or not the element was present.
	 */
	public void removeTilingPattern(IfcVector TilingPattern) {
		if (this.TilingPattern != null) {
			this.TilingPattern.remove(TilingPattern);
			fireChangeEvent();
		}
	}
	public void removeAllTilingPattern(Collection<IfcVector> TilingPattern) {
		if (this.TilingPattern != null) {
			this.TilingPattern.removeAll(TilingPattern);
			fireChangeEvent();
		}
	}
	public void setTiles(SET<IfcStyledItem> Tiles) { this.Tiles = Tiles; fireChangeEvent();}
	public SET<IfcStyledItem> getTiles() {
		if (Tiles != null) return new SET(Tiles);
		 return null;
	}
	
	public void addTiles(IfcStyledItem Tiles) { 
		if (this.Tiles == null) {
			this.Tiles = new SET();
		}
		this.Tiles.add(Tiles);
		fireChangeEvent();
	}
	public void addAllTiles(Collection<IfcStyledItem> Tiles) {
		if (this.Tiles == null) {
			this.Tiles = new SET();
		}
		this.Tiles.addAll(Tiles);
		fireChangeEvent();
	}
	public void clearTiles() {
		if (Tiles != null) {
			Tiles.clear();
			fireChangeEvent();
		}
	}
	public void removeTiles(IfcStyledItem Tiles) {
		if (this.Tiles != null) {
			this.Tiles.remove(Tiles);
			fireChangeEvent();
		}
	}
	public void removeAllTiles(Collection<IfcStyledItem> Tiles) {
		if (this.Tiles != null) {
			this.Tiles.removeAll(Tiles);
			fireChangeEvent();
		}
	}
	public void setTilingScale(IfcPositiveRatioMeasure TilingScale) { this.TilingScale = TilingScale; fireChangeEvent();}
	public IfcPositiveRatioMeasure getTilingScale() {
		return TilingScale;
	}
	
	/**
	 * All three attributes are demanded. A collection counts as present when non-null, even if
	 * empty.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("TilingPattern",this.TilingPattern != null);
		report.addDemandedAttribute("Tiles",this.Tiles != null);
		report.addDemandedAttribute("TilingScale",this.TilingScale != null);
		
		return report;
	}
	
	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return this.stepParameter;
	}
	
// ObjectChangeListener methodes	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			// Created with capacity 1 and load factor 1, since an object usually has few
			// listeners.
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		}
		
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		
		listenerList.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent checks first.
		if (listenerList.size() == 0) {
			listenerList = null;
		}
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}

	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		
		// Iterates over a copy, so a listener may add or remove listeners during its callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}

	
// clone
	@SuppressWarnings("unchecked")
	public Object clone() {
		// The new object has no listeners yet, so its setters fire nothing. Its stepLineNumber
		// stays 0, and listeners are not carried over.
		IfcFillAreaStyleTiles ifcFillAreaStyleTiles = new IfcFillAreaStyleTiles();
		if( TilingPattern != null ) {
			ifcFillAreaStyleTiles.setTilingPattern((LIST<IfcVector>)TilingPattern.clone());
		}
		if( Tiles != null ) {
			ifcFillAreaStyleTiles.setTiles((SET<IfcStyledItem>)Tiles.clone());
		}
		if( TilingScale != null ) {
			ifcFillAreaStyleTiles.setTilingScale((IfcPositiveRatioMeasure)TilingScale.clone());
		}

		return ifcFillAreaStyleTiles;
	}

	public Object shallowCopy() {
		// The copy holds the same LIST, SET and measure instances, so adding to a collection
		// through either object changes both.
		IfcFillAreaStyleTiles ifcFillAreaStyleTiles = new IfcFillAreaStyleTiles();
		if( TilingPattern != null ) ifcFillAreaStyleTiles.setTilingPattern(TilingPattern);
		if( Tiles != null ) ifcFillAreaStyleTiles.setTiles(Tiles);
		if( TilingScale != null ) ifcFillAreaStyleTiles.setTilingScale(TilingScale);

		return ifcFillAreaStyleTiles;
	}
	
	public String toString() {
		// For example, "#12 IfcFillAreaStyleTiles". A subclass would print its own simple name,
		// while getClassName stays fixed.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	public String getClassName() {
		return "IfcFillAreaStyleTiles";
	}

	/**
	 * The entity has no inverse attributes: any name is ignored here, getInverse returns null and
	 * hasInverse returns false.
	 */
	void setInverse(String attributeName, Object value) {
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	
	boolean hasInverse(String attributeName) {
		return false;
	}
}
