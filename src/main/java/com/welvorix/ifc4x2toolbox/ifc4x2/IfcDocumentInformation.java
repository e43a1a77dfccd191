package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * A document description. Its seventeen explicit attributes are written to STEP in the order
 * below. IfcDocumentReference objects add themselves to HasDocumentReferences_Inverse, document
 * relationships to IsPointer_Inverse and IsPointedTo_Inverse.
 */
public class IfcDocumentInformation extends IfcExternalInformation implements ClassInterface, IfcDocumentSelect
{
	//ATTRIBUTE PRIVATE MEMBERS
	private static final String[] nonInverseAttributes = {"IfcIdentifier", 
	                                                      "IfcLabel", 
	                                                      "IfcText", 
	                                                      "IfcURIReference", 
	                                                      "IfcText", 
	                                                      "IfcText", 
	                                                      "IfcText", 
	                                                      "IfcLabel", 
	                                                      "IfcActorSelect", 
	                                                      "SET<IfcActorSelect>", 
	                                                      "IfcDateTime", 
	                                                      "IfcDateTime", 
	                                                      "IfcIdentifier", 
	                                                      "IfcDate", 
	                                                      "IfcDate", 
	                                                      "IfcDocumentConfidentialityEnum", 
	                                                      "IfcDocumentStatusEnum"};
    	private ArrayList<CloneableObject> stepParameter = null;
    	private HashSet<ObjectChangeListener> listenerList = null;
    	
	//ATTRIBUTE MEMBERS
    	protected int stepLineNumber;
    	protected IfcIdentifier Identification;
    	protected IfcLabel Name;
    	protected IfcText Description;
    	protected IfcURIReference Location;
    	protected IfcText Purpose;
    	protected IfcText IntendedUse;
    	protected IfcText Scope;
    	protected IfcLabel Revision;
    	protected IfcActorSelect DocumentOwner;
    	protected SET<IfcActorSelect> Editors;
    	protected IfcDateTime CreationTime;
    	protected IfcDateTime LastRevisionTime;
    	protected IfcIdentifier ElectronicFormat;
    	protected IfcDate ValidFrom;
    	protected IfcDate ValidUntil;
    	protected IfcDocumentConfidentialityEnum Confidentiality;
    	protected IfcDocumentStatusEnum Status;
    	
	//INVERSE MEMBERS
	protected SET<IfcRelAssociatesDocument> DocumentInfoForObjects_Inverse;
	/**
	 * This class never fills this set itself; IfcDocumentReference writes to it directly. It stays
	 * null until some reference points at this document.
	 */
	protected SET<IfcDocumentReference> HasDocumentReferences_Inverse;
	protected SET<IfcDocumentInformationRelationship> IsPointedTo_Inverse;
	protected SET<IfcDocumentInformationRelationship> IsPointer_Inverse;

	//====================CONSTRUCTORS================================
	/**
	  * Constructor
	  *
	  */
	public IfcDocumentInformation()
	{

	}
	
	/**
	  * Constructor
	  *
	  * @param Identification
	  * @param Name
	  * @param Description
	  * @param Location
	  * @param Purpose
	  * @param IntendedUse
	  * @param Scope
	  * @param Revision
	  * @param DocumentOwner
	  * @param Editors
	  * @param CreationTime
	  * @param LastRevisionTime
	  * @param ElectronicFormat
	  * @param ValidFrom
	  * @param ValidUntil
	  * @param Confidentiality
	  * @param Status
	  */
	public IfcDocumentInformation(IfcIdentifier Identification, IfcLabel Name, IfcText Description, IfcURIReference Location, IfcText Purpose, IfcText IntendedUse, IfcText Scope, IfcLabel Revision, IfcActorSelect DocumentOwner, SET<IfcActorSelect> Editors, IfcDateTime CreationTime, IfcDateTime LastRevisionTime, IfcIdentifier ElectronicFormat, IfcDate ValidFrom, IfcDate ValidUntil, IfcDocumentConfidentialityEnum Confidentiality, IfcDocumentStatusEnum Status)
	{
		 this.Identification = Identification;
		 this.Name = Name;
		 this.Description = Description;
		 this.Location = Location;
		 this.Purpose = Purpose;
		 this.IntendedUse = IntendedUse;
		 this.Scope = Scope;
		 this.Revision = Revision;
		 this.DocumentOwner = DocumentOwner;
		 this.Editors = Editors;
		 this.CreationTime = CreationTime;
		 this.LastRevisionTime = LastRevisionTime;
		 this.ElectronicFormat = ElectronicFormat;
		 this.ValidFrom = ValidFrom;
		 this.ValidUntil = ValidUntil;
		 this.Confidentiality = Confidentiality;
		 this.Status = Status;
		resolveInverses();
	}

