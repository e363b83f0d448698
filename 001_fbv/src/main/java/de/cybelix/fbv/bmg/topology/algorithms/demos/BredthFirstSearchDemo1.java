/*
 * Prints the network built by dasHausvomKlaus with weights, then runs breadth-first search from
 * node key 1 and prints the returned subnet.
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.topology.algorithms.Algorithms;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleElement;

public class BredthFirstSearchDemo1 {

	public static void main(String[] args) {
		
		Network1T<Integer, String> nikoHaus = SimpleNetworkFactory.dasHausvomKlaus();
		SimpleElement.setPrintoptions(SimpleElement.WEIGHT);
		System.out.println(nikoHaus);
		// The start key 1 is autoboxed to Integer before the lookup.
		Network1T<Integer, String> das = Algorithms.runBreadthFirstSearch(nikoHaus, 1);
		System.out.println(das);
		
	}

}
