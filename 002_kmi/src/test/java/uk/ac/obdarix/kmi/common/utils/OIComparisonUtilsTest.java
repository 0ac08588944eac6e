/*
 * Tests OIComparisonUtils: saving comparisons under a run id and loading them back, then merging,
 * sorting and filtering lists. The helper comp builds each URI from its label under one namespace.
 * Two comparisons with the same labels therefore share candidate and target URIs.
 */
package uk.ac.obdarix.kmi.common.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OIComparisonUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static OIComparison comp(String candidate, String target, double similarity) {
		OIComparison comp = new OIComparison();
		comp.setCandidateURI("http://ex.org/" + candidate);
		comp.setTargetURI("http://ex.org/" + target);
		comp.setCandidateLabel(candidate);
		comp.setTargetLabel(target);
		comp.setSimilarity(similarity);
		return comp;
	}

	@Test
	public void saveThenLoadKeepsTheMostSimilarOfDuplicatePairs() throws Exception {
		// The target label holds a non-ASCII letter and the XML-special characters <, & and ", so
		// reading it back unchanged checks escaping in the saved file.
		OIComparison special = comp("a", "Z\u00fcrich <&> \"x\"", 0.5);
		special.setConfidence(0.7);
		special.setCorrect(true);
		// Of the four, (a,b,0.4), (b,a,0.9) and (a,b,0.6) must collapse into the single 0.9
		// comparison, so a pair and its reverse count as duplicates and the highest similarity
		// wins.
		List<OIComparison> comps = Arrays.asList(comp("a", "b", 0.4), special, comp("b", "a", 0.9), comp("a", "b", 0.6));
		File file = tmp.newFile("comparisons.xml");
		OIComparisonUtils.saveListToFile(file.getPath(), comps, "run1");

		// The comparisons are grouped by run id; only "run1" was saved, so it is the only key.
		Map<String, List<OIComparison>> byId = OIComparisonUtils.loadComparisonsFromFile(file);
		assertEquals(Collections.singleton("run1"), byId.keySet());
		List<OIComparison> loaded = OIComparisonUtils.loadComparisonsFromFileAsList(file);
		assertEquals(2, loaded.size());
		OIComparison first = loaded.get(0), kept = loaded.get(1);
		assertEquals(special.getTargetLabel(), first.getTargetLabel());
		assertEquals(special.getTargetURI(), first.getTargetURI());
		assertEquals(0.7, first.getConfidence(), 0);
		assertEquals(true, first.isCorrect());
		assertEquals("http://ex.org/b", kept.getCandidateURI());
		assertEquals(0.9, kept.getSimilarity(), 0);
		// kept never had a confidence set, and the test expects -1 for it after loading.
		assertEquals(-1, kept.getConfidence(), 0);
	}

	@Test
	public void mergeRemoveAndOrder() {
		OIComparison ab = comp("a", "b", 0.4), abAgain = comp("a", "b", 0.2), cd = comp("c", "d", 0.3);
		// (a,b) is in both inputs but the merge has two entries, so a pair found in both lists
		// appears once.
		List<OIComparison> merged = OIComparisonUtils.mergeLists(Arrays.asList(ab, cd), Arrays.asList(abAgain));
		assertEquals(2, merged.size());
		Collections.sort(merged, new OIComparisonComparator());
		assertEquals(Arrays.asList(abAgain, cd), merged);
		// Removal goes by candidate URI alone: the probe's target x matches nothing, yet the (a,b)
		// entry is removed and only cd is left.
		assertEquals(Arrays.asList(cd), OIComparisonUtils.removeAllFromListByCandidateUri(merged, Arrays.asList(comp("a", "x", 1))));
	}
}
