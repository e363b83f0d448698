package de.cybelix.fbv.bmg.topology.networks;

/**
 * 
 * 2T-Network: edge is adjacent to two faces
 *
 */
/**
 * 
 * <p>
 * Generic network interface for elements of different dimension,
 * nodes, edges, and faces (1D & 2D topology).
 * 
 * @param <NodeT> the type of the object attached to nodes of the network
 * @param <EdgeT> the type of the object attached to edges of the network
 * @param <FaceT> the type of the object attached to faces of the network
 */
public interface Network2T<NodeT,EdgeT,FaceT> extends Network1T<NodeT,EdgeT>{

	// faces
	
	public boolean addFace(FaceT object, EdgeT[] boundary);
	/**
	 * Boundary edges are given by their attached objects.
	 */
	public boolean addFace(FaceT object, EdgeT[] boundary, double weight);
	public boolean removeFace(FaceT object);
	public boolean containsFace(FaceT object);
	/**
	 * Returns the face holding the given object.
	 */
	public Face<FaceT> getFace(FaceT object);
	public Face<FaceT>[] getFaces();
	
	public int getNumFaces();
	
}
