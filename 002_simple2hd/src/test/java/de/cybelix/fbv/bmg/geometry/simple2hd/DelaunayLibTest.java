/*
 * Each of ten runs takes a fresh set of 60 points from DataGenerator, builds a TIN with
 * Delaunay.getTIN and checks it with DelaunayTestTest.assertDelaunay.
 */
package de.cybelix.fbv.bmg.geometry.simple2hd;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.collections.GPointSet;
import de.cybelix.fbv.bmg.geometry.simple2hd.demos.DataGenerator;
import de.cybelix.fbv.bmg.geometry.simple2hd.demos.DelaunayTestTest;

import org.junit.Test;

public class DelaunayLibTest {

	@Test
	public void randomPointsGiveADelaunayTin() {
		for (int run = 0; run < 10; run++) {
			GPoint[] pts = DataGenerator.generatePoints(60, 0, 0, 1000, 800, 0.001);
			DelaunayTestTest.assertDelaunay(pts, Delaunay.getTIN(new GPointSet(pts)));
		}
	}
}
