package de.cybelix.fbv.ogc.geometry.simple;

/**
 * Marker type returned by asBinary; it declares no members.
 */
public interface Binary {
	// Representation in binary encoding (Well Known Binary).
}
