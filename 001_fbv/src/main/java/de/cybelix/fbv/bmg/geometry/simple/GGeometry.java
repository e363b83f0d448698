/*
 * Answers the OGC operations through JTS and the Shape operations through a drawing outline. Each
 * OGC method asks the subclass for its JTS form through toJtsGeom and calls JTS on it. Geometry
 * results are mapped back into package types by toSfaGeom. The Shape methods forward to the
 * protected shape field, so that field must be set before any of them is called, or they throw
 * NullPointerException. Operations with a second geometry cast it to GGeometry, so they accept
 * only geometries of this package.
 */
package de.cybelix.fbv.bmg.geometry.simple;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.io.WKBWriter;

import de.cybelix.fbv.ogc.geometry.simple.Binary;
import de.cybelix.fbv.ogc.geometry.simple.Geometry;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Base of all simple feature geometries: the OGC operations are answered by the JTS geometry of
 * the subclass, the Shape operations by the drawing shape that every subclass constructor sets.
 */
public abstract class GGeometry implements Geometry, Shape {

    /**
     * Outline used by every Shape method below; it stays null until a subclass assigns it.
     */
    protected Shape shape = null;

    /**
     * Supplies the JTS form that the OGC methods work on; the two-geometry operations call it on
     * both operands.
     */
    public abstract com.vividsolutions.jts.geom.Geometry toJtsGeom();

