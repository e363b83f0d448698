/*
 * Tests Vector arithmetic and products, its dimension checks, and Coordinate's creation, distance
 * and EPS-based equality. vec builds a vector component by component. assertThrows runs a call and
 * compares the thrown message exactly. EPS is a shared static, so resetEps sets it back after each
 * test.
 */
package de.cybelix.fbv.bmg.vectors.aufgaben;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;

public class VectorTest {

	static Vector vec(double... v) throws Exception {
		Vector res = new Vector(v.length);
		for (int i = 0; i < v.length; i++)
			res.setV(i, v[i]);
		return res;
	}

	/**
	 * Lets the lambdas throw checked exceptions, which Supplier.get cannot declare.
	 */
	interface Call {
		Object run() throws Exception;
	}

	/**
	 * fail throws an AssertionError, which is not an Exception, so it passes this catch and the
	 * test fails.
	 */
	static void assertThrows(String message, Call call) {
		try {
			call.run();
			fail("no exception: " + message);
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}

	@After
	public void resetEps() {
		// The tests expect EPS 0.0001 at their start.
		Coordinate.setEPS(0.0001);
	}

	@Test
	public void arithmeticAndProducts() throws Exception {
		Vector a = vec(1, 2, 3), b = vec(4, -5, 6);
		assertArrayEquals(new double[] { 5, -3, 9 }, a.add(b).v, 0);
		assertArrayEquals(new double[] { -3, 7, -3 }, a.sub(b).v, 0);
		assertArrayEquals(new double[] { 2, 4, 6 }, a.mul(2).v, 0);
		assertArrayEquals(new double[] { 0.5, 1, 1.5 }, a.div(2).v, 0);
		// a is unchanged, so each operation returns a new vector.
		assertArrayEquals(new double[] { 1, 2, 3 }, a.v, 0);
		// 4 − 10 + 18 = 12.
		assertEquals(12.0, a.mul(b), 0);
		// (2·6 − 3·(−5), 3·4 − 1·6, 1·(−5) − 2·4) = (27, 6, −13).
		assertArrayEquals(new double[] { 27, 6, -13 }, a.xmul3D(b).v, 0);
		assertArrayEquals(new double[] { 0, 0, 1 }, vec(1, 0, 0).xmul3D(vec(0, 1, 0)).v, 0);
		// xmul2D is x1·y2 − y1·x2, so swapping the operands flips the sign.
		assertEquals(1.0, vec(1, 0).xmul2D(vec(0, 1)), 0);
		assertEquals(-1.0, vec(0, 1).xmul2D(vec(1, 0)), 0);
		assertArrayEquals(new double[] { -2, 1 }, vec(1, 2).ortho2D().v, 0);
		// (1, 2) × (−2, 1) = 1·1 − 2·(−2) = 5, the squared length of (1, 2).
		assertEquals(5.0, vec(1, 2).xmul2D(vec(1, 2).ortho2D()), 0);
		assertEquals(5.0, vec(3, 4).getLength(), 0);
		assertArrayEquals(new double[] { 0.6, 0.8 }, vec(3, 4).getNormalized().v, 1e-15);
		assertEquals(1.0, a.getNormalized().getLength(), 1e-15);
	}

	@Test
	public void dimensionsThatDoNotMatchThrow() throws Exception {
		Vector v2 = vec(1, 2), v3 = vec(1, 2, 3);
		assertThrows("Dimensions must be equal.", () -> v2.add(v3));
		assertThrows("Dimensions must be equal.", () -> v2.sub(v3));
		assertThrows("Dimensions must be equal.", () -> v2.mul(v3));
		assertThrows("Dimensions must be equal to 3.", () -> v2.xmul3D(v3));
		assertThrows("Dimensions must be equal to 2.", () -> v2.xmul2D(v3));
		assertThrows("Dimension must be equal to 2.", () -> v3.ortho2D());
		assertThrows("Dimension n less than 1.", () -> new Vector(0));
		// A vector of dimension 2 has indices 0 and 1 only.
		assertThrows("Index i not allowed.", () -> v2.getV(2));
		assertThrows("Dimension must be equal to 2 or 3.", () -> Coordinate.create(new Vector(1)));
		assertThrows("Dimension must be equal to 2 or 3.", () -> Coordinate.create(new Vector(4)));
		assertEquals(3, Coordinate.create(v3).getDimension());
		assertThrows("Dimensions must be equal.", () -> new Coordinate(0, 0).getDistance(new Coordinate(0, 0, 0)));
	}

	@Test
	public void coordinatesAreEqualWithinEps() throws Exception {
		Coordinate c = new Coordinate(1, 1);
		assertEquals(5.0, c.getDistance(new Coordinate(4, 5)), 0);
		// 0.00005 is below EPS 0.0001, and 0.0002 is not until EPS becomes 0.001.
		assertTrue(c.getEqual(new Coordinate(1.00005, 1)));
		assertFalse(c.getEqual(new Coordinate(1.0002, 1)));
		Coordinate.setEPS(0.001);
		assertTrue(c.getEqual(new Coordinate(1.0002, 1)));
	}
}
