package de.cybelix.fbv.bmg.geometry.simple;

import de.cybelix.fbv.ogc.geometry.simple.Geometry;
import de.cybelix.fbv.ogc.geometry.simple.MultiLineString;

public class GMultiLineString extends GGeometryCollection implements
		MultiLineString {

	public GMultiLineString(GLineString[] geoms) throws Exception {
		// The parent validates the lines and builds the shape and a generic collection first; the
		// loop below then swaps the stored collection for a MultiLineString so the casts in this
		// class hold.
		super(geoms);
		com.vividsolutions.jts.geom.LineString jtsgeoms[] = new com.vividsolutions.jts.geom.LineString[geoms.length];
		for (int i = 0; i < geoms.length; i++) {
			jtsgeoms[i] = geoms[i].getJtsLineString();
			if (!jtsgeoms[i].isValid())
				throw new Exception("Object " + i + " is not valid!");
		}
		jtsGeomColl = GeoModel.FACTORY.createMultiLineString(jtsgeoms);
	}

	@Override
	public com.vividsolutions.jts.geom.MultiLineString toJtsGeom() {
		return (com.vividsolutions.jts.geom.MultiLineString) jtsGeomColl;
	}

	public com.vividsolutions.jts.geom.MultiLineString getjtsGeomColl() {
		return (com.vividsolutions.jts.geom.MultiLineString) jtsGeomColl;
	}

	@Override
	public boolean isClosed() {
		// JTS reports closed only when every member line is closed, and an empty multi line string
		// is not closed.
		return ((com.vividsolutions.jts.geom.MultiLineString) jtsGeomColl).isClosed();
	}

	@Override
	public double length() {
		// Sum of the lengths of all member lines.
		return ((com.vividsolutions.jts.geom.MultiLineString) jtsGeomColl).getLength();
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
