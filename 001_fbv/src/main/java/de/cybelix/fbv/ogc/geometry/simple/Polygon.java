/*
 * Surface bounded by one exterior ring and indexed interior rings.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface Polygon extends Surface {

    LinearRing exteriorRing();

    int numInteriorRing();

    LinearRing interiorRingN(int n);
}
