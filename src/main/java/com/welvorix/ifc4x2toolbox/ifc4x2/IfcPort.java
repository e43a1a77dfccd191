/*
 * Abstract base for port products: it sets the seven attributes it shares with other products,
 * adds itself to the back-reference sets of its placement and product shape, and writes those
 * attributes as one STEP data line. Concrete subclasses must supply clone and shallowCopy. The
 * three inverse relationship sets declared here are only read and cleared in this class, never
 * filled, and setInverse ignores its input. Change listeners use a lazily created set that is
 * dropped when it empties and is copied before each notification.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcPort extends IfcProduct implements ClassInterface {
	/**
	 * Seven type names in parameter order, IfcLabel twice for Name and ObjectType; entry i must
	 * match entry i of getNonInverseAttributeClasses.
	 */
	private static final String[] nonInverseAttributes = {"IfcGloballyUniqueId","IfcOwnerHistory","IfcLabel","IfcText","IfcLabel","IfcObjectPlacement","IfcProductRepresentation"};
	private ArrayList<CloneableObject> stepParameter = null;
	private HashSet<ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected SET<IfcRelConnectsPortToElement> ContainedIn_Inverse;
	protected SET<IfcRelConnectsPorts> ConnectedFrom_Inverse;
	protected SET<IfcRelConnectsPorts> ConnectedTo_Inverse;


	 /**
	  * The empty constructor does not call resolveInverses, so an object built this way is not
	  * listed on any placement or shape.
	  */
	 public IfcPort()
	{

	}

	public IfcPort(IfcGloballyUniqueId GlobalId,IfcOwnerHistory OwnerHistory,IfcLabel Name,IfcText Description,IfcLabel ObjectType,IfcObjectPlacement ObjectPlacement,IfcProductRepresentation Representation)
	{
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		resolveInverses();
	}

	 void initialize(ArrayList<CloneableObject> parameters)
	 {
		 // Parsed values arrive in schema order, GlobalId at index 0 through Representation at
		 // index 6; a wrongly typed entry throws ClassCastException and a list shorter than seven
		 // throws IndexOutOfBoundsException.
		 this.GlobalId = (IfcGloballyUniqueId) parameters.get(0);
		this.OwnerHistory = (IfcOwnerHistory) parameters.get(1);
		this.Name = (IfcLabel) parameters.get(2);
		this.Description = (IfcText) parameters.get(3);
		this.ObjectType = (IfcLabel) parameters.get(4);
		this.ObjectPlacement = (IfcObjectPlacement) parameters.get(5);
		this.Representation = (IfcProductRepresentation) parameters.get(6);
		resolveInverses();
}

	void destruct()
	{
		// The superclass is torn down first, then the listeners and the three inverse sets are
		// released.
		super.destruct();
		listenerList = null;
		this.ContainedIn_Inverse = null;
		this.ConnectedFrom_Inverse = null;
		this.ConnectedTo_Inverse = null;
	}

