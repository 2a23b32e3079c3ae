/*
 * Checks how XLSUtils.loadValue renders a null, blank, text and numeric cell, with the default
 * locale forced to US so that any comma in the output can come only from the method's own locale.
 */
package ru.mellelia.dlink.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Test;

public class XLSUtilsTest {

    @Test
    public void loadValueGivesTextOrTwoDecimalsWithComma() {
        Locale before = Locale.getDefault();
        // Under US the default separator is a dot, so "12,00" below proves the method ignores the
        // default.
        Locale.setDefault(Locale.US);
        try {
            Row row = new HSSFWorkbook().createSheet().createRow(0);
            row.createCell(0);
            row.createCell(1).setCellValue("Call");
            row.createCell(2).setCellValue(12);
            row.createCell(3).setCellValue(15.5);
            XLSUtils xLSUtils = new XLSUtils();
            assertEquals("", xLSUtils.loadValue(null));
            assertEquals("", xLSUtils.loadValue(row.getCell(0)));
            assertEquals("Call", xLSUtils.loadValue(row.getCell(1)));
            assertEquals("12,00", xLSUtils.loadValue(row.getCell(2)));
            assertEquals("15,50", xLSUtils.loadValue(row.getCell(3)));
        } finally {
            // Restores the locale so later tests in the same JVM are unaffected.
            Locale.setDefault(before);
        }
    }
}
