/*
 * Runs the LineIntersectionTest demo and checks its printed intersections, as WKT and as a type
 * name, and its two position answers, including the exact line breaks between them.
 */
package de.cybelix.fbv.bmg.geometry.simple.demos;

import static org.junit.Assert.assertTrue;

import de.cybelix.fbv.bmg.MainOutput;

import org.junit.Test;

public class LineIntersectionDemoTest {

	@Test
	public void printsTheIntersectionsAsWkt() {
		String out = MainOutput.of(() -> LineIntersectionTest.main(new String[0]));
		assertTrue(out, out.contains("Schnitt: POINT (200 100)\nSchnitt: Point\n"));
		assertTrue(out, out.contains("Schnitt: LINESTRING (100 100, 130 100)\n"));
		assertTrue(out, out.contains("Schnitt: LINESTRING (120 100, 200 100)\nLage: true\nLage: false"));
	}
}
