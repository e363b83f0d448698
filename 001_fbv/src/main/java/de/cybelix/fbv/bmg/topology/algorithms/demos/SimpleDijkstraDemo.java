/*
 * Loads the 11-city string network, prints it with edge weights, runs Dijkstra from AC to MS,
 * prints the resulting network, then sorts its nodes by weight and prints them. Print and sort
 * options are static settings on SimpleElement, so each one must be set before the print or sort
 * that depends on it and stays in effect afterwards.
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.topology.algorithms.Algorithms;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.Node;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleElement;

import java.util.Arrays;

public class SimpleDijkstraDemo {

	/**
	 * Sucht im Städtenetz NRW kürzeste Wege von AC nach MS und gibt das Ergebnis aus.
	 */
	public static void main(String[] args) {

		Network1T<String, String> nrw = SimpleNetworkFactory.citiesNRW();
		SimpleElement.setPrintoptions(SimpleElement.WEIGHT);
		
		System.out.println("Städteverbindungen NRW:");
		System.out.println(nrw);
		
		Network1T<String, String> bfsNrw1 = Algorithms.runDijkstra(nrw, "AC", "MS");
		System.out.println("Ergebnis der Suche nach kürzesten Wegen (Dijkstra-Algorithmus):");
		System.out.println(bfsNrw1);
		
		Node[] nodes = bfsNrw1.getNodes();		
		// Must come before Arrays.sort, because the node ordering used there is governed by this
		// static option.
		SimpleElement.setSortOption(SimpleElement.WEIGHT);
		SimpleElement.setPrintoptions(SimpleElement.OBJECT | SimpleElement.WEIGHT);
        Arrays.sort(nodes);
        System.out.println(Arrays.toString(nodes));
		
	}

}
