/*
 * Places a symbol outline at a point: getShape scales, rotates and moves the stored shape into a
 * new path on each call, leaving the symbol itself unchanged.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;

public class PointShape implements FillShape2D {

	/**
	 * Default symbol: a unit square centred on the origin.
	 */
	static Shape dummyShape = new Rectangle2D.Double(-0.5, -0.5, 1.0, 1.0); 
	Shape shape = null;

	double x;
	double y;
	double scaleX = 1;
	double scaleY = 1;
	double angle  = 0;

	public PointShape(double x, double y) {
		shape = dummyShape;
		this.x = x;
		this.y = y;
	}

	public PointShape(double x, double y, Shape shape) {
		this.shape = shape;
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

	public void setScale(double scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScaleX(double scale) {
		scaleX = scale;
	}
	
	public void setScaleY(double scale) {
		scaleY = scale;
	}

	public Shape getShape() {
		AffineTransform at = new AffineTransform();
		at.translate(x, y);
		at.scale(scaleX, scaleY);
		// AffineTransform concatenates, so points are rotated first, then scaled, then moved: the
		// default square at scale 5 and (10,20) becomes a 5×5 square centred on (10,20).
		at.rotate(-angle);
		PathIterator pi = shape.getPathIterator(at);
		Path2D path = new Path2D.Double();
		path.append(pi, false);
		return path;
	}

}
