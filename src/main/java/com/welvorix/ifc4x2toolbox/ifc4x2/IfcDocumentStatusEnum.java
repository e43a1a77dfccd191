package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

//   DRAFT - Draft definition of the document
//  FINALDRAFT - Final draft definition of the document
//  FINAL - Final intent definition of the document
//  REVISION - Design has been changed to meet new requirements
//  NOTDEFINED - Design has not been defined

@SuppressWarnings("unused")
public class IfcDocumentStatusEnum extends ENUM implements TypeInterface, RootInterface
{

	public enum IfcDocumentStatusEnum_internal {
    		DRAFT,
		FINALDRAFT,
		FINAL,
		REVISION,
		NOTDEFINED
	};
	
	public IfcDocumentStatusEnum_internal value;

	public IfcDocumentStatusEnum()  
	{
	}

	

	
	public IfcDocumentStatusEnum(IfcDocumentStatusEnum_internal v)
	{
		value = v;
	}

	

	
	public IfcDocumentStatusEnum(String v)
	{
		this.setValue(v);
	}

	@Override
	public IfcDocumentStatusEnum_internal getValue()
	{
		return this.value;
	}

	public void setValue(Object v)
	{
		this.value = (IfcDocumentStatusEnum_internal)v;
	}

	public void setValue(String v)
	{
		// Names must match a constant exactly, such as "DRAFT" and not "draft" or ".DRAFT.". Any
		// other name throws IllegalArgumentException.
		value = IfcDocumentStatusEnum_internal.valueOf(v);
	}
        @Override
	public Object clone()
	{
		IfcDocumentStatusEnum e = new IfcDocumentStatusEnum();
		// This calls setValue(Object) because value has the inner enum type. A null value stays
		// null.
		e.setValue(this.value);
		return e;
	}
   	
	public String getStepLine()
	{
		return null;
	}

	
	 public String toString() {
            return this.value == null ? "null" : this.value.toString();
         }

	public String getClassName()
	{
		return "IfcDocumentStatusEnum";
	}

	public String getStepParameter(boolean isSelectType)
	{
		if (isSelectType) {
			// With FINAL this yields IFCDOCUMENTSTATUSENUM(.FINAL.) and the other branch gives
			// .FINAL. alone. Unlike toString, a null value throws NullPointerException here.
			return new String("IFCDOCUMENTSTATUSENUM(." + this.value.toString() + ".)");
		} else {
			return new String("." + this.value.toString() + ".");
		}
	}


}
