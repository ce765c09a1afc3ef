/*
 * Drives one report end to end. Chrome opens the shared test page, GetExtent opens a report named
 * from reports.timestamp, createTest starts a test, and each logging call adds to it before flush
 * writes the HTML. The test then reads that file and checks that each expected text appears and
 * that every linked screenshot PNG exists beside it.
 */
package com.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.openqa.selenium.WebDriver;
import org.testng.ITestResult;
import org.testng.Reporter;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;
import org.testng.internal.TestResult;

import com.aventstack.extentreports.ExtentTest;

/**
 * The Extent report, through GetExtent and createTest as a caller uses them.
 */
public class ReportsTest {

	GenericMethods gm = new GenericMethods();
	GenericMethods.Reports reports = gm.new Reports();
	WebDriver driver;

	@BeforeClass
	public void startChrome() throws Exception {
		driver = gm.new GenericBrowserUtils().startBrowser("chrome");
		reports.navigateToURL(UtilitiesTest.PAGE);
	}

	@AfterClass(alwaysRun = true)
	public void quit() {
		if (driver != null) {
			driver.quit();
		}
	}

	@Test
	public void reportHoldsTestLogsAndScreenshots() throws Exception {
		reports.GetExtent("unused", "Doc", "QA", "Quinn");
		File html = new File(GenericMethods.AutoConstant.reportPath + GenericMethods.AutoConstant.reportName
				+ reports.timestamp + ".html");
		reports.createTest(GenericMethods.test, "Login", "checks login", "Smoke");
		// The static GenericMethods.test is read only after createTest, and the logging calls
		// below all receive it.
		ExtentTest test = GenericMethods.test;
		reports.generateLog(test, "plain line");
		reports.generateLogWithSS(test, "line with screenshot");
		reports.generateLogWithAshot(test, "line with ashot");
		reports.performAssert(test, "User", "admin", "admin");
		reports.performAssert(test, "User", "admin", "guest");
		reports.onTestSkipped(test, "skipped line");
		// A failed TestResult is built from the running method, so tearDown1's failure line
		// carries this method's name and the boom message.
		TestResult failed = TestResult.newTestResultFor(Reporter.getCurrentTestResult().getMethod());
		failed.setStatus(ITestResult.FAILURE);
		failed.setThrowable(new AssertionError("boom"));
		reports.tearDown1(test, failed);
		// Flushing before the read is what puts the logged entries into the file.
		GenericMethods.extentReports.flush();

		String report = Files.readString(html.toPath());
		for (String text : new String[] { "Login", "checks login", "Tester", "Smoke", "plain line",
				"line with screenshot", "line with ashot", "Expected User", "Actual User", "guest", "skipped line",
				"CASE FAILED IS reportHoldsTestLogsAndScreenshots", "boom" }) {
			assertTrue(report.contains(text), text);
		}
		Matcher links = Pattern.compile("\\.\\./extentReport/screenshot/[^'\"]+\\.png").matcher(report);
		Set<String> screenshots = new HashSet<>();
		while (links.find()) {
			// Links are relative, so each is resolved against the report's folder.
			assertTrue(new File(html.getParentFile(), links.group()).isFile(), links.group());
			screenshots.add(links.group());
		}
		// The set drops repeated links, so six counts distinct screenshot files across the calls
		// above.
		assertEquals(screenshots.size(), 6);
	}
}
