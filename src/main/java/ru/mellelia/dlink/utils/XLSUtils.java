package ru.mellelia.dlink.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Reads .xls workbooks and their cells as text.
 */
public class XLSUtils {

    /** A locale whose decimal separator is a comma, whatever the machine's own locale is. */
    private static final Locale DECIMAL_COMMA = new Locale("ru", "RU");

    public Workbook loadWorkbook(String path) throws FileNotFoundException, IOException {
        try (InputStream in = new FileInputStream(path)) {
            // HSSFWorkbook reads the whole stream in its constructor, so the file can close on
            // return and the workbook still works.
            return new HSSFWorkbook(in);
        }
    }

    /**
     * The cell as text: "" for a missing or blank cell, a text cell as it is, and a number with
     * two decimals and a decimal comma, such as "12,00".
     */
    public String loadValue(Cell cell) {
        if (cell == null) {
            return "";
        }
        switch (cell.getCellType()) {
            case NUMERIC:
                // The fixed locale keeps the comma on any machine; 15.5 gives "15,50".
                return String.format(DECIMAL_COMMA, "%.2f", cell.getNumericCellValue());
            case STRING:
                return cell.getStringCellValue();
            // Formula, boolean, blank and error cells give "", including formulas with numeric
            // results.
            default:
                return "";
        }
    }
}
