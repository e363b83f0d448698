package de.cybelix.fbv.bmg.geometry.simple.collections;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;

import java.util.Arrays;
import java.util.HashSet;

/**
 * A GPointSet contains a set of (unordered) points. Use this type of container
 * instead of an array (which requires another datastructure to resort points)
 * or a list (which may contain double elements).
 * 
 */
public class GPointSet extends HashSet<GPoint> {

	/**
	 * Create a new GPointSet.
	 */
	public GPointSet() {
	}

	/**
	 * Create a new GPointSet from an array of points.
	 * 
	 * @param array
	 *            The points to add.
	 */
	public GPointSet(GPoint[] array) {
		// Duplicates are collapsed according to GPoint's equals and hashCode, so the set size can
		// be smaller than the array length.
		this.addAll(Arrays.asList(array));
	}

	/**
	 * Convert the GPointSet to an array of GPoints.
	 * 
	 * @return The points as an array.
	 */
	@Override
	public GPoint[] toArray() {
		// Gives a typed GPoint[] in the HashSet iteration order, which need not match insertion
		// order.
		GPoint[] res = new GPoint[this.size()];
		return this.toArray(res);
	}
}
