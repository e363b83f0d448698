/*
 * Curve as a point sequence, counted and fetched by index.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface LineString extends Curve {
    int numPoints();

    Point pointN(int n);
}
