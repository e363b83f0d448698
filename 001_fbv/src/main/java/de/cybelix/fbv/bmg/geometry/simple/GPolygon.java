/*
 * Wraps a JTS polygon built from a GLinearRing shell and optional holes, checks it with JTS
 * isValid, and answers the OGC Polygon queries by delegating to that JTS object and converting
 * results back through GeoModel factories. The constructor also builds a Java2D path from the same
 * rings for drawing. Ring accessors create a new wrapper on every call, so the loops over rings
 * rebuild them on each pass.
 */
package de.cybelix.fbv.bmg.geometry.simple;

import de.cybelix.fbv.ogc.geometry.simple.Geometry;
import de.cybelix.fbv.ogc.geometry.simple.Point;
import de.cybelix.fbv.ogc.geometry.simple.Polygon;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GPolygon extends GGeometry implements Polygon {
    
    /**
     * Set once by the constructor; toJtsGeom and getJtsPolygon both return this same object.
     */
    protected com.vividsolutions.jts.geom.Polygon jtsPolygon = null;
    
    /**
     * A null holes array yields a polygon without holes; an invalid result, such as a
     * self-intersecting shell, aborts construction with an exception, so every constructed
     * instance has passed the JTS validity test.
     */
    public GPolygon(GLinearRing shell, GLinearRing[] holes) throws Exception{
        com.vividsolutions.jts.geom.LinearRing jshell = shell.toJtsLinearRing();
        com.vividsolutions.jts.geom.LinearRing[] jholes = null;
        if(holes != null){
            jholes = new com.vividsolutions.jts.geom.LinearRing[holes.length];
            for(int i=0; i<holes.length; i ++)
                jholes[i] = holes[i].toJtsLinearRing();
        }
        jtsPolygon = GeoModel.FACTORY.createPolygon(jshell, jholes);
        if(!jtsPolygon.isValid()) throw new Exception("Object not valid!");
        shape = getShape(shell, holes);
    }
    
    public double area() {
        return getJtsPolygon().getArea();
    }

    public Point centroid() {
        return GeoModel.createPoint(getJtsPolygon().getCentroid());
    }

    public Point pointOnSurface() {
        return GeoModel.createPoint(getJtsPolygon().getInteriorPoint());
    }

    public de.cybelix.fbv.ogc.geometry.simple.LinearRing exteriorRing() {
        return GeoModel.createLinearRing(getJtsPolygon().getExteriorRing());
    }

    /**
     * Valid n runs from 0 to numInteriorRing() - 1; each call converts the JTS ring into a new
     * GLinearRing.
     */
    public de.cybelix.fbv.ogc.geometry.simple.LinearRing interiorRingN(int n) {
        return GeoModel.createLinearRing(getJtsPolygon().getInteriorRingN(n));
    }

    public int numInteriorRing() {
        return getJtsPolygon().getNumInteriorRing();
    }

    public com.vividsolutions.jts.geom.Polygon toJtsGeom() {
        return jtsPolygon;
    }
    
    /**
     * Reports the smallest dimension among all rings, e.g. an exterior ring of dimension 3 with
     * one hole of dimension 2 gives 2.
     */
    public int coordinateDimension(){
        int cdim = exteriorRing().coordinateDimension();
        for(int i=0; i<numInteriorRing(); i++){
            cdim = Math.min(cdim, interiorRingN(i).coordinateDimension());
        }
        return cdim;
    }
    
    /**
     * True only when the exterior ring and every hole are measured; without holes the exterior
     * ring alone decides.
     */
    public boolean isMeasured(){
        boolean res = exteriorRing().isMeasured();
        for(int i=0; i<numInteriorRing(); i++){
            res = res && interiorRingN(i).isMeasured();
        }
        return res;
    }
    
    public Geometry locateAlong(double m){
        try{
            throw new Exception("not yet implemented");
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    public Geometry locateBetween(double mStart, double mEnd){
        try{
            throw new Exception("not yet implemented");
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    private Shape getShape(GLinearRing shell, GLinearRing[] holes){
        Path2D path = new Path2D.Double();
        // Rings are appended as separate subpaths (connect false), so each hole stays apart from
        // the shell in the drawn path.
        path.append(shell, false);
        if(holes != null){
            for(int i=0; i<holes.length; i++){
                path.append(holes[i], false);
            }
            return path;
        } else
            return path;
    }

    public com.vividsolutions.jts.geom.Polygon getJtsPolygon() {
        return jtsPolygon;
    }

    /**
     * Collects the edge segments of the exterior ring first, then those of each hole in index
     * order; the casts hold because the ring accessors return GLinearRing objects from GeoModel.
     */
    public GLine[] toLines(){
        GLinearRing ring = (GLinearRing) exteriorRing();
        List<GLine> result = new ArrayList<GLine>(Arrays.asList(ring.toLines()));
        for(int i=0; i<this.numInteriorRing(); i++){
            GLinearRing ringi = (GLinearRing) interiorRingN(i);
            result.addAll(Arrays.asList(ringi.toLines()));
        }
        GLine[] lines = new GLine[result.size()];
        return result.toArray(lines);
    }
    
    @Override
    public String toString(){
        return asText();
    }
}
