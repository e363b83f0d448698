/*
 * Runs four network demos through MainOutput and checks their printed text. It checks the node
 * weights after breadth-first search and after Dijkstra on the cities, and the breadth-first
 * levels on a five-node graph. It also checks the cycle counts and connectedness verdicts from
 * depth-first search, and the shortest way from AC to MS.
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.cybelix.fbv.bmg.MainOutput;

import org.junit.Test;

public class NetworkDemosTest {

	/**
	 * Cuts the output at the first occurrence of the header, failing when the header is absent.
	 */
	static String after(String out, String header) {
		assertTrue(out, out.contains(header));
		return out.substring(out.indexOf(header));
	}

	@Test
	public void breadthFirstAndDijkstraOnTheCities() {
		String out = MainOutput.of(() -> BreadthFirstSearchDemo0.main(new String[0]));
		String bfs = after(out, "Ergebnis des Beadth-First-Search-Algorithmus:");
		String dijkstra = after(out, "Ergebnis der Suche nach kürzesten Wegen (Dijkstra-Algorithmus):");
		for (String weight : new String[] { "AC=Node[0.0]", "K=Node[70.0]", "DU=Node[90.0]", "D=Node[110.0]",
				"DO=Node[140.0]", "MS=Node[180.0]", "PB=Node[240.0]" }) {
			assertTrue(weight, bfs.contains(weight));
			assertTrue(weight, dijkstra.contains(weight));
		}
		// The edge between AC and K stays in the Dijkstra result with weight 70.
		assertTrue(dijkstra, dijkstra.contains("AC-K=Edge(K,AC)[70.0]"));
	}

	@Test
	public void breadthFirstOnTheHouseOfNikolaus() {
		String out = MainOutput.of(() -> BredthFirstSearchDemo1.main(new String[0]));
		// Only the last network printed is checked, which is the search result.
		String result = out.substring(out.lastIndexOf("Network ["));
		assertTrue(result, result.contains("nodes={1=Node[0.0], 2=Node[1.0], 3=Node[1.0], 4=Node[1.0], 5=Node[2.0]}"));
		// Splitting on "=Edge(" counts the edges: four, one for each node reached besides node 1.
		assertEquals(4, result.split("=Edge\\(").length - 1);
	}

	@Test
	public void depthFirstTellsConnectedFromNotConnected() {
		String out = MainOutput.of(() -> DepthFirstSearchDemo.main(new String[0]));
		assertTrue(out, after(out, "Das-ist-das-Haus").startsWith("Das-ist-das-Haus-vom-Ni-ko-laus\n"
				+ "Anzahl der Knoten v: 5\nAnzahl der Kanten e: 8\nAnzahl der Zyklen f: 4"));
		assertTrue(out, after(out, "Zwei getrennte Rechtecke").contains(
				"Anzahl der Zyklen f: 2 (ermittelt mit dem DFS-Algorithmus)\n"
						+ "Anwendung der Eulerschen Formel: c = (v - e + f+1) : 3\n"
						+ "Ergebnis: Der Graph ist NICHT zusammenhängend."));
		// Three graphs are reported connected and one, the two rectangles, is not.
		assertEquals(3, out.split("Der Graph ist zusammenhängend.").length - 1);
		assertEquals(1, out.split("NICHT").length - 1);
	}

	@Test
	public void shortestWayFromAachenToMuenster() {
		String out = MainOutput.of(() -> SimpleDijkstraDemo.main(new String[0]));
		// The path AC, DU, E, MS with weights 0, 90, 110 and 180 is the last thing printed.
		assertTrue(out, out.endsWith("[Node[AC, 0.0], Node[DU, 90.0], Node[E, 110.0], Node[MS, 180.0]]\n"));
		String result = after(out, "Dijkstra-Algorithmus");
		assertEquals(3, result.split("=Edge\\(").length - 1);
	}
}
