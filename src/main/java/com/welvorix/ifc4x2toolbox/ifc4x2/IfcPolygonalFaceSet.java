package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.LIST;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**A tessellated face set whose faces are indexed polygonal faces referring to the coordinate list.
 */
public class IfcPolygonalFaceSet extends IfcTessellatedFaceSet implements com.welvorix.step.core.ClassInterface {
	// instance variables
	private static final String[] nonInverseAttributes = {"IfcCartesianPointList3D","IfcBoolean","LIST<IfcIndexedPolygonalFace>","LIST<IfcPositiveInteger>"};

	private ArrayList<com.welvorix.step.core.CloneableObject> stepParameter = null;

	//ChangeEvent handling
	private HashSet<com.welvorix.step.core.ObjectChangeListener> listenerList = null;

	protected int stepLineNumber;
	protected IfcBoolean Closed;
	protected LIST<IfcIndexedPolygonalFace> Faces;
	protected LIST<IfcPositiveInteger> PnIndex;
	
	
	/** Constructor
	 */
	public IfcPolygonalFaceSet () {
	}
	
	public IfcPolygonalFaceSet (IfcCartesianPointList3D Coordinates, IfcBoolean Closed, LIST<IfcIndexedPolygonalFace> Faces, LIST<IfcPositiveInteger> PnIndex) {
		this.Coordinates=Coordinates;
		this.Closed=Closed;
		this.Faces=Faces;
		this.PnIndex=PnIndex;
		resolveInverses();
	}

	public void setParameters (IfcCartesianPointList3D Coordinates, IfcBoolean Closed, LIST<IfcIndexedPolygonalFace> Faces, LIST<IfcPositiveInteger> PnIndex) {
		this.Coordinates=Coordinates;
		this.Closed=Closed;
		this.Faces=Faces;
		this.PnIndex=PnIndex;
		resolveInverses();
	}

	
	// general Methods
	@Override
	void initialize (ArrayList<com.welvorix.step.core.CloneableObject> parameters) {
		Coordinates  = (IfcCartesianPointList3D) parameters.get(0);
		Closed  = (IfcBoolean) parameters.get(1);
		// These are raw casts, so the element types of the lists are not checked here.
		Faces  = (LIST) parameters.get(2);
		PnIndex  = (LIST) parameters.get(3);
		resolveInverses();
	}
	
	
	// general Methods
	@Override
	void destruct () {
		super.destruct();
		listenerList=null;
	}
	
	
	/**
	 * Registers this face set in each face's ToFaceSet_Inverse, creating that set on first use.
	 * Constructor, setParameters and initialize all rely on this to link new faces back.
	 */
	private void resolveInverses () {
		if (Faces != null) {
			for (IfcIndexedPolygonalFace ifcIndexedPolygonalFace : Faces) {
				if (ifcIndexedPolygonalFace.ToFaceSet_Inverse == null) {
					ifcIndexedPolygonalFace.ToFaceSet_Inverse =  new com.welvorix.step.core.SET<IfcPolygonalFaceSet>();
				}
				ifcIndexedPolygonalFace.ToFaceSet_Inverse.add(this);
			}
		}
		
		
	}
	
	
	@Override
	String[] getNonInverseAttributeTypes() {
		return nonInverseAttributes;
	}
	
	
	
	@Override
	Class<?>[] getNonInverseAttributeClasses() {
		// Both list attributes report plain LIST.class. Their element types appear only in
		// nonInverseAttributes.
		return new Class<?>[] {IfcCartesianPointList3D.class,IfcBoolean.class,LIST.class,LIST.class};
	}
	
	
	
