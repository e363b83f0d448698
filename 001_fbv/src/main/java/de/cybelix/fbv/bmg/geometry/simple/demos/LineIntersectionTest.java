/*
 * Console demo that intersects several lines with the fixed horizontal segment l0 from (100,100)
 * to (200,100) and prints each line and result. The cases are a perpendicular line, a diagonal
 * sharing the start point, a sub-segment, an identical segment and partial overlaps. Endpoint
 * predicates against l0 are also printed; nothing is asserted.
 */
package de.cybelix.fbv.bmg.geometry.simple.demos;

import de.cybelix.fbv.bmg.geometry.simple.CoordinateM;
import de.cybelix.fbv.bmg.geometry.simple.GLine;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;

public class LineIntersectionTest {
	public static void main(String[] args) {
		GLine l0 = GeoModel.createLine(new CoordinateM(100, 100), new CoordinateM(200, 100));
		System.out.println(l0);

		// l1 is vertical at x=200, so it meets l0 only at l0's end point (200,100).
		GLine l1 = GeoModel.createLine(new CoordinateM(200, 0), new CoordinateM(200, 200));
		System.out.println(l1);

		System.out.println("Schnitt: " + l0.intersection(l1));
		System.out.println("Schnitt: " + l0.intersection(l1).geometryType());

		GLine l2 = GeoModel.createLine(new CoordinateM(100, 100), new CoordinateM(200, 200));
		System.out.println(l2);
		System.out.println("Schnitt: " + l0.intersection(l2));

		// l3 lies on l0 from x=100 to x=130, a collinear sub-segment sharing l0's start point.
		GLine l3 = GeoModel.createLine(new CoordinateM(100, 100), new CoordinateM(130, 100));
		System.out.println(l3);
		System.out.println("Schnitt: " + l0.intersection(l3));

		// l4 has exactly the same coordinates as l0.
		GLine l4 = GeoModel.createLine(new CoordinateM(100, 100), new CoordinateM(200, 100));
		System.out.println(l4);
		System.out.println("Schnitt: " + l0.intersection(l4));

		System.out.println("Schnitt: " + l0.intersection(l4).geometryType());

		System.out.println("Lage: " + l4.startPoint().within(l0));
		System.out.println("Lage: " + l4.startPoint().touches(l0));

		GLine l5 = GeoModel.createLine(new CoordinateM(120, 100), new CoordinateM(170, 100));
		System.out.println(l5);
		System.out.println("Schnitt: " + l0.intersection(l5));

		// l6 overlaps l0 only between x=120 and x=200 and extends past l0's end to x=270.
		GLine l6 = GeoModel.createLine(new CoordinateM(120, 100), new CoordinateM(270, 100));
		System.out.println(l6);
		System.out.println("Schnitt: " + l0.intersection(l6));

		System.out.println("Lage: " + l6.startPoint().within(l0));
		System.out.println("Lage: " + l6.endPoint().within(l0));

	}

}
