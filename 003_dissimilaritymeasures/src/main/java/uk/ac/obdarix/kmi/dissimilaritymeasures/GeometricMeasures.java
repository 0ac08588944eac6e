package uk.ac.obdarix.kmi.dissimilaritymeasures;

/**
 * 
 * This class offers a list of dissimilarity measures that can be computed over
 * two vectors.
 * 
 */
public final class GeometricMeasures {

	/**
	 * Multiplies every result in this class except EuclideanToOrigin; at 1 it leaves values
	 * unchanged.
	 */
	private final static double SCALE = 1;

	/**
	 * Canberra distance: the sum of the absolute differences divided by the
	 * sum of the absolute values. Terms that evaluate to NaN (both values 0)
	 * are skipped. Only the common prefix of the two vectors is compared.
	 * 
	 * @param _affections1 first vector
	 * @param _affections2 second vector
	 * @return smallest possible value is 0, result proportional with the
	 * dissimilarity between the objects
	 * @throws Exception
	 */

	public static final float Canberra(float[] _affections1, float[] _affections2) throws Exception {
		double result = 0.0D;
		double offset = 0.0D;
		// Elements past the shorter length are ignored, and an empty vector gives 0.
		int size = _affections1.length <= _affections2.length ? _affections1.length : _affections2.length;
		try {
			for (int i = 0; i < size; i++) {
				// If both values are zero this is 0/0 = NaN, which is skipped below. If only one
				// is zero the term is 1. Example: 3 and 1 give |2/4| = 0.5.
				offset = Math.abs((_affections1[i] - _affections2[i]) / (Math.abs(_affections1[i]) + Math.abs(_affections2[i])));
				if (!Double.isNaN(offset)) {
					result += offset;
				}
			}
		} catch (Exception exp) {
			exp.printStackTrace();
			throw exp;
		}
		return (float) (SCALE * result);
	}

	/**
	 * Squared chord distance. Positions where either value is negative are
	 * skipped. Only the common prefix of the two vectors is compared.
	 * 
	 * @param _affections1 first vector
	 * @param _affections2 second vector
	 * @return dissimilarity
	 * @throws Exception
	 */
	public static final float SquaredChord(float[] _affections1, float[] _affections2) throws Exception {
		double result = 0.0D;
		double sqValue = 0.0D;
		int size = _affections1.length <= _affections2.length ? _affections1.length : _affections2.length;

		for (int i = 0; i < size; i++) {
			// A negative value would make sqrt return NaN. NaN inputs also fail this test, so they
			// are skipped too. Example: 4 and 1 add (2-1)^2 = 1.
			if (_affections1[i] >= 0.0 && _affections2[i] >= 0.0) {
				sqValue = Math.sqrt(_affections1[i]) - Math.sqrt(_affections2[i]);
				result += (sqValue * sqValue);
			}
		}

		return (float) (SCALE * result);
	}

	/**
	 * Euclidean distance over the common prefix of the two vectors.
	 * NaN differences are reported and skipped.
	 * 
	 * @param _affections1 the primary vector
	 * @param _affections2 the secondary vector
	 * @return dissimilarity indicating the euclidean distance
	 */
	public static final float Euclidean(float[] _affections1, float[] _affections2) throws Exception {
		double result = 0.0D;
		double offset = 0.0D;
		double size = 0.0D;

		size = _affections1.length <= _affections2.length ? _affections1.length : _affections2.length;

		for (int i = 0; i < size; i++) {
			offset = _affections1[i] - _affections2[i];
			// A NaN input, or infinity minus infinity, gives NaN here; the position is reported
			// and left out of the sum.
			if (Double.isNaN(offset)) {
				System.out.println("NAAAAAAAAAAAAAAAAAN)");
			} else {
				result += (offset * offset);
			}
		}

		return (float) (SCALE * Math.sqrt(result));
	}

	/**
	 * Compute the euclidean distance between the coordinates specified
	 * by the input vector and the 0,0,0,0,0 . . . . . .0 point in the
	 * dimension N dictated by the vector length N.
	 * 
	 * @param _vector the vector, a point in the affections space
	 * @return the distance to the origin point
	 * @throws Exception any exception that might arise
	 */
	public static final float EuclideanToOrigin(float[] _vector) throws Exception {
		double _result = 0.0D;
		int index = 0;

		for (index = 0; index < _vector.length; index++) {
			_result += (_vector[index] * _vector[index]);
		}

		// Return the distance to the origin point. Example: {3, 4} gives 5.
		return (float) Math.sqrt(_result);
	}

	/**
	 * Sum of the absolute differences over the common
	 * prefix of the two vectors. NaN differences are skipped.
	 * 
	 * @param _firstEntry first entry
	 * @param _secondEntry second entry
	 * @return the taxicab distance
	 */
	public static float Taxicab(float[] _firstEntry, float[] _secondEntry) {
		double _result = 0.;
		double _tmpResult = 0.;
		int size = _firstEntry.length <= _secondEntry.length ? _firstEntry.length : _secondEntry.length;


		for (int i = 0; i < size; i++) {
			_tmpResult = Math.abs((_firstEntry[i] - _secondEntry[i]));
			if (!Double.isNaN(_tmpResult)) {
				_result += _tmpResult;
			}
		}

		// Example: {0,0} and {3,1} give 4.
		return (float) (SCALE * _result);
	}
}
