/*
 * Geometry collection that adds area, centroid and an on-surface point.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface MultiSurface extends GeometryCollection {

    double area();

    Point centroid();

    Point pointOnSurface();
}
