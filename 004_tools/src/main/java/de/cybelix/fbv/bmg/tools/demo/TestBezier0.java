/*
 * Draws a cubic Bezier curve with the four control points (100,100), (110,190), (180,180) and
 * (200,100). The closed control polygon is filled light blue, the open control polyline is drawn
 * in blue with a 0.5 stroke, and the curve is drawn in black with stroke 1. Each control point is
 * marked by a white circle at scale 3 and a black circle at scale 1 at the same spot.
 */
package de.cybelix.fbv.bmg.tools.demo;

import de.cybelix.fbv.bmg.tools.printer.ColorMap;
import de.cybelix.fbv.bmg.tools.printer.PaintSpooler2D;
import de.cybelix.fbv.bmg.tools.printer.PointShape;
import de.cybelix.fbv.bmg.tools.printer.SymbolMap;

import java.awt.BasicStroke;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class TestBezier0 {

	public static void main(String[] args) {
		PaintSpooler2D ps = new PaintSpooler2D();
		ps.setStroke(new BasicStroke((float) 0.5));
	    
	    Point2D[] p = new Point2D[4];
	    p[0] = new Point2D.Double(100,100);
	    p[1] = new Point2D.Double(110,190);
	    p[2] = new Point2D.Double(180,180);
	    p[3] = new Point2D.Double(200,100);
		            
	    Path2D flaeche = new Path2D.Double();
	    flaeche.moveTo(p[0].getX(), p[0].getY());
	    flaeche.lineTo(p[1].getX(), p[1].getY());
	    flaeche.lineTo(p[2].getX(), p[2].getY());
	    flaeche.lineTo(p[3].getX(), p[3].getY());
	    // Closing the path joins (200,100) back to (100,100), so the fill covers the whole
	    // quadrilateral.
	    flaeche.closePath();
	    ps.setColor(ColorMap.LIGHTBLUE.get());
	    ps.setFill();
	    ps.add(flaeche);
	    
	    // Uses the same points without closePath, so only the three polyline segments are
	    // outlined.
	    Path2D pzug = new Path2D.Double();
	    pzug.moveTo(p[0].getX(), p[0].getY());
	    pzug.lineTo(p[1].getX(), p[1].getY());
	    pzug.lineTo(p[2].getX(), p[2].getY());                
	    pzug.lineTo(p[3].getX(), p[3].getY());
	    ps.setColor(ColorMap.BLUE.get());
	    ps.setDraw();
	    ps.add(pzug);
	    
	    CubicCurve2D bezier = new CubicCurve2D.Double();
		bezier.setCurve(
	            p[0].getX(), p[0].getY(), 
	            p[1].getX(), p[1].getY(), 
	            p[2].getX(), p[2].getY(), 
	            p[3].getX(), p[3].getY());
	    ps.setColor(ColorMap.BLACK.get());
	    ps.setStroke(new BasicStroke(1));
	    ps.add(bezier);
		 
	    PointShape[] sWeiss = new PointShape[p.length];
	    PointShape[] sSchwarz = new PointShape[p.length];

	    ps.setColor(ColorMap.WHITE.get());
	    ps.setFill();
	    // The white circles are added before the smaller black circles at the same points.
	    for (int i=0; i<p.length; i++) {
	    	sWeiss[i] = new PointShape(p[i].getX(),p[i].getY(),SymbolMap.CIRCLE.get());
	    	sWeiss[i].setScale(3);
	    	ps.add(sWeiss[i]);
	    }
	    ps.setColor(ColorMap.BLACK.get());
	    ps.setFill();
	    for (int i=0; i<p.length; i++) {
	    	sSchwarz[i] = new PointShape(p[i].getX(),p[i].getY(),SymbolMap.CIRCLE.get());
	    	sSchwarz[i].setScale(1);
	    	ps.add(sSchwarz[i]);
	    }
		ps.print();

	}

}
