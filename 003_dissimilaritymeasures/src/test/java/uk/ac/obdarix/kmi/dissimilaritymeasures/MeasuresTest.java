/*
 * Checks the dissimilarity measures against values worked out by hand: once on whole vectors, and
 * once on vectors of unequal length that hold zero or negative entries.
 */
package uk.ac.obdarix.kmi.dissimilaritymeasures;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MeasuresTest {

	/**
	 * B is A doubled, so the differences are 1, 2 and 3; Euclidean gives sqrt(1+4+9) and Canberra
	 * gives 1/3 + 2/6 + 3/9 = 1.
	 */
	private static final float[] A = {1f, 2f, 3f}, B = {2f, 4f, 6f};

	@Test
	public void measuresOfTwoVectors() throws Exception {
		assertEquals(Math.sqrt(14), GeometricMeasures.Euclidean(A, B), 1e-5);
		assertEquals(1.0, GeometricMeasures.Canberra(A, B), 1e-5);
		assertEquals(6 * (3 - 2 * Math.sqrt(2)), GeometricMeasures.SquaredChord(A, B), 1e-5);
		assertEquals(6.0, GeometricMeasures.Taxicab(A, B), 1e-5);
		assertEquals(4.0, GeometricMeasures.Taxicab(new float[] {0f, 0f}, new float[] {3f, 1f}), 1e-5);
		assertEquals(6 * (Math.log(2 / 3.0) + 2 * Math.log(4 / 3.0)), InformationTheoreticMeasures.JeffreyDivergence(A, B), 1e-5);
		// The expected 1 is half of 1/3 + 4/6 + 9/9, each squared difference over the sum of its
		// pair.
		assertEquals(1.0, StatisticMeasures.Chi2(A, B), 1e-5);
		assertEquals(5.0, GeometricMeasures.EuclideanToOrigin(new float[] {3f, 4f}), 1e-5);
		assertEquals(Math.sqrt(14), GeometricMeasures.EuclideanToOrigin(A), 1e-5);
	}

	@Test
	public void onlyTheCommonPrefixCountsAndUndefinedTermsAreSkipped() throws Exception {
		// Only the first two positions are compared, so the 9 is ignored, and the 0/0 pair is
		// dropped; that leaves Canberra 2/4 and Euclidean sqrt(4).
		float[] zeroFirst = {0f, 1f}, longer = {0f, 3f, 9f};
		assertEquals(0.5, GeometricMeasures.Canberra(zeroFirst, longer), 1e-6);
		assertEquals(2.0, GeometricMeasures.Euclidean(zeroFirst, longer), 1e-6);
		// The expected 1 is the second pair alone, (sqrt 4 - sqrt 1)^2, so the pair holding -1
		// adds nothing.
		assertEquals(1.0, GeometricMeasures.SquaredChord(new float[] {-1f, 4f}, new float[] {5f, 1f}), 1e-6);
		assertEquals(0.5, StatisticMeasures.Chi2(zeroFirst, longer), 1e-6);
		assertEquals(3 * Math.log(1.5) + Math.log(0.5), InformationTheoreticMeasures.JeffreyDivergence(zeroFirst, longer), 1e-6);
	}
}
