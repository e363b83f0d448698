package de.cybelix.fbv.bmg.geometry.simple2hd.demos;

import de.cybelix.fbv.bmg.geometry.simple.CoordinateM;
import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GTriangle;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;
import de.cybelix.fbv.bmg.geometry.simple.collections.GPointArray;
import de.cybelix.fbv.bmg.geometry.simple.collections.GPointSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Nicht Threading-f\u00E4higer Test eines punktweisen 
 * Delaunay2hD-Algorithmus.
 * <p>F\u00FCr jeden einzuf\u00FCgenden Punkt wird das Dreieck gesucht, 
 * in dem er liegt. Anschlie\u00DFend wird direkt das umliegende Netz 
 * f\u00FCr den Punkt rekonstruiert.
 * <p>Die Anzahl der Schritte kann begrenzt werden, sodass sich auch 
 * unvollst\u00E4ndige TIN-Listen visualisieren lassen.
 * <p><b>Wird ein Punkt doppelt eingegeben oder liegt er au\u00DFerhalb
 * des Netzes, k\u00F6nnen Fehler entstehen!</b>
 */
public class DelaunayTest {

	/* Koordinaten */

	/** West bzw. westlichste Koordinate */
	public static final int minx = 0;
	/** West bzw. westlichste Koordinate */
	public static final int W = minx;
	/** S\u00FCdwestliche Hilfskoordinate */
	public static final int SW = W;

	/** S\u00FCd bzw. s\u00FCdlichste Koordinate */
	public static final int miny = 1;
	/** S\u00FCd bzw. s\u00FCdlichste Koordinate */
	public static final int S = miny;
	/** S\u00FCd\u00F6stliche Hilfskoordinate */
	public static final int SE = S;

	/** Ost bzw. \u00F6stlichste Koordinate */
	public static final int maxx = 2;
	/** Ost bzw. \u00F6stlichste Koordinate */
	public static final int E = maxx;
	/** Nordwestliche Hilfskoordinate */
	public static final int NW = E;

	/** Nord bzw. n\u00F6rdlichste Koordinate */
	public static final int maxy = 3;
	/** Nord bzw. n\u00F6rdlichste Koordinate */
	public static final int N = maxy;
	/** Nord\u00F6stliche Hilfskoordinate */
	public static final int NE = N;

	/** internes letztes Dreieck zur Visualisierung */
	public static GTriangle lastT = null;
	/** internes letzter Punkt zur Visualisierung */
	public static GPoint lastP = null;
	
	/** maximale Anzahl an Einf\u00FCgeschritten */
	public static int nstep = 0;
	/** Anzahl bisher ausgef\u00FChrter Einf\u00FCgeschritte */
	public static int istep = 0;

