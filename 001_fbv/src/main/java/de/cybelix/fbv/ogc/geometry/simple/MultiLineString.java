/*
 * Multi-curve subtype that declares no methods beyond MultiCurve.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface MultiLineString extends MultiCurve {

}