    /**
     * Converts a JTS geometry back into this package's types; a failure prints a trace and gives
     * null.
     */
    public static GGeometry toSfaGeom(com.vividsolutions.jts.geom.Geometry geom) {
	try {
	    // GeoModel.createGeometry picks the G type for the JTS result. Any exception is caught
	    // here, so envelope, boundary, buffer and the set operations give null instead of failing.
	    return GeoModel.createGeometry(geom);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return null;
    }

    /**
     * A Geometry not derived from GGeometry fails here with ClassCastException, and null fails
     * with NullPointerException when toJtsGeom is called.
     */
    private static com.vividsolutions.jts.geom.Geometry jts(Geometry geom) {
	return ((GGeometry) geom).toJtsGeom();
    }

    @Override
    public int dimension() {
	return toJtsGeom().getDimension();
    }

    @Override
    public int spatialDimension() {
	// Follows is3D: a point built with a z value gives 3, and an empty geometry gives 2 because it
	// has no coordinates.
	return is3D() ? 3 : 2;
    }

    @Override
    public String geometryType() {
	return toJtsGeom().getGeometryType();
    }

    @Override
    public int srid() {
	return toJtsGeom().getSRID();
    }

    @Override
    public Geometry envelope() {
	// JTS gives the bounding rectangle as a polygon, or as a point or line string when the extent
	// collapses in one or both axes; toSfaGeom maps whichever it is.
	return toSfaGeom(toJtsGeom().getEnvelope());
    }

    @Override
    public String asText() {
	return toJtsGeom().toText();
    }

    @Override
    public Binary asBinary() {
	// A fresh WKBWriter writes with its defaults, two dimensions and big endian, so any z value is
	// dropped from the bytes.
	return new ByteArray(new WKBWriter().write(toJtsGeom()));
    }

    @Override
    public boolean isEmpty() {
	return toJtsGeom().isEmpty();
    }

    @Override
    public boolean isSimple() {
	return toJtsGeom().isSimple();
    }

    /**
     * True when every coordinate has a z value.
     */
    @Override
    public boolean is3D() {
	Coordinate[] coords = toJtsGeom().getCoordinates();
	for (int i = 0; i < coords.length; i++) {
	    // JTS stores a missing z as NaN, and one such coordinate makes the whole geometry 2D; a
	    // line from (0,0,1) to (2,2) gives false.
	    if (Double.isNaN(coords[i].z))
		return false;
	}
	// Reached only when no z is NaN; the length check makes an empty geometry count as 2D.
	return coords.length > 0;
    }

    @Override
    public Geometry boundary() {
	return toSfaGeom(toJtsGeom().getBoundary());
    }

    @Override
    public boolean equals(Geometry otherGeometry) {
	// Topological equality from JTS, not exact coordinate equality: a ring that starts at another
	// vertex still compares equal.
	return toJtsGeom().equals(jts(otherGeometry));
    }

    @Override
    public boolean disjoint(Geometry otherGeometry) {
	return toJtsGeom().disjoint(jts(otherGeometry));
    }

    @Override
    public boolean intersects(Geometry otherGeometry) {
	return toJtsGeom().intersects(jts(otherGeometry));
    }

    @Override
    public boolean touches(Geometry otherGeometry) {
	return toJtsGeom().touches(jts(otherGeometry));
    }

    @Override
    public boolean crosses(Geometry otherGeometry) {
	return toJtsGeom().crosses(jts(otherGeometry));
    }

    @Override
    public boolean within(Geometry otherGeometry) {
	return toJtsGeom().within(jts(otherGeometry));
    }

    @Override
    public boolean contains(Geometry otherGeometry) {
	return toJtsGeom().contains(jts(otherGeometry));
    }

    @Override
    public boolean overlaps(Geometry otherGeometry) {
	return toJtsGeom().overlaps(jts(otherGeometry));
    }

    @Override
    public boolean relate(Geometry otherGeometry, String intersectionPatternMatrix) {
	// The pattern is a nine-character DE-9IM string such as "FF*F0****", matched cell by cell
	// against the computed matrix.
	return toJtsGeom().relate(jts(otherGeometry), intersectionPatternMatrix);
    }

    @Override
    public double distance(Geometry otherGeometry) {
	return toJtsGeom().distance(jts(otherGeometry));
    }

    @Override
    public Geometry buffer(double distance) {
	return toSfaGeom(toJtsGeom().buffer(distance));
    }

    @Override
    public Geometry convexHull() {
	return toSfaGeom(toJtsGeom().convexHull());
    }

    @Override
    public Geometry intersection(Geometry otherGeometry) {
	// The result type depends on the inputs: two crossing lines give a point, and overlapping
	// collinear lines give a line string.
	return toSfaGeom(toJtsGeom().intersection(jts(otherGeometry)));
    }

    @Override
    public Geometry union(Geometry otherGeometry) {
	return toSfaGeom(toJtsGeom().union(jts(otherGeometry)));
    }

    @Override
    public Geometry difference(Geometry otherGeometry) {
	return toSfaGeom(toJtsGeom().difference(jts(otherGeometry)));
    }

    @Override
    public Geometry symDifference(Geometry otherGeometry) {
	return toSfaGeom(toJtsGeom().symDifference(jts(otherGeometry)));
    }

    @Override
    public String toString() {
	// WKT through asText, so a point at (1.5, 2) prints as POINT (1.5 2).
	return asText();
    }

    // Shape, answered by the drawing shape

    @Override
    public Rectangle getBounds() {
	// Integer bounds enclosing the outline; they throw NullPointerException if shape was never
	// set.
	return shape.getBounds();
    }

    @Override
    public Rectangle2D getBounds2D() {
	return shape.getBounds2D();
    }

    @Override
    public boolean contains(double x, double y) {
	return shape.contains(x, y);
    }

    @Override
    public boolean contains(Point2D p) {
	return shape.contains(p);
    }

    @Override
    public boolean intersects(double x, double y, double w, double h) {
	return shape.intersects(x, y, w, h);
    }

    @Override
    public boolean intersects(Rectangle2D r) {
	return shape.intersects(r);
    }

    @Override
    public boolean contains(double x, double y, double w, double h) {
	return shape.contains(x, y, w, h);
    }

    @Override
    public boolean contains(Rectangle2D r) {
	return shape.contains(r);
    }

    @Override
    public PathIterator getPathIterator(AffineTransform at) {
	// at may be null for untransformed coordinates; segment order is the outline's own.
	return shape.getPathIterator(at);
    }

    @Override
    public PathIterator getPathIterator(AffineTransform at, double flatness) {
	return shape.getPathIterator(at, flatness);
    }
}
