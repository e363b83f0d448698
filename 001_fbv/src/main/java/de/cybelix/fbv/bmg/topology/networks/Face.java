package de.cybelix.fbv.bmg.topology.networks;

/**
 * 
 * Face = simple area defined by edges.
 *
 */
public interface Face<FaceT> extends Element<FaceT> {
	
	/**
	 * Edges that bound this face.
	 */
	public Edge[] getEdges();
	
	public Face[] getNextFaces();

}
