/*
 * Orders comparisons by ascending similarity; equal similarities compare as 0, so a stable sort
 * keeps their order.
 */
package uk.ac.obdarix.kmi.common.utils;

import java.util.Comparator;

public class OIComparisonComparator implements Comparator<OIComparison> {

	@Override
	public int compare(OIComparison arg0, OIComparison arg1) {
		if (arg0.getSimilarity() < arg1.getSimilarity()) {
			return -1;
		} else if (arg0.getSimilarity() > arg1.getSimilarity()) {
			return 1;
		} else {
			return 0;
		}
	}

}
