package de.cybelix.fbv.bmg.geometry.simple.collections;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A GPointList contains a set of (unordered) points. Use this type of
 * container instead of an array (which requires another datastructure to
 * resort points) or a set (which must contain unique elements). A GPointList
 * follows an ordered retrieval inserted points.
 * 
 */
public class GPointList extends ArrayList<GPoint> {

	/**
	 * Create a new GPointList.
	 */
	public GPointList() {
	}

	/**
	 * Create a new GPointList from an array of points.
	 * 
	 * @param array
	 *            The points to add.
	 */
	public GPointList(GPoint[] array) {
		// Keeps duplicates and the array order; a null array throws a NullPointerException.
		this.addAll(Arrays.asList(array));
	}

	/**
	 * Convert the GPointList to an array of GPoints.
	 * 
	 * @return The points as an array.
	 */
	@Override
	public GPoint[] toArray() {
		// Overrides the Object[] result of ArrayList so callers get a typed GPoint[] of exact
		// size.
		GPoint[] res = new GPoint[this.size()];
		return this.toArray(res);
	}
}
