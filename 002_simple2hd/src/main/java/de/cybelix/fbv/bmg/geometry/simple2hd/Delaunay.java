/*
 * Builds a triangulated irregular network from a point set by inserting the points one at a time.
 * getTIN starts from four triangles that span a box around the points and are fanned around the
 * input point nearest the centre. It then adds the extreme points and splits the remaining points
 * into parts around that centre, and insert refines each part recursively. Each add finds the
 * triangle that holds the new point and splits it into three. The four-argument reconstruct then
 * flips edges whose neighbouring triangle has the new point inside its circumcircle. The triangle
 * list and the neighbour links are shared, mutable state.
 */
package de.cybelix.fbv.bmg.geometry.simple2hd;

import de.cybelix.fbv.bmg.geometry.simple.CoordinateM;
import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GTriangle;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;
import de.cybelix.fbv.bmg.geometry.simple.collections.GPointArray;
import de.cybelix.fbv.bmg.geometry.simple.collections.GPointSet;

import java.util.ArrayList;
import java.util.List;

/**
 * generates a Delaunay triangulation
 * 
 */
public class Delaunay
{
	/**
	 * Each constant doubles as a bounding-box index and a compass direction, so several names share
	 * one value.
	 */
	public final static int minx = 0, W = 0, SW = 0;
	public final static int miny = 1, S = 1, SE = 1;
	public final static int maxx = 2, E = 2, NW = 2;
	public final static int maxy = 3, N = 3, NE = 3;

	/**
	 * Each three-way split sets these to the removed triangle and the inserted point. They are
	 * static and this class never resets them, so their values carry over between calls.
	 */
	public static GTriangle lastT = null;
	public static GPoint lastP = null;

