/*
 * Tests GTriangle's neighbour links, which are indexed by the corner opposite the shared edge.
 * Also tests its circumcircle check, which counts a point as inside only when it lies more than
 * GeoModel's EPS inside the rim. EPS is static, shared state, so resetEps restores 0.001 after
 * every test.
 */
package de.cybelix.fbv.bmg.geometry.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class GTriangleTest {

	static final CoordinateM A = new CoordinateM(0, 0), B = new CoordinateM(10, 0), C = new CoordinateM(0, 10),
			D = new CoordinateM(10, 10), E = new CoordinateM(-10, 0), F = new CoordinateM(0, -10);

	@After
	public void resetEps() {
		// setEPS changes a global value; without this reset a later test would still see 0.0001.
		GeoModel.setEPS(0.001);
	}

	@Test
	public void neighboursAreLinkedAcrossTheOppositeEdge() throws Exception {
		GTriangle abc = new GTriangle(A, B, C);
		GTriangle bdc = new GTriangle(B, D, C); // across BC, opposite A
		GTriangle eac = new GTriangle(E, A, C); // across CA, opposite B
		GTriangle afb = new GTriangle(A, F, B); // across AB, opposite C

		// a null neighbour (the hull) does not stop the links after it
		assertFalse(abc.setNextTriangles(null, bdc, eac));
		assertSame(bdc, abc.getNextTriangle(GTriangle.BC));
		assertSame(eac, abc.getNextTriangle(GTriangle.CA));
		assertNull(abc.getNextTriangle(GTriangle.AB));
		assertTrue(abc.setNextTriangles(afb, bdc, eac));
		assertSame(afb, abc.getNextTriangle(GTriangle.AB));

		// a triangle sharing one point or all three is no neighbour
		assertFalse(abc.setNextTriangle(new GTriangle(D, B, new CoordinateM(20, 0))));
		assertFalse(abc.setNextTriangle(new GTriangle(C, B, A)));

		assertEquals(GTriangle.A, abc.indexOf(B, C));
		assertEquals(GTriangle.C, abc.indexOf(A, B));
		assertEquals(-1, abc.indexOf(A, D));
		assertTrue(A.equals2D(abc.getOppositePoint(C, B)));
		assertTrue(D.equals2D(bdc.getOppositePoint(B, C)));
		assertNull(abc.getOppositePoint(A, D));
	}

	@Test
	public void theCircleTestKeepsAnEpsBandAroundTheRim() throws Exception {
		GTriangle abc = new GTriangle(A, B, C); // centre (5,5), radius sqrt(50)
		double r = Math.sqrt(50);
		double d = Math.sqrt(0.5);
		assertTrue(abc.isInCircle(new CoordinateM(5, 5)));
		// Measured from the centre, r-0.002 lies beyond the 0.001 band and counts as inside.
		// r-0.0005 lies within the band and counts as outside until EPS drops to 0.0001.
		assertTrue(abc.isInCircle(new CoordinateM(5 + (r - 0.002) * d, 5 + (r - 0.002) * d)));
		assertFalse(abc.isInCircle(new CoordinateM(5 + (r - 0.0005) * d, 5 + (r - 0.0005) * d)));
		assertFalse(abc.isInCircle(D)); // on the rim
		assertFalse(abc.isInCircle(new CoordinateM(20, 20)));
		GeoModel.setEPS(0.0001);
		assertTrue(abc.isInCircle(new CoordinateM(5 + (r - 0.0005) * d, 5 + (r - 0.0005) * d)));
	}
}
