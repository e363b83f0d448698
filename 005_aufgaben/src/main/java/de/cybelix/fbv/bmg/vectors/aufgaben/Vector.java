package de.cybelix.fbv.bmg.vectors.aufgaben;

import java.util.Arrays;

/**
 * Implementation of an vector. A vector consists of one dimensional values.
 * Allowed dimensions are defined by n>0.
 *
 */
public class Vector {
    /**
     * Never null after construction, because the constructor either allocates or throws.
     */
    double[] v = null;

    /**
     * Vector constructor with n values for n≥1;
     */
    public Vector(int n) throws Exception {
        if (n > 0) {
            v = new double[n];
        } else {
            throw new Exception("Dimension n less than 1.");
        }
    }

    /**
     * Get the vector component i with allowed range 0≤i<n else exception.
     */
    public double getV(int i) throws Exception {
        // Exceptions are thrown explicitly so callers get a checked Exception instead of an
        // unchecked array index error.
        if (i < 0 || i >= v.length) {
            throw new Exception("Index i not allowed.");
        }
        return v[i];
    }

    /**
     * Set the vector component i with allowed range 0≤i<n else exception
     */
    public void setV(int i, double vi) throws Exception {
        if (i < 0 || i >= v.length) {
            throw new Exception("Index i not allowed.");
        }
        v[i] = vi;
    }

    /**
     * Get vector dimension n.
     */
    public int getDimension() {
        return v.length;
    }

    /**
     * Calculate the vector addition this+b => return(dx0+bx0, dx1+bx1, ...).
     */
    public Vector add(Vector b) throws Exception {
        // Dimensions must match exactly; a 2D and a 3D vector are never combined by padding.
        if (v.length == b.v.length) {
            Vector res = new Vector(v.length);
            for (int i=0; i<v.length; i++) {
                res.v[i] = v[i] + b.v[i];
            }
            return res;
        }
        throw new Exception("Dimensions must be equal.");
    }

    /**
     * Calculate vector subtraction this-b => return(dx0-bx0, dx1-bx1, ...).
     */
    public Vector sub(Vector b) throws Exception {
        if (v.length == b.v.length) {
            Vector res = new Vector(v.length);
            for (int i=0; i<v.length; i++) {
                res.v[i] = v[i] - b.v[i];
            }
            return res;
        }
        throw new Exception("Dimensions must be equal.");
    }

    /**
     * Calculate vector by scalar multiplication this*b => return(dx0*b, dx1*b, ...).
     */
    public Vector mul(double b) throws Exception {
        // Always returns a new Vector, leaving this unchanged; the same holds for div, add and
        // sub.
        Vector res = new Vector(v.length);
        for (int i=0; i<v.length; i++) {
            res.v[i] = v[i] * b;
        }
        return res;
    }

    /**
     * Calculate vector by scalar division this/b => return(dx0/b, dx1/b, ...).
     */
    public Vector div(double b) throws Exception {
        Vector res = new Vector(v.length);
        for (int i=0; i<v.length; i++) {
            // No check for zero: dividing by 0.0 gives Infinity or NaN components instead of an
            // exception.
            res.v[i] = v[i] / b;
        }
        return res;
    }

    /**
     * Calculate scalar product. this*b => return(dx0*bx0+dx1*bx1, ...) where
     * the result is always a scalar. E.g. using in length calculation of vector.
     */
    public double mul(Vector b) throws Exception {
        // Dot product, e.g. (1,2)·(3,4) = 3+8 = 11.
        if (v.length == b.v.length) {
            double res = 0.0;
            for (int i=0; i<v.length; i++) {
                res += v[i] * b.v[i];
            }
            return res;
        }
        throw new Exception("Dimensions must be equal.");
    }

    /**
     * Get vector length returns sqrt(dx0*dx0+dx1*dx1+...) of the vector i.e. mul(this).
     */
    public double getLength() throws Exception {
        // Length as the square root of the dot product with itself, e.g. (3,4) gives sqrt(25) = 5.
        return Math.sqrt(this.mul(this));
    }

    /**
     * Get normalized vector 'this/|this|' i.e. divide vector with in length.
     */
    public Vector getNormalized() throws Exception {
        // A zero vector has length 0, so every component becomes NaN rather than an exception
        // being thrown.
        return this.div(getLength());
    }

    /**
     * Cross product op this and b, both needed to have three components (3D vector).
     * return(dx1*bx2-dx2*bx1, -dx0*bx2+dx2*bx0, dx0*bx1-dx1*bx0);
     */
    public Vector xmul3D(Vector b) throws Exception {
        if (v.length==3 && b.v.length==3) {
            Vector res = new Vector(3);
            res.v[0] =  v[1]*b.v[2] - v[2]*b.v[1];
            // Middle term written as -a0*b2 + a2*b0, the same as a2*b0 - a0*b2; e.g. x cross y =
            // (0,0,1).
            res.v[1] = -v[0]*b.v[2] + v[2]*b.v[0];
            res.v[2] =  v[0]*b.v[1] - v[1]*b.v[0];
            return res;
        }
        throw new Exception("Dimensions must be equal to 3.");
    }

    /**
     * Cross product op this and b, both needed to have two components (2D vector).
     * return dx0*bx1-dx1*bx0;
     */
    public double xmul2D(Vector b) throws Exception {
        if (v.length==2 && b.v.length==2) {
            // Signed area of the parallelogram: positive when b lies anti-clockwise of this, e.g.
            // (1,0)x(0,1) = 1.
            double res =  v[0]*b.v[1] - v[1]*b.v[0];
            return res;
        }
        throw new Exception("Dimensions must be equal to 2.");
    }

    /**
     * Return a vector which is orthogonal to this vector in anti-clockwise rotation.
     * return(-vy,vx); See comments in {@link #xmul2D(Vector)}.
     */
    public Vector ortho2D() throws Exception {
        if (v.length==2) {
            Vector res = new Vector(2);
            // Rotation by +90 degrees: (1,0) becomes (0,1), so this.xmul2D(ortho2D()) equals the
            // squared length.
            res.v[0] = -v[1];
            res.v[1] = v[0];
            return res;
        }
        throw new Exception("Dimension must be equal to 2.");
    }

    /**
     * Prints the raw components, e.g. [1.0, 2.0], without any dimension label.
     */
    public String toString() {
        return Arrays.toString(v);
    }
}
