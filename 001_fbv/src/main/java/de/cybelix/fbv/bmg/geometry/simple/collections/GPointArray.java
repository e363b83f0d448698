package de.cybelix.fbv.bmg.geometry.simple.collections;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A GPointArray object encapsulates an array of {@link GPoint} type objects.
 * Note that a GPointArray may contain multiple points at the same coordinate,
 * since in general, it may contain multiple other 0D objects (e.g. TIN
 * vertices).
 * 
 */
public class GPointArray {

	/**
	 * Index constants are shared by the bounds layout, the extreme-point layout and the quarter
	 * layout, so several names deliberately map to the same value.
	 */
	public static final int minx = 0;
	public static final int W = minx;
	public static final int SW = minx;
	public static final int miny = 1;
	public static final int S = miny;
	public static final int SE = miny;
	public static final int maxx = 2;
	public static final int E = maxx;
	public static final int NW = maxx;
	public static final int maxy = 3;
	public static final int N = maxy;
	public static final int NE = maxy;

	GPoint[] array = null;

	/**
	 * Create a new GPointArray from an array of GPoints.
	 * 
	 * @param array
	 *            The array.
	 */
	public GPointArray(GPoint[] array) {
		// Copies the incoming array so later sorts inside this object do not reorder the caller's
		// array; the points themselves are shared.
		this.array = Arrays.copyOf(array, array.length);
	}

	/**
	 * Create a new GPointArray from an GPointArray.
	 * 
	 * @param array
	 *            The GPointArray.
	 */
	public GPointArray(GPointArray array) {
		this.array = array.toArray();
	}

	/**
	 * Get the i-th point from the array.
	 * 
	 * @param i
	 *            The index of the point.
	 * @return The point.
	 */
	public GPoint get(int i) {
		return array[i];
	}

	/**
	 * Get the center point of all points into the array. Not that the center
	 * will contain doubles.
	 * 
	 * @return The center.
	 */
	public GPoint getCenter() {
		double x = 0.0, y = 0.0;
		// An empty array gives n = 0, so the division yields NaN coordinates rather than an
		// exception.
		int n = array.length;
		for (int i = 0; i < n; i++) {
			x += array[i].x();
			y += array[i].y();
		}
		return GeoModel.createPoint(x / n, y / n);
	}

	/**
	 * Return the number of points in the array.
	 * 
	 * @return The number of points in the array.
	 */
	public int size() {

		return array.length;
	}

	/**
	 * Get the points contained in the GPointArray as an array.
	 * 
	 * @return An array of points contained in the GPointArray
	 */
	public GPoint[] toArray() {
		return Arrays.copyOf(array, array.length);
	}

	/**
	 * Sort the array by x- or by y-coordinates.
	 * 
	 * @param sidx
	 *            The sorting index: 0 (x) or 1(y).
	 */
	public void sort(int sidx) {
		// Indices outside -1..3 leave the array unsorted; everything else is passed straight to
		// GPoint.compareTo.
		if (sidx < GeoModel.DEFAULT || sidx > GeoModel.M) {
			return;
		}
		Arrays.sort(array, new GPointComp(sidx));
	}

	/**
	 * Split the array by a vertical line (according to x-coordinate).
	 * 
	 * @param x
	 *            The x-coordinate.
	 * @return The two sub-arrays divided by the split line or null if the array
	 *         can not be split at that position.
	 */
	public GPointArray[] splitX(double x) {
		// sort by x-coordinate:
		sort(GeoModel.X);
		// The NaN ordinate is never read because the comparator only looks at the x ordinate when
		// sorted by index 0.
		GPoint p = GeoModel.createPoint(x, Double.NaN);
		int ix = searchNext(p, GeoModel.X);
		// Points with x equal to the split value end up in the lower half, because searchNext
		// returns the index after the run of equal keys.
		return split(ix);
	}

	/**
	 * Split the array by a horizontal line (according to y-coordinate).
	 * 
	 * @param y
	 *            The y-coordinate.
	 * @return The two sub-arrays divided by the split line or null if the array
	 *         can not be split at that position.
	 */
	public GPointArray[] splitY(double y) {
		// sort by y-coordinate:
		sort(GeoModel.Y);
		GPoint p = GeoModel.createPoint(Double.NaN, y);
		int ix = searchNext(p, GeoModel.Y);
		return split(ix);
	}

