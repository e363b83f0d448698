/*
 * Polyhedral surface subtype declaring nothing beyond PolyhedralSurface itself.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface TIN extends PolyhedralSurface {

}
