/*
 * Holds a library-reference entity and writes it as one STEP line "#n= IFCLIBRARYREFERENCE(...);".
 * Location, Identification and Name are fields inherited from the parent class, while Description,
 * Language and ReferencedLibrary are declared here, and all six are printed in that order. The
 * object keeps the HasLibraryReferences_Inverse set of its IfcLibraryInformation up to date: the
 * constructor, setParameters and initialize add it through resolveInverses, and
 * setReferencedLibrary removes it from the old library before adding it to the new one. The
 * setters declared here fire change events, and stepLineNumber must be assigned before any STEP
 * output uses it.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLibraryReference extends IfcExternalReference implements ClassInterface, IfcLibrarySelect
{
	//ATTRIBUTE PRIVATE MEMBERS
	private static final String[] nonInverseAttributes = {"IfcURIReference", 
	                                                      "IfcIdentifier", 
	                                                      "IfcLabel", 
	                                                      "IfcText", 
	                                                      "IfcLanguageId", 
	                                                      "IfcLibraryInformation"};
    	/**
    	 * Raw parameter list that is only stored and returned through the package-private
    	 * step-parameter accessors.
    	 */
    	private ArrayList<CloneableObject> stepParameter = null;
    	/**
    	 * Null until the first listener is added, and null again once the last one is removed.
    	 */
    	private HashSet<ObjectChangeListener> listenerList = null;
    	
	//ATTRIBUTE MEMBERS
    	protected int stepLineNumber;
    	protected IfcText Description;
    	protected IfcLanguageId Language;
    	/**
    	 * The only attribute with an inverse on the other side: the library it names lists this
    	 * reference in its HasLibraryReferences_Inverse.
    	 */
    	protected IfcLibraryInformation ReferencedLibrary;
    	
	//INVERSE MEMBERS
	protected SET<IfcRelAssociatesLibrary> LibraryRefForObjects_Inverse;

	
	//====================CONSTRUCTORS================================
	
	/**
	  * Constructor
	  *
	  */
	public IfcLibraryReference()
	{

	}
			
	/**
	  * Constructor
	  *
	  * @param Location
	  * @param Identification
	  * @param Name
	  * @param Description
	  * @param Language
	  * @param ReferencedLibrary
	  */
	public IfcLibraryReference(IfcURIReference Location, IfcIdentifier Identification, IfcLabel Name, IfcText Description, IfcLanguageId Language, IfcLibraryInformation ReferencedLibrary)
	{
		 // Location, Identification and Name are not declared in this class and are set as
		 // inherited fields.
		 this.Location = Location;
		 this.Identification = Identification;
		 this.Name = Name;
		 this.Description = Description;
		 this.Language = Language;
		 this.ReferencedLibrary = ReferencedLibrary;
		// Registers this new reference with its library, if it has one; no change event fires
		// while the object is being built.
		resolveInverses();
	}

	/**
	  * Set parameters of the IfcLibraryReference object by calling this method.
	  *
	  * @param Location
	  * @param Identification
	  * @param Name
	  * @param Description
	  * @param Language
	  * @param ReferencedLibrary
	  */
	public void setParameters(IfcURIReference Location, IfcIdentifier Identification, IfcLabel Name, IfcText Description, IfcLanguageId Language, IfcLibraryInformation ReferencedLibrary)
	{
		 this.Location = Location;
		 this.Identification = Identification;
		 this.Name = Name;
		 this.Description = Description;
		 this.Language = Language;
		 this.ReferencedLibrary = ReferencedLibrary;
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
		Location =(IfcURIReference) parameters.get(0);
		Identification =(IfcIdentifier) parameters.get(1);
		Name =(IfcLabel) parameters.get(2);
		Description =(IfcText) parameters.get(3);
		Language =(IfcLanguageId) parameters.get(4);
		// Position 5 must already hold the IfcLibraryInformation object itself, since the value is
		// cast straight to that type.
		ReferencedLibrary =(IfcLibraryInformation) parameters.get(5);
		resolveInverses();
	}

	void destruct()
	{
		super.destruct();
    		listenerList = null;
		LibraryRefForObjects_Inverse = null;
	}

	//Resolve inverse Attributes
	private void resolveInverses()
	{
		
		// With no library there is nothing to register.
		if(ReferencedLibrary != null)
		{
			// The library's set is created on first use, because it starts out null.
			if(ReferencedLibrary.HasLibraryReferences_Inverse == null)
			{
				ReferencedLibrary.HasLibraryReferences_Inverse = new SET<IfcLibraryReference>();
			}
			ReferencedLibrary.HasLibraryReferences_Inverse.add(this);
		}
		
	}
	
	//=================PUBLIC METHODS=================
	
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		// Parallel to nonInverseAttributes, in the same order as initialize and getStepLine.
		return new Class[]{IfcURIReference.class, IfcIdentifier.class, IfcLabel.class, IfcText.class, IfcLanguageId.class, IfcLibraryInformation.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Always empty, so no attribute is written as "*" unless a subclass overrides this.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// If only ReferencedLibrary is set and that library has stepLineNumber 3, an object
		// numbered 7 gives "#7= IFCLIBRARYREFERENCE($,$,$,$,$,#3);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCLIBRARYREFERENCE(");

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

		if(getRedefinedDerivedAttributeTypes().contains("Language"))
			stepString = stepString.concat("*,");
		else if(Language != null)
			stepString = stepString.concat(((RootInterface) Language).getStepParameter(IfcLanguageId.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("ReferencedLibrary"))
			stepString = stepString.concat("*);");
		else if(ReferencedLibrary != null)
			stepString = stepString.concat(((RootInterface) ReferencedLibrary).getStepParameter(IfcLibraryInformation.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		// References to this entity are always just "#n"; the flag makes no difference.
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
	
	public SET<IfcRelAssociatesLibrary> getLibraryRefForObjects_Inverse()
	{
		// A copy is returned to protect the stored set; null means no relation was ever
		// registered.
		if(LibraryRefForObjects_Inverse != null)
			return new SET<IfcRelAssociatesLibrary>(LibraryRefForObjects_Inverse);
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
	  * Set <b>Language</b> attribute value
	  *
	  * @param Language
	  */
	public void setLanguage(IfcLanguageId Language)
	{
		this.Language = Language;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Language</b> attribute value
	  *
	  * @return IfcLanguageId
	  */
	public IfcLanguageId getLanguage()
	{
		return Language;
	}

	/**
	  * Set <b>ReferencedLibrary</b> attribute value
	  *
	  * @param ReferencedLibrary
	  */
	public void setReferencedLibrary(IfcLibraryInformation ReferencedLibrary)
	{
		// The order matters: the object leaves the old library's set before the field changes and
		// joins the new one after it. Moving from library A to B leaves A's set without this
		// object and B's set with it; passing null only removes it.
		synchronizeInversesRemoveReferencedLibrary(this.ReferencedLibrary);
		this.ReferencedLibrary = ReferencedLibrary;
		synchronizeInversesAddReferencedLibrary(this.ReferencedLibrary);
		fireChangeEvent();
	}

	/**
	  * Receive <b>ReferencedLibrary</b> attribute value
	  *
	  * @return IfcLibraryInformation
	  */
	public IfcLibraryInformation getReferencedLibrary()
	{
		return ReferencedLibrary;
	}

	private void synchronizeInversesAddReferencedLibrary(IfcLibraryInformation ReferencedLibrary)
	{
		if(ReferencedLibrary != null)
		{
			if(ReferencedLibrary.HasLibraryReferences_Inverse == null)
			{
				ReferencedLibrary.HasLibraryReferences_Inverse = new SET<IfcLibraryReference>();
			}
			ReferencedLibrary.HasLibraryReferences_Inverse.add(this);
		}
	}

	/**
	 * Nothing to undo when there was no previous library or its set was never created.
	 */
	private void synchronizeInversesRemoveReferencedLibrary(IfcLibraryInformation ReferencedLibrary)
	{
		if(ReferencedLibrary != null && ReferencedLibrary.HasLibraryReferences_Inverse != null)
		{
			ReferencedLibrary.HasLibraryReferences_Inverse.remove(this);
		}
	}

	
	//===========DEMANDED ATTRIBUTES AND DERIVED ATTRIBUTES CHECK======
	
	AttributeCheckReport checkDemandedAttributes()
	{
		// No attribute is listed as required for this entity, so the report stays empty.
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
		// Capacity 1 with load factor 1.0 keeps the set small for the usual single listener.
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

		// A copy of the listener set is iterated so listeners can unregister during the callback.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
			
	//==============CLONE AND SHALLOW COPY====================
	
	public Object clone()
	{
		// The referenced library is cloned as well, and setReferencedLibrary registers the new
		// reference in the cloned library's inverse set, not in the original library's set.
		IfcLibraryReference ifcLibraryReference = new IfcLibraryReference();
		if(Location != null)
			ifcLibraryReference.setLocation((IfcURIReference) Location.clone());
		if(Identification != null)
			ifcLibraryReference.setIdentification((IfcIdentifier) Identification.clone());
		if(Name != null)
			ifcLibraryReference.setName((IfcLabel) Name.clone());
		if(Description != null)
			ifcLibraryReference.setDescription((IfcText) Description.clone());
		if(Language != null)
			ifcLibraryReference.setLanguage((IfcLanguageId) Language.clone());
		if(ReferencedLibrary != null)
			ifcLibraryReference.setReferencedLibrary((IfcLibraryInformation) ReferencedLibrary.clone());
		return ifcLibraryReference;
	}

	public Object shallowCopy()
	{
		// Because setReferencedLibrary is used, the copy also joins the shared library's inverse
		// set, so that library then lists both the original and the copy.
		IfcLibraryReference ifcLibraryReference = new IfcLibraryReference();
		if(Location != null)
			ifcLibraryReference.setLocation(Location);
		if(Identification != null)
			ifcLibraryReference.setIdentification(Identification);
		if(Name != null)
			ifcLibraryReference.setName(Name);
		if(Description != null)
			ifcLibraryReference.setDescription(Description);
		if(Language != null)
			ifcLibraryReference.setLanguage(Language);
		if(ReferencedLibrary != null)
			ifcLibraryReference.setReferencedLibrary(ReferencedLibrary);
		return ifcLibraryReference;
	}

	
	//=================OTHER METHODS=======================
	
	public String toString()
	{
		// For example "#7 IfcLibraryReference".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcLibraryReference";
	}

	void setInverse(String attributeName, Object value)
	{
		
	}

	Object getInverse(String attributeName)
	{
		// No inverse attribute is reachable by name here, so getInverse returns null and
		// hasInverse returns false.
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}
}