	/**
	  * Set parameters of the IfcDocumentInformation object by calling this method.
	  *
	  * @param Identification
	  * @param Name
	  * @param Description
	  * @param Location
	  * @param Purpose
	  * @param IntendedUse
	  * @param Scope
	  * @param Revision
	  * @param DocumentOwner
	  * @param Editors
	  * @param CreationTime
	  * @param LastRevisionTime
	  * @param ElectronicFormat
	  * @param ValidFrom
	  * @param ValidUntil
	  * @param Confidentiality
	  * @param Status
	  */
	public void setParameters(IfcIdentifier Identification, IfcLabel Name, IfcText Description, IfcURIReference Location, IfcText Purpose, IfcText IntendedUse, IfcText Scope, IfcLabel Revision, IfcActorSelect DocumentOwner, SET<IfcActorSelect> Editors, IfcDateTime CreationTime, IfcDateTime LastRevisionTime, IfcIdentifier ElectronicFormat, IfcDate ValidFrom, IfcDate ValidUntil, IfcDocumentConfidentialityEnum Confidentiality, IfcDocumentStatusEnum Status)
	{
		 this.Identification = Identification;
		 this.Name = Name;
		 this.Description = Description;
		 this.Location = Location;
		 this.Purpose = Purpose;
		 this.IntendedUse = IntendedUse;
		 this.Scope = Scope;
		 this.Revision = Revision;
		 this.DocumentOwner = DocumentOwner;
		 this.Editors = Editors;
		 this.CreationTime = CreationTime;
		 this.LastRevisionTime = LastRevisionTime;
		 this.ElectronicFormat = ElectronicFormat;
		 this.ValidFrom = ValidFrom;
		 this.ValidUntil = ValidUntil;
		 this.Confidentiality = Confidentiality;
		 this.Status = Status;
		// Fields are assigned directly, so unlike the single setters this fires no change event.
		resolveInverses();
	}

	// Initialize parameter
	
