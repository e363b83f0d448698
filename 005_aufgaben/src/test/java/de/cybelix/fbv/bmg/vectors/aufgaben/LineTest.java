/*
 * Checks the exercise class Line in 2D and 3D. It covers total length, lengths by parameter in [0,
 * 1], and distance of a point to the segment, including points past either end. It also checks the
 * NaN results and the exception for input that has no defined answer.
 */
package de.cybelix.fbv.bmg.vectors.aufgaben;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class LineTest {

	@Test
	public void lengthsAndDistancesIn2DAnd3D() throws Exception {
		Line l = new Line(new Coordinate(0, 0), new Coordinate(3, 4));
		assertEquals(5.0, l.getLength(), 1e-12);
		// getLength(t) is t times the length: 0.5 · 5 = 2.5, and getLength(0.2, 0.6) is 0.4 · 5 =
		// 2.
		assertEquals(2.5, l.getLength(0.5), 1e-12);
		assertEquals(0.0, l.getLength(0), 1e-12);
		assertEquals(2.0, l.getLength(0.2, 0.6), 1e-12);
		assertEquals(5.0, l.getLength(0, 1), 1e-12);
		// (4, −3) is perpendicular to the direction (3, 4) at c0, so the distance is √(16 + 9) =
		// 5.
		assertEquals(5.0, l.getDistance(new Coordinate(4, -3)), 1e-12); // beside the line
		// The nearest point is c1 = (3, 4): √(9 + 16) = 5.
		assertEquals(5.0, l.getDistance(new Coordinate(6, 8)), 1e-12); // beyond c1
		// The nearest point is c0, at √(1 + 1).
		assertEquals(Math.sqrt(2), l.getDistance(new Coordinate(-1, -1)), 1e-12); // before c0
		assertEquals(0.0, l.getDistance(l.getCoordinate(0.3)), 1e-12);

		Line l3 = new Line(new Coordinate(1, 1, 1), new Coordinate(3, 3, 2));
		// √(4 + 4 + 1) = 3.
		assertEquals(3.0, l3.getLength(), 1e-12);
		assertEquals(1.0, l3.getLength(1.0 / 3, 2.0 / 3), 1e-12);
		// (3, −1, 1) − c0 = (2, −2, 0) is orthogonal to the direction (2, 2, 1), so the distance
		// is |(2, −2, 0)| = √8.
		assertEquals(Math.sqrt(8), l3.getDistance(new Coordinate(3, -1, 1)), 1e-12);
		// A line with equal ends measures the distance to that single point: 3.
		assertEquals(3.0, new Line(new Coordinate(1, 1, 1), new Coordinate(1, 1, 1)).getDistance(new Coordinate(1, 1, 4)), 1e-12);
	}

	@Test
	public void undefinedCasesGiveNaN() throws Exception {
		Line l = new Line(new Coordinate(0, 0), new Coordinate(3, 4));
		// Parameters outside [0, 1], reversed or equal pairs, and a point of another dimension
		// give NaN instead of throwing.
		assertEquals(Double.NaN, l.getLength(-0.1), 0);
		assertEquals(Double.NaN, l.getLength(1.1), 0);
		assertEquals(Double.NaN, l.getLength(0.6, 0.2), 0);
		assertEquals(Double.NaN, l.getLength(0.5, 0.5), 0);
		assertEquals(Double.NaN, l.getLength(-0.5, 0.5), 0);
		assertEquals(Double.NaN, l.getLength(0.5, 1.5), 0);
		assertEquals(Double.NaN, l.getDistance(new Coordinate(1, 1, 1)), 0);
		try {
			new Line(new Coordinate(0, 0), new Coordinate(0, 0, 0));
			fail("a line of two dimensions");
		} catch (Exception e) {
			assertEquals("Coordinates must have same dimensions!", e.getMessage());
		}
	}
}
