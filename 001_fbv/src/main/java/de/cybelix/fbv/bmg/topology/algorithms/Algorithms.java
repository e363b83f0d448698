package de.cybelix.fbv.bmg.topology.algorithms;

import de.cybelix.fbv.bmg.topology.networks.Edge;
import de.cybelix.fbv.bmg.topology.networks.Element;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Graph algorithms that write their results into the state, weight and trace attributes of the
 * network's own elements, so each run overwrites the previous one; methods are synchronized
 * because that shared state would otherwise be mixed between concurrent runs.
 */
public class Algorithms 
{
	/**
	 * Element states: NONE means not yet reached, WORK means in the queue or on the DFS path, DONE
	 * means finished; CYCLE marks DFS edges that close a cycle.
	 */
	public final static int NONE = 0;
	public final static int WORK = 1;
	public final static int DONE = 2;
	public final static int CYCLE = 10;
	
	/**
	 * Führt den Breadth-First-Search Algorithmus aus und speichert
	 * das Ergebnis in die bestehende Datenstruktur ab.<br/>
	 * Ergebnis des Algorithmus sind
	 * <ul>
	 * 	<li>für jeden Knoten die Weglänge von der Startknoten in dessen
	 * weight-Attribut,</li>
	 * 	<li>für jeden Knoten die zuletzt zu ihm führende Kante im 
	 * trace-Attribut sowie</li>
	 * 	<li>die nach dem Durchlauf bekannte Gesamt-Baumstruktur 
	 * ausgehend vom Startknoten.</li>
	 * </ul>
	 * Alle Attribute werden vor der Bearbeitung auf null bzw. zur Standardgröße 
	 * gesetzt.
	 * 
	 * @param network die zu bearbeitende Netzwerk-Datenstruktur
	 * @param start der für die Berechnung zu Grunde liegende Startknoten
	 */
	public static synchronized Network1T runBreadthFirstSearch
	(Network1T network, Object start) 
	{
		// An unknown start node yields null rather than an empty subnet, so callers must check for
		// null.
		if ( ! network.containsNode(start)) return null;
		Node[] nodes = network.getNodes();
		
		//Ausgangszustand erzeugen: Reset aller Zustandsattribute
		// weight -> Double.MAX_VALUE
		// trace -> null
		// state -> Algorithms.NONE
		prepareElements(nodes,Double.MAX_VALUE);
		
		//Hole Knoten, s = Startknoten.
		Node nstart = network.getNode(start);
	
		//s.weight = 0    //Weglänge von s: 0 (s -> s)
		nstart.setWeight(0);
		
		//s.state = Algorithms.WORK
		nstart.setState(WORK);
		
		//s.trace = s   //Trace (Schlange nach Traversion): s 
		nstart.setTrace(nstart);
		
		//queue      
		List<Node> queue = new ArrayList<Node>();
		
		//enqueue(queue, s)   //Einreihen von s in queue.
		queue.add(nstart);
		
		//do
		Node nwork;
		// A do-while is enough because the queue always holds the start node on entry.
		do
		{
			//nwork = dequeue(queue)   //Nimm Knoten aus queue.
			nwork = queue.remove(0);
			
			//nwork.state = Algorithms.DONE
			nwork.setState(DONE);
			
			//for(nnext : Knoten aus nwork.edges)
			Edge[] edges = nwork.getEdges();
			// A node already DONE is skipped, so its weight and trace are final once it is
			// dequeued.
			for(int i=0;i<edges.length;i++)
			{	
				// Edges are treated as undirected: the neighbour is whichever end is not nwork.
				Node nnext = edges[i].getOppositeNode(nwork);
				//if(nnext.state == Algorithms.NONE)
				if(nnext.getState() == NONE)
				{
					//nnext.weight = nwork.weight + L(edge)    
					//Neuer Weg: bisheriger Weg plus Verbindungsweg.
					nnext.setWeight(nwork.getWeight()+edges[i].getWeight());
					
					//nnext.trace = edge   
					nnext.setTrace(edges[i]);
					
					//nnext.state = Algorithms.WORK
					nnext.setState(WORK);
					
					//enqueue(queue, nnext) //Einreihen von nnext in queue.
					queue.add(nnext);	
				}
				//else if(nnext.state == Algorithms.WORK)
				else if(nnext.getState() == WORK)
				{
					//if(nwork.weight + L(edge) < nnext.weight) 
					//Prüfe, ob der neue Weg vom Startknoten über nwork nach
					//nnext kürzer ist als der bisherige Weg.
					double weight = nwork.getWeight()+edges[i].getWeight();
					// Strict less-than keeps the first trace found when two paths have equal
					// length.
					if(weight < nnext.getWeight())	
					{
						//nnext.weight = nwork.weight + L(edges[i])    
						//Setze neue Weglänge für den aktuellen Knoten.
						nnext.setWeight(weight);
						
						//nnext.trace = edges[i]    
						//Neuer Trace für den aktuellen Knoten.
							nnext.setTrace(edges[i]);
					}
				}
			}
		} while(!queue.isEmpty());
	
		
		//until #queue = 0    
		//Abbruch wenn: Kein weiterer Knoten zu bearbeiten!
		return network.getSubnet();
	}
	
