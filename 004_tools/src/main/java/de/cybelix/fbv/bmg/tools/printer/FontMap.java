/*
 * Named Font presets at size 10; changeSize builds a new Font from the preset's face name and
 * style at another size, leaving the preset unchanged.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Font;

public enum FontMap {

	ARIAL_10      (new Font("Arial" , Font.PLAIN, 10)),
	ARIAL_BOLD_10 (new Font("Arial Bold" , Font.PLAIN, 10)),
	ARIAL_ITALIC_10 (new Font("Arial Italic" , Font.PLAIN, 10)),
	ARIAL_UNICODE_10 (new Font("Arial Unicode MS" , Font.PLAIN, 10));
	
	private Font font;
	
	private FontMap(Font font) {
		this.font = font;
	}
	
	public Font get() {
		return font;
	}
	
	public Font changeSize(int size) {
		return new Font(font.getFontName(), font.getStyle(), size);
	}
	
}
