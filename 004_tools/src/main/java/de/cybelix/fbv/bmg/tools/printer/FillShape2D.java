package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Shape;

/**
 * Something that supplies a finished outline; PaintSpooler2D always fills it, whatever the current
 * draw or fill mode.
 */
public interface FillShape2D {

	public Shape getShape();
	
}