	/**
	 * Führt die Suche nach allen kürzesten Wegen vom angegebenen Startknoten
	 * zu allen anderen Knoten im Netzwerk  über den Dijkstra-Algorithmus durch.
	 * Das Ergebnis wird in der bestehenden Datenstruktur hinterlegt.<br/>
	 * Ergebnis des Algorithmus sind
	 * <ul>
	 * 	<li>für jeden Knoten die Weglänge von der Startknoten in dessen
	 * weight-Attribut,</li>
	 * 	<li>für jeden Knoten die zuletzt zu ihm führende Kante im 
	 * trace-Attribut sowie</li>
	 * 	<li>die nach dem Durchlauf bekannte Gesamt-Baumstruktur 
	 * ausgehend vom Startknoten.</li>
	 * </ul>
	 * Alle Attribute werden vor der Bearbeitung auf null bzw. zur Standardgröße 
	 * gesetzt.<br/>
	 * Die Suche wird abgebrochen, sobald die bearbeitende Schlange leer ist.<br/>
	 * 
	 * @param network die zu bearbeitende Netzwerk-Datenstruktur
	 * @param start der für die Berechnung zu Grunde liegende Startknoten
	 */
	public static synchronized Network1T runDijkstra
	(Network1T network, Object start) 
	{
		// An unknown start node yields null, not an empty subnet.
		if ( ! network.containsNode(start)) return null;

		Node[] nodes = network.getNodes();
		
		//Ausgangszustand erzeugen: Reset aller Zustandsattribute
		// weight -> Double.MAX_VALUE
		// trace -> null
		// state -> Algorithms.NONE
		prepareElements(nodes,Double.MAX_VALUE);
		
		//Hole Knoten, s = Startknoten.
		Node nstart = network.getNode(start);
	
		//s.weight = 0    //Weglänge von s: 0 (s -> s)
		nstart.setWeight(0);
		
		//s.state = Algorithms.WORK
		nstart.setState(WORK);
		
		//s.trace = s   //Trace (Schlange nach Traversion): s 
		nstart.setTrace(nstart);
		
		//queue      
		List<Node> queue = new ArrayList<Node>();
		
		//enqueue(queue, s)   //Einreihen von s in queue.
		queue.add(nstart);
		
		//do
		Node nwork;
		// Same loop as the breadth-first search, except that the node with the smallest weight is
		// moved to the front before each dequeue.
		do
		{
			//nwork = dequeue(queue)   //Nimm Knoten aus queue.
			//Hole ersten Knoten mit minimalem Gewicht!
			getMinWeight(queue);
			// Only correct while edge weights are non-negative; a negative edge could lower a node
			// that is already DONE, and that node is never revisited.
			nwork = queue.remove(0);
			//nwork.state = Algorithms.DONE
			nwork.setState(DONE);
			
			//for(nnext : Knoten aus nwork.edges)
			Edge[] edges = nwork.getEdges();
			for(int i=0;i<edges.length;i++)
			{	
				Node nnext = edges[i].getOppositeNode(nwork);
				//if(nnext.state == Algorithms.NONE)
				if(nnext.getState() == NONE)
				{
					//nnext.weight = nwork.weight + L(edge)    
					//Neuer Weg: bisheriger Weg plus Verbindungsweg.
					nnext.setWeight(nwork.getWeight()+edges[i].getWeight());
					
					//nnext.trace = edge   
					nnext.setTrace(edges[i]);
					
					//nnext.state = Algorithms.WORK
					nnext.setState(WORK);
					
					//enqueue(queue, nnext) //Einreihen von nnext in queue.
					queue.add(nnext);	
				}
				//else if(nnext.state == Algorithms.WORK)
				else if(nnext.getState() == WORK)
				{
					//if(nwork.weight + L(edge) < nnext.weight) 
					//Prüfe, ob der neue Weg vom Startknoten über nwork nach
					//nnext kürzer ist als der bisherige Weg.
					double weight = nwork.getWeight()+edges[i].getWeight();
					if(weight < nnext.getWeight())	
					{
						//nnext.weight = nwork.weight + L(edges[i])    
						//Setze neue Weglänge für den aktuellen Knoten.
						nnext.setWeight(weight);
						
						//nnext.trace = edges[i]    
						//Neuer Trace für den aktuellen Knoten.
							nnext.setTrace(edges[i]);
					}
				}
			}
		} while(!queue.isEmpty());
	
		
		//until #queue = 0    
		//Abbruch wenn: Kein weiterer Knoten zu bearbeiten!
		return network.getSubnet();
	}

