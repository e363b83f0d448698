/*
 * Builds small hand-written networks with plain values for nodes and edges, mainly for demos. No
 * node is added on its own; every node appears only as an endpoint named in an addEdge call, and
 * only citiesNRW passes weights.
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleNetwork;

public class SimpleNetworkFactory {
	
	/**
	 * 11 nordrhein-westfälische Städte
	 */
	public static Network1T<String,String> citiesNRW() {
		
		// There are 19 weighted edges over 11 cities. Following the edges in the order they are
		// listed, the cheapest route from AC to MS is AC-DU-E-MS at 90+20+70=180, ahead of
		// AC-DU-E-DO-MS at 190 and AC-K-DO-MS at 200.
		Network1T<String, String> nrw = new SimpleNetwork<String, String>();
		nrw.addEdge("AC-DU", "AC", "DU", 90.0);
		nrw.addEdge("AC-K", "AC", "K", 70.0);
		nrw.addEdge("K-D", "K", "D", 40.0);
		nrw.addEdge("K-BN", "K", "BN", 30.0);
		nrw.addEdge("K-DO", "K", "DO", 80.0);
		nrw.addEdge("K-SI", "K", "SI", 80.0);
		nrw.addEdge("BN-SI", "BN", "SI", 90.0);
		nrw.addEdge("D-DU", "D", "DU", 30.0);
		nrw.addEdge("D-DO", "D", "DO", 60.0);
		nrw.addEdge("DU-E", "DU", "E", 20.0);
		nrw.addEdge("E-DO", "E", "DO", 30.0);
		nrw.addEdge("E-MS", "E", "MS", 70.0);
		nrw.addEdge("DO-MS", "DO", "MS", 50.0);
		nrw.addEdge("DO-BI", "DO", "BI", 100.0);
		nrw.addEdge("DO-PB", "DO", "PB", 100.0);
		nrw.addEdge("DO-SI", "DO", "SI", 80.0);
		nrw.addEdge("MS-BI", "MS", "BI", 70.0);
		nrw.addEdge("BI-PB", "BI", "PB", 40.0);
		nrw.addEdge("SI-PB", "SI", "PB", 120.0);
			
		return nrw;		
	}

	/**
	 * "Das Haus vom Nikolaus" als Graph mit 5 Knoten und 8 Kanten, je ein Wort pro Kante
	 */
	public static Network1T<Integer,String> dasHausvomKlaus() {

		
		// Each edge ends where the next one starts (1-2-3-1-4-5-3-4-2), so the words read in order
		// trace the figure in a single stroke.
		Network1T<Integer, String> dHvN = new SimpleNetwork<Integer, String>();
		dHvN.addEdge("Das", 1, 2);
		dHvN.addEdge("ist", 2, 3);
		dHvN.addEdge("das", 3, 1); // Zyklus
		dHvN.addEdge("Haus", 1, 4);
		dHvN.addEdge("vom", 4, 5);
		dHvN.addEdge("Ni-", 5, 3);
		dHvN.addEdge("ko-", 3, 4);
		dHvN.addEdge("laus", 4, 2); // Zyklus
	
		return dHvN;
	}
	
	/**
	 * Graph als Pentagramm mit 5 Knoten
	 */
	public static Network1T<Integer, Character> pentagraph() {
		
		// The ten edges connect every pair of the five nodes, so each node has degree 4.
		Network1T<Integer, Character> penta = new SimpleNetwork<Integer, Character>();		
		penta.addEdge('a', 1, 2);
		penta.addEdge('b', 1, 3);
		penta.addEdge('c', 1, 4);
		penta.addEdge('d', 1, 5);
		penta.addEdge('e', 2, 3);
		penta.addEdge('f', 2, 4);
		penta.addEdge('g', 2, 5);
		penta.addEdge('h', 3, 4);
		penta.addEdge('i', 3, 5);
		penta.addEdge('k', 4, 5);
		
		return penta;
	}
	
	/**
	 * Graph als zwei Rechtecke
	 */
	public static Network1T<Integer, Character> zweiRechtecke() {
		
		// The two 4-cycles share no node, so the result has two separate components.
		Network1T<Integer, Character> rect = new SimpleNetwork<Integer, Character>();
		rect.addEdge('a', 1, 2);
		rect.addEdge('b', 2, 3);
		rect.addEdge('c', 3, 4);
		rect.addEdge('d', 4, 1);
		
		rect.addEdge('e', 5, 6);
		rect.addEdge('f', 6, 7);
		rect.addEdge('g', 7, 8);
		rect.addEdge('h', 8, 5);
		
		return rect;
	}
	
	/**
	 * Dieser Graph besteht aus zwei Rechtecken, und zwar so verbunden, dass es von
	 * 1 zu 7 zwei gleich lange Wege gibt.
	 */
	public static Network1T<Integer, Character> verdundeneRechtecke() {
		
		Network1T<Integer, Character> rect = new SimpleNetwork<Integer, Character>();
		rect.addEdge('a', 1, 2);
		rect.addEdge('b', 2, 3);
		rect.addEdge('c', 3, 4);
		rect.addEdge('d', 4, 1);
		
		rect.addEdge('e', 5, 6);
		rect.addEdge('f', 6, 7);
		rect.addEdge('g', 7, 8);
		rect.addEdge('h', 8, 5);
		
		// This edge joins the two rectangles. Counting edges in either direction, 1-2-3-8-7 and
		// 1-4-3-8-7 both take four steps, which gives the two equal-length paths.
		rect.addEdge('i', 3, 8);
		
		return rect;
	}	
	
	
}
