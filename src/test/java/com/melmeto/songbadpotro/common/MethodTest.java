/*
 * Checks Method's pure helpers with plain JUnit: the array joins over MyArrays' per-category
 * newspaper lists, and the date text that TableOffline stores and compares. Each test feeds fixed
 * input and compares exact strings.
 */
package com.melmeto.songbadpotro.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class MethodTest {
    private final Method method = new Method();
    private final MyArrays a = new MyArrays();

    @Test
    public void joinsKeepOrderSoIndexINamesTheSameNewspaper() {
        // The expected result shows that the text array adds a single empty string after the three
        // given items.
        assertArrayEquals(new String[]{"x", "y", "z", ""},
                method.arrayMerge2(new String[]{"x", "y", "z"}, a.getTextArray()));

        String[][] names = {a.getEnglishNewspaperNameArray(), a.getNationalNewspaperNameArray(),
                a.getDhakaNewspaperNameArray(), a.getChittagongNewspaperNameArray(),
                a.getSylhetNewspaperNameArray(), a.getKhulnaNewspaperNameArray(),
                a.getRajshahiNewspaperNameArray(), a.getBarisalNewspaperNameArray(),
                a.getRangpurNewspaperNameArray(), a.getComillaNewspaperNameArray(),
                a.getFaridpurNewspaperNameArray(), a.getMymensinghNewspaperNameArray(),
                a.getNewssiteNewspaperNameArray(), a.getKolkataBanglaNewspaperNameArray()};
        String[][] urls = {a.getEnglishNewspaperUrlArray(), a.getNationalNewspaperUrlArray(),
                a.getDhakaNewspaperUrlArray(), a.getChittagongNewspaperUrlArray(),
                a.getSylhetNewspaperUrlArray(), a.getKhulnaNewspaperUrlArray(),
                a.getRajshahiNewspaperUrlArray(), a.getBarisalNewspaperUrlArray(),
                a.getRangpurNewspaperUrlArray(), a.getComillaNewspaperUrlArray(),
                a.getFaridpurNewspaperUrlArray(), a.getMymensinghNewspaperUrlArray(),
                a.getNewssiteNewspaperUrlArray(), a.getKolkataBanglaNewspaperUrlArray()};
        // Names and urls are joined the same way and must stay parallel, so flat index i in one
        // names the paper whose address is at index i in the other.
        String[] name = join(names);
        String[] url = join(urls);
        int i = 0;
        for (int k = 0; k < 14; k++) {
            // One category with more names than addresses would shift every later pair, so lengths
            // are checked per category first.
            assertEquals("category " + k, names[k].length, urls[k].length);
            for (int j = 0; j < names[k].length; j++, i++) {
                assertEquals(names[k][j], name[i]);
                assertEquals(urls[k][j], url[i]);
            }
        }
        // i ends as the sum of all category lengths, so the join drops or adds nothing.
        assertEquals(i, name.length);
        assertEquals(i, url.length);
    }

    private String[] join(String[][] x) {
        return method.arrayMerge14(x[0], x[1], x[2], x[3], x[4], x[5], x[6], x[7], x[8], x[9],
                x[10], x[11], x[12], x[13]);
    }

    @Test
    public void twoDaysBackCrossesMonthAndYearAndComparesAsText() {
        // Two days back from the first of January lands on the thirtieth of December of the year
        // before. In a leap year, going back from the first of March passes the twenty-ninth of
        // February. The time of day is kept.
        assertEquals("2020-12-30 13:05:09", method.dateTimeSubtract("2021-01-01 13:05:09", 2));
        assertEquals("2024-02-28 23:59:59", method.dateTimeSubtract("2024-03-01 23:59:59", 2));
        // TableOffline.deleteByDate compares now() - 2 days with stored now() values as text
        String now = method.now();
        assertTrue(now.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Zero-padded yyyy-MM-dd HH:mm:ss text sorts in time order, which is what makes the text
        // comparison valid.
        assertTrue(method.dateTimeSubtract(now, 2).compareTo(now) < 0);
    }

    @Test
    public void inverseShowsStoredValueDayFirstAndKeepsFiller() {
        Locale old = Locale.getDefault();
        // The US locale fixes the AM/PM marker text, and the finally block restores the default so
        // later tests are unaffected.
        Locale.setDefault(Locale.US);
        try {
            // The day moves first, 14:30 becomes 02:30 PM, and the seconds are dropped.
            assertEquals("03-05-2021 02:30 PM", method.dateTimeInverse("2021-05-03 14:30:05"));
            assertEquals("", method.dateTimeInverse(""));
        } finally {
            Locale.setDefault(old);
        }
    }
}
