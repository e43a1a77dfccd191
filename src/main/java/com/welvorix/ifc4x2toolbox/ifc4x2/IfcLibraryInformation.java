/*
 * Holds the six attributes of a library-information entity and writes them as one STEP line of the
 * form "#n= IFCLIBRARYINFORMATION(a,b,c,d,e,f);". Attributes come in through the full constructor,
 * setParameters, initialize (a positional list from a parsed record) or the single setters, and of
 * these only the setters notify registered change listeners. HasLibraryReferences_Inverse is
 * filled and emptied by IfcLibraryReference when it names this object as its library, and the
 * inverse getters hand out copies of the stored sets. stepLineNumber has to be assigned before
 * getStepLine or getStepParameter is used, because both print it as the "#n" reference. clone
 * copies every attribute in depth, while shallowCopy shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcLibraryInformation extends IfcExternalInformation implements ClassInterface, IfcLibrarySelect
{
	//ATTRIBUTE PRIVATE MEMBERS
	private static final String[] nonInverseAttributes = {"IfcLabel", 
	                                                      "IfcLabel", 
	                                                      "IfcActorSelect", 
	                                                      "IfcDateTime", 
	                                                      "IfcURIReference", 
	                                                      "IfcText"};
    	/**
    	 * Raw parameter list kept only through setStepParameter and handed back unchanged by
    	 * getStepParameter(); nothing else in this class reads it.
    	 */
    	private ArrayList<CloneableObject> stepParameter = null;
    	/**
    	 * Created lazily by the first addObjectChangeListener and reset to null when the last
    	 * listener goes, so null means no listeners.
    	 */
    	private HashSet<ObjectChangeListener> listenerList = null;
    	
	//ATTRIBUTE MEMBERS
    	protected int stepLineNumber;
    	/**
    	 * Name is the only attribute that checkDemandedAttributes reports as required; the others
    	 * may stay null and are then written as "$".
    	 */
    	protected IfcLabel Name;
    	protected IfcLabel Version;
    	protected IfcActorSelect Publisher;
    	protected IfcDateTime VersionDate;
    	protected IfcURIReference Location;
    	protected IfcText Description;
    	
	//INVERSE MEMBERS
	protected SET<IfcRelAssociatesLibrary> LibraryInfoForObjects_Inverse;
	/**
	 * Protected so that IfcLibraryReference in the same package can add itself to this set and
	 * remove itself from it directly.
	 */
	protected SET<IfcLibraryReference> HasLibraryReferences_Inverse;

	//====================CONSTRUCTORS================================
	/**
	  * Constructor
	  *
	  */
	public IfcLibraryInformation()
	{

	}
	
	/**
	  * Constructor
	  *
	  * @param Name
	  * @param Version
	  * @param Publisher
	  * @param VersionDate
	  * @param Location
	  * @param Description
	  */
	public IfcLibraryInformation(IfcLabel Name, IfcLabel Version, IfcActorSelect Publisher, IfcDateTime VersionDate, IfcURIReference Location, IfcText Description)
	{
		 // Direct field assignment here and in setParameters bypasses the setters, so no change
		 // event fires while an object is built or reset.
		 this.Name = Name;
		 this.Version = Version;
		 this.Publisher = Publisher;
		 this.VersionDate = VersionDate;
		 this.Location = Location;
		 this.Description = Description;
		resolveInverses();
	}

	/**
	  * Set parameters of the IfcLibraryInformation object by calling this method.
	  *
	  * @param Name
	  * @param Version
	  * @param Publisher
	  * @param VersionDate
	  * @param Location
	  * @param Description
	  */
	public void setParameters(IfcLabel Name, IfcLabel Version, IfcActorSelect Publisher, IfcDateTime VersionDate, IfcURIReference Location, IfcText Description)
	{
		 this.Name = Name;
		 this.Version = Version;
		 this.Publisher = Publisher;
		 this.VersionDate = VersionDate;
		 this.Location = Location;
		 this.Description = Description;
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
		// Positions 0 to 5 follow the same order as nonInverseAttributes; a list shorter than six
		// throws IndexOutOfBoundsException, and a wrong type at a position throws
		// ClassCastException.
		Name =(IfcLabel) parameters.get(0);
		Version =(IfcLabel) parameters.get(1);
		Publisher =(IfcActorSelect) parameters.get(2);
		VersionDate =(IfcDateTime) parameters.get(3);
		Location =(IfcURIReference) parameters.get(4);
		Description =(IfcText) parameters.get(5);
		resolveInverses();
	}

	void destruct()
	{
		// Parent state is released first, then listeners and both inverse sets; afterwards both
		// inverse getters return null.
		super.destruct();
    		listenerList = null;
		LibraryInfoForObjects_Inverse = null;
		HasLibraryReferences_Inverse = null;
	}

	//Resolve inverse Attributes
	private void resolveInverses()
	{
		
	}
	
	//=================PUBLIC METHODS=================
	
	String[] getNonInverseAttributeTypes()
	{
		// The order of these type names matches the attribute order used by initialize and
		// getStepLine.
		return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses()
	{
		// Parallel to nonInverseAttributes, entry by entry; a new array is built on each call.
		return new Class[]{IfcLabel.class, IfcLabel.class, IfcActorSelect.class, IfcDateTime.class, IfcURIReference.class, IfcText.class};
	}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty here, so getStepLine never writes "*" for any attribute; a
		// subclass can override this to mark attributes as redefined derived ones.
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		// With stepLineNumber 12 and all six attributes null the result is "#12=
		// IFCLIBRARYINFORMATION($,$,$,$,$,$);".
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCLIBRARYINFORMATION(");

		if(getRedefinedDerivedAttributeTypes().contains("Name"))
			stepString = stepString.concat("*,");
		else if(Name != null)
			stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Version"))
			stepString = stepString.concat("*,");
		else if(Version != null)
			stepString = stepString.concat(((RootInterface) Version).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Publisher"))
			stepString = stepString.concat("*,");
		else if(Publisher != null)
			stepString = stepString.concat(((RootInterface) Publisher).getStepParameter(IfcActorSelect.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("VersionDate"))
			stepString = stepString.concat("*,");
		else if(VersionDate != null)
			stepString = stepString.concat(((RootInterface) VersionDate).getStepParameter(IfcDateTime.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		if(getRedefinedDerivedAttributeTypes().contains("Location"))
			stepString = stepString.concat("*,");
		else if(Location != null)
			stepString = stepString.concat(((RootInterface) Location).getStepParameter(IfcURIReference.class.isInterface()) + ",");
		else
			stepString = stepString.concat("$,");

		// The last attribute closes the parameter list with ");" instead of a comma.
		if(getRedefinedDerivedAttributeTypes().contains("Description"))
			stepString = stepString.concat("*);");
		else if(Description != null)
			stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ");");
		else
			stepString = stepString.concat("$);");

		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		// Other entities refer to this one only by "#n", so the flag is ignored.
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
	
	public SET<IfcRelAssociatesLibrary> getLibraryInfoForObjects_Inverse()
	{
		// A copy is returned so callers cannot change the stored set; null, not an empty set,
		// means nothing was ever registered.
		if(LibraryInfoForObjects_Inverse != null)
			return new SET<IfcRelAssociatesLibrary>(LibraryInfoForObjects_Inverse);
		else
			return null;
	}

	public SET<IfcLibraryReference> getHasLibraryReferences_Inverse()
	{
		if(HasLibraryReferences_Inverse != null)
			return new SET<IfcLibraryReference>(HasLibraryReferences_Inverse);
		else
			return null;
	}
	
	//===========GETTER AND SETTER METHODS=============
	
	/**
	  * Set <b>Name</b> attribute value
	  *
	  * @param Name
	  */
	public void setName(IfcLabel Name)
	{
		// Each setter assigns first and then notifies, so listeners already see the new value.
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
	  * Set <b>Version</b> attribute value
	  *
	  * @param Version
	  */
	public void setVersion(IfcLabel Version)
	{
		this.Version = Version;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Version</b> attribute value
	  *
	  * @return IfcLabel
	  */
	public IfcLabel getVersion()
	{
		return Version;
	}

	/**
	  * Set <b>Publisher</b> attribute value
	  *
	  * @param Publisher
	  */
	public void setPublisher(IfcActorSelect Publisher)
	{
		this.Publisher = Publisher;
		fireChangeEvent();
	}

	/**
	  * Receive <b>Publisher</b> attribute value
	  *
	  * @return IfcActorSelect
	  */
	public IfcActorSelect getPublisher()
	{
		return Publisher;
	}

	/**
	  * Set <b>VersionDate</b> attribute value
	  *
	  * @param VersionDate
	  */
	public void setVersionDate(IfcDateTime VersionDate)
	{
		this.VersionDate = VersionDate;
		fireChangeEvent();
	}

	/**
	  * Receive <b>VersionDate</b> attribute value
	  *
	  * @return IfcDateTime
	  */
	public IfcDateTime getVersionDate()
	{
		return VersionDate;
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

	
	//===========DEMANDED ATTRIBUTES AND DERIVED ATTRIBUTES CHECK======
	
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only Name is checked; the report records whether it is non-null.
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

		// Dropping the empty set lets fireChangeEvent return early on its null check.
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

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}
			
	//==============CLONE AND SHALLOW COPY====================
	
	public Object clone()
	{
		try
		{
			// The copy gets new attribute objects through the setters; it has no listeners, so
			// those setters notify no one, and its stepLineNumber and inverse sets start out
			// unset.
			IfcLibraryInformation ifcLibraryInformation = new IfcLibraryInformation();
			if(Name != null)
				ifcLibraryInformation.setName((IfcLabel) Name.clone());
			if(Version != null)
				ifcLibraryInformation.setVersion((IfcLabel) Version.clone());
			if(Publisher != null)
				ifcLibraryInformation.setPublisher((IfcActorSelect) Publisher.clone());
			if(VersionDate != null)
				ifcLibraryInformation.setVersionDate((IfcDateTime) VersionDate.clone());
			if(Location != null)
				ifcLibraryInformation.setLocation((IfcURIReference) Location.clone());
			if(Description != null)
				ifcLibraryInformation.setDescription((IfcText) Description.clone());
			return ifcLibraryInformation;
		}
		catch(Throwable thrown)
		{
			// sneakyThrow rethrows any Throwable from an attribute's clone unchanged, so clone
			// needs no throws clause and nothing is wrapped.
			throw sneakyThrow(thrown);
		}
	}

	public Object shallowCopy()
	{
		// Attribute objects are shared, not copied, so changing one of them through either object
		// shows up in both.
		IfcLibraryInformation ifcLibraryInformation = new IfcLibraryInformation();
		if(Name != null)
			ifcLibraryInformation.setName(Name);
		if(Version != null)
			ifcLibraryInformation.setVersion(Version);
		if(Publisher != null)
			ifcLibraryInformation.setPublisher(Publisher);
		if(VersionDate != null)
			ifcLibraryInformation.setVersionDate(VersionDate);
		if(Location != null)
			ifcLibraryInformation.setLocation(Location);
		if(Description != null)
			ifcLibraryInformation.setDescription(Description);
		return ifcLibraryInformation;
	}

	
	//=================OTHER METHODS=======================
	
	public String toString()
	{
		// Prints for example "#12 IfcLibraryInformation"; getSimpleName gives a subclass its own
		// name here, unlike the fixed string in getClassName.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcLibraryInformation";
	}

	void setInverse(String attributeName, Object value)
	{
		
	}

	Object getInverse(String attributeName)
	{
		// No inverse attribute can be reached by name in this class, so every name gives null here
		// and false in hasInverse.
		return null;
	}

	boolean hasInverse(String attributeName)
	{
		return false;
	}

	// Rethrows any throwable unchanged without declaring checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at run time, so the original throwable propagates
		// as it is; the RuntimeException return type only lets callers write "throw
		// sneakyThrow(t)".
		throw (T) thrown;
	}
}
