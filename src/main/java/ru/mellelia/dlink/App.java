/*
 * Clears the stored price table and refills it from one Excel price sheet, run once from main. The
 * constructor builds a Spring context from applicationConfig2.xml, takes the PriceService bean and
 * calls deletePriceAll. saveXLS then reads the sheet row by row and passes one Model_Price per
 * part number to addPrice, so the clear must come first or rows from earlier runs would remain.
 */
package ru.mellelia.dlink;

import alisa.utils.StringHelper;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.FileSystemXmlApplicationContext;

import ru.mellelia.dlink.models.Model_Price;
import ru.mellelia.dlink.service.IPriceService;
import ru.mellelia.dlink.utils.XLSUtils;

public class App 
{
    
    private static App app;
    private static final Logger logger = LoggerFactory.getLogger(App.class);
    /**
     * Fixed workbook path; saveXLS reads no other file.
     */
    private final String XLS_PATH = "C:/ddd.xls";
    
    IPriceService srv;
    
    public static void main( String[] args )
    {
        app = new App();
    }
    
    public App(){
        logger.info("Get application config");
        // A file-system context resolves a relative config name against the working directory, so
        // the program must be started from the folder that holds this file.
        FileSystemXmlApplicationContext ac = new FileSystemXmlApplicationContext(new String[]{"applicationConfig2.xml"});
        logger.info("Get price bean");
        srv = (IPriceService)ac.getBean("PriceService");
        logger.info("Clear db");
        srv.deletePriceAll();
        saveXLS();
    }
    
    private void saveXLS(){
        XLSUtils xLSUtils = new XLSUtils();
        Workbook w = null;
        
        try {
            w = xLSUtils.loadWorkbook(XLS_PATH);
        } catch (FileNotFoundException ex) {
            logger.error(ex.toString());
        } catch (IOException ex) {
            logger.error(ex.toString());
        }
        
        // The sheet name is matched exactly, including the trailing space.
        Sheet sheet = w.getSheet("Price Book ");
        Cell cell;
        // Row indices are zero-based, so data starts at the sixth sheet row; rowsCount is the last
        // index plus one, so the loop visits indices 5 through getLastRowNum().
        int rowNum = 5;
        int rowsCount = sheet.getLastRowNum() + 1;
        logger.info("Num of rows " + rowsCount);
        while (rowNum < rowsCount){
            Row row = sheet.getRow(rowNum);
            // A row missing from the sheet gives null and is treated the same as a missing cell.
            cell = row == null ? null : row.getCell(1);
            // Only a row whose column 1 holds non-empty text starts a new part; columns 4 and 5
            // hold counts, 7 and 8 prices, and column 2 the description.
            if (cell!= null&&!"".equals(cell.getStringCellValue())){
                logger.info("New part " + cell.getStringCellValue());
                Cell cell_4 = row.getCell(4);
                Cell cell_5 = row.getCell(5);
                Cell cell_7 = row.getCell(7);
                Cell cell_8 = row.getCell(8);
                Model_Price m = new Model_Price();
                m.setPart_num(cell.getStringCellValue());
                
                // A count is parsed only when the cell text is non-empty; the ",00" tail is
                // removed first, so a value like "12,00" reads as 12.
                if (!"".equals(xLSUtils.loadValue(cell_4)))
                    m.setNo_per_crtn(Integer.valueOf(StringHelper.replaceAll(xLSUtils.loadValue(cell_4),",00","")));
                if (!"".equals(xLSUtils.loadValue(cell_5)))
                    m.setNo_per_sea(Integer.valueOf(StringHelper.replaceAll(xLSUtils.loadValue(cell_5),",00","")));
                
                // Decimal commas become dots so Float.valueOf accepts them, e.g. "3,5" gives 3.5.
                String tmp_7 = StringHelper.replaceAll(xLSUtils.loadValue(cell_7),",",".");
                String tmp_8 = StringHelper.replaceAll(xLSUtils.loadValue(cell_8),",",".");
                
                // "Call" or a blank cell means no listed price, so the field keeps its default of 0.
                if (!"Call".equals(tmp_7) && !"".equals(tmp_7))
                    m.setUs(Float.valueOf(tmp_7));
                if (!"Call".equals(tmp_8) && !"".equals(tmp_8))
                    m.setSrp_us(Float.valueOf(tmp_8));
                
                String tmp_str;
                StringBuilder desc = new StringBuilder();
                tmp_str = xLSUtils.loadValue(cell);
                
                // The description spans the following rows until the next part number appears
                do {
                    // Example: a part at row 5 with description "A", row 6 with a blank column 1
                    // and "B", and row 7 with part "X" give "A B " and leave rowNum at 7 with cell
                    // on X.
                    Cell cell_desc = row.getCell(2);
                    if (cell_desc != null){
                        desc.append(cell_desc.getStringCellValue()).append(" ");
                    }
                    rowNum++;
                    row = sheet.getRow(rowNum);
                    cell = row == null ? null : row.getCell(1);
                    if (cell != null){
                        tmp_str = xLSUtils.loadValue(cell);
                    } else {
                        // "-1" only ends the loop when the row or its column 1 has no cell; it is not stored.
                        tmp_str = "-1";
                    }
                } while ("".equals(tmp_str));
                
                m.setDescription(desc.toString());

                // One addPrice call per part row.
                srv.addPrice(m);
            }
            
            // After a part, rowNum already points at the next part row and cell is its column 1,
            // so that row is not skipped; only empty or missing column-1 cells advance the index
            // here.
            if (cell == null){
                rowNum++;
                continue;
            }
            if ("".equals(cell.getStringCellValue())){
                rowNum++;
            }
        }
    }
}