	/**
	 * Führt die Suche nach dem kürzesten Weg von einem bestimmtem 
	 * Startknoten zu einem Zielknoten im Netzwerk über den Dijkstra-Algorithmus
	 * durch.<br/>
	 * Das Ergebnis wird in der bestehenden Datenstruktur hinterlegt.<br/>
	 * Dabei enhält 
	 * <ul>
	 * 	<li>für jeden Knoten die Weglänge von der Startknoten in dessen
	 * weight-Attribut,</li>
	 * 	<li>für jeden Knoten die zuletzt zu ihm führende Kante im 
	 * trace-Attribut.</li>
	 * </ul>
	 * Alle Attribute werden vor der Bearbeitung auf null bzw. zur Standardgröße 
	 * gesetzt.<br/>
	 * Die Suche wird abgebrochen, sobald der Zielknoten abgearbeitet
	 * oder die bearbeitende Schlange leer ist.
	 * 
	 * @param network die zu bearbeitende Netzwerk-Datenstruktur
	 * @param start der für die Berechnung zu Grunde liegende Startknoten
	 * @param end der als Ziel der Berechnung ausgewählte Endknoten 
	 * @return das Teilnetz zum Zielknoten
	 */
	public static synchronized Network1T runDijkstra
	(Network1T network, Object start, Object end) 
	{
		// Both the start node and the end node must exist; otherwise null is returned before any
		// attribute is reset.
		if ( ! (network.containsNode(start) && network.containsNode(end))) 
			return null;
			
		// alle Knoten
		Node[] nodes = network.getNodes();
		
		//Ausgangszustand erzeugen: Reset aller Zustandsattribute
		// weight -> Double.MAX_VALUE
		// trace -> null
		// state -> Algorithms.NONE
		prepareElements(nodes,Double.MAX_VALUE);
		
		//Hole Startknoten, s 
		Node nstart = network.getNode(start);
		//Hole Zielknoten, e 
		Node nend = network.getNode(end);
	
		//s.weight = 0    //Weglänge von s: 0 (s -> s)
		nstart.setWeight(0);
		//s.state = Algorithms.WORK
		nstart.setState(WORK);
		//s.trace = s   //Trace (Schlange nach Traversion): s 
		nstart.setTrace(nstart);
		
		// bearbeitende Knoten
		List<Node> queue = new ArrayList<Node>();
		//enqueue(queue, s)   //Einreihen von s in queue.
		queue.add(nstart);
		
		//do
		Node nwork;
		// Stops as soon as the end node is DONE, so nodes still in the queue keep provisional
		// weights and traces.
		do
		{
			//nwork = dequeue(queue)   //Nimm Knoten aus queue.
			//Hole ersten Knoten mit minimalem Gewicht!
			getMinWeight(queue);
			nwork = queue.remove(0);
			//nwork.state = Algorithms.DONE
			nwork.setState(DONE);
			
			//for(nnext : Knoten aus nwork.edges)
			Edge[] edges = nwork.getEdges();
			// Relaxation is the same as in the single-argument overload; only the stop condition
			// differs.
			for(int i=0;i<edges.length;i++)
			{	
				Node nnext = edges[i].getOppositeNode(nwork);
				//if(nnext.state == Algorithms.NONE)
				if(nnext.getState() == NONE)
				{
					//nnext.weight = nwork.weight + L(edges[i])    
					//Neuer Weg: bisheriger Weg plus Verbindungsweg.
					nnext.setWeight(nwork.getWeight()+edges[i].getWeight());
					
					//nnext.trace = edges[i]   
					nnext.setTrace(edges[i]);
					
					//nnext.state = Algorithms.WORK
					nnext.setState(WORK);
					
					//enqueue(queue, nnext) //Einreihen von nnext in queue.
					queue.add(nnext);	
				}
				//else if(nnext.state == Algorithms.WORK)
				else if(nnext.getState() == WORK)
				{
					//if(nwork.weight + L(edge) < nnext.weight) 
					//Prüfe, ob der neue Weg vom Startknoten über nwork nach
					//nnext kürzer ist als der bisherige Weg.
					double weight = nwork.getWeight()+edges[i].getWeight();
					if(weight < nnext.getWeight())	
					{
						//nnext.weight = nwork.weight + L(edges[i])    
						//Setze neue Weglänge für den aktuellen Knoten.
						nnext.setWeight(weight);
						
						//nnext.trace = edges[i]    
						//Neuer Trace für den aktuellen Knoten.
							nnext.setTrace(edges[i]);
					}
				}
			}
		} while(!queue.isEmpty() && nend.getState()!=DONE);
	
		//until #queue = 0    
		//Abbruch wenn: Kein weiterer Knoten zu bearbeiten oder Zielknoten bereits bearbeitet!
		
		return network.getSubnet(end);
	}
	
	
	/**
	 * Führt die Suche in der Tiefe über den DFS-<i>(Depth-First-Search)</i>-
	 * Algorithmus durch, ausgehend von jedem noch nicht bearbeiteten Knoten.<br/>
	 * Das Ergebnis wird in der bestehenden Datenstruktur hinterlegt:<br/>
	 * <ul>
	 * 	<li>für jeden Knoten die Info, ob er bearbeitet wurde und sein 
	 * Vorgänger im trace-Attribut sowie </li>
	 * 	<li>für jede Kante, ob sie durchlaufen oder als Zykluskante markiert
	 * wurde, im state-Attribut.</li>
	 * </ul>
	 * Alle Attribute werden vor der Bearbeitung auf null bzw. zur Standardgröße 
	 * gesetzt.
	 * 
	 * @param network die zu bearbeitende Netzwerk-Datenstruktur
	 * @return das Teilnetz der als Zykluskanten markierten Elemente
	 */
	public static synchronized Network1T runDepthFirstSearch(Network1T network)
	{
		// Runs DFS from every still-unvisited node, so disconnected components are all covered and
		// each edge ends up either DONE or CYCLE.
		Node[] nodes = network.getNodes();
		
		//Vorbereitung Knoten-Zustandsattribute
		prepareElements(nodes,Double.MAX_VALUE);
		
		// Vorbereitung Kanten-Zustandsattribute
		Edge[] edges = network.getEdges();
		// Edges keep their weights; only their state and trace are reset.
		prepareElements(edges);
		
		// für alle nicht bearbeiteten Knoten...
		for(int i = 0; i < nodes.length; i++)
		{
			// auf bearbeiteten Knoten würde der Algorithmus erst gar nicht
			// starten können!
			if (nodes[i].getState() == NONE)
			{				
				// deklariere Startknoten
				Node nstart = nodes[i];
			
				//s.weight = 0    //Weglänge von s: 0 (s -> s)
				nstart.setWeight(0);
				//s.state = Algorithms.WORK
				nstart.setState(WORK);
				//s.trace = s   //Trace (Vorgänger-Verweise): s ->s 
				nstart.setTrace(nstart);

				//visit(nstart)   // Rekursiv über alle Kanten
				visitDFS(nstart);
			}
		}

		// The returned subnet holds only the edges marked CYCLE.
		return network.getSubnet(CYCLE);
	}

