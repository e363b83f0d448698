/*
 * Geometry collection subtype with no methods beyond GeometryCollection.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface MultiPoint extends GeometryCollection {

}
