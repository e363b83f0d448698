/*
 * Line string subtype that adds no methods to LineString.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface LinearRing extends LineString {

}
