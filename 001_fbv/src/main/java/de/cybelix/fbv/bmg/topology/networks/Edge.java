package de.cybelix.fbv.bmg.topology.networks;

/**
 * 
 * 1T-Edge: two nodes are adjacent to an edge.
 * 2T-Edge: two faces are adjacent to an edge.
 */
public interface Edge<EdgeT> extends Element<EdgeT> {
	
	// nodes
	public Node getStartNode();
	public Node getEndNode();	
	/**
	 * Returns the node at the other end of this edge; in the shown implementation null if the
	 * given node is not one of its ends.
	 */
	public Node getOppositeNode(Node node);
	
	// faces
	public Face getLeftFace();
	public Face getRightFace();
	public Face getOppositeFace(Face face);
	
	// changing
	public void turnRound();		

}
