/*
 * Stores Flur objects in a map keyed by their number, and links each added Flur back to this
 * Gemarkung.
 */
package de.cybelix.fbv.bmg.oop;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Gemarkung {

	String name;
	Map<Integer,Flur>fluren=null;

	public Gemarkung(String name) {
		this.name = name;
		fluren = new HashMap<Integer,Flur>();
	}

	public Flur[] getFluren() {
		Collection<Flur> fc=fluren.values();
		Flur[] fa=new Flur[fc.size()];
		fc.toArray(fa);
		return fa;
	}

	public void addFlur(Flur flur) {
		// A second Flur with the same number replaces the first one in the map.
		fluren.put(flur.getNummer(),flur);
		flur.gemarkung=this;
	}

}
