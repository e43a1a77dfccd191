/*
 * Represents an image-based surface texture with six positional attributes. Five of them are
 * inherited and URLReference is declared here. They are filled by the constructor, setParameters
 * or initialize, and getStepLine writes them as one STEP data line tagged with stepLineNumber.
 * Listeners registered here are told about changes made through setURLReference. clone copies each
 * attribute deeply, while shallowCopy shares them.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Surface texture specified through an image file.
 */
public class IfcImageTexture extends IfcSurfaceTexture implements ClassInterface {
 	
   	/**
   	 * The order here matches the constructor arguments, the indexes 0 to 5 in initialize,
   	 * getNonInverseAttributeClasses and the field order in getStepLine, so reordering one means
   	 * reordering all.
   	 */
   	private static final String[] nonInverseAttributes = {
  		"IfcBoolean",
  		"IfcBoolean",
  		"IfcIdentifier",
  		"IfcCartesianTransformationOperator2D",
  		"LIST<IfcIdentifier>",
  		"IfcURIReference"  		
   	};
   	
   	/**
   	 * Set by setStepParameter and returned unchanged by getStepParameter; nothing else in this
   	 * class reads it.
   	 */
   	private ArrayList<CloneableObject> stepParameter = null;
   	/**
   	 * Created lazily by addObjectChangeListener and reset to null once it becomes empty, so null
   	 * means no listeners are registered.
   	 */
   	private HashSet<ObjectChangeListener> listenerList = null;
   	
   	/**
   	 * Written as "#n" by getStepLine, getStepParameter and toString; it stays 0 until
   	 * setStepLineNumber is called.
   	 */
   	protected int stepLineNumber;
   	
   	/**
     * Reference to the image via URL.
     */
    protected IfcURIReference URLReference;
	 
	public IfcImageTexture() {
	}
	
	public IfcImageTexture(IfcBoolean RepeatS, IfcBoolean RepeatT,
		   IfcIdentifier Mode, IfcCartesianTransformationOperator2D TextureTransform,
		   LIST<IfcIdentifier> Parameter, IfcURIReference URLReference) {
		this.RepeatS = RepeatS;
		this.RepeatT = RepeatT;
		this.Mode = Mode;
		this.TextureTransform = TextureTransform;
		this.Parameter = Parameter;
		this.URLReference = URLReference;
		resolveInverses();
	}
	
	/**
	 * Assigns the same fields as the constructor and, like it, fires no change event even when
	 * listeners are registered.
	 */
	public void setParameters(IfcBoolean RepeatS, IfcBoolean RepeatT,
		   IfcIdentifier Mode, IfcCartesianTransformationOperator2D TextureTransform,
		   LIST<IfcIdentifier> Parameter, IfcURIReference URLReference) {
		this.RepeatS = RepeatS;
		this.RepeatT = RepeatT;
		this.Mode = Mode;
		this.TextureTransform = TextureTransform;
		this.Parameter = Parameter;
		this.URLReference = URLReference;
		resolveInverses();
	}
		
	/**
	 * The list must hold at least six elements in attribute order. A shorter list throws
	 * IndexOutOfBoundsException and a wrong element type throws ClassCastException.
	 */
	void initialize(ArrayList<CloneableObject> parameters) {
		RepeatS = (IfcBoolean)parameters.get(0);
		RepeatT = (IfcBoolean)parameters.get(1);
		Mode = (IfcIdentifier)parameters.get(2);
		TextureTransform = (IfcCartesianTransformationOperator2D)parameters.get(3);
		Parameter = (LIST<IfcIdentifier>)parameters.get(4);
		URLReference = (IfcURIReference)parameters.get(5);
		resolveInverses();
	}
	
	void destruct() {
		// After this call, listeners that were registered before no longer receive change events.
		super.destruct();
		listenerList = null;
	}
	
	private void resolveInverses() {
	}
	
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	Class<?>[] getNonInverseAttributeClasses() {
	 	return new Class<?>[] { /* Datatype */ IfcBoolean.class, /* Datatype */ IfcBoolean.class, /* Datatype */ IfcIdentifier.class, /* Entity */ IfcCartesianTransformationOperator2D.class, /* DT- Aggregation */ LIST.class, /* Datatype */ IfcURIReference.class };
	}
	
