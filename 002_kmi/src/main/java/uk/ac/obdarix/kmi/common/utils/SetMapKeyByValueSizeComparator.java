package uk.ac.obdarix.kmi.common.utils;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

/**
 * Orders keys by the size of the set stored for them in a map; missing keys count as 0.
 * 
 * @param <K>
 */
public class SetMapKeyByValueSizeComparator<K, V> implements Comparator<K> {
	
	Map<K, Set<V>> setMap;
	boolean descending = false;

	public SetMapKeyByValueSizeComparator(Map<K, Set<V>> setMap) {
		this.setMap = setMap;
	}

	public SetMapKeyByValueSizeComparator(Map<K, Set<V>> setMap, boolean desc) {
		this(setMap);
		this.descending = desc;
	}

	/**
	 * Difference of set sizes, ascending unless descending was set; e.g. sizes 4 and 1 give 3, or
	 * -3 when descending.
	 */
	public int compare(K o1, K o2) {
		int size0 = 0;
		int size1 = 0;
		if (setMap.containsKey(o1)) {
			size0 = setMap.get(o1).size();
		}
		if (setMap.containsKey(o2)) {
			size1 = setMap.get(o2).size();
		}
		if (!descending) {
			return size0 - size1;
		} else {
			return size1 - size0;
		}
	}
}
