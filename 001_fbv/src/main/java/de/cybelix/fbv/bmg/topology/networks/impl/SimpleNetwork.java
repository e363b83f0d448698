/*
 * Stores a directed network in two hash maps keyed by the attached objects, so the objects' equals
 * and hashCode decide what counts as a duplicate. Adding an edge creates missing end nodes and
 * registers the edge with both of them, while a node is removed only once no edge touches it.
 * Subnets are built as new networks, either from edges with a given state or by walking the trace
 * links a traversal left on nodes.
 */
package de.cybelix.fbv.bmg.topology.networks.impl;

import de.cybelix.fbv.bmg.topology.networks.Edge;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SimpleNetwork<NodeT, EdgeT> implements
		Network1T<NodeT, EdgeT> {

	Map<NodeT,Node<NodeT>> nodes = null;
	Map<EdgeT,Edge<EdgeT>> edges = null;
	
	public SimpleNetwork() {
		nodes = new HashMap<NodeT,Node<NodeT>>();
		edges = new HashMap<EdgeT,Edge<EdgeT>>();
	}
	
	/**
	 * Nodes are copied first so each edge's endpoints already exist; weight, trace and state come
	 * from the source elements, so traces still point at the source network's elements.
	 */
	public SimpleNetwork(Network1T<NodeT, EdgeT> network) {
		nodes = new HashMap<NodeT,Node<NodeT>>();
		edges = new HashMap<EdgeT,Edge<EdgeT>>();
		// nodes + values
		Node[] nnodes = network.getNodes();
		for (int j = 0; j < nnodes.length; j++) {
			NodeT nObj = (NodeT) nnodes[j].getObject();
			addNode(nObj);
			((SimpleNode)getNode(nObj)).setValues(nnodes[j]);
		}
		// edges + values
		Edge[] nedges = network.getEdges();
		for (int j = 0; j < nedges.length; j++) {
			EdgeT nObj = (EdgeT) nedges[j].getObject();
			NodeT nObjStart = (NodeT) nedges[j].getStartNode().getObject();
			NodeT nObjEnd = (NodeT) nedges[j].getEndNode().getObject();
			addEdge(nObj,nObjStart,nObjEnd);
			((SimpleEdge)getEdge(nObj)).setValues(nedges[j]);
		}			
	}

	public int getNumNodes() {
		return nodes.size();
	}

	public Node<NodeT> getNode(NodeT object) {
		 
		return nodes.get(object);
	}

	public Node<NodeT>[] getNodes() {
		List<Node> list = new ArrayList<Node>();
		list.addAll(nodes.values());
		Node[] nodeArray = new Node[list.size()];
		return list.toArray(nodeArray);
	}

	public int getNumEdges() {
		return edges.size();
	}

	public Edge<EdgeT> getEdge(EdgeT object) {
		return edges.get(object);
	}

	public Edge<EdgeT>[] getEdges() {
		List<Edge> list = new ArrayList<Edge>();
		list.addAll(edges.values());
		Edge[] edgeArray = new Edge[list.size()];
		return list.toArray(edgeArray);
	}

	public synchronized boolean addNode(NodeT object, double weight) {
		if (containsNode(object))
			return false;
		Node node = new SimpleNode(object);
		node.setWeight(weight);
		nodes.put(object,node);
		return true;
	}

	public synchronized boolean addNode(NodeT object) {
		return addNode(object,0);
	}

	/**
	 * Returns false without change if the edge object is present; missing end nodes are added with
	 * weight 0. If start and end are the same object, that node records the edge twice.
	 */
	public synchronized boolean addEdge(EdgeT object, NodeT start, NodeT end, double weight) {
		if (containsEdge(object))
			return false;
		if (!containsNode(start))
			addNode(start);
		if (!containsNode(end))
			addNode(end);
		Node nstart = getNode(start);
		Node nend = getNode(end);
		Edge edge = new SimpleEdge(object,nstart,nend);
		edge.setWeight(weight);
		edges.put(object,edge);
		((SimpleNode)(nstart)).add(edge);
		((SimpleNode)(nend)).add(edge);
		return true;
	}
	
	public synchronized boolean addEdge(EdgeT object, NodeT start, NodeT end) {
		// Default edge weight is 1, unlike the node default of 0.
		return addEdge(object, start, end, 1.);
	}

	/**
	 * Refusing nodes that still have edges keeps every edge's endpoints inside the node map.
	 */
	public boolean removeNode(NodeT object) {
		if (containsNode(object)) {
			SimpleNode node = (SimpleNode)nodes.get(object);
			if (node.isIsolated()) {
				nodes.remove(object);
				return true;
			}
		}
		return false;
	}

	public boolean removeEdge(EdgeT object) {
		if (containsEdge(object)) {
			Edge<EdgeT> edge = edges.remove(object);
			// detach the edge from its adjacent nodes
			((SimpleNode)edge.getStartNode()).remove(edge);
			((SimpleNode)edge.getEndNode()).remove(edge);
			return true;
		}
		return false;
	}

	/**
	 * Matching edges are copied with default weights and fresh trace and state; nodes without a
	 * matching edge are left out.
	 */
	public Network1T<NodeT, EdgeT> getSubnet(int state) {
		Network1T<NodeT, EdgeT> subnet = new SimpleNetwork<NodeT, EdgeT>();
		Edge[] edges = getEdges();
		for (int i = 0; i < edges.length; i++) {
			if (edges[i].getState() == state)
				subnet.addEdge((EdgeT)edges[i].getObject(), (NodeT)edges[i].getStartNode().getObject(), (NodeT)edges[i].getEndNode().getObject());
		}
		return subnet;
	}

	public boolean containsNode(NodeT object) {
		return nodes.containsKey(object);
	}

	public boolean containsEdge(EdgeT object) {
		return edges.containsKey(object);
	}

	public boolean isEmpty() {
		if (edges.isEmpty() && nodes.isEmpty())
			return true;
		else
			return false;
	}

	public String toString() {
		return new StringBuilder("Network")
		.append(" [")
		.append("\n\t")
			.append("nodes").append("=").append(nodes)
		.append("\n\t")
		.append("edges").append("=").append(edges)
		.append("\n]")
		.toString();
	}

	public Network1T<NodeT, EdgeT> getSubnet() {
		Network1T<NodeT, EdgeT> result = new SimpleNetwork<NodeT, EdgeT>();
		Node[] nodes = getNodes();
		for (int i = 0; i < nodes.length; i++) {
			// Each traced node adds its path back to a root; a path that merges with an earlier
			// one stops at the first shared edge.
			if (nodes[i].getTrace()!=null)
				result = addSubnet(result, (NodeT)nodes[i].getObject());
		}
		return result;
	}

	public Network1T<NodeT, EdgeT> getSubnet(NodeT object) {
		Network1T<NodeT, EdgeT> result = new SimpleNetwork<NodeT, EdgeT>();
		return addSubnet(result, object);
	}

	/**
	 * Walks from the given node along trace links: each trace must be an edge touching the current
	 * node, and a node tracing itself ends the walk. E.g. with C tracing edge bc, B tracing edge
	 * ab and A tracing itself, starting at C adds C, bc, B, ab and A with their weights.
	 */
	private Network1T<NodeT, EdgeT> addSubnet(Network1T<NodeT, EdgeT> result, NodeT object) {
		Edge<EdgeT> edge;
		Node<NodeT> nStart;
		NodeT start;
		Node<NodeT> nEnd;
		
		// nodes
		start = object;
		nStart = getNode(start);
		result.addNode(nStart.getObject());
		result.getNode(nStart.getObject()).setWeight(nStart.getWeight());
		
		// edges: follow the traces back until a node traces to itself
		while (nStart.getTrace() != nStart) {
			edge = (Edge<EdgeT>)nStart.getTrace();
			nEnd = edge.getOppositeNode(nStart);
			// Stops where this path joins one added earlier, which also ends a walk round a cycle
			// of traces.
			if (result.containsEdge(edge.getObject()))
				break;
			result.addEdge(edge.getObject(), nStart.getObject(), nEnd.getObject());
			result.getEdge(edge.getObject()).setWeight(edge.getWeight());

			result.getNode(nEnd.getObject()).setWeight(nEnd.getWeight());
			nStart = nEnd;
		}
		return result;
	}

	/**
	 * Returns the map's live key set, not a copy.
	 */
	public Set<NodeT> getNodeObjects() {
		return nodes.keySet();
	}
	
	public Set<EdgeT> getEdgeObjects() {
		return edges.keySet();
	}

}
