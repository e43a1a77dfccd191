package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.parser.InternalAccessClassInterface;
import com.welvorix.step.parser.InternalAccessInterface;

import java.util.ArrayList;

/**
 * This class provides access to special internal user level methods for the IFC specific classes in this package.
 */
public class InternalAccess implements InternalAccessInterface
{

	/**
	 * Allows to initialize the object after its instantiation by reflection. 
	 * @param internalAccessClass Any internalAccess class inheriting the InternalAccessClass, e.g. IfcPerson.
	 * @param parameters ArrayList containing CloneableObjects. All attributes have to be casted to the right object type.
	 * Starts with first attribute and has to end in last attribute.
	 * Attributes that are inherited are part of this list.
	 */
	public void initialize(InternalAccessClassInterface internalAccessClass, ArrayList<CloneableObject> parameters)
	{
		((InternalAccessClass)internalAccessClass).initialize(parameters);
	}


	/**
	*	An array which contains the type names of all non-inverse attributes in attribute order.
	 * @param internalAccessClass Any internalAccess class inheriting the InternalAccessClass, e.g. IfcAddress.
	 */
	public String[] getNonInverseAttributeTypes(InternalAccessClassInterface internalAccessClass)
	{
		// Each cast throws ClassCastException if the object does not extend InternalAccessClass.
		// This wrapper exists so code outside the package can reach these package-private methods.
		// For IfcZone the array returned is the shared static one, so writing into it changes the
		// result for every instance.
		return ((InternalAccessClass)internalAccessClass).getNonInverseAttributeTypes();
	}


	/**
	*	An array which contains the types of all non-inverse attributes in attribute order.
	 * @param internalAccessClass Any internalAccess class inheriting the InternalAccessClass, e.g. IfcRelAssignsToProject.
	*/
	public Class<?>[] getNonInverseAttributeClasses(InternalAccessClassInterface internalAccessClass)
	{
		// Pairs index for index with getNonInverseAttributeTypes. IfcZone builds a new array on
		// each call.
		return ((InternalAccessClass)internalAccessClass).getNonInverseAttributeClasses();
	}


	/**
	*	Sets the line number in a step file and needs to be overwritten by sub classes. 
	 * @param internalAccessClass Any internalAccess class inheriting the InternalAccessClass.
	 * @param number an integer representing the step line number
	*/
	@Override
	public void setStepLineNumber(InternalAccessClassInterface internalAccessClass, int number)
	{
		((InternalAccessClass)internalAccessClass).setStepLineNumber(number);
	}


	/**
	 * Sets the step parameter for that instance of the parent object.
	 * @param internalAccessClass Any internalAccess class inheriting the InternalAccessClass, e.g. IfcCurveStyleFont.
	 * @param parameter An object array containing all parameters that have been readed while parsing file. Comments and derived attributes will be dropped while parsing.
	*/
	public void setStepParameter(InternalAccessClassInterface internalAccessClass, ArrayList<CloneableObject> parameter)
	{
		((InternalAccessClass)internalAccessClass).setStepParameter(parameter);
	}


	/**
	 * Gets the step parameter for that instance of the parent object.
	 * @param internalAccessClass Any internalAccess class inheriting the InternalAccessClass, e.g. IfcExternalReference.
	 * @return Returns an ArrayList containing all parameters that have been readed while parsing file. Comments and derived attributes will be dropped while parsing.
	*/
	public ArrayList<CloneableObject> getStepParameter(InternalAccessClassInterface internalAccessClass)
	{
		// Returns the list stored by setStepParameter itself, or null if none was set. Changes
		// made to it are seen by the entity.
		return ((InternalAccessClass)internalAccessClass).getStepParameter();
	}


	/**
	*	Should be called only from StepEngine when freeing memory.
	 * @param internalAccessClass Any internalAccess class inheriting the InternalAccessClass, e.g. IfcLagTime.
	*/
	@Override
	public void destruct(InternalAccessClassInterface internalAccessClass)
	{
		((InternalAccessClass)internalAccessClass).destruct();
	}

	/**
	 * Checks if the given object fulfills the demanded attributes specified in the documentation.
	 * @param internalAccessClass Any internalAccess class inheriting the InternalAccessClass, e.g. IfcActuator.
	 * @return Returns an AttributeCheckReport object
	 */
	public AttributeCheckReport checkDemandedAttributes(InternalAccessClassInterface internalAccessClass)
	{
		// For IfcZone the report only covers GlobalId being non-null.
		return ((InternalAccessClass)internalAccessClass).checkDemandedAttributes();
	}

}