	/**
	 * Split the array by two lines (first vertical, then horizontal according
	 * to coordinates x,y).
	 * 
	 * @param x
	 *            The x-coordinate of the vertical split line.
	 * @param y
	 *            The y-coordinate of the horizontal split line.
	 * @return The four sub-arrays divided by the split lines in the order sw,
	 *         se, nw, ne. Some of the arrays may be null if the array can not
	 *         be split at that position.
	 */
	public GPointArray[] splitXY(double x, double y) {
		GPointArray[] res = new GPointArray[4];
		GPointArray[] s = splitX(x);
		// A side is null when every point fell on the other side of the split line.
		if (s[0] == null) {
			res[SW] = null;
			res[NW] = null;
		} else {
			GPointArray[] sw = s[0].splitY(y);
			res[SW] = sw[0];
			res[NW] = sw[1];
		}
		if (s[1] == null) {
			res[SE] = null;
			res[NE] = null;
		} else {
			GPointArray[] se = s[1].splitY(y);
			res[SE] = se[0];
			res[NE] = se[1];
		}
		return res;
	}

	/**
	 * Select points inside a rectangle.
	 * 
	 * @param x
	 *            The lower left corner's x ordinate.
	 * @param y
	 *            The lower left corner's y ordinate.
	 * @param dx
	 *            The width.
	 * @param dy
	 *            The height.
	 * @return The points in the rectangle.
	 */
	public GPointArray selectRectangle(double x, double y, double dx, double dy) {
		// Taking the NE quarter of the lower-left split and then the SW quarter of the upper-right
		// split leaves the rectangle; with no point in the first quarter the result is null.
		GPointArray pa = splitXY(x, y)[NE];
		return pa == null ? null : pa.splitXY(x + dx, y + dy)[SW];
	}

	/**
	 * Select points inside a rectangle.
	 * 
	 * @param a
	 *            One edge point of the rectangle.
	 * @param b
	 *            Another edge point of the rectangle.
	 * @return The points in the rectangle.
	 */
	public GPointArray selectRectangle(GPoint a, GPoint b) {
		double xmin = Math.min(a.x(), b.x());
		double ymin = Math.min(a.y(), b.y());
		double xmax = Math.max(a.x(), b.x());
		double ymax = Math.max(a.y(), b.y());
		ArrayList<GPoint> al = new ArrayList<GPoint>();

		GPoint p;
		for (int i = 0; i < array.length; i++) {
			p = array[i];
			// Strict comparisons exclude points lying exactly on the rectangle's border.
			if (p.x() > xmin && p.x() < xmax && p.y() > ymin && p.y() < ymax) {
				al.add(p);
			}
		}

		if (!al.isEmpty()) {
			GPoint[] pa = new GPoint[al.size()];

			return new GPointArray(al.toArray(pa));
		}
		// Returns null instead of an empty GPointArray when nothing lies inside.
		return null;
	}

	/**
	 * Get the extreme points in the XY directions, natural order: SW, SE, NW,
	 * NE, corresponding to points with minX->minY, minY->minX, maxX->minY,
	 * maxY->minX.
	 * 
	 * @return The four extreme points.
	 */
	public GPoint[] getExtremePointsXY() {
		GPoint[] result = new GPoint[4];

		// Both sorts reorder this array in place, so any index-based access afterwards sees y
		// order.
		sort(GeoModel.X);
		result[W] = array[0];
		result[E] = array[array.length - 1];

		sort(GeoModel.Y);
		result[S] = array[0];
		result[N] = array[array.length - 1];

		return result;
	}

	/**
	 * Get the extreme coordinates of the array, natural order: minX, minY, maxX,
	 * maxY.
	 * 
	 * @return The bounds.
	 */
	public double[] getBoundsXY() {
		double[] result = new double[4];
		sort(GeoModel.X);
		result[minx] = array[0].x();
		result[maxx] = array[array.length - 1].x();

		sort(GeoModel.Y);
		result[miny] = array[0].y();
		result[maxy] = array[array.length - 1].y();

		return result;
	}

