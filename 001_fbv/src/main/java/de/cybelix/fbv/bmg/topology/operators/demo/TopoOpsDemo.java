/*
 * Builds six points and five segments, then prints a tab-separated table that compares the first
 * segment with every segment, itself included, under five topological tests. The header row opens
 * with the reference segment's own text, so each following row reads as that segment set against
 * the row's segment.
 */
package de.cybelix.fbv.bmg.topology.operators.demo;

import de.cybelix.fbv.bmg.geometry.simple.GLine;
import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;

public class TopoOpsDemo {
	public static void main(String[] args) {
		GPoint p0 = GeoModel.createPoint(100.0, 100.0);
		GPoint p5 = GeoModel.createPoint(200.0, 200.0);

		GPoint p1 = GeoModel.createPoint(150.0, 160.0);
		GPoint p4 = GeoModel.createPoint(100.0, 200.0);
		GPoint p2 = GeoModel.createPoint(150.0, 150.0);
		GPoint p3 = GeoModel.createPoint(200.0, 100.0);

		GLine[] lines = new GLine[5];
		lines[0] = GeoModel.createLine(p0, p5);
		lines[1] = GeoModel.createLine(p1, p4);
		lines[2] = GeoModel.createLine(p4, p3);
		lines[3] = GeoModel.createLine(p4, p2);
		lines[4] = GeoModel.createLine(p4, p5);

		// DE-9IM pattern: interiors and interior/boundary do not meet, boundaries meet in a point
		String connects = "FF*F0****";

		System.out.println(lines[0].asText() + "\t" + "EQUALS" + "\t"
				+ "DISJ."
				+ "\t"  
				+ "CROSSES"
				+ "\t"
				+ "TOUCHES" + "\t" + "CONNECTS");

		// Row 0 compares the segment with itself and serves as a baseline; the last column runs
		// the connects pattern through relate instead of a named predicate.
		for (int i = 0; i < lines.length; i++) {
			System.out.println(lines[i].asText() + "\t"
					+ lines[0].equals(lines[i]) + "\t"
					+ lines[0].disjoint(lines[i]) + "\t"
					+ lines[0].crosses(lines[i]) + "\t"
					+ lines[0].touches(lines[i]) + "\t"
					+ lines[0].relate(lines[i], connects));
		}
	}
}
