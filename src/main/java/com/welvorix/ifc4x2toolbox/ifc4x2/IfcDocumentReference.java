package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A reference to a document. Location, Identification and Name are inherited. ReferencedDocument
 * is linked both ways through the document's HasDocumentReferences_Inverse.
 */
public class IfcDocumentReference extends IfcExternalReference implements ClassInterface, IfcDocumentSelect
{
	//ATTRIBUTE PRIVATE MEMBERS
	private static final String[] nonInverseAttributes = {"IfcURIReference", 
	                                                      "IfcIdentifier", 
	                                                      "IfcLabel", 
	                                                      "IfcText", 
	                                                      "IfcDocumentInformation"};
    	private ArrayList<CloneableObject> stepParameter = null;
    	private HashSet<ObjectChangeListener> listenerList = null;
    	
	//ATTRIBUTE MEMBERS
    	protected int stepLineNumber;
    	protected IfcText Description;
    	/**
    	 * Going through setReferencedDocument also updates the document's inverse set; assigning
    	 * the field directly does not.
    	 */
    	protected IfcDocumentInformation ReferencedDocument;
    	
	//INVERSE MEMBERS
	protected SET<IfcRelAssociatesDocument> DocumentRefForObjects_Inverse;

	
	//====================CONSTRUCTORS================================
	
	/**
	  * Constructor
	  *
	  */
	public IfcDocumentReference()
	{

	}
			
	/**
	  * Constructor
	  *
	  * @param Location
	  * @param Identification
	  * @param Name
	  * @param Description
	  * @param ReferencedDocument
	  */
	public IfcDocumentReference(IfcURIReference Location, IfcIdentifier Identification, IfcLabel Name, IfcText Description, IfcDocumentInformation ReferencedDocument)
	{
		 // Location, Identification and Name are inherited fields, assigned directly here.
		 this.Location = Location;
		 this.Identification = Identification;
		 this.Name = Name;
		 this.Description = Description;
		 this.ReferencedDocument = ReferencedDocument;
		// Registers this reference in the given document's inverse set.
		resolveInverses();
	}

	/**
	  * Set parameters of the IfcDocumentReference object by calling this method.
	  *
	  * @param Location
	  * @param Identification
	  * @param Name
	  * @param Description
	  * @param ReferencedDocument
	  */
	public void setParameters(IfcURIReference Location, IfcIdentifier Identification, IfcLabel Name, IfcText Description, IfcDocumentInformation ReferencedDocument)
	{
		 this.Location = Location;
		 this.Identification = Identification;
		 this.Name = Name;
		 this.Description = Description;
		 this.ReferencedDocument = ReferencedDocument;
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
		// Indexes follow nonInverseAttributes order; the list needs at least five entries, each of
		// the cast type.
		Location =(IfcURIReference) parameters.get(0);
		Identification =(IfcIdentifier) parameters.get(1);
		Name =(IfcLabel) parameters.get(2);
		Description =(IfcText) parameters.get(3);
		ReferencedDocument =(IfcDocumentInformation) parameters.get(4);
		resolveInverses();
	}

	void destruct()
	{
		// Parent cleanup runs first, then this level drops its listeners and its inverse set.
		super.destruct();
    		listenerList = null;
		DocumentRefForObjects_Inverse = null;
	}

	//Resolve inverse Attributes
	private void resolveInverses()
	{
		
		// The document's inverse set is created on first use, since it stays null until some
		// reference points at that document.
		if(ReferencedDocument != null)
		{
			if(ReferencedDocument.HasDocumentReferences_Inverse == null)
			{
				ReferencedDocument.HasDocumentReferences_Inverse = new SET<IfcDocumentReference>();
			}
			ReferencedDocument.HasDocumentReferences_Inverse.add(this);
		}
		
	}
	
