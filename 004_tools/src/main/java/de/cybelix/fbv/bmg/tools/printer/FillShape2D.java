package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Shape;

/**
 * Something that supplies a finished outline; PaintSpooler2D fills it, whatever the current draw
 * or fill mode, except a PointShape, which follows the mode as a plain Shape does.
 */
public interface FillShape2D {

	public Shape getShape();
	
}
