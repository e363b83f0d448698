/*
 * Prints the NRW city network, then runs breadth-first search and then the all-targets Dijkstra
 * from node "AC" on that same network, printing each returned subnet.
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.topology.algorithms.Algorithms;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleElement;

/**
 * Simple demo to test the implementation of network algorithms.
 */
public class BreadthFirstSearchDemo0
{

	public static void main(String[] args) {
		Network1T<String, String> nrw = SimpleNetworkFactory.citiesNRW();
		SimpleElement.setPrintoptions(SimpleElement.WEIGHT);
		System.out.println("Städteverbindungen NRW:");		
		System.out.println(nrw);

		Network1T<String, String> bfsNrw0 = Algorithms.runBreadthFirstSearch(nrw, "AC");
		System.out.println("Ergebnis des Beadth-First-Search-Algorithmus:");		
		System.out.println(bfsNrw0);
		
		// Reusing nrw after the BFS run works because runDijkstra first resets every node's
		// weight, trace and state; if "AC" were absent, both calls return null.
		Network1T<String, String> bfsNrw1 = Algorithms.runDijkstra(nrw, "AC");
		System.out.println("Ergebnis der Suche nach kürzesten Wegen (Dijkstra-Algorithmus):");		
		System.out.println(bfsNrw1);
	}

}