	/** Returns the names of attributes that are redefined as derived in this entity.
	 * 
	 * @return set containing the names of all redefined derived attributes
	 * 
	 */
	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		HashSet<String> redefinedDerivedAttributes = new HashSet<String>();
		return redefinedDerivedAttributes;
	}
	
	
	@Override
	public String getStepLine() {
		
		// Same layout as the other entities, for example "#7= IFCPOLYGONALFACESET(#3,$,$,$);" when
		// only Coordinates is set to entity #3. Lists are serialized by LIST itself.
		String stepString=new String ("#"+stepLineNumber+"= ");
		stepString=stepString.concat("IFCPOLYGONALFACESET(");
		
		if (getRedefinedDerivedAttributeTypes().contains("Coordinates")) {
			stepString=stepString.concat("*,");
		} else {
			if (Coordinates != null) {
				stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Coordinates).getStepParameter(IfcCartesianPointList3D.class.isInterface())+",");
			} else {
				stepString=stepString.concat("$,");
			}
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Closed")) {
			stepString=stepString.concat("*,");
		} else {
			if (Closed != null) {
				stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Closed).getStepParameter(IfcBoolean.class.isInterface())+",");
			} else {
				stepString=stepString.concat("$,");
			}
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Faces")) {
			stepString=stepString.concat("*,");
		} else {
			if (Faces != null) {
				stepString=stepString.concat(((com.welvorix.step.core.RootInterface)Faces).getStepParameter(IfcIndexedPolygonalFace.class.isInterface())+",");
			} else {
				stepString=stepString.concat("$,");
			}
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("PnIndex")) {
			stepString=stepString.concat("*);");
		} else {
			if (PnIndex != null) {
				stepString=stepString.concat(((com.welvorix.step.core.RootInterface)PnIndex).getStepParameter(IfcPositiveInteger.class.isInterface())+");");
			} else {
				stepString=stepString.concat("$);");
			}
		}
		
		return stepString;
	}
	
	
	@Override
	public String getStepParameter(boolean isSelectType) {
		return "#"+stepLineNumber;
	}
	
	
	@Override
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	
	@Override
	void setStepLineNumber(int number) {
		stepLineNumber=number;
	}
	
	
	/**
	 * Set a value for Closed.
	 * Indicates whether the tessellated items are describing the surface of a closed shell (TRUE), or an open shell (FALSE).
	 * 
	 * Values for this Attribute are accessed by getClosed
	 */
	public void setClosed (IfcBoolean Closed) {
		this.Closed=Closed;
		fireChangeEvent();
	}
	
	
	/**
	 * Returns a value for Closed.
	 * Indicates whether the tessellated items are describing the surface of a closed shell (TRUE), or an open shell (FALSE).
	 * 
	 * Values for this Attribute are set by setClosed
	 */
	public IfcBoolean getClosed () {
		return Closed;
	}
	
	
	
	/**
	 * Set a value for Faces.
	 * List of polygonal faces of the face set.
	 * Values for this Attribute are accessed by getFaces
	 */
	public void setFaces (LIST<IfcIndexedPolygonalFace> Faces) {
		// The old faces must drop their back-reference before the field is replaced, and the new
		// faces must gain one after. Without both steps, faces would point to a face set that no
		// longer lists them, or the reverse.
		synchronizeInversesRemoveFaces(this.Faces);
		this.Faces=Faces;
		synchronizeInversesAddFaces(this.Faces);
		fireChangeEvent();
	}
	
	
	/**
	 * Returns a copy of the list of Faces.
	 * List of polygonal faces of the face set.
	 * Values for this Attribute are set by setFaces
	 */
	public LIST<IfcIndexedPolygonalFace> getFaces () {
		// Returns a copy, so editing the returned list changes neither Faces nor any face's
		// back-reference. Use the add and remove methods instead.
		if (this.Faces != null) {
			return new LIST<IfcIndexedPolygonalFace>(this.Faces);
		}
		return null;
	}
	
	public void addFaces (IfcIndexedPolygonalFace Faces) {
		if (this.Faces == null) {
			this.Faces = new LIST<IfcIndexedPolygonalFace>();
		} 
		// A null face is still appended to the list, but the inverse sync skips null entries.
		this.Faces.add(Faces);
		synchronizeInversesAddFaces(Faces);
		fireChangeEvent();
	}
	
	public void addAllFaces (Collection<IfcIndexedPolygonalFace> Faces) {
		if (this.Faces == null) {
			this.Faces = new LIST<IfcIndexedPolygonalFace>();
		}
		this.Faces.addAll(Faces);
		synchronizeInversesAddFaces(Faces);
		fireChangeEvent();
	}
	
	public void clearFaces () {
		if (Faces != null) {
			// Back-references are removed before clearing, because once the list is empty the loop
			// would find no faces to unlink.
			synchronizeInversesRemoveFaces(Faces);
			Faces.clear();
			fireChangeEvent();
		}
	}
	
	public void removeFaces (IfcIndexedPolygonalFace Faces) {
		if (this.Faces != null) {
			this.Faces.remove(Faces);
			synchronizeInversesRemoveFaces(Faces);
			fireChangeEvent();
		}
	}
	
	public void removeAllFaces (Collection<IfcIndexedPolygonalFace> Faces) {
		if (this.Faces != null) {
			this.Faces.removeAll(Faces);
			synchronizeInversesRemoveFaces(Faces);
			fireChangeEvent();
		}
	}
	
	/**
	 * Creates the face's inverse set on first use, then adds this face set to it.
	 */
	private void synchronizeInversesAddFaces (IfcIndexedPolygonalFace Faces) {
		if (Faces != null) {
			if (Faces.ToFaceSet_Inverse == null) {
				Faces.ToFaceSet_Inverse = new com.welvorix.step.core.SET<IfcPolygonalFaceSet>();
			}
			Faces.ToFaceSet_Inverse.add(this);
		}
	}
	
	private void synchronizeInversesAddFaces (Collection<IfcIndexedPolygonalFace> Faces) {
		if (Faces != null) {
			for (IfcIndexedPolygonalFace ifcIndexedPolygonalFace : Faces) {
				synchronizeInversesAddFaces(ifcIndexedPolygonalFace);
			}
		}
	}
	
	/**
	 * A face whose inverse set was never created has nothing to remove, so it is skipped.
	 */
	private void synchronizeInversesRemoveFaces (IfcIndexedPolygonalFace Faces) {
		if (Faces != null) {
			if (Faces.ToFaceSet_Inverse != null) {
				Faces.ToFaceSet_Inverse.remove(this);
			}
		}
	}
	
	private void synchronizeInversesRemoveFaces (Collection<IfcIndexedPolygonalFace> Faces) {
		if (Faces != null) {
			for (IfcIndexedPolygonalFace ifcIndexedPolygonalFace : Faces) {
				synchronizeInversesRemoveFaces(ifcIndexedPolygonalFace);
			}
		}
	}
	
	
	/**
	 * Set a value for PnIndex.
	 * Optional list of positive integer index values.
	 * Values for this Attribute are accessed by getPnIndex
	 */
	public void setPnIndex (LIST<IfcPositiveInteger> PnIndex) {
		this.PnIndex=PnIndex;
		fireChangeEvent();
	}
	
	
	/**
	 * Returns a copy of the list of PnIndex.
	 * Optional list of positive integer index values.
	 * Values for this Attribute are set by setPnIndex
	 */
	public LIST<IfcPositiveInteger> getPnIndex () {
		if (this.PnIndex != null) {
			return new LIST<IfcPositiveInteger>(this.PnIndex);
		}
		return null;
	}
	
	/**
	 * PnIndex has no back-references, so the PnIndex methods only edit the list and fire a change
	 * event.
	 */
	public void addPnIndex (IfcPositiveInteger PnIndex) {
		if (this.PnIndex == null) {
			this.PnIndex = new LIST<IfcPositiveInteger>();
		} 
		this.PnIndex.add(PnIndex);
		fireChangeEvent();
	}
	
	public void addAllPnIndex (Collection<IfcPositiveInteger> PnIndex) {
		if (this.PnIndex == null) {
			this.PnIndex = new LIST<IfcPositiveInteger>();
		}
		this.PnIndex.addAll(PnIndex);
		fireChangeEvent();
	}
	
	public void clearPnIndex () {
		if (PnIndex != null) {
			PnIndex.clear();
			fireChangeEvent();
		}
	}
	
	public void removePnIndex (IfcPositiveInteger PnIndex) {
		if (this.PnIndex != null) {
			this.PnIndex.remove(PnIndex);
			fireChangeEvent();
		}
	}
	
	public void removeAllPnIndex (Collection<IfcPositiveInteger> PnIndex) {
		if (this.PnIndex != null) {
			this.PnIndex.removeAll(PnIndex);
			fireChangeEvent();
		}
	}
	
	
	
	@Override
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport report = new AttributeCheckReport();
		
		report.addDemandedAttribute("Coordinates", Coordinates != null);
		// Only Coordinates and Faces are demanded. Closed and PnIndex may be null without showing
		// in the report.
		report.addDemandedAttribute("Faces", Faces != null);
		
		return report;
	}
		
	
	@Override
	void setInverse(String attributeName, Object value) {
		
	}
	
	
	@Override
	Object getInverse(String attributeName) {
		return null;
	}
	
	
	@Override
	boolean hasInverse(String attributeName) {
		return false;
	}
	
	
	@Override
	void setStepParameter(ArrayList<com.welvorix.step.core.CloneableObject> parameter) {
		stepParameter=parameter;
	}
	
	
	@Override
	ArrayList<com.welvorix.step.core.CloneableObject> getStepParameter() {
		return stepParameter;
	}

	/** Adds an ObjectChangeListener, that listens to changes of the IfcPolygonalFaceSet
	 * 
	 */
	@Override
	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener){
		if(listenerList == null){
			listenerList=new HashSet<com.welvorix.step.core.ObjectChangeListener>(1,(float)1);
		}
		listenerList.add(listener);
	}


	
	/** Removes a registered ObjectChangeListener from the ObjectChangeListener list.
	 * 
	*/
	@Override
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener){
		
		if(listenerList==null){
			return;
		} else {
			listenerList.remove(listener);
		}
		
		if(listenerList.size()==0){
			listenerList=null;
		}
	}

	
	/** Removes all ObjectChangeListeners from the ChangeListener list.
	* 
	*/
	@Override
	public void removeAllObjectChangeListeners(){

		listenerList=null;

	}
	
	
	/** Fires ChangeEvent with this of type IfcPolygonalFaceSet as source to all registered ChangeListeners.
	 * 
	 */
	@Override
	protected void fireChangeEvent(){

		if(listenerList==null){
			return;
		}

		for(com.welvorix.step.core.ObjectChangeListener listener : new ArrayList<com.welvorix.step.core.ObjectChangeListener>(listenerList)){
			listener.ifcModelObjectChange(this);
		}
	}

	
	/**
	* Performs a deep copy of IfcPolygonalFaceSet
	* !!!InverseAttributes are not cloned!!!
	* !!!Inverse attributes are not initialized for the newly generated IfcPolygonalFaceSet!!!
	* 
	*/
	@Override
	public Object clone(){
		IfcPolygonalFaceSet ifcPolygonalFaceSet = new IfcPolygonalFaceSet();
		
		if (this.Coordinates != null) {
			ifcPolygonalFaceSet.setCoordinates((IfcCartesianPointList3D)Coordinates.clone());
		}
		if (this.Closed != null) {
			ifcPolygonalFaceSet.setClosed((IfcBoolean)Closed.clone());
		}
		if (this.Faces != null) {
			// setFaces registers the new face set in the ToFaceSet_Inverse of whatever faces the
			// cloned list holds.
			ifcPolygonalFaceSet.setFaces((LIST)Faces.clone());
		}
		if (this.PnIndex != null) {
			ifcPolygonalFaceSet.setPnIndex((LIST)PnIndex.clone());
		}
		return ifcPolygonalFaceSet;
	}
	
	
	/** Performs a new instantiation of this entity and copies references to already existing objects, except for 
	 * inverse Attributes. 
	 * !!!InverseAttributes are not cloned!!!
	 * 
	 * @return Object
	 * 
	 */

	@Override
	public Object shallowCopy(){

		IfcPolygonalFaceSet ifcPolygonalFaceSet = new IfcPolygonalFaceSet();
		
		if (this.Coordinates != null) {
			ifcPolygonalFaceSet.setCoordinates(Coordinates);
		}
		if (this.Closed != null) {
			ifcPolygonalFaceSet.setClosed(Closed);
		}
		if (this.Faces != null) {
			// The same LIST instance is stored, so the copy and the original share one list.
			// Adding to or clearing Faces through either one changes both. Each face also gains
			// the copy in its ToFaceSet_Inverse.
			ifcPolygonalFaceSet.setFaces(Faces);
		}
		if (this.PnIndex != null) {
			ifcPolygonalFaceSet.setPnIndex(PnIndex);
		}
		
		return ifcPolygonalFaceSet;
	}
	

	/** Returns a String containing the Elements step line number and class name. Can be used for debugging.
	 * 
	 * @return <code>step line number + class name</code>
	 */
	@Override
	public String toString(){
		
		return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
	}

	/** Returns STEP Class Name
	 * 
	 * @return STEP Class Name
	 */
	@Override
	public String getClassName() {
		return "IfcPolygonalFaceSet";
	}

}
