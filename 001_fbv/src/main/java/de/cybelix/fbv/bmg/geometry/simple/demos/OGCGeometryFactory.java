/*
 * Builds demo map layers from random geometry: 100 red points spread over 0 to 1000 on both axes,
 * and one polygon with a green outline and yellow fill whose ten vertices lie on a jittered
 * circle. Each call draws fresh random values, so results differ between calls.
 */
package de.cybelix.fbv.bmg.geometry.simple.demos;

import de.cybelix.fbv.bmg.geometry.simple.GLinearRing;
import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GPolygon;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;
import de.cybelix.fbv.bmg.graphics.viewer.simple.Layer;
import de.cybelix.fbv.bmg.graphics.viewer.simple.ShapeLayer;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * A factory to create OGC-simple feature geometries for demo applications.
 * 
 * 
 */
public class OGCGeometryFactory {

	public static Layer createPoints() {
		ShapeLayer<GPoint> layer = new ShapeLayer<GPoint>();
		GPoint pt;
		for (int i = 0; i < 100; i++) {
			pt = GeoModel.createPoint(Math.random() * 1000.0, Math.random() * 1000.0);
			layer.add(pt);
		}
		layer.setDrawColor(Color.RED);
		layer.setStroke(new BasicStroke(7, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL));
		return layer;
	}

	public static Layer createSurface() {
		ShapeLayer<GPolygon> layer = new ShapeLayer<GPolygon>();
		// build a GPolygon:
		int n = 10;
		GPoint[] pts = new GPoint[n];
		double x0 = 500.0;
		double y0 = 500.0;
		double r = 300.0;
		double e = 200.0;
		for (int i = 0; i < n; i++) {
			// Vertex i sits at angle 2πi/10 on a circle of radius 300 around (500,500), and each
			// coordinate is then shifted by (random−0.5)×200, a value in [−100, 100).
			pts[i] = GeoModel.createPoint(x0 + r * Math.cos((2 * i * Math.PI) / n) + ((Math.random() - 0.5) * e),
					y0 + r * Math.sin((2 * i * Math.PI) / n) + ((Math.random() - 0.5) * e));
		}
		GLinearRing crv = GeoModel.createLineString(pts).toLinearRing();
		// check closing:
		if (crv.isRing()) {
			GPolygon srf = GeoModel.createPolygon(crv, null);
			layer.setDrawColor(Color.GREEN);
			layer.add(srf);
			layer.setStroke(new BasicStroke(3, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL));
			layer.setFillColor(Color.YELLOW);
			return layer;
		}
		// The result is null when the ring built from the points fails isRing, so callers must
		// handle a missing layer.
		return null;
	}
}
