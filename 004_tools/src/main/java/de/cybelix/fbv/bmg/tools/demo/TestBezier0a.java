/*
 * Draws the same four-point Bezier figure with the spooler's own curve shapes. The control
 * polyline is a CurveShape with a dashed stroke, and the curve is a CurveShape with arrows at both
 * ends. Each point gets a white circle at scale 3, a black circle at scale 1, and a label P0 to P3
 * beside it.
 */
package de.cybelix.fbv.bmg.tools.demo;

import de.cybelix.fbv.bmg.tools.printer.ColorMap;
import de.cybelix.fbv.bmg.tools.printer.CurveShape;
import de.cybelix.fbv.bmg.tools.printer.CurveStrokeMap;
import de.cybelix.fbv.bmg.tools.printer.FontMap;
import de.cybelix.fbv.bmg.tools.printer.PaintSpooler2D;
import de.cybelix.fbv.bmg.tools.printer.PointShape;
import de.cybelix.fbv.bmg.tools.printer.SymbolMap;
import de.cybelix.fbv.bmg.tools.printer.TextShape;

import java.awt.BasicStroke;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class TestBezier0a {

	public static void main(String[] args) {
		PaintSpooler2D ps = new PaintSpooler2D();
		ps.setStroke(new BasicStroke((float) 0.5));
		ps.setDraw();
	    
	    Point2D[] p = new Point2D[4];
	    p[0] = new Point2D.Double(100,100);
	    p[1] = new Point2D.Double(110,190);
	    p[2] = new Point2D.Double(180,180);
	    p[3] = new Point2D.Double(200,100);
		            
	    // Closing the polygon makes the fill cover the quadrilateral between (100,100), (110,190),
	    // (180,180) and (200,100).
	    Path2D flaeche = new Path2D.Double();
	    flaeche.moveTo(p[0].getX(), p[0].getY());
	    flaeche.lineTo(p[1].getX(), p[1].getY());
	    flaeche.lineTo(p[2].getX(), p[2].getY());
	    flaeche.lineTo(p[3].getX(), p[3].getY());
	    flaeche.closePath();
	    ps.setColor(ColorMap.LIGHTBLUE.get());
	    // Fill mode is not switched back after this, so it stays set for every later add.
	    ps.setFill();
	    ps.add(flaeche);
	    
	    Path2D pzug = new Path2D.Double();
	    pzug.moveTo(p[0].getX(), p[0].getY());
	    pzug.lineTo(p[1].getX(), p[1].getY());
	    pzug.lineTo(p[2].getX(), p[2].getY());                
	    pzug.lineTo(p[3].getX(), p[3].getY());
	    ps.setColor(ColorMap.BLUE.get());
	    // The CurveShape is given its dashed stroke from CurveStrokeMap when it is constructed.
	    CurveShape cs = new CurveShape(pzug,CurveStrokeMap.DASHED_LINE_100.get());
	    ps.add(cs);
	 	    
	    PointShape[] sWeiss = new PointShape[p.length];
	    PointShape[] sSchwarz = new PointShape[p.length];
	    TextShape[] texte = new TextShape[p.length];
	    
	    ps.setColor(ColorMap.WHITE.get());
	    for (int i=0; i<p.length; i++) {
	    	sWeiss[i] = new PointShape(p[i].getX(),p[i].getY(),SymbolMap.CIRCLE.get());
	    	sWeiss[i].setScale(3);
	    	ps.add(sWeiss[i]);
	    }
	    ps.setColor(ColorMap.BLACK.get());
	    for (int i=0; i<p.length; i++) {
	    	sSchwarz[i] = new PointShape(p[i].getX(),p[i].getY(),SymbolMap.CIRCLE.get());
	    	sSchwarz[i].setScale(1);
	    	ps.add(sSchwarz[i]);
	    }
	    
		// Builds and adds a second set of black circles at the same points, replacing the entries
		// stored in sSchwarz.
		for (int i=0; i<p.length; i++) {
	    	sSchwarz[i] = new PointShape(p[i].getX(),p[i].getY(),SymbolMap.CIRCLE.get());
	    	sSchwarz[i].setScale(1);
	    	ps.add(sSchwarz[i]);
	    }
	    
	    for (int i=0; i<p.length; i++) {
	    	// Each label is offset by +2 in x and -4 in y, so P1 is placed at (112,186).
	    	texte[i] = new TextShape("P"+i,p[i].getX()+2,p[i].getY()-4,FontMap.ARIAL_UNICODE_10.get());
	    	ps.add(texte[i]);
	    }
		
	    CubicCurve2D bezier = new CubicCurve2D.Double();
		bezier.setCurve(
	            p[0].getX(), p[0].getY(), 
	            p[1].getX(), p[1].getY(), 
	            p[2].getX(), p[2].getY(), 
	            p[3].getX(), p[3].getY());
	    ps.setColor(ColorMap.BLACK.get());
	    ps.setStroke(new BasicStroke(1));
	    CurveShape csb = new CurveShape(bezier,CurveStrokeMap.SOLID_BOTH_ARROW_100.get());
	    ps.add(csb);
		 
	    
		ps.print();

	}

}
