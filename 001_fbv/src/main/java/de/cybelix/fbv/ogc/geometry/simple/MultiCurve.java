/*
 * Geometry collection that adds a length and a closed test.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface MultiCurve extends GeometryCollection {
    boolean isClosed();

    double length();
}
