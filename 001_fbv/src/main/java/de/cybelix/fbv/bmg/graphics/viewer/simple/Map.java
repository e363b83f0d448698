/*
 * Map is a Swing panel that holds an ordered list of layers and paints them scaled to fit the
 * panel. Painting first builds one world-to-device transform, from the window rectangle if one is
 * set or else from the union of all layer bounds. It then walks the layers in list order, so later
 * layers paint over earlier ones. Each visible layer supplies styled shape groups, which are
 * outlined or filled with their own color and stroke or with the class defaults.
 */
package de.cybelix.fbv.bmg.graphics.viewer.simple;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The purpose of the simple Map class is to store shapes and draw
 * them to a screen or something with similar functionality.
 */
public class Map extends JPanel {
	private static final long serialVersionUID = 1L;
	
        public static final Color DRAWCOLOR = Color.BLACK;
        public static final Color FILLCOLOR = Color.GRAY;
        public static final Stroke STROKE = new BasicStroke();
        public static final Paint PAINT = FILLCOLOR;
        
        /**
         * Fraction of the panel the content may use on its limiting axis; 0.96 leaves a 2% margin
         * on each side.
         */
        public static double factor = 0.96;        

	List<Layer> list = new ArrayList<Layer>();

	/**
	 * When non-null, this rectangle replaces the layers' combined bounds as the visible world
	 * area.
	 */
	Rectangle2D window = null;
	
	public int numLayers() {
		return list.size();
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}

	public boolean contains(Layer o) {
		return list.contains(o);
	}

	public boolean add(Layer e) {
		boolean result = list.add(e);
		repaint();
		return result;
	}

	public boolean remove(Layer o) {
		return list.remove(o);
	}

	public void clear() {
	  list.clear();
	}

	public Layer get(int index) {
	  return list.get(index);
	}

	public Layer set(int index, Layer element) {
	  Layer result = list.set(index, element);
	  repaint();
	  return result;
	}

	public void add(int index, Layer element) {
	  list.add(index, element);
	  repaint();
	}

	public Layer removeLayer(int index) {
	  Layer result = list.remove(index);
	  repaint();
	  return result;
	}

	public int indexOf(Layer o) {
	  return list.indexOf(o);
	}

	public int lastIndexOf(Layer o) {
	  return list.lastIndexOf(o);
	}

	@Override
	public void paint(Graphics g) {
	  // JPanel clears the background before the transformed shapes are painted over it.
	  super.paint(g);
	  Graphics2D g2 = (Graphics2D)g;
	  g2.transform(getTransform());
          
	  // Layers are painted in index order, so a higher index ends up on top.
	  for (int i = 0; i < list.size(); i++) {
	    if (list.get(i).isVisible()) {
	    	StyledShapes[] stshapes = list.get(i).getStyledShapes();
                if ( stshapes == null ) continue;
                for ( int j = 0; j < stshapes.length; j++ ) {
                    // A group flagged for drawing is only outlined, even if it is also flagged for
                    // filling, because the fill branch is an else.
                    if ( stshapes[j].isDraw() ) {
                        Color color = stshapes[j].getColor();
                        Stroke stroke = stshapes[j].getStroke();
                        if ( color == null ) color = DRAWCOLOR;
                        if ( stroke == null ) stroke = Map.STROKE;
                        g2.setColor(color);
                        g2.setStroke(stroke);
                        Shape[] shapes = stshapes[j].getShapes();
                        for (int k = 0; k < shapes.length; k++) {
                            g2.draw(shapes[k]);
                        }
                    } else if ( stshapes[j].isFill() ) {
                        // Filling uses only the color; the stroke of a fill group is ignored here.
                        Color color = stshapes[j].getColor();
                        if ( color == null ) color = FILLCOLOR;
                        g2.setColor(color);
                        Shape[] shapes = stshapes[j].getShapes();
                        for (int k = 0; k < shapes.length; k++) {
                            g2.fill(shapes[k]);
                        }                        
                    }
                }
	    }
	  }
	}

	/**
	 * In the case of a completely empty map, the transform is the neutral element.
	 */
	protected AffineTransform getTransform() {
	  if (list.isEmpty())
	    return new AffineTransform();
	  if ( window == null )
		return getTransform(getBounds2D(), new Rectangle(getSize()));
    	  else
    		return getTransform(window, new Rectangle(getSize()));
	}

	/**
	 * Scales uniformly by the smaller axis ratio and negates y so world y grows upward; e.g. world
	 * 0..100 by 0..50 into a 200 by 100 panel gives min(200*0.96/100, 100*0.96/50) = 1.92, and
	 * world center (50,25) lands on pixel (100,50).
	 */
	protected AffineTransform getTransform(Rectangle2D world, Rectangle device) {
	  AffineTransform at = new AffineTransform();
	  
	  double centerWX = -world.getCenterX();
      double centerWY = -world.getCenterY();
      
      double scaleX  = device.getWidth() * factor / world.getWidth();
      double scaleY  = device.getHeight() * factor / world.getHeight();
      double scale   = Math.min(scaleX, scaleY);
      
      scaleX   =  scale;
      scaleY   = -scale;      
      
      double centerDX = device.getCenterX();
      double centerDY = device.getCenterY();

      // The last transform call acts first on a point: move the world center to the origin, then
      // scale and flip, then move to the device center.
      at.translate(centerDX, centerDY);
      
      at.scale(scaleX, scaleY);

      at.translate(centerWX, centerWY);	  
      
	  return at;
	}

	/**
	 * Unions the bounds of every layer by appending them to one path; layers that return null
	 * bounds are skipped.
	 */
	protected Rectangle2D getBounds2D() {
	  Path2D path = new Path2D.Double();
      Rectangle2D bounds = null;
      for (int i = 0; i < list.size(); i++) {
      	Shape bnd = list.get(i).getBounds2D();
      	if ( bnd != null )
			path.append(bnd, false);
      }
	  
	  bounds = path.getBounds2D();
	  return bounds;
	}
}
