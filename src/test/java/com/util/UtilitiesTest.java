/*
 * Checks the browser helpers against a local test page in one Chrome session, opened before the
 * class and quit after it. The page records events in a log element. events() reads and empties
 * that log, so each assertion sees only what happened since the previous read, and tests call it
 * first to drop older entries. Tests that take the browser into another page, a frame or a tab
 * return it to the test page before ending, since later tests share the session.
 */
package com.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertThrows;
import static org.testng.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * The browser helpers, on a local page, through startBrowser("chrome") as a caller starts it.
 */
public class UtilitiesTest {

	/**
	 * Static so ReportsTest can open the same page.
	 */
	static final String PAGE = new File("src/test/resources/page.html").toURI().toString();

	GenericMethods gm = new GenericMethods();
	GenericMethods.GenericBrowserUtils browser = gm.new GenericBrowserUtils();
	GenericMethods.Utilities utils = gm.new Utilities();
	WebDriver driver;

	@BeforeClass
	public void startChrome() throws Exception {
		// The Utilities calls below are given no driver; they act on the browser this call starts.
		driver = browser.startBrowser("chrome");
		utils.navigateToURL(PAGE);
	}

	@AfterClass(alwaysRun = true)
	public void quit() {
		if (driver != null) {
			driver.quit();
		}
	}

	WebElement find(String id) {
		return driver.findElement(By.id(id));
	}

	/** Returns the events the page logged since the last call, and clears them. */
	String events() {
		// Entries take the form type:id; as the assertions below match them.
		return (String) ((JavascriptExecutor) driver).executeScript(
				"var log = document.getElementById('log'), t = log.textContent; log.textContent = ''; return t;");
	}

	String value(String id) {
		return find(id).getDomProperty("value");
	}

	@Test
	public void startBrowserGivesChromeWithImplicitWait() throws Exception {
		assertEquals(driver.manage().timeouts().getImplicitWaitTimeout(), Duration.ofSeconds(10));
		// An unknown browser name yields null rather than a driver.
		assertNull(browser.startBrowser(""));
	}

	@Test
	public void navigateToURLOpensThePage() throws Exception {
		utils.navigateToURL(new File("src/test/resources/second.html").toURI().toString());
		assertEquals(driver.getTitle(), "Second page");
		utils.navigateToURL(PAGE);
		assertEquals(driver.getTitle(), "GenericMethods test page");
	}

