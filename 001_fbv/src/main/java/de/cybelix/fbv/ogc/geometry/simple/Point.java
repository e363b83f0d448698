/*
 * Geometry exposing its x, y, z and m coordinate values.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface Point extends Geometry {
  double x();

  double y();

  double z();

  double m();
}
