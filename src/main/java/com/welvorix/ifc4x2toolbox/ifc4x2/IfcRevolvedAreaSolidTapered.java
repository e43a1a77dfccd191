package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcRevolvedAreaSolidTapered extends IfcRevolvedAreaSolid implements ClassInterface
	{
	/**
	 * Order must match initialize's parameter indices, getNonInverseAttributeClasses and the
	 * attribute order written by getStepLine. EndSweptArea is last, and its type repeats
	 * SweptArea's.
	 */
	private static final String[] nonInverseAttributes = {
	"IfcProfileDef", "IfcAxis2Placement3D", "IfcAxis1Placement", "IfcPlaneAngleMeasure",
	"IfcProfileDef"
		};

		private ArrayList<CloneableObject> stepParameter = null;
		private HashSet<ObjectChangeListener> listenerList = null;
		
	protected int stepLineNumber;

	/**
	* <table border="1">
	* <tr>
	* <td>EndSweptArea</td>
	* <td>The area to which the SweptArea attribute (at the beginning of the sweep, start parameter
	* of the axes angle) is to be tapered. It must have the same profile type (IfcProfileTypeEnum)
	* as the SweptArea. Further, a one to one correspondence between the points defining the curves
	* of the start profile and the end profile shall be given. One to one correspondence means that
	* the first point of the start profile corresponds to the first point of the end profile, the
	* second to the second, etc. In case of points defined as IfcCartesianPointList2D or
	* IfcCartesianPointList3D, one to one correspondence is by default.</td>
	* </tr>
	* </table>
	*/
	protected IfcProfileDef EndSweptArea;
	

	public IfcRevolvedAreaSolidTapered()
			{
			}

	public IfcRevolvedAreaSolidTapered(IfcProfileDef SweptArea, IfcAxis2Placement3D Position,
			IfcAxis1Placement Axis, IfcPlaneAngleMeasure Angle, IfcProfileDef EndSweptArea)
			{
			// Fields are assigned directly, so no change event fires here, unlike setEndSweptArea.
			this.SweptArea = SweptArea;
			this.Position = Position;
			this.Axis = Axis;
			this.Angle = Angle;

			this.EndSweptArea = EndSweptArea;

			resolveInverses();
			}

	/**
	* This method can be used to set all attributes of IfcRevolvedAreaSolidTapered. 
	*/
	public void setParameters(IfcProfileDef SweptArea, IfcAxis2Placement3D Position,
			IfcAxis1Placement Axis, IfcPlaneAngleMeasure Angle, IfcProfileDef EndSweptArea)
			{
			this.SweptArea = SweptArea;
			this.Position = Position;
			this.Axis = Axis;
			this.Angle = Angle;

			this.EndSweptArea = EndSweptArea;

			resolveInverses();
			}

	void initialize(ArrayList<CloneableObject> parameters)
			{
			// Expects at least five entries in STEP attribute order. Fewer entries throws
			// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
			SweptArea = (IfcProfileDef) parameters.get(0);
			Position = (IfcAxis2Placement3D) parameters.get(1);
			Axis = (IfcAxis1Placement) parameters.get(2);
			Angle = (IfcPlaneAngleMeasure) parameters.get(3);

			EndSweptArea = (IfcProfileDef) parameters.get(4);

			resolveInverses();
			}

	void destruct()
			{
			super.destruct();
			
			// The superclass is torn down first, then listeners are dropped so no further events
			// reach them.
			listenerList= null;
			}
	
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
			IfcPlaneAngleMeasure.class,
			IfcProfileDef.class
				};
			}

	protected HashSet<String> getRedefinedDerivedAttributeTypes()
			{
			HashSet<String> redefinedDerivedAttributes= new HashSet<String>();
			
			return redefinedDerivedAttributes;
			}

	public String getStepLine()
			{
			// Example: with step line 12 and every attribute null, the result is "#12=
			// IFCREVOLVEDAREASOLIDTAPERED($,$,$,$,$);".
			String stepString= new String( "#" + stepLineNumber + "= ");
			
			stepString= stepString.concat( "IFCREVOLVEDAREASOLIDTAPERED(" );

			// "*" marks a redefined derived attribute and "$" marks a null one. This class returns
			// an empty set, so "*" can only come from a subclass override.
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

			if( getRedefinedDerivedAttributeTypes().contains( "Angle" ) )
				stepString= stepString.concat( "*," );
			else if( Angle != null )
				stepString= stepString.concat( ((RootInterface)Angle).getStepParameter(IfcPlaneAngleMeasure.class.isInterface()) + "," );
			else
				stepString= stepString.concat( "$," );

			// As the last attribute, it closes the record with ");" instead of a trailing comma.
			if( getRedefinedDerivedAttributeTypes().contains( "EndSweptArea" ) )
				stepString= stepString.concat( "*);" );
			else if( EndSweptArea != null )
				stepString= stepString.concat( ((RootInterface)EndSweptArea).getStepParameter(IfcProfileDef.class.isInterface()) + ");" );
			else
				stepString= stepString.concat( "$);" );

			return stepString;
			}

	/**
	 * Other records always reference this entity as "#n", whatever isSelectType is.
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

	public void setEndSweptArea(IfcProfileDef EndSweptArea)
			{
			this.EndSweptArea= EndSweptArea;
			// Notifies listeners only after the field has been updated.
			fireChangeEvent();
			}

	/**
	* The area to which the SweptArea attribute (at the beginning of the sweep, start parameter of
	* the axes angle) is to be tapered. It must have the same profile type (IfcProfileTypeEnum) as
	* the SweptArea. Further, a one to one correspondence between the points defining the curves of
	* the start profile and the end profile shall be given. One to one correspondence means that the
	* first point of the start profile corresponds to the first point of the end profile, the second
	* to the second, etc. In case of points defined as IfcCartesianPointList2D or
	* IfcCartesianPointList3D, one to one correspondence is by default.
	*/
	public IfcProfileDef getEndSweptArea()
			{
			return EndSweptArea;
			}

	AttributeCheckReport checkDemandedAttributes()
			{
			AttributeCheckReport report= new AttributeCheckReport();

			report.addDemandedAttribute("SweptArea", SweptArea != null);
			// Position is not demanded, so a null Position passes this check and is written as
			// "$".
			report.addDemandedAttribute("Axis", Axis != null);
			report.addDemandedAttribute("Angle", Angle != null);
			report.addDemandedAttribute("EndSweptArea", EndSweptArea != null);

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
		
		// Dropping the empty set frees it and lets fireChangeEvent return early.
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

		for(ObjectChangeListener listener: new ArrayList<ObjectChangeListener>(listenerList))
			listener.ifcModelObjectChange( this );
		}
		
		
	public Object clone()
		{
		// Each attribute is cloned. Listeners and the step line number are not copied, so the copy
		// starts at line number 0.
		IfcRevolvedAreaSolidTapered ifcRevolvedAreaSolidTapered= new IfcRevolvedAreaSolidTapered();
		
		if( SweptArea != null )
			ifcRevolvedAreaSolidTapered.setSweptArea(((IfcProfileDef) (SweptArea.clone())));
	
		if( Position != null )
			ifcRevolvedAreaSolidTapered.setPosition(((IfcAxis2Placement3D) (Position.clone())));
	
		if( Axis != null )
			ifcRevolvedAreaSolidTapered.setAxis(((IfcAxis1Placement) (Axis.clone())));
	
		if( Angle != null )
			ifcRevolvedAreaSolidTapered.setAngle(((IfcPlaneAngleMeasure) (Angle.clone())));
	
		if( EndSweptArea != null )
			ifcRevolvedAreaSolidTapered.setEndSweptArea(((IfcProfileDef) (EndSweptArea.clone())));
	
		return ifcRevolvedAreaSolidTapered;
		}
		
	public Object shallowCopy()
		{
		// The copy shares the same attribute objects, so changing one of them affects both
		// entities.
		IfcRevolvedAreaSolidTapered ifcRevolvedAreaSolidTapered= new IfcRevolvedAreaSolidTapered();
		
		if( SweptArea != null )
			ifcRevolvedAreaSolidTapered.setSweptArea(SweptArea);
	
		if( Position != null )
			ifcRevolvedAreaSolidTapered.setPosition(Position);
	
		if( Axis != null )
			ifcRevolvedAreaSolidTapered.setAxis(Axis);
	
		if( Angle != null )
			ifcRevolvedAreaSolidTapered.setAngle(Angle);
	
		if( EndSweptArea != null )
			ifcRevolvedAreaSolidTapered.setEndSweptArea(EndSweptArea);
	
		return ifcRevolvedAreaSolidTapered;
		}
		
		
		public String toString()
			{
			return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
			}
			
			
		public String getClassName()
			{
			return "IfcRevolvedAreaSolidTapered";
			}

	/**
	 * This entity has no inverse attributes. Sets are ignored, gets return null and hasInverse is
	 * always false.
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
