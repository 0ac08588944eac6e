package uk.ac.obdarix.kmi.dissimilaritymeasures;

/**
 * 
 * This class offers a list of dissimilarity measures that can be computed over
 * two vectors.
 * 
 */
public final class InformationTheoreticMeasures {

	private final static double SCALE = 1;


	/**
	 * Jeffrey Divergence. Skips positions whose mean is not positive and
	 * terms whose ratio is not positive, and does not assume that the
	 * objects share the same length; only the common prefix is compared.
	 *  
	 * <b>Best used to compare histograms</b>
	 * 
	 * <p>
	 * A measure that originates from Information Theory.
	 * 
	 * @param _affections1 first vector
	 * @param _affections2 second vector
	 * @return smallest possible value should be 0, result proportional with the dissimilarity
	 * between the objects
	 */

	public final static float JeffreyDivergence(float[] _affections1, float[] _affections2) {
		double result = 0D;
		double avg = 0.D;
		double divA = 0.D;
		double divB = 0.D;
		// Find the least length
		double size=0;
		if (_affections1.length <= _affections2.length) size = _affections1.length; else size=_affections2.length;
		
		for (int i = 0; i < size; i++) {
			avg = (_affections1[i] + _affections2[i]) / 2;
			// Skipping means that are not positive avoids division by zero.
			if (avg > 0.D) {
				divA = (_affections1[i] / avg);
				divB = (_affections2[i] / avg);
				// A zero ratio would give log 0, so such terms are left out and a zero entry adds
				// nothing. Example: 1 and 3 have mean 2, and the sum is 1·ln 0.5 + 3·ln 1.5 ≈
				// 0.52.
				if (divA > 0.D) {
					result += _affections1[i] * Math.log(divA);
				}

				if (divB > 0.D) {
					result += _affections2[i] * Math.log(divB);
				}
			}
		}

		return (float) (SCALE * Math.abs(result));
	}

}
