/*
 * Checks FileManager round trips. A property key written twice reads back its latest value, and
 * cells written into two sheets of one new workbook read back. A workbook built directly with POI
 * holds one cell of each kind, so the reader's result for each type can be checked. Each test
 * deletes its target file first.
 */
package com.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.annotations.Test;

/**
 * Property and Excel files through FileManager, as a caller creates it.
 */
public class FileManagerTest {

	GenericMethods.FileManager files = new GenericMethods().new FileManager();

	@Test
	public void propertyFileWritesAndReadsBack() throws Exception {
		String path = "target/test.properties";
		// Deleting first means the first write must create the file rather than update one left by
		// an earlier run.
		new File(path).delete();
		files.writDataInPropertyFile(path, "user", "first");
		assertEquals(files.readDataFromPropertyFile(path, "user"), "first");
		files.writDataInPropertyFile(path, "user", "second");
		assertEquals(files.readDataFromPropertyFile(path, "user"), "second");
		assertNull(files.readDataFromPropertyFile(path, "neverWritten"));
	}

	@Test
	public void excelWritesAndReadsEachCellType() throws Exception {
		String path = "target/test-write.xlsx";
		new File(path).delete();
		files.writeToExcel(path, "Login", 0, 0, "admin");
		files.writeToExcel(path, "Login", 0, 1, "secret");
		files.writeToExcel(path, "Other", 2, 0, "more");
		XSSFWorkbook written = files.intializeExcelPath(System.getProperty("user.dir"), "/" + path);
		assertEquals(files.readDataFromExcel(written, "Login", 0, 0), "admin");
		assertEquals(files.readDataFromExcel(written, "Login", 0, 1), "secret");
		assertEquals(files.readDataFromExcel(written, "Other", 2, 0), "more");

		String typed = "target/test-types.xlsx";
		// 86,400,000 ms is one day, so this is 20,000 days after the epoch: 1,728,000,000,000 ms,
		// a whole day in UTC.
		Date date = new Date(86_400_000L * 20_000);
		try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(typed)) {
			XSSFRow row = book.createSheet("Types").createRow(0);
			row.createCell(0).setCellValue(42);
			row.createCell(1).setCellValue(2.5);
			row.createCell(2).setCellValue(date);
			row.getCell(2).setCellStyle(book.createCellStyle());
			// The date format lets POI tell this numeric cell apart as a date, so it can come back
			// as the Date and not as a plain number like columns 0 and 1.
			row.getCell(2).getCellStyle().setDataFormat(book.createDataFormat().getFormat("dd/MM/yyyy"));
			row.createCell(3);
			book.write(out);
		}
		XSSFWorkbook types = files.intializeExcelPath(System.getProperty("user.dir"), "/" + typed);
		assertEquals(files.readDataFromExcel(types, "Types", 0, 0), 42);
		assertEquals(files.readDataFromExcel(types, "Types", 0, 1), 2.5);
		assertEquals(files.readDataFromExcel(types, "Types", 0, 2), date);
		// Column 3 exists but was never given a value, and reads back as null.
		assertNull(files.readDataFromExcel(types, "Types", 0, 3));
	}
}
