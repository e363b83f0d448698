/*
 * Renders the viewer components into images without a window and judges them by counting pixels of
 * given colours. The tests cover the demo layers on a Map, outline and fill in SimpleShapeViewer,
 * and the order of the styled entries a ShapeLayer hands out. They also cover how a Map draws an
 * entry marked both drawn and filled, painting with the drawing scaled, and the transform that
 * fits data into the panel.
 */
package de.cybelix.fbv.bmg.graphics.viewer.simple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.cybelix.fbv.bmg.geometry.simple.GeoModel;
import de.cybelix.fbv.bmg.geometry.simple.demos.OGCGeometryFactory;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import javax.swing.JComponent;

import org.junit.Test;

public class ViewerTest {

	/** Paints the component headless onto an image and counts the pixels of each colour. */
	public static HashMap<Integer, Integer> paint(JComponent c) {
		// Bounds must match the image so that the component fits its data to 400 by 300 pixels.
		c.setBounds(0, 0, 400, 300);
		BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 400, 300);
		c.paint(g);
		HashMap<Integer, Integer> colors = new HashMap<Integer, Integer>();
		for (int x = 0; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				colors.merge(img.getRGB(x, y), 1, Integer::sum);
		return colors;
	}

	public static int count(HashMap<Integer, Integer> colors, Color c) {
		// A colour that appears nowhere counts as 0.
		return colors.getOrDefault(c.getRGB(), 0);
	}

	@Test
	public void theFactoryLayersAreDrawnOnTheMap() {
		Layer surface = null;
		// the polygon is random and, now and then, not simple; the factory then fails
		for (int i = 0; surface == null && i < 20; i++) {
			try {
				surface = OGCGeometryFactory.createSurface();
			} catch (NullPointerException e) {
			}
		}
		Map map = new Map();
		map.add(surface);
		map.add(OGCGeometryFactory.createPoints());
		HashMap<Integer, Integer> colors = paint(map);
		assertTrue(count(colors, Color.YELLOW) > 5000);
		assertTrue(count(colors, Color.GREEN) > 200);
		assertTrue(count(colors, Color.RED) > 100);
	}

	@Test
	public void theShapeViewerFillsAndOutlines() {
		SimpleShapeViewer ssv = new SimpleShapeViewer();
		ssv.add(GeoModel.createTriangle(GeoModel.createPoint(0, 0), GeoModel.createPoint(100, 0), GeoModel.createPoint(50, 80)));
		ssv.add(GeoModel.createLine(new de.cybelix.fbv.bmg.geometry.simple.CoordinateM(0, 100),
				new de.cybelix.fbv.bmg.geometry.simple.CoordinateM(100, 100)));
		ssv.setDrawColor(Color.BLUE);
		ssv.setStroke(new BasicStroke(3));
		HashMap<Integer, Integer> colors = paint(ssv);
		// With only a draw colour set, nothing is filled.
		assertEquals(0, count(colors, Color.YELLOW));
		assertTrue(count(colors, Color.BLUE) > 500);
		ssv.setFillColor(Color.YELLOW);
		colors = paint(ssv);
		assertTrue(count(colors, Color.YELLOW) > 10000);
		assertTrue(count(colors, Color.BLUE) > 500);
	}

	@Test
	public void aShapeLayerGivesFillBeforeOutline() {
		ShapeLayer<Shape> layer = new ShapeLayer<Shape>();
		layer.add(new Rectangle2D.Double(0, 0, 10, 10));
		// A shape without any colour yields no styled entries.
		assertNull(layer.getStyledShapes());
		layer.setFillColor(Color.YELLOW);
		layer.setDrawColor(Color.GREEN);
		BasicStroke stroke = new BasicStroke(3);
		layer.setStroke(stroke);
		StyledShapes[] st = layer.getStyledShapes();
		// The fill comes first, so the outline painted after it stays visible on top.
		assertEquals(2, st.length);
		assertTrue(st[0].isFill() && !st[0].isDraw());
		assertEquals(Color.YELLOW, st[0].getColor());
		assertTrue(st[1].isDraw() && !st[1].isFill());
		assertEquals(Color.GREEN, st[1].getColor());
		assertSame(stroke, st[1].getStroke());
		// Both entries carry the same shapes.
		assertArrayEquals(st[0].getShapes(), st[1].getShapes());
		layer.setVisible(false);
		assertNull(layer.getStyledShapes());
	}

