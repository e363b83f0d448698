/*
 * One-dimensional geometry with length, endpoints, and closed and ring tests.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface Curve extends Geometry {

    double length();

    Point startPoint();

    Point endPoint();

    boolean isClosed();

    boolean isRing();

}
