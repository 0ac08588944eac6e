/*
 * Orders keys by the weight a map gives them, ascending unless built with desc true. Keys absent
 * from the map weigh 0.
 */
package uk.ac.obdarix.kmi.common.utils;

import java.util.Comparator;
import java.util.Map;

public class WeightMapKeyByValueComparator<K> implements Comparator<K> {
	
	Map<K, Double> weightMap;
	boolean descending = false;

	public WeightMapKeyByValueComparator(Map<K, Double> weightMap) {
		this.weightMap = weightMap;
	}
	
	public WeightMapKeyByValueComparator(Map<K, Double> weightMap, boolean desc) {
		this(weightMap);
		descending = desc;
	}

	@Override
	public int compare(K arg0, K arg1) {
		double weight0 = 0, weight1 = 0;
		
		if (weightMap.containsKey(arg0))
			weight0 = weightMap.get(arg0);
		
		if (weightMap.containsKey(arg1))
			weight1 = weightMap.get(arg1);
			
		
		// Descending swaps the roles of the two weights rather than negating a result, so equal
		// weights still return 0. Weights are read at each call, so changing the map during a sort
		// changes the order.
		if (descending) {
			if (weight1 > weight0) return 1;
			else if (weight1 < weight0) return -1;
			else return 0;
		} else {
			if (weight0 > weight1) return 1;
			else if (weight0 < weight1) return -1;
			else return 0;
		}
	}
}
