/*
 * Shows the default point symbol in five rows at x 100, each with a German caption at x 0:
 * original size, scaled 10 times, rotated by pi/6 (30 degrees), rotated and filled red, and
 * rotated, filled red and outlined green. Rows run from y 100 down to 0 in steps of 25.
 */
package de.cybelix.fbv.bmg.tools.demo;

import de.cybelix.fbv.bmg.tools.printer.PaintSpooler2D;
import de.cybelix.fbv.bmg.tools.printer.PointShape;
import de.cybelix.fbv.bmg.tools.printer.TextShape;

import java.awt.BasicStroke;
import java.awt.Color;

public class TestSymboleText {

	public static void main(String[] args) {
		PaintSpooler2D ps = new PaintSpooler2D();
		ps.setStroke(new BasicStroke((float) 0.5));

		// Original
		PointShape s0 = new PointShape(100.0,100.0);
		TextShape t0 = new TextShape("Symbol (original)",0.0,100.0);
		ps.add(s0);
		ps.add(t0);
		
		// Skaliert
		PointShape s1 = new PointShape(100.0,75.0);
		s1.setScale(10);
		TextShape t1 = new TextShape("- vergr\u00f6\u00dfert (10x)",0.0,75.0);
		ps.add(s1);
		ps.add(t1);
		
		// Gedreht
		PointShape s2 = new PointShape(100.0,50.0);
		s2.setScale(10);
		s2.setAngle(Math.PI/6);
		TextShape t2 = new TextShape("- gedreht (30\u00b0)",0.0,50.0);
		ps.add(s2);
		ps.add(t2);
		
		// Gedreht; gefüllt
		PointShape s3 = new PointShape(100.0,25.0);
		s3.setScale(10);
		s3.setAngle(Math.PI/6);
		TextShape t3 = new TextShape("- gef\u00fcllt (rot)",0.0,25.0);
		ps.setColor(Color.RED);
		ps.setFill();
		ps.add(s3);
		ps.add(t3);
		
		// Gedreht; gefüllt und umrandet
		PointShape s4 = new PointShape(100.0,0.0);
		s4.setScale(10);
		s4.setAngle(Math.PI/6);
		TextShape t4 = new TextShape("- umrandet (gr\u00fcn)",0.0,0.0);
		ps.setColor(Color.RED);
		ps.setFill();
		ps.add(s4);
		// s4 is added a second time in draw mode with green, after its red fill was added.
		ps.setColor(Color.GREEN);
		ps.setDraw();
		ps.add(s4);
		ps.add(t4);

		ps.print();		
	}
}
