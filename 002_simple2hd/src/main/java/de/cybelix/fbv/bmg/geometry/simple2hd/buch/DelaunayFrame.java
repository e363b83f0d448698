/*
 * Swing demo window that shows the triangulation of a generated point grid step by step. The Map
 * shows a point layer, a triangle layer and a red layer of circumcircles. Each mouse click raises
 * nstep and rebuilds the triangulation from scratch through DelaunayTest.getTIN with that count.
 * It then replaces the triangle, circle and last-step layers. The circle and last-step layers read
 * the static lastT and lastP of DelaunayTest, so they are built after getTIN has run.
 */
package de.cybelix.fbv.bmg.geometry.simple2hd.buch;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GTriangle;
import de.cybelix.fbv.bmg.geometry.simple.collections.GPointSet;
import de.cybelix.fbv.bmg.geometry.simple2hd.demos.DataGenerator;
import de.cybelix.fbv.bmg.geometry.simple2hd.demos.DelaunayTest;
import de.cybelix.fbv.bmg.graphics.viewer.simple.Map;
import de.cybelix.fbv.bmg.graphics.viewer.simple.ShapeLayer;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class DelaunayFrame extends JFrame
{

	public static void main( String[] args )
	{
		DelaunayFrame df = new DelaunayFrame();
		df.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		df.setVisible( true );

	}

	Map map = new Map();

	ShapeLayer<GPoint> ptl;
	ShapeLayer<GTriangle> tril;
	ShapeLayer<Shape> circles;
	ShapeLayer<Shape> last;

	/**
	 * The points are generated once, when the frame is constructed, and every rebuild triangulates
	 * this same array.
	 */
	GPoint[] pta = DataGenerator.generateGridPoints( 500, 500, 200, 200, 40, 5 );

	List<GTriangle> tin;

	/**
	 * Passed to DelaunayTest.getTIN. It starts at 1 and grows by one per click.
	 */
	int nstep = 1;

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;

	/**
	 * This is the default constructor
	 */
	public DelaunayFrame()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		this.setSize( 800, 600 );
		this.setContentPane( getJContentPane() );
		this.setTitle( "Delaunay Demo" );
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		// Runs its setup on the first call only. The Map itself serves as the content pane. The
		// triangle layer is built before the circle layer because the circle layer reads the state
		// that getTIN leaves behind.
		if( jContentPane == null ) {
			jContentPane = map;
			ptl = getPointLayer();
			tril = getTriangleLayer();
			circles = getCircleLayer();

			map.add( tril );
			map.add( ptl );
			map.add( circles );

			jContentPane.setLayout( new BorderLayout() );
			jContentPane.addMouseListener( new MouseAdapter()
			{

				public void mouseClicked( MouseEvent e )
				{
					nstep++;

					// The layers are removed and rebuilt rather than updated, because
					// getTriangleLayer runs a whole new triangulation for the current nstep.
					map.remove( tril );
					map.remove( circles );
					map.remove( last );

					tril = getTriangleLayer();
					map.add( tril );

					map.add( ptl );

					circles = getCircleLayer();
					map.add( circles );

					last = getLastLayer();
					map.add( last );

					repaint();

				}
			} );
		}
		return jContentPane;
	}

	private ShapeLayer<GPoint> getPointLayer()
	{
		ShapeLayer<GPoint> l = new ShapeLayer<GPoint>();

		for( int i = 0; i < pta.length; i++ )
			l.add( pta[i] );

		l.setDrawColor( Color.black );
		l.setStroke( new BasicStroke( 2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND ) );
		return l;
	}

	private ShapeLayer<GTriangle> getTriangleLayer()
	{
		ShapeLayer<GTriangle> l = new ShapeLayer<GTriangle>();
		// A new GPointSet is built from pta on every call, so each rebuild starts from the full
		// point array.
		GPointSet pset = new GPointSet( pta );

		tin = DelaunayTest.getTIN( pset, nstep );

		for( int i = 0; i < tin.size(); i++ )
			l.add( tin.get( i ) );

		l.setDrawColor( new Color( 0, 192, 0 ) );
		l.setStroke( new BasicStroke( 0.2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND ) );
		return l;
	}

	private ShapeLayer<Shape> getCircleLayer()
	{
		ShapeLayer<Shape> l = new ShapeLayer<Shape>();
		GTriangle lastT = DelaunayTest.lastT;
		// Adds each non-null neighbour of DelaunayTest.lastT together with its circumcircle shape.
		GTriangle[] next = DelaunayTest.lastT.getNextTriangles();

		for( int i = 0; i < next.length; i++ ) {
			if( next[i] != null ) {
				l.add( next[i].getCircleShape() );
				l.add( next[i] );
			}
		}

		l.setDrawColor( Color.red );
		l.setStroke( new BasicStroke( 0.2f ) );
		return l;
	}

	private ShapeLayer<Shape> getLastLayer()
	{
		// Returns null when no split has been recorded yet.
		if( DelaunayTest.lastT != null && DelaunayTest.lastP != null ) {
			ShapeLayer<Shape> l = new ShapeLayer<Shape>();
			l.add( DelaunayTest.lastT );
			l.add( DelaunayTest.lastP );
			l.setDrawColor( Color.red );
			l.setStroke( new BasicStroke( 1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND ) );
			return l;
		}
		return null;
	}
}
