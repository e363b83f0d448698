/*
 * Central static factory that turns coordinates, OGC geometry interfaces and JTS geometries into
 * this package's G* geometry classes, and holds the settings they share: the JTS GeometryFactory
 * used when polygons are built, the tolerance used by circle tests and a coordinate index for
 * sorting. Most factories catch any exception from a constructor or conversion, print its stack
 * trace and return null, so callers must check for null; only the two createGeometry dispatchers
 * throw. The collection factories call the single-geometry factories for each member, and those
 * report failure as null rather than an exception, so the collection factory's catch block does
 * not see it.
 */
package de.cybelix.fbv.bmg.geometry.simple;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineSegment;

import de.cybelix.fbv.ogc.geometry.simple.Geometry;
import de.cybelix.fbv.ogc.geometry.simple.GeometryCollection;
import de.cybelix.fbv.ogc.geometry.simple.Line;
import de.cybelix.fbv.ogc.geometry.simple.LineString;
import de.cybelix.fbv.ogc.geometry.simple.LinearRing;
import de.cybelix.fbv.ogc.geometry.simple.MultiLineString;
import de.cybelix.fbv.ogc.geometry.simple.MultiPoint;
import de.cybelix.fbv.ogc.geometry.simple.MultiPolygon;
import de.cybelix.fbv.ogc.geometry.simple.Point;
import de.cybelix.fbv.ogc.geometry.simple.Polygon;

public class GeoModel {
    
    /**
     * Index constants for coordinate components; DEFAULT (-1) and M (3) bound the range
     * setSortIndex accepts.
     */
    public static final int DEFAULT  = -1;
    public static final int X        = 0;
    public static final int Y        = 1;
    public static final int Z        = 2;
    public static final int M        = 3;
    
    /**
     * One shared JTS factory; the GPolygon constructor builds every polygon through it.
     */
    public static final GeometryFactory FACTORY = new GeometryFactory();
    
    /**
     * Current sort index; getSortIndex returns this field.
     */
    static int sidx = DEFAULT;
    /**
     * Tolerance shared by all XCircle tests; being static, a change affects every circle check
     * made afterwards.
     */
    static double EPS = 0.001;
    static int sortIndex = DEFAULT;
    
    public static double getEPS() {
        return EPS;
    }

    /**
     * Accepts any value without checking; with a negative value such as -0.01, isInCircle also
     * accepts a point 0.005 outside the radius, since radius - d is then -0.005, which is greater
     * than -0.01.
     */
    public static void setEPS(double eps) {
        EPS = eps;
    }

    public static int getSortIndex() {
        return sidx;
    }

    /**
     * Values outside DEFAULT to M, e.g. 4 or -2, are ignored and the previous index stays.
     */
    public static void setSortIndex(int sidx) {
        if(sidx < DEFAULT || sidx > M) return;
        GeoModel.sidx = sidx;
    }
    
