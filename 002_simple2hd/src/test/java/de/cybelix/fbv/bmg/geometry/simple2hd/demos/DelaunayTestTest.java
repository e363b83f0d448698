package de.cybelix.fbv.bmg.geometry.simple2hd.demos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GTriangle;
import de.cybelix.fbv.bmg.geometry.simple.collections.GPointSet;

import java.util.List;

import org.junit.Test;

public class DelaunayTestTest {

	/**
	 * A full TIN of n points inside the box: 2n+2 triangles, every point a vertex, no point
	 * inside any circumcircle.
	 */
	public static void assertDelaunay(GPoint[] pts, List<GTriangle> tin) {
		// n inner points and four hull corners make 2(n+4) - 4 - 2 = 2n + 2 triangles.
		assertEquals(2 * pts.length + 2, tin.size());
		for (GPoint p : pts) {
			boolean vertex = false;
			for (GTriangle t : tin) {
				// indexOf gives -1 when the coordinate is no vertex of t; any one triangle may
				// hold it.
				vertex |= t.indexOf(p.getCoordinate()) != -1;
				// Every triangle is checked, those with p as a vertex too, so a point on the
				// circle must not count as inside.
				assertFalse(p + " in circle of " + t, t.isInCircle(p.getCoordinate()));
			}
			assertTrue(p + " is no vertex", vertex);
		}
	}

	@Test
	public void gridPointsGiveADelaunayTinStepByStep() {
		for (int run = 0; run < 10; run++) {
			GPoint[] pts = DataGenerator.generateGridPoints(500, 500, 200, 200, 40, 5);
			// Integer.MAX_VALUE sets no step limit: all points go in.
			assertDelaunay(pts, DelaunayTest.getTIN(new GPointSet(pts), Integer.MAX_VALUE));
			for (int nstep = 0; nstep < pts.length - 2; nstep += 6) {
				// the centre starts the TIN, then nstep+1 points come in, two triangles each
				assertEquals(4 + 2 * (nstep + 1), DelaunayTest.getTIN(new GPointSet(pts), nstep).size());
			}
		}
	}
}
