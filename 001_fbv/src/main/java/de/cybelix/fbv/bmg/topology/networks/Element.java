package de.cybelix.fbv.bmg.topology.networks;

/**
 * General parent interface for nodes, edges and faces (elements).
 * 
 * <p>
 * Provides setting and reading of 3 variables: element's weight,
 * trace to a previous element, and element's state.
 * 
 * <p>
 * To each element an object of type ElemT is attached (e.g. the
 * geometry of a node).
 * 
 *
 * @param <ElemT> the type of the object attached to the element
 */
public interface Element<ElemT> {
	
	/**
	 * @return the object attached to this element
	 */
	public ElemT getObject();
	
	/**
	 * @return previous element while traversing a network
	 */
	public Element getTrace();
	
	/**
	 * @return weight of the element
	 */
	public double getWeight();
	
	/**
	 * @return state of the element while traversing a network
	 */
	public int getState();

	/**
	 * @param trace specify previous element while traversing a network
	 */
	public void setTrace(Element trace);
	
	/**
	 * @param weight specify weight of the element
	 */
	public void setWeight(double weight);
	
	/**
	 * @param state specify state of the element while traversing a network
	 */
	public void setState(int state);
	
}