	/**
	 * Generiert ein TIN aus den gegebenen Punkten.
	 * <ol>
	 * <li> um die Punkte ein vergr\u00F6\u00DFertes Rechteck bilden und mit dem 
	 * Punkt, der dem Mittelpunkt am n\u00E4chsten liegt, vier Startdreiecke 
	 * bilden
	 * <li> die Extrempunkte in das TIN einf\u00FCgen
	 * <li> Zentrum und Extrempunkte aus der Punktmenge entfernen
	 * <li> die \u00FCbrigen Punkte in XY-Quadranten um das Zentrum teilen
	 * und rekursiv einf\u00FCgen
	 * </ol>
	 * Wird die maximale Schrittzahl \u00FCberschritten, wird das bis dahin
	 * aufgebaute TIN zur\u00FCckgegeben.
	 *@param pset Punktliste zur Netzgenerierung
	 *@param nsteps maximale Anzahl an Einf\u00FCgeschritten
	 *@return TIN-Dreiecksliste
	 */
	public static List<GTriangle> getTIN(GPointSet pset, int nsteps) {
		// Step counters are static, so one getTIN run at a time; reset here so a previous run's
		// count does not cut this one short.
		istep = 0;
		nstep = nsteps;
		// TIN
		List<GTriangle> tin = new ArrayList<GTriangle>();
		try {

			// Start-Dreiecks-Netz bilden
			GPointArray pinit = new GPointArray(pset.toArray());
			// The box is enlarged by factor 1.1 so every input point lies strictly inside the four
			// start triangles.
			GPoint[] corner = pinit.getABox(1.1);
			GPoint center = pinit.nearestPoint(pinit.getCenter());
			GTriangle[] tinit = new GTriangle[4];

			// The four start triangles fan around the center point; tinit[NE] is created first and
			// added first, so findTriangle checks it first.
			tinit[NE] = GeoModel.createTriangle(corner[NW], center, corner[NE]);
			tinit[SW] = GeoModel.createTriangle(corner[SW], center, corner[NW]);
			tinit[SE] = GeoModel.createTriangle(corner[SE], center, corner[SW]);
			tinit[NW] = GeoModel.createTriangle(corner[NE], center, corner[SE]);

			// Third neighbour is null because that edge lies on the outer box and has no triangle
			// beyond it.
			tinit[NE].setNextTriangles(tinit[SW], tinit[NW], null);
			tinit[SW].setNextTriangles(tinit[NE], tinit[SE], null);
			tinit[SE].setNextTriangles(tinit[SW], tinit[NW], null);
			tinit[NW].setNextTriangles(tinit[NE], tinit[SE], null);

			// TIN mit Start-Netz initialisieren
			tin.add(tinit[NE]);
			tin.add(tinit[SW]);
			tin.add(tinit[SE]);
			tin.add(tinit[NW]);

			// Extremwerte in das TIN einfügen
			GPoint[] minMaxP = new GPointSet(pinit.getExtremePointsXY()).toArray();	// Extremwerte, jeder nur einmal
			for (int i = 0; i < minMaxP.length; i++) {
				// TIN erweitern
				add(tin, minMaxP[i]);
			}
			// Zentrum entfernen
			pset.remove(center);
			// Extremwerte entfernen
			for (int i = 0; i < minMaxP.length; i++) {
				pset.remove(minMaxP[i]);
			}
			pinit = new GPointArray(pset.toArray());

			// teile die Punkte in XY-Quadranten um den Mittelpunkt
			// und füge sie rekursiv ein
			GPointArray[] pquads = pinit.splitXY(center.x(), center.y());
			pinit = null;

			for (int i = 0; i < pquads.length; i++) {
				// splitXY may leave a quadrant null when it holds no points, hence the check.
				if (pquads[i] != null) insert(tin, pquads[i]);
			}

		} catch (Exception e) {
			// A message starting with "STEP:" is the intended stop from reconstruct once the step
			// limit is passed; the partial TIN is then returned as the result.
			if (e.getMessage() != null && e.getMessage().startsWith("STEP:")) {
				System.out.println(e.getMessage());
			} else {
				e.printStackTrace();
			}
		}

		return tin;

	}

	/**
	 * Externen Quadrantenblock einf\u00FCgen. Die Punkte liegen 
	 * gruppiert nach Quadranten vor und werden immer 
	 * st\u00E4rker unterteilt (Teile und Verteile). Der dem Mittelpunkt
	 * n\u00E4chste Punkt wird direkt eingef\u00FCgt.
	 * @param tin aufzuf\u00FCllende Dreiecksliste
	 * @param parray Punkte des Quadranten
	 * @throws Exception
	 */
	public static void insert(List<GTriangle> tin, GPointArray parray)
			throws Exception {
		// Punktmenge weiter zerteilen?
		if (parray.size() > 4) {
			// Ausgangspunkt
			GPoint center = parray.nearestPoint(parray.getCenter());
			// Inserting the point nearest the middle first keeps later triangles of this quadrant
			// smaller and better shaped.
			add(tin, center);

			// um Verwechselungen zu vermeiden
			GPointSet pset = new GPointSet(parray.toArray());
			// The center must leave the set before splitting, or it would be added a second time
			// in a sub-quadrant.
			pset.remove(center);
			// um Wiederholungen zu vermeiden
			parray = new GPointArray(pset.toArray());
			pset = null;
			// teile die Punkte in XY-Quadranten um das Zentrum
			GPointArray[] pquads = parray.splitXY(center.x(), center.y());
			parray = null;
			// rekursiv anwenden, bis nur noch max. 4 Punkte pro Quadrant
			for (int i = 0; i < pquads.length; i++) {
				if (pquads[i] != null) insert(tin, pquads[i]);
			}
		} else {
			// 4 und weniger Punkte
			for (int i = 0; i < parray.size(); i++) {
				// einzeln einfügen!
				add(tin, parray.get(i));
			}
			parray = null;
		}
	}

