/*
 * A geometric line between two Places that keeps its endpoints and a "start-end" label built from
 * their names; toString adds the length inherited from GLine.
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.geometry.simple.GLine;

public class Way extends GLine {

	String name;
	Place start;
	Place end;
	
	public Way(Place start, Place end) throws Exception {
		super(start, end);
		this.start = start;
		this.end = end;
		// Places named "1" and "2" give the label "1-2"; it is fixed at construction, so later
		// renaming a Place does not update it.
		this.name = new StringBuilder().append(start.name).append("-").
				append(end.name).toString();
	}
	
	public String toString() {
		return new StringBuilder().append("Way[").append(name).append(",").
				append(super.length()).append("]").toString();
	}

	public Place getStart() {
		return start;
	}

	public Place getEnd() {
		return end;
	}
}
