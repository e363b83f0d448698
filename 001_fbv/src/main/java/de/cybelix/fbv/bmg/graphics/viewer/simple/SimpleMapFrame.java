/*
 * SimpleMapFrame is a runnable demo window that puts a Map in the center and a status label above
 * it. main adds two layers from the demo geometry factory to the map and then shows the frame. A
 * resize listener keeps the label showing the map's current width and height in pixels.
 */
package de.cybelix.fbv.bmg.graphics.viewer.simple;

import de.cybelix.fbv.bmg.geometry.simple.demos.OGCGeometryFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Example of use for a map viewer (simple) 
 *
 */
public class SimpleMapFrame extends JFrame {

	public static void main(String[] args) {
		SimpleMapFrame smf = new SimpleMapFrame();
		smf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		smf.getMap().add(OGCGeometryFactory.createSurface());
		smf.getMap().add(OGCGeometryFactory.createPoints());
		smf.setVisible(true);
	}

	Map map = new Map();
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JLabel jLabel = null;
	/**
	 * This is the default constructor
	 */
	public SimpleMapFrame() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		
		// A null layout is enough because the map paints its layers itself and is given no child
		// components.
		map.setLayout(null);
		// jLabel is still null at this point; getJPanel creates it during setContentPane below,
		// before the map is laid out and resized.
		map.addComponentListener(new ComponentAdapter() {   
			@Override
			public void componentResized(ComponentEvent e) {    
				jLabel.setText("Gr\u00f6\u00dfe der Karte: "+map.getWidth() + "*" + map.getHeight() + " Pixel");   
			}
		});
		
		this.setSize(300, 200);
		this.setContentPane(getJContentPane());
		this.setTitle("Simple Map Frame");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once on the first call; later calls return the same panel.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(map, BorderLayout.CENTER);
			jContentPane.add(getJPanel(), BorderLayout.NORTH);
		}
		return jContentPane;
	}

	/**
	 * @return the map
	 */
	public Map getMap() {
		return map;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			jLabel = new JLabel();
			jLabel.setText("JLabel");
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			// The fixed 20-pixel preferred height keeps the label strip thin in the north slot
			// while the map takes the rest.
			jPanel.setPreferredSize(new Dimension(100, 20));
			jPanel.add(jLabel, gridBagConstraints);
		}
		return jPanel;
	}

}
