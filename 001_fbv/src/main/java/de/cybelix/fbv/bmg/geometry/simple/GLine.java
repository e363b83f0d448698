package de.cybelix.fbv.bmg.geometry.simple;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.LineSegment;

import de.cybelix.fbv.ogc.geometry.simple.Line;
import de.cybelix.fbv.ogc.geometry.simple.Point;

import java.awt.Shape;
import java.awt.geom.Line2D;

public class GLine extends GLineString implements Line {

    public GLine(CoordinateM cs, CoordinateM ce) throws Exception {
	super(new CoordinateM[] { cs, ce });

	shape = getShape(getJtsLineString().getCoordinates());
    }

    public GLine(GPoint ps, GPoint pe) throws Exception {
	super(new GPoint[] { ps, pe });

	shape = getShape(getJtsLineString().getCoordinates());
    }

    private Shape getShape(Coordinate[] coords) {
	Line2D path = new Line2D.Double(coords[0].x, coords[0].y, coords[1].x,
		coords[1].y);
	return path;
    }

    public LineSegment toJtsLineSegment() {
	return new LineSegment(getJtsLineString().getCoordinates()[0],
		getJtsLineString().getCoordinates()[1]);
    }

    public GPoint getFirstXPoint() {
	// When both x values are equal, this method and getLastXPoint both return the start point.
	if (startPoint().x() <= endPoint().x())
	    return (GPoint) startPoint();
	else
	    return (GPoint) endPoint();
    }

    public GPoint getLastXPoint() {
	if (startPoint().x() >= endPoint().x())
	    return (GPoint) startPoint();
	else
	    return (GPoint) endPoint();
    }

    public double directedDistance(GPoint p) {
	double length = length();
	Point s = startPoint();
	Point e = endPoint();
	double lx = e.x() - s.x();
	double ly = e.y() - s.y();
	double px = p.x() - s.x();
	double py = p.y() - s.y();
	// Cross product of the segment vector and the vector to p, divided by the length: s=(0,0),
	// e=(2,0), p=(1,3) gives (2*3-0*1)/2 = 3. Points left of the start-to-end direction come out
	// positive and points to the right negative.
	double distance = (lx * py - ly * px) / length;
	return distance;
    }
}
