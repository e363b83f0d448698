package de.cybelix.fbv.bmg.vectors.aufgaben;

/**
 * Coordinate represents a cartesian coordinate in 2D or in 3D. It is a subclass of {@link Vector}
 * because all operations in {@link Vector} is needed to process a Coordinate.
 * 
 * Objects of this class include operations independent to a vector like getDistance or
 * getEqual.
 *
 */
public class Coordinate extends Vector {
    /** Epsilon value for nearly equal coordinates **/
    private static double EPS = 0.0001;
    /** Vector components **/
    public static final int X = 0, Y = 1, Z = 2;

    /**
     * Create a coordinate 2D.
     */
    public Coordinate(double x, double y) throws Exception {
        // Components are written after super allocates the array, so v has exactly two slots here
        // and index Z must never be used.
        super(2);
        v[X] = x;
        v[Y] = y;
    }

    /**
     * Create a coordinate 3D.
     */
    public Coordinate(double x, double y, double z) throws Exception {
        super(3);
        v[X] = x;
        v[Y] = y;
        v[Z] = z;
    }

    /**
     * Create a Coordinate from a vector.
     */
    public static Coordinate create(Vector v) throws Exception {
        // Only lengths 2 and 3 map to a Coordinate; a 1D vector from Vector(1) is rejected rather
        // than padded.
        if (v.v.length == 2) {
            return new Coordinate(v.v[X], v.v[Y]);
        } else if (v.v.length == 3) {
            return new Coordinate(v.v[X], v.v[Y], v.v[Z]);
        } else {
            throw new Exception("Dimension must be equal to 2 or 3.");
        }
    }

    /**
     * Get distance between Coordinate and b.
     */
    public double getDistance(Coordinate b) throws Exception {
        // Mismatched dimensions throw from sub; otherwise the Euclidean distance, e.g. (0,0) to
        // (3,4) gives 5.
        return this.sub(b).getLength();
    }

    /**
     * Return true, if this and b equal within an epsilon value EPS.
     */
    public boolean getEqual(Coordinate b) throws Exception {
        // Strictly less than EPS, so a distance exactly equal to EPS counts as not equal.
        if (getDistance(b) < EPS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Get current epsilon value for nearly equal decision.
     */
    public static double getEPS() {
        return EPS;
    }

    /**
     * Set epsilon value for nearly equal decision.
     */
    public static void setEPS(double eps) {
        // EPS is static, so this changes the tolerance for every Coordinate comparison at once.
        EPS = eps;
    }

}
