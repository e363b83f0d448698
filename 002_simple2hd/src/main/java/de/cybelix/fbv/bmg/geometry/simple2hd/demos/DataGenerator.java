package de.cybelix.fbv.bmg.geometry.simple2hd.demos;

import de.cybelix.fbv.bmg.geometry.simple.CoordinateM;
import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GTriangle;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;
import de.cybelix.fbv.bmg.geometry.simple.collections.GPointSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Datengeneratoren zum Erzeugen von Punkten und Dreiecken
 */
public class DataGenerator {

	/**
	 * Erzeugt n zuf\u00E4llige Punkte <tt>(x,y)</tt> im Rechteck mit 
	 * der unteren linken Ecke <tt>(minx, miny)</tt>, der Ausdehnung 
	 * <tt>spanx</tt> und <tt>spany</tt> und der Genauigkeit <tt>res</tt>
	 * <p> Hierbei werden nur vielfache der Genauigkeit f\u00FCr <tt>x</tt> 
	 * und <tt>y</tt> verwendet.
	 * @param n Anzahl der Punkte.
	 * @param minx x-Koordinate der unteren linken Ecke
	 * @param miny y-Koordinate der unteren linken Ecke
	 * @param spanx Breite des Rechteckes
	 * @param spany H\u00F6he des Rechteckes
	 * @param res Genauigkeit der Koordinaten im Vielfachen einer 
	 * Dezimalpotenz
	 * @return Array von <tt>GPoint</tt>s
	 */
	public static GPoint[] generatePoints(int n, double minx, double miny,
			double spanx, double spany, double res) {
		// A negative n throws NegativeArraySizeException; n=0 returns an empty array.
		GPoint[] points = new GPoint[n];
		for (int i = 0; i < points.length; i++) {
			// Each coordinate is snapped down to a multiple of res, so values stay in [min,
			// min+span). Example: spanx=100, res=10, random 0.537 gives floor(5.37)*10 = 50.
			points[i] = GeoModel.createPoint(
					minx + Math.floor(Math.random() * spanx / res) * res, 
					miny + Math.floor(Math.random() * spany / res) * res);
		}
		return points;
	}

	/**
	 * Erzeugt mit dem Abstand <tt>d</tt> ein Raster an Punkten <tt>(x,y)</tt>
	 * im Rechteck mit der unteren linken Ecke <tt>(minx, miny)</tt> und der 
	 * Ausdehnung <tt>spanx</tt> und <tt>spany</tt>.
	 * @param minx x-Koordinate der unteren linken Ecke
	 * @param miny y-Koordinate der unteren linken Ecke
	 * @param spanx Breite des Rechteckes
	 * @param spany H\u00F6he des Rechteckes
	 * @param d Abstand zwischen den Rasterpunkten
	 * @param r Radius zur Verschiebung der Rasterpunkte in x,y-Suchrichtung
	 * @return Array von <tt>GPoint</tt>s
	 */
	public static GPoint[] generateGridPoints(double minx, double miny,
			double spanx, double spany,	double d, double r) {
		GPointSet pset = new GPointSet();
		GPoint p;
		// Rows and columns stop strictly before min+span. A d of zero or less never ends the loop,
		// and floating-point accumulation of x += d can add or drop an edge row.
		for (double x = minx; x < minx + spanx; x += d) {
			for (double y = miny; y < miny + spany; y += d) {
				// The difference of two uniform values lies in (-1,1), so each point moves by less
				// than r per axis, biased toward small shifts.
				p = GeoModel.createPoint(
						x + (Math.random() - Math.random()) * r,
						y + (Math.random() - Math.random()) * r);
				// Points are gathered in a GPointSet, so the result size can be below the grid
				// count.
				pset.add(p);
			}
		}
		return pset.toArray();
	}

	/**
	 * Erzeugt ein festes Testdreieck
	 * @return Liste mit einem <tt>GTriangle</tt>
	 */
	public static List<GTriangle> generateTriangles() {
		try {
			List<GTriangle> list = new ArrayList<GTriangle>();
			list.add(new GTriangle(
					new CoordinateM(0.0, 0.0),
					new CoordinateM(100.0, 0.0),
					new CoordinateM(50.0, 100.0)
					));
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only if building the triangle throws; callers then get null instead of a list.
		return null;
	}
}
