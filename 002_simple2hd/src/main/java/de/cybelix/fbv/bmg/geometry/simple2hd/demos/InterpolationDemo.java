package de.cybelix.fbv.bmg.geometry.simple2hd.demos;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GTriangle;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;
import de.cybelix.fbv.bmg.geometry.simple2hd.buch.Interporlation2hD;

/**
 * Test des 2hD Interpolations-Algorithmus.
 */
public class InterpolationDemo {

	/**
	 * Generiert ein Triangle und ein Punkt-Array und testet damit 
	 * Interpolations-Algorithmus.
	 *@param args
	 */
	public static void main(String[] args) {

		// Input
		GTriangle tri = GeoModel.createTriangle(
				GeoModel.createPoint(100.0, 100.0, 100.0),
				GeoModel.createPoint(200.0, 100.0, 100.0),
				GeoModel.createPoint(150.0, 200.0, 200.0)); // Triangle

		// Two points lie inside the triangle and two outside it, to show how the interpolation
		// handles both.
		GPoint[] points = new GPoint[] {
				GeoModel.createPoint(140.0,140.0),	// mitte
				GeoModel.createPoint(140.0,180.0),	// oben links
				GeoModel.createPoint(230.0,140.0),	// ausserhalb
				GeoModel.createPoint(230.0,180.0)	// ausserhalb
		};

		// Output
		GPoint[] points_calc;
		try {
			// On failure the demo prints the trace and ends without output.
			points_calc = Interporlation2hD.getInterpolatedPointsZ(tri, points);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		// Control
		for (int i = 0; i < points_calc.length; i++) {
			// Prints each point with its computed z to check against the triangle plane through
			// the given corner heights.
			System.out.println(points_calc[i] + " " + points_calc[i].z());
		}

	}

}
