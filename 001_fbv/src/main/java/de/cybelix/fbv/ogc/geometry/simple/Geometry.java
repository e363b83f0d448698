/*
 * Declares the operations a simple-feature geometry offers: type and dimension queries, text and
 * binary encodings, basic properties, pairwise topological predicates, measure-based location,
 * distance-based construction and set operations. Point, Curve, Surface and GeometryCollection
 * extend it directly, so their implementations must supply all of these methods as well.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface Geometry {
  //
  // Basic information about the type
  //

  int dimension();

  int coordinateDimension();

  int spatialDimension();

  String geometryType(); 
  
  int srid();

  Geometry envelope();

  //
  // Assessment to the WellKnownText representation
  //

  String asText();

  Binary asBinary();

  //
  // Basic properties of the geometry
  //

  boolean isEmpty();

  boolean isSimple();

  boolean is3D();

  boolean isMeasured();

  Geometry boundary();

  //
  // Topological classification / edge based
  //

  boolean equals(Geometry otherGeometry);

  boolean disjoint(Geometry otherGeometry);

  boolean intersects(Geometry otherGeometry);

  boolean touches(Geometry otherGeometry);

  boolean crosses(Geometry otherGeometry);

  boolean within(Geometry otherGeometry);

  boolean contains(Geometry otherGeometry);

  boolean overlaps(Geometry otherGeometry);

  /**
   * Takes a nine-character intersection pattern, such as the demo's connects string, and tests the
   * pair of geometries against it.
   */
  boolean relate(Geometry otherGeometry, String intersectionPatternMatrix);

  //
  // paths operations
  //

  Geometry locateAlong(double measure);

  Geometry locateBetween(double start_measure, double end_measure);

  //
  // distance operations
  //

  double distance(Geometry otherGeometry);

  Geometry buffer(double distance);

  Geometry convexHull();

  //
  // set operations
  //
  Geometry intersection(Geometry otherGeometry);

  Geometry union(Geometry otherGeometry);

  Geometry difference(Geometry otherGeometry);

  Geometry symDifference(Geometry otherGeometry);
}
