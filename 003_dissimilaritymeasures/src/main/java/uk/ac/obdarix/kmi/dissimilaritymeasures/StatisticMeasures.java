package uk.ac.obdarix.kmi.dissimilaritymeasures;

/**
 * 
 * This class offers a list of dissimilarity measures that can be computed over
 * two vectors.
 * 
 */
public final class StatisticMeasures {

	private final static double SCALE = 1;

	/**
	 * Chi2 over the common prefix of the two vectors; positions whose
	 * mean is not positive are skipped.
	 * 
	 * @param _affections1 first vector
	 * @param _affections2 second vector
	 * @return smallest possible value should be 0 result proportional with the
	 * dissimilarity between the objects
	 */

	public final static float Chi2(float[] _affections1, float[] _affections2) {
		double result = 0.;
		double tmpResult = 0.;
		double tmpRef = 0.;
		double size = 0.;
		
		if (_affections1.length <= _affections2.length) size = _affections1.length; else size = _affections2.length;
		
		for (int i = 0; i < size; i++) {
			tmpRef = (_affections1[i] + _affections2[i]) / 2;
			// Means that are not positive are skipped, avoiding division by zero.
			if (tmpRef > 0.D) {
				tmpResult = (_affections1[i] - tmpRef);
				// Only the first vector's deviation from the mean is used. Example: 1 and 3 have
				// mean 2 and add (1-2)²/2 = 0.5.
				result += Math.abs(((tmpResult) * (tmpResult))/tmpRef);
			}
		}

		return (float) (SCALE * result);
	}

}
