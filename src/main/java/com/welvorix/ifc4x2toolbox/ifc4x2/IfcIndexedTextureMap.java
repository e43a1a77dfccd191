/*
 * Represents a texture map entity that ties a list of surface textures and a texture vertex list
 * to a tessellated face set, and writes it as one STEP line. The constructor, setParameters and
 * initialize each set the three attributes and then call resolveInverses, so the referenced
 * textures and face set hold a back link to this object. setMappedTo moves that back link when the
 * face set changes. Both setters notify registered change listeners through fireChangeEvent.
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

public abstract class IfcIndexedTextureMap extends IfcTextureCoordinate implements ClassInterface
{
	/**
	 * The nonInverseAttributeTypes reflects the attribute types of this entity and all of its supertypes,
	 * but not the inverse attributes, in the order the parameters appear in the stepParameter list.
	 */
	private static final String[] nonInverseAttributes = new String[]{
		"LIST<IfcSurfaceTexture>",
		"IfcTessellatedFaceSet",
		"IfcTextureVertexList"};

	/**
	 * Raw parameter list stored by setStepParameter and handed back unchanged by
	 * getStepParameter(); nothing else in this class reads it.
	 */
	private ArrayList<CloneableObject> stepParameter = null;
	/**
	 * Created on the first addObjectChangeListener call and reset to null when the set empties or
	 * is cleared, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listenerList = null;

	/**
	 * Instance number written after '#' by getStepLine, getStepParameter and toString.
	 */
	protected int stepLineNumber;
	protected IfcTessellatedFaceSet MappedTo;
	protected IfcTextureVertexList TexCoords;

	public IfcIndexedTextureMap()
	{
	}

	public IfcIndexedTextureMap(
		LIST<IfcSurfaceTexture> Maps,
		IfcTessellatedFaceSet MappedTo,
		IfcTextureVertexList TexCoords)
	{
		this.Maps = Maps;
		this.MappedTo = MappedTo;
		this.TexCoords = TexCoords;

		// Registering back links here means a map built with references is at once visible from
		// its textures and its face set.
		resolveInverses();
	}

	public void setParameters(
		LIST<IfcSurfaceTexture> Maps,
		IfcTessellatedFaceSet MappedTo,
		IfcTextureVertexList TexCoords)
	{
		this.Maps = Maps;
		this.MappedTo = MappedTo;
		this.TexCoords = TexCoords;
		
		resolveInverses();
	}

	/**
	 * Expects the entries in the order of nonInverseAttributes: index 0 Maps, 1 MappedTo, 2
	 * TexCoords. A shorter list throws IndexOutOfBoundsException, and an entry of the wrong type
	 * throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters)
	{
		Maps = (LIST<IfcSurfaceTexture>)parameters.get(0);
		MappedTo = (IfcTessellatedFaceSet)parameters.get(1);
		TexCoords = (IfcTextureVertexList)parameters.get(2);

		resolveInverses();
	}

	void destruct()
	{
		// Runs the supertype teardown first, then drops every listener so later changes send no
		// events.
		super.destruct();
		listenerList = null;
	}
	

	/**
	 * Adds this object to the IsMappedBy_Inverse set of each texture in Maps and to the
	 * HasTextures_Inverse set of MappedTo. TexCoords gets no back link.
	 */
	private void resolveInverses()
	{
		if (Maps != null)
		{
			for (IfcSurfaceTexture map : Maps)
			{
				// Each inverse set is created on first use, so a null set simply means nothing
				// links to that object yet.
				if (map.IsMappedBy_Inverse == null)
				{
					map.IsMappedBy_Inverse = new SET<IfcTextureCoordinate>();
				}
				map.IsMappedBy_Inverse.add(this);
			}
		}
		
		if (MappedTo != null)
		{
			if (MappedTo.HasTextures_Inverse == null)
			{
				MappedTo.HasTextures_Inverse = new SET<IfcIndexedTextureMap>();
			}
			MappedTo.HasTextures_Inverse.add(this);
		}
	}


	String[] getNonInverseAttributeTypes()
	{
		return nonInverseAttributes;
	}

	/**
	 * Returns a new array on each call, in the same order as nonInverseAttributes. Maps is given
	 * as LIST.class because its element type is not kept at runtime.
	 */
	Class<?>[] getNonInverseAttributeClasses()
	{
		return new Class<?>[]{
			LIST.class,
			IfcTessellatedFaceSet.class,
			IfcTextureVertexList.class};
	}

	/**
	 * Returns an empty set here, so getStepLine writes '*' for an attribute only when a subclass
	 * overrides this method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
		return redefinedDerivedAttributes;
	}

	public String getStepLine()
	{
		String stepString = new String("#" + stepLineNumber + "= ");
		stepString = stepString.concat("IFCINDEXEDTEXTUREMAP(");

		//Step Parameter Maps with type LIST<IfcSurfaceTexture>
		if (getRedefinedDerivedAttributeTypes().contains("Maps"))
		{
			stepString = stepString.concat("*,");
		}
		else if (Maps != null)
		{
			// The isInterface() result of the declared type is passed as the callee's isSelectType
			// flag.
			stepString = stepString.concat(((RootInterface)Maps).getStepParameter(IfcSurfaceTexture.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		//Step Parameter MappedTo with type IfcTessellatedFaceSet
		if (getRedefinedDerivedAttributeTypes().contains("MappedTo"))
		{
			stepString = stepString.concat("*,");
		}
		else if (MappedTo != null)
		{
			stepString = stepString.concat(((RootInterface)MappedTo).getStepParameter(IfcTessellatedFaceSet.class.isInterface()) + ",");
		}
		else
		{
			stepString = stepString.concat("$,");
		}

		//Step Parameter TexCoords with type IfcTextureVertexList
		if (getRedefinedDerivedAttributeTypes().contains("TexCoords"))
		{
			stepString = stepString.concat("*);");
		}
		else if (TexCoords != null)
		{
			stepString = stepString.concat(((RootInterface)TexCoords).getStepParameter(IfcTextureVertexList.class.isInterface()) + ");");
		}
		else
		{
			stepString = stepString.concat("$);");
		}

		return stepString;
	}

	/**
	 * The flag is ignored because an entity is always referenced by its instance number, for
	 * example "#12".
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
		stepLineNumber = number;
	}

	public void setMappedTo(IfcTessellatedFaceSet MappedTo)
	{
		// The old face set must be unlinked before the field is overwritten, otherwise its
		// HasTextures_Inverse would keep pointing here. Passing the same face set removes the link
		// and then adds it back.
		synchronizeInversesRemoveMappedTo(this.MappedTo);
		this.MappedTo = MappedTo;
		synchronizeInversesAddMappedTo(this.MappedTo);
		fireChangeEvent();
	}

	public IfcTessellatedFaceSet getMappedTo()
	{
		return MappedTo;
	}
	
	private void synchronizeInversesAddMappedTo(IfcTessellatedFaceSet MappedTo)
	{
		if (MappedTo != null)
		{
			if (MappedTo.HasTextures_Inverse == null)
			{
				MappedTo.HasTextures_Inverse = new SET<IfcIndexedTextureMap>();
			}
			MappedTo.HasTextures_Inverse.add(this);
		}
	}
	
	private void synchronizeInversesRemoveMappedTo(IfcTessellatedFaceSet MappedTo)
	{
		if (MappedTo != null && MappedTo.HasTextures_Inverse != null)
		{
			MappedTo.HasTextures_Inverse.remove(this);
		}
	}
	

	public void setTexCoords(IfcTextureVertexList TexCoords)
	{
		this.TexCoords = TexCoords;
		fireChangeEvent();
	}

	public IfcTextureVertexList getTexCoords()
	{
		return TexCoords;
	}

	/**
	 * Reports each of the three attributes as present exactly when it is non-null.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("Maps", (Maps != null));
		report.addDemandedAttribute("MappedTo", (MappedTo != null));
		report.addDemandedAttribute("TexCoords", (TexCoords != null));
		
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

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null)
		{
			// Capacity 1 with load factor 1.0 keeps the set small for the usual case of a single
			// listener.
			this.listenerList = new HashSet<ObjectChangeListener>(1,1.0f);
		}
		
		this.listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listenerList == null) return;
		this.listenerList.remove(listener);
		// Going back to null lets fireChangeEvent return at once.
		if (this.listenerList.size() == 0) this.listenerList = null;
	}
	
	public void removeAllObjectChangeListeners()
	{
		this.listenerList = null;
	}

	protected void fireChangeEvent()
	{
		if (this.listenerList == null) return;
		// Iterating over a copy lets a listener add or remove listeners during the callback
		// without a ConcurrentModificationException.
		for (ObjectChangeListener listener : new ArrayList<ObjectChangeListener>(this.listenerList))
		{
			listener.ifcModelObjectChange(this);
		}
	}

	public abstract Object clone();
	public abstract Object shallowCopy();


	public String toString()
	{
		// Uses the runtime class name, for example "#12 " followed by the concrete subclass name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}

	public String getClassName()
	{
		return "IfcIndexedTextureMap";
	}

	/**
	 * This entity declares no inverse attributes of its own under this lookup, so the three
	 * inverse accessors set nothing, return null and report false.
	 */
	void setInverse(String attributeName, Object attributeValue)
	{ /* do nothing */ }

	Object getInverse(String attributeName)
	{
		return null;
	}

	boolean hasInverse(String attribute)
	{
		return false;
	}
}
