/*
 * Renders drawings from PaintSpooler2D and PaintSpooler3D_Isometric into an in-memory image and
 * checks them by counting pixels of a colour around world points. print paints page 0 onto a white
 * image the size of PAGE. count maps a world point to pixels with the spooler's transform from its
 * bounds to PAGE's imageable area, so both helpers share the one PageFormat. The static helpers
 * are also imported by PrinterRulesTest.
 */
package de.cybelix.fbv.bmg.tools.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Arrays;

import org.junit.Test;

/**
 * Each print demo's drawing, filled as its main does, printed as print() does it: ShapePrintable
 * draws page 0, here onto an image instead of a printer.
 */
public class PrintDemosTest {

	/**
	 * Both print and count use this default page, so the size of the painted image and the
	 * world-to-pixel mapping agree.
	 */
	static final PageFormat PAGE = new PageFormat();

	static BufferedImage print(PaintSpooler2D ps) {
		// The default Graphics2D of a BufferedImage has an identity transform, so one page unit
		// becomes one pixel.
		BufferedImage img = new BufferedImage((int) PAGE.getWidth(), (int) PAGE.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		// The white background lets tests count white pixels to show an area was left unpainted or
		// was filled white.
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		ShapePrintable printable = new ShapePrintable(ps);
		// Only page 0 exists. Page 1 is requested on a second graphics of the same image and must
		// report NO_SUCH_PAGE.
		assertEquals(Printable.PAGE_EXISTS, printable.print(g, PAGE, 0));
		assertEquals(Printable.NO_SUCH_PAGE, printable.print(img.createGraphics(), PAGE, 1));
		return img;
	}

	/** The pixels of a colour within r pixels around the world point (x, y) on the page. */
	static int count(BufferedImage img, PaintSpooler2D ps, Color c, double x, double y, int r) {
		Rectangle2D device = new Rectangle2D.Double(PAGE.getImageableX(), PAGE.getImageableY(),
				PAGE.getImageableWidth(), PAGE.getImageableHeight());
		// Maps (x, y) to page pixels with the transform the spooler gives for its drawing bounds
		// and the imageable rectangle.
		Point2D p = ps.getAffineTransform(ps.getBounds2D(), device).transform(new Point2D.Double(x, y), null);
		int n = 0;
		// Scans a square of side 2r + 1 around the truncated pixel: r = 5 covers 121 pixels and r
		// = 2 covers 25, the exact counts asserted in the tests. The square must lie inside the
		// image, because getRGB throws for pixels outside it.
		for (int i = (int) p.getX() - r; i <= (int) p.getX() + r; i++)
			for (int j = (int) p.getY() - r; j <= (int) p.getY() + r; j++)
				if (img.getRGB(i, j) == c.getRGB())
					n++;
		return n;
	}

	/**
	 * The same four points serve as the control polygon and as the Bézier's control points, so
	 * both start at P0 and end at P3.
	 */
	static final Point2D[] P = { new Point2D.Double(100, 100), new Point2D.Double(110, 190),
			new Point2D.Double(180, 180), new Point2D.Double(200, 100) };

	static Path2D polyline(boolean closed) {
		Path2D path = new Path2D.Double();
		path.moveTo(P[0].getX(), P[0].getY());
		for (int i = 1; i < P.length; i++)
			path.lineTo(P[i].getX(), P[i].getY());
		// Closed for the filled light-blue area, open for the drawn outline.
		if (closed)
			path.closePath();
		return path;
	}

	static CubicCurve2D bezier() {
		return new CubicCurve2D.Double(P[0].getX(), P[0].getY(), P[1].getX(), P[1].getY(), P[2].getX(), P[2].getY(),
				P[3].getX(), P[3].getY());
	}

	@Test
	public void bezier0() {
		PaintSpooler2D ps = new PaintSpooler2D();
		ps.setStroke(new BasicStroke((float) 0.5));
		ps.setColor(ColorMap.LIGHTBLUE.get());
		ps.setFill();
		ps.add(polyline(true));
		ps.setColor(ColorMap.BLUE.get());
		ps.setDraw();
		ps.add(polyline(false));
		ps.setColor(ColorMap.BLACK.get());
		ps.setStroke(new BasicStroke(1));
		ps.add(bezier());
		ps.setColor(ColorMap.WHITE.get());
		ps.setFill();
		// A white circle filled at P1, scaled by 3.
		PointShape white = new PointShape(P[1].getX(), P[1].getY(), SymbolMap.CIRCLE.get());
		white.setScale(3);
		ps.add(white);

		BufferedImage img = print(ps);
		// (150, 120) lies inside the closed polygon, so most of the 121-pixel square is light
		// blue.
		assertTrue(count(img, ps, ColorMap.LIGHTBLUE.get(), 150, 120, 5) > 100);
		// the curve's middle, (p0 + 3 p1 + 3 p2 + p3) / 8
		assertTrue(count(img, ps, Color.BLACK, 146.25, 163.75, 1) > 0);
		// The midpoint of the segment P1-P2 of the open outline: ((110 + 180) / 2, (190 + 180) /
		// 2) = (145, 185).
		assertTrue(count(img, ps, ColorMap.BLUE.get(), 145, 185, 1) > 0);
		// At P1, where the white circle sits.
		assertTrue(count(img, ps, Color.WHITE, 110, 190, 2) > 10);
	}

	@Test
	public void bezier0a() {
		PaintSpooler2D ps = new PaintSpooler2D();
		ps.setColor(ColorMap.LIGHTBLUE.get());
		ps.setFill();
		ps.add(polyline(true));
		ps.setColor(ColorMap.BLUE.get());
		ps.add(new CurveShape(polyline(false), CurveStrokeMap.DASHED_LINE_100.get()));
		ps.setColor(ColorMap.BLACK.get());
		// The label's anchor is offset from P2 by (+2, −4).
		ps.add(new TextShape("P2", P[2].getX() + 2, P[2].getY() - 4, FontMap.ARIAL_UNICODE_10.get()));
		ps.add(new CurveShape(bezier(), CurveStrokeMap.SOLID_BOTH_ARROW_100.get()));

		BufferedImage img = print(ps);
		assertTrue(count(img, ps, ColorMap.LIGHTBLUE.get(), 150, 120, 5) > 100);
		assertTrue(count(img, ps, ColorMap.BLUE.get(), 145, 185, 2) > 0);
		assertTrue(count(img, ps, Color.BLACK, 146.25, 163.75, 1) > 0);
		assertTrue(count(img, ps, Color.BLACK, 187, 180, 6) > 10); // the label
		// the arrow heads at both ends: wider than the line
		assertTrue(count(img, ps, Color.BLACK, 101, 103, 4) > 25);
		assertTrue(count(img, ps, Color.BLACK, 199, 103, 4) > 25);
	}

	@Test
	public void symbolTypes() {
		PaintSpooler2D ps = new PaintSpooler2D();
		// Row i of the sheet lies at y = 40 i: the name at x 0, a thin black symbol at x 150, and
		// a blue one with stroke 2 at x 250.
		String[] keys = (String[]) SymbolTypes.keySet().toArray(new String[0]);
		for (int i = 0; i < keys.length; i++) {
			// Mode, colour and stroke are set again on each pass, because the previous pass ended
			// with blue and width 2.
			ps.setDraw();
			ps.setColor(Color.BLACK);
			ps.setStroke(new BasicStroke((float) 0.5));
			ps.add(new TextShape(keys[i], 0.0, i * 40));
			PointShape symbol = new PointShape(150.0, i * 40, SymbolTypes.get(keys[i]));
			symbol.setScale(20);
			ps.add(symbol);
			PointShape outlined = new PointShape(250.0, i * 40, SymbolTypes.get(keys[i]));
			outlined.setScale(20);
			ps.setStroke(new BasicStroke(2.0f));
			ps.setColor(new Color(0, 0, 255));
			ps.add(outlined);
		}
		BufferedImage img = print(ps);
		// One key for each SymbolMap value.
		assertEquals(SymbolMap.values().length, keys.length);
		for (int i = 0; i < keys.length; i++) {
			// The symbol is rebuilt with the same place and scale to get its bounds. The union
			// equals the 40 × 40 row box only when the bounds lie inside it.
			PointShape symbol = new PointShape(250.0, i * 40, SymbolTypes.get(keys[i]));
			symbol.setScale(20);
			Rectangle2D bounds = symbol.getShape().getBounds2D();
			Rectangle2D row = new Rectangle2D.Double(230, i * 40 - 20, 40, 40);
			assertEquals(keys[i], row, row.createUnion(bounds));
			// in draw mode every symbol shows its outline, the dot too
			assertTrue(keys[i], count(img, ps, Color.BLUE, bounds.getCenterX(), bounds.getCenterY(), 9) > 0);
			assertTrue(keys[i], count(img, ps, Color.BLACK, 15, i * 40 + 3, 8) > 0);
		}
		int circle = Arrays.asList(keys).indexOf("Circle");
		// The circle's inside stays white in both columns: all 25 pixels within 2.
		assertEquals(25, count(img, ps, Color.WHITE, 150, circle * 40, 2));
		assertEquals(25, count(img, ps, Color.WHITE, 250, circle * 40, 2));
	}

	@Test
	public void symbolsAndText() {
		PaintSpooler2D ps = new PaintSpooler2D();
		ps.setStroke(new BasicStroke((float) 0.5));
		// No colour or mode has been set yet. The checks below expect a black outline with a white
		// inside.
		PointShape s1 = new PointShape(100.0, 75.0);
		s1.setScale(10);
		ps.add(s1);
		ps.add(new TextShape("- vergr\u00f6\u00dfert (10x)", 0.0, 75.0));
		PointShape s4 = new PointShape(100.0, 0.0);
		s4.setScale(10);
		// A rotation of π/6, that is 30°.
		s4.setAngle(Math.PI / 6);
		ps.setColor(Color.RED);
		ps.setFill();
		ps.add(s4);
		ps.add(new TextShape("- gef\u00fcllt (rot)", 0.0, 25.0));
		ps.setColor(Color.GREEN);
		ps.setDraw();
		// The same symbol is added twice: first filled red, then outlined green on top.
		ps.add(s4);
		ps.add(new TextShape("- umrandet (gr\u00fcn)", 0.0, 0.0));

		BufferedImage img = print(ps);
		// All (2·2 + 1)² = 25 pixels around the centre of the outlined symbol are white.
		assertEquals(25, count(img, ps, Color.WHITE, 100, 75, 2));
		assertTrue(count(img, ps, Color.BLACK, 95, 75, 1) > 0);
		assertEquals(25, count(img, ps, Color.RED, 100, 0, 2));
		assertTrue(count(img, ps, Color.GREEN, 100, 0, 20) > 0);
		// The three labels start at y 25, 0 and 75. Each is checked in a 31 × 31 square near its
		// start.
		assertTrue(count(img, ps, Color.RED, 20, 28, 15) > 30);
		assertTrue(count(img, ps, Color.GREEN, 20, 3, 15) > 30);
		assertTrue(count(img, ps, Color.BLACK, 20, 78, 15) > 30);
	}

	/**
	 * For each axis of the given length, the projected midpoint must hit GREY40 pixels of the
	 * coordinate system.
	 */
	static void assertAxes(BufferedImage img, PaintSpooler3D_Isometric s, double units) {
		for (double[] axis : new double[][] { { units, 0, 0 }, { 0, units, 0 }, { 0, 0, units } }) {
			double[] mid = s.transform(axis[0] / 2, axis[1] / 2, axis[2] / 2);
			assertTrue(count(img, s, ColorMap.GREY40.get(), mid[0], mid[1], 1) > 0);
		}
	}

	@Test
	public void isometricAxes() {
		PaintSpooler3D_Isometric s = new PaintSpooler3D_Isometric();
		s.setDirection(30);
		s.setElevation(60);
		s.addCoordinateSystem(50);
		assertAxes(print(s), s, 50);
	}

	@Test
	public void isometricLineWithProjections() {
		PaintSpooler3D_Isometric s = new PaintSpooler3D_Isometric();
		s.setDirection(30);
		s.setElevation(60);
		s.addCoordinateSystem(100);
		// The checks below find the line's midpoint at (35, 35, 35).
		LineShape3D line = new LineShape3D(new double[] { 70, 70, 70 });
		s.setColor(ColorMap.DARKBLUE.get());
		// A dashed stroke at half size, used for each end component.
		CurveStroke dashed = CurveStroke.cloneByChangeSize(CurveStrokeMap.DASHED_LINE_100.get(), (float) 0.5);
		for (LineShape3D comp : line.getComponentsEnd()) {
			comp.setStroke(dashed);
			s.add(comp);
		}
		line.setStroke(CurveStrokeMap.SOLID_END_ARROW_100.get());
		s.add(line);

		BufferedImage img = print(s);
		assertAxes(img, s, 100);
		// The projected midpoint of the line, drawn dark blue.
		double[] mid = s.transform(35, 35, 35);
		assertTrue(count(img, s, ColorMap.DARKBLUE.get(), mid[0], mid[1], 1) > 0);
		// (70, 70, 20) is a point that one of the dashed components must pass through.
		double[] foot = s.transform(70, 70, 20);
		assertTrue(count(img, s, ColorMap.DARKBLUE.get(), foot[0], foot[1], 3) > 0);
	}
}
