/*
 * Checks GGeometry against JTS. Results of set operations must come back as the matching G
 * classes. Every predicate and distance must agree with JTS called directly, for each ordered pair
 * from a fixed set. WKT text and WKB bytes must round trip. The Shape side must give bounds,
 * containment and path segments. The square and line helpers build every input through GeoModel.
 */
package de.cybelix.fbv.bmg.geometry.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.io.WKBReader;

import de.cybelix.fbv.ogc.geometry.simple.Geometry;

import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.junit.Test;

public class GGeometryTest {

	/**
	 * Axis-aligned square with its lower left corner at (x, y); the fifth coordinate repeats the
	 * first to close the ring.
	 */
	static GPolygon square(double x, double y, double size) {
		return GeoModel.createPolygon(GeoModel.createLinearRing(new CoordinateM[] {
				new CoordinateM(x, y), new CoordinateM(x + size, y), new CoordinateM(x + size, y + size),
				new CoordinateM(x, y + size), new CoordinateM(x, y) }), null);
	}

	static GLine line(double x0, double y0, double x1, double y1) {
		return GeoModel.createLine(new CoordinateM(x0, y0), new CoordinateM(x1, y1));
	}

	@Test
	public void jtsResultsComeBackAsTheirGTypes() {
		// Lines (0,0)-(2,2) and (0,2)-(2,0) cross at (1,1), so the result is a point.
		assertTrue(line(0, 0, 2, 2).intersection(line(0, 2, 2, 0)) instanceof GPoint);
		// Collinear lines overlapping from x=2 to x=4 give a line string, not a point.
		Geometry overlap = line(0, 0, 4, 0).intersection(line(2, 0, 6, 0));
		assertEquals(GLineString.class, overlap.getClass());
		assertEquals("LINESTRING (2 0, 4 0)", overlap.asText());
		// Squares (0,0)-(2,2) and (1,1)-(3,3) share the unit square from (1,1) to (2,2), area 1.
		Geometry area = square(0, 0, 2).intersection(square(1, 1, 2));
		assertEquals(GPolygon.class, area.getClass());
		assertEquals(1.0, ((GPolygon) area).area(), 1e-9);
		// A line's boundary is its two end points, so a multipoint comes back.
		assertTrue(line(0, 0, 2, 0).boundary() instanceof GMultiPoint);
		assertTrue(line(0, 0, 2, 1).envelope() instanceof GPolygon);

		// A point and a line have no common dimension, so the union becomes a collection of two
		// parts whose order is not fixed.
		Geometry mixed = GeoModel.createPoint(5, 5).union(line(0, 0, 1, 0));
		assertEquals(GGeometryCollection.class, mixed.getClass());
		GGeometryCollection coll = (GGeometryCollection) mixed;
		assertEquals(2, coll.numGeometries());
		assertTrue(coll.geometryN(0) instanceof GPoint || coll.geometryN(1) instanceof GPoint);
	}

	@Test
	public void predicatesAndSetOperationsAnswerAsJts() {
		GPolygon a = square(0, 0, 2), b = square(1, 1, 2), c = square(2, 0, 1), far = square(10, 10, 1);
		GPoint inside = GeoModel.createPoint(0.5, 0.5);
		// Every ordered pair is compared, including each geometry with itself: 36 pairs.
		GGeometry[] gs = { a, b, c, far, inside, line(-1, 1, 3, 1) };
		for (GGeometry g : gs) {
			for (GGeometry h : gs) {
				com.vividsolutions.jts.geom.Geometry jg = g.toJtsGeom(), jh = h.toJtsGeom();
				String pair = g + " / " + h;
				assertEquals(pair, jg.equals(jh), g.equals(h));
				assertEquals(pair, jg.disjoint(jh), g.disjoint(h));
				assertEquals(pair, jg.intersects(jh), g.intersects(h));
				assertEquals(pair, jg.touches(jh), g.touches(h));
				assertEquals(pair, jg.crosses(jh), g.crosses(h));
				assertEquals(pair, jg.within(jh), g.within(h));
				assertEquals(pair, jg.contains(jh), g.contains(h));
				assertEquals(pair, jg.overlaps(jh), g.overlaps(h));
				// Only agreement with JTS is checked, not which pairs match the pattern.
				assertEquals(pair, jg.relate(jh, "FF*F0****"), g.relate(h, "FF*F0****"));
				assertEquals(pair, jg.distance(jh), g.distance(h), 0.0);
			}
		}
		assertTrue(a.overlaps(b) && a.touches(c) && inside.within(a) && a.disjoint(far));
		// Two squares of area 4 overlap in area 1: union 4+4-1=7, difference 4-1=3, symmetric
		// difference 7-1=6 in two separate pieces.
		assertEquals(7.0, ((GPolygon) a.union(b)).area(), 1e-9);
		assertEquals(3.0, ((GPolygon) a.difference(b)).area(), 1e-9);
		assertTrue(a.symDifference(b) instanceof GMultiPolygon);
		assertEquals(6.0, ((GMultiPolygon) a.symDifference(b)).area(), 1e-9);
		// A buffer approximates the circle with straight segments, so its area only comes close to
		// pi; hence the 0.05 tolerance.
		assertEquals(Math.PI, ((GPolygon) inside.buffer(1)).area(), 0.05);
		// The hull of (0,0), (2,0) and (0,2) is the right triangle with area 2*2/2=2.
		assertEquals(2.0, ((GPolygon) GeoModel.createLineString(new GPoint[] { GeoModel.createPoint(0, 0),
				GeoModel.createPoint(2, 0), GeoModel.createPoint(0, 2) }).convexHull()).area(), 1e-9);
	}

