/*
 * Represents a text string as a fillable outline placed in a y-up world coordinate space. getShape
 * turns the string's glyphs in the given font, or the shared default font, into a path, flips it
 * vertically and moves its baseline start to (x, y). The outline is rebuilt on every call from the
 * stored string, position and font.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Font;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;

public class TextShape implements FillShape2D{

        static Font dummyFont = FontMap.ARIAL_10.get();

        String string;

        Font font;

        double x;
        double y;

        public TextShape(String string, double x, double y) {
            this.font = dummyFont;
            this.string = string;
            this.x = x;
            this.y = y;
        }

        public TextShape(String string, double x, double y, Font font) {
            this.string = string;
            this.font = font;
            this.x = x;
            this.y = y;
        }

        public String getString() {
            return string;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        /**
         * @see de.cybelix.fbv.bmg.tools.printer.FillShape2D#getShape()
         */
        public Shape getShape() {
            AffineTransform at = new AffineTransform();
            FontRenderContext frc = new FontRenderContext(at, false, true);
            GlyphVector gv = font.createGlyphVector(frc, string);
            Shape s = gv.getOutline();
            // Combined, the transform first mirrors y and then shifts, so a glyph point at (2,
            // -7), above the baseline in font space, ends at (x + 2, y + 7), above the baseline in
            // world space.
            at.translate(x, y);
            at.scale(1, -1);
            PathIterator pi = s.getPathIterator(at);
            Path2D path = new Path2D.Double();
            path.append(pi, false);
            return path;
        }

    }
