/*
 * Lets a network whose node and edge objects are Java2D shapes act as a viewer layer. Bounds and
 * drawable shape groups are computed afresh from the current nodes and edges on each call, and the
 * colours, strokes and visibility are plain fields read at that time.
 */
package de.cybelix.fbv.bmg.topology.networks.impl;

import de.cybelix.fbv.bmg.graphics.viewer.simple.Layer;
import de.cybelix.fbv.bmg.graphics.viewer.simple.StyledShapes;
import de.cybelix.fbv.bmg.topology.networks.Edge;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.Node;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

/**
 * Provides a generic map layer (interface implementation) for networks (1D
 * and 2D topology)
 */
public class SimpleNetworkLayer<NodeT extends Shape, EdgeT extends Shape> extends SimpleNetwork<NodeT, EdgeT>
		implements Layer {

	/**
	 * Read by isVisible; starts as true.
	 */
	boolean visible = true;
	Color nodeColor = Color.BLACK;
	Color edgeColor = Color.BLACK;
	/**
	 * Nodes use a width-3 stroke with round caps and joins, edges the default width-1 stroke.
	 */
	Stroke nodeStroke = new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
	Stroke edgeStroke = new BasicStroke();

	public SimpleNetworkLayer() {		
	}
	
	/**
	 * Copies the given network's elements and values; styling keeps the defaults.
	 */
	public SimpleNetworkLayer(Network1T<NodeT,EdgeT> network) {
		super(network);
	}

	@Override
	public Rectangle2D getBounds2D() {
		// Every shape is appended unconnected, so the result covers all node and edge bounds; an
		// empty network gives null rather than an empty rectangle.
		Path2D path = new Path2D.Double();
		if (!isEmpty()) {
			Node[] nodes = getNodes();
			for (int i = 0; i < nodes.length; i++)
				path.append((Shape)(nodes[i].getObject()),false);
			Edge[] edges = getEdges();
			for (int i = 0; i < edges.length; i++)
				path.append((Shape)(edges[i].getObject()),false);
			return path.getBounds2D();
		}
		else
			return null;
	}

	@Override
	public StyledShapes[] getStyledShapes() {
		StyledShapes edgeShapes = null;
		// A group is built only if elements of that kind exist; the array is sized by getNumEdges,
		// which equals the length of getEdges.
		if (getEdges().length != 0) {
			Shape[] edgeArray = new Shape[getNumEdges()];
			Edge[] edges = super.getEdges();
			for (int i = 0; i < edges.length; i++)
				edgeArray[i] = (Shape)edges[i].getObject();
			edgeShapes = new StyledShapes(edgeArray);
			edgeShapes.setDraw();
			edgeShapes.setColor(edgeColor);
			edgeShapes.setStroke(edgeStroke);
		}
		StyledShapes nodeShapes = null;
		if (getNodes().length != 0) {
			Shape[] nodeArray = new Shape[getNumNodes()];
			Node[] nodes = super.getNodes();
			for (int i = 0; i < nodes.length; i++) {
				nodeArray[i] = (Shape)nodes[i].getObject();
			}
			nodeShapes = new StyledShapes(nodeArray);
			nodeShapes.setDraw();
			nodeShapes.setColor(nodeColor);
			nodeShapes.setStroke(nodeStroke);
		}
		// Edges come before nodes in the result; with no elements at all null is returned, not an
		// empty array.
		if ((edgeShapes != null) && (nodeShapes != null))
			return new StyledShapes[] {edgeShapes,nodeShapes};
		else if (nodeShapes != null)
			return new StyledShapes[] {nodeShapes};
		else if (edgeShapes != null)
			return new StyledShapes[] {edgeShapes};
		return null;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	/**
	 * @return the nodeColor
	 */
	public Color getNodeColor() {
		return nodeColor;
	}

	/**
	 * @param nodeColor the nodeColor to set
	 */
	public void setNodeColor(Color nodeColor) {
		this.nodeColor = nodeColor;
	}

	/**
	 * @return the edgeColor
	 */
	public Color getEdgeColor() {
		return edgeColor;
	}

	/**
	 * @param edgeColor the edgeColor to set
	 */
	public void setEdgeColor(Color edgeColor) {
		this.edgeColor = edgeColor;
	}

	/**
	 * @return the nodeStroke
	 */
	public Stroke getNodeStroke() {
		return nodeStroke;
	}

	/**
	 * @param nodeStroke the nodeStroke to set
	 */
	public void setNodeStroke(Stroke nodeStroke) {
		this.nodeStroke = nodeStroke;
	}

	/**
	 * @return the edgeStroke
	 */
	public Stroke getEdgeStroke() {
		return edgeStroke;
	}

	/**
	 * @param edgeStroke the edgeStroke to set
	 */
	public void setEdgeStroke(Stroke edgeStroke) {
		this.edgeStroke = edgeStroke;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

}
