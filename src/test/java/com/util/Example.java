/*
 * Starts Chrome, opens a local page and types into a field, then opens an Extent report, records
 * one test asserting the field's value, flushes it and prints the report's path. The finally block
 * quits the browser even when a step throws.
 */
package com.util;

import java.io.File;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * The README's example: what a caller does with GenericMethods.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		GenericMethods gm = new GenericMethods();
		WebDriver driver = gm.new GenericBrowserUtils().startBrowser("chrome");
		GenericMethods.Reports reports = gm.new Reports();
		try {
			reports.navigateToURL(new File("src/test/resources/page.html").toURI().toString());
			WebElement field = driver.findElement(By.id("field"));
			reports.insertDataIntoField(field, "hello");

			reports.GetExtent("Example", "Example report", "QA", "Tester");
			// Reads reports.timestamp after GetExtent, the same order ReportsTest uses to locate
			// the written file.
			String report = GenericMethods.AutoConstant.reportPath + GenericMethods.AutoConstant.reportName
					+ reports.timestamp + ".html";
			reports.createTest(GenericMethods.test, "Example", "fills a field", "Demo");
			reports.performAssert(GenericMethods.test, "Field", "hello", field.getDomProperty("value"));
			GenericMethods.extentReports.flush();
			System.out.println("Report: " + report);
		} finally {
			driver.quit();
		}
	}
}
