/*
 * Builds a table of named symbol outlines drawn around the origin at roughly unit size, and hands
 * them out by name. The table is created on the first call to containsKey, get or keySet, so each
 * of these public methods fills it when it is still null. Later calls reuse the same shape
 * objects, so a caller that alters a returned Path2D alters what every later lookup returns.
 */
package de.cybelix.fbv.bmg.tools.printer;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Set;

/**
 * Supports Java2D Shapes created at the unit coordinates [-0.5, 0.5][-0.5, 0.5] at origin and can be scaled.
 */

public class SymbolTypes {

    /**
     * Stays null until the first lookup; keys are the symbol names as strings and values are Shape
     * objects.
     */
    static  HashMap map = null;

    private static void initialize() {
        map = new HashMap();
        
        double r = .5;
        double rx = .25;

        // dot -------------------------------------------------------
        
        Path2D pDot = new Path2D.Double();
        // A zero-length segment at the origin, so the dot has no area and anything visible comes
        // from stroking it.
        pDot.moveTo(0.0, 0.0);
        pDot.lineTo(0.0, 0.0);
        map.put("Dot", pDot);
        
        
        // line -------------------------------------------------------
        
        Line2D lLin = new Line2D.Double( -.5, 0.0, .5, 0.0 );
        map.put("Line", lLin);

        
        // triangle -------------------------------------------------------
        Path2D pTri = new Path2D.Double();
        // The radius is 0.5 / cos(30°) = 0.57735, so the lower corners at 210° and 330° land at
        // (-0.5, -0.2887) and (0.5, -0.2887): the base spans exactly the unit width, while the
        // apex at (0, 0.577) reaches above 0.5.
        r = .5 * Math.sqrt( 1 + Math.tan( Math.PI/6 ) * Math.tan( Math.PI/6 ) );//0.57735;

        pTri.moveTo( 0.0, r );
        pTri.lineTo( r * Math.cos( Math.PI * 7. / 6. ), r * Math.sin( Math.PI * 7./6. ) );
        pTri.lineTo( r * Math.cos( Math.PI * 11. / 6. ), r * Math.sin( Math.PI * 11./6. ) );
        pTri.closePath();

        map.put("Triangle", pTri);
        
        
        // rectangle -------------------------------------------------------
        Rectangle2D rRect = new Rectangle2D.Double( -.5, -.5, 1.0, 1.0 );
        map.put("Rectangle", rRect);
        
        
        // pentagon -------------------------------------------------------
        Path2D pPen = new Path2D.Double();
        r = .5;
        pPen.moveTo( 0.0, r );
        // Vertices start at the top (90°) and step by 360/n degrees; the integer arithmetic
        // i*360/5 is exact here (72, 60 and 45 for the three polygons). For example, i = 1 gives
        // 162°, the point (-0.4755, 0.1545).
        for(int i = 1; i < 5; i++) {
            double w = ( 90 + i*360/5 ) * (Math.PI / 180);
            pPen.lineTo( r * Math.cos( w ), r * Math.sin( w ) );
        }
        pPen.closePath();

        map.put("Pentagon", pPen);
        
        
        // hexagon -------------------------------------------------------
        Path2D pHex = new Path2D.Double();
        r = .5;
        pHex.moveTo( 0.0, r );
        for(int i = 1; i < 6; i++) {
            double w = ( 90 + i*360/6 ) * (Math.PI / 180);
            pHex.lineTo( r * Math.cos( w ), r * Math.sin( w ) );
        }
        pHex.closePath();

        map.put("Hexagon", pHex);
        
        
        // octogon -------------------------------------------------------
        Path2D pOct = new Path2D.Double();
        r = .5;
        pOct.moveTo( 0.0, r );
        for(int i = 1; i < 8; i++) {
            double w = ( 90 + i*360/8 ) * (Math.PI / 180);
            pOct.lineTo( r * Math.cos( w ), r * Math.sin( w ) );
        }
        pOct.closePath();

        map.put("Octogon", pOct);
        
        
        // quarter arc -------------------------------------------------------
        Arc2D aQuar = new Arc2D.Double( -.5, -.5, 1.0, 1.0, 0.0, -90.0, Arc2D.OPEN );
        // Arcs start on the positive x axis with a negative extent, so they run opposite to
        // Arc2D's positive angle direction; OPEN keeps only the curve without closing chords.
        map.put("QuarterArc", aQuar);
        
        
        // half arc -------------------------------------------------------
        Arc2D aHalf = new Arc2D.Double( -.5, -.5, 1.0, 1.0, 0.0, -180.0, Arc2D.OPEN );
        map.put("HalfArc", aHalf);
        
        
        // three quarter arc -------------------------------------------------------
        Arc2D a3Quar = new Arc2D.Double( -.5, -.5, 1.0, 1.0, 0.0, -270.0, Arc2D.OPEN );
        map.put("ThreeQuarterArc", a3Quar);
        
        
        // circle -------------------------------------------------------
        Ellipse2D eCir = new Ellipse2D.Double( -.5, -.5, 1.0, 1.0 );
        map.put("Circle", eCir);
        
        
        // quarter pie -------------------------------------------------------
        Arc2D aQuaP = new Arc2D.Double( -.5, -.5, 1.0, 1.0, 0.0, -90.0, Arc2D.PIE );
        // PIE closes the same arcs with two lines to the centre, giving a fillable sector.
        map.put("QuarterPie", aQuaP);
        
        
        // half pie -------------------------------------------------------
        Arc2D aHalP = new Arc2D.Double( -.5, -.5, 1.0, 1.0, 0.0, -180.0, Arc2D.PIE );
        map.put("HalfPie", aHalP);
        
        
        // three quarter pie -------------------------------------------------------
        Arc2D a3QuaP = new Arc2D.Double( -.5, -.5, 1.0, 1.0, 0.0, -270.0, Arc2D.PIE );
        map.put("ThreeQuarterPie", a3QuaP);
        
        
        // cross -------------------------------------------------------
        Path2D pCross = new Path2D.Double();
        r = .5;
        double w, x, y;
        for( int i = 0; i < 2; i++) {
            // Each pass adds one line through the origin from the point at angle w to its mirror
            // point, appended unconnected. With step 180/2 = 90° the lines start at 90° and 180°,
            // giving a vertical and a horizontal bar.
            w = ( 90 + i*180/2 ) * (Math.PI / 180);
            x = r * Math.cos( w );
            y = r * Math.sin( w );
            Line2D l = new Line2D.Double( x, y, -x, -y );
            pCross.append( l, false );
        }

        map.put("Cross", pCross);


        // hexastar -------------------------------------------------------
        Path2D p6Star = new Path2D.Double();
        r = .5;
        // Steps of 60° (90°, 150°, 210°) give three crossing lines, that is six spokes; the
        // octstar below uses 45° steps for four lines.
        for( int i = 0; i < 3; i++) {
            w = ( 90 + i*180/3 ) * (Math.PI / 180);
            x = r * Math.cos( w );
            y = r * Math.sin( w );
            Line2D l = new Line2D.Double( x, y, -x, -y );
            p6Star.append( l, false );
        }
        map.put("HexStar", p6Star);


        // octstar
        Path2D p8Star = new Path2D.Double();
        r = .5;
        for( int i = 0; i < 4; i++) {
            w = ( 90 + i*180/4 ) * (Math.PI / 180);
            x = r * Math.cos( w );
            y = r * Math.sin( w );
            Line2D l = new Line2D.Double( x, y, -x, -y );
            p8Star.append( l, false );
        }
        map.put("OctStar", p8Star);


        //  simple arrow
        Path2D psarrow = new Path2D.Double();
        // Arrows point up with the tip at the origin and the tail corners at (±0.225, -0.9), so
        // they reach below the unit square instead of being centred on the origin.
        r = .45;
        rx = r /2.;

        // Two separate open strokes, with no base, so this arrow has no enclosed area.
        Line2D ll = new Line2D.Double( -rx, -2.*r, 0., 0. );
        Line2D lr = new Line2D.Double( 0., 0., rx, -2.*r );
        psarrow.append( ll, false );
        psarrow.append( lr, false );

        map.put("SimpleArrow", psarrow);

        //  half arrow
        Path2D pharrow = new Path2D.Double();
        r = .45;
        rx = r /2.;

        pharrow.moveTo( -rx, -2.*r );
        pharrow.lineTo( 0., 0. );
        pharrow.lineTo( rx, -2.*r );
        // The extra point (0, -0.45) notches the base, giving a barbed head whose closed outline
        // can still be filled.
        pharrow.lineTo( 0, -r );
        pharrow.lineTo( -rx, -2.*r );
        pharrow.closePath();

        map.put("HalfArrow", pharrow);
        
        
        //  filled arrow
        Path2D pfarrow = new Path2D.Double();
        r = .45;
        rx = r /2.;

        pfarrow.moveTo( -rx, -2.*r );
        pfarrow.lineTo( 0., 0. );
        pfarrow.lineTo( rx, -2.*r );
        // Closing straight back across the base makes a plain filled triangle.
        pfarrow.lineTo( -rx, -2.*r );
        pfarrow.closePath();

        map.put("FilledArrow", pfarrow);
    }

    public static boolean containsKey(String key) {
        // Lazy creation of the table on first use.
        if( map == null)
            initialize();
        return map.containsKey(key);
    }


    /**
     * Return a symbol for a given symbol name.
     *
     * The symbol is available for the given names.
     * To retrieve the set of available keys use the method <code>keySet()</code>.
     *
     * @param key identifier for the symbol
     * @return Shape of the symbol int the unit coordinates [-0.5, 0.5][-0.5, 0.5]
     */
    public static Shape get(String key) {
        if( map == null)
            initialize();
        // A name not in the table yields null, because HashMap.get returns null for missing keys.
        return (Shape) map.get(key);
    }
    
    public static Set keySet() {
        if( map == null)
            initialize();
        // The returned set is the map's own key view, in no defined order.
        return map.keySet();
    }
}
