/*
 * Represents a solid made by sweeping a profile around an axis through an angle, and reads and
 * writes it as one STEP entity line. Values come in through the constructor, setParameters or the
 * parser's positional initialize, and getStepLine writes them back in the same order. The
 * single-attribute setters notify listeners, which are kept in a set created lazily. clone copies
 * every attribute through its own clone, while shallowCopy shares the same attribute objects.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * SweptArea and Position are inherited from IfcSweptAreaSolid, so they come first in every
 * attribute order here.
 */
public class IfcRevolvedAreaSolid extends IfcSweptAreaSolid implements ClassInterface
	{
	/**
	 * Order must match initialize's parameter indices, getNonInverseAttributeClasses and the
	 * attribute order written by getStepLine. The derived AxisLine is not an attribute here.
	 */
	private static final String[] nonInverseAttributes = {
	"IfcProfileDef", "IfcAxis2Placement3D", "IfcAxis1Placement", "IfcPlaneAngleMeasure"
		};

		/**
		 * Only stored by setStepParameter and returned by the no-argument getStepParameter.
		 */
		private ArrayList<CloneableObject> stepParameter = null;
		/**
		 * Stays null while there are no listeners, which is why every method that uses it checks
		 * for null first.
		 */
		private HashSet<ObjectChangeListener> listenerList = null;
		
	/**
	 * Serves as the "#n" id in getStepLine, getStepParameter and toString, and stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;

	/**
	* Axis about which revolution will take place.
	*/
	protected IfcAxis1Placement Axis;

	/**
	* The angle through which the sweep will be made, measured from the plane of the swept area.
	*/
	protected IfcPlaneAngleMeasure Angle;
	

	public IfcRevolvedAreaSolid()
			{
			}

	public IfcRevolvedAreaSolid(IfcProfileDef SweptArea, IfcAxis2Placement3D Position,
			IfcAxis1Placement Axis, IfcPlaneAngleMeasure Angle)
			{
			// Fields are assigned directly, so no change event fires here, unlike the setters.
			this.SweptArea = SweptArea;
			this.Position = Position;
			this.Axis = Axis;
			this.Angle = Angle;

			resolveInverses();
			}

	/**
	* This method can be used to set all attributes of IfcRevolvedAreaSolid. 
	*/
	public void setParameters(IfcProfileDef SweptArea, IfcAxis2Placement3D Position,
			IfcAxis1Placement Axis, IfcPlaneAngleMeasure Angle)
			{
			// These direct assignments fire no change event, so listeners are not told about a
			// bulk update, unlike with setAxis or setAngle.
			this.SweptArea = SweptArea;
			this.Position = Position;
			this.Axis = Axis;
			this.Angle = Angle;

			resolveInverses();
			}

	void initialize(ArrayList<CloneableObject> parameters)
			{
			// Expects at least four entries in STEP attribute order. Fewer entries throws
			// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
			SweptArea = (IfcProfileDef) parameters.get(0);
			Position = (IfcAxis2Placement3D) parameters.get(1);
			Axis = (IfcAxis1Placement) parameters.get(2);
			Angle = (IfcPlaneAngleMeasure) parameters.get(3);

			resolveInverses();
			}

	void destruct()
			{
			super.destruct();
			
			listenerList= null;
			}
	
	/**
	 * Has no body, yet the constructor, setParameters and initialize all end by calling it.
	 */
	private void resolveInverses()
			{
			}

	String[] getNonInverseAttributeTypes()
			{
			return nonInverseAttributes;
			}

	Class<?>[] getNonInverseAttributeClasses()
			{
			return new Class[]{
			IfcProfileDef.class, IfcAxis2Placement3D.class, IfcAxis1Placement.class,
			IfcPlaneAngleMeasure.class
				};
			}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
			{
			// Returns a new, empty set on each call, so no attribute takes the "*" branch in
			// getStepLine unless a subclass overrides this method.
			HashSet<String> redefinedDerivedAttributes= new HashSet<String>();
			
			return redefinedDerivedAttributes;
			}

	public String getStepLine()
			{
			// Example: with step line 12 and every attribute null, the result is "#12=
			// IFCREVOLVEDAREASOLID($,$,$,$);".
			String stepString= new String( "#" + stepLineNumber + "= ");
			
			stepString= stepString.concat( "IFCREVOLVEDAREASOLID(" );

			// Each attribute writes "*" if it is a redefined derived attribute, its own parameter
			// text if set, and "$" if null. The cast requires every attribute object to implement
			// RootInterface.
			if( getRedefinedDerivedAttributeTypes().contains( "SweptArea" ) )
				stepString= stepString.concat( "*," );
			else if( SweptArea != null )
				stepString= stepString.concat( ((RootInterface)SweptArea).getStepParameter(IfcProfileDef.class.isInterface()) + "," );
			else
				stepString= stepString.concat( "$," );

			if( getRedefinedDerivedAttributeTypes().contains( "Position" ) )
				stepString= stepString.concat( "*," );
			else if( Position != null )
				stepString= stepString.concat( ((RootInterface)Position).getStepParameter(IfcAxis2Placement3D.class.isInterface()) + "," );
			else
				stepString= stepString.concat( "$," );

			if( getRedefinedDerivedAttributeTypes().contains( "Axis" ) )
				stepString= stepString.concat( "*," );
			else if( Axis != null )
				stepString= stepString.concat( ((RootInterface)Axis).getStepParameter(IfcAxis1Placement.class.isInterface()) + "," );
			else
				stepString= stepString.concat( "$," );

			// The last attribute closes the line with ");" instead of a comma.
			if( getRedefinedDerivedAttributeTypes().contains( "Angle" ) )
				stepString= stepString.concat( "*);" );
			else if( Angle != null )
				stepString= stepString.concat( ((RootInterface)Angle).getStepParameter(IfcPlaneAngleMeasure.class.isInterface()) + ");" );
			else
				stepString= stepString.concat( "$);" );

			return stepString;
			}

	/**
	 * Ignores the flag and returns the "#n" reference by which other entities' lines point to this
	 * one.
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
			stepLineNumber= number;
			}

	public void setAxis(IfcAxis1Placement Axis)
			{
			this.Axis= Axis;
			fireChangeEvent();
			}

	/**
	* Axis about which revolution will take place.
	*/
	public IfcAxis1Placement getAxis()
			{
			return Axis;
			}

	public void setAngle(IfcPlaneAngleMeasure Angle)
			{
			this.Angle= Angle;
			fireChangeEvent();
			}

	/**
	* The angle through which the sweep will be made, measured from the plane of the swept area.
	*/
	public IfcPlaneAngleMeasure getAngle()
			{
			return Angle;
			}

	AttributeCheckReport checkDemandedAttributes()
			{
			AttributeCheckReport report= new AttributeCheckReport();

			// Position is not reported, so a null placement still passes this check.
			report.addDemandedAttribute("SweptArea", SweptArea != null);
			report.addDemandedAttribute("Axis", Axis != null);
			report.addDemandedAttribute("Angle", Angle != null);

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
	
	
	public void addObjectChangeListener(ObjectChangeListener listener)
		{
		if( listenerList == null )
			listenerList= new HashSet<ObjectChangeListener>( 1 , 1 );
		
		listenerList.add( listener );
		}
	
	
	public void removeObjectChangeListener(ObjectChangeListener listener)
		{
		if( listenerList == null )
			return;
		
		listenerList.remove( listener );
		
		// Dropping the empty set lets fireChangeEvent return at its null check.
		if( listenerList.size() == 0)
			listenerList= null;
			
		}
	
	public void removeAllObjectChangeListeners()
		{
		listenerList= null;
		}
	
	
	protected void fireChangeEvent()
		{
		if( listenerList == null )
			return;

		// Iterating over a copy lets a listener add or remove listeners during notification
		// without a ConcurrentModificationException.
		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange( this );
		}
		
		
	public Object clone()
		{
		// The new object has no listeners, so its setters fire nothing, and null attributes stay
		// null.
		IfcRevolvedAreaSolid ifcRevolvedAreaSolid= new IfcRevolvedAreaSolid();
		
		if( SweptArea != null )
			ifcRevolvedAreaSolid.setSweptArea(((IfcProfileDef) (SweptArea.clone())));
	
		if( Position != null )
			ifcRevolvedAreaSolid.setPosition(((IfcAxis2Placement3D) (Position.clone())));
	
		if( Axis != null )
			ifcRevolvedAreaSolid.setAxis(((IfcAxis1Placement) (Axis.clone())));
	
		if( Angle != null )
			ifcRevolvedAreaSolid.setAngle(((IfcPlaneAngleMeasure) (Angle.clone())));
	
		return ifcRevolvedAreaSolid;
		}
		
	public Object shallowCopy()
		{
		// The copy shares the same attribute objects, so changing one of them is seen through both
		// objects.
		IfcRevolvedAreaSolid ifcRevolvedAreaSolid= new IfcRevolvedAreaSolid();
		
		if( SweptArea != null )
			ifcRevolvedAreaSolid.setSweptArea(SweptArea);
	
		if( Position != null )
			ifcRevolvedAreaSolid.setPosition(Position);
	
		if( Axis != null )
			ifcRevolvedAreaSolid.setAxis(Axis);
	
		if( Angle != null )
			ifcRevolvedAreaSolid.setAngle(Angle);
	
		return ifcRevolvedAreaSolid;
		}
		
		
		public String toString()
			{
			// Uses the runtime class name, giving for example "#12 IfcRevolvedAreaSolid", so a
			// subclass shows its own name.
			return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
			}
			
			
		public String getClassName()
			{
			// Returns this fixed name even when called on a subclass.
			return "IfcRevolvedAreaSolid";
			}

	/**
	 * This entity keeps no inverse attributes: setInverse ignores its input, getInverse returns
	 * null and hasInverse returns false for any name.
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

}
