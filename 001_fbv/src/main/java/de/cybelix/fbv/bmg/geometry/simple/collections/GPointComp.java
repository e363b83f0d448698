/*
 * Comparator that orders GPoints by passing a stored sort index to GPoint.compareTo; the
 * no-argument constructor keeps GeoModel.DEFAULT as that index.
 */
package de.cybelix.fbv.bmg.geometry.simple.collections;

import de.cybelix.fbv.bmg.geometry.simple.GPoint;
import de.cybelix.fbv.bmg.geometry.simple.GeoModel;

import java.util.Comparator;

class GPointComp implements Comparator<GPoint> {

	int sidx = GeoModel.DEFAULT;

	public GPointComp() {
	}

	public GPointComp(int sidx) {
		this.sidx = sidx;
	}

	@Override
	public int compare(GPoint o1, GPoint o2) {
		return o1.compareTo(o2, sidx);
	}
}