private void resolveInverses() {
		if(ObjectPlacement != null)
{
	// The placement's back-reference set is created on first use, then this port is added to it.
	if(ObjectPlacement.PlacesObject_Inverse == null) ObjectPlacement.PlacesObject_Inverse = new SET<>();
	ObjectPlacement.PlacesObject_Inverse.add(this);
}
// Only an IfcProductDefinitionShape keeps a ShapeOfProduct_Inverse set, so other representation
// kinds get no back-link.
if(Representation != null && (Representation instanceof IfcProductDefinitionShape))
{
	if(((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse == null) ((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse = new SET<>();
	((IfcProductDefinitionShape) Representation).ShapeOfProduct_Inverse.add(this);
}
	}

	String[] getNonInverseAttributeTypes() {
	  return nonInverseAttributes;
	}

	Class<?>[] getNonInverseAttributeClasses() {
	  return new Class<?>[] { IfcGloballyUniqueId.class,IfcOwnerHistory.class,IfcLabel.class,IfcText.class,IfcLabel.class,IfcObjectPlacement.class,IfcProductRepresentation.class };
	}


	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");

		stepString = stepString.concat("IFCPORT(");


		// Each attribute goes out as "*" when listed as redefined-derived, as its own step
		// parameter when set, or "$" when null; all but the last end in ",". With stepLineNumber 7
		// and every attribute null the line is "#7= IFCPORT($,$,$,$,$,$,$);". The isInterface()
		// argument is true only when the declared attribute type is a Java interface.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) stepString = stepString.concat("*,");
		else if (GlobalId != null) stepString = stepString.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) stepString = stepString.concat("*,");
		else if (OwnerHistory != null) stepString = stepString.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Name")) stepString = stepString.concat("*,");
		else if (Name != null) stepString = stepString.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Description")) stepString = stepString.concat("*,");
		else if (Description != null) stepString = stepString.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) stepString = stepString.concat("*,");
		else if (ObjectType != null) stepString = stepString.concat(((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) stepString = stepString.concat("*,");
		else if (ObjectPlacement != null) stepString = stepString.concat(((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
		else stepString = stepString.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Representation")) stepString = stepString.concat("*);");
		else if (Representation != null) stepString = stepString.concat(((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ");");
		else stepString = stepString.concat("$);");
		return stepString;
	}

	public String getStepParameter(boolean isSelectType)
	{
		// Other lines refer to this object in this "#" plus number form; isSelectType is not used.
		return "#" + stepLineNumber;
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int number)
	{
		stepLineNumber = number;
	}

	public SET<IfcRelConnectsPortToElement> getContainedIn_Inverse()
	{
	// Each inverse getter returns a new SET built from the stored one, or null when nothing has
	// been recorded.
	if(ContainedIn_Inverse != null) return new SET<IfcRelConnectsPortToElement>(ContainedIn_Inverse);
	return null;
	}

	public SET<IfcRelConnectsPorts> getConnectedFrom_Inverse()
	{
	if(ConnectedFrom_Inverse != null) return new SET<IfcRelConnectsPorts>(ConnectedFrom_Inverse);
	return null;
	}

	public SET<IfcRelConnectsPorts> getConnectedTo_Inverse()
	{
	if(ConnectedTo_Inverse != null) return new SET<IfcRelConnectsPorts>(ConnectedTo_Inverse);
	return null;
	}


	/**
	 * Inverse access by name is inert: values are ignored, getInverse returns null and hasInverse
	 * returns false.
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

		AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();
		// Only GlobalId is demanded; the other six may be null and are then written as "$".
		report.addDemandedAttribute("GlobalId", GlobalId != null);
		return report;
	}

		void setStepParameter(ArrayList<CloneableObject> parameter)
	{
		stepParameter = parameter;
		}

	ArrayList<CloneableObject> getStepParameter()
	{
		return stepParameter;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
	if(listenerList == null)
	{
		listenerList = new HashSet<>(1, 1);
	}

	listenerList.add(listener);
	}

	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener)
	{
	if(listenerList == null) return;
	listenerList.remove(listener);
	if(listenerList.size() == 0) listenerList = null;
	}

	public void removeAllObjectChangeListeners()
	{
	listenerList = null;
	}

	protected void fireChangeEvent()
	{
	  if(listenerList == null) return;
	  // The snapshot lets listeners unregister during the callback without disturbing the loop.
	  Iterator<ObjectChangeListener> iterator = new ArrayList<ObjectChangeListener>(listenerList).iterator();
	 	 while(iterator.hasNext()) iterator.next().ifcModelObjectChange(this);
		}

	public abstract Object clone();
	public abstract Object shallowCopy();

	public String toString()
{
	// Uses the runtime class, so a subclass instance prints as, for example, "#7 " followed by
	// that subclass's simple name.
	return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
}



/**
 * Returns the fixed name "IfcPort" wherever a subclass does not override it.
 */
public String getClassName()
	{
		return "IfcPort";
}

}
