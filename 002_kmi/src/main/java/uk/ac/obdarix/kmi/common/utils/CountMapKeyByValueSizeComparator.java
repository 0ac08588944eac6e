package uk.ac.obdarix.kmi.common.utils;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders keys by the count stored for them in a map; missing keys count as 0.
 *
 * @param <K>
 */
public class CountMapKeyByValueSizeComparator<K> implements Comparator<K> {
	
	Map<K, Integer> countMap;
	boolean descending = false;

	public CountMapKeyByValueSizeComparator(Map<K, Integer> countMap) {
		this.countMap = countMap;
	}

	public CountMapKeyByValueSizeComparator(Map<K, Integer> countMap, boolean desc) {
		this(countMap);
		this.descending = desc;
	}

	/**
	 * Returns the difference of the two counts, ascending unless descending was set; e.g. counts 3
	 * and 5 give -2, or 2 when descending.
	 */
	public int compare(K o1, K o2) {
		int count0 = 0;
		int count1 = 0;
		if (countMap.containsKey(o1)) {
			count0 = countMap.get(o1).intValue();
		}
		if (countMap.containsKey(o2)) {
			count1 = countMap.get(o2).intValue();
		}
		if (descending) {
			return count1 - count0;
		} else {
			return count0 - count1;
		}
	}
}
