package de.cybelix.fbv.bmg.geometry.simple;

import de.cybelix.fbv.ogc.geometry.simple.LinearRing;

import java.awt.geom.Path2D;

public class GLinearRing extends GLineString implements LinearRing {

    public GLinearRing(CoordinateM[] coords) throws Exception {
	super(coords);
	if (!isRing())
	    throw new Exception("Object not valid!");
	((Path2D) shape).closePath();
    }
    
    public GLinearRing(GPoint [] points) throws Exception {
	super(points);
	if (!isRing())
	    throw new Exception("Object not valid!");
	((Path2D) shape).closePath();	
    }

    public com.vividsolutions.jts.geom.LinearRing toJtsLinearRing() {
	// Builds a new JTS LinearRing from the coordinates on each call.
	return GeoModel.FACTORY.createLinearRing(getJtsLineString()
		.getCoordinates());
    }
}
