/*
 * Base class holding the attached object plus the weight, trace and state shared by nodes and
 * edges. Two static option fields, set for all elements at once, select which fields toString
 * prints and which field compareTo orders by, using the bit constants below.
 */
package de.cybelix.fbv.bmg.topology.networks.impl;

import de.cybelix.fbv.bmg.topology.networks.Element;

public class SimpleElement<ElemT> implements Element<ElemT>,Comparable {

	/**
	 * Bit flags: printing may combine them, e.g. OBJECT|WEIGHT = 5, while sorting matches only a
	 * single flag.
	 */
	public static final int OBJECT = 1; 
	public static final int TRACE = 2;
	public static final int WEIGHT = 4;
	public static final int STATE = 8;

	/**
	 * Static, so a change affects every element of every network; 0 means print all fields and
	 * treat all elements as equal.
	 */
	static int printOption = 0;
	static int sortOption = 0;

	ElemT object = null;
	Element trace;
	double weight = 0;
	int state = 0;
	
	SimpleElement(ElemT object) {
		super();
		this.object = object;
	}

	public ElemT getObject() {
		return object;
	}	

	public double getWeight() {
		return weight;
	}

	public int getState() {
		return state;
	}

	public Element getTrace() {
		return trace;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTrace(Element trace) {
		this.trace = trace;
	}

	public String toString() {

		if (printOption == 0)
			return new StringBuilder()
				.append("object").append("=").append(object)
				.append(", ")
				.append("trace").append("=").append(trace)
				.append(", ")
				.append("weight").append("=").append(weight)
				.append(", ")
				.append("state").append("=").append(state)
				.toString();

		// Selected fields are joined with ", " and a trailing separator is cut, e.g. option 5 with
		// object A and weight 2 gives "A, 2.0".
		String s = "";
		if ((printOption & OBJECT) != 0)
			s += object + ", ";
		if ((printOption & TRACE) != 0)
			s += trace + ", ";
		if ((printOption & WEIGHT) != 0)
			s += weight + ", ";
		if ((printOption & STATE) != 0)
			s += state;
		if (s.endsWith(", "))
			s = s.substring(0,s.length()-2);
		return s;
	}

	/**
	 * @param printOptions the printoptions to set
	 */
	public static void setPrintoptions(int printOptions) {
		SimpleElement.printOption = printOptions;
	}

	public int compareTo(Object o) {
		Element eo = (Element) o;
		// Any option that is not exactly one flag, e.g. 3, falls through to 0; OBJECT needs both
		// attached objects to be Comparable.
		if (sortOption == 0)
			return 0;
		if (sortOption == OBJECT) {
			Comparable ct = (Comparable) object;
			Comparable ce = (Comparable) eo.getObject();
			return ct.compareTo(ce);
		}
		if (sortOption == TRACE) {
			Integer ht = hashCode();
			Integer he = eo.hashCode();
			return ht.compareTo(he);			
		}
		if (sortOption == WEIGHT) {
			Double dt = weight;
			Double de = eo.getWeight();
			return dt.compareTo(de);
		}
		if (sortOption == STATE) {
			Integer st = state;
			Integer se = eo.getState();
			return st.compareTo(se);
		}
		return 0;
	}

	/**
	 * @param sortOption the sortOption to set
	 */
	public static void setSortOption(int sortOption) {
		SimpleElement.sortOption = sortOption;
	}
	
	/**
	 * Copies weight, trace and state but not the object; the trace is the other element's
	 * reference itself.
	 */
	public void setValues(Element element) {
		weight = element.getWeight();
		trace = element.getTrace();
		state = element.getState();
	}

}