    /**
     * The four coordinate point factories differ only in which of z and m they fill; the ones not
     * given are passed as NaN.
     */
    public static GPoint createPoint(double x, double y){
        try{
            return new GPoint(x, y, Double.NaN, Double.NaN);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    } 
    
    public static GPoint createPointM(double x, double y, double m){
        try{
            return new GPoint(x, y, Double.NaN, m);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    } 
    
    public static GPoint createPoint(double x, double y, double z){
        try{
            return new GPoint(x, y, z, Double.NaN);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GPoint createPointM(double x, double y, double z, double m){
        try{
            return new GPoint(x, y, z, m);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GPoint createPoint(CoordinateM c){
        try{
            return new GPoint(c);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Copies x, y, z and m from any OGC point, so even a GPoint input yields a new GPoint.
     */
    public static GPoint createPoint(Point p){
        return createPointM(p.x(), p.y(), p.z(), p.m());
    }
    
    /**
     * Goes through CoordinateM so the JTS coordinate is split into x, y, z and m before the GPoint
     * is built.
     */
    public static GPoint createPoint(com.vividsolutions.jts.geom.Point p){
        try{
            CoordinateM mc = new CoordinateM(p.getCoordinate());
            return new GPoint(mc.x, mc.y, mc.z, mc.m);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLineString createLineString(GPoint[] p){
        try{
            return new GLineString(p);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLineString createLineString(CoordinateM[] c){
        try{
            return new GLineString(c);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Rebuilds every vertex through createPoint(Point); if one of them fails, that slot holds null
     * when the GLineString constructor receives the array.
     */
    public static GLineString createLineString(LineString l){
        try{
            GPoint[] points = new GPoint[l.numPoints()];
            for(int i=0; i<points.length; i++){
                points[i] = createPoint(l.pointN(i));
            }
            return new GLineString(points);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Each JTS coordinate is wrapped in a CoordinateM, so the result has as many points as the JTS
     * line.
     */
    public static GLineString createLineString(com.vividsolutions.jts.geom.LineString l){
        try{
            Coordinate[] coords = l.getCoordinates();
            CoordinateM[] mcoords = new CoordinateM[l.getCoordinates().length];
            for(int i=0; i<mcoords.length; i++)
                mcoords[i] = new CoordinateM(coords[i]);
            return new GLineString(mcoords);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLine createLine(GPoint ps, GPoint pe){
        try{
            return new GLine(ps, pe);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLine createLine(CoordinateM cs, CoordinateM ce){
        try{
            return new GLine(cs, ce);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Converts both end points separately, so a Line from another implementation becomes a GLine
     * with new GPoint ends.
     */
    public static GLine createLine(Line l){
        try{
            return new GLine(createPoint(l.startPoint()), createPoint(l.endPoint()));
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * The segment's p0 becomes the start and p1 the end.
     */
    public static GLine createLine(LineSegment l){
        try{
            return new GLine(new CoordinateM(l.p0), new CoordinateM(l.p1));
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLinearRing createLinearRing(GPoint[] p){
        try{
            return new GLinearRing(p);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLinearRing createLinearRing(CoordinateM[] c){
        try{
            return new GLinearRing(c);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * The four ring factories build a line string first and then close it with toLinearRing; if
     * the line string factory returns null, the call on it throws a NullPointerException, which is
     * caught, and null is returned.
     */
    public static GLinearRing createLinearRing(LinearRing r){
        try{
            return createLineString(r).toLinearRing();
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLinearRing createLinearRing(com.vividsolutions.jts.geom.LinearRing r){
        try{
            return createLineString(r).toLinearRing();
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLinearRing createLinearRing(LineString l){
        try{
            return createLineString(l).toLinearRing();
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GLinearRing createLinearRing(com.vividsolutions.jts.geom.LineString l){
        try{
            return createLineString(l).toLinearRing();
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GPolygon createPolygon(GLinearRing shell, GLinearRing[] holes){
        try{
            return new GPolygon(shell, holes);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Converts the exterior ring and each interior ring with createLinearRing, then lets the
     * GPolygon constructor check validity; a failed ring conversion leaves a null that makes the
     * constructor throw, so it ends in a null result just like an invalid polygon.
     */
    public static GPolygon createPolygon(Polygon p){
        try{
            GLinearRing shell = createLinearRing(p.exteriorRing());
            GLinearRing[] holes = new GLinearRing[p.numInteriorRing()];
            for(int i=0; i<holes.length; i++)
                holes[i] = createLinearRing(p.interiorRingN(i));
            return new GPolygon(shell, holes);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Same steps as the OGC variant, reading rings through the JTS accessors; a polygon without
     * holes gives an empty holes array, not null.
     */
    public static GPolygon createPolygon(com.vividsolutions.jts.geom.Polygon p){
        try{
            GLinearRing shell = createLinearRing(p.getExteriorRing());
            GLinearRing[] holes = new GLinearRing[p.getNumInteriorRing()];
            for(int i=0; i<holes.length; i++)
                holes[i] = createLinearRing(p.getInteriorRingN(i));
            return new GPolygon(shell, holes);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Each member is cast to Point; a member of another type raises a ClassCastException, which is
     * caught, so the whole call returns null.
     */
    public static GMultiPoint createMultiPoint(MultiPoint mpt){
        try{
            GPoint[] geoms = new GPoint[mpt.numGeometries()];
            for(int i=0; i<geoms.length; i++){
                geoms[i] = createPoint( (Point) mpt.geometryN(i));
            }
            return new GMultiPoint(geoms);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
     
    public static GMultiPoint createMultiPoint(com.vividsolutions.jts.geom.MultiPoint mpt){
        try{
            GPoint[] geoms = new GPoint[mpt.getNumGeometries()];
            for(int i=0; i<geoms.length; i++){
                geoms[i] = createPoint((com.vividsolutions.jts.geom.Point) mpt.getGeometryN(i));
            }
            return new GMultiPoint(geoms);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * The cast to LineString also accepts Line and LinearRing members, which are rebuilt as plain
     * GLineString objects.
     */
    public static GMultiLineString createMultiLineString(MultiLineString mls){
        try{
            GLineString[] geoms = new GLineString[mls.numGeometries()];
            for(int i=0; i<geoms.length; i++){
                geoms[i] = createLineString((LineString) mls.geometryN(i));
            }
            return new GMultiLineString(geoms);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GMultiLineString createMultiLineString(com.vividsolutions.jts.geom.MultiLineString mls){
        try{
            GLineString[] geoms = new GLineString[mls.getNumGeometries()];
            for(int i=0; i<geoms.length; i++)
                geoms[i] = createLineString((com.vividsolutions.jts.geom.LineString) mls.getGeometryN(i));
            return new GMultiLineString(geoms);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Members are rebuilt through createPolygon, so each one is validated again by the GPolygon
     * constructor.
     */
    public static GMultiPolygon createMultiPolygon(MultiPolygon mpl){
        try{
            GPolygon[] geoms = new GPolygon[mpl.numGeometries()];
            for(int i=0; i<geoms.length; i++){
                geoms[i] = createPolygon((Polygon) mpl.geometryN(i));
            }
            return new GMultiPolygon(geoms);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public static GMultiPolygon createMultiPolygon(com.vividsolutions.jts.geom.MultiPolygon mpl){
        try{
            GPolygon[] geoms = new GPolygon[mpl.getNumGeometries()];
            for(int i=0; i<geoms.length; i++){
                geoms[i] = createPolygon((com.vividsolutions.jts.geom.Polygon) mpl.getGeometryN(i));
            }
            return new GMultiPolygon(geoms);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Unlike the other factories this one throws: a type not listed below, and also a null
     * argument since it fails every instanceof test, raises an exception instead of returning
     * null.
     */
    public static GGeometry createGeometry(Geometry geom) throws Exception{
        // The order matters: Line and LinearRing are subtypes of LineString, so they are tested
        // before it.
        if(geom instanceof Point)
            return createPoint((Point) geom);
        else if(geom instanceof Polygon)
            return createPolygon((Polygon) geom);
        else if(geom instanceof Line)
            return createLine((Line) geom);
        else if(geom instanceof LinearRing)
            return createLinearRing((LinearRing) geom);
        else if(geom instanceof LineString)
            return createLineString((LineString) geom);
        else if(geom instanceof MultiPoint)
            return createMultiPoint((MultiPoint) geom);
        else if(geom instanceof MultiLineString)
            return createMultiLineString((MultiLineString) geom);
        else if(geom instanceof MultiPolygon)
            return createMultiPolygon((MultiPolygon) geom);
        else if(geom instanceof GeometryCollection)
            return createGeometryCollection((GeometryCollection) geom);
        else
            throw new Exception("Geometry type not implemented!");
    }
    
    /**
     * In JTS the multi types are subclasses of GeometryCollection, so they are tested before the
     * collection branch; otherwise they would be rebuilt as plain GGeometryCollection objects.
     */
    public static GGeometry createGeometry(com.vividsolutions.jts.geom.Geometry geom) throws Exception{
        // LinearRing extends LineString in JTS, so it is tested before the line string branch.
        if(geom instanceof com.vividsolutions.jts.geom.Point)
            return createPoint((com.vividsolutions.jts.geom.Point) geom);
        else if(geom instanceof com.vividsolutions.jts.geom.Polygon)
            return createPolygon((com.vividsolutions.jts.geom.Polygon) geom);
        else if(geom instanceof com.vividsolutions.jts.geom.LinearRing)
            return createLinearRing((com.vividsolutions.jts.geom.LinearRing) geom);
        else if(geom instanceof com.vividsolutions.jts.geom.LineString)
            return createLineString((com.vividsolutions.jts.geom.LineString) geom);
        else if(geom instanceof com.vividsolutions.jts.geom.MultiPoint)
            return createMultiPoint((com.vividsolutions.jts.geom.MultiPoint) geom);
        else if(geom instanceof com.vividsolutions.jts.geom.MultiLineString)
            return createMultiLineString((com.vividsolutions.jts.geom.MultiLineString) geom);
        else if(geom instanceof com.vividsolutions.jts.geom.MultiPolygon)
            return createMultiPolygon((com.vividsolutions.jts.geom.MultiPolygon) geom);
        else if(geom instanceof com.vividsolutions.jts.geom.GeometryCollection)
            return createGeometryCollection((com.vividsolutions.jts.geom.GeometryCollection) geom);
        else
            throw new Exception("Geometry type not implemented!");
    }
    
    
    /**
     * Dispatches each member through createGeometry, so nested collections are rebuilt
     * recursively; one member of an unsupported type makes createGeometry throw, and the catch
     * then returns null for the whole collection.
     */
    public static GGeometryCollection createGeometryCollection(GeometryCollection gc){
        try{
            GGeometry[] geoms = new GGeometry[gc.numGeometries()];
            for(int i=0; i<geoms.length; i++){
                geoms[i] = createGeometry(gc.geometryN(i));
            }
            return new GGeometryCollection(geoms);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * JTS counterpart of the method above, with the same recursion through createGeometry and the
     * same null result when a member's type is not handled.
     */
    public static GGeometryCollection createGeometryCollection(com.vividsolutions.jts.geom.GeometryCollection gc){
        try{
            GGeometry[] geoms = new GGeometry[gc.getNumGeometries()];
            for(int i=0; i<geoms.length; i++){
                geoms[i] = createGeometry(gc.getGeometryN(i));
            }
            return new GGeometryCollection(geoms);
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Passes the points' coordinates to GTriangle, which builds the closed ring a, b, c, a and its
     * circumscribed circle; if the GPolygon validity check fails, null is returned.
     */
    public static GTriangle createTriangle(GPoint a, GPoint b, GPoint c){
        try{
            return new GTriangle(a.getCoordinate(), b.getCoordinate(), c.getCoordinate());
        } catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
