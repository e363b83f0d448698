/*
 * Geometry that adds area, centroid and a point on the surface.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface Surface extends Geometry {

    double area();

    Point centroid();

    Point pointOnSurface();
}