	/**
	 * The set is always empty here, so getStepLine never writes "*" for any attribute; each call
	 * builds a new set.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
	 	HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		
	 	
		return redefinedDerivedAttributes;
	}
	 
	public String getStepLine() {
		
		// Example: with stepLineNumber 12 and every attribute null, the result is "#12=
		// IFCIMAGETEXTURE($,$,$,$,$,$);".
		String stepString = new String("#"+stepLineNumber+"= ");
		
		stepString = stepString.concat("IFCIMAGETEXTURE(");
	 	if (getRedefinedDerivedAttributeTypes().contains("RepeatS")) {
			stepString = stepString.concat("*,");
		} else {
			// A null attribute is written as "$", and a non-null one writes its own parameter text
			// followed by a comma.
			if (RepeatS != null) {
				stepString = stepString.concat(((RootInterface)RepeatS).getStepParameter(IfcBoolean.class.isInterface())+",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		 	if (getRedefinedDerivedAttributeTypes().contains("RepeatT")) {
			stepString = stepString.concat("*,");
		} else {
			if (RepeatT != null) {
				stepString = stepString.concat(((RootInterface)RepeatT).getStepParameter(IfcBoolean.class.isInterface())+",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		 	if (getRedefinedDerivedAttributeTypes().contains("Mode")) {
			stepString = stepString.concat("*,");
		} else {
			if (Mode != null) {
				stepString = stepString.concat(((RootInterface)Mode).getStepParameter(IfcIdentifier.class.isInterface())+",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		 	if (getRedefinedDerivedAttributeTypes().contains("TextureTransform")) {
			stepString = stepString.concat("*,");
		} else {
			if (TextureTransform != null) {
				stepString = stepString.concat(((RootInterface)TextureTransform).getStepParameter(IfcCartesianTransformationOperator2D.class.isInterface())+",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		 	if (getRedefinedDerivedAttributeTypes().contains("Parameter")) {
			stepString = stepString.concat("*,");
		} else {
			if (Parameter != null) {
				// The list writes itself through its own getStepParameter, with IfcIdentifier's
				// isInterface result passed as the select-type flag.
				stepString = stepString.concat(((RootInterface)Parameter).getStepParameter(IfcIdentifier.class.isInterface())+",");
			} else {
				stepString = stepString.concat("$,");
			}
		}
		 	if (getRedefinedDerivedAttributeTypes().contains("URLReference")) {
			// As the last attribute, it closes the parenthesis and ends with ";" instead of a
			// comma.
			stepString = stepString.concat("*);");
		} else {
			if (URLReference != null) {
				stepString = stepString.concat(((RootInterface)URLReference).getStepParameter(IfcURIReference.class.isInterface())+");");
			} else {
				stepString = stepString.concat("$);");
			}
		}
		 	
		return stepString;
	}
	  
	/**
	 * When another entity refers to this one, only the "#n" reference is written, whatever
	 * isSelectType says.
	 */
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}
	  
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	  
	void setStepLineNumber(int number) {
		this.stepLineNumber = number;
	}
	 
	public void setURLReference(IfcURIReference URLReference) {
		this.URLReference = URLReference;
		// Unlike the constructor and setParameters, this setter notifies the registered listeners.
		fireChangeEvent();
	}
	
	public IfcURIReference getURLReference() {
		return URLReference;
	 }
 
	/**
	 * Only RepeatS, RepeatT and URLReference are reported as demanded, so Mode, TextureTransform
	 * and Parameter can be null without being flagged.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("RepeatS",(RepeatS != null));
		report.addDemandedAttribute("RepeatT",(RepeatT != null));
		report.addDemandedAttribute("URLReference",(URLReference != null));
		return report;
	}
	
	/**
	 * This entity has no inverse attributes: setInverse ignores its input, getInverse returns null
	 * and hasInverse returns false for any name.
	 */
	void setInverse(String attributeName, Object value) {
	}
	
	Object getInverse(String attributeName) {
		return null;
	}
	 
	boolean hasInverse(String attributeName) {
		return false;
	}

	void setStepParameter(ArrayList<CloneableObject> parameter) {
		this.stepParameter = parameter;    	
	}
	
	ArrayList<CloneableObject> getStepParameter() {
		return stepParameter;    	
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			listenerList = new HashSet<ObjectChangeListener>(1,1);
		}
		// Because this is a HashSet, adding the same listener twice registers it only once.
		listenerList.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
		// Restoring null lets fireChangeEvent return early when no listeners remain.
		if (listenerList.size() == 0) listenerList = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listenerList = null;
	}
	
	protected void fireChangeEvent() {
		if (listenerList == null) {
			return;
		}
		// The loop runs over a copy, so a listener that adds or removes listeners during its
		// callback does not cause a ConcurrentModificationException.
		for (ObjectChangeListener listener:new ArrayList<ObjectChangeListener>(listenerList)) {
			listener.ifcModelObjectChange(this);
		}
	}
	
	public Object clone() {
		// The copy gets cloned attributes but not stepLineNumber, listeners or stepParameter, so
		// its number is 0 until it is set.
		IfcImageTexture ifcImageTexture = new IfcImageTexture();
		if (this.RepeatS != null) {
			ifcImageTexture.setRepeatS((IfcBoolean)this.RepeatS.clone());
		}
		if (this.RepeatT != null) {
			ifcImageTexture.setRepeatT((IfcBoolean)this.RepeatT.clone());
		}
		if (this.Mode != null) {
			ifcImageTexture.setMode((IfcIdentifier)this.Mode.clone());
		}
		if (this.TextureTransform != null) {
			ifcImageTexture.setTextureTransform((IfcCartesianTransformationOperator2D)this.TextureTransform.clone());
		}
		if (this.Parameter != null) {
			ifcImageTexture.setParameter((LIST<IfcIdentifier>)this.Parameter.clone());
		}
		if (this.URLReference != null) {
			ifcImageTexture.setURLReference((IfcURIReference)this.URLReference.clone());
		}
		return ifcImageTexture;
	}
	
	public Object shallowCopy() {
		// Attribute objects are shared rather than cloned, so changing one of them inside an
		// attribute affects both copies.
		IfcImageTexture ifcImageTexture = new IfcImageTexture();
		if (this.RepeatS != null) {
			ifcImageTexture.setRepeatS(this.RepeatS);
		}
		if (this.RepeatT != null) {
			ifcImageTexture.setRepeatT(this.RepeatT);
		}
		if (this.Mode != null) {
			ifcImageTexture.setMode(this.Mode);
		}
		if (this.TextureTransform != null) {
			ifcImageTexture.setTextureTransform(this.TextureTransform);
		}
		if (this.Parameter != null) {
			ifcImageTexture.setParameter(this.Parameter);
		}
		if (this.URLReference != null) {
			ifcImageTexture.setURLReference(this.URLReference);
		}
		return ifcImageTexture;
	}
	
	public String toString() {
		// Example: "#12 IfcImageTexture". getClass gives the runtime class, so for a subclass this
		// can differ from getClassName.
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}
	
	public String getClassName() {
		return "IfcImageTexture";
	}
	
}
