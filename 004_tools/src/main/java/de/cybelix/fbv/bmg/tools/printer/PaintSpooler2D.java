/*
 * Records a display list of shapes and state changes (mode markers, colors, strokes, paints) in
 * call order and replays it onto a Graphics2D in paint. Each set call appends an entry that
 * affects every later shape, so shapes must follow the settings they need. getBounds2D pads the
 * union of all shapes, getAffineTransform maps a world rectangle onto a device rectangle, and
 * print hands the spooler to a printer job.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

public class PaintSpooler2D {

	public static final int DRAW = 0;
	public static final int FILL = 1;

	/**
	 * Mixes Shape, FillShape2D, Parameter, Color, Paint and Stroke entries; paint tells them apart
	 * by instanceof.
	 */
	ArrayList list = null;

	/**
	 * Carries the mode between entries during paint; the DRAW marker the constructor puts at index
	 * 0 resets it at each replay.
	 */
	int status = DRAW;
	
	double factorBounds = 1.1;
	
	boolean addFrame = true;

	// constructor

	public PaintSpooler2D() {
		list = new ArrayList();
		this.setDraw();
	}

	// list methods

	public boolean add(Shape shape) {
		return list.add(shape);
	}

	public boolean add(FillShape2D shape) {
		return list.add(shape);
	}

	public Object get(int index) {
		return list.get(index);

	}

	public int size() {
		return list.size();

	}

	public Object remove(int index) {
		return list.remove(index);
	}

	// status methods

	public void setDraw() {
		list.add(new Parameter(DRAW));
	}

	public void setFill() {
		list.add(new Parameter(FILL));
	}

	public void setColor(Color c) {
		list.add(c);
	}

	public void setPaint(Paint p) {
		list.add(p);
	}

	public void setStroke(Stroke s) {
		list.add(s);
	}

	public String toString() {
		String s = new String();
		for (int i = 0; i < list.size(); i++) s += list.get(i).toString() + "\n";
		return s;
	}
	
	public void repaint() {
	}
	
	public void print() {
		try {
			PrinterJob pjob = PrinterJob.getPrinterJob();
			// A cancelled dialog returns without printing.
			if (! pjob.printDialog()) return;
			pjob.setPrintable(new ShapePrintable(this)); 
			pjob.print(); 
		} catch (HeadlessException e) {
			e.printStackTrace();
		} catch (PrinterException e) {
			e.printStackTrace();
		}
	}
	
	/* ----------------------------------------------------- */
	/* ---------------       paint modul     --------------- */
	/* ----------------------------------------------------- */

	protected void paint(Graphics g, Rectangle2D world, Rectangle2D device) {
		Graphics2D g2 = (Graphics2D) g;
		AffineTransform at = getAffineTransform(world, device);
		g2.transform(at);
		
		if (addFrame) {
			g2.setColor(ColorMap.BLACK.get());
			// The frame is the world rectangle's outline stroked at width 0.05 world units and
			// filled; it is not in the list.
			CurveShape cs = new CurveShape(world, CurveStroke.cloneByChangeSize(CurveStrokeMap.SOLID_LINE_100.get(), 0.05f));
			g2.fill(cs.getShape());
		}
		
		for(int i = 0; i < list.size(); i++) {
			// Test order matters: PointShape is not a Shape, so in draw mode its outline is drawn
			// and in fill mode it falls through to the FillShape2D branch; Color is also a Paint,
			// so its test must precede Paint's.
			if (list.get(i) instanceof Shape) {
				if (status  % 2 == DRAW) {
					g2.draw((Shape)list.get(i));
				} else if (status % 2 == FILL) {
					g2.fill((Shape)list.get(i));
				}
			} else if (list.get(i) instanceof PointShape && status % 2 == DRAW) {
					g2.draw(((PointShape)list.get(i)).getShape());
			} else if (list.get(i) instanceof FillShape2D) {
					g2.fill(((FillShape2D)list.get(i)).getShape());
			} else if (list.get(i) instanceof Parameter) {
				status = ((Parameter)list.get(i)).status;
			} else if (list.get(i) instanceof Color) {
				g2.setColor((Color)list.get(i));
			} else if (list.get(i) instanceof Stroke) {
				g2.setStroke((Stroke)list.get(i));
			} else if (list.get(i) instanceof Paint) {
				g2.setPaint((Paint)list.get(i));
			}
		}
	}

	protected Rectangle2D getBounds2D() {
		Path2D gall = new Path2D.Double();
		for(int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof Shape) {
				gall.append((Shape)list.get(i), false);
			} else 	if (list.get(i) instanceof FillShape2D) {
				gall.append(((FillShape2D)list.get(i)).getShape(), false);
			}
		}
		Rectangle2D r =  gall.getBounds2D();
		return correctBounds(r);
	}

	protected Rectangle2D correctBounds(Rectangle2D r) {
		// Keeps the centre and scales both sides by factorBounds: a 100×50 box centred on the
		// origin becomes 110×55 from (-55, -27.5).
		Rectangle2D newr = new Rectangle2D.Double(
				r.getCenterX() - r.getWidth() * factorBounds / 2,
				r.getCenterY() - r.getHeight() * factorBounds / 2,
				r.getWidth() * factorBounds,
				r.getHeight() * factorBounds);
		return newr;
	}
	
	protected AffineTransform getAffineTransform(Rectangle2D world, Rectangle2D device) {
		AffineTransform at = new AffineTransform();
		at.translate(device.getCenterX(), device.getCenterY());
		double fx = Math.abs(device.getWidth() / world.getWidth());
		double fy = Math.abs(device.getHeight() / world.getHeight());
		// The smaller ratio keeps the whole world visible: 110×55 on 500×500 gives min(4.55, 9.09)
		// = 4.55. The negative y scale flips y, and the translations put the world centre on the
		// device centre.
		double scale = Math.min(fx,  fy);
		at.scale(scale, -scale);
		at.translate(-world.getCenterX(), -world.getCenterY());
		return at;
		
	}

	public class Parameter {
		int status;
		public Parameter(int status) {
			this.status = status;
		}
		public String toString() {
			return "Parameter: " + status;
		}
	}


}
