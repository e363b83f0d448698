package de.cybelix.fbv.bmg.geometry.simple;

import de.cybelix.fbv.ogc.geometry.simple.Geometry;
import de.cybelix.fbv.ogc.geometry.simple.MultiPolygon;
import de.cybelix.fbv.ogc.geometry.simple.Point;

public class GMultiPolygon extends GGeometryCollection implements
        MultiPolygon {

    public GMultiPolygon(GPolygon[] geoms) throws Exception {
	// The parent validates each polygon and builds the shape and a generic collection; the loop
	// then replaces that collection with a MultiPolygon so the casts below hold.
	super(geoms);
	com.vividsolutions.jts.geom.Polygon jtsgeoms[] = new com.vividsolutions.jts.geom.Polygon[geoms.length];
	for (int i = 0; i < geoms.length; i++) {
	    jtsgeoms[i] = geoms[i].getJtsPolygon();
	    if (!jtsgeoms[i].isValid())
		throw new Exception("Object " + i + " is not valid!");
	}
	jtsGeomColl = GeoModel.FACTORY.createMultiPolygon(jtsgeoms);
    }

    @Override
    public com.vividsolutions.jts.geom.MultiPolygon toJtsGeom() {
	return (com.vividsolutions.jts.geom.MultiPolygon) jtsGeomColl;
    }

    @Override
    public double area() {
	// Sum of the member polygons' areas, with holes subtracted.
	return ((com.vividsolutions.jts.geom.MultiPolygon) jtsGeomColl)
		.getArea();
    }

    @Override
    public Point centroid() {
	// The JTS centroid is area-weighted over all member polygons and may fall outside them, unlike
	// pointOnSurface.
	return GeoModel
		.createPoint(((com.vividsolutions.jts.geom.MultiPolygon) jtsGeomColl)
			.getCentroid());
    }

    @Override
    public Point pointOnSurface() {
	// The JTS interior point always lies inside one of the polygons.
	return GeoModel
		.createPoint(((com.vividsolutions.jts.geom.MultiPolygon) jtsGeomColl)
			.getInteriorPoint());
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
	
}
