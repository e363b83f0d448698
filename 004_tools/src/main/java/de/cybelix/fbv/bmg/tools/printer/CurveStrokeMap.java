/*
 * Ready-made CurveStroke presets, solid or dashed, each with no symbol or a HALF_ARROW at start,
 * end or both, plus factories for width-1 BasicStrokes. Each preset is built once, so get()
 * returns one shared CurveStroke whose fields can be changed from within the package; the
 * CurveStroke clone helpers give separate variants.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.BasicStroke;

public enum CurveStrokeMap {

	// SOLID 

	SOLID_LINE_100(           new CurveStroke(SolidStroke()   , null                        , CurveStroke.NONE,  10)),
	SOLID_START_ARROW_100(    new CurveStroke(SolidStroke()   , SymbolMap.HALF_ARROW.get()  , CurveStroke.START, 10)),   
	SOLID_END_ARROW_100(      new CurveStroke(SolidStroke()   , SymbolMap.HALF_ARROW.get()  , CurveStroke.END,   10)),   
	SOLID_BOTH_ARROW_100(     new CurveStroke(SolidStroke()   , SymbolMap.HALF_ARROW.get()  , CurveStroke.BOTH,  10)),   

	// DASHED

	DASHED_LINE_100(          new CurveStroke(DashedStroke()  , null                        , CurveStroke.NONE,  10)),   
	DASHED_START_ARROW_100(   new CurveStroke(DashedStroke()  , SymbolMap.HALF_ARROW.get()  , CurveStroke.START, 10)),   
	DASHED_END_ARROW_100(     new CurveStroke(DashedStroke()  , SymbolMap.HALF_ARROW.get()  , CurveStroke.END,   10)),   
	DASHED_BOTH_ARROW_100(    new CurveStroke(DashedStroke()  , SymbolMap.HALF_ARROW.get()  , CurveStroke.BOTH,  10));   


	private final CurveStroke c;

	private CurveStrokeMap(CurveStroke c) {
		this.c = c;
	}

	public CurveStroke get() {
		return c;
	}

	// line strokes

	public static BasicStroke SolidStroke() {
		// Every factory uses width 1, butt caps, miter joins and miter limit 1; the dashed ones
		// differ only in their on/off array, in user units from phase 0.
		return new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f);
	}

	public static BasicStroke DottedStroke() {
		return new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[]{1f, 1f}, 0f);
	}

	public static BasicStroke ShortDashedStroke() {
		return new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[]{3f, 1f}, 0f);
	}

	public static BasicStroke DashedStroke() {
		// Five units drawn, one skipped; cloneByChangeSize multiplies both by its factor.
		return new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[]{5f, 1f}, 0f);
	}

	public static BasicStroke LongDashedStroke() {
		return new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[]{7f, 1f}, 0f);
	}


}
