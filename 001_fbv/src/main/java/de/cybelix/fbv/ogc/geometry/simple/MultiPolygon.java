/*
 * Multi-surface subtype that adds nothing beyond MultiSurface's area and centroid.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface MultiPolygon extends MultiSurface {

}