	/**
	 * Führt die Suche in der Tiefe über den DFS <i>(Depth-First-Search)</i>-
	 * Algorithmus durch, ausgehend von einen bestimmten Startknoten.<br/>
	 * Das Ergebnis wird in der bestehenden Datenstruktur hinterlegt:<br/>
	 * <ul>
	 * 	<li>für jeden erreichten Knoten sein Vorgänger im trace-Attribut
	 * sowie</li>
	 * 	<li>für jede Kante, ob sie durchlaufen oder als Zykluskante markiert
	 * wurde, im state-Attribut.</li>
	 * </ul>
	 * Alle Attribute werden vor der Bearbeitung auf null bzw. zur Standardgröße 
	 * gesetzt.
	 * 
	 * @param network network die zu bearbeitende Netzwerk-Datenstruktur
	 * @param start der als Start für die Berechnung zu Grunde liegende Startknoten
	 * @return das Teilnetz der als Zykluskanten markierten Elemente
	 */
	public static synchronized Network1T runDepthFirstSearch
	(Network1T network, Object start)
	{
		// Checks getNode for null instead of containsNode, unlike the other entry points.
		if (network.getNode(start) == null) return null;
		Node[] nodes = network.getNodes();
		
		//Vorbereitung Knoten-Zustandsattribute
		prepareElements(nodes,Double.MAX_VALUE);
		
		// Vorbereitung Kanten-Zustandsattribute
		Edge[] edges = network.getEdges();
		// Edge states must start at NONE, because visitDFS tells tree edges from cycle edges by
		// edge state.
		prepareElements(edges);
				
		// deklariere Startknoten
		Node nstart = network.getNode(start);
	
		//s.weight = 0    //Weglänge von s: 0 (s -> s)
		nstart.setWeight(0);
		//s.state = Algorithms.WORK
		nstart.setState(WORK);
		//s.trace = s   //Trace (Vorgänger-Verweise): s -> s 
		nstart.setTrace(nstart);

		//visit(nstart)   // Rekursiv über alle Kanten
		visitDFS(nstart);

		// Nodes not reachable from start stay NONE with weight Double.MAX_VALUE.
		return network.getSubnet(CYCLE);
	}
	
