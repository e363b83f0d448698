/*
 * Checks InterpolationDemo's output verbatim, and checks that getInterpolatedPointsZ refuses a
 * triangle with a vertex lacking z but interpolates once all three vertices have one.
 */
package de.cybelix.fbv.bmg.geometry.simple2hd.buch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.cybelix.fbv.bmg.MainOutput;
import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;
import de.cybelix.fbv.bmg.geometry.simple2hd.demos.InterpolationDemo;

import org.junit.Test;

public class Interporlation2hDTest {

	@Test
	public void theDemoInterpolatesInsideAndGivesNaNOutside() {
		String out = MainOutput.of(() -> InterpolationDemo.main(new String[0]));
		// The two points inside the triangle get a z, and the two outside get NaN.
		assertEquals("POINT (140 140) 140.0\nPOINT (140 180) 180.0\nPOINT (230 140) NaN\nPOINT (230 180) NaN\n", out);
	}

	@Test
	public void aVertexWithoutZIsRefused() throws Exception {
		GPoint[] pts = { GeoModel.createPoint(1, 1) };
		try {
			// The vertex (4, 0) has no z, so an exception whose message ends in "is missing" is
			// expected.
			Interporlation2hD.getInterpolatedPointsZ(GeoModel.createTriangle(GeoModel.createPoint(0, 0, 1),
					GeoModel.createPoint(4, 0), GeoModel.createPoint(0, 4, 3)), pts);
			fail("a vertex without z was taken");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith("is missing"));
		}
		GPoint[] res = Interporlation2hD.getInterpolatedPointsZ(GeoModel.createTriangle(GeoModel.createPoint(0, 0, 1),
				GeoModel.createPoint(4, 0, 5), GeoModel.createPoint(0, 4, 3)), pts);
		// The plane through (0,0,1), (4,0,5) and (0,4,3) is z = 1 + x + 0.5y, so at (1, 1) it
		// gives 1 + 1 + 0.5 = 2.5.
		assertEquals(2.5, res[0].z(), 1e-9);
	}
}
