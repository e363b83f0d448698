package de.cybelix.fbv.bmg.geometry.simple;

import com.vividsolutions.jts.geom.Coordinate;

import de.cybelix.fbv.ogc.geometry.simple.Geometry;
import de.cybelix.fbv.ogc.geometry.simple.LineString;
import de.cybelix.fbv.ogc.geometry.simple.Point;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.util.ArrayList;

public class GLineString extends GGeometry implements LineString {

    protected com.vividsolutions.jts.geom.LineString jtsLineString = null;

    public GLineString(GPoint[] points) throws Exception {
	int npts = points.length;
	CoordinateM[] coords = new CoordinateM[npts];
	for (int i = 0; i < npts; i++) {
	    // Each point's coordinate is copied into a new CoordinateM, which keeps m when the source
	    // coordinate is a CoordinateM.
	    coords[i] = new CoordinateM(points[i].getJtsPoint()
		    .getCoordinate());
	}
	jtsLineString = GeoModel.FACTORY.createLineString(coords);
	if (!jtsLineString.isValid())
	    throw new Exception("Object not valid!");

	shape = getShape(coords);
    }

    public GLineString(CoordinateM[] coords) throws Exception {
	jtsLineString = GeoModel.FACTORY.createLineString(coords);
	if (!jtsLineString.isValid())
	    throw new Exception("Object not valid!");

	shape = getShape(coords);
    }

    @Override
    public Point endPoint() {
	return GeoModel.createPoint(getJtsLineString().getEndPoint());
    }

    @Override
    public boolean isClosed() {
	return getJtsLineString().isClosed();
    }

    @Override
    public boolean isRing() {
	return getJtsLineString().isRing();
    }

    @Override
    public double length() {
	return getJtsLineString().getLength();
    }

    @Override
    public Point startPoint() {
	return GeoModel.createPoint(getJtsLineString().getStartPoint());
    }

    @Override
    public int numPoints() {
	return getJtsLineString().getNumPoints();
    }

    @Override
    public Point pointN(int n) {
	return GeoModel.createPoint(getJtsLineString().getPointN(n));
    }

    @Override
    public com.vividsolutions.jts.geom.LineString toJtsGeom() {
	return jtsLineString;
    }

    @Override
    public int coordinateDimension() {
	com.vividsolutions.jts.geom.Coordinate[] coords = getJtsLineString()
		.getCoordinates();
	int cdim = 3;
	for (int i = 0; i < coords.length; i++) {
	    cdim = Math.min(cdim,
		    ((CoordinateM) coords[i]).getCoordinateDimension());
	}
	return cdim;
    }

    @Override
    public boolean isMeasured() {
	com.vividsolutions.jts.geom.Coordinate[] coords = getJtsLineString()
		.getCoordinates();
	boolean res = true;
	for (int i = 0; i < coords.length; i++) {
	    // The line counts as measured only if every vertex has a non-NaN m.
	    res = res && ((CoordinateM) coords[i]).isMeasured();
	}
	return res;
    }

    @Override
    public Geometry locateAlong(double measure) {
	// TODO: implement
	try {
	    throw new Exception("not yet implemented");
	} catch (Exception e) {
	    e.printStackTrace();
	    return null;
	}
    }

    @Override
    public Geometry locateBetween(double measureStart, double measureEnd) {
	// TODO: implement
	try {
	    throw new Exception("not yet implemented");
	} catch (Exception e) {
	    e.printStackTrace();
	    return null;
	}
    }

    private Shape getShape(Coordinate[] coords) {
	Path2D path = new Path2D.Double();
	// The path starts at the first vertex, so the array must hold at least one coordinate.
	path.moveTo(coords[0].x, coords[0].y);
	for (int i = 1; i < coords.length; i++)
	    path.lineTo(coords[i].x, coords[i].y);
	return path;
    }

    public com.vividsolutions.jts.geom.LineString getJtsLineString() {
	return jtsLineString;
    }

    public CoordinateM[] toCoordinateArray() {
	return CoordinateM.toCoordinateArray(jtsLineString.getCoordinates());
    }

    public ArrayList<CoordinateM> toCoordinateList() {
	return CoordinateM.toCoordinateList(jtsLineString.getCoordinates());
    }

    public GLine[] toLines() {
	try {
	    ArrayList<GLine> lines = new ArrayList<GLine>();
	    com.vividsolutions.jts.geom.Coordinate[] coords = jtsLineString
		    .getCoordinates();
	    int n = coords.length;
	    // n vertices give n-1 segments, each a GLine between neighbours; a three-point line A,B,C
	    // yields A-B and B-C.
	    for (int i = 0; i < n - 1; i++) {
		lines.add(new GLine((CoordinateM) coords[i],
			(CoordinateM) coords[i + 1]));
	    }
	    GLine[] lineArray = new GLine[lines.size()];
	    return lines.toArray(lineArray);
	} catch (Exception e) {
	    e.printStackTrace();
	    return null;
	}
    }

    public GLinearRing toLinearRing() {
	try {
	    // A ring needs a simple line; a self-crossing line throws here, and the catch turns that
	    // into a null result.
	    if (!isSimple())
		throw new Exception(
			"LineString not simple - cannot create ring!");
	    if (isClosed())
		return new GLinearRing(toCoordinateArray());
	    else {
		// An open line is closed by appending its first coordinate, so A,B,C becomes A,B,C,A,
		// which GLinearRing then checks for being a ring.
		CoordinateM[] src = toCoordinateArray();
		CoordinateM[] dst = new CoordinateM[src.length + 1];
		System.arraycopy(src, 0, dst, 0, src.length);
		dst[dst.length - 1] = src[0];
		return new GLinearRing(dst);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    return null;
	}
    }

    public GPoint[] getPoints() {		
	GPoint [] pts = new GPoint [numPoints()];
	for(int i=0;i<numPoints();i++) {
	    pts[i] = (GPoint) pointN(i);
	}
	return pts;
    }

}
