/*
 * Exercises the small helpers in Utils, the three key comparators, LuceneUtils text cleaning and
 * SesameUtils literal cleaning, each by fixed inputs and expected outputs. The first test fills
 * set, list and count maps in one loop, and its sort checks rank keys by those very maps. It then
 * reuses the index maps for the totals file.
 */
package uk.ac.obdarix.kmi.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openrdf.model.impl.LiteralImpl;

import uk.ac.obdarix.kmi.common.utils.sesame.SesameUtils;

public class UtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void collectionFileAndTextHelpers() throws Exception {
		Map<String, Set<String>> sets = new HashMap<String, Set<String>>();
		Map<String, List<String>> lists = new HashMap<String, List<String>>();
		Map<String, Integer> counts = new HashMap<String, Integer>();
		// Over x, y, x: sets ends as x → {k, x, y} and y → {k}. lists.get("k") must be [x, y], so
		// addToListMap skips a value already present. counts ends as x 2, y 1.
		for (String value : new String[] {"x", "y", "x"}) {
			Utils.addToSetMap(value, "k", sets);
			Utils.addToSetMap("x", value, sets);
			Utils.addToListMap("k", value, lists);
			Utils.increaseCounter(value, counts);
		}
		assertEquals(3, sets.get("x").size());
		assertEquals(Arrays.asList("x", "y"), lists.get("k"));
		assertEquals(Integer.valueOf(2), counts.get("x"));

		List<String> keys = new ArrayList<String>(Arrays.asList("y", "z", "x"));
		// With true, keys come out by count from high to low: x (2), y (1), then z, which has no
		// count.
		Collections.sort(keys, new CountMapKeyByValueSizeComparator<String>(counts, true));
		assertEquals(Arrays.asList("x", "y", "z"), keys);
		// Sorted by set size from small to large: z (no set), y (1), x (3).
		Collections.sort(keys, new SetMapKeyByValueSizeComparator<String, String>(sets));
		assertEquals(Arrays.asList("z", "y", "x"), keys);
		Map<String, Double> weights = new HashMap<String, Double>();
		weights.put("y", 0.5);
		weights.put("z", -1.0);
		// From high weight to low, the test expects y (0.5), then x, which has no weight, then z
		// (-1.0).
		Collections.sort(keys, new WeightMapKeyByValueComparator<String>(weights, true));
		assertEquals(Arrays.asList("y", "x", "z"), keys);

		// tokenizeLine keeps the empty field and trims the blank one to "", while
		// splitByStringTokenizer splits on either delimiter character and drops empty tokens.
		assertEquals(Arrays.asList("a", "", "b"), Utils.tokenizeLine("a, ,b", ","));
		assertEquals(Arrays.asList("a", "b", "c"), Utils.splitByStringTokenizer("a,,b;c", ",;"));
		Map<String, Integer> index = new HashMap<String, Integer>();
		Map<Integer, String> reverse = new HashMap<Integer, String>();
		// Indexes are handed out from 0 in first-seen order; asking again for "a" returns its
		// existing 0.
		assertEquals(0, Utils.getOrAddStringIndex("a", index, reverse));
		assertEquals(1, Utils.getOrAddStringIndex("b", index, reverse));
		assertEquals(0, Utils.getOrAddStringIndex("a", index, reverse));

		File totals = tmp.newFile("totals.txt");
		PrintWriter writer = Utils.openPrintFileWriter(totals.getPath());
		// One println writes four lines. "a:::3" gives key a index 0. "a:::b::: 7" gives key a:::b
		// with 7 stored under type 1 despite the leading space. The line without ":::" and the one
		// with a non-numeric count add no key, so only two are indexed.
		writer.println("a:::3\nno separator\na:::b::: 7\nc:::many");
		writer.close();
		Map<Integer, Integer> byType = new HashMap<Integer, Integer>();
		// The maps are cleared so the file's keys are indexed from 0 again.
		index.clear();
		reverse.clear();
		Utils.readFromFileTotals(totals.getPath(), byType, index, reverse);
		assertEquals(Integer.valueOf(1), index.get("a:::b"));
		assertEquals("a", reverse.get(0));
		assertEquals(2, index.size());
		assertEquals(Integer.valueOf(7), byType.get(1));
	}

	@Test
	public void luceneAndLiteralText() {
		// ':' and '*' each become a space.
		assertEquals("a b ", LuceneUtils.getTransducedQuery("a:b*"));
		// The parenthesised part is removed and the double space collapsed.
		assertEquals("Paris city", LuceneUtils.getCleanedString("Paris (France)  city"));
		assertEquals("N. Y. c.", LuceneUtils.getAbbreviation("New-York city"));
		assertTrue(LuceneUtils.isAbbreviation("J. R. R."));
		assertFalse(LuceneUtils.isAbbreviation("J. Ronald"));

		// A label that carries quotes and a language tag, or a datatype, as plain text is cleaned
		// down to its value, as is a literal built with a real language tag.
		assertEquals("Paris", SesameUtils.cleanSesameLiteralValue(new LiteralImpl("\"Paris\"@en")));
		assertEquals("5", SesameUtils.cleanSesameLiteralValue(new LiteralImpl("5^^<http://www.w3.org/2001/XMLSchema#int>")));
		assertEquals("Rome", SesameUtils.cleanSesameLiteralValue(new LiteralImpl("Rome", "it")));
	}
}
