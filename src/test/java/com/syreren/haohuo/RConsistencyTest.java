/*
 * Compares every int resource id listed in the build's R.txt with the matching field of the app's
 * R classes, skipping resource types and names the app's R does not declare.
 */
package com.syreren.haohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

/** The hand-written R must give each resource the id that aapt packaged it under. */
public class RConsistencyTest {
    @Test
    public void everyPackagedResourceHasItsRValue() throws Exception {
        List<String> symbols = Files.readAllLines(Paths.get(System.getProperty("buildDir", "target"), "R.txt"));
        int compared = 0;
        for (String line : symbols) {
            // Styleable arrays are listed as "int[]" and so are skipped by the "int" check.
            String[] parts = line.split(" ", 4); // int layout main_layout 0x7f030059
            if (!parts[0].equals("int")) {
                continue;
            }
            Class<?> type;
            try {
                type = Class.forName("com.syreren.haohuo.R$" + parts[1]);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                int value = type.getField(parts[2]).getInt(null);
                // Long.decode followed by narrowing keeps ids above Integer.MAX_VALUE, such as
                // 0x80000000, from throwing as Integer.decode would.
                assertEquals(parts[1] + "." + parts[2], (int) Long.decode(parts[3]).longValue(), value);
                compared++;
            } catch (NoSuchFieldException e) {
                // a library resource the app's code does not name
            }
        }
        // Fails if nothing matched, so an R.txt from another package or the wrong build directory
        // cannot pass unnoticed.
        assertTrue(compared > 0);
    }
}