	/**
	 * Hilfs-Methoden zur rekursiven Bearbeitung des Netzes nach dem DFS-Algorithmus.
	 * 
	 * @param root der aktuell besuchte Knoten
	 */
	private static void visitDFS(Node root)
	{
		// Recursion depth grows with the longest DFS path, so very long paths can overflow the
		// stack.
		Edge[] edges = root.getEdges();
		for(int i=0;i<edges.length;i++)
		{	
			Edge edge = edges[i];
			Node node = edge.getOppositeNode(root);
			// Both conditions are needed: the edge state stops the tree edge back to the parent
			// from counting as a cycle, and the node state stops a node from being entered twice.
			if(node.getState() == NONE && edge.getState() == NONE)
			{
				// Nachbarknoten noch nicht besucht, Kante noch nicht durchlaufen
				node.setWeight(root.getWeight()+1);
				//node.trace = root   
				node.setTrace(root);
				
				//node.state = Algorithms.WORK
				node.setState(WORK);
				
				// Marks the tree edge before recursing, so the child sees it as already used and
				// does not mark it CYCLE.
				edge.setState(DONE);
				
				// In DFS the weight is the hop count from the start, not the sum of edge weights.
				visitDFS(node);
			}
			else if (edge.getState() == NONE) // und Nachbarknoten bereits besucht
			{
				// Nicht durchlaufene Kante zu einem besuchten Knoten ==> Zyklus;
				// die Kante wird markiert und danach nicht mehr betrachtet
				edges[i].setState(CYCLE);
			}				
		}
		// Marked DONE only after all edges are handled; during recursion the node stays WORK.
		root.setState(DONE);
	}
	
