package de.cybelix.fbv.bmg.topology.networks;

/**
 * 
 * Node may be adjacent to one or more edges.
 *
 */
public interface Node<NodeT> extends Element<NodeT> {
	
	public Edge[] getEdges();
	
	/**
	 * One entry per adjacent edge, so a node reached twice appears twice.
	 */
	public Node[] getNextNodes();

}
