/*
 * Prints one row for each key of SymbolTypes.keySet(), with the key as text at x 0 and the same
 * symbol in six variants at x 100 to 350 in steps of 50: plain at scale 10, scaled to 20, rotated
 * by pi/6, outlined in blue with a 2.0 stroke, filled light blue, and filled then outlined. Rows
 * are 40 apart, so the key at index 3 sits at y 120.
 */
package de.cybelix.fbv.bmg.tools.demo;

import de.cybelix.fbv.bmg.tools.printer.PaintSpooler2D;
import de.cybelix.fbv.bmg.tools.printer.PointShape;
import de.cybelix.fbv.bmg.tools.printer.SymbolTypes;
import de.cybelix.fbv.bmg.tools.printer.TextShape;

import java.awt.BasicStroke;
import java.awt.Color;
import java.util.Set;

/**
 * Test for printing all available symbol types
 */
public class SymbolTypesTest {

	public static void main(String[] args) {
		PaintSpooler2D ps = new PaintSpooler2D();
		Set set = SymbolTypes.keySet();
		String[] keys = new String[set.size()];
		// Keys keep the set's iteration order, so the row order follows it.
		set.toArray(keys);
		
		
		for(int i=0; i<keys.length; i++) {
			// The previous pass ends in draw mode with blue and a 2.0 stroke, so each pass sets
			// draw, black and 0.5 again first.
			ps.setDraw();
			ps.setColor(Color.BLACK);
			BasicStroke stroke = new BasicStroke((float) 0.5);
			ps.setStroke(stroke);
			TextShape text = new TextShape(keys[i],0.0,i*40);
			ps.add(text);
			// Original
			PointShape symbol = new PointShape(100.0,i*40,SymbolTypes.get(keys[i]));
			symbol.setScale(10);
			ps.add(symbol);
			// Skaliert
			PointShape symbol1 = new PointShape(150.0,i*40,SymbolTypes.get(keys[i]));
			symbol1.setScale(20);
			ps.add(symbol1);
			// Gedreht
			PointShape symbol2 = new PointShape(200.0,i*40,SymbolTypes.get(keys[i]));
			symbol2.setScale(20);
			symbol2.setAngle(Math.PI/6);
			ps.add(symbol2);
			// Umrandet, dicker Rand, blau
			PointShape symbol3 = new PointShape(250.0,i*40,SymbolTypes.get(keys[i]));
			symbol3.setScale(20);
			ps.setStroke(new BasicStroke(2.0f));
			ps.setColor(new Color(0,0,255));
			ps.add(symbol3);
			// Gefüllt, eine Farbe
			PointShape symbol4 = new PointShape(300.0,i*40,SymbolTypes.get(keys[i]));
			symbol4.setScale(20);
			ps.setFill();
			ps.setColor(new Color(196,196,255));
			ps.add(symbol4);
			// Gefüllt und umrandet, zwei Farben
			PointShape symbol5 = new PointShape(350.0,i*40,SymbolTypes.get(keys[i]));
			symbol5.setScale(20);
			ps.setFill();
			ps.setColor(new Color(200,200,255));
			ps.add(symbol5);
			// symbol5 is added a second time in draw mode with blue, after its fill was added.
			ps.setDraw();
			ps.setColor(new Color(0,0,255));
			ps.add(symbol5);		
		}
		
		ps.print();		

	}

}
