/*
 * Interpolates heights on the plane of a triangle for a batch of points. getInterpolatedPointsZ
 * builds one 3x3 system from the triangle's corners and solves it for all points at once through
 * Jama. It returns new points that carry the interpolated z, or NaN where a point lies outside the
 * triangle.
 */
package de.cybelix.fbv.bmg.geometry.simple2hd.buch;

import Jama.Matrix;

import de.cybelix.fbv.bmg.geometry.simple.GLinearRing;
import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GTriangle;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;

public class Interporlation2hD
{

    /**
     * Each point gives one column of the system pa + t1*(pb-pa) + t2*(pc-pa) = (x, y, z), solved
     * for t1, t2 and z. For example, with pa=(0,0,0), pb=(1,0,10), pc=(0,1,20) and the point
     * (0.25,0.25), t1=t2=0.25 and z=2.5+5=7.5.
     */
    public static GPoint[] getInterpolatedPointsZ(GTriangle triangle,
            GPoint[] points) throws Exception {

        GPoint[] tPts = ((GLinearRing) triangle.exteriorRing()).getPoints();

        GPoint pa, pb, pc;
        pa = tPts[0];
        pb = tPts[1];
        pc = tPts[2];

        for (int i = 0; i < tPts.length; i++)
            if (Double.isNaN(tPts[i].z())
                    || Double.isInfinite(tPts[i].z()))
                throw new Exception("Z-value of " + tPts[i]
                        + " is missing");

        // Matrix[k][k]
        double m[][] = {
                { pb.x() - pa.x(), pc.x() - pa.x(), 0 },
                { pb.y() - pa.y(), pc.y() - pa.y(), 0 },
                { pb.z() - pa.z(), pc.z() - pa.z(), -1 } };

        // Dreiecks-Seiten[k][n]
        double s[][] = new double[3][points.length];

        // The right-hand side holds the offsets from pa in x and y, and -pa.z in the third row.
        // Together with the -1 in the matrix this gives z = pa.z + t1*(pb.z-pa.z) +
        // t2*(pc.z-pa.z).
        for (int i = 0; i < points.length; i++) {
            s[0][i] = points[i].x() - pa.x();
            s[1][i] = points[i].y() - pa.y();
            s[2][i] = -pa.z();
        }

        // Dreiecks-Parameter[k][n]
        double t[][] = solveEquations(m, s);

        GPoint[] results = new GPoint[points.length];

        for (int i = 0; i < points.length; i++) {

            double t1 = t[0][i];
            double t2 = t[1][i];

            double z;
            // t1 and t2 at least 0 with a sum of at most 1 means the point is inside the triangle
            // or on an edge. Other points get NaN instead of an extrapolated height.
            if (t1 >= 0 && t2 >= 0 && t1 + t2 <= 1)
                z = t[2][i];
            else
                z = Double.NaN;

            // Punkt erzeugen
            results[i] = GeoModel.createPoint(points[i]);
            results[i].setZ(z);
        }

        return results;
    }

    // ----------------------------------------------------------------------------------

    private static double[][] solveEquations(double[][] x, double[][] y) {

        Matrix X = new Matrix(x);
        Matrix Y = new Matrix(y);
        // If the triangle's corners are collinear in x-y, the matrix is singular and Jama's solve
        // throws a RuntimeException.
        Matrix Z = X.solve(Y);
        double[][] z = Z.getArray();
        return z;

    }

}