	@Test
	public void anEntryBothDrawnAndFilledIsOnlyOutlined() {
		StyledShapes both = new StyledShapes(new Shape[] { new Rectangle2D.Double(0, 0, 1000, 1000) });
		both.setFill();
		both.setDraw();
		Map map = new Map();
		map.add(new Layer() {
			public Rectangle2D getBounds2D() {
				return new Rectangle2D.Double(0, 0, 1000, 1000);
			}

			public StyledShapes[] getStyledShapes() {
				return new StyledShapes[] { both };
			}

			public boolean isVisible() {
				return true;
			}
		});
		HashMap<Integer, Integer> colors = paint(map);
		// default draw colour black, default stroke one pixel wide: the inside stays empty
		assertTrue(count(colors, Color.BLACK) < 5000);
		assertTrue(count(colors, Color.BLACK) > 500);
		assertEquals(0, count(colors, Color.GRAY));
	}

	/**
	 * Paints the component in its own coordinates, as Swing does, where it sits below a label on a
	 * display scaled by 2.
	 */
	static BufferedImage paintBelowALabel(JComponent c, BufferedImage img) {
		// A passed image is painted over again, so leftover black shows whether the component
		// cleared its own area first.
		if (img == null) {
			img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
			img.createGraphics().fillRect(0, 0, 800, 600);
		}
		// The y of 100 must not shift the drawing, because paint works in the component's own
		// coordinates and the graphics here is not translated.
		c.setBounds(0, 100, 400, 300);
		java.awt.Graphics2D g = img.createGraphics();
		g.scale(2, 2);
		c.paint(g);
		return img;
	}

	static int blackRows(BufferedImage img, int y0, int y1) {
		int n = 0;
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getRGB(x, y) == Color.BLACK.getRGB())
					n++;
		return n;
	}

	@Test
	public void bothViewersDrawInTheirPanelAndClearItFirst() {
		Map map = new Map();
		ShapeLayer<Shape> layer = new ShapeLayer<Shape>();
		layer.add(new Rectangle2D.Double(0, 0, 1000, 1000));
		layer.setDrawColor(Color.BLACK);
		map.add(layer);
		SimpleShapeViewer ssv = new SimpleShapeViewer();
		ssv.add(new Rectangle2D.Double(0, 0, 1000, 1000));
		for (JComponent c : new JComponent[] { map, ssv }) {
			// the square is 288 px high, in the middle of the panel: top edge in row 6, bottom in 294,
			// and twice that on the display
			BufferedImage img = paintBelowALabel(c, null);
			// With the scale of 2, the top edge at row 6 lands at row 12 and the bottom edge at
			// 294 lands at 588.
			assertTrue(blackRows(img, 0, 20) > 500);
			assertTrue(blackRows(img, 580, 600) > 500);
		}
		// the old picture goes when a layer goes, or when a new shape changes the scale
		BufferedImage img = paintBelowALabel(map, null);
		map.remove(layer);
		// After the only layer is removed, painting over the old image must leave no black
		// anywhere.
		assertEquals(0, blackRows(paintBelowALabel(map, img), 0, 600));
		img = paintBelowALabel(ssv, null);
		// The new shape widens the data to 4000 by 1000, which lowers the scale and moves the top
		// edge out of rows 0 to 19.
		ssv.add(new Rectangle2D.Double(3000, 0, 1000, 1000));
		assertEquals(0, blackRows(paintBelowALabel(ssv, img), 0, 20));
	}

	@Test
	public void theMapKeepsTheAspectRatioAndFlipsY() {
		// Data of 100 by 50 in a 200 by 200 panel: the width limits the scale to 2 per unit, and
		// 1.92 is 0.96 of that. The data spans 192 by 96 pixels centred on (100,100), so its top
		// left corner (0,50) lands at (4, 100-48=52).
		AffineTransform at = new Map().getTransform(new Rectangle2D.Double(0, 0, 100, 50), new Rectangle(0, 0, 200, 200));
		assertEquals(1.92, at.getScaleX(), 1e-12);
		assertEquals(-1.92, at.getScaleY(), 1e-12);
		assertEquals(new Point2D.Double(100, 100), at.transform(new Point2D.Double(50, 25), null));
		Point2D topLeft = at.transform(new Point2D.Double(0, 50), null);
		assertEquals(4, topLeft.getX(), 1e-9);
		assertEquals(52, topLeft.getY(), 1e-9);
	}
}
