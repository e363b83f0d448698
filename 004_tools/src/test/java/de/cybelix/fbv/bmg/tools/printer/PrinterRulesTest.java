/*
 * Pins the rules of the printer package. Mode, colour and stroke apply only to shapes added after
 * them. Arrow heads sit at the start, the end or both ends of a CurveShape. cloneByChangeSize
 * scales a CurveStroke. The file also checks the isometric projection and MatrixFactory's
 * rotations, using the print and count helpers of PrintDemosTest.
 */
package de.cybelix.fbv.bmg.tools.printer;

import static de.cybelix.fbv.bmg.tools.printer.PrintDemosTest.count;
import static de.cybelix.fbv.bmg.tools.printer.PrintDemosTest.print;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.cybelix.fbv.bmg.tools.transforms.MatrixFactory;

import Jama.Matrix;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class PrinterRulesTest {

	@Test
	public void modeColourAndStrokeApplyToTheShapesAddedAfterThem() {
		PaintSpooler2D ps = new PaintSpooler2D();
		ps.setFill();
		ps.setColor(Color.RED);
		ps.add(new Rectangle2D.Double(0, 0, 100, 100));
		ps.setDraw();
		ps.setColor(Color.BLUE);
		ps.add(new Rectangle2D.Double(200, 0, 100, 100));
		ps.setStroke(new BasicStroke(4));
		ps.add(new Rectangle2D.Double(400, 0, 100, 100));
		// a symbol follows the mode: in draw mode its outline, in fill mode its area
		PointShape outlined = new PointShape(250, 50);
		outlined.setScale(20);
		ps.add(outlined);
		// a text is filled in draw mode too
		TextShape text = new TextShape("I", 130, 0, new Font(Font.DIALOG, Font.BOLD, 100));
		ps.add(text);
		ps.setFill();
		PointShape filled = new PointShape(350, 50);
		filled.setScale(20);
		ps.add(filled);

		BufferedImage img = print(ps);
		// The red filled square covers all 121 pixels around its centre.
		assertEquals(121, count(img, ps, Color.RED, 50, 50, 5));
		// The square with the width-4 outline leaves its centre white.
		assertEquals(121, count(img, ps, Color.WHITE, 450, 50, 5));
		// The 11-pixel-tall window crosses the left edges at x 200 and 400. A width-1 line covers
		// at most two pixel columns (≤ 22), and a width-4 line at least three (≥ 33).
		int thin = count(img, ps, Color.BLUE, 200, 50, 5);
		int thick = count(img, ps, Color.BLUE, 400, 50, 5);
		assertTrue(thin > 0 && thin <= 22);
		assertTrue(thick >= 33);
		// The outlined symbol keeps a white centre, while a pixel near (240, 50) hits its outline.
		assertEquals(121, count(img, ps, Color.WHITE, 250, 50, 5));
		assertTrue(count(img, ps, Color.BLUE, 240, 50, 1) > 0);
		// The symbol added after setFill covers all 121 pixels.
		assertEquals(121, count(img, ps, Color.BLUE, 350, 50, 5));
		Rectangle2D stem = text.getShape().getBounds2D();
		// The centre of the bold "I" is blue in all 25 pixels.
		assertEquals(25, count(img, ps, Color.BLUE, stem.getCenterX(), stem.getCenterY(), 2));
	}

	/**
	 * Cuts the shape to a strip 6 wide from x (y from −10 to 10) and returns the height of what
	 * remains: the thickness of the stroked shape there, or 0 if nothing is left.
	 */
	static double heightAt(Shape s, double x) {
		Area a = new Area(s);
		a.intersect(new Area(new Rectangle2D.Double(x, -10, 6, 20)));
		return a.getBounds2D().getHeight();
	}

	@Test
	public void arrowsSitAtStartEndOrBoth() {
		Line2D line = new Line2D.Double(0, 0, 100, 0);
		CurveStrokeMap[] maps = { CurveStrokeMap.SOLID_LINE_100, CurveStrokeMap.SOLID_START_ARROW_100,
				CurveStrokeMap.SOLID_END_ARROW_100, CurveStrokeMap.SOLID_BOTH_ARROW_100 };
		boolean[][] arrows = { { false, false }, { true, false }, { false, true }, { true, true } };
		for (int i = 0; i < maps.length; i++) {
			Shape s = new CurveShape(line, maps[i].get()).getShape();
			// the line is 1 wide, the arrow head 4.5
			assertEquals(maps[i].name(), arrows[i][0], heightAt(s, 2) > 3);
			assertEquals(maps[i].name(), arrows[i][1], heightAt(s, 92) > 3);
			assertEquals(maps[i].name(), 1.0, heightAt(s, 40), 1e-9);
		}
	}

	@Test
	public void cloneByChangeSizeScalesWidthDashesAndSymbol() {
		// A factor of 0.5 gives width 0.5 and arrow size 5. A factor of 2 gives 2 and 20, so the
		// symbol size grows with the factor, like the width.
		CurveStroke solid = CurveStroke.cloneByChangeSize(CurveStrokeMap.SOLID_END_ARROW_100.get(), 0.5f);
		assertEquals(0.5f, solid.getStroke().getLineWidth(), 0f);
		assertNull(solid.getStroke().getDashArray());
		assertEquals(1f, solid.getStroke().getMiterLimit(), 0f);
		assertEquals(5f, solid.getSize(), 1e-6f);
		assertEquals(CurveStroke.END, solid.getPlace());
		assertSame(SymbolMap.HALF_ARROW.get(), solid.getSymbol());

		// a dashed stroke's arrow grows like a solid one's
		CurveStroke dashed = CurveStroke.cloneByChangeSize(CurveStrokeMap.DASHED_END_ARROW_100.get(), 2f);
		assertEquals(2f, dashed.getStroke().getLineWidth(), 0f);
		// The dash pattern scales too: {5, 1} times 2 is {10, 2}.
		assertArrayEquals(new float[] { 10f, 2f }, dashed.getStroke().getDashArray(), 0f);
		assertEquals(2f, dashed.getStroke().getMiterLimit(), 0f);
		assertEquals(20f, dashed.getSize(), 1e-6f);
		// The map's own stroke keeps {5, 1}, so cloning leaves the shared original unchanged.
		assertArrayEquals(new float[] { 5f, 1f }, CurveStrokeMap.DASHED_END_ARROW_100.get().getStroke().getDashArray(), 0f);
	}

	@Test
	public void isometricProjection() {
		PaintSpooler3D_Isometric s = new PaintSpooler3D_Isometric();
		// h = √0.5 ≈ 0.7071. These are the images of the unit axes under the default direction and
		// elevation.
		double h = Math.sqrt(0.5);
		assertArrayEquals(new double[] { -h, -0.5 }, s.transform(1, 0, 0), 1e-12);
		assertArrayEquals(new double[] { h, -0.5 }, s.transform(0, 1, 0), 1e-12);
		assertArrayEquals(new double[] { 0, h }, s.transform(0, 0, 1), 1e-12);

		// With direction 0 and elevation 0, z projects onto the origin. With elevation 90, x
		// projects there instead and z shows as (0, 1).
		s.setDirection(0);
		s.setElevation(0);
		assertArrayEquals(new double[] { 0, -1 }, s.transform(1, 0, 0), 1e-12);
		assertArrayEquals(new double[] { 1, 0 }, s.transform(0, 1, 0), 1e-12);
		assertArrayEquals(new double[] { 0, 0 }, s.transform(0, 0, 1), 1e-12);
		s.setElevation(90);
		assertArrayEquals(new double[] { 0, 0 }, s.transform(1, 0, 0), 1e-12);
		assertArrayEquals(new double[] { 0, 1 }, s.transform(new double[] { 0, 0, 1 }), 1e-12);
		// The transformation has two rows, mapping 3D points to 2D.
		assertEquals(2, s.getTrafo().getRowDimension());

		double a = Math.PI / 2;
		Matrix x = MatrixFactory.createRowVector3D(1, 0, 0), z = MatrixFactory.createRowVector3D(0, 0, 1);
		// Rotating 90° about Z takes x to y, about Y takes z to x, and about X takes z to −y.
		assertArrayEquals(new double[] { 0, 1, 0 }, MatrixFactory.createRotation3D(MatrixFactory.Z, a).times(x).getRowPackedCopy(), 1e-12);
		assertArrayEquals(new double[] { 1, 0, 0 }, MatrixFactory.createRotation3D(MatrixFactory.Y, a).times(z).getRowPackedCopy(), 1e-12);
		assertArrayEquals(new double[] { 0, -1, 0 }, MatrixFactory.createRotation3D(MatrixFactory.X, a).times(z).getRowPackedCopy(), 1e-12);
		// Axis value 3 yields null rather than a matrix.
		assertNull(MatrixFactory.createRotation3D(3, a));
	}
}
