/*
 * Draws the vector from the origin to (70,70,70) in an isometric view with a coordinate system of
 * size 100, all in dark blue. Its component lines use a dashed stroke, its projections a dashed
 * stroke with an end arrow, and the vector itself a solid stroke with an end arrow.
 */
package de.cybelix.fbv.bmg.tools.demo;

import de.cybelix.fbv.bmg.tools.printer.ColorMap;
import de.cybelix.fbv.bmg.tools.printer.CurveStroke;
import de.cybelix.fbv.bmg.tools.printer.CurveStrokeMap;
import de.cybelix.fbv.bmg.tools.printer.LineShape3D;
import de.cybelix.fbv.bmg.tools.printer.PaintSpooler3D_Isometric;

/**
 * Test of 3D isometric 
 */
public class Test3D_IsoA {

	public static void main(String[] args) {
		PaintSpooler3D_Isometric s = new PaintSpooler3D_Isometric();
		s.setDirection(30);
		s.setElevation(60);
		s.addCoordinateSystem(100);
		LineShape3D line = new LineShape3D(new double[] {70,70,70});
		LineShape3D[] comp = line.getComponentsEnd();
		s.setColor(ColorMap.DARKBLUE.get());
		CurveStroke stroke1 = CurveStrokeMap.DASHED_LINE_100.get();
		// The dashed strokes for components and projections are copies made with size factor 0.5,
		// while the vector keeps the full-size stroke from the map.
		CurveStroke stroke2 = CurveStroke.cloneByChangeSize(stroke1, (float)0.5);
		for (int i=0; i<comp.length; i++) {
			comp[i].setStroke(stroke2);
			s.add(comp[i]);
		}
		LineShape3D[] proj = line.getProjections();
		s.setColor(ColorMap.DARKBLUE.get());
		CurveStroke stroke1p = CurveStrokeMap.DASHED_END_ARROW_100.get();
		CurveStroke stroke2p = CurveStroke.cloneByChangeSize(stroke1p, (float)0.5);
		for (int i=0; i<proj.length; i++) {
			proj[i].setStroke(stroke2p);
			s.add(proj[i]);
		}
		line.setStroke(CurveStrokeMap.SOLID_END_ARROW_100.get());
		s.add(line);
		
		s.print();

	}

}
