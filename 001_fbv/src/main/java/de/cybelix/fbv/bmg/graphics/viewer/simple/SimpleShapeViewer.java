/*
 * SimpleShapeViewer merges every added shape into a single path and paints that path scaled to fit
 * the panel. paint applies the same centered, uniformly scaled, y-flipped transform as Map. It
 * then fills the path if a fill color is set and outlines it if a draw color is set.
 */
package de.cybelix.fbv.bmg.graphics.viewer.simple;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/**
 * A Viewer for Shapes
 *
 */
public class SimpleShapeViewer extends JPanel {

	private static final long serialVersionUID = 1L;
	
	Path2D path = null;
	/**
	 * Outlines default to black, and fills are off until a fill color is set.
	 */
	Color drawColor = Color.BLACK;
	Color fillColor = null;
	Stroke stroke = null;
	
	static double factor=0.96;

	/**
	 * This is the default constructor
	 */
	public SimpleShapeViewer() {
		super();
      	path = new Path2D.Double();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(280, 150);
		setLayout(null);
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		Graphics2D g2 = (Graphics2D)g;
		g2.transform(getTransform());
		// Filling comes before drawing, so the outline stays visible on top of the fill.
		if (fillColor != null) {
			g2.setColor(fillColor);
			g2.fill(path);	
		}
		if (drawColor != null) {
			g2.setColor(drawColor);
			// With a null stroke the graphics keeps its current stroke.
			if (stroke != null)
				g2.setStroke(stroke);
			g2.draw(path);			
		}
	}

	protected AffineTransform getTransform() {
		AffineTransform at = new AffineTransform();
		// Bounds cover all shapes appended so far; e.g. a 200 by 100 path in a 280 by 150 panel
		// scales by min(280*0.96/200, 150*0.96/100) = min(1.344, 1.44) = 1.344.
		try {
			Rectangle2D bounds = path.getBounds2D();
			  
			double centerWX = -bounds.getCenterX();
		    double centerWY = -bounds.getCenterY();
		      
		    Rectangle r = new Rectangle(getSize());      
		    
		    double scaleX  = r.getWidth() * factor / bounds.getWidth();
		    double scaleY  = r.getHeight() * factor / bounds.getHeight();
		    double scale   = Math.min(scaleX, scaleY);
		      
		    scaleX   =  scale;
		    scaleY   = -scale;
		      
		    double centerDX = r.getCenterX();
		    double centerDY = r.getCenterY();
		      
		    at.translate(centerDX, centerDY);
		    at.scale(scaleX, scaleY);
		    at.translate(centerWX, centerWY);
		    
		    return at;
		} catch (Exception e) {
			return at;
		}
	}
	
	
	public void add(Shape shape) {
		// Appending with connect set to false keeps each shape a separate subpath instead of
		// joining it to the previous one.
		path.append(shape, false);
		this.repaint();
	}

	public void setDrawColor(Color drawColor) {
	  this.drawColor = drawColor;
	}
	
	public void setFillColor(Color fillColor) {
	  this.fillColor = fillColor;
	}

	public void setStroke(Stroke stroke) {
	  this.stroke = stroke;
	}
}