	//=================PUBLIC METHODS=================
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class[]{IfcURIReference.class, IfcIdentifier.class, IfcLabel.class, IfcText.class, IfcDocumentInformation.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	/**
	 * With stepLineNumber 20 and only ReferencedDocument set to the document on line 12, the
	 * result is "#20= IFCDOCUMENTREFERENCE($,$,$,$,#12);".
	 */
	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCDOCUMENTREFERENCE(");

		if(getRedefinedDerivedAttributeTypes().contains("Location"))
			stepString = stepString.concat("*,");
		else if(Location != null)
			stepString = stepString.concat(((RootInterface) Location).getStepParameter(IfcURIReference.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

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

		// ReferencedDocument is written as a "#n" reference to the document's own line. As the
		// last attribute, it closes the list with ");".
		if(getRedefinedDerivedAttributeTypes().contains("ReferencedDocument"))
			stepString = stepString.concat("*);");
		else if(ReferencedDocument != null)
			stepString = stepString.concat(((RootInterface) ReferencedDocument).getStepParameter(IfcDocumentInformation.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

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
	
	public SET<IfcRelAssociatesDocument> getDocumentRefForObjects_Inverse()
	{
		// Returns a copy, or null when no relation has been recorded.
		if(DocumentRefForObjects_Inverse != null)
			return new SET<IfcRelAssociatesDocument>(DocumentRefForObjects_Inverse);
		else
			return null;
	}

	//===========GETTER AND SETTER METHODS=============
	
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
	  * Set <b>ReferencedDocument</b> attribute value
	  *
	  * @param ReferencedDocument
	  */
	public void setReferencedDocument(IfcDocumentInformation ReferencedDocument)
	{
		// The old document must be unlinked before the field is overwritten, because the remove
		// step reads the old value.
		synchronizeInversesRemoveReferencedDocument(this.ReferencedDocument);
		this.ReferencedDocument = ReferencedDocument;
		synchronizeInversesAddReferencedDocument(this.ReferencedDocument);
		fireChangeEvent();
	}

	/**
	  * Receive <b>ReferencedDocument</b> attribute value
	  *
	  * @return IfcDocumentInformation
	  */
	public IfcDocumentInformation getReferencedDocument()
	{
		return ReferencedDocument;
	}

	private void synchronizeInversesAddReferencedDocument(IfcDocumentInformation ReferencedDocument)
	{
		if(ReferencedDocument != null)
		{
			if(ReferencedDocument.HasDocumentReferences_Inverse == null)
			{
				ReferencedDocument.HasDocumentReferences_Inverse = new SET<IfcDocumentReference>();
			}
			ReferencedDocument.HasDocumentReferences_Inverse.add(this);
		}
	}

	private void synchronizeInversesRemoveReferencedDocument(IfcDocumentInformation ReferencedDocument)
	{
		// Does nothing for a null document or for a document whose inverse set was never created.
		if(ReferencedDocument != null && ReferencedDocument.HasDocumentReferences_Inverse != null)
		{
			ReferencedDocument.HasDocumentReferences_Inverse.remove(this);
		}
	}

	
	//===========DEMANDED ATTRIBUTES AND DERIVED ATTRIBUTES CHECK======
	
	AttributeCheckReport checkDemandedAttributes()
	{
		// No attribute is reported as demanded for this class.
		AttributeCheckReport report = new AttributeCheckReport();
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
		// Deep copy. ReferencedDocument becomes a new IfcDocumentInformation, and
		// setReferencedDocument links the copy into that clone's inverse set.
		IfcDocumentReference ifcDocumentReference = new IfcDocumentReference();
		if(Location != null)
			ifcDocumentReference.setLocation((IfcURIReference) Location.clone());
		if(Identification != null)
			ifcDocumentReference.setIdentification((IfcIdentifier) Identification.clone());
		if(Name != null)
			ifcDocumentReference.setName((IfcLabel) Name.clone());
		if(Description != null)
			ifcDocumentReference.setDescription((IfcText) Description.clone());
		if(ReferencedDocument != null)
			ifcDocumentReference.setReferencedDocument((IfcDocumentInformation) ReferencedDocument.clone());
		return ifcDocumentReference;
	}

	public Object shallowCopy()
	{
		// The copy shares the attribute objects. setReferencedDocument adds the copy to the same
		// document's inverse set, so that document then lists both references.
		IfcDocumentReference ifcDocumentReference = new IfcDocumentReference();
		if(Location != null)
			ifcDocumentReference.setLocation(Location);
		if(Identification != null)
			ifcDocumentReference.setIdentification(Identification);
		if(Name != null)
			ifcDocumentReference.setName(Name);
		if(Description != null)
			ifcDocumentReference.setDescription(Description);
		if(ReferencedDocument != null)
			ifcDocumentReference.setReferencedDocument(ReferencedDocument);
		return ifcDocumentReference;
	}

	
	//=================OTHER METHODS=======================
	
	public String toString()
	{
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcDocumentReference";
	}

	/**
	 * These three methods do nothing; DocumentRefForObjects_Inverse is not filled through them.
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
