package de.cybelix.fbv.bmg.graphics.viewer.simple;

import java.awt.Color;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * Shapes with the information of how to draw them: outlined and/or filled, in which color and with
 * which stroke. A null color or stroke leaves the choice to the Map.
 */
public class StyledShapes {

	/**
	 * Kept as given, not copied, so later changes by the caller to the array show here.
	 */
	Shape[] shapes = null;

	boolean draw = false;

	boolean fill = false;

	Color color = null;

	Stroke stroke = null;

	public StyledShapes(Shape[] shapes) {
		this.shapes = shapes;
	}

	/**
	 * Neither draw nor fill can be cleared once set.
	 */
	public void setDraw() {
		draw = true;
	}

	public void setFill() {
		fill = true;
	}

	public boolean isDraw() {
		return draw;
	}

	public boolean isFill() {
		return fill;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public Stroke getStroke() {
		return stroke;
	}

	public void setStroke(Stroke stroke) {
		this.stroke = stroke;
	}

	public Shape[] getShapes() {
		return shapes;
	}
}
