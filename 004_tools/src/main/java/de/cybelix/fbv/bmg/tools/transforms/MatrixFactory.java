package de.cybelix.fbv.bmg.tools.transforms;

import Jama.Matrix;

public class MatrixFactory {
    public static int X=0;
    public static int Y=1;
    public static int Z=2;

    /**
     * Creates a rotation <code>Matrix</code> for the given axis by the given angle.
     * 
     * Note: The postive rotation direction is coded by a right hand system.
     * 
     * @param axis MatrixFactory.X, MatrixFactory.Y or MatrixFactory.Z
     * @param angle angle in radians
     * @return rotation as <code>Matrix</code>, or null for an unknown axis
     */
    public static Matrix createRotation3D(int axis, double angle) {
    	// Compares against the public static fields, which are not final; reassigning X, Y or Z
    	// would change which axis a value selects.
    	if( axis == X)
            return createRotation3DAxisX( angle);
        else if( axis == Y)
            return createRotation3DAxisY( angle);
        else if( axis == Z)
            return createRotation3DAxisZ( angle);
        else
            return null;
    }

    /**
     * Returns a Matrix [3,1] with given values x, y, z
     *
     * @return matrix [3,1]
     */
    public static Matrix createRowVector3D(double x, double y, double z) {
        // Three rows of one element each, so the result is a column vector despite the method
        // name.
        double[][] dmat = {{x},{y},{z}};
        return new Matrix(dmat);
    }

    /**
    * Builds a rotation matrix around the x axis for a given angle in radians.
    *
    * Note: The postive rotation direction is coded by a right hand system.
    *
    * returns
    * 1      0       0
    * 0      cos(a)  -sin(a)
    * 0      sin(a)  cos(a)
	 * @param angle alpha in radians
    */
    protected static Matrix createRotation3DAxisX(double angle) {
        double sinA = Math.sin( angle );
        double cosA = Math.cos( angle );

        // For angle = π/2 this maps (0, 1, 0) to (0, 0, 1): y turns onto z.
        double[][] dmat = { {1., 0., 0.}, {0., cosA, -sinA}, {0., sinA, cosA} };

        return new Matrix(dmat);
    }

    /**
     * Builds a rotation matrix around the y axis for a given angle im radians.
     *
     * Note: The postive rotation direction is coded by a right hand system.
     *
     * Ry = [  cos(a)  0   sin(a) ; 0       1   0 ;  -sin(a) 0   cos(a) ]
     *
     * @param angle alpha in radians
     * @return the rotation matrix around the y-axis for the given alpha
     */
    protected static Matrix createRotation3DAxisY(double angle) {
        double sinA = Math.sin( angle );
        double cosA = Math.cos( angle );

        // Sign placement differs from the x and z matrices so that a positive angle still turns z
        // toward x in a right-handed system.
        double[][] dmat = {{cosA, 0., sinA}, {0., 1., 0.}, {-sinA, 0., cosA}};

        return new Matrix(dmat);
    }

    /**
     * Rotation about vertical axis
     * <br>
     * cos(angle)  -sin(angle)      0
     * sin(angle)   cos(angle)      0
     *         0            0       1
     * @param angle alpha in radians
     * @return the rotation matrix around the z-axis for the given alpha
     */
    protected static Matrix createRotation3DAxisZ(double angle) {
        double sinA = Math.sin( angle );
        double cosA = Math.cos( angle );

        // For angle = π/2 this maps (1, 0, 0) to (0, 1, 0): x turns onto y.
        double[][] dmat = {	{cosA, -sinA, 0.}, 
        					{sinA, cosA, 0.}, 
        					{0., 0., 1.}};

        return new Matrix(dmat);
    }

}
