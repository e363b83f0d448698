/*
 * Geometry made of a counted set of members, fetched by index.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface GeometryCollection extends Geometry {

    int numGeometries();

    Geometry geometryN(int n);
}
