/*
 * Holds a numbered Flur whose Gemarkung stays null until Gemarkung.addFlur sets it.
 */
package de.cybelix.fbv.bmg.oop;

public class Flur {
	int nummer;
	Gemarkung gemarkung=null;
	public Flur(int nummer) {
		this.nummer = nummer;
	}
	
	public int getNummer() {
		return nummer;
	}
	
	public Gemarkung getGemarkung() {
		return gemarkung;
	}

}
