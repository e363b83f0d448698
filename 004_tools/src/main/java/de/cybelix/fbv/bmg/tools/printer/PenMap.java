/*
 * Fixed pen widths as floats, e.g. PEN_050 gives 0.5, used as stroke widths.
 */
package de.cybelix.fbv.bmg.tools.printer;

public enum PenMap {

	PEN_013(0.13f),
	PEN_018(0.18f),
	PEN_025(0.25f),
	PEN_035(0.35f),
	PEN_050(0.50f),
	PEN_070(0.70f),
	PEN_100(1.00f),
	PEN_140(1.40f),
	PEN_200(2.00f);
	
	private final float w;
	
	private PenMap(float width) {
		this.w = width;
	}

	public float getWidth() {
		return w;
	}

}
