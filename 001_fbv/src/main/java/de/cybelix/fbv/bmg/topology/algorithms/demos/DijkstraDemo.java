package de.cybelix.fbv.bmg.topology.algorithms.demos;

import de.cybelix.fbv.bmg.graphics.viewer.simple.Map;
import de.cybelix.fbv.bmg.topology.algorithms.Algorithms;
import de.cybelix.fbv.bmg.topology.networks.Network1T;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleElement;
import de.cybelix.fbv.bmg.topology.networks.impl.SimpleNetworkLayer;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DijkstraDemo extends JFrame {
	
	
	public static void main(String[] args) {
		DijkstraDemo nwf = new DijkstraDemo();	
		nwf.setVisible(true);
	}

	/**
	 * The map draws all layers; the orig layer stays, while treeL and nodeL are replaced on each
	 * action.
	 */
	Map map = new Map();
	JFrame thisframe = null;
	SimpleNetworkLayer<Place, Way> orig;
	SimpleNetworkLayer treeL;
	SimpleNetworkLayer nodeL;
	
	/**
	 * The number of steps for the step-wise run; it is never reset, so later clicks keep going
	 * even after start or end changes.
	 */
	int step = 0;


	/**
	 * Constructor: Initialize methods and set references.
	 */
	public DijkstraDemo() {
		//call init to initialize content panel
		this.initialize();
		//set thisframe to this for usage in inner classes
		this.thisframe = this;
	}


	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        this.setSize(570, 400);
        // getJContentPane must run after the combo boxes exist; it fills them through
        // getJTextPanel.
        this.setContentPane(getJContentPane());
        this.setTitle("Dijkstra");
	}

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jTextPanel = null;
	private JLabel jLabelStart = null;
	private JComboBox jComboBoxStart = null;
	private JLabel jLabelEnd = null;
	private JComboBox jComboBoxEnd = null;
	private JButton jButton = null;
	private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JButton jButton1 = null;
	private JLabel jLabelactNodes = null;
	
	
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			//set borderlayout as layout manager
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			//set map in border layout center
			jContentPane.add(map, java.awt.BorderLayout.CENTER);
			//set Toolbar as north panel(see below)
			jContentPane.add(this.getJTextPanel(),BorderLayout.NORTH);
			//....and a south panel
			jContentPane.add(this.getJPanel(), BorderLayout.SOUTH);
			//.... and now we need the Data
			//First, we need the NRW-city dataset
			orig = NetworkFactory.getNrwCities();
			//set white color to see line overlay
			orig.setNodeColor(Color.WHITE);
			//add to map
			map.add(orig);

            // The place objects must be Comparable, or Arrays.sort throws an exception.
            Set<Place> set = orig.getNodeObjects();
            //so we have the set of the city objects, now we have to get all the cities
            //and put them into the combo box to later create start/end routes
            Object[] places;
            //get all cities
            places = set.toArray();
            //sort
            Arrays.sort(places);
            //insert into combobox
            for(int i=0;i<places.length;i++) {
            	// Adding the first item selects it, which fires the item listener and repaints the
            	// map.
            	jComboBoxStart.addItem(places[i]);
            }
            for(int i=0;i<places.length;i++) {
            	jComboBoxEnd.addItem(places[i]);
            }
		}
		return jContentPane;
	}

	/**
	 * This method initializes jTextPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJTextPanel() {
		if (jTextPanel == null) {
			jLabelEnd = new JLabel();
			jLabelEnd.setText("Ende");
			jLabelStart = new JLabel();
			jLabelStart.setText("Start");
			jTextPanel = new JPanel();
			jTextPanel.setLayout(new FlowLayout());
			jTextPanel.add(jLabelStart, null);
			jTextPanel.add(getJComboBoxStart(), null);
			jTextPanel.add(jLabelEnd, null);
			jTextPanel.add(getJComboBoxEnd(), null);
			jTextPanel.add(getJButton(), null);
			jTextPanel.add(getJButton1(), null);
		}
		return jTextPanel;
	}

	/**
	 * This method initializes jComboBoxStart	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJComboBoxStart() {
		if (jComboBoxStart == null) {
			jComboBoxStart = new JComboBox();
			jComboBoxStart.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					map.repaint();
				}
			});

		}
		return jComboBoxStart;
	}

	/**
	 * This method initializes jComboBoxEnd	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJComboBoxEnd() {
		if (jComboBoxEnd == null) {
			jComboBoxEnd = new JComboBox();
			jComboBoxEnd.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					map.repaint();
				}
			});
		}
		return jComboBoxEnd;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("OK");
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//this is the OK button syntax
					Place start = (Place)jComboBoxStart.getSelectedItem();
					Place end = (Place)jComboBoxEnd.getSelectedItem();
					// The result is null if a selection is missing, since containsNode then fails.
					Network1T<Place,Way> tree = Algorithms.runDijkstra(orig,start,end);
					
					// Removes the previous tree layer so only the latest route is drawn.
					if(map.contains(treeL))
						map.remove(treeL);
					//the result is shown as its own SimpleNetworkLayer
					treeL = new SimpleNetworkLayer<Place,Way>(tree);
					//set the line width to 2, color to color red and nodes to red
					treeL.setEdgeStroke(new BasicStroke(2));
					treeL.setEdgeColor(Color.RED);
					treeL.setNodeColor(Color.RED);
					treeL.setNodeStroke(new BasicStroke(4));
					map.add(treeL);
					thisframe.repaint();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.gridx = 0;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridx = 0;
			jLabelactNodes = new JLabel();
			jLabelactNodes.setText("Bearbeitung: Startknoten - Endknoten");
			jLabel = new JLabel();
			jLabel.setText("Bearbeitungsschlange: ");
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.setSize(new Dimension(194, 34));
			jPanel.add(jLabelactNodes, gridBagConstraints);
			jPanel.add(jLabel, gridBagConstraints1);
		}
		return jPanel;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	@SuppressWarnings("unchecked")
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("Schritte");
			jButton1.addActionListener(new ActionListener() {
				@SuppressWarnings("unchecked")
				public void actionPerformed(ActionEvent e) {
					Place start = (Place)jComboBoxStart.getSelectedItem();
					Place end = (Place)jComboBoxEnd.getSelectedItem();
					step++;
					// Every click reruns the algorithm from scratch with one more step, rather
					// than continuing the earlier run.
					Network1T<Place,Way> tree = AlgorithmDemo.runDijkstra(orig,start,end,step);
					
					SimpleElement.setPrintoptions(SimpleElement.OBJECT | SimpleElement.WEIGHT | SimpleElement.STATE);
					// The print option is switched between the two labels, so each object is
					// formatted differently.
					jLabelactNodes.setText("Bearbeitung: Startknoten " + AlgorithmDemo.nwork +" - Endknoten " + AlgorithmDemo.nnext);
					
					SimpleElement.setPrintoptions(SimpleElement.OBJECT | SimpleElement.WEIGHT);
					jLabel.setText("Bearbeitungsschlange: " + AlgorithmDemo.queue);

					if(map.contains(treeL)) map.remove(treeL);
					//treeLayer überzeichnen
					treeL = new SimpleNetworkLayer<Place,Way>(tree);
					treeL.setEdgeColor(Color.BLUE);
					treeL.setNodeColor(Color.BLUE);
					map.add(treeL);

					if(map.contains(nodeL)) map.remove(nodeL);
					// Knoten, an dem gerade gearbeitet wird
					nodeL = new SimpleNetworkLayer<Place,Way>();
					// nwork is null if the step limit was hit before the first dequeue; with step
					// counting from 1 that does not happen, since the first dequeue precedes the
					// first limit check.
					if (AlgorithmDemo.nwork.getObject() != null) nodeL.addNode(AlgorithmDemo.nwork.getObject());
					nodeL.setNodeColor(Color.RED);
					map.add(nodeL);
					
					thisframe.repaint();
				}
			});
		}
		return jButton1;
	}
	
}
