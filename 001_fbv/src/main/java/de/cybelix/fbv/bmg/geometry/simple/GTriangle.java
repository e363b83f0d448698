package de.cybelix.fbv.bmg.geometry.simple;

import com.vividsolutions.jts.geom.Coordinate;

import de.cybelix.fbv.ogc.geometry.simple.Triangle;

import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

public class GTriangle extends GPolygon implements Triangle {
    /**
     * Circumcircle of the three vertices, built once in the constructor and used for in-circle
     * tests.
     */
    XCircle circle = null;
    /**
     * Neighbour slot i holds the triangle across the edge opposite vertex i.
     */
    GTriangle[] nextTris = new GTriangle[3];
    
    public static final int A = 0;
    public static final int B = 1;
    public static final int C = 2;
    /**
     * Edge constants equal the index of the vertex opposite that edge, e.g. AB is 2 because C is
     * opposite.
     */
    public static final int AB = 2;
    public static final int BC = 0;
    public static final int CA = 1;
            
    public GTriangle(CoordinateM a, CoordinateM b, CoordinateM c) throws Exception {
        // The ring repeats a at the end to close it, so pointN 0..2 are the three distinct
        // vertices.
        super(new GLinearRing(new CoordinateM[]{a,b,c,a}), null);
        Coordinate center = com.vividsolutions.jts.geom.Triangle.circumcentre(a,b,c);
        double radius = center.distance(a);
        circle = new XCircle(center, radius);
    }
    
    public CoordinateM getPoint(int i){
        if(i >= 0 && i < 3){
            // Indices 0..2 map to a, b, c in construction order.
            return ((GPoint) exteriorRing().pointN(i)).getCoordinate();
        } else 
            return null;
    }
    
    /**
     * Retrieve the index of a given point concerning this triangle
     * @param p Point
     * @return Index [0,1,2] or -1 if point do not belong to triangle
     */
    public int indexOf(CoordinateM p){
        for(int i=0; i<3; i++){
            // Matches on x and y only; z and m are ignored.
            if(p.equals2D(getPoint(i)))
                return i;
        }
        return -1;
    }
    
    /**
     * Retrieve the index of the opposite point of given edge
     * @param first Edge's first point
     * @param second Edge's second point
     * @return Index [0,1,2] or -1 if vertex not in triangle
     */
    public int indexOf(CoordinateM first, CoordinateM second){
        int firstIndex = indexOf(first);
        int secondIndex = indexOf(second);
        if(firstIndex == -1 || secondIndex == -1) return -1;
        // Indices 0+1+2 sum to 3, so the missing one is the opposite vertex, e.g. first 0 and
        // second 2 give 1. Equal points give a wrong index.
        return 3 - firstIndex - secondIndex;
    }
    
    /**
     * Get the point opposite the edge
     * @param first Edge's first point
     * @param second Edge's second point
     * @return opposite point coordinate or null if vertice not in triangle
     */
    public CoordinateM getOppositePoint(CoordinateM first, CoordinateM second){
        // An index of -1 yields null through getPoint's range check.
        return getPoint(indexOf(first, second));
    }
    
    public boolean isInCircle(CoordinateM p){
        return circle.isInCircle(p);
    }
    
    public List<CoordinateM> getCommonPoints(GTriangle triangle){
        List<CoordinateM> list = new ArrayList<CoordinateM>();
        // A null triangle returns null rather than an empty list; setNextTriangle relies on this.
        if(triangle == null) return null;
        for(int i=0; i<3; i++){
            CoordinateM p = getPoint(i);
            // The inner loop never uses j; each vertex is tested once and added at most once.
            for(int j=0; j<3; j++){
                if(triangle.indexOf(p) != -1){
                    list.add(p);
                    break;
                }
            }
        }
        return list;
    }
    
    public boolean setNextTriangle(GTriangle triangle){
        List<CoordinateM> list = getCommonPoints(triangle);
        // Only triangles sharing exactly one edge, i.e. two vertices, are linked; three shared
        // points mean the same triangle and are rejected.
        if(list != null && list.size() == 2){
            int iside = indexOf(list.get(0), list.get(1));
            // Links only this side; the neighbour's own slot is not updated.
            nextTris[iside] = triangle;
        } else {
            return false;
        }
        return true;
    }
    
    public boolean setNextTriangles(GTriangle t1, GTriangle t2, GTriangle t3){
        // All three are linked even when one fails (a null neighbour on the hull); the result
        // tells whether all three were linked.
        if(setNextTriangle(t1) & setNextTriangle(t2) & setNextTriangle(t3))
            return true;
        else
            return false;
    }

    public GTriangle getNextTriangle(int i){
        return nextTris[i];
    }
    
    public GTriangle[] getNextTriangles(){
        // Returns the internal array, so changes by the caller alter this triangle's neighbours.
        return nextTris;
    }
    
    public Shape getCircleShape(){
        return this.circle.getShape();
    }
    
}
