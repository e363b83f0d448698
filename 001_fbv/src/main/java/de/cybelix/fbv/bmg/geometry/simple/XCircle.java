/*
 * Circle given by centre and radius, with in, on and out tests that use GeoModel's EPS tolerance
 * and a Java2D shape for drawing.
 */
package de.cybelix.fbv.bmg.geometry.simple;

import com.vividsolutions.jts.geom.Coordinate;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

class XCircle {
    
    Coordinate center = null;
    double radius = 0.0;
    
    XCircle(Coordinate center, double radius){
        this.center = center;
        this.radius = radius;
    }
    
    /**
     * Inside only by more than EPS: with radius 1 and EPS 0.001, a distance of 0.9995 is not
     * inside but counts as on the circle.
     */
    boolean isInCircle(CoordinateM p){
        double d = p.distance(center);
        if(radius - d > GeoModel.getEPS())
            return true;
        else
            return false;
    }
    
    boolean isOnCircle(CoordinateM p){
        double d = p.distance(center);
        if(Math.abs(d - radius) < GeoModel.getEPS())
            return true;
        else
            return false;
    }
    
    boolean isOutOfCircle(CoordinateM p){
        double d = p.distance(center);
        if(d - radius > GeoModel.getEPS())
            return true;
        else
            return false;
    }
    
    /**
     * Ellipse2D takes the bounding square, so centre (2, 3) with radius 1 gives corner (1, 2) and
     * width and height 2.
     */
    Shape getShape(){
        double xmin = center.x - radius;
        double ymin = center.y - radius;
        double d = 2 * radius;
        return new Ellipse2D.Double(xmin, ymin, d, d);
    }
}
