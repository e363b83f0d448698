package de.cybelix.fbv.bmg.geometry.simple.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;

import org.junit.Test;

public class GPointArrayTest {

	/**
	 * Split at (5, 5): SW and ON (x = 5) fall south-west, SE south-east, NW and MID north-west, NE
	 * north-east.
	 */
	static final GPoint SW = GeoModel.createPoint(1, 1), SE = GeoModel.createPoint(8, 2), NW = GeoModel.createPoint(2, 9),
			NE = GeoModel.createPoint(7, 8), ON = GeoModel.createPoint(5, 3), MID = GeoModel.createPoint(4.5, 5.5);

	static GPointArray points() {
		return new GPointArray(new GPoint[] { NE, SW, ON, NW, MID, SE });
	}

	@Test
	public void splitXYGivesTheQuadrants() {
		GPointArray[] q = points().splitXY(5, 5);
		// a point on a split line goes to the lower side
		assertEquals(2, q[GPointArray.SW].size());
		// Within a quadrant the input order is kept: SW comes before ON in points().
		assertSame(ON, q[GPointArray.SW].get(1));
		assertEquals(1, q[GPointArray.SE].size());
		assertSame(SE, q[GPointArray.SE].get(0));
		assertEquals(2, q[GPointArray.NW].size());
		assertSame(NE, q[GPointArray.NE].get(0));
		// an empty quadrant is null
		GPointArray[] one = new GPointArray(new GPoint[] { SW }).splitXY(5, 5);
		assertSame(SW, one[0].get(0));
		assertNull(one[1]);
		assertNull(one[2]);
		assertNull(one[3]);
	}

	@Test
	public void nearestPointAndRectangle() {
		GPointArray pa = points();
		// MID is about 0.71 from (4, 6), nearer than any other point.
		assertSame(MID, pa.nearestPoint(4, 6));
		assertSame(ON, pa.nearestPoint(5, 3));
		assertSame(SE, pa.nearestPoint(100, 0));
		assertSame(MID, pa.nearestPoint(pa.getCenter()));

		// The corners may come in any order. This spans x 3..9 and y 0..9, holding NE, ON, MID and
		// SE.
		GPointArray in = pa.selectRectangle(GeoModel.createPoint(9, 9), GeoModel.createPoint(3, 0));
		assertEquals(4, in.size());
		// the border does not count, and no point gives null
		assertEquals(1, pa.selectRectangle(GeoModel.createPoint(5, 3), GeoModel.createPoint(9, 1)).size());
		assertNull(pa.selectRectangle(GeoModel.createPoint(0, 0), GeoModel.createPoint(0.5, 0.5)));
		// by corner and size: the lower left corner's lines do not count either
		assertEquals(4, pa.selectRectangle(3, 0, 6, 9).size());
		// x 8..13 and y 9..14 hold no point.
		assertNull(pa.selectRectangle(8, 9, 5, 5));
	}
}
