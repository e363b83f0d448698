package de.cybelix.fbv.bmg.geometry.simple;

import de.cybelix.fbv.ogc.geometry.simple.Geometry;
import de.cybelix.fbv.ogc.geometry.simple.Point;

import java.awt.geom.Line2D;

public class GPoint extends GGeometry implements Point, Comparable<Point> {

    protected com.vividsolutions.jts.geom.Point jtsPoint = null;

    public GPoint(double x, double y, double z, double m) throws Exception {
	jtsPoint = GeoModel.FACTORY.createPoint(new CoordinateM(x, y, z, m));
	if (!jtsPoint.isValid())
	    throw new Exception("Object not valid!");
	shape = new Line2D.Double(x, y, x, y);
    }

    public GPoint(CoordinateM cm) throws Exception {
	jtsPoint = GeoModel.FACTORY.createPoint(cm);
	if (!jtsPoint.isValid())
	    throw new Exception("Object not valid!");
	shape = new Line2D.Double(cm.x, cm.y, cm.x, cm.y);
    }

    @Override
    public double m() {
	return ((CoordinateM) jtsPoint.getCoordinate()).m;
    }

    @Override
    public double x() {
	return jtsPoint.getCoordinate().x;
    }

    @Override
    public double y() {
	return jtsPoint.getCoordinate().y;
    }

    @Override
    public double z() {
	return jtsPoint.getCoordinate().z;
    }

    @Override
    public com.vividsolutions.jts.geom.Point toJtsGeom() {
	return jtsPoint;
    }

    @Override
    public int coordinateDimension() {
	return ((CoordinateM) getJtsPoint().getCoordinate())
		.getCoordinateDimension();
    }

    @Override
    public boolean isMeasured() {
	return ((CoordinateM) getJtsPoint().getCoordinate()).isMeasured();
    }

    @Override
    public Geometry locateAlong(double measure) {
	// Uses exact double equality, so a measure of 2.0 matches only m == 2.0, and an unmeasured
	// point never matches.
	if (isMeasured() && m() == measure)
	    return this;
	else
	    return null;
    }

    @Override
    public Geometry locateBetween(double measureStart, double measureEnd) {
	// Both bounds are inclusive: with start 1 and end 3, m values of 1, 2.5 and 3 all return this
	// point.
	if (isMeasured() && m() >= measureStart && m() <= measureEnd)
	    return this;
	else
	    return null;
    }

    @Override
    public int compareTo(Point go) {
	// The other point is converted through GeoModel.createPoint so its CoordinateM can be
	// compared; this form sorts by the current shared GeoModel.sidx.
	GPoint ggo = GeoModel.createPoint(go);
	return getCoordinate().compareTo(ggo.getCoordinate());
    }
    
    public int compareTo(Point go, int sidx) {
	GPoint ggo = GeoModel.createPoint(go);
	return getCoordinate().compareTo(ggo.getCoordinate(), sidx);
    }

    public void setM(double m) {
	((CoordinateM) jtsPoint.getCoordinate()).m = m;
    }

    public void setZ(double z) {
	// A non-NaN z on a point whose z was NaN raises its coordinate dimension from 2 to 3; the x-y
	// drawing shape stays the same.
	jtsPoint.getCoordinate().z = z;
    }

    public com.vividsolutions.jts.geom.Point getJtsPoint() {
	return jtsPoint;
    }

    public CoordinateM getCoordinate() {
	return (CoordinateM) jtsPoint.getCoordinate();
    }
}
