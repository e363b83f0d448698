package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.topology.networks.Edge;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Step-limited copy of Algorithms.runDijkstra for the GUI; it exposes its working state through
 * public static fields.
 */
public class AlgorithmDemo {
	public final static int NONE = 0;
	public final static int WORK = 1;
	public final static int DONE = 2;
	
	/**
	 * Public static so the GUI can read the queue after a partial run; every call replaces it.
	 */
	public static List<Node> queue = new ArrayList<Node>();
	/**
	 * The last processed node pair, shown by the GUI; the values carry over between calls.
	 */
	public static Node nwork, nnext;
	
	
	/**
	 * Methode um Memory-Status von Algorithmus-Abschnitten für Graphics-Demo-Objekte zu 
	 * bereitzustellen. Nach der angegebenen Anzahl von Schritten wird abgebrochen.
	 */
	public static synchronized Network1T runDijkstra
	(Network1T network, Object start, Object end, int steps) 
	{
		// Counts edge inspections; the run stops before the edge whose count reaches steps.
		int count = 1;
		
		if ( ! (network.containsNode(start) && network.containsNode(end))) 
			return null;
			
		// alle Knoten
		Node[] nodes = network.getNodes();
		
		//Ausgangszustand erzeugen: Reset aller Zustandsattribute
		// weight -> Double.MAX_VALUE
		// trace -> null
		// state -> Algorithms.NONE
		for(int i=0;i<nodes.length;i++)
		{
			// Same reset as prepareElements in Algorithms, done inline here.
			nodes[i].setState(NONE);
			nodes[i].setWeight(Double.MAX_VALUE);
			nodes[i].setTrace(null);			
		}
		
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
		queue = new ArrayList<Node>();
		//enqueue(queue, s)   //Einreihen von s in queue.
		queue.add(nstart);
		
		//do
		do
		{
			//nwork = dequeue(queue)   //Nimm Knoten aus queue.
			getMinWeight(queue);
			//dequeue 
			nwork = queue.remove(0);
			//nwork.state = Algorithms.DONE
			nwork.setState(DONE);
			
			//for(nnext : Knoten aus nwork.edges)
			Edge[] edges = nwork.getEdges();
			// Each step is one edge inspection, not one node, so the GUI advances edge by edge.
			for(int i=0;i<edges.length;i++)
			{	
				// Returns the partial shortest-path tree of the whole network, not the path to
				// end. With steps set to 1 it returns before any edge is examined.
				if(count >= steps) return network.getSubnet();
				
				count++;

				// nnext is stored in the static field so the GUI can show the current edge's far
				// node.
				nnext =edges[i].getOppositeNode(nwork);
			
				if(nnext.getState() == NONE)
				{
					nnext.setWeight(nwork.getWeight()+edges[i].getWeight());
					nnext.setTrace(edges[i]);
					nnext.setState(WORK);
					queue.add(nnext);	
				}
				else if(nnext.getState() == WORK)
				{
					//if(nwork.weight + L(edges[i]) < nnext.weight) 
					//Prüfe, ob der neue Weg vom Startknoten über nwork nach
					//nnext kürzer ist als der bisherige Weg.
					double weight = nwork.getWeight()+edges[i].getWeight();
					if(weight < nnext.getWeight())	
					{
						nnext.setWeight(weight);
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
	 * Same front-moving minimum search as in Algorithms.
	 */
	private static void getMinWeight(List<Node> list)
	{	
		// Nichts zu tun
		if(list.size() <= 1) return;
		
		// Minimales weight 
		double weight = list.get(0).getWeight();
		for(int i=1;i<list.size();i++)
		{	
			// Prüfe, ob dieser Knoten niedrigeres Weight hat als der aktuelle.
			// ...falls ja, versetze ihn auf Position 0 
			if(list.get(i).getWeight() < weight)
			{	
				list.add(0, list.remove(i));
				weight = list.get(0).getWeight();
			}	
		}
	}
	
	
}
