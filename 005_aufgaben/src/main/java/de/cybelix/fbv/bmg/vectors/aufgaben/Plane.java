package de.cybelix.fbv.bmg.vectors.aufgaben;

/**
 * A plane defined by three coordinates c0, c1, c2.
 */
public class Plane {
	/**
	 * Fields stay null until assigned; nothing checks that all three share a dimension.
	 */
	Coordinate c0 = null, c1 = null, c2 = null;
}