	@Test
	public void typingIntoFields() throws Exception {
		WebElement field = find("field");
		events();
		utils.insertDataIntoField(field, "alpha");
		assertEquals(value("field"), "alpha");
		utils.ClearAndsendKeysAndEnter(field, "beta");
		assertEquals(value("field"), "beta");
		assertTrue(events().contains("keydown:Enter"));
		utils.clearAndSendKeysWithjavascriptExecutor(field, "gamma");
		assertEquals(value("field"), "gamma");
		utils.pressEnterAndTab(field);
		assertTrue(events().contains("keydown:Enter;keydown:Tab;"));
		utils.sendKeysAndEnterWithWait(field, "delta");
		// gammadelta shows this call appends to the field without clearing it, and the log ending
		// in two Enter keydowns shows it presses Enter twice.
		assertEquals(value("field"), "gammadelta");
		assertTrue(events().endsWith("keydown:Enter;keydown:Enter;"));
		utils.performSearchActions(field, find("search"), "eps");
		assertEquals(value("field"), "gammadeltaeps");
		assertTrue(events().contains("click:search"));
		utils.performFilterActions(find("filter"), field, "zeta");
		assertTrue(value("field").endsWith("zeta"));
		// The filter click must come before the final Enter.
		assertTrue(events().matches(".*click:filter;.*keydown:Enter;"));
		utils.sendCurrentDateToField(field, "dd/MM/yyyy");
		// endsWith is used because the date is appended to what the field already holds, formatted
		// with the same pattern passed in.
		assertTrue(value("field").endsWith(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
		assertTrue(events().endsWith("keydown:Enter;"));
	}

	@Test
	public void dropdownSelectsAndDeselects() throws Exception {
		// Select.deselectAll only works on a multiple select, so the colours list is expected to
		// allow several choices.
		Select colours = new Select(find("colours"));
		utils.selectFromDropDownByVisibleText(find("colours"), "Green");
		assertEquals(colours.getFirstSelectedOption().getText(), "Green");
		utils.deselectAllFromDropDown(find("colours"));
		assertTrue(colours.getAllSelectedOptions().isEmpty());
	}

	@Test
	public void mouseActionsFireTheirEvents() throws Exception {
		events();
		utils.performMouseHoverAction(find("hover"));
		assertTrue(events().contains("mouseover:hover"));
		utils.toPerformDoubleClick(find("dbl"));
		assertTrue(events().contains("dblclick:dbl"));
		utils.performDragDrop(find("drag"), find("drop"));
		assertTrue(events().matches(".*mousedown:drag;.*mouseup:drop;.*"));
		utils.expandAndClickAllTabs(find("tabs"));
		assertTrue(events().matches(".*click:tabs;.*contextmenu:tabs;.*"));
		utils.clickWithjavascriptExecutor(find("jsclick"));
		// Exact equality shows a script click logs only its click and nothing else.
		assertEquals(events(), "click:jsclick;");
	}

	@Test
	public void framesAlertsAndTabs() {
		// Index 0 is the page's first frame, and find then searches inside it until the switch
		// back below.
		utils.switchToFrame(driver, 0);
		assertEquals(find("inner").getText(), "inside");
		utils.switchBackToDefaultContent(driver);
		assertEquals(find("confirm").getText(), "Confirm");

		events();
		find("confirm").click();
		utils.acceptAlertPopup(driver);
		find("confirm").click();
		utils.dismissAlertPopup(driver);
		// The order of these two entries pins accept to true and dismiss to false.
		assertTrue(events().matches(".*confirm:true;.*confirm:false;.*"));

		// The parent handle is kept so the new tab can be closed and focus returned for later
		// tests.
		String parent = driver.getWindowHandle();
		find("link").click();
		utils.switchToTabs(driver);
		assertEquals(driver.getTitle(), "Second page");
		driver.close();
		driver.switchTo().window(parent);
	}

	@Test
	public void scrolling() {
		JavascriptExecutor js = (JavascriptExecutor) driver;
		// Resetting to the top makes 200 the expected offset, whatever an earlier test scrolled.
		js.executeScript("window.scrollTo(0, 0)");
		utils.toPerformScrolling(0, 200);
		assertEquals(((Number) js.executeScript("return window.scrollY")).intValue(), 200);
		utils.toPerformScrollingTillWebElement(find("bottom"));
		// Passes when the element's bottom edge lies within the viewport.
		assertTrue((Boolean) js.executeScript(
				"return document.getElementById('bottom').getBoundingClientRect().bottom <= window.innerHeight"));
	}

	@Test
	public void fieldChecks() throws Exception {
		JavascriptExecutor js = (JavascriptExecutor) driver;
		// Appending then removing an element leaves a reference to a node no longer in the page,
		// and elementPresent must return false for it rather than fail.
		WebElement gone = (WebElement) js.executeScript("return document.body.appendChild(document.createElement('i'))");
		js.executeScript("arguments[0].remove()", gone);
		assertTrue(utils.elementPresent(find("price")));
		assertFalse(utils.elementPresent(gone));
		assertTrue(utils.isFieldEditable(find("price")));
		assertFalse(utils.isFieldEditable(find("locked")));
		assertEquals(utils.convertStringToDouble(find("price")), 12.5);
		utils.compareStrings("same", "same");
		// compareStrings must throw AssertionError on a mismatch.
		assertThrows(AssertionError.class, () -> utils.compareStrings("same", "other"));
	}

	@Test
	public void timestampsFollowTheirFormat() {
		// The pattern is two digits, three word characters, four digits and an underscore, then
		// three two-digit groups and a three-digit group, all separated by dashes.
		String format = "\\d{2}-\\w{3}-\\d{4}_\\d{2}-\\d{2}-\\d{2}-\\d{3}";
		assertTrue(utils.generateTimestamp().matches(format));
		assertTrue(utils.timestamp().matches(format));
	}

	@Test
	public void screenshotsWritePngFiles() throws Exception {
		GenericMethods.Reports reports = gm.new Reports();
		for (String path : new String[] { utils.generateScreenShot("plain", utils.timestamp()),
				utils.generateAshot("ashot", utils.timestamp()),
				reports.generateScreenShot(driver, "reports", utils.timestamp()) }) {
			byte[] png = Files.readAllBytes(new File(path).toPath());
			// Bytes 1 to 3 of every PNG file's signature spell PNG, so this checks that each
			// returned path holds a PNG.
			assertEquals(new String(png, 1, 3), "PNG", path);
		}
	}
}
