package de.cybelix.fbv.ogc.geometry.simple;

/**
 * Does not extend Geometry, so geometry operations are not available through this type.
 */
public interface PolyhedralSurface {

    //
    // Basic Information about the geometry

    int numPatches();

    // 
    // Methods for retrieval of patches
    //
    /**
     * Retrieves the n-th patch of the polyhedral surface.
     *
     * @param n index of the patch
     * @return the patch
     */
    Polygon patchN(int n);
    
    //
    // sets of bounding polygons
    //
    MultiPolygon boundingPolygons(Polygon anyPatch);
    
    //
    // operations on polyhedral surfaces
    //
    boolean isClosed();

}
