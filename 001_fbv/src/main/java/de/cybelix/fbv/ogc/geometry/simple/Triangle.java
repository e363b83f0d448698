package de.cybelix.fbv.ogc.geometry.simple;

/**
 * Adds no members; the three-vertex rule is not enforced by the type.
 */
public interface Triangle extends Polygon {
  // A polygon defined by three vertices
}
