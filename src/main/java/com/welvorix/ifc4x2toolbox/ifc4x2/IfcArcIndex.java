/*
 * Wraps a LIST of positive integers as the arc index type, usable wherever a segment index select
 * is expected.
 */
package com.welvorix.ifc4x2toolbox.ifc4x2;

import com.welvorix.step.core.LIST;
import com.welvorix.step.core.TypeInterface;

public class IfcArcIndex extends LIST<IfcPositiveInteger> implements TypeInterface, IfcSegmentIndexSelect {

  private static final long serialVersionUID = 100L;

  public IfcArcIndex() {
  }

  public IfcArcIndex(IfcArcIndex value) {
    super(value);
  }

  public void setValue(Object value) {
    super.setValue((LIST)value);
  }

  /**
   * Fills a fresh instance from the copy that super.clone returns, so the result is an IfcArcIndex
   * rather than a plain LIST.
   */
  public Object clone() {
    IfcArcIndex ifcArcIndex = new IfcArcIndex();
    ifcArcIndex.setValue((Object)super.clone());
    return ifcArcIndex;
  }

  public String getClassName() {
    return "IfcArcIndex";
  }

  /**
   * A true flag wraps the list as IFCARCINDEX(...); otherwise only the list form is written.
   */
  public String getStepParameter(boolean isSelectType) {
    if(isSelectType)
      return new String("IFCARCINDEX(" + super.getStepParameter(false) + ")");
    else
      return super.getStepParameter(false);
  }
}
