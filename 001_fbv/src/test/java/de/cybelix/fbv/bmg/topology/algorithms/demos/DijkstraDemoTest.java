/*
 * Each test builds the cities network through NetworkFactory and checks the demo's two paths. A
 * full Dijkstra run from Aachen to Münster is drawn as a red layer. A stepped run has its tree,
 * current node and queue read from AlgorithmDemo's static fields and is drawn in blue and red.
 * Pixel counts come from ViewerTest.paint.
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.cybelix.fbv.bmg.graphics.viewer.simple.Map;
import de.cybelix.fbv.bmg.graphics.viewer.simple.ViewerTest;
import de.cybelix.fbv.bmg.topology.algorithms.Algorithms;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.Node;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleNetworkLayer;

import java.awt.BasicStroke;
import java.awt.Color;

import org.junit.Test;

/**
 * The two buttons of DijkstraDemo without a window: the same calls as its listeners, painted onto
 * an image.
 */
public class DijkstraDemoTest {

	/**
	 * Looks a place up by its toString and gives null when no node has that name.
	 */
	static Place place(SimpleNetworkLayer<Place, Way> net, String name) {
		for (Place p : net.getNodeObjects())
			if (p.toString().equals(name))
				return p;
		return null;
	}

	static int count(Map map, Color color) {
		return ViewerTest.count(ViewerTest.paint(map), color);
	}

	@Test
	public void okDrawsTheShortestWayInRed() {
		SimpleNetworkLayer<Place, Way> orig = NetworkFactory.getNrwCities();
		assertEquals(26, orig.getNumNodes());
		// White nodes keep red out of the picture, so the red counted later can only come from the
		// tree layer.
		orig.setNodeColor(Color.WHITE);
		Map map = new Map();
		map.add(orig);
		assertEquals(0, count(map, Color.RED));

		Network1T<Place, Way> tree = Algorithms.runDijkstra(orig, place(orig, "Aachen"), place(orig, "Münster"));
		SimpleNetworkLayer<Place, Way> treeL = new SimpleNetworkLayer<Place, Way>(tree);
		treeL.setEdgeStroke(new BasicStroke(2));
		treeL.setEdgeColor(Color.RED);
		treeL.setNodeColor(Color.RED);
		map.add(treeL);

		// A single path has one edge fewer than it has nodes, and at least two edges means Aachen
		// and Münster are not direct neighbours.
		assertEquals(tree.getNumNodes() - 1, tree.getNumEdges());
		assertTrue(tree.getNumEdges() >= 2);
		assertTrue(tree.containsNode(place(orig, "Aachen")) && tree.containsNode(place(orig, "Münster")));
		// The tree carries the same distance to Münster as the original network after the run.
		assertEquals(orig.getNode(place(orig, "Münster")).getWeight(),
				tree.getNode(place(orig, "Münster")).getWeight(), 0.0);
		assertTrue(count(map, Color.RED) > 100);
	}

	@Test
	public void stepsGrowTheTreeOneEdgeAtATime() {
		SimpleNetworkLayer<Place, Way> orig = NetworkFactory.getNrwCities();
		Place start = place(orig, "Aachen"), end = place(orig, "Münster");

		Network1T<Place, Way> tree = AlgorithmDemo.runDijkstra(orig, start, end, 1);
		// With a limit of 1, no edge has been inspected yet, so the start is still the node in
		// work.
		assertSame(start, AlgorithmDemo.nwork.getObject());
		assertEquals(0, tree.getNumEdges());

		tree = AlgorithmDemo.runDijkstra(orig, start, end, 3);
		assertEquals(2, tree.getNumEdges());
		// both edges of Aachen are done, the nearer neighbour is in work, the other one queued
		assertEquals(1, AlgorithmDemo.queue.size());
		assertEquals("Mönchengladbach", AlgorithmDemo.nwork.getObject().toString());

		SimpleNetworkLayer<Place, Way> treeL = new SimpleNetworkLayer<Place, Way>(tree);
		treeL.setEdgeColor(Color.BLUE);
		treeL.setNodeColor(Color.BLUE);
		SimpleNetworkLayer<Place, Way> nodeL = new SimpleNetworkLayer<Place, Way>();
		// The node in work gets its own red layer, as the demo marks it.
		nodeL.addNode((Place) AlgorithmDemo.nwork.getObject());
		nodeL.setNodeColor(Color.RED);
		Map map = new Map();
		map.add(orig);
		map.add(treeL);
		map.add(nodeL);
		// a layer left empty draws nothing
		map.add(new SimpleNetworkLayer<Place, Way>());
		assertTrue(count(map, Color.BLUE) > 20);
		assertTrue(count(map, Color.RED) > 0);

		// A limit this high lets the stepped run finish, so its nodes must match those of the
		// unstepped result.
		Network1T<Place, Way> full = AlgorithmDemo.runDijkstra(orig, start, end, 10000);
		Node[] nodes = full.getNodes();
		Network1T<Place, Way> direct = Algorithms.runDijkstra(orig, start, end);
		assertEquals(direct.getNumNodes(), nodes.length);
		for (Node n : nodes)
			assertTrue(direct.containsNode((Place) n.getObject()));
		// An end that is not in the network gives null.
		assertNull(AlgorithmDemo.runDijkstra(orig, start, "nowhere", 3));
	}
}
