/*
 * Checks the network algorithms on the two sample networks. An unknown start or end node gives
 * null without touching node attributes. Dijkstra and depth-first search stay within the connected
 * part of the start node. AlgorithmDemo's step limit counts edge inspections and leaves its
 * current node and queue in static fields.
 */
package de.cybelix.fbv.bmg.topology.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.cybelix.fbv.bmg.topology.algorithms.demos.AlgorithmDemo;
import de.cybelix.fbv.bmg.topology.algorithms.demos.SimpleNetworkFactory;
import de.cybelix.fbv.bmg.topology.networks.Network1T;

import org.junit.Test;

public class AlgorithmsTest {

	@Test
	public void anUnknownNodeGivesNoResult() {
		Network1T<String, String> nrw = SimpleNetworkFactory.citiesNRW();
		assertNull(Algorithms.runBreadthFirstSearch(nrw, "HH"));
		assertNull(Algorithms.runDijkstra(nrw, "HH"));
		assertNull(Algorithms.runDijkstra(nrw, "HH", "MS"));
		assertNull(Algorithms.runDijkstra(nrw, "AC", "HH"));
		assertNull(Algorithms.runDepthFirstSearch(nrw, "HH"));
		assertNull(AlgorithmDemo.runDijkstra(nrw, "HH", "MS", 5));
		// the refused calls left the attributes alone
		assertEquals(0.0, nrw.getNode("MS").getWeight(), 0.0);
	}

	@Test
	public void dijkstraFromOneNodeReachesEveryNodeOfItsPart() {
		Network1T<Integer, Character> rect = SimpleNetworkFactory.zweiRechtecke();
		// From node 1 only its own rectangle of four nodes is reached, and the tree has one edge
		// fewer than it has nodes.
		Network1T<Integer, Character> tree = Algorithms.runDijkstra(rect, 1);
		assertEquals(4, tree.getNumNodes());
		assertEquals(3, tree.getNumEdges());
		assertEquals(2.0, rect.getNode(3).getWeight(), 0.0);
		// Nodes of the other rectangle keep Double.MAX_VALUE as their weight and NONE as their
		// state.
		assertEquals(Double.MAX_VALUE, rect.getNode(5).getWeight(), 0.0);
		assertEquals(Algorithms.NONE, rect.getNode(5).getState());
	}

	@Test
	public void depthFirstFromOneNodeMarksOnlyItsPart() {
		Network1T<Integer, Character> rect = SimpleNetworkFactory.zweiRechtecke();
		Network1T<Integer, Character> cycles = Algorithms.runDepthFirstSearch(rect, 5);
		// Only one edge is returned for the rectangle of node 5, while the other rectangle's edge
		// 'a' stays unmarked.
		assertEquals(1, cycles.getNumEdges());
		assertEquals(Algorithms.NONE, rect.getEdge('a').getState());
		assertEquals(Algorithms.DONE, rect.getNode(7).getState());
		assertEquals(Algorithms.NONE, rect.getNode(1).getState());
	}

	@Test
	public void theStepLimitCountsEdgeInspections() {
		Network1T<String, String> nrw = SimpleNetworkFactory.citiesNRW();
		// AC has two edges: step 1 stops before the first, step 2 after it
		assertEquals(0, AlgorithmDemo.runDijkstra(nrw, "AC", "MS", 1).getNumEdges());
		// nwork holds the node that was in work when the limit stopped the run, here still AC.
		assertEquals("AC", AlgorithmDemo.nwork.getObject());
		assertEquals(1, AlgorithmDemo.runDijkstra(nrw, "AC", "MS", 2).getNumEdges());
		// After the first edge, one neighbour of AC is left waiting in the queue.
		assertEquals(1, AlgorithmDemo.queue.size());
		Network1T<String, String> way = AlgorithmDemo.runDijkstra(nrw, "AC", "MS", 1000);
		assertEquals(4, way.getNumNodes());
		// The shortest way from AC to MS passes four nodes and has length 180.
		assertEquals(180.0, way.getNode("MS").getWeight(), 0.0);
	}
}
