/*
 * Builds two demo networks whose nodes are Place objects and whose edges are Way objects, each
 * wrapped in a SimpleNetworkLayer. Places are created with coordinates, each Way joins two of
 * them, and every Way is added to a Network1T as an edge from its getStart() to its getEnd(). The
 * first network has no edge weights, while the second weights each edge with its floored length.
 * The Place and Way constructors declare Exception, so building happens inside try blocks, and a
 * failure prints the stack trace and returns null instead of a layer.
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.geometry.simple.CoordinateM;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleNetwork;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleNetworkLayer;

public class NetworkFactory {
	
	/**
	 * Netzwerk "Das Haus vom Nikolaus" mit 5 Knoten, ohne Kantengewichte.
	 */
	public static SimpleNetworkLayer<Place, Way> getHausVomKlaus() {
		// Created before the try so that the edge loop after the try can still reach it.
		Network1T<Place, Way> net = new SimpleNetwork<Place, Way>();
		// Declared outside the try so the loop below can read it; the compiler accepts this
		// because the catch branch always returns.
		Way[] ways;
		
		try {
			Place p1 = new Place("1", new CoordinateM(100, 100)); 
			Place p2 = new Place("2", new CoordinateM(100, 200));		
			Place p3 = new Place("3", new CoordinateM(150, 250)); 
			Place p4 = new Place("4", new CoordinateM(200, 200)); 
			Place p5 = new Place("5", new CoordinateM(200, 100));
			
			// The eight edges are ordered so that each one starts where the previous one ended:
			// 5-1-2-3-4-2-5-4-1. That is one walk over every edge, and it must run from 5 to 1
			// because those are the only nodes of odd degree (3 each).
			ways = new Way[] {new Way(p5,p1),
					new Way(p1, p2), new Way(p2, p3), new Way(p3, p4), new Way(p4, p2),
					new Way(p2, p5), new Way(p5, p4), new Way(p4, p1)};
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}		
		
		// Uses the three-argument addEdge, so these edges carry no weight, unlike the NRW network
		// below.
		for(int i = 0; i < ways.length; i++)
			net.addEdge(ways[i], ways[i].getStart(), ways[i].getEnd());
		
		// The finished network is handed to the layer only after all edges are in it.
		SimpleNetworkLayer<Place, Way> nl = new SimpleNetworkLayer<>(net);
		
		return nl;
	}
	
	/**
	 * Netzwerk mit 26 Nordrhein-Westfälischen Städten
	 */
	public static SimpleNetworkLayer<Place, Way> getNrwCities() {
		// Only edges are added; each node enters the network solely as an endpoint of some Way.
		Network1T<Place, Way> net = new SimpleNetwork<Place, Way>();
		
		try {
			// The ways below refer to these places by array index, so reordering or inserting
			// entries silently rewires the network; there are 26 entries, indices 0 to 25.
			Place[] places =  new Place[]
				{
					new Place("Aachen", new CoordinateM(295,5629)),
					new Place("Köln", new CoordinateM(356,5644)),
					new Place("Bonn", new CoordinateM(365,5623)),
					new Place("Mönchengladbach", new CoordinateM(317,5681)),
					new Place("Düsseldorf", new CoordinateM(344,5676)),
					new Place("Krefeld", new CoordinateM(333,5689)),
					new Place("Duisburg", new CoordinateM(345,5700)),
					new Place("Oberhausen", new CoordinateM(351,5703)),
					new Place("Mülheim", new CoordinateM(354,5699)),
					new Place("Bottrop", new CoordinateM(356,5709)),
					new Place("Gelsenkirchen", new CoordinateM(368,5710)),
					new Place("Recklinghausen", new CoordinateM(375,5720)),
					new Place("Herne", new CoordinateM(376,5711)),
					new Place("Bochum", new CoordinateM(376,5704)),
					new Place("Essen", new CoordinateM(362,5702)),
					new Place("Wuppertal", new CoordinateM(372,5681)),
					new Place("Solingen", new CoordinateM(366,5670)),
					new Place("Bergisch-Gladbach", new CoordinateM(369,5651)),
					new Place("Remscheid", new CoordinateM(374,5671)),
					new Place("Hagen", new CoordinateM(393,5691)),
					new Place("Siegen", new CoordinateM(432,5636)),
					new Place("Münster", new CoordinateM(405,5758)),
					new Place("Bielefeld", new CoordinateM(468,5764)),
					new Place("Paderborn", new CoordinateM(483,5730)),
					new Place("Dortmund", new CoordinateM(393,5708)),
					new Place("Hamm", new CoordinateM(418,5726)),
				};
			
			// There are 48 undirected city links, each annotated with its endpoint abbreviations,
			// and every index must stay below 26.
			Way[] ways = new Way[] {
					new Way(places[0], places[1]), //AC-K
					new Way(places[0], places[3]), //AC-MG
					new Way(places[1], places[4]), //K-D
					new Way(places[1], places[2]), //K-BN
					new Way(places[1], places[17]), //K-GL
					new Way(places[1], places[18]), //K-RS
					new Way(places[2], places[20]), //BN-SI
					new Way(places[3], places[4]), //MG-D
					new Way(places[3], places[5]), //MG-KR
					new Way(places[4], places[5]), //D-KR
					new Way(places[4], places[6]), //D-DU
					new Way(places[4], places[16]), //D-SG
					new Way(places[5], places[6]), //KR-DU
					new Way(places[6], places[7]), //DU-OB
					new Way(places[6], places[8]), //DU-MH
					new Way(places[6], places[9]), //DU-BOT
					new Way(places[7], places[9]), //OB-BOT
					new Way(places[7], places[14]), //OB-E
					new Way(places[7], places[8]), //OB-MH
					new Way(places[8], places[14]), //MH-E
					new Way(places[9], places[10]), //BOT-GE
					new Way(places[9], places[14]), //BOT-E
					new Way(places[10], places[11]), //GE-REC
					new Way(places[10], places[12]), //GE-H
					new Way(places[10], places[13]), //GE-BO
					new Way(places[10], places[14]), //GE-E
					new Way(places[11], places[21]), //REC-MS
					new Way(places[11], places[12]), //REC-H
					new Way(places[11], places[24]), //REC-DO
					new Way(places[12], places[13]), //H-BO
					new Way(places[12], places[24]), //H-DO
					new Way(places[13], places[14]), //BO-E
					new Way(places[13], places[15]), //BO-W
					new Way(places[13], places[19]), //BO-HAG
					new Way(places[13], places[24]), //BO-DO
					new Way(places[14], places[15]), //E-W
					new Way(places[15], places[16]), //W-SG
					new Way(places[15], places[18]), //W-RS
					new Way(places[15], places[19]), //W-HAG
					new Way(places[16], places[18]), //SG-RS
					new Way(places[19], places[24]), //HAG-DO
					new Way(places[19], places[20]), //HAG-SI
					new Way(places[21], places[22]), //MS-BI
					new Way(places[21], places[25]), //MS-HAM
					new Way(places[22], places[23]), //BI-PB
					new Way(places[22], places[25]), //BI-HAM
					new Way(places[23], places[25]), //PB-HAM
					new Way(places[24], places[25]), //DO-HAM
				};
			
			// Kantengewicht: abgerundete Länge des Weges
			for(int i = 0; i < ways.length; i++)
				net.addEdge(ways[i], ways[i].getStart(), ways[i].getEnd(), 
						Math.floor(ways[i].length()));
			
			// The layer is built and returned inside the try, so a failure anywhere above discards
			// the partly filled network.
			SimpleNetworkLayer<Place, Way> nl = new SimpleNetworkLayer<>(net);
			
			return nl;
		}
		catch (Exception e) {
			// Callers get null whenever a Place or Way constructor throws, so they must check for
			// it before using the layer.
			e.printStackTrace();
			return null;
		}		
	}
	
}
