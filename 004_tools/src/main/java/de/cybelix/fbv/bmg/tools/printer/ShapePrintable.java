/*
 * Prints the drawing held by a PaintSpooler2D on one page, handing the spooler its own world
 * bounds together with the page's imageable area so it can fit the drawing into the printable
 * region.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * A printable implementation for printing a <code>PaintSpooler2D</code>.
 */
class ShapePrintable implements Printable {
    PaintSpooler2D spooler = null;

    public ShapePrintable(PaintSpooler2D spooler)  {
        this.spooler = spooler;
    }

    /**
     * @see java.awt.print.Printable#print(java.awt.Graphics, java.awt.print.PageFormat, int)
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        // Only page 0 exists; returning NO_SUCH_PAGE for any higher index is what tells the print
        // system the job is finished.
        if(pageIndex != 0)
            return Printable.NO_SUCH_PAGE;
        Rectangle2D device = new Rectangle2D.Double(
                                                pageFormat.getImageableX(), pageFormat.getImageableY(),
                                                pageFormat.getImageableWidth(), pageFormat.getImageableHeight() );
        Rectangle2D world = spooler.getBounds2D();
        spooler.paint(g, world, device );
        return Printable.PAGE_EXISTS;
    }
}
