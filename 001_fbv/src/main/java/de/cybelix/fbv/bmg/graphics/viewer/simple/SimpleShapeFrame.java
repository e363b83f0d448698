package de.cybelix.fbv.bmg.graphics.viewer.simple;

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

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	SimpleShapeViewer ssv = null;
	
	/**
	 * This is the default constructor
	 */
	public SimpleShapeFrame() {
		super();
		// The viewer must exist before initialize, because getJPanel uses it as the content panel.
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
			// The viewer itself serves as the panel, so everything below forwards to it.
			jPanel = ssv;
			jPanel.setLayout(null);
		}
		return jPanel;
	}
	
	public void add(Shape shape) {
		ssv.add(shape);
	}

	/**
	 * These setters only store the value; the change shows at the next repaint, for example the
	 * one from add.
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
