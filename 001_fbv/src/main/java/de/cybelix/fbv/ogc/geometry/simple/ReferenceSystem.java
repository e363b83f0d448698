/*
 * Reference system exposed only through its integer SRID value.
 */
package de.cybelix.fbv.ogc.geometry.simple;

public interface ReferenceSystem {
    int getSRID();
}