	/**
	 * Helfer-Funktion zum Bestimmen des Knotens mit dem aktuell geringsten Gewicht
	 * aus einer Liste von Knoten.<br/>
	 * Dieser wird an die erste Position in der Liste gesetzt, um nächste Weg zu suchen.
	 * 
	 * @param list die bearbeitete Liste der Knoten
	 */
	private static void getMinWeight(List<Node> list)
	{	
		// Nichts zu tun
		if(list.size() <= 1) return;
		
		// Minimales weight 
		double weight = list.get(0).getWeight();
		// Each new minimum is moved to index 0, which shifts the earlier elements right; i still
		// advances correctly because the removed element came from index i. Example: [5,3,1]
		// becomes [3,5,1] and then [1,3,5].
		for(int i=1;i<list.size();i++)
		{	
			// Prüfe, ob dieser Knoten niedrigeres Weight hat als der aktuelle.
			// ...falls ja, versetze ihn auf Position 0 
			if(list.get(i).getWeight() < weight)
			{	
				// On equal weights the earlier node stays at the front.
				list.add(0, list.remove(i));  // setzte ihn an die erste Position
				weight = list.get(0).getWeight();  // setzte Minimum entsprechend neu.
			}	
		}
	}
	
	
	/**
	 * Helfer-Funktion zum Vorbereiten eines Netzes für eine Bearbeitung durch 
	 * einen Netzwerk-Algorithmus.  <br/>
	 * Übernimmt das Zurücksetzen aller eigenen und möglicherweise bereits durch
	 * eine vorherige Bearbeitung gesetzten elementspezifischen Attribute für 
	 * die Algorithmen-Bearbeitung.
	 * 
	 * @param elems die zurückzusetzenden Elemente
	 * @param weight das neu zu setzende Gewicht
	 */
	private static void prepareElements( Element[] elems, double weight)
	{	
		// Sets state, weight and trace on every element; callers pass Double.MAX_VALUE as
		// "unreached".
		for(int i=0;i<elems.length;i++)
		{	
			elems[i].setState(NONE);
			elems[i].setWeight(weight);
			elems[i].setTrace(null);
		}
	}
	
	/**
	 * Helfer-Funktion zum Vorbereiten eines Netzes für eine Bearbeitung durch 
	 * einen Netzwerk-Algorithmus.  <br/>
	 * Setzt Zustand und Trace der Elemente zurück, das Gewicht bleibt erhalten.
	 * 
	 * @param elems die zurückzusetzenden Elemente
	 */
	private static void prepareElements( Element[] elems)
	{	
		// Leaves the weight unchanged, so edge lengths survive a DFS reset.
		for(int i=0;i<elems.length;i++)
		{	
			elems[i].setState(NONE);
			elems[i].setTrace(null);
		}
	}
	
}
