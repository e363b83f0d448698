/*
 * Tests SimpleNetwork's rules for removing nodes and edges, its subnet by edge state, and the
 * static print and sort options of SimpleElement, which change toString and comparison for every
 * element at once. Because these options are shared statics, resetOptions puts both back to 0
 * after each test, so no test sees another's settings.
 */
package de.cybelix.fbv.bmg.topology.networks.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.Node;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class SimpleNetworkTest {

	@After
	public void resetOptions() {
		// Without this reset, a test that sets an option would change the strings and sort order
		// that later tests see.
		SimpleElement.setPrintoptions(0);
		SimpleElement.setSortOption(0);
	}

	@Test
	public void onlyAnIsolatedNodeIsRemoved() {
		SimpleNetwork<String, String> net = new SimpleNetwork<String, String>();
		net.addEdge("a-b", "a", "b");
		// A second edge under a key already in the net is refused, even with different end nodes.
		assertFalse(net.addEdge("a-b", "b", "c"));
		// "a" still has edge a-b, so it cannot go, and "x" is not in the net at all.
		assertFalse(net.removeNode("a"));
		assertFalse(net.removeNode("x"));
		assertTrue(net.removeEdge("a-b"));
		assertFalse(net.removeEdge("a-b"));
		// Once a-b is removed, both of its nodes are isolated and can be removed one by one.
		assertTrue(net.removeNode("a"));
		assertEquals(1, net.getNumNodes());
		assertTrue(net.removeNode("b"));
		assertTrue(net.isEmpty());
	}

	@Test
	public void subnetByStateHoldsTheEdgesOfThatState() {
		SimpleNetwork<String, String> net = new SimpleNetwork<String, String>();
		net.addEdge("a-b", "a", "b", 5);
		net.addEdge("b-c", "b", "c");
		net.addEdge("c-d", "c", "d");
		net.getEdge("a-b").setState(10);
		net.getEdge("c-d").setState(10);
		// Only a-b and c-d have state 10. Their ends a, b, c and d make four nodes, although the
		// two edges share none.
		Network1T<String, String> sub = net.getSubnet(10);
		assertEquals(2, sub.getNumEdges());
		assertTrue(sub.containsEdge("a-b") && sub.containsEdge("c-d"));
		assertFalse(sub.containsEdge("b-c"));
		assertEquals(4, sub.getNumNodes());
		// No edge has state 3, so the subnet holds no nodes either.
		assertEquals(0, net.getSubnet(3).getNumNodes());
	}

	@Test
	public void printOptionsChooseTheFields() {
		SimpleNetwork<String, String> net = new SimpleNetwork<String, String>();
		net.addNode("a", 2.5);
		Node<String> a = net.getNode("a");
		a.setState(8);
		SimpleElement.setPrintoptions(0);
		// With option 0, every field is printed with its name. Trace is null because it was never
		// set.
		assertEquals("Node[object=a, trace=null, weight=2.5, state=8]", a.toString());
		// Flags combine with |. Only the chosen fields are printed, unnamed, in the order object,
		// weight, state.
		SimpleElement.setPrintoptions(SimpleElement.OBJECT | SimpleElement.WEIGHT);
		assertEquals("Node[a, 2.5]", a.toString());
		SimpleElement.setPrintoptions(SimpleElement.STATE);
		assertEquals("Node[8]", a.toString());
		SimpleElement.setPrintoptions(SimpleElement.OBJECT | SimpleElement.STATE);
		assertEquals("Node[a, 8]", a.toString());
	}

	@Test
	public void sortOptionsChooseTheKey() {
		SimpleNetwork<String, String> net = new SimpleNetwork<String, String>();
		net.addNode("b", 1);
		net.addNode("a", 3);
		net.addNode("c", 2);
		Node[] nodes = { net.getNode("b"), net.getNode("a"), net.getNode("c") };
		// By weight the order is b (1), c (2), a (3).
		SimpleElement.setSortOption(SimpleElement.WEIGHT);
		Arrays.sort(nodes);
		assertArrayEquals(new Node[] { net.getNode("b"), net.getNode("c"), net.getNode("a") }, nodes);
		// By object the order is alphabetical.
		SimpleElement.setSortOption(SimpleElement.OBJECT);
		Arrays.sort(nodes);
		assertArrayEquals(new Node[] { net.getNode("a"), net.getNode("b"), net.getNode("c") }, nodes);
		// no option or a combined one: all equal, the order stays
		SimpleElement.setSortOption(SimpleElement.WEIGHT | SimpleElement.STATE);
		Arrays.sort(nodes);
		assertArrayEquals(new Node[] { net.getNode("a"), net.getNode("b"), net.getNode("c") }, nodes);
	}
}
