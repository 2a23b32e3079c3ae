/*
 * Runs the whole program end to end: a one-time setup puts the config, an empty database slot and
 * a workbook in the working directory, and each test then constructs App and reads stored prices
 * through its srv field. The first test checks which sheet rows become parts and how cells map to
 * fields; the second edits and deletes through the same service.
 */
package ru.mellelia.dlink;

import static org.junit.Assert.assertEquals;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.BeforeClass;
import org.junit.Test;

import ru.mellelia.dlink.models.Model_Price;

/**
 * Runs the program in surefire's working directory under target/, with the project's own
 * applicationConfig2.xml, a new database and a workbook written at C:/ddd.xls there.
 */
public class AppTest {

    @BeforeClass
    public static void prepareWorkingDirectory() throws Exception {
        Files.copy(Paths.get(System.getProperty("basedir"), "applicationConfig2.xml"),
                Paths.get("applicationConfig2.xml"), StandardCopyOption.REPLACE_EXISTING);
        // Removes a database left by an earlier run, so the ids 1 and 2 asserted below come from a
        // new one.
        Files.deleteIfExists(Paths.get("price.db"));
        // Where "C:" is an ordinary name rather than a drive, this makes a folder of that name in
        // the working directory, so the path written below lands inside it.
        Files.createDirectories(Paths.get("C:"));
        try (HSSFWorkbook w = new HSSFWorkbook(); OutputStream out = new FileOutputStream("C:/ddd.xls")) {
            // The trailing space is part of the sheet name.
            Sheet sheet = w.createSheet("Price Book ");
            for (int i = 0; i < 5; i++) {
                sheet.createRow(i).createCell(0).setCellValue("Header " + i);
            }
            // The assertions map column 1 to the part number, 2 to the description, 4 and 5 to the
            // per-carton and per-sea counts, and 7 and 8 to the US price and SRP.
            Row row = sheet.createRow(5);
            row.createCell(1).setCellValue("DES-1005");
            row.createCell(2).setCellValue("Switch 5 port");
            row.createCell(4).setCellValue(10);
            row.createCell(5).setCellValue(200);
            row.createCell(7).setCellValue(15.5);
            row.createCell(8).setCellValue(19.99);
            row = sheet.createRow(6);
            // A blank part number: the assertions expect this row's description appended to
            // DES-1005's, each piece followed by one space.
            row.createCell(1).setCellValue("");
            row.createCell(2).setCellValue("desktop");
            row = sheet.createRow(7);
            row.createCell(1).setCellValue("DGS-1008");
            row.createCell(2).setCellValue("Gigabit switch");
            row.createCell(5).setCellValue(100);
            // Text in a price column, which the test expects stored as 0.
            row.createCell(7).setCellValue("Call");
            row.createCell(8).setCellValue(25);
            sheet.createRow(8).createCell(0).setCellValue("End of list");
            // Row 9 is never created, and the last part has a blank SRP and no row after it.
            row = sheet.createRow(10);
            row.createCell(1).setCellValue("DES-1210");
            row.createCell(2).setCellValue("Smart switch");
            row.createCell(7).setCellValue(30);
            w.write(out);
        }
    }

    @Test
    public void importReplacesAllRowsWithTheSheetsParts() {
        // App is built twice, yet three rows are expected, so a second import replaces the rows
        // rather than adding to them.
        new App();
        List<Model_Price> rows = new App().srv.getPrice();
        assertEquals(3, rows.size());
        Model_Price m = rows.get(0);
        assertEquals(1, m.getPrice_id());
        assertEquals("DES-1005", m.getPart_num());
        assertEquals("Switch 5 port desktop ", m.getDescription());
        assertEquals(10, m.getNo_per_crtn());
        assertEquals(200, m.getNo_per_sea());
        assertEquals(15.5f, m.getUs(), 0.001f);
        assertEquals(19.99f, m.getSrp_us(), 0.001f);
        m = rows.get(1);
        assertEquals(2, m.getPrice_id());
        assertEquals("DGS-1008", m.getPart_num());
        assertEquals("Gigabit switch ", m.getDescription());
        assertEquals(0, m.getNo_per_crtn());
        assertEquals(100, m.getNo_per_sea());
        assertEquals(0f, m.getUs(), 0f);
        assertEquals(25f, m.getSrp_us(), 0.001f);
        m = rows.get(2);
        assertEquals("DES-1210", m.getPart_num());
        assertEquals("Smart switch ", m.getDescription());
        assertEquals(30f, m.getUs(), 0.001f);
        assertEquals(0f, m.getSrp_us(), 0f);
    }

    @Test
    public void updatePriceChangesARowAndDeletePriceRemovesOne() {
        App app = new App();
        List<Model_Price> rows = app.srv.getPrice();
        rows.get(0).setUs(14.25f);
        app.srv.updatePrice(rows.get(0));
        app.srv.deletePrice(rows.get(1));
        rows = app.srv.getPrice();
        assertEquals(2, rows.size());
        assertEquals("DES-1005", rows.get(0).getPart_num());
        assertEquals(14.25f, rows.get(0).getUs(), 0f);
    }
}
