/*
 * Builds one Gemarkung with three Flur objects, then prints each Flur's Gemarkung name and number
 * through the back-reference.
 */
package de.cybelix.fbv.bmg.oop;

public class Test {

	public static void main(String[] args) {
		Gemarkung gem=new Gemarkung("Querenburg");
		gem.addFlur(new Flur(1));
		gem.addFlur(new Flur(3));
		gem.addFlur(new Flur(4));
	
		// The array comes from a HashMap, so its order is not guaranteed to match insertion order.
		Flur[] fluren=gem.getFluren();
		for (int i=0;i<fluren.length;i++) {
			System.out.println(fluren[i].getGemarkung().name+" "+fluren[i].getNummer());
		}
		
	}

}
