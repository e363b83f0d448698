/*
 * Node that keeps a list of its incident edges, filled and emptied by the network, and derives its
 * neighbours from that list.
 */
package de.cybelix.fbv.bmg.topology.networks.impl;

import de.cybelix.fbv.bmg.topology.networks.Edge;
import de.cybelix.fbv.bmg.topology.networks.Node;

import java.util.ArrayList;
import java.util.List;

public class SimpleNode<NodeT> extends SimpleElement<NodeT> implements
		Node<NodeT> {

	List<Edge> edges = null;
	
	SimpleNode(NodeT object) {
		super(object);
		edges = new ArrayList<Edge>();
	}
	

	public Edge[] getEdges() {
		Edge[] result = new Edge[edges.size()];
		return edges.toArray(result);			
	}


	/**
	 * One entry per incident edge, in list order: parallel edges repeat a neighbour and a loop
	 * lists this node itself.
	 */
	public Node[] getNextNodes() {
		Node[] result = new Node[edges.size()];
		for (int i = 0; i <  result.length; i++) {
			result[i] = edges.get(i).getOppositeNode(this);
		}
		return result;
	}
	
	/**
	 * Rejects an edge that does not have this node as an endpoint.
	 */
	boolean add(Edge edge) {
		if (edge.getStartNode()!=this && edge.getEndNode()!=this)
			return false;
		return edges.add(edge);			
	}
	
	boolean remove(Object o) {
		return edges.remove(o);					
	}
	
	boolean isIsolated() {
		if (edges.isEmpty())
			return true;
		else
			return false;
	}
	
	public String toString() {
		return new StringBuilder()
			.append("Node")
			.append("[")
				.append(super.toString())
			.append("]")
			.toString();
	}

}
