/*
 * Turns a 2D path and a CurveStroke into one fillable outline: the path is stroked with the
 * stroke's BasicStroke, and when a symbol is wanted at the start, end or both, the stroked line is
 * cut back around those ends and a rotated, scaled symbol is appended there. getShape does the
 * work, using the flattened point list for end points and directions, the clipping helpers to open
 * the gap and PointShape to place each symbol.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.awt.geom.RectangularShape;
import java.util.ArrayList;

public class CurveShape implements FillShape2D {

	Path2D path;
	
	CurveStroke stroke;

	Point2D[] flattenedCurve;
	
	//Constructors

	public CurveShape(RectangularShape rs, CurveStroke stroke) {
		path = new Path2D.Double(rs);
		this.stroke = stroke;
	}

	public CurveShape(Path2D path, CurveStroke stroke) {
		this.path = path;
		this.stroke = stroke;
	}

	public CurveShape(Line2D line, CurveStroke stroke) {
		path = new Path2D.Double(line);
		this.stroke = stroke;
	}

	public CurveShape(QuadCurve2D qcurve, CurveStroke stroke) {
		path = new Path2D.Double(qcurve);
		this.stroke = stroke;
	}

	public CurveShape(CubicCurve2D ccurve, CurveStroke stroke) {
		path = new Path2D.Double(ccurve);
		this.stroke = stroke;
	}

	// getShape

	@Override
	public Shape getShape() {
		// Stroking first yields an area outline, which is what PaintSpooler2D fills for
		// FillShape2D entries.
		Shape pathShape = stroke.stroke.createStrokedShape(path);

		if (stroke.place == CurveStroke.NONE) {
			return pathShape;
		}

		if (stroke.place == CurveStroke.END) {
			// Needs at least two flattened points, since the symbol angle comes from the last
			// segment.
			Point2D[] cpts = getFlattenedCurve();
			int last = cpts.length - 1;
			Shape pathArea = getClippedShape(pathShape, cpts[last] );
			PointShape endsym = new PointShape(cpts[last].getX(), cpts[last].getY(), stroke.symbol);
			endsym.setScale(stroke.size);
			endsym.setAngle(getDirection(cpts[last-1], cpts[last]));
			Path2D output = new Path2D.Double(pathArea);
			output.append(endsym.getShape(), false);
			return output;
		}

		if (stroke.place == CurveStroke.START) {
			Point2D[] cpts = getFlattenedCurve();
			int first = 0;
			Shape pathArea = getClippedShape(pathShape, cpts[first] );
			PointShape strsym = new PointShape(cpts[0].getX(), cpts[0].getY(), stroke.symbol);
			strsym.setScale(stroke.size);
			// Direction runs from the second point back to the first, so the start symbol points
			// away from the line.
			strsym.setAngle(getDirection(cpts[1], cpts[0]));
			Path2D output = new Path2D.Double(pathArea);
			output.append(strsym.getShape(), false);
			return output;
		}

		if (stroke.place == CurveStroke.BOTH) {
			Point2D[] cpts = getFlattenedCurve();
			int first = 0;
			int last = cpts.length - 1;
			Shape pathArea = getClippedShape(pathShape, new Point2D[]{cpts[first], cpts[last]} );
			PointShape strsym = new PointShape(cpts[first].getX(), cpts[first].getY(), stroke.symbol);
			PointShape endsym = new PointShape(cpts[last].getX(), cpts[last].getY(), stroke.symbol);
			strsym.setScale(stroke.size);
			endsym.setScale(stroke.size);
			strsym.setAngle(getDirection(cpts[first + 1], cpts[first]));
			endsym.setAngle(getDirection(cpts[last - 1], cpts[last]));
			Path2D output = new Path2D.Double(pathArea);
			output.append(strsym.getShape(), false);
			output.append(endsym.getShape(), false);
			return output;
		}

		// A place value other than NONE, START, END or BOTH yields null.
		return null;
	}
	
	private Point2D[] getFlattenedCurve() {
		// A flatness of a fifth of the line width turns curves into short line segments; width 0.5
		// gives a tolerance of 0.1.
		PathIterator pi = path.getPathIterator(new AffineTransform(), stroke.stroke.getLineWidth()/5);
		double[] coords = new double[6];
		ArrayList<Point2D> al = new ArrayList<Point2D>();
		while(!pi.isDone()) {
			int segment = pi.currentSegment(coords);
			// After flattening only MOVETO and LINETO carry a point; CLOSE adds none.
			if ((segment == PathIterator.SEG_MOVETO) || (segment == PathIterator.SEG_LINETO)) {
				al.add(new Point2D.Double(coords[0], coords[1]));
			}
			pi.next();
		}
		Point2D[] points = new Point2D[al.size()];
		al.toArray(points);
		return points;
	}
	
	
	private Shape getClippedShape(Shape s, Point2D p) {
		Area a = new Area(s);
		PointShape ps = new PointShape(p.getX(), p.getY(), SymbolMap.CIRCLE.get());
		// The cut-out circle is scaled to five times the line width, so the gap grows with the
		// stroke.
		ps.setScale(stroke.stroke.getLineWidth() * 5);
		a.subtract(new Area(ps.getShape()));
		return a;
	}
	
	private Shape getClippedShape(Shape s, Point2D[] p) {
		Area a = new Area(s);
		for (int i = 0; i < p.length; i++) {
			PointShape ps = new PointShape(p[i].getX(), p[i].getY(), SymbolMap.CIRCLE.get());
			ps.setScale(stroke.stroke.getLineWidth() * 5);
			a.subtract(new Area(ps.getShape()));
		}
		return a;
	}
	
	private double getDirection(Point2D a, Point2D e) {
		// Arguments are (dx, dy), so the angle is measured from the +y axis toward +x: from (0,0)
		// to (1,0) gives π/2, which PointShape applies as rotate(-π/2).
		double angle = Math.atan2(e.getX() - a.getX(), e.getY() - a.getY());
		return angle;
	}
}
