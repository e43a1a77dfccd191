/*
 * Represents one telecom address entity: six contact attributes of its own plus three inherited
 * from IfcAddress (Purpose, Description, UserDefinedPurpose). Values arrive through the
 * constructor, through setParameters, or through initialize from a parsed parameter list in
 * positional order 0 to 8. getStepLine writes them back out in that same order as one STEP
 * instance line. Individual setters and list mutators call fireChangeEvent to notify registered
 * listeners, and list getters hand out a new LIST built from the stored one. clone duplicates each
 * attribute value, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcTelecomAddress extends IfcAddress implements ClassInterface
{

	/**
	 * Type names of the nine non-inverse attributes in STEP parameter order. Index i matches
	 * parameters.get(i) in initialize and the i-th entry of getNonInverseAttributeClasses, so all
	 * three must change together.
	 */
	private static final String[] nonInverseAttributes= 
	{
		"IfcAddressTypeEnum",
				"IfcText",
				"IfcLabel",
				"LIST<IfcLabel>",
				"LIST<IfcLabel>",
				"IfcLabel",
				"LIST<IfcLabel>",
				"IfcURIReference",
				"LIST<IfcURIReference>"
				};

	/**
	 * Holds whatever list setStepParameter received and is returned unchanged by
	 * getStepParameter().
	 */
	private ArrayList<CloneableObject> stepParameter = null;

	/**
	 * Stays null until the first listener is added and returns to null when the last one is
	 * removed, so null means nobody is listening.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Written as "#n" by getStepLine, getStepParameter and toString; it is 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
  protected LIST<IfcLabel> TelephoneNumbers;
  protected LIST<IfcLabel> FacsimileNumbers;
  protected IfcLabel PagerNumber;
  protected LIST<IfcLabel> ElectronicMailAddresses;
  protected IfcURIReference WWWHomePageURL;
  protected LIST<IfcURIReference> MessagingIDs;

	public IfcTelecomAddress()
	{
	
	}

	/**
	 * Stores each argument by reference, including the LIST objects, so later changes the caller
	 * makes to those lists are seen by this entity.
	 */
	public IfcTelecomAddress(IfcAddressTypeEnum Purpose, IfcText Description, IfcLabel UserDefinedPurpose, LIST<IfcLabel> TelephoneNumbers, LIST<IfcLabel> FacsimileNumbers, IfcLabel PagerNumber, LIST<IfcLabel> ElectronicMailAddresses, IfcURIReference WWWHomePageURL, LIST<IfcURIReference> MessagingIDs)
	{
		this.Purpose =  Purpose;
		this.Description =  Description;
		this.UserDefinedPurpose =  UserDefinedPurpose;
		this.TelephoneNumbers =  TelephoneNumbers;
		this.FacsimileNumbers =  FacsimileNumbers;
		this.PagerNumber =  PagerNumber;
		this.ElectronicMailAddresses =  ElectronicMailAddresses;
		this.WWWHomePageURL =  WWWHomePageURL;
		this.MessagingIDs =  MessagingIDs;

		resolveInverses();
	}


	/**
	 * Performs the same assignments as the constructor but on an existing object. Unlike the
	 * single-attribute setters, it does not call fireChangeEvent, so listeners are not told about
	 * these changes.
	 */
	public void setParameters(IfcAddressTypeEnum Purpose, IfcText Description, IfcLabel UserDefinedPurpose, LIST<IfcLabel> TelephoneNumbers, LIST<IfcLabel> FacsimileNumbers, IfcLabel PagerNumber, LIST<IfcLabel> ElectronicMailAddresses, IfcURIReference WWWHomePageURL, LIST<IfcURIReference> MessagingIDs)
	{
		this.Purpose =  Purpose;
		this.Description =  Description;
		this.UserDefinedPurpose =  UserDefinedPurpose;
		this.TelephoneNumbers =  TelephoneNumbers;
		this.FacsimileNumbers =  FacsimileNumbers;
		this.PagerNumber =  PagerNumber;
		this.ElectronicMailAddresses =  ElectronicMailAddresses;
		this.WWWHomePageURL =  WWWHomePageURL;
		this.MessagingIDs =  MessagingIDs;

		resolveInverses();
	}




	/**
	 * The list must hold at least nine entries in nonInverseAttributes order, each null or of the
	 * cast type. Otherwise get throws IndexOutOfBoundsException or the cast throws
	 * ClassCastException. The LIST casts are unchecked, so their element types are not verified
	 * here.
	 */
	@Override
	void initialize(ArrayList<CloneableObject> parameters)
	{


		Purpose = (IfcAddressTypeEnum) parameters.get(0);


		Description = (IfcText) parameters.get(1);


		UserDefinedPurpose = (IfcLabel) parameters.get(2);


		TelephoneNumbers = (LIST<IfcLabel>) parameters.get(3);


		FacsimileNumbers = (LIST<IfcLabel>) parameters.get(4);


		PagerNumber = (IfcLabel) parameters.get(5);


		ElectronicMailAddresses = (LIST<IfcLabel>) parameters.get(6);


		WWWHomePageURL = (IfcURIReference) parameters.get(7);


		MessagingIDs = (LIST<IfcURIReference>) parameters.get(8);

		resolveInverses();
	}

	/**
	 * Listeners are dropped after the superclass teardown, so later changes reach no one.
	 */
	@Override
	void destruct()
	{
		super.destruct();
		listenerList = null;
	}



	/**
	 * This entity has no inverse attributes to link, so nothing happens here. It is still called
	 * after every bulk assignment.
	 */
	private void resolveInverses()
	{
	
	}

	@Override
	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	@Override
	Class<?>[] getNonInverseAttributeClasses()
	{
		// A new array is built on each call. The four list attributes all report LIST.class, so
		// their element types are known only from nonInverseAttributes.
		return new Class<?>[]
		{
			IfcAddressTypeEnum.class,
					IfcText.class,
					IfcLabel.class,
				LIST.class,
				LIST.class,
					IfcLabel.class,
				LIST.class,
					IfcURIReference.class,
				LIST.class
				};
	}

	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is empty on every call, so each contains check in getStepLine is false and no
		// attribute is ever written as "*".
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}


	// string methods
	@Override
	public String getStepLine()
	{
		// For line number 12 this starts the text as "#12= IFCTELECOMADDRESS(".
		String stepString= new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCTELECOMADDRESS(");


		// Each attribute is written as "*" if it is redefined as derived, as "$" if it is null,
		// and otherwise as its own STEP parameter, followed by a comma.
		if (getRedefinedDerivedAttributeTypes().contains("Purpose"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
		
		if (Purpose != null)
		{
			// The flag is whether the declared type is an interface. The measure types below show
			// that a true flag makes a value wrap itself in its type name.
			stepString = stepString.concat( ((RootInterface) Purpose).getStepParameter( IfcAddressTypeEnum.class.isInterface() ) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
		
		if (Description != null)
		{
			stepString = stepString.concat( ((RootInterface) Description).getStepParameter( IfcText.class.isInterface() ) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		}

		if (getRedefinedDerivedAttributeTypes().contains("UserDefinedPurpose"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
		
		if (UserDefinedPurpose != null)
		{
			stepString = stepString.concat( ((RootInterface) UserDefinedPurpose).getStepParameter( IfcLabel.class.isInterface() ) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		}

		if (getRedefinedDerivedAttributeTypes().contains("TelephoneNumbers"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
		
		if (TelephoneNumbers != null)
		{
			// For list attributes, the flag comes from the element type IfcLabel rather than from
			// LIST.
			stepString = stepString.concat( ((RootInterface) TelephoneNumbers).getStepParameter( IfcLabel.class.isInterface() ) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		}

		if (getRedefinedDerivedAttributeTypes().contains("FacsimileNumbers"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
		
		if (FacsimileNumbers != null)
		{
			stepString = stepString.concat( ((RootInterface) FacsimileNumbers).getStepParameter( IfcLabel.class.isInterface() ) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		}

		if (getRedefinedDerivedAttributeTypes().contains("PagerNumber"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
		
		if (PagerNumber != null)
		{
			stepString = stepString.concat( ((RootInterface) PagerNumber).getStepParameter( IfcLabel.class.isInterface() ) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ElectronicMailAddresses"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
		
		if (ElectronicMailAddresses != null)
		{
			stepString = stepString.concat( ((RootInterface) ElectronicMailAddresses).getStepParameter( IfcLabel.class.isInterface() ) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		}

		if (getRedefinedDerivedAttributeTypes().contains("WWWHomePageURL"))
		{
			stepString = stepString.concat("*,");
		}
		else
		{
		
		if (WWWHomePageURL != null)
		{
			stepString = stepString.concat( ((RootInterface) WWWHomePageURL).getStepParameter( IfcURIReference.class.isInterface() ) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}
		}

		if (getRedefinedDerivedAttributeTypes().contains("MessagingIDs"))
		{
			// The last attribute closes the instance with ");" instead of a comma. With every
			// attribute null and number 5, the full result is "#5=
			// IFCTELECOMADDRESS($,$,$,$,$,$,$,$,$);".
			stepString = stepString.concat("*);");
		}
		else
		{
		
		if (MessagingIDs != null)
		{
			stepString = stepString.concat( ((RootInterface) MessagingIDs).getStepParameter( IfcURIReference.class.isInterface() ) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}
		}

		return stepString;
	}

	@Override
	public String getStepParameter(boolean isSelectType)
	{
		// Other entities refer to this one only by "#n", so the select flag is ignored.
		return "#" + stepLineNumber;
	}


	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}



	public void setTelephoneNumbers(LIST<IfcLabel> TelephoneNumbers)
	{
		// The caller's list is kept itself, not a copy.
		this.TelephoneNumbers = TelephoneNumbers;
		fireChangeEvent();
	}

	public LIST<IfcLabel> getTelephoneNumbers()
	{
		// A null attribute gives null rather than an empty list. Otherwise the result is a new
		// LIST built from the stored one.
		if ( TelephoneNumbers != null )
		{
			return new LIST<IfcLabel>(TelephoneNumbers);
		}
		else return null;
	}


	public void addTelephoneNumbers( IfcLabel TelephoneNumbers )
	{
		// The list is created on the first add, so an attribute that getStepLine wrote as "$" is
		// then written as a one-element list.
		if (this.TelephoneNumbers == null)
		{
			this.TelephoneNumbers = new LIST<IfcLabel>();
		}

		this.TelephoneNumbers.add(TelephoneNumbers);
		fireChangeEvent();
	}

	public void addAllTelephoneNumbers( Collection<IfcLabel> TelephoneNumbers )
	{
		if (this.TelephoneNumbers == null)
		{
			this.TelephoneNumbers = new LIST<IfcLabel>();
		}

		// A change event fires even when the given collection is empty.
		this.TelephoneNumbers.addAll(TelephoneNumbers);
		fireChangeEvent();
	}

	public void clearTelephoneNumbers()
	{
		// The list is emptied but kept, so getStepLine writes an empty list rather than "$". When
		// the attribute is null, nothing happens and no event fires.
		if (TelephoneNumbers != null)
		{
			TelephoneNumbers.clear();
			fireChangeEvent();
		}
	}

	public void removeTelephoneNumbers( IfcLabel TelephoneNumbers )
	{
		if (this.TelephoneNumbers != null)
		{
			// The event fires whether or not the element was in the list.
			this.TelephoneNumbers.remove( TelephoneNumbers );
			fireChangeEvent();
		}
	}

	public void removeAllTelephoneNumbers( Collection<IfcLabel> TelephoneNumbers )
	{
		if (this.TelephoneNumbers != null)
		{
			this.TelephoneNumbers.removeAll( TelephoneNumbers );
			fireChangeEvent();
		}
	}



	// setter and getter methods
	public void setFacsimileNumbers(LIST<IfcLabel> FacsimileNumbers)
	{
		this.FacsimileNumbers = FacsimileNumbers;
		fireChangeEvent();
	}

	public LIST<IfcLabel> getFacsimileNumbers()
	{
		if ( FacsimileNumbers != null )
		{
			// Like the other list getters, this returns null for a null attribute.
			return new LIST<IfcLabel>(FacsimileNumbers);
		}
		else return null;
	}


	public void addFacsimileNumbers( IfcLabel FacsimileNumbers )
	{
		if (this.FacsimileNumbers == null)
		{
			this.FacsimileNumbers = new LIST<IfcLabel>();
		}

		this.FacsimileNumbers.add(FacsimileNumbers);
		fireChangeEvent();
	}

	public void addAllFacsimileNumbers( Collection<IfcLabel> FacsimileNumbers )
	{
		if (this.FacsimileNumbers == null)
		{
			this.FacsimileNumbers = new LIST<IfcLabel>();
		}

		this.FacsimileNumbers.addAll(FacsimileNumbers);
		fireChangeEvent();
	}

	public void clearFacsimileNumbers()
	{
		if (FacsimileNumbers != null)
		{
			// After clearing, the attribute is an empty list, not null.
			FacsimileNumbers.clear();
			fireChangeEvent();
		}
	}

	public void removeFacsimileNumbers( IfcLabel FacsimileNumbers )
	{
		if (this.FacsimileNumbers != null)
		{
			this.FacsimileNumbers.remove( FacsimileNumbers );
			fireChangeEvent();
		}
	}

	public void removeAllFacsimileNumbers( Collection<IfcLabel> FacsimileNumbers )
	{
		if (this.FacsimileNumbers != null)
		{
			this.FacsimileNumbers.removeAll( FacsimileNumbers );
			fireChangeEvent();
		}
	}



	// setter and getter methods
	public void setPagerNumber(IfcLabel PagerNumber)
	{
		this.PagerNumber = PagerNumber;
		fireChangeEvent();
	}

	public IfcLabel getPagerNumber()
	{
		// Returns the stored object itself, unlike the list getters.
		return PagerNumber;
	}



	public void setElectronicMailAddresses(LIST<IfcLabel> ElectronicMailAddresses)
	{
		this.ElectronicMailAddresses = ElectronicMailAddresses;
		fireChangeEvent();
	}

	public LIST<IfcLabel> getElectronicMailAddresses()
	{
		if ( ElectronicMailAddresses != null )
		{
			return new LIST<IfcLabel>(ElectronicMailAddresses);
		}
		else return null;
	}


	public void addElectronicMailAddresses( IfcLabel ElectronicMailAddresses )
	{
		if (this.ElectronicMailAddresses == null)
		{
			// The list is created on first use, as with the other list attributes.
			this.ElectronicMailAddresses = new LIST<IfcLabel>();
		}

		this.ElectronicMailAddresses.add(ElectronicMailAddresses);
		fireChangeEvent();
	}

	public void addAllElectronicMailAddresses( Collection<IfcLabel> ElectronicMailAddresses )
	{
		if (this.ElectronicMailAddresses == null)
		{
			this.ElectronicMailAddresses = new LIST<IfcLabel>();
		}

		this.ElectronicMailAddresses.addAll(ElectronicMailAddresses);
		fireChangeEvent();
	}

	public void clearElectronicMailAddresses()
	{
		if (ElectronicMailAddresses != null)
		{
			ElectronicMailAddresses.clear();
			fireChangeEvent();
		}
	}

	public void removeElectronicMailAddresses( IfcLabel ElectronicMailAddresses )
	{
		if (this.ElectronicMailAddresses != null)
		{
			this.ElectronicMailAddresses.remove( ElectronicMailAddresses );
			fireChangeEvent();
		}
	}

	public void removeAllElectronicMailAddresses( Collection<IfcLabel> ElectronicMailAddresses )
	{
		if (this.ElectronicMailAddresses != null)
		{
			this.ElectronicMailAddresses.removeAll( ElectronicMailAddresses );
			fireChangeEvent();
		}
	}



	// setter and getter methods
	public void setWWWHomePageURL(IfcURIReference WWWHomePageURL)
	{
		this.WWWHomePageURL = WWWHomePageURL;
		fireChangeEvent();
	}

	public IfcURIReference getWWWHomePageURL()
	{
		// Returns the stored object itself.
		return WWWHomePageURL;
	}



	public void setMessagingIDs(LIST<IfcURIReference> MessagingIDs)
	{
		this.MessagingIDs = MessagingIDs;
		fireChangeEvent();
	}

	public LIST<IfcURIReference> getMessagingIDs()
	{
		if ( MessagingIDs != null )
		{
			return new LIST<IfcURIReference>(MessagingIDs);
		}
		else return null;
	}


	public void addMessagingIDs( IfcURIReference MessagingIDs )
	{
		// The list is created on the first add.
		if (this.MessagingIDs == null)
		{
			this.MessagingIDs = new LIST<IfcURIReference>();
		}

		this.MessagingIDs.add(MessagingIDs);
		fireChangeEvent();
	}

	public void addAllMessagingIDs( Collection<IfcURIReference> MessagingIDs )
	{
		if (this.MessagingIDs == null)
		{
			this.MessagingIDs = new LIST<IfcURIReference>();
		}

		this.MessagingIDs.addAll(MessagingIDs);
		fireChangeEvent();
	}

	public void clearMessagingIDs()
	{
		if (MessagingIDs != null)
		{
			MessagingIDs.clear();
			fireChangeEvent();
		}
	}

	public void removeMessagingIDs( IfcURIReference MessagingIDs )
	{
		if (this.MessagingIDs != null)
		{
			this.MessagingIDs.remove( MessagingIDs );
			fireChangeEvent();
		}
	}

	public void removeAllMessagingIDs( Collection<IfcURIReference> MessagingIDs )
	{
		if (this.MessagingIDs != null)
		{
			this.MessagingIDs.removeAll( MessagingIDs );
			fireChangeEvent();
		}
	}



	AttributeCheckReport checkDemandedAttributes()
	{
		// The report is returned with nothing added to it, so no attribute of this entity is
		// checked here.
		AttributeCheckReport report = new  AttributeCheckReport();
		
		return report;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		this.stepParameter = parameter;
	}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}




	@Override
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList == null)
		{
			// Initial capacity 1 with load factor 1 keeps the set small for a single listener.
			// Adding a listener that is already present has no effect.
			listenerList = new HashSet<ObjectChangeListener>(1, (float) 1);
		}
		listenerList.add(listener);
	}

	@Override
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (listenerList==null) return;
		listenerList.remove(listener);
		// Resetting to null lets fireChangeEvent return at once.
		if (listenerList.size()==0) listenerList = null;
	}

	@Override
	public void removeAllObjectChangeListeners()
	{
		listenerList = null;
	}


	@Override
	protected void fireChangeEvent()
	{
		if (listenerList == null)
		{
			return;
		}
		else
		{
			// Iterating over a snapshot lets a listener add or remove listeners during its
			// callback without a ConcurrentModificationException.
			for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(listenerList))
			{
				listener.ifcModelObjectChange(this);
			}
		}
	}


	@Override
	public Object clone()
	{
		// The copy is filled through the setters with a clone of each non-null attribute. It has
		// no listeners, its step line number stays 0, and stepParameter stays null.
		IfcTelecomAddress ifcTelecomAddress = new IfcTelecomAddress();

		if (Purpose != null)
			ifcTelecomAddress.setPurpose( (IfcAddressTypeEnum) Purpose.clone() );

		if (Description != null)
			ifcTelecomAddress.setDescription( (IfcText) Description.clone() );

		if (UserDefinedPurpose != null)
			ifcTelecomAddress.setUserDefinedPurpose( (IfcLabel) UserDefinedPurpose.clone() );

		if ( TelephoneNumbers != null )
			ifcTelecomAddress.setTelephoneNumbers( ( LIST<IfcLabel>) TelephoneNumbers.clone() );

		if ( FacsimileNumbers != null )
			ifcTelecomAddress.setFacsimileNumbers( ( LIST<IfcLabel>) FacsimileNumbers.clone() );

		if (PagerNumber != null)
			ifcTelecomAddress.setPagerNumber( (IfcLabel) PagerNumber.clone() );

		if ( ElectronicMailAddresses != null )
			ifcTelecomAddress.setElectronicMailAddresses( ( LIST<IfcLabel>) ElectronicMailAddresses.clone() );

		if (WWWHomePageURL != null)
			ifcTelecomAddress.setWWWHomePageURL( (IfcURIReference) WWWHomePageURL.clone() );

		if ( MessagingIDs != null )
			ifcTelecomAddress.setMessagingIDs( ( LIST<IfcURIReference>) MessagingIDs.clone() );

		return ifcTelecomAddress;
	}

	@Override
	public Object shallowCopy()
	{
		// The same setters are used but the attribute objects are shared, so a list changed
		// through either object, for example by addTelephoneNumbers, changes in both.
		IfcTelecomAddress ifcTelecomAddress = new IfcTelecomAddress();

		if (Purpose != null)
			ifcTelecomAddress.setPurpose( Purpose);

		if (Description != null)
			ifcTelecomAddress.setDescription( Description);

		if (UserDefinedPurpose != null)
			ifcTelecomAddress.setUserDefinedPurpose( UserDefinedPurpose);

		if ( TelephoneNumbers != null )
			ifcTelecomAddress.setTelephoneNumbers( TelephoneNumbers);

		if ( FacsimileNumbers != null )
			ifcTelecomAddress.setFacsimileNumbers( FacsimileNumbers);

		if (PagerNumber != null)
			ifcTelecomAddress.setPagerNumber( PagerNumber);

		if ( ElectronicMailAddresses != null )
			ifcTelecomAddress.setElectronicMailAddresses( ElectronicMailAddresses);

		if (WWWHomePageURL != null)
			ifcTelecomAddress.setWWWHomePageURL( WWWHomePageURL);

		if ( MessagingIDs != null )
			ifcTelecomAddress.setMessagingIDs( MessagingIDs);

		return ifcTelecomAddress;
	}


	public String toString()
	{
		// For number 12 this gives "#12 IfcTelecomAddress". getSimpleName reports the runtime
		// class, which for a subclass differs from getClassName.
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	@Override
	public String getClassName()
	{
		return "IfcTelecomAddress";
	}

	@Override
	void setInverse(String attributeName, Object inverseObject)
	{
	}
	
	@Override
	Object getInverse(String attributeName)
	{
		return null;
	}

	/**
	 * Reports false for every attribute name.
	 */
	@Override
	boolean hasInverse(String attributeName)
	{
		return false;
	}

}