	/**
	 * Testvariante von {@link #insert(List, GPointArray)}: Bei mehr als
	 * 4 Punkten wird nur der dem Mittelpunkt n\u00E4chste Punkt eingef\u00FCgt
	 * und die \u00FCbrigen Punkte werden in Quadranten geteilt, ohne diese
	 * weiter einzuf\u00FCgen.
	 * @param tin aufzuf\u00FCllende Dreiecksliste
	 * @param parray Punkte des Quadranten
	 * @throws Exception
	 */
	public static void insertTest(List<GTriangle> tin, GPointArray parray)
			throws Exception {
		// Punktmenge weiter zerteilen?
		if (parray.size() > 4) {
			// Ausgangspunkt
			GPoint center = parray.nearestPoint(parray.getCenter());
			// Only the center point is added; the quadrants returned by splitXY are discarded, so
			// remaining points never reach the TIN.
			add(tin, center);

			// um Verwechselungen zu vermeiden
			GPointSet pset = new GPointSet(parray.toArray());
			pset.remove(center);
			// um Wiederholungen zu vermeiden
			parray = new GPointArray(pset.toArray());
			pset = null;
			// teile die Punkte in XY-Quadranten um das Zentrum
			parray.splitXY(center.x(), center.y());
			parray = null;
		}
	}

	/**
	 * Neuen Punkt einf\u00FCgen. Der Punkt liegt isoliert vor.
	 * @param list aufzuf\u00FCllende Dreiecksliste
	 * @param p neu aufzunehmender Punkt
	 * @throws Exception
	 */
	public static void add(List<GTriangle> list, GPoint p)
			throws Exception {
		// findTriangle returns null for a point outside every triangle, which makes reconstruct
		// fail with a NullPointerException.
		GTriangle tri = findTriangle(list, p);
		reconstruct(list, tri, p);

	}

	/**
	 * Teile das Dreieck, in dem der Punkt liegt, in drei neue Dreiecke
	 * und pr\u00FCfe anschlie\u00DFend die Nachbardreiecke.
	 * @param list	TIN
	 * @param tri	Dreieck in das der Punkt wandert.
	 * @param p		Einzuf\u00FCgender Punkt.
	 * @throws Exception	Punkt ausserhalb des Dreiecks oder maximale
	 * Schrittzahl \u00FCberschritten
	 */
	static synchronized void reconstruct(List<GTriangle> list, GTriangle tri, GPoint p)
			throws Exception {

		// Checked before insertion, so nstep+1 points are placed before the limit stops the run;
		// the exception unwinds the whole recursion.
		if (istep > nstep) {
			throw new Exception("STEP: " + nstep + " Schritte erreicht!");
		}

		boolean nt = true;
		// richtiges Triangle?
		if (tri.contains(p)) {

			// Koordinaten der Innenpunkte
			CoordinateM d = p.getCoordinate();
			CoordinateM a = tri.getPoint(GTriangle.A);
			CoordinateM b = tri.getPoint(GTriangle.B);
			CoordinateM c = tri.getPoint(GTriangle.C);

			// neue Triangles
			GTriangle tABD = new GTriangle(a, b, d);
			GTriangle tBCD = new GTriangle(b, c, d);
			GTriangle tCAD = new GTriangle(c, a, d);

			// tABD
			GTriangle nABD = tri.getNextTriangle(GTriangle.AB);
			nt &= tABD.setNextTriangles(nABD, tBCD, tCAD);
			if (nABD != null){
				nt &= nABD.setNextTriangle(tABD);
			}

			// tBCD
			GTriangle nBCD = tri.getNextTriangle(GTriangle.BC);
			nt &= tBCD.setNextTriangles(nBCD, tCAD, tABD);
			if (nBCD != null){
				nt &= nBCD.setNextTriangle(tBCD);
			}

			// tCAD
			GTriangle nCAD = tri.getNextTriangle(GTriangle.CA);
			nt &= tCAD.setNextTriangles(nCAD, tABD, tBCD);
			if (nCAD != null){
				nt &= nCAD.setNextTriangle(tCAD);
			}

			// altes Dreieck ersetzen
			list.remove(tri);
			// lastT and lastP keep the replaced triangle and the point for visualisation only.
			lastT = tri;
			lastP = p;
			list.add(tABD);
			list.add(tBCD);
			list.add(tCAD);

			// alle nächsten Dreiecke rekursiv
			if (nABD != null) reconstruct(list, nABD, tABD, p);
			if (nBCD != null) reconstruct(list, nBCD, tBCD, p);
			if (nCAD != null) reconstruct(list, nCAD, tCAD, p);
			
			// Counted only after the point and all its flips are done.
			istep++;

		} else {	// falsches Triangle
			throw new Exception(
					"Punkt " + p + " liegt nicht im Dreieck " + tri);
		}
	}

