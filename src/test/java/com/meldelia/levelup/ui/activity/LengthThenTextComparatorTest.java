/*
 * Sorts four strings with a TieBreakingComparator wrapped around a length comparator. Shorter
 * strings come first, and strings of equal length fall back to text order, so "ab" and "cd", both
 * two characters long, keep alphabetical order.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LengthThenTextComparatorTest {
    @Test
    public void ordersByLengthThenAlphabetically() {
        List<String> words = new ArrayList<>(Arrays.asList("ccc", "cd", "a", "ab"));
        Collections.sort(words, new TieBreakingComparator(new StringLengthComparator<String>()));
        assertEquals(Arrays.asList("a", "ab", "cd", "ccc"), words);
    }
}
