/*
 * SimpleShapeFrame is a runnable demo window that fills its content pane with a SimpleShapeViewer
 * and forwards shapes and style settings to it. main sets a blue outline, a yellow fill and a
 * two-pixel stroke. It then adds a triangle, an 80 by 80 square polygon, a line and a point built
 * with GeoModel before showing the frame.
 */
package de.cybelix.fbv.bmg.graphics.viewer.simple;

import de.cybelix.fbv.bmg.geometry.simple.CoordinateM;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Shape;
import java.awt.Stroke;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Example of use for Shape viewer
 *
 */
public class SimpleShapeFrame extends JFrame {

	public static void main(String[] args) {
		SimpleShapeFrame ssf = new SimpleShapeFrame();
		ssf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		ssf.setDrawColor(Color.BLUE);
		ssf.setFillColor(Color.YELLOW);
		ssf.setStroke(new BasicStroke(2));
		ssf.add(GeoModel.createTriangle(GeoModel.createPoint(0, 0), GeoModel.createPoint(100, 0),
				GeoModel.createPoint(50, 80)));
		ssf.add(GeoModel.createPolygon(GeoModel.createLinearRing(new CoordinateM[] { new CoordinateM(120, 0),
				new CoordinateM(200, 0), new CoordinateM(200, 80), new CoordinateM(120, 80), new CoordinateM(120, 0) }),
				null));
		ssf.add(GeoModel.createLine(new CoordinateM(0, 100), new CoordinateM(200, 100)));
		ssf.add(GeoModel.createPoint(100, 90));
		ssf.setVisible(true);
	}

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	SimpleShapeViewer ssv = null;
	
	/**
	 * This is the default constructor
	 */
	public SimpleShapeFrame() {
		super();
		// The viewer must exist before initialize runs, because getJPanel returns it as the center
		// panel.
		ssv = new SimpleShapeViewer();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(300, 200);
		this.setContentPane(getJContentPane());
		this.setTitle("SimpleShapeFrame");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			// The viewer itself serves as this panel, so all painting happens in
			// SimpleShapeViewer.
			jPanel = ssv;
			jPanel.setLayout(null);
		}
		return jPanel;
	}
	
	public void add(Shape shape) {
		ssv.add(shape);
	}

	/**
	 * The setters do not repaint; only add does, so styles set before shapes are added take effect
	 * on the next paint.
	 */
	public void setDrawColor(Color drawColor) {
	  ssv.setDrawColor(drawColor);
	}
	
	public void setFillColor(Color fillColor) {
	  ssv.setFillColor(fillColor);
	}


	public void setStroke(Stroke stroke) {
	  ssv.setStroke(stroke);
	}	
}