	/**
	  * Initializes the attributes from the given parameter list
	  *
	  * @param parameters
	  */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		// Indexes follow nonInverseAttributes order. The list needs at least seventeen entries,
		// and an entry of the wrong type raises ClassCastException.
		Identification =(IfcIdentifier) parameters.get(0);
		Name =(IfcLabel) parameters.get(1);
		Description =(IfcText) parameters.get(2);
		Location =(IfcURIReference) parameters.get(3);
		Purpose =(IfcText) parameters.get(4);
		IntendedUse =(IfcText) parameters.get(5);
		Scope =(IfcText) parameters.get(6);
		Revision =(IfcLabel) parameters.get(7);
		DocumentOwner =(IfcActorSelect) parameters.get(8);
		Editors =(SET<IfcActorSelect>) parameters.get(9);
		CreationTime =(IfcDateTime) parameters.get(10);
		LastRevisionTime =(IfcDateTime) parameters.get(11);
		ElectronicFormat =(IfcIdentifier) parameters.get(12);
		ValidFrom =(IfcDate) parameters.get(13);
		ValidUntil =(IfcDate) parameters.get(14);
		Confidentiality =(IfcDocumentConfidentialityEnum) parameters.get(15);
		Status =(IfcDocumentStatusEnum) parameters.get(16);
		resolveInverses();
	}

	void destruct()
	{
		// Parent cleanup runs first, then this level drops its listeners and its inverse sets.
		super.destruct();
    		listenerList = null;
		DocumentInfoForObjects_Inverse = null;
		HasDocumentReferences_Inverse = null;
		IsPointedTo_Inverse = null;
		IsPointer_Inverse = null;
	}

	//Resolve inverse Attributes
	private void resolveInverses()
	{
		
	}
	
	//=================PUBLIC METHODS=================
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]{IfcIdentifier.class, IfcLabel.class, IfcText.class, IfcURIReference.class, IfcText.class, IfcText.class, IfcText.class, IfcLabel.class, IfcActorSelect.class, SET.class, IfcDateTime.class, IfcDateTime.class, IfcIdentifier.class, IfcDate.class, IfcDate.class, IfcDocumentConfidentialityEnum.class, IfcDocumentStatusEnum.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * Builds one STEP data line: "*" for a redefined derived attribute, "$" for a null one,
	 * otherwise the value's own parameter text.
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCDOCUMENTINFORMATION(");

		if(getRedefinedDerivedAttributeTypes().contains("Identification"))
			stepString = stepString.concat("*,");
		else if(Identification != null)
			stepString = stepString.concat(((RootInterface) Identification).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*,");
		else if(Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Location"))
			stepString = stepString.concat("*,");
		else if(Location != null)
			stepString = stepString.concat(((RootInterface) Location).getStepParameter(IfcURIReference.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Purpose"))
			stepString = stepString.concat("*,");
		else if(Purpose != null)
			stepString = stepString.concat(((RootInterface) Purpose).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("IntendedUse"))
			stepString = stepString.concat("*,");
		else if(IntendedUse != null)
			stepString = stepString.concat(((RootInterface) IntendedUse).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Scope"))
			stepString = stepString.concat("*,");
		else if(Scope != null)
			stepString = stepString.concat(((RootInterface) Scope).getStepParameter(IfcText.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Revision"))
			stepString = stepString.concat("*,");
		else if(Revision != null)
			stepString = stepString.concat(((RootInterface) Revision).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("DocumentOwner"))
			stepString = stepString.concat("*,");
		else if(DocumentOwner != null)
			stepString = stepString.concat(((RootInterface) DocumentOwner).getStepParameter(IfcActorSelect.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// For the set the flag is taken from the element type, so each editor writes itself as a
		// select member.
		if(getRedefinedDerivedAttributeTypes().contains("Editors"))
			stepString = stepString.concat("*,");
		else if(Editors != null)
			stepString = stepString.concat(((RootInterface) Editors).getStepParameter(IfcActorSelect.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("CreationTime"))
			stepString = stepString.concat("*,");
		else if(CreationTime != null)
			stepString = stepString.concat(((RootInterface) CreationTime).getStepParameter(IfcDateTime.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("LastRevisionTime"))
			stepString = stepString.concat("*,");
		else if(LastRevisionTime != null)
			stepString = stepString.concat(((RootInterface) LastRevisionTime).getStepParameter(IfcDateTime.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("ElectronicFormat"))
			stepString = stepString.concat("*,");
		else if(ElectronicFormat != null)
			stepString = stepString.concat(((RootInterface) ElectronicFormat).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("ValidFrom"))
			stepString = stepString.concat("*,");
		else if(ValidFrom != null)
			stepString = stepString.concat(((RootInterface) ValidFrom).getStepParameter(IfcDate.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("ValidUntil"))
			stepString = stepString.concat("*,");
		else if(ValidUntil != null)
			stepString = stepString.concat(((RootInterface) ValidUntil).getStepParameter(IfcDate.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Confidentiality"))
			stepString = stepString.concat("*,");
		else if(Confidentiality != null)
			stepString = stepString.concat(((RootInterface) Confidentiality).getStepParameter(IfcDocumentConfidentialityEnum.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// The last attribute closes the list with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("Status"))
			stepString = stepString.concat("*);");
		else if(Status != null)
			stepString = stepString.concat(((RootInterface) Status).getStepParameter(IfcDocumentStatusEnum.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	/**
	 * Entities are referenced by their line number, so the flag is ignored; line 12 gives "#12".
	 */
	public String getStepParameter(boolean isSelectType)
	{
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		this.stepLineNumber = number;
	}

	
	//===========INVERSE METHODS===============
	
	public SET<IfcRelAssociatesDocument> getDocumentInfoForObjects_Inverse()
	{
		// Returns a copy, so callers cannot change the inverse set through it. Returns null, not
		// an empty set, when no relation has been recorded.
		if(DocumentInfoForObjects_Inverse != null)
			return new SET<IfcRelAssociatesDocument>(DocumentInfoForObjects_Inverse);
		else
			return null;
	}

	public SET<IfcDocumentReference> getHasDocumentReferences_Inverse()
	{
		if(HasDocumentReferences_Inverse != null)
			return new SET<IfcDocumentReference>(HasDocumentReferences_Inverse);
		else
			return null;
	}

	public SET<IfcDocumentInformationRelationship> getIsPointedTo_Inverse()
	{
		if(IsPointedTo_Inverse != null)
			return new SET<IfcDocumentInformationRelationship>(IsPointedTo_Inverse);
		else
			return null;
	}

	public SET<IfcDocumentInformationRelationship> getIsPointer_Inverse()
	{
		if(IsPointer_Inverse != null)
			return new SET<IfcDocumentInformationRelationship>(IsPointer_Inverse);
		else
			return null;
	}

	//===========GETTER AND SETTER METHODS=============
	
	/**
	  * Set <b>Identification</b> attribute value
	  *
	  * @param Identification
	  */
	public void setIdentification(IfcIdentifier Identification)
	{
		this.Identification = Identification;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Identification</b> attribute value
	  *
	  * @return IfcIdentifier
	  */
	public IfcIdentifier getIdentification()
	{
		return Identification;
	}

	/**
	  * Set <b>Name</b> attribute value
	  *
	  * @param Name
	  */
	public void setName(IfcLabel Name)
	{
		this.Name = Name;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Name</b> attribute value
	  *
	  * @return IfcLabel
	  */
	public IfcLabel getName()
	{
		return Name;
	}

	/**
	  * Set <b>Description</b> attribute value
	  *
	  * @param Description
	  */
	public void setDescription(IfcText Description)
	{
		this.Description = Description;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Description</b> attribute value
	  *
	  * @return IfcText
	  */
	public IfcText getDescription()
	{
		return Description;
	}

	/**
	  * Set <b>Location</b> attribute value
	  *
	  * @param Location
	  */
	public void setLocation(IfcURIReference Location)
	{
		this.Location = Location;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Location</b> attribute value
	  *
	  * @return IfcURIReference
	  */
	public IfcURIReference getLocation()
	{
		return Location;
	}

	/**
	  * Set <b>Purpose</b> attribute value
	  *
	  * @param Purpose
	  */
	public void setPurpose(IfcText Purpose)
	{
		this.Purpose = Purpose;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Purpose</b> attribute value
	  *
	  * @return IfcText
	  */
	public IfcText getPurpose()
	{
		return Purpose;
	}

	/**
	  * Set <b>IntendedUse</b> attribute value
	  *
	  * @param IntendedUse
	  */
	public void setIntendedUse(IfcText IntendedUse)
	{
		this.IntendedUse = IntendedUse;
		fireChangeEvent();
	}

	/**
	  * Receive <b>IntendedUse</b> attribute value
	  *
	  * @return IfcText
	  */
	public IfcText getIntendedUse()
	{
		return IntendedUse;
	}

	/**
	  * Set <b>Scope</b> attribute value
	  *
	  * @param Scope
	  */
	public void setScope(IfcText Scope)
	{
		this.Scope = Scope;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Scope</b> attribute value
	  *
	  * @return IfcText
	  */
	public IfcText getScope()
	{
		return Scope;
	}

	/**
	  * Set <b>Revision</b> attribute value
	  *
	  * @param Revision
	  */
	public void setRevision(IfcLabel Revision)
	{
		this.Revision = Revision;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Revision</b> attribute value
	  *
	  * @return IfcLabel
	  */
	public IfcLabel getRevision()
	{
		return Revision;
	}

	/**
	  * Set <b>DocumentOwner</b> attribute value
	  *
	  * @param DocumentOwner
	  */
	public void setDocumentOwner(IfcActorSelect DocumentOwner)
	{
		this.DocumentOwner = DocumentOwner;
		fireChangeEvent();
	}

	/**
	  * Receive <b>DocumentOwner</b> attribute value
	  *
	  * @return IfcActorSelect
	  */
	public IfcActorSelect getDocumentOwner()
	{
		return DocumentOwner;
	}

	/**
	  * Set <b>Editors</b> attribute value
	  *
	  * @param Editors
	  */
	public void setEditors(SET<IfcActorSelect> Editors)
	{
		this.Editors = Editors;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Editors</b> attribute value
	  *
	  * @return SET<IfcActorSelect>
	  */
	public SET<IfcActorSelect> getEditors()
	{
		// Returns a copy; use the add and remove methods to change the set.
		if(Editors != null)
			return new SET<IfcActorSelect>(Editors);
		else
			return null;
	}

	public void addEditors(IfcActorSelect Editors)
	{
		if(this.Editors == null)
			this.Editors = new SET<IfcActorSelect>();
		this.Editors.add(Editors);
		fireChangeEvent();
	}

	public void addAllEditors(Collection<IfcActorSelect> Editors)
	{
		if(this.Editors == null)
			this.Editors = new SET<IfcActorSelect>();
		this.Editors.addAll(Editors);
		fireChangeEvent();
	}

	public void clearEditors()
	{
		if(this.Editors != null)
		{
			this.Editors.clear();
			fireChangeEvent();
		}
	}

	public void removeEditors(IfcActorSelect Editors)
	{
		if(this.Editors != null)
		{
			this.Editors.remove(Editors);
			fireChangeEvent();
		}
	}

	public void removeAllEditors(Collection<IfcActorSelect> Editors)
	{
		if(this.Editors != null)
		{
			this.Editors.removeAll(Editors);
			fireChangeEvent();
		}
	}

	/**
	  * Set <b>CreationTime</b> attribute value
	  *
	  * @param CreationTime
	  */
	public void setCreationTime(IfcDateTime CreationTime)
	{
		this.CreationTime = CreationTime;
		fireChangeEvent();
	}

	/**
	  * Receive <b>CreationTime</b> attribute value
	  *
	  * @return IfcDateTime
	  */
	public IfcDateTime getCreationTime()
	{
		return CreationTime;
	}

	/**
	  * Set <b>LastRevisionTime</b> attribute value
	  *
	  * @param LastRevisionTime
	  */
	public void setLastRevisionTime(IfcDateTime LastRevisionTime)
	{
		this.LastRevisionTime = LastRevisionTime;
		fireChangeEvent();
	}

	/**
	  * Receive <b>LastRevisionTime</b> attribute value
	  *
	  * @return IfcDateTime
	  */
	public IfcDateTime getLastRevisionTime()
	{
		return LastRevisionTime;
	}

	/**
	  * Set <b>ElectronicFormat</b> attribute value
	  *
	  * @param ElectronicFormat
	  */
	public void setElectronicFormat(IfcIdentifier ElectronicFormat)
	{
		this.ElectronicFormat = ElectronicFormat;
		fireChangeEvent();
	}

	/**
	  * Receive <b>ElectronicFormat</b> attribute value
	  *
	  * @return IfcIdentifier
	  */
	public IfcIdentifier getElectronicFormat()
	{
		return ElectronicFormat;
	}

	/**
	  * Set <b>ValidFrom</b> attribute value
	  *
	  * @param ValidFrom
	  */
	public void setValidFrom(IfcDate ValidFrom)
	{
		this.ValidFrom = ValidFrom;
		fireChangeEvent();
	}

	/**
	  * Receive <b>ValidFrom</b> attribute value
	  *
	  * @return IfcDate
	  */
	public IfcDate getValidFrom()
	{
		return ValidFrom;
	}

	/**
	  * Set <b>ValidUntil</b> attribute value
	  *
	  * @param ValidUntil
	  */
	public void setValidUntil(IfcDate ValidUntil)
	{
		this.ValidUntil = ValidUntil;
		fireChangeEvent();
	}

	/**
	  * Receive <b>ValidUntil</b> attribute value
	  *
	  * @return IfcDate
	  */
	public IfcDate getValidUntil()
	{
		return ValidUntil;
	}

	/**
	  * Set <b>Confidentiality</b> attribute value
	  *
	  * @param Confidentiality
	  */
	public void setConfidentiality(IfcDocumentConfidentialityEnum Confidentiality)
	{
		this.Confidentiality = Confidentiality;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Confidentiality</b> attribute value
	  *
	  * @return IfcDocumentConfidentialityEnum
	  */
	public IfcDocumentConfidentialityEnum getConfidentiality()
	{
		return Confidentiality;
	}

	/**
	  * Set <b>Status</b> attribute value
	  *
	  * @param Status
	  */
	public void setStatus(IfcDocumentStatusEnum Status)
	{
		this.Status = Status;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Status</b> attribute value
	  *
	  * @return IfcDocumentStatusEnum
	  */
	public IfcDocumentStatusEnum getStatus()
	{
		return Status;
	}

	
	//===========DEMANDED ATTRIBUTES AND DERIVED ATTRIBUTES CHECK======
	
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Identification and Name are the only attributes reported as demanded; the other fifteen
		// may be null.
		report.addDemandedAttribute("Identification", (Identification != null));
		report.addDemandedAttribute("Name", (Name != null));
		return report;
	}
	
	//=============STEP PARAMETERS================
	
	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	//===========OBJECT CHANGE LISTENER METHODS====
	
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			listenerList = new HashSet<ObjectChangeListener>(1, 1.0f);
		listenerList.add(listener);
	}

	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listenerList == null)
			return;

		listenerList.remove(listener);

		if(listenerList.size() == 0)
			listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if(listenerList == null)
			return;

		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
			
	//==============CLONE AND SHALLOW COPY====================
	
	public Object clone()
	{
		// Deep copy: each non-null attribute is cloned and passed through its setter. The new
		// object has no listeners yet, so no events fire. Line number, listeners and inverse sets
		// are not carried over.
		IfcDocumentInformation ifcDocumentInformation = new IfcDocumentInformation();
		if(Identification != null)
			ifcDocumentInformation.setIdentification((IfcIdentifier) Identification.clone());
		if(Name != null)
			ifcDocumentInformation.setName((IfcLabel) Name.clone());
		if(Description != null)
			ifcDocumentInformation.setDescription((IfcText) Description.clone());
		if(Location != null)
			ifcDocumentInformation.setLocation((IfcURIReference) Location.clone());
		if(Purpose != null)
			ifcDocumentInformation.setPurpose((IfcText) Purpose.clone());
		if(IntendedUse != null)
			ifcDocumentInformation.setIntendedUse((IfcText) IntendedUse.clone());
		if(Scope != null)
			ifcDocumentInformation.setScope((IfcText) Scope.clone());
		if(Revision != null)
			ifcDocumentInformation.setRevision((IfcLabel) Revision.clone());
		if(DocumentOwner != null)
			ifcDocumentInformation.setDocumentOwner((IfcActorSelect) DocumentOwner.clone());
		if(Editors != null)
			ifcDocumentInformation.setEditors((SET<IfcActorSelect>) Editors.clone());
		if(CreationTime != null)
			ifcDocumentInformation.setCreationTime((IfcDateTime) CreationTime.clone());
		if(LastRevisionTime != null)
			ifcDocumentInformation.setLastRevisionTime((IfcDateTime) LastRevisionTime.clone());
		if(ElectronicFormat != null)
			ifcDocumentInformation.setElectronicFormat((IfcIdentifier) ElectronicFormat.clone());
		if(ValidFrom != null)
			ifcDocumentInformation.setValidFrom((IfcDate) ValidFrom.clone());
		if(ValidUntil != null)
			ifcDocumentInformation.setValidUntil((IfcDate) ValidUntil.clone());
		if(Confidentiality != null)
			ifcDocumentInformation.setConfidentiality((IfcDocumentConfidentialityEnum) Confidentiality.clone());
		if(Status != null)
			ifcDocumentInformation.setStatus((IfcDocumentStatusEnum) Status.clone());
		return ifcDocumentInformation;
	}

	public Object shallowCopy()
	{
		// The copy shares the same attribute objects rather than clones of them.
		IfcDocumentInformation ifcDocumentInformation = new IfcDocumentInformation();
		if(Identification != null)
			ifcDocumentInformation.setIdentification(Identification);
		if(Name != null)
			ifcDocumentInformation.setName(Name);
		if(Description != null)
			ifcDocumentInformation.setDescription(Description);
		if(Location != null)
			ifcDocumentInformation.setLocation(Location);
		if(Purpose != null)
			ifcDocumentInformation.setPurpose(Purpose);
		if(IntendedUse != null)
			ifcDocumentInformation.setIntendedUse(IntendedUse);
		if(Scope != null)
			ifcDocumentInformation.setScope(Scope);
		if(Revision != null)
			ifcDocumentInformation.setRevision(Revision);
		if(DocumentOwner != null)
			ifcDocumentInformation.setDocumentOwner(DocumentOwner);
		if(Editors != null)
			ifcDocumentInformation.setEditors(Editors);
		if(CreationTime != null)
			ifcDocumentInformation.setCreationTime(CreationTime);
		if(LastRevisionTime != null)
			ifcDocumentInformation.setLastRevisionTime(LastRevisionTime);
		if(ElectronicFormat != null)
			ifcDocumentInformation.setElectronicFormat(ElectronicFormat);
		if(ValidFrom != null)
			ifcDocumentInformation.setValidFrom(ValidFrom);
		if(ValidUntil != null)
			ifcDocumentInformation.setValidUntil(ValidUntil);
		if(Confidentiality != null)
			ifcDocumentInformation.setConfidentiality(Confidentiality);
		if(Status != null)
			ifcDocumentInformation.setStatus(Status);
		return ifcDocumentInformation;
	}

	
	//=================OTHER METHODS=======================
	
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcDocumentInformation";
	}

	/**
	 * These three methods do nothing here. The inverse sets are maintained directly by the
	 * referring objects, not through them.
	 */
	void setInverse(String attributeName, Object value)
	{
		
	}

	Object getInverse(String attributeName)
	{
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
