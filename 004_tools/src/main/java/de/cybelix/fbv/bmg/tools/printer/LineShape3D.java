/*
 * A 3D segment with a CurveStroke from which 2D drawings are derived: getProjections gives copies
 * flattened onto the coordinate planes, getComponentsEnd the axis-parallel lines leading to the
 * end point.
 */
package de.cybelix.fbv.bmg.tools.printer;

public class LineShape3D {

	public final static int X = 0;
	public final static int Y = 1;
	public final static int Z = 2;
	
	public final static int XY = 0;
	public final static int XZ = 1;
	public final static int YZ = 2;
	
	/**
	 * Both points default to the origin; constructors store given arrays without copying and skip
	 * any array whose length is not 3.
	 */
	double[] start = {0.0, 0.0, 0.0};
	double[] end   = {0.0, 0.0, 0.0};
	CurveStroke stroke = CurveStrokeMap.SOLID_LINE_100.get();
	
	private LineShape3D() {}
	
	public LineShape3D(double[] end) {
		if (end.length == 3) {
			this.end = end;
		}
	}
	
	public LineShape3D(double[] start, double[] end) {
		if ((start.length == 3) && (end.length == 3)) {
			this.start = start;
			this.end = end;
		}
	}
	
	/**
	 * Goes through the cloning getters, so the copy's arrays change independently of the source;
	 * the stroke is not copied and stays SOLID_LINE_100.
	 */
	protected LineShape3D(LineShape3D line) {
		this(line.getStart(), line.getEnd());
	}
	
	// getter and setter
	
	public CurveStroke getStroke() {return stroke;}
	public void setStroke(CurveStroke stroke) {this.stroke = stroke;}
	
	public double[] getStart() { return start.clone();}
	public double[] getEnd() { return end.clone();}
	
	public LineShape3D[] getProjections() {
		LineShape3D[] lines = {new LineShape3D(this), new LineShape3D(this), new LineShape3D(this)};
		lines[XY].start[Z] = 0d;
		lines[XY].end[Z] = 0d;
		lines[XZ].start[Y] = 0d;
		lines[XZ].end[Y] = 0d;
		lines[YZ].start[X] = 0d;
		lines[YZ].end[X] = 0d;
		return lines;
	}
	
	public LineShape3D[] getComponentsEnd() {
		// For end (2,3,4): a vertical line (2,3,0)→(2,3,4), then (0,3,0)→(2,3,0) and
		// (2,0,0)→(2,3,0) in the ground plane.
		LineShape3D[] lines = {new LineShape3D(), new LineShape3D(), new LineShape3D()};
		lines[0].start = new double[]{end[X], end[Y], 0};
		lines[0].end   = new double[]{end[X], end[Y], end[Z]};
		lines[1].start = new double[]{0, end[Y], 0};
		lines[1].end   = new double[]{end[X], end[Y], 0};
		lines[2].start = new double[]{end[X], 0, 0};
		lines[2].end   = new double[]{end[X], end[Y], 0};
		return lines;
	}
	
}
