/*
 * Extends the 2D spooler with a parallel projection from 3D: direction and elevation build a 2×3
 * matrix, and 3D lines and axes are projected through it when added and stored as ordinary 2D
 * CurveShapes. Since projection happens at add time, changing an angle affects only lines added
 * afterwards.
 */
package de.cybelix.fbv.bmg.tools.printer;

import Jama.Matrix;

import de.cybelix.fbv.bmg.tools.transforms.MatrixFactory;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class PaintSpooler3D_Isometric extends PaintSpooler2D {

	/**
	 * Class-wide defaults in degrees, copied into each new spooler's direction and elevation.
	 */
	static double angle1 = 45d;
	static double angle3 = 45d;

	double direction = angle3;
	double elevation = angle1;

	Matrix trafo = null;

	public PaintSpooler3D_Isometric() {
		setTransform3DTo2D_iso();
	}

	public void addCoordinateSystem(double units) {
		double f = 1.1; 
		Point2D p0 = new Point2D.Double(0d, 0d);
		CurveStroke bstroke = CurveStrokeMap.SOLID_END_ARROW_100.get();
		// Axes get width 0.5 and arrow heads at scale 5, ten times the width.
		CurveStroke cstroke = CurveStroke.cloneByChangeSize(bstroke, PenMap.PEN_050.getWidth());
		FontMap.ARIAL_10.changeSize(5);
		setColor(ColorMap.GREY40.get());

		double[] dpx = transform(units, 0d, 0d);
		Point2D px = new Point2D.Double(dpx[0], dpx[1]);
		Line2D lx = new Line2D.Double(p0, px);
		CurveShape clx = new CurveShape(lx, cstroke);
		add(clx);

		double[] dpy = transform(0d, units, 0d);
		Point2D py = new Point2D.Double(dpy[0], dpy[1]);
		Line2D ly = new Line2D.Double(p0, py);
		CurveShape cly = new CurveShape(ly, cstroke);
		add(cly);

		double[] dpz = transform(0d, 0d, units);
		Point2D pz = new Point2D.Double(dpz[0], dpz[1]);
		Line2D lz = new Line2D.Double(p0, pz);
		CurveShape clz = new CurveShape(lz, cstroke);
		add(clz);

		// Resets the color so entries added later are not grey.
		setColor(ColorMap.BLACK.get());
	}

	public void setDirection(double angle) {
		direction = angle;
		setTransform3DTo2D_iso();
	}

	public void setElevation(double angle) {
		elevation = angle;
		setTransform3DTo2D_iso();
	}

	protected void setTransform3DTo2D_iso() {
		// Rotates about Z by -(direction + 90)° and then about X by -elevation°; r1.times(r3)
		// applies r3 first.
		Matrix r3 = MatrixFactory.createRotation3D(MatrixFactory.Z, Math.toRadians(- direction - 90));
		Matrix r1 = MatrixFactory.createRotation3D(MatrixFactory.X, Math.toRadians(- elevation));
		Matrix m = r1.times(r3);
		// keep the first two rows (x and y of the projection) over all three columns
		trafo = m.getMatrix(new int[]{0, 1}, new int[]{0, 1, 2});
	}

	protected double[] transform(double[] v) {
		Matrix vector = MatrixFactory.createRowVector3D(v[0], v[1], v[2]);
		Matrix result = trafo.times(vector);
		// The 2×3 product yields two values, the projected x and y.
		return result.getRowPackedCopy();
	}

	protected double[] transform(double x, double y, double z) {
		Matrix vector = MatrixFactory.createRowVector3D(x, y, z);
		Matrix result = trafo.times(vector);
		return result.getRowPackedCopy();
	}


	public Matrix getTrafo() {
		return trafo;
	}

	public boolean add(LineShape3D line) {
		double[] start = this.transform(line.getStart());
		double[] end   = this.transform(line.getEnd());
		Line2D line2D = new Line2D.Double(start[0], start[1], end[0], end[1]);
		return list.add(new CurveShape(line2D, line.getStroke()));
	}

}