	/**
	 * Liegt der Punkt im Umkreis des Dreiecks, wird die gemeinsame
	 * Kante der beiden Dreiecke getauscht und die Nachbar-Links
	 * angepasst. Die neuen Nachbardreiecke werden rekursiv gepr\u00FCft.
	 * @param list	TIN
	 * @param tri	altes erstes Dreieck
	 * @param nexttri altes zweites Dreieck
	 * @param p	aufzunehmender Punkt
	 * @throws Exception
	 */
	static synchronized void reconstruct(List<GTriangle> list, GTriangle tri, 
			GTriangle nexttri, GPoint p) throws Exception  {

		// liegt der Punkt im Umkreis des Dreiecks?
		if (tri.isInCircle(p.getCoordinate())) {

			// Koordinaten der gemeinsamen Kante und der Gegenpunkte
			List<CoordinateM> side = tri.getCommonPoints(nexttri);
			CoordinateM a = side.get(0);
			CoordinateM b = side.get(1);
			CoordinateM c = tri.getOppositePoint(a,b);
			CoordinateM d = p.getCoordinate();

			// stimmen die Seiten?
			if (!d.equals2D(nexttri.getOppositePoint(a,b))) {
				throw new Exception("points are differing!");
			}

			// neue Triangle
			GTriangle tACD = new GTriangle(a, c, d);
			GTriangle tBDC = new GTriangle(b, d, c);

			// neuen Referenzierungen
			GTriangle nACD1 = tri.getNextTriangle(tri.indexOf(a,c));
			GTriangle nACD2 = nexttri.getNextTriangle(nexttri.indexOf(a,d));
			GTriangle nBDC1 = tri.getNextTriangle(tri.indexOf(b,c));
			GTriangle nBDC2 = nexttri.getNextTriangle(nexttri.indexOf(b,d));

			// neue Nachbarn aufbauen
			tACD.setNextTriangles(tBDC, nACD1, nACD2);
			tBDC.setNextTriangles(tACD, nBDC1, nBDC2);
			if (nACD1 != null) nACD1.setNextTriangle(tACD);
			if (nACD2 != null) nACD2.setNextTriangle(tACD);
			if (nBDC1 != null) nBDC1.setNextTriangle(tBDC);
			if (nBDC2 != null) nBDC2.setNextTriangle(tBDC);

			// altes weg und neues hin
			list.remove(tri);
			list.remove(nexttri);
			list.add(tACD);
			list.add(tBDC);

			// weitere Dreiecke suchen
			if (nACD1 != null && nACD1.indexOf(d) == -1) {reconstruct(list, nACD1, tACD, p);}
			if (nACD2 != null && nACD2.indexOf(d) == -1) {reconstruct(list, nACD2, tACD, p);}
			if (nBDC1 != null && nBDC1.indexOf(d) == -1) {reconstruct(list, nBDC1, tBDC, p);}
			if (nBDC2 != null && nBDC2.indexOf(d) == -1) {reconstruct(list, nBDC2, tBDC, p);}

		}

	}

	/**
	 * Suche ein Dreieck das den gegebenen Punkt enth\u00E4lt.
	 * @param list Dreiecksliste
	 * @param p	zu suchender Punkt
	 * @return	erstes passendes Dreieck oder <tt>null</tt>
	 * @throws Exception 
	 */
	static synchronized GTriangle findTriangle(List<GTriangle> list, GPoint p)
			throws Exception{
		for (int i = 0; i < list.size(); i++) {
			// Linear search; the first matching triangle wins, so a point on a shared edge goes to
			// whichever triangle comes earlier in the list.
			if (list.get(i).contains(p)) {
				return list.get(i);
			}
		}
		return null;
	}

}
