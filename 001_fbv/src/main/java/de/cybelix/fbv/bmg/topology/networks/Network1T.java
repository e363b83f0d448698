package de.cybelix.fbv.bmg.topology.networks;

/**
 *
 * 1T-Network: edge is adjacent to two nodes
 *
 */
/**
 * <p>
 * Generic network interface for elements of different dimension,
 * nodes and edges (1D & 2D topology).
 * 
 * @param <NodeT> the type of the object attached to nodes of the network
 * @param <EdgeT> the type of the object attached to edges of the network
 */
public interface Network1T<NodeT,EdgeT> { 
	
	

	// nodes
	
	public int getNumNodes();
	public boolean containsNode(NodeT object);
	/**
	 * Returns null when no node holds the given object; objects act as map keys.
	 */
	public Node<NodeT> getNode(NodeT object);
	public Node<NodeT>[] getNodes();
	
	// edges
		
	public int getNumEdges();
	public boolean containsEdge(EdgeT object);
	public Edge<EdgeT> getEdge(EdgeT object);
	public Edge<EdgeT>[] getEdges();
	
	// changing
	
	public boolean addNode(NodeT object);
	public boolean addNode(NodeT object, double weight);
	/**
	 * Missing start or end nodes are created; returns false if the edge object is already present.
	 */
	public boolean addEdge(EdgeT object, NodeT start, NodeT end);
	public boolean addEdge(EdgeT object, NodeT start, NodeT end, double weight);
	/**
	 * Only an isolated node can be removed; a node with edges stays and false is returned.
	 */
	public boolean removeNode(NodeT object);
	public boolean removeEdge(EdgeT object);
	
	// others
	
	public boolean isEmpty();
	
	
	// traced subnets

	public Network1T<NodeT,EdgeT> getSubnet();
	/**
	 * Follows traces backwards from the node holding the given object.
	 */
	public Network1T<NodeT,EdgeT> getSubnet(NodeT startObject);
	/**
	 * Built only from edges whose state equals the given value.
	 */
	public Network1T<NodeT,EdgeT> getSubnet(int state);
	
	
	
}
