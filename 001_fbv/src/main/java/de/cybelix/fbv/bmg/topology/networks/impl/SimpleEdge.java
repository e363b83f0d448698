/*
 * Edge that keeps its start and end node in a two-slot array, finds the far end of a given node by
 * identity, and can reverse its direction in place; weight, trace and state come from the element
 * base class.
 */
package de.cybelix.fbv.bmg.topology.networks.impl;

import de.cybelix.fbv.bmg.topology.networks.Edge;
import de.cybelix.fbv.bmg.topology.networks.Face;
import de.cybelix.fbv.bmg.topology.networks.Node;

public class SimpleEdge<EdgeT> extends SimpleElement<EdgeT> implements
		Edge<EdgeT> {

	/**
	 * Slot 0 holds the start node and slot 1 the end node; only turnRound swaps them.
	 */
	Node[] nodes = null;
	
	SimpleEdge(EdgeT object, Node start, Node end) {
		super(object);
		nodes = new Node[]{start,end};
	}

	public Node getStartNode() {
		return nodes[0];
	}

	public Node getEndNode() {
		return nodes[1];
	}

	
	
	public void turnRound() {
		Node node = nodes[0];
		nodes[0] = nodes[1];
		nodes[1] = node;
		
	}
	
	/**
	 * Compares references; a node that is neither endpoint gives null, and for a loop whose two
	 * ends are the same node that node is returned.
	 */
	public Node getOppositeNode(Node node) {
		if (nodes[0] == node)
			return nodes[1];
		if (nodes[1] == node)
			return nodes[0];
		return null;
	}

	public String toString() {
		return new StringBuilder()
			.append("Edge")
			.append("(")
				.append(nodes[0].getObject())
				.append(",")
				.append(nodes[1].getObject())
			.append(")")
			.append("[").append(super.toString()).append("]")
			.toString();
	}

	public Face getLeftFace() {
		try {
			throw new Exception("Method not implemented");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public Face getRightFace() {
		try {
			throw new Exception("Method not implemented");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public Face getOppositeFace(Face face) {
		try {
			throw new Exception("Method not implemented");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	

}
