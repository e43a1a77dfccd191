/*
 * Models a tank type entity of the model and writes it as one STEP data line. Its ten attributes
 * can be filled in three ways: by the full constructor, by setParameters, or by initialize from a
 * positional list whose order matches nonInverseAttributes. Each of these then calls
 * resolveInverses, which adds this object to the DefinesType_Inverse set of every property set it
 * holds. getStepLine writes "#n= IFCTANKTYPE(...);", and other objects refer to it as "#n". Change
 * listeners are created only when the first one is added, and only setPredefinedType notifies
 * them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcTankType extends IfcFlowStorageDeviceType implements ClassInterface  {
	/**
	 * Type names in attribute order, which is the same order initialize reads and getStepLine
	 * writes; "IfcLabel" appears three times because Name, Tag and ElementType share it.
	 */
	private static final String[] nonInverseAttributes = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", "SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", "IfcTankTypeEnum" };
	/**
	 * Raw parsed parameters, held between setStepParameter and getStepParameter and not read
	 * anywhere else in this class.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Null stands for "no listeners"; fireChangeEvent and removeObjectChangeListener both rely on
	 * that.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;
	/**
	 * The n written as "#n" both in getStepLine and wherever this entity is referenced.
	 */
	protected int stepLineNumber;
	protected IfcTankTypeEnum PredefinedType;
	public IfcTankType() {}
	/**
	 * Fields are assigned directly, so no change event fires during construction.
	 */
	public IfcTankType( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcTankTypeEnum PredefinedType ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	/**
	 * The old HasPropertySets is passed to synchronizeInversesRemoveHasPropertySets before the
	 * field is replaced; resolveInverses then links the new set.
	 */
	public void setParameters( IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcIdentifier ApplicableOccurrence, SET<IfcPropertySetDefinition> HasPropertySets, LIST<IfcRepresentationMap> RepresentationMaps, IfcLabel Tag, IfcLabel ElementType, IfcTankTypeEnum PredefinedType ) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ApplicableOccurrence = ApplicableOccurrence;
		synchronizeInversesRemoveHasPropertySets(this.HasPropertySets);
		this.HasPropertySets = HasPropertySets;
		this.RepresentationMaps = RepresentationMaps;
		this.Tag = Tag;
		this.ElementType = ElementType;
		this.PredefinedType = PredefinedType;
		resolveInverses();
	}
	/**
	 * Positions 0 to 9 must follow nonInverseAttributes; a value of the wrong type at any position
	 * throws ClassCastException. SET and LIST are cast raw.
	 */
	void initialize(ArrayList<CloneableObject>  parameters) {
		GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		Name = (IfcLabel) parameters.get(2);
		Description = (IfcText) parameters.get(3);
		ApplicableOccurrence = (IfcIdentifier) parameters.get(4);
		HasPropertySets = (SET) parameters.get(5);
		RepresentationMaps = (LIST) parameters.get(6);
		Tag = (IfcLabel) parameters.get(7);
		ElementType = (IfcLabel) parameters.get(8);
		PredefinedType = (IfcTankTypeEnum) parameters.get(9);
		resolveInverses();
	}
	/**
	 * The superclass cleanup runs first, and then the listeners are dropped.
	 */
	void destruct() {
		super.destruct();
		listenerList = null;
	}
	/**
	 * Creates a property set's DefinesType_Inverse when it is null and adds this object to it;
	 * when HasPropertySets is null, nothing is linked.
	 */
	private void resolveInverses() {
		if( HasPropertySets != null ) {
			for( IfcPropertySetDefinition tmp: HasPropertySets ) {
				if( tmp.DefinesType_Inverse == null )
					tmp.DefinesType_Inverse = new SET();
				tmp.DefinesType_Inverse.add(this);
			}
		}
	}
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	/**
	 * Same order as nonInverseAttributes, with SET and LIST given as raw container classes.
	 */
	Class[] getNonInverseAttributeClasses() {
		return new Class[] { com.welvorix.ifc4x2toolbox.ifc4x2.IfcGloballyUniqueId.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcOwnerHistory.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcText.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcIdentifier.class, SET.class, LIST.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcLabel.class, com.welvorix.ifc4x2toolbox.ifc4x2.IfcTankTypeEnum.class };
	}
	/**
	 * Builds a new empty set on every call, so none of this class's attributes is written as "*".
	 * getStepLine calls it once per attribute.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	/**
	 * Example: with stepLineNumber 12, only GlobalId set (writing G) and PredefinedType STORAGE,
	 * the result is "#12= IFCTANKTYPE(G,$,$,$,$,$,$,$,$,.STORAGE.);". An unset attribute becomes
	 * "$".
	 */
	public String getStepLine() {
		String stepString  = new String("#" + stepLineNumber  + "= ");
		stepString = stepString.concat( "IFCTANKTYPE(");
		if( getRedefinedDerivedAttributeTypes().contains("GlobalId") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( GlobalId != null ) {
				stepString = stepString.concat( ((RootInterface)GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("OwnerHistory") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( OwnerHistory != null ) {
				stepString = stepString.concat( ((RootInterface)OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("Name") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( Name != null ) {
				stepString = stepString.concat( ((RootInterface)Name).getStepParameter(IfcLabel.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("Description") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( Description != null ) {
				stepString = stepString.concat( ((RootInterface)Description).getStepParameter(IfcText.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( ApplicableOccurrence != null ) {
				stepString = stepString.concat( ((RootInterface)ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("HasPropertySets") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( HasPropertySets != null ) {
				stepString = stepString.concat( ((RootInterface)HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("RepresentationMaps") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( RepresentationMaps != null ) {
				stepString = stepString.concat( ((RootInterface)RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("Tag") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( Tag != null ) {
				stepString = stepString.concat( ((RootInterface)Tag).getStepParameter(IfcLabel.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		if( getRedefinedDerivedAttributeTypes().contains("ElementType") ) {
			stepString = stepString.concat( "*," );
		} else {
			if( ElementType != null ) {
				stepString = stepString.concat( ((RootInterface)ElementType).getStepParameter(IfcLabel.class.isInterface()) + "," );
			} else {
				stepString = stepString.concat( "$," );
			}
		}
		// The last attribute closes the line with ");" instead of a comma.
		if( getRedefinedDerivedAttributeTypes().contains("PredefinedType") ) {
			stepString = stepString.concat( "*);" );
		} else {
			if( PredefinedType != null ) {
				// IfcTankTypeEnum is a class, so isInterface() is false and the value is written
				// bare as ".STORAGE." rather than as "IFCTANKTYPEENUM(.STORAGE.)".
				stepString = stepString.concat( ((RootInterface)PredefinedType).getStepParameter(IfcTankTypeEnum.class.isInterface()) + ");" );
			} else {
				stepString = stepString.concat( "$);" );
			}
		}
		return stepString;
	}
	/**
	 * The argument is ignored; references to this entity are always "#n".
	 */
	public String getStepParameter( boolean isSelectType ) {
		return "#" + stepLineNumber;
	}
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	void setStepLineNumber( int number ) {
		stepLineNumber = number;
	}
	/**
	 * Unlike the constructors, this setter notifies listeners after assigning the value.
	 */
	public void setPredefinedType( IfcTankTypeEnum PredefinedType ) {
		this.PredefinedType = PredefinedType;
		fireChangeEvent();
	}
	public IfcTankTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	/**
	 * Only GlobalId and PredefinedType are reported as required; the report does not check the
	 * other attributes.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		report.addDemandedAttribute("PredefinedType", PredefinedType != null);
		return report;
	}
	void setStepParameter( ArrayList<CloneableObject>  parameter ) {
		stepParameter = parameter;
	}
	ArrayList<CloneableObject>  getStepParameter() {
		return stepParameter;
	}
	/**
	 * The set starts with capacity 1 and load factor 1. Adding the same listener twice keeps a
	 * single entry.
	 */
	public void addObjectChangeListener( ObjectChangeListener listener ) {
		if( listenerList == null )
			listenerList = new HashSet<ObjectChangeListener>(1, 1f);
		listenerList.add( listener );
	}
	/**
	 * Once the last listener is removed, the set reverts to null, so later checks go back to
	 * treating it as "no listeners".
	 */
	public void removeObjectChangeListener( ObjectChangeListener listener ) {
		if( listenerList == null )
			return;
		listenerList.remove( listener );
		if( listenerList.size() == 0 )
			listenerList = null;
	}
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	protected void fireChangeEvent() {
		if( listenerList == null )
			return;
		// Listeners are called over a copy, so a listener can add or remove listeners during the
		// loop without a ConcurrentModificationException.
		for( ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList) )
			listener.ifcModelObjectChange( this );
	}
	/**
	 * Each non-null attribute is cloned and set through a setter on a fresh object. stepLineNumber
	 * and the listeners are not copied, so the copy has number 0. The event fired by
	 * setPredefinedType reaches nobody, because the new object has no listeners.
	 */
	public Object clone() {
		IfcTankType ifcTankType = new IfcTankType();
		if( GlobalId != null )
			ifcTankType.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());
		if( OwnerHistory != null )
			ifcTankType.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());
		if( Name != null )
			ifcTankType.setName((IfcLabel)Name.clone());
		if( Description != null )
			ifcTankType.setDescription((IfcText)Description.clone());
		if( ApplicableOccurrence != null )
			ifcTankType.setApplicableOccurrence((IfcIdentifier)ApplicableOccurrence.clone());
		if( HasPropertySets != null )
			ifcTankType.setHasPropertySets((SET)HasPropertySets.clone());
		if( RepresentationMaps != null )
			ifcTankType.setRepresentationMaps((LIST)RepresentationMaps.clone());
		if( Tag != null )
			ifcTankType.setTag((IfcLabel)Tag.clone());
		if( ElementType != null )
			ifcTankType.setElementType((IfcLabel)ElementType.clone());
		if( PredefinedType != null )
			ifcTankType.setPredefinedType((IfcTankTypeEnum)PredefinedType.clone());
		return ifcTankType;
	}
	/**
	 * The copy shares the same attribute objects as this one. Null attributes are skipped and so
	 * stay null.
	 */
	public Object shallowCopy() {
		IfcTankType ifcTankType = new IfcTankType();
		if( GlobalId != null )
			ifcTankType.setGlobalId(GlobalId);
		if( OwnerHistory != null )
			ifcTankType.setOwnerHistory(OwnerHistory);
		if( Name != null )
			ifcTankType.setName(Name);
		if( Description != null )
			ifcTankType.setDescription(Description);
		if( ApplicableOccurrence != null )
			ifcTankType.setApplicableOccurrence(ApplicableOccurrence);
		if( HasPropertySets != null )
			ifcTankType.setHasPropertySets(HasPropertySets);
		if( RepresentationMaps != null )
			ifcTankType.setRepresentationMaps(RepresentationMaps);
		if( Tag != null )
			ifcTankType.setTag(Tag);
		if( ElementType != null )
			ifcTankType.setElementType(ElementType);
		if( PredefinedType != null )
			ifcTankType.setPredefinedType(PredefinedType);
		return ifcTankType;
	}
	/**
	 * Example: "#12 IfcTankType". getSimpleName uses the runtime class, so a subclass would show
	 * its own name.
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " +  getClass().getSimpleName();
	}
	public String getClassName() {
		return "IfcTankType";
	}
	/**
	 * This class declares no inverse attributes: setting one does nothing, getting one returns
	 * null, and hasInverse is false for every name.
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
