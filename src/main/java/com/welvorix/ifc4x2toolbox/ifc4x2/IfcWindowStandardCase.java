package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
*<p>
* Beschreibung <code>Entity IfcWindowStandardCase</code>
*</p>
*/

public class IfcWindowStandardCase extends IfcWindow implements ClassInterface {
	/**
	 * The order of these 13 type names is the attribute order. It must match initialize, the
	 * constructor, getStepLine and getNonInverseAttributeClasses. IfcLabel appears three times
	 * because Name, ObjectType and UserDefinedPartitioningType share that type.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcIdentifier", "IfcPositiveLengthMeasure", "IfcPositiveLengthMeasure", "IfcWindowTypeEnum", "IfcWindowTypePartitioningEnum", "IfcLabel"};
	private ArrayList<CloneableObject> stepParameter = null; /** Wird nur in MODE_LAZY_BUILD benötigt */
	private HashSet<ObjectChangeListener> listenerList = null;

	/** 
	* Jede Objektinstanz besitzt eine Zeilennnummer basierend auf dem STEP-Format.
	* Die Zeilennummer definiert die Objektinstanz eindeutig.
	*/
	protected int stepLineNumber;
	
	/**
	 * This constructor does not call resolveInverses. clone, shallowCopy and lazy building start
	 * from it and set the fields afterwards.
	 */
	public IfcWindowStandardCase() { }

