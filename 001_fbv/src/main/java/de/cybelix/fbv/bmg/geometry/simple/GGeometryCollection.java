package de.cybelix.fbv.bmg.geometry.simple;

import com.vividsolutions.jts.geom.Geometry;

import de.cybelix.fbv.ogc.geometry.simple.GeometryCollection;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.util.ArrayList;

public class GGeometryCollection extends GGeometry implements GeometryCollection {

    /**
     * Subclasses replace this with a more specific JTS collection after this constructor has run.
     */
    protected com.vividsolutions.jts.geom.GeometryCollection jtsGeomColl = null;

    public GGeometryCollection(GGeometry[] geoms) throws Exception {
	Geometry jtsgeoms[] = new Geometry[geoms.length];
	for (int i = 0; i < geoms.length; i++) {
	    jtsgeoms[i] = geoms[i].toJtsGeom();
	    // The error names the position of the first invalid child, and no collection is built.
	    if (!jtsgeoms[i].isValid())
		throw new Exception("Object " + i + " is not valid!");
	}
	jtsGeomColl = GeoModel.FACTORY.createGeometryCollection(jtsgeoms);

	shape = getShape(geoms);
    }

    Shape getShape(GGeometry[] geoms) {
	Path2D path = new Path2D.Double();
	for (int i = 0; i < geoms.length; i++)
	    path.append(geoms[i], false);
	return path;
    }

    public de.cybelix.fbv.ogc.geometry.simple.Geometry[] toArray() {
	de.cybelix.fbv.ogc.geometry.simple.Geometry[] geoms = new de.cybelix.fbv.ogc.geometry.simple.Geometry[numGeometries()];
	for (int i = 0; i < numGeometries(); i++) {
	    geoms[i] = geometryN(i);
	}
	return geoms;
    }

    public ArrayList<de.cybelix.fbv.ogc.geometry.simple.Geometry> toList() {
	ArrayList<de.cybelix.fbv.ogc.geometry.simple.Geometry> list = new ArrayList<de.cybelix.fbv.ogc.geometry.simple.Geometry>();
	for (int i = 0; i < numGeometries(); i++) {
	    list.add(geometryN(i));
	}
	return list;
    }

    @Override
    public de.cybelix.fbv.ogc.geometry.simple.Geometry geometryN(int n) {
	return toSfaGeom(jtsGeomColl.getGeometryN(n));
    }

    @Override
    public int numGeometries() {
	return jtsGeomColl.getNumGeometries();
    }

    @Override
    public com.vividsolutions.jts.geom.Geometry toJtsGeom() {
	return jtsGeomColl;
    }

    @Override
    public int coordinateDimension() {
	// Starts at 3 and keeps the minimum, so one 2D child makes the collection 2D, while an empty
	// collection reports 3.
	int cdim = 3;
	de.cybelix.fbv.ogc.geometry.simple.Geometry[] geoms = toArray();
	for (int i = 0; i < geoms.length; i++) {
	    cdim = Math.min(cdim, geoms[i].coordinateDimension());
	}
	return cdim;
    }

    @Override
    public boolean isMeasured() {
	// True only if every child is measured; an empty collection reports true.
	boolean res = true;
	de.cybelix.fbv.ogc.geometry.simple.Geometry[] geoms = toArray();
	for (int i = 0; i < geoms.length; i++) {
	    res = res && geoms[i].isMeasured();
	}
	return res;
    }

    @Override
    public de.cybelix.fbv.ogc.geometry.simple.Geometry locateAlong(double measure) {
	return null;
    }

    @Override
    public de.cybelix.fbv.ogc.geometry.simple.Geometry locateBetween(double measureStart, double measureEnd) {
	return null;
    }

    @Override
    public String asText() {
	return jtsGeomColl.toText();
    }

    public com.vividsolutions.jts.geom.GeometryCollection getJtsGeometryCollection() {
	return jtsGeomColl;
    }
}