	/**
	 * Returns the triangle list. If any step throws, including when a point lies in no triangle,
	 * it prints the stack trace and returns null. The centre and the extreme points are removed
	 * from the caller's pset, so the call changes that set.
	 */
	public synchronized static List<GTriangle> getTIN( GPointSet pset )
	{
		java.util.List<GTriangle> tin = new ArrayList<GTriangle>();
		try {
			GPointArray pinit = new GPointArray( pset.toArray() );
			// The corner array is indexed with the compass constants SW, SE, NW and NE.
			GPoint[] corner = pinit.getABox( 1.1 );

			// This point becomes the shared apex of the first four triangles, so it is never
			// inserted through add.
			GPoint center = pinit.nearestPoint( pinit.getCenter() );

			// initial quads
			GTriangle[] tinit = new GTriangle[4]; // SW,SE,NW,NE
			// All four triangles share the centre point as their second vertex, so slot CA of each
			// is the edge between two corners.
			tinit[NE] = GeoModel.createTriangle( corner[NW], center, corner[NE] );
			tinit[SW] = GeoModel.createTriangle( corner[SW], center, corner[NW] );
			tinit[SE] = GeoModel.createTriangle( corner[SE], center, corner[SW] );
			tinit[NW] = GeoModel.createTriangle( corner[NE], center, corner[SE] );

			// Each triangle links to its two fan neighbours across the edges that meet at the
			// centre. The outer corner-to-corner edge gets null, which later code checks before it
			// follows a link.
			tinit[NE].setNextTriangles( tinit[SW], tinit[NW], null );
			tinit[SW].setNextTriangles( tinit[NE], tinit[SE], null );
			tinit[SE].setNextTriangles( tinit[SW], tinit[NW], null );
			tinit[NW].setNextTriangles( tinit[NE], tinit[SE], null );

			tin.add( tinit[NE] );
			tin.add( tinit[SW] );
			tin.add( tinit[SE] );
			tin.add( tinit[NW] );

			// Einfuegen minx,miny,maxx,maxy
			GPoint[] minMaxP = new GPointSet( pinit.getExtremePointsXY() ).toArray();

			// The points from getExtremePointsXY are inserted right after the initial fan, before
			// any quadrant split.
			for( int i = 0; i < minMaxP.length; i++ )
				add( tin, minMaxP[i] );

			// Points already in the mesh are taken out before the split, so they are not inserted
			// a second time.
			pset.remove( center );
			for( int i = 0; i < minMaxP.length; i++ )
				pset.remove( minMaxP[i] );

			// create quads
			pinit = new GPointArray( pset.toArray() );
			// The remaining points are partitioned around the centre coordinates, and null entries
			// are skipped below.
			GPointArray[] pquads = pinit.splitXY( center.x(), center.y() );

			pinit = null;

			for( int i = 0; i < pquads.length; i++ )
				if( pquads[i] != null )
					Delaunay.insert( tin, pquads[i] );

			return tin;

		} catch( Exception e ) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Refines by quadrants. A group of more than four points adds its own near-centre point,
	 * splits the rest around it and recurses; a group of four or fewer is added directly. For
	 * example, with 9 points one is added and the other 8 are split into parts, each handled the
	 * same way.
	 */
	public synchronized static void insert( List<GTriangle> tin, GPointArray parray ) throws Exception
	{
		if( parray.size() > 4 ) {

			GPoint center = parray.nearestPoint( parray.getCenter() );
			add( tin, center );

			GPointSet pset = new GPointSet( parray.toArray() );
			pset.remove( center );

			parray = new GPointArray( pset.toArray() );
			pset = null;

			GPointArray[] pquads = parray.splitXY( center.x(), center.y() );

			parray = null;

			for( int i = 0; i < pquads.length; i++ ) {

				if( pquads[i] != null )
					Delaunay.insert( tin, pquads[i] );
			}
		}
		else {
			for( int i = 0; i < parray.size(); i++ )
				Delaunay.add( tin, parray.get( i ) );
			parray = null;
		}
	}

	/**
	 * Finds the triangle that holds p and splits it. p must already lie inside the current mesh.
	 */
	public synchronized static void add( List<GTriangle> tin, GPoint p ) throws Exception
	{
		GTriangle tri = Delaunay.findTriangle( tin, p );
		Delaunay.reconstruct( tin, tri, p );
	}

	/**
	 * Replaces tri with three triangles that take p as their third vertex. It wires them to each
	 * other and to tri's outside neighbours, then tests each outside neighbour for an edge flip.
	 * Throws if tri does not contain p.
	 */
	synchronized static void reconstruct( List<GTriangle> list, GTriangle tri, GPoint p ) throws Exception
	{
		if( tri.contains( p ) ) {

			CoordinateM d = p.getCoordinate();
			CoordinateM a = tri.getPoint( GTriangle.A );
			CoordinateM b = tri.getPoint( GTriangle.B );
			CoordinateM c = tri.getPoint( GTriangle.C );

			GTriangle tABD = new GTriangle( a, b, d );
			GTriangle tBCD = new GTriangle( b, c, d );
			GTriangle tCAD = new GTriangle( c, a, d );

			// The neighbour in slot AB lies across edge a-b, BC across b-c and CA across c-a,
			// matching the vertex opposite each edge.
			GTriangle nABD = tri.getNextTriangle( GTriangle.AB );
			// The first slot of each new triangle holds the outside neighbour across the edge it
			// takes from tri. The other two slots hold its sibling triangles.
			tABD.setNextTriangles( nABD, tBCD, tCAD );
			if( nABD != null )
				nABD.setNextTriangle( tABD );

			GTriangle nBCD = tri.getNextTriangle( GTriangle.BC );
			tBCD.setNextTriangles( nBCD, tCAD, tABD );
			if( nBCD != null )
				nBCD.setNextTriangle( tBCD );

			GTriangle nCAD = tri.getNextTriangle( GTriangle.CA );
			tCAD.setNextTriangles( nCAD, tABD, tBCD );
			if( nCAD != null )
				nCAD.setNextTriangle( tCAD );

			// tri leaves the list before its replacements are added, so later lookups can no
			// longer return it.
			list.remove( tri );
			lastT = tri;
			lastP = p;

			list.add( tABD );
			list.add( tBCD );
			list.add( tCAD );

			// Flip checks start only at edges that have a neighbour, because the outer box edges
			// have none.
			if( nABD != null )
				reconstruct( list, nABD, tABD, p );
			if( nBCD != null )
				reconstruct( list, nBCD, tBCD, p );
			if( nCAD != null )
				reconstruct( list, nCAD, tCAD, p );
		}
		else {
			throw new Exception( "Punkt " + p + " liegt nicht im Dreieck " + tri );
		}
	}

	/**
	 * Edge flip. If p lies in tri's circumcircle, the edge a-b that tri shares with nexttri is
	 * replaced by c-d, where c is tri's far vertex and d is p, which gives the triangles a-c-d and
	 * b-d-c. Otherwise nothing changes and this branch of the recursion stops.
	 */
	synchronized static void reconstruct( java.util.List<GTriangle> list, GTriangle tri, GTriangle nexttri, GPoint p ) throws Exception
	{
		if( tri.isInCircle( p.getCoordinate() ) ) {

			List<CoordinateM> side = tri.getCommonPoints( nexttri );
			CoordinateM a = side.get( 0 );
			CoordinateM b = side.get( 1 );
			CoordinateM c = tri.getOppositePoint( a, b );
			CoordinateM d = p.getCoordinate();

			// The vertex of nexttri that lies opposite a-b must be p, or this call throws.
			if( !d.equals2D( nexttri.getOppositePoint( a, b ) ) )
				throw new Exception( "points are differing!" );

			GTriangle tACD = new GTriangle( a, c, d );
			GTriangle tBDC = new GTriangle( b, d, c );

			// The four outer neighbours of the quadrilateral a-c-b-d are read before any link is
			// rewritten.
			GTriangle nACD1 = tri.getNextTriangle( tri.indexOf( a, c ) );
			GTriangle nACD2 = nexttri.getNextTriangle( nexttri.indexOf( a, d ) );
			GTriangle nBDC1 = tri.getNextTriangle( tri.indexOf( b, c ) );
			GTriangle nBDC2 = nexttri.getNextTriangle( nexttri.indexOf( b, d ) );

			tACD.setNextTriangles( tBDC, nACD1, nACD2 );
			tBDC.setNextTriangles( tACD, nBDC1, nBDC2 );

			if( nACD1 != null )
				nACD1.setNextTriangle( tACD );
			if( nACD2 != null )
				nACD2.setNextTriangle( tACD );

			if( nBDC1 != null )
				nBDC1.setNextTriangle( tBDC );
			if( nBDC2 != null )
				nBDC2.setNextTriangle( tBDC );

			list.remove( tri );
			list.remove( nexttri );

			list.add( tACD );
			list.add( tBDC );

			// Only neighbours that do not have d as a vertex are tested. The flips then spread
			// outward until a circumcircle test fails.
			if( nACD1 != null && nACD1.indexOf( d ) == -1 )
				reconstruct( list, nACD1, tACD, p );

			if( nACD2 != null && nACD2.indexOf( d ) == -1 )
				reconstruct( list, nACD2, tACD, p );

			if( nBDC1 != null && nBDC1.indexOf( d ) == -1 )
				reconstruct( list, nBDC1, tBDC, p );

			if( nBDC2 != null && nBDC2.indexOf( d ) == -1 )
				reconstruct( list, nBDC2, tBDC, p );
		}
	}

	/**
	 * Scans the whole list, so each lookup takes time in proportion to the number of triangles.
	 * The first match in list order wins, and null is returned when no triangle contains p.
	 */
	synchronized static GTriangle findTriangle( java.util.List<GTriangle> list, GPoint p ) throws Exception
	{
		for( int i = 0; i < list.size(); i++ )
			if( list.get( i ).contains( p ) )
				return list.get( i );
		return null;
	}
}
