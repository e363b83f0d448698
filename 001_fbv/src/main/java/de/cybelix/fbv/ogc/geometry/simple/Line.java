package de.cybelix.fbv.ogc.geometry.simple;

/**
 * Narrows LineString by contract only; it adds no methods.
 */
public interface Line extends LineString {
    // A line string with exactly two points
}
