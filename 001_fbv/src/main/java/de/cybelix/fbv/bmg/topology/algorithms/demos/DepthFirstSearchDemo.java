package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.topology.algorithms.Algorithms;
import de.cybelix.fbv.bmg.topology.networks.Network1T;

public class DepthFirstSearchDemo 
{

	public static void main(String[] args) 
	{
		Network1T<Integer, String> hausVomKlaus = SimpleNetworkFactory.dasHausvomKlaus();
		System.out.println("Graph: Das-ist-das-Haus-vom-Ni-ko-laus");
		printEulerResult(hausVomKlaus);
		
		Network1T<Integer, Character> pentagraph = SimpleNetworkFactory.pentagraph();
		System.out.println("\nGraph: Pentagraph, alle Knoten sind miteinander verknüpft");
		printEulerResult(pentagraph);
		
		Network1T<Integer, Character> zweiRechtecke = SimpleNetworkFactory.zweiRechtecke();
		System.out.println("\nGraph: Zwei getrennte Rechtecke");
		printEulerResult(zweiRechtecke);

		Network1T<Integer, Character> verbRechtecke = SimpleNetworkFactory.verdundeneRechtecke();
		System.out.println("\nGraph: Zwei verbundene Rechtecke");
		printEulerResult(verbRechtecke);
	}

	/**
	 * Methode führt den DFS-Algorithmus auf dem Graphen aus. Zeigt an 
	 * <ol>
	 *   <li>wie viele knoten v der Ausgangsgraph hat,</li>
	 *   <li>wie viele Kanten e der Ausgangsgraph hat,</li>
	 *   <li>wie viele Zyklen f der DFS-Algorithmus zurückgibt.</li>
	 * </ol>
	 * Wenn diese Zahlen zusammen...
	 *   c = (v - e + f + 1)
	 * ... kleiner oder gleich 2 ergeben, wird der Graph als zusammenhängend
	 * angezeigt.
	 *   
	 * @param network der Graph, der untersucht werden soll
	 */
	public static void printEulerResult(Network1T network)
	{
		// The DFS writes CYCLE states into the edges of the passed network; the returned subnet
		// holds only the cycle edges.
		Network1T cycles = Algorithms.runDepthFirstSearch(network);
		
		int nNodes = network.getNodes().length;
		int nEdges = network.getEdges().length;
		int nCycles = cycles.getEdges().length;
		// Example: for a triangle, v=3, e=3 and one cycle edge, so c = 3-3+1+1 = 2.
		int nEuler = nNodes - nEdges + nCycles + 1;
		
		System.out.println("Anzahl der Knoten v: " + nNodes);
		System.out.println("Anzahl der Kanten e: " + nEdges);
		System.out.println("Anzahl der Zyklen f: " + nCycles + " (ermittelt mit dem DFS-Algorithmus)");
		
		System.out.println("Anwendung der Eulerschen Formel: c = (v - e + f+1) : " + nEuler);
		
		// Two separate triangles give v=6, e=6, f=2, so c=3, which is above 2 and reported as not
		// connected.
		if (nEuler <= 2) System.out.println("Ergebnis: Der Graph ist zusammenhängend.");
		else System.out.println("Ergebnis: Der Graph ist NICHT zusammenhängend.");
		
	}
	
}
