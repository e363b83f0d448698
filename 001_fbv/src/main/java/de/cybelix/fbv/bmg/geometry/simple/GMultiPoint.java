package de.cybelix.fbv.bmg.geometry.simple;

import de.cybelix.fbv.bmg.geometry.simple.collections.GPointArray;
import de.cybelix.fbv.ogc.geometry.simple.Geometry;
import de.cybelix.fbv.ogc.geometry.simple.MultiPoint;

public class GMultiPoint extends GGeometryCollection implements
		MultiPoint {

	public GMultiPoint(GPoint[] geoms) throws Exception {
		// As in the other multi types, the parent builds the shape and a generic collection, and
		// the loop then replaces that collection with a MultiPoint so the cast in toJtsGeom holds.
		super(geoms);
		com.vividsolutions.jts.geom.Point jtsgeoms[] = new com.vividsolutions.jts.geom.Point[geoms.length];
		for (int i = 0; i < geoms.length; i++) {
			jtsgeoms[i] = geoms[i].getJtsPoint();
			if (!jtsgeoms[i].isValid())
				throw new Exception("Object " + i + " is not valid!");
		}
		jtsGeomColl = GeoModel.FACTORY.createMultiPoint(jtsgeoms);
	}

	@Override
	public com.vividsolutions.jts.geom.MultiPoint toJtsGeom() {
		return (com.vividsolutions.jts.geom.MultiPoint) jtsGeomColl;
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
    
    public static GPoint[] selectRectangle(GPoint [] points, GPoint a, GPoint b) {
    	// Delegates to GPointArray.selectRectangle with a and b, and passes on a null result from
    	// it as null instead of an array.
    	GPointArray pa = new GPointArray(points);
    	pa = pa.selectRectangle(a, b);
    	if(pa!=null) 
    		return pa.toArray();
    	return null;
    }
    
    public static GPoint[] getExtremePoints(GPoint [] points) {
	// Delegates to GPointArray.getExtremePointsXY on a wrapper around the given array.
	GPointArray pa = new GPointArray(points);
	return pa.getExtremePointsXY();
    }
}
