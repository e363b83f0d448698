/*
 * ShapeLayer keeps an ordered list of shapes of one type and applies one shared style to all of
 * them: fill color, draw color, stroke and a visibility flag. Its bounds are the union of the
 * shapes' bounds, and getStyledShapes packs the whole list into at most two style groups for the
 * map to paint.
 */
package de.cybelix.fbv.bmg.graphics.viewer.simple;

import java.awt.Color;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A layer of shapes.
 */
public class ShapeLayer<ElemT extends Shape> implements Layer {

	boolean visible = true;
	
	/**
	 * A null fill color means the shapes are not filled; likewise, a null draw color means no
	 * outline.
	 */
	Color fillColor = null;

	Color drawColor = null;
	
	/**
	 * May stay null; the map then falls back to its default stroke.
	 */
	Stroke stroke = null;
	
	List<ElemT> list = new ArrayList<ElemT>();
	
	@Override
	public Rectangle2D getBounds2D() {
		Path2D path = new Path2D.Double();
		for (int i = 0; i < list.size(); i++)
			path.append(list.get(i).getBounds2D(), false);
		return path.getBounds2D();
	}

	@Override
	public StyledShapes[] getStyledShapes() {
		// Returns null for an invisible layer or one with neither color set, and the map's paint
		// loop skips a null result.
		if (!isVisible())
			return null;
		if (fillColor == null && drawColor == null)
			return null;
		StyledShapes styledShapes = null;
		ArrayList<StyledShapes> listShapes = new ArrayList<StyledShapes>();
		
		// Both groups share this one array of references, so later changes to the list do not
		// alter groups already built.
		Shape[] shapes = new Shape[list.size()];
		list.toArray(shapes);
		
		// The fill group is added before the draw group, so outlines are painted over the filled
		// areas.
		if (fillColor != null) {
			styledShapes = new StyledShapes(shapes);
			styledShapes.setFill();
			styledShapes.setColor(fillColor);
			listShapes.add(styledShapes);
		}
		if (drawColor != null) {
			styledShapes = new StyledShapes(shapes);
			styledShapes.setDraw();
			styledShapes.setColor(drawColor);
			styledShapes.setStroke(stroke);
			listShapes.add(styledShapes);
		}
		StyledShapes[] result = new StyledShapes[listShapes.size()];
		return listShapes.toArray(result);
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	
	
	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color fill) {
		this.fillColor = fill;
	}

	public Color getDrawColor() {
		return drawColor;
	}

	public void setDrawColor(Color draw) {
		this.drawColor = draw;
	}
	
	public Stroke getStroke() {
		return stroke;
	}

	public void setStroke(Stroke stroke) {
		this.stroke = stroke;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	// List-like access to the shapes.
	
	public int size() {
		return list.size();
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}

	public boolean contains(Object o) {
		return list.contains(o);
	}

	public boolean add(ElemT e) {
		return list.add(e);
	}

	public boolean remove(Object o) {
		return list.remove(o);
	}


	public ElemT get(int index) {
		return list.get(index);
	}

	public ElemT set(int index, ElemT element) {
		return list.set(index, element);
	}

	public void add(int index, ElemT element) {
		list.add(index, element);
	}

	public ElemT remove(int index) {
		return list.remove(index);
	}

	public int indexOf(Object o) {
		return list.indexOf(o);
	}

}
