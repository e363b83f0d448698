package de.cybelix.fbv.bmg.geometry.simple;

import com.vividsolutions.jts.geom.Coordinate;

import java.util.ArrayList;

public class CoordinateM extends Coordinate {
	private static final long serialVersionUID = 1L;
	public double m = Double.NaN;
    Object trace = null;
    
    public CoordinateM(Coordinate c) {
	super(c);
	// Copies m only from another CoordinateM; a plain Coordinate leaves m as NaN.
	if(c instanceof CoordinateM)
    	    this.m = ((CoordinateM) c).m;
    }
    
    public CoordinateM(double x, double y, double z, double m) {
	super(x,y,z);
		this.m = m;
	}

    public CoordinateM(double x, double y, double m) {
	super(x,y);
    	this.m = m;
    }

    public CoordinateM(double x, double y) {
	super(x,y);
    }

    public int getCoordinateDimension() {
	if(Double.isNaN(z))
	    return 2;
	else
	    return 3;
    }
    
    public boolean isMeasured() {
	if(Double.isNaN(m))
	    return false;
	else
	    return true;
    }
    
    public static CoordinateM[] toCoordinateArray(Coordinate [] coords) {
	int n=coords.length;
	CoordinateM [] cms = new CoordinateM[n];
	for(int i=0;i<n;i++)
	    cms[i] = new CoordinateM(coords[i]); 
	return cms;
    }

    public static ArrayList<CoordinateM> toCoordinateList(Coordinate [] coords) {
	int n=coords.length;
	ArrayList<CoordinateM> cms = new ArrayList<CoordinateM>();
	for(int i=0;i<n;i++)
	    cms.add(new CoordinateM(coords[i])); 
	return cms;
    }
    
    public int compareTo(Object o) {
	return compareTo(o, getSortIndex());
    }
    
    /**
     * DEFAULT uses the inherited x-then-y comparison, and any index other than DEFAULT, X, Y or Z
     * compares m; every non-default index needs o to be a CoordinateM or the cast fails.
     */
    public int compareTo(Object o, int sidx) {
	if(sidx==GeoModel.DEFAULT) {
	    Coordinate co = (Coordinate)o;
	    return super.compareTo(co);
	} else {
	    CoordinateM co = (CoordinateM)o;
	    if(sidx==GeoModel.X)
		return compare(x,co.x);
	    else if(sidx==GeoModel.Y)
		return compare(y,co.y);
	    else if(sidx==GeoModel.Z)
		return compare(z,co.z);
	    else
		return compare(m,co.m);
	}
    }
    
    /**
     * If either value is NaN both tests fail and the result is 1.
     */
    private static int compare(double thisv, double v) {
	if(thisv<v)
	    return -1;
	else if(thisv==v)
	    return 0;
	else
	    return 1;
    }

    public static int getSortIndex() {
	return GeoModel.sidx;
    }
    
    public Object getTrace() {
	return trace;
    }

    public void setTrace(Object trace) {
	this.trace = trace;
    }
}
