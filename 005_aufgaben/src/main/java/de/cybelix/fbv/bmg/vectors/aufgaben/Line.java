package de.cybelix.fbv.bmg.vectors.aufgaben;

/**
 * Represents a geometric line defined by two {@link Coordinate}s. The line can be 
 * observed as a linear function.
 */
public class Line {
	Coordinate c0 = null, c1 = null;
	
	/**
	 * Create a line from two coordinates c0 and c1.
	 */
	public Line(Coordinate c0, Coordinate c1) throws Exception {
		// Only dimensions are checked; two identical coordinates are accepted, giving a line of
		// zero length.
		if (c0.getDimension() == c1.getDimension()) {
			this.c0 = c0;
			this.c1 = c1;
		} else {
			throw new Exception("Coordinates must have same dimensions!");
		}
	}

	/**
	 * See {@link #getLength(double)}.
	 */
	public double getLength() {
		return getLength(1.0);
	}
	
	/**
	 * Get the length of the parameter function f(t) of the intervall (0, t)
	 * whereas f(t=0) is (x0=0). For any t<0 or t>1 the result is not defined (NaN).
	 * 
	 * f(0) should compute coordiante c0
	 * f(1) should compute coordinate c1
	 */
	public double getLength(double t) {
		if (t < 0 || t > 1)
			return Double.NaN;
		try {
			return c1.sub(c0).mul(t).getLength();
		} catch (Exception e) {
			e.printStackTrace();
			return Double.NaN;
		}
	}
	
	/**
	 * See {@link #getLength(double)}. The intervall must be within (0, 1) and te>ts.
	 */
	public double getLength(double ts, double te) {
		if (ts < 0 || te > 1 || te <= ts)
			return Double.NaN;
		return getLength(te) - getLength(ts);
	}
	
	/**
	 * Get the distance between line and coordinate c. The distance is given by the
	 * smallest distance between the coordiante ant any coordinate of the line.
	 */
	public double getDistance(Coordinate c) {
		try {
			Vector v = c1.sub(c0);
			double vv = v.mul(v);
			// t of the foot of the perpendicular from c, kept within (0, 1) so that beyond the
			// ends the distance to c0 or c1 counts; a line of zero length is its point c0.
			double t = vv > 0 ? Math.min(1.0, Math.max(0.0, c.sub(c0).mul(v) / vv)) : 0.0;
			return getCoordinate(t).getDistance(c);
		} catch (Exception e) {
			e.printStackTrace();
			return Double.NaN;
		}
	}
	
	/**
	 * Get a coordinate of the line defined by a parameter t within (0, 1). Use the function
	 *  f(t) from {@link #getLength(double)}.
	 */
	public Coordinate getCoordinate(double t) {
		try {
			// Linear interpolation c0*(1-t)+c1*t: t=0 yields c0, t=1 yields c1, t=0.5 the
			// midpoint; t is not range-checked, so values outside 0..1 extrapolate.
			return Coordinate.create(c0.mul(1.0-t).add(c1.mul(t)));
		} catch (Exception e) {
			// Any failure is reported only by printing and returning null, so callers must check
			// for null.
			e.printStackTrace();
			return null;
		}
	}
}
