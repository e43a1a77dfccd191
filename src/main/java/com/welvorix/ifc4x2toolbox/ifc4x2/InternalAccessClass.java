package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.parser.InternalAccessClassInterface;

import java.util.ArrayList;

/**
 * Base class declaring the internal methods of the IFC specific classes in this package,
 * which are reached through {@link InternalAccess}.
 */
public abstract class InternalAccessClass implements InternalAccessClassInterface
{

	/**
	 * Allows to initialize the object after its instantiation by reflection.
	 * @param parameters An object array containing all parameters that have been readed while parsing file. Comments and derived attributes will be dropped while parsing.
	 */
	abstract void initialize(ArrayList<CloneableObject> parameters);

	/**
	*	An array which contains the type names of all non-inverse attributes in attribute order.
	 */
	abstract String[] getNonInverseAttributeTypes();


	/**
	*	An array which contains the types of all non-inverse attributes in attribute order.
	*/
	abstract Class<?>[] getNonInverseAttributeClasses();


	/**
	*	Sets the line number in a step file and needs to be overwritten by sub classes. 
	 * @param number an integer representing the step line number
	*/
	abstract void setStepLineNumber(int number);


	/**
	 * Sets the step parameter for that instance of the parent object.
	 * @param parameter An object array containing all parameters that have been readed while parsing file. Comments and derived attributes will be dropped while parsing.
	*/
	abstract void setStepParameter(ArrayList<CloneableObject> parameter);


	/**
	 * Gets the step parameter for that instance of the parent object.
	 * @return Returns an ArrayList containing all parameters that have been readed while parsing file. Comments and derived attributes will be dropped while parsing.
	*/
	abstract ArrayList<CloneableObject> getStepParameter();


	/**
	*	Should be called only from StepEngine when freeing memory.
	*/
	abstract void destruct();


	/**
	 * Sets a value of an attribute with inverse fields.
	 * @param attributeName The name of the attribute stands as a string.
	 * @param value Any class implementing the CloneableObject interface.
	*/
	abstract void setInverse(String attributeName, Object value);


	/**
	 * Gets a value of an attribute with inverse fields.
	 * @param attributeName as String
	 * @return the value of this inverted attribute.
	*/
	abstract Object getInverse(String attributeName);


	/**
	 * Returns true if the attribute is a inverse field indicated by type. 
	 * @param attributeName The name of the attribute stands as a string.
	 * @return true if this class has this inverted attribute.
	*/
	abstract boolean hasInverse(String attributeName);

	/**
	 * Checks if this object fulfills the demanded attributes specified in the documentation.
	 * @return Returns an AttributeCheckReport object
	 */
	abstract AttributeCheckReport checkDemandedAttributes();

	/**
		Clones all attributes of this object and its attributes recursively. The inverse attributes will not be set.
		@return A copy of this object
	*/
	@Override
	public abstract Object clone();

}
