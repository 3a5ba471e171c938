/*
 * Holds the hint parser, URL checks and input stripper to exact results for fixed inputs.
 */
package com.syreren.haohuo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the home header's hint and the search box rest on. */
public class StringUtilsTest {
    /**
     * In the expected array, "go " is 3 chars, so the link starts at 3, and "go see deals" is 12,
     * so it ends at 12.
     */
    @Test
    public void hintLinksAndTypedAddresses() {
        // HeaderViewMain marks chars linkStart..linkEnd as the link, the rest as keywords
        assertArrayEquals(new String[] {"go see deals now", "3", "http://h/d", "12"},
                StringUtils.parseHint(" go <a href=\"http://h/d\">see deals</a> now "));
        assertArrayEquals(new String[] {"phone", "-1", "", "-1"}, StringUtils.parseHint("phone"));
        assertEquals("", StringUtils.normalize(null));

        // Case and a leading space don't matter; other schemes are viewable but not web, and plain
        // words are neither.
        assertTrue(StringUtils.isWebUrl(" HTTPS://h/x"));
        assertFalse(StringUtils.isWebUrl("market://details?id=x"));
        assertTrue(StringUtils.isViewableUri("market://details?id=x"));
        assertFalse(StringUtils.isViewableUri("red shoes"));
        assertEquals("ab", StringUtils.stripIllegalChars(" <a>'b'\" "));
    }
}
