/*
 * Extends a geometric point with a name; toString gives just the name unless longString is set, in
 * which case it adds the point's text form as in "Place[name,...]".
 */
package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.geometry.simple.CoordinateM;
import de.cybelix.fbv.bmg.geometry.simple.GPoint;

public class Place extends GPoint {
	
	boolean longString = false;
	String name = null;
	
	/**
	 * Way reads name directly to build its own label, so it should be set before any Way is made
	 * from this Place.
	 */
	public Place(String name, CoordinateM cm) throws Exception {
		super(cm);
		this.name = name;
	}
	
	public String toString() {
		if(longString)
			return new StringBuilder().append("Place[").append(name).append(",").
					append(super.asText()).append("]").toString();
		else
			return name;
	}
}