	public IfcWindowStandardCase(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation,IfcIdentifier Tag,IfcPositiveLengthMeasure OverallHeight,IfcPositiveLengthMeasure OverallWidth,IfcWindowTypeEnum PredefinedType,IfcWindowTypePartitioningEnum PartitioningType,IfcLabel UserDefinedPartitioningType)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Tag = Tag;
		this.OverallHeight = OverallHeight;
		this.OverallWidth = OverallWidth;
		this.PredefinedType = PredefinedType;
		this.PartitioningType = PartitioningType;
		this.UserDefinedPartitioningType = UserDefinedPartitioningType;
		// This must run after every field is assigned, because it reads ObjectPlacement and
		// Representation to register this window in their inverse sets.
		resolveInverses();
	}
	
	@Override
	void initialize (ArrayList<CloneableObject> parameters) {
		// Indices 0 to 12 follow the order of the parameter list. A shorter list throws
		// IndexOutOfBoundsException, and a value of the wrong type throws ClassCastException
		// before any later field is set.
		this.GlobalId = (IfcGloballyUniqueId)parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory)parameters.get(1);
		this.Name = (IfcLabel)parameters.get(2);
		this.Description = (IfcText)parameters.get(3);
		this.ObjectType = (IfcLabel)parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement)parameters.get(5);
		this.Representation = (IfcProductRepresentation)parameters.get(6);
		this.Tag = (IfcIdentifier)parameters.get(7);
		this.OverallHeight = (IfcPositiveLengthMeasure)parameters.get(8);
		this.OverallWidth = (IfcPositiveLengthMeasure)parameters.get(9);
		this.PredefinedType = (IfcWindowTypeEnum)parameters.get(10);
		this.PartitioningType = (IfcWindowTypePartitioningEnum)parameters.get(11);
		this.UserDefinedPartitioningType = (IfcLabel)parameters.get(12);
		resolveInverses();
	}
	
	@Override
	void destruct () {
		super.destruct();
		// Listeners are dropped after the superclass cleanup, so no change event reaches them
		// after destruction.
		listenerList = null;
	}
	
	/**
	 * Setzt alle Inverse Attribute entsprechend der Objektreferenzen
	 */
	private void resolveInverses () {
		/** Wenn z.B. der Attributwert für ObjectPlacement gesetzt wurde, so wird dann die Objektreferenz
		 * des IfcObjectPlacement Objekts in das Inverse Attribute PlacesObject_Inverse eingetragen
		 */
		if(ObjectPlacement!=null){
			// The inverse set is created on first use, so null means that no object references
			// this placement yet.
			if(ObjectPlacement.PlacesObject_Inverse==null)
				ObjectPlacement.PlacesObject_Inverse = new SET<IfcProduct>();
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		/** Wenn z.B. der Attributwert für Representation gesetzt wurde, so wird dann die Objektreferenz
		 * des IfcProductDefinitionShape Objekts in das Inverse Attribute ShapeOfProduct_Inverse eingetragen
		 */
		if(Representation!=null && Representation instanceof IfcProductDefinitionShape){
			if(((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse==null)
				((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse = new SET<IfcProduct>();
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.add(this);
		}
	}
	
	/**
	* Liefert ein Array mit den Datentypen, welche nicht durch
	* <b>Inverse Relationen bestimmt</b> werden.
	* <br>Die Position innerhalb des Arrays ist identisch zu der
	* Attributposition der Parameterliste der EXPRESS Schemadefinition.
	*/
	@Override
	String[] getNonInverseAttributeTypes () {
		// This is the shared static array, so callers must not modify it, or every instance would
		// see the change.
		return nonInverseAttributes;
	}
	
	/**
	* Liefert ein Array mit den Klassen, welche nicht durch
	* <b>Inverse Relationen bestimmt</b> werden.
	* <br>Die Position innerhalb des Arrays ist identisch zu der
	* Attributposition der Parameterliste der EXPRESS Schemadefinition.
	*/
	@Override
	Class[] getNonInverseAttributeClasses () {
		// A new array is built on each call. Its order must stay aligned with
		// nonInverseAttributes.
		return new Class[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcIdentifier.class, IfcPositiveLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcWindowTypeEnum.class, IfcWindowTypePartitioningEnum.class, IfcLabel.class};
	}
	
	/**
	* Liefert ein Set mit den Namen, welche nicht mit dem standardmäßigen
	* Derive mechanismus abgeleitet werden sondern explizit von der
	* Entity selbst berechnet werden.
	* <br>Dabei wird nicht das Derived Statement <b>der redefinierten Entity</b>
	* abgefragt sondern die Redefined Declaration der <b>eigentlichen Entity</b>.
	* <br>Ist im SET keine <b>Attribute, Inverse oder Derived Declaration
	* </b> der eigentlichen Entity gelistet, so wird derAttributbereich
	* nicht berücksichtigt, da das implizierte Derived Statement aligemein als false
	* definiert ist.
	*/
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes () {
		// An empty set means no attribute is ever written as '*'. Every field becomes either its
		// value or '$'. A new set is built on each call, and getStepLine calls this 13 times.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	/**
	* Erzeugt einen String welcher alle notwendigen Werte zum Ablegen
	* in einer <b>STEP-Datei</b> enthält.
	*/
	@Override
	public String getStepLine () {
		// With stepLineNumber 12 and every field null, the result is "#12=
		// IFCWINDOWSTANDARDCASE($,$,$,$,$,$,$,$,$,$,$,$,$);", which has 13 entries.
		String stepString = new String("#" + stepLineNumber +"= ");
		stepString = stepString.concat("IFCWINDOWSTANDARDCASE(");
		if(getRedefinedDerivedAttributeTypes().contains("GlobalId"))
			stepString = stepString.concat("*,");
		else if(GlobalId != null)
			stepString = stepString.concat(((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OwnerHistory"))
			stepString = stepString.concat("*,");
		else if(OwnerHistory != null)
			stepString = stepString.concat(((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(Description != null)
			stepString = stepString.concat(((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectType"))
			stepString = stepString.concat("*,");
		else if(ObjectType != null)
			stepString = stepString.concat(((RootInterface)ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ObjectPlacement"))
			stepString = stepString.concat("*,");
		else if(ObjectPlacement != null)
			stepString = stepString.concat(((RootInterface)ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Representation"))
			stepString = stepString.concat("*,");
		else if(Representation != null)
			stepString = stepString.concat(((RootInterface)Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepString = stepString.concat("*,");
		else if(Tag != null)
			stepString = stepString.concat(((RootInterface)Tag).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OverallHeight"))
			stepString = stepString.concat("*,");
		else if(OverallHeight != null)
			stepString = stepString.concat(((RootInterface)OverallHeight).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("OverallWidth"))
			stepString = stepString.concat("*,");
		else if(OverallWidth != null)
			stepString = stepString.concat(((RootInterface)OverallWidth).getStepParameter(IfcPositiveLengthMeasure.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("PredefinedType"))
			stepString = stepString.concat("*,");
		else if(PredefinedType != null)
			stepString = stepString.concat(((RootInterface)PredefinedType).getStepParameter(IfcWindowTypeEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("PartitioningType"))
			stepString = stepString.concat("*,");
		else if(PartitioningType != null)
			stepString = stepString.concat(((RootInterface)PartitioningType).getStepParameter(IfcWindowTypePartitioningEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");
		// The last attribute closes the entity with ");" instead of a trailing comma, so any
		// attribute added after it must move this terminator.
		if(getRedefinedDerivedAttributeTypes().contains("UserDefinedPartitioningType"))
			stepString = stepString.concat("*);");
		else if(UserDefinedPartitioningType != null)
			stepString = stepString.concat(((RootInterface)UserDefinedPartitioningType).getStepParameter(IfcLabel.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");
		return stepString;
	}
	
	/**
	* Erzeugt einen String welcher eine <b>Objektreferenz</b>
	* <code>#<i>stepLineNumber</i></code> für einen <b>Inclusiv Parameter</b>
	* innerhalb einer STEP-Datei liefert.
	*/
	@Override
	public String getStepParameter (boolean isSelectType) {
		// When another entity refers to this window, only the "#n" reference is written, and
		// isSelectType has no effect on it.
		return "#" + stepLineNumber;
	}
	
	/**
	* Liefert die Zeilennummer der Objektinstanz <b>innerhalb einer STEP-Datei</b>.
	*/
	@Override
	public int getStepLineNumber () {
		return stepLineNumber;
	}
	
	/**
	* Setzt die Zeilennummer der Objektinstanz <b>innerhalb einer STEP-Datei</b>.
	*/
	@Override
	void setStepLineNumber (int number) {
		this.stepLineNumber = number;
	}
	
	/**
	* Prüft ob alle geforderten Attribute vorhanden sind.
	*/
	@Override
	AttributeCheckReport checkDemandedAttributes () {
		AttributeCheckReport report = new AttributeCheckReport();
		/** Pflichtattribut GlobalId (Demanded) */
		report.addDemandedAttribute("GlobalId", GlobalId!=null);
		return report;
	}
	
	/**
	* Setzt die ausgelesenen Rohdaten einer Instanz nachdem das Objekt
	* im HOLLOW Mode instanziiert wurde. Nur nötig wenn der
	* IFCMODEL_BUILD_MODE des re/writer MODE_LAZY_BUILD ist.
	*/
	@Override
	void setStepParameter (ArrayList<CloneableObject> parameter) {
		// The list is kept as given until the lazy build consumes it, and nothing here clears it
		// afterwards.
		this.stepParameter = parameter;
	}
	
	/**
	* Liefert die zu build Parameter des Objektes nachdem das Objekt
	* im HOLLOW Mode instanziiert wurde. Nur nötig wenn der
	* IFCMODEL_BUILD_MODE des re/writer MODE_LAZY_BUILD ist.
	*/
	@Override
	ArrayList<CloneableObject> getStepParameter () {
		return this.stepParameter;
	}
	
	/**
	* Setzt einen Inversen Paramaeterwert des Objektes; hier ohne Wirkung.
	*/
	@Override
	void setInverse (String attributeName, Object value) { }
	
	/**
	* Liefet den inversen Paramaeterwert des Objektes
	* sofern dieser existent ist.
	*/
	@Override
	Object getInverse (String attributeName) { return null; }
	
	/**
	* Prüft ob ein Attribut als Inverses Attribut umgesetzt ist
	* und einen Wertebereich umschliesst.
	*/
	@Override
	boolean hasInverse (String attributeName) { return false; }
	
	/**
	* Fügt einen ObjectChangeListener hinzu.
	*/
	@Override
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList==null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1);
		listenerList.add(listener);
	}
	
	/**
	* Entfernt den ObjectChangeListener
	*/
	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if(listenerList==null)
			return;
		listenerList.remove(listener);
		// An emptied set is dropped back to null, so fireChangeEvent and addObjectChangeListener
		// treat it the same as never having had listeners.
		if(listenerList.size()==0)
			listenerList = null;
	}
	
	@Override
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	/**
	* Erzeugt für alle Listener ein ChangeEvent.
	*/
	@Override
	protected void fireChangeEvent() {
		if(listenerList==null)
			return;
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange(this);
	}
	
	/**
	* Erzeugt eine tiefe Kopie des Objektes.
	* Alle Attributwerte werden mit Hilfe des clone()-Mechanismus geklont.
	*/
	@Override
	public Object clone () {
		// The copy gets new clones of each attribute through the setters. It does not copy
		// stepLineNumber, which stays 0, or the listeners.
		IfcWindowStandardCase ifcWindowStandardCase = new IfcWindowStandardCase();
		if (this.GlobalId != null)
			ifcWindowStandardCase.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if (this.OwnerHistory != null)
			ifcWindowStandardCase.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if (this.Name != null)
			ifcWindowStandardCase.setName((IfcLabel)Name.clone());
		if (this.Description != null)
			ifcWindowStandardCase.setDescription((IfcText)Description.clone());
		if (this.ObjectType != null)
			ifcWindowStandardCase.setObjectType((IfcLabel)ObjectType.clone());
		if (this.ObjectPlacement != null)
			ifcWindowStandardCase.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());
		if (this.Representation != null)
			ifcWindowStandardCase.setRepresentation((IfcProductRepresentation)Representation.clone());
		if (this.Tag != null)
			ifcWindowStandardCase.setTag((IfcIdentifier)Tag.clone());
		if (this.OverallHeight != null)
			ifcWindowStandardCase.setOverallHeight((IfcPositiveLengthMeasure)OverallHeight.clone());
		if (this.OverallWidth != null)
			ifcWindowStandardCase.setOverallWidth((IfcPositiveLengthMeasure)OverallWidth.clone());
		if (this.PredefinedType != null)
			ifcWindowStandardCase.setPredefinedType((IfcWindowTypeEnum)PredefinedType.clone());
		if (this.PartitioningType != null)
			ifcWindowStandardCase.setPartitioningType((IfcWindowTypePartitioningEnum)PartitioningType.clone());
		if (this.UserDefinedPartitioningType != null)
			ifcWindowStandardCase.setUserDefinedPartitioningType((IfcLabel)UserDefinedPartitioningType.clone());
		return ifcWindowStandardCase;
	}
	
	/**
	* Erzeugt eine flache Kopie des Objektes.
	*/
	@Override
	public Object shallowCopy () {
		// The copy shares every attribute object with the original, so changing a shared value
		// changes both.
		IfcWindowStandardCase ifcWindowStandardCase = new IfcWindowStandardCase();
		if (this.GlobalId != null)
			ifcWindowStandardCase.setGlobalId(GlobalId);
		if (this.OwnerHistory != null)
			ifcWindowStandardCase.setOwnerHistory(OwnerHistory);
		if (this.Name != null)
			ifcWindowStandardCase.setName(Name);
		if (this.Description != null)
			ifcWindowStandardCase.setDescription(Description);
		if (this.ObjectType != null)
			ifcWindowStandardCase.setObjectType(ObjectType);
		if (this.ObjectPlacement != null)
			ifcWindowStandardCase.setObjectPlacement(ObjectPlacement);
		if (this.Representation != null)
			ifcWindowStandardCase.setRepresentation(Representation);
		if (this.Tag != null)
			ifcWindowStandardCase.setTag(Tag);
		if (this.OverallHeight != null)
			ifcWindowStandardCase.setOverallHeight(OverallHeight);
		if (this.OverallWidth != null)
			ifcWindowStandardCase.setOverallWidth(OverallWidth);
		if (this.PredefinedType != null)
			ifcWindowStandardCase.setPredefinedType(PredefinedType);
		if (this.PartitioningType != null)
			ifcWindowStandardCase.setPartitioningType(PartitioningType);
		if (this.UserDefinedPartitioningType != null)
			ifcWindowStandardCase.setUserDefinedPartitioningType(UserDefinedPartitioningType);
		return ifcWindowStandardCase;
	}
	
	/**
	* Liefert ein Print-freundliches lesbare Zeichenkette.
	*/
	@Override
	public String toString () {
		// For example, this returns "#12 IfcWindowStandardCase". getClass() makes a subclass print
		// its own simple name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	* Liefert den Namen der Entity des Objektes.
	*/
	@Override
	public String getClassName () {
		// This fixed name does not follow getClass(), so a subclass reports this name unless it
		// overrides the method.
		return "IfcWindowStandardCase";
	}
	
}
