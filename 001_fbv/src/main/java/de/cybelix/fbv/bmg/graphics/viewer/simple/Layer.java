package de.cybelix.fbv.bmg.graphics.viewer.simple;

import java.awt.geom.Rectangle2D;

/**
 * A layer is a collection of shapes
 *
 */
public interface Layer {
  /**
   * Returns the bounding box. Needed to calculate the transformation
   * matrix between world and device system.
   */
  Rectangle2D getBounds2D();

  /**
   * Returns an array of shapes to be drawn. Each element of the array
   * contain (private) information of how to draw the shapes.
   */
  StyledShapes[] getStyledShapes();

  /**
   * Indicates whether all shapes in the layer are to be drawn or not.
   */
  public boolean isVisible();
}
