/*
 * Wraps a double as a typed measure value that can be used wherever its two select interfaces are
 * expected. The constructors and setValue hand the number to DOUBLE, which holds it. clone
 * produces a copy with this subclass's type. getStepParameter writes either the bare number or the
 * number wrapped in the type keyword.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

@SuppressWarnings("serial")
public class IfcModulusOfLinearSubgradeReactionMeasure extends DOUBLE implements TypeInterface, IfcDerivedMeasureValue, IfcModulusOfTranslationalSubgradeReactionSelect
{
	public IfcModulusOfLinearSubgradeReactionMeasure()
	{
		// empty
	}

	public IfcModulusOfLinearSubgradeReactionMeasure(IfcModulusOfLinearSubgradeReactionMeasure value)
	{
		super(value);
	}

	public IfcModulusOfLinearSubgradeReactionMeasure(double value)
	{
		super(value);
	}

	public IfcModulusOfLinearSubgradeReactionMeasure(Number value)
	{
		super(value);
	}

	public void setValue(Object value)
	{
		// The cast means any argument that is not a DOUBLE throws ClassCastException before the
		// base setter runs.
		super.setValue((DOUBLE) value);
	}

	@Override
	public Object clone()
	{
		IfcModulusOfLinearSubgradeReactionMeasure value = new IfcModulusOfLinearSubgradeReactionMeasure();
		// super.clone() copies the base value, and setValue moves that value into a fresh
		// instance, so the result keeps this subclass's type instead of the base type.
		value.setValue((Object) super.clone());
		return value;
	}

	public String getClassName()
	{
		return "IfcModulusOfLinearSubgradeReactionMeasure";
	}

	@Override
	public String getStepParameter(boolean embedded)
	{
		// The base text is always requested non-embedded, so the keyword is added once, here, and
		// never twice.
		if (embedded)
			return new String("IFCMODULUSOFLINEARSUBGRADEREACTIONMEASURE(" + super.getStepParameter(false) + ")");
		else
			return super.getStepParameter(false);
	}
}