	/**
	 * Find the point in the GPointArray, which is nearest to a given
	 * coordinate.
	 * 
	 * @param x
	 *            The x-coordinate.
	 * @param y
	 *            The y-coordinate.
	 * @return The nearest point in the array.
	 */
	public GPoint nearestPoint(double x, double y) {
		GPoint p = GeoModel.createPoint(x, y);
		// sort the array:
		sort(GeoModel.X);
		// find the next (or identical) point for x-searching:
		int inp = Math.min(searchNext(p, GeoModel.X), array.length - 1);
		GPoint np = get(inp);
		GPoint res = np;
		if (p.equals(np)) {
			return res;
		}
		double dmin = p.distance(np);
		int i;
		// search in increasing direction:
		for (i = inp; i < array.length; i++) {
			// Once the x distance alone reaches dmin, no further point in this sorted direction
			// can be closer.
			if (Math.abs(x - get(i).x()) >= dmin) {
				break;
			}
			if (p.distance(get(i)) < dmin) {
				res = get(i);
				dmin = p.distance(res);
			}
		}
		// search in decreasing direction:
		for (i = inp - 1; i >= 0; i--) {
			if (Math.abs(x - get(i).x()) >= dmin) {
				break;
			}
			if (p.distance(get(i)) < dmin) {
				res = get(i);
				dmin = p.distance(res);
			}

		}
		return res;
	}

	/**
	 * Find the point in the GPointArray, which is nearest to a given
	 * coordinate.
	 * 
	 * @param p
	 *            The reference point.
	 * @return The nearest point in the array.
	 */
	public GPoint nearestPoint(GPoint p) {
		return nearestPoint(p.x(), p.y());
	}

	/**
	 * Calculate the four corners of an axis aligned minimum bounding box
	 * coordinates of all points contained. The size of the new bounding box is
	 * adjusted by a factor f, where the center of the bounding box is kept,
	 * even for asymetric data extents the aabb center is not at the center
	 * point of the data. The corners are ordered corresponding to the order of
	 * points in a GEnvelope: (x_min,y_min), (x_max,y_min), (x_min,y_max),
	 * (x_max,y_max).
	 * 
	 * @param f
	 *            The factor by which the bbox is modified, e.g. 1.2 -> bbox is
	 *            stretched by 0.2*bbox.
	 * @return The four corners of the box.
	 */
	public GPoint[] getABox(double f) {
		// getBoundsXY leaves the array sorted by y.
		double[] bbox = getBoundsXY();
		double cx = (bbox[maxx] + bbox[minx]) / 2;
		double sx = (bbox[maxx] - bbox[minx]) / 2;
		double cy = (bbox[maxy] + bbox[miny]) / 2;
		// Example: bounds 0..10 with f = 1.2 give cx = 5, sx = 5, and corners at -1 and 11.
		double sy = (bbox[maxy] - bbox[miny]) / 2;
		GPoint[] res = new GPoint[4];
		res[SW] = GeoModel.createPoint(cx - f * sx, cy - f * sy);
		res[SE] = GeoModel.createPoint(cx + f * sx, cy - f * sy);
		res[NW] = GeoModel.createPoint(cx - f * sx, cy + f * sy);
		res[NE] = GeoModel.createPoint(cx + f * sx, cy + f * sy);
		return res;
	}

	/**
	 * Get a representation of the array that contains point ordinates in a list,
	 * separated by commas.
	 */
	@Override
	public String toString() {
		return Arrays.toString(array);
	}

	/**
	 * Find the index of the first element in the sorted array that sorts after
	 * the given point. If the point is not contained in the array, its
	 * insertion position is returned.
	 * 
	 * @param point
	 *            A point to search for.
	 * @param sidx
	 *            The index describing the sorting of the array.
	 * @return The position after the run of elements equal to the point, or
	 *         the insertion position if there is no such element.
	 */
	private int searchNext(GPoint point, int sidx) {
		int res = Arrays.binarySearch(array, point, new GPointComp(sidx));
		if (res < 0) {
			// A negative result encodes -(insertion point) - 1, so -3 becomes index 2.
			return Math.abs(res) - 1;
		}
		GPointComp compare = new GPointComp(sidx);
		// binarySearch may land anywhere inside a run of equal keys, so the loop advances to its
		// last element.
		while (res < array.length - 1 && compare.compare(array[res], array[res + 1]) == 0) {
			res++;
		}
		return ++res;
	}

	private GPointArray[] split(int i) {
		// A split index strictly inside the array gives two non-empty halves.
		if (i > 0 && i < array.length) {
			return new GPointArray[] { new GPointArray(Arrays.copyOfRange(array, 0, i)),
					new GPointArray(Arrays.copyOfRange(array, i, array.length)) };
		} else if (i == 0) {
			GPointArray[] arrays = new GPointArray[2];
			arrays[1] = new GPointArray(Arrays.copyOfRange(array, i, array.length));
			return arrays;
		} else if (i == array.length) {
			GPointArray[] arrays = new GPointArray[2];
			arrays[0] = new GPointArray(Arrays.copyOfRange(array, 0, array.length));
			return arrays;
		}
		return null;
	}
}
