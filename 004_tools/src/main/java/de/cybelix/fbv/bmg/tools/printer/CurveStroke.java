/*
 * Bundles a BasicStroke with an optional end symbol, where to put it and its scale, for CurveShape
 * to read; the static helpers build new instances from a template with one property changed.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.BasicStroke;
import java.awt.Shape;

public class CurveStroke {

	/**
	 * Values for place: NONE gives a plain line, START and END put the symbol at one end, BOTH at
	 * both.
	 */
	public static final int NONE  = 0;
	public static final int START = 1;
	public static final int END   = 2;
	public static final int BOTH  = 3;

	BasicStroke stroke;

	Shape symbol;

	int place;

	/**
	 * Scale passed to PointShape.setScale for each end symbol.
	 */
	float size;

	/* ------------------------------------ */

	public CurveStroke(BasicStroke stroke, Shape symbol, int place, float size) {
		this.stroke = stroke;
		this.symbol = symbol;
		this.place = place;
		this.size = size;
	}

	// getter

	public BasicStroke getStroke() {return stroke;}

	public Shape getSymbol() {return symbol;}

	public int getPlace() {return place;}

	public float getSize() {return size;}

	// factory for cloning with change for one property

	public static CurveStroke cloneByChangeSize(CurveStroke template, float factor) {

		// BasicStroke rejects a miter limit below 1, so the limit is the larger of factor and 1.
		float flimit = 1;
		flimit = Math.max(factor, flimit);
		
		// The new stroke gets width factor, butt caps, miter joins, dash phase 0 and symbol size
		// factor*10; factor 0.5 turns a {5,1} dash into {2.5,0.5} with size 5 and limit 1.
		if (template.getStroke().getDashArray() == null) {
			return new CurveStroke(new BasicStroke(factor, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, flimit), 
					template.symbol, template.place, factor * 10);
		} else {
			float[] dashArray = template.getStroke().getDashArray().clone();
			for (int i = 0; i < dashArray.length; i++) {
				dashArray[i] *= factor;
			}
			return new CurveStroke(new BasicStroke(factor, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, flimit, dashArray, 0.0f), 
					template.symbol, template.place, factor * 10);
		}
	}

	public static CurveStroke cloneByChangeStroke(CurveStroke template, BasicStroke  stroke) {
		return new CurveStroke(stroke, template.symbol, template.place, template.size);
	}
	
	public static CurveStroke cloneByChangeSymbol(CurveStroke template, Shape  symbol) {
		return new CurveStroke(template.stroke, symbol, template.place, template.size);
	}
	
}