	@Test
	public void textAndBinaryAreWellKnownFormats() throws Exception {
		GPoint p = GeoModel.createPoint(1.5, 2);
		assertEquals("POINT (1.5 2)", p.toString());
		assertEquals("POLYGON ((0 0, 2 0, 2 2, 0 2, 0 0))", square(0, 0, 2).toString());
		assertEquals("LINESTRING (0 0, 1 1)", String.valueOf(line(0, 0, 1, 1)));
		// Reads the bytes back with JTS and demands exact coordinate equality.
		assertTrue(new WKBReader().read(((ByteArray) p.asBinary()).bytes).equalsExact(p.toJtsGeom()));
		assertEquals("Point", p.geometryType());
		assertEquals(2, square(0, 0, 2).dimension());
		// A point built from two ordinates has NaN as z, so is3D is false.
		assertFalse(p.is3D());
		assertEquals(3, GeoModel.createPoint(1, 2, 3).spatialDimension());
	}

	@Test
	public void aRingMustBeSimple() {
		GLineString bowTie = GeoModel.createLineString(new GPoint[] { GeoModel.createPoint(0, 0),
				GeoModel.createPoint(2, 2), GeoModel.createPoint(2, 0), GeoModel.createPoint(0, 2) });
		// The first segment (0,0)-(2,2) crosses the last (2,0)-(0,2) at (1,1), so the path is not
		// simple and toLinearRing gives null.
		assertFalse(bowTie.isSimple());
		assertNull(bowTie.toLinearRing());
		assertTrue(line(0, 0, 1, 1).isSimple());
	}

	@Test
	public void geometriesAreShapes() {
		GPolygon sq = square(1, 2, 3);
		assertEquals(new Rectangle2D.Double(1, 2, 3, 3), sq.getBounds2D());
		assertTrue(sq.contains(new Point2D.Double(2, 3)));
		assertFalse(sq.contains(new Point2D.Double(5, 3)));
		assertTrue(sq.intersects(new Rectangle2D.Double(3.5, 4.5, 1, 1)));

		// Six slots bound the ring's path; a longer path would throw
		// ArrayIndexOutOfBoundsException.
		int[] segments = new int[6];
		int n = 0;
		for (PathIterator it = ((GLinearRing) sq.exteriorRing()).getPathIterator(null); !it.isDone(); it.next())
			segments[n++] = it.currentSegment(new double[6]);
		assertEquals(PathIterator.SEG_MOVETO, segments[0]);
		assertEquals(PathIterator.SEG_CLOSE, segments[n - 1]);

		GPoint p = GeoModel.createPoint(4, 5);
		// A point's outline has zero width and height at its own coordinates.
		assertEquals(new Rectangle2D.Double(4, 5, 0, 0), p.getBounds2D());

		// The collection is assembled from the JTS forms of the point and the square through the
		// shared factory.
		GGeometryCollection coll = GeoModel.createGeometryCollection(
				GeoModel.FACTORY.createGeometryCollection(new com.vividsolutions.jts.geom.Geometry[] {
						p.toJtsGeom(), sq.toJtsGeom() }));
		assertEquals(new Rectangle2D.Double(1, 2, 3, 3), coll.getBounds2D());
		int moves = 0;
		for (PathIterator it = coll.getPathIterator(null); !it.isDone(); it.next())
			if (it.currentSegment(new double[6]) == PathIterator.SEG_MOVETO)
				moves++;
		// One move starts the point's subpath and one starts the square's ring.
		assertEquals(2, moves);
	}
}
