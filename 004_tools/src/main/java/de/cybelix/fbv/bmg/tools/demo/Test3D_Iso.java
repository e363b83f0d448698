/*
 * Sets the view direction to 30 and the elevation to 60, adds a coordinate system of size 50, and
 * prints it.
 */
package de.cybelix.fbv.bmg.tools.demo;

import de.cybelix.fbv.bmg.tools.printer.PaintSpooler3D_Isometric;

/**
 * Test of 3D isometric 
 */
public class Test3D_Iso {

	public static void main(String[] args) {
		PaintSpooler3D_Isometric s = new PaintSpooler3D_Isometric();
		s.setDirection(30);
		s.setElevation(60);
		s.addCoordinateSystem(50);
		s.print();

	}

}
