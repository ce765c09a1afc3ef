package com.util;

import com.aventstack.extentreports.ExtentReports;
import com.aventstack.extentreports.ExtentTest;
import com.aventstack.extentreports.MediaEntityBuilder;
import com.aventstack.extentreports.Status;
import com.aventstack.extentreports.markuputils.ExtentColor;
import com.aventstack.extentreports.markuputils.MarkupHelper;
import com.aventstack.extentreports.reporter.ExtentHtmlReporter;
import com.aventstack.extentreports.reporter.configuration.ChartLocation;
import com.aventstack.extentreports.reporter.configuration.Theme;

import io.github.bonigarcia.wdm.WebDriverManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.Select;
import org.testng.Assert;
import org.testng.ITestResult;
import org.testng.asserts.SoftAssert;

import ru.yandex.qatools.ashot.AShot;
import ru.yandex.qatools.ashot.Screenshot;
import ru.yandex.qatools.ashot.shooting.ShootingStrategies;

public class GenericMethods {
	
	
	/**
	 * These Excel fields are shared by all instances and are replaced by each read or write.
	 */
	public static XSSFWorkbook workbook;

	public static XSSFSheet sheet;

	public static XSSFRow row;

	public static XSSFCell cell;

	static Properties properties = new Properties();

	public static JavascriptExecutor javascriptExecutor;

	public static Actions act;

	public static ExtentTest test;

	public static ExtentReports extentReports;

	public static ExtentHtmlReporter htmlReporter;

	/**
	 * The driver is shared by all the inner classes and is assigned only in startBrowser, so one
	 * browser is driven at a time.
	 */
	private static WebDriver driver;
	
	/**
	 * Computed once when the class loads, so every use in one run shares the same second-level
	 * value, shaped like day-MonthAbbrev-year_hour-minute-second.
	 */
	public static String timestamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss").format(new Date());
	
	
	
	/**
	 * Interface containing constants for various file paths.
	 */
	public static interface AutoConstant {

		public String reportName = "Test Automation Report";
		public String propertyFile = "./testResources/appData.properties";
		public String configFile = "./testResources/config.properties";

		public final String currentDir = System.getProperty("user.dir");

		// File Path for Screenshot and report for Extent-Report
		public String extentReportSSPath = "./extentReport/screenshot/";
		public String reportPath = "./extentReport/";

		

	}
	
	
	
	
/**
 * This is a non-static inner class, so it needs an enclosing instance: new GenericMethods().new
 * GenericBrowserUtils().
 */
public class GenericBrowserUtils implements AutoConstant {
		
		
		/*************************************************
		 *Utility Functions
		 * 
		 * 
		***************************************************/
		

		/**
		 * Initiates the specified browser based on the provided browser name.
		 *
		 * @param browser The name of the browser to start (e.g., "chrome", "firefox", or "edge").
		 * @return The WebDriver instance for the specified browser, or null if no browser name is given.
		 * @throws IOException Declared for callers.
		 * @throws InterruptedException If the thread is interrupted while sleeping.
		 */
		public WebDriver startBrowser(String browser) throws IOException, InterruptedException {
			ChromeOptions chromeOptions = new ChromeOptions();
			// Incognito applies only to Chrome; Firefox and Edge start with their default options.
			chromeOptions.addArguments("--incognito");

			// Returns null for a null or empty name and leaves the shared driver untouched.
			if (browser == null || browser.isEmpty()) {
				System.out.println("Please provide a valid browser name");
				return null;
			}

			// The name is matched case-insensitively, so "Chrome" and "CHROME" both select Chrome.
			browser = browser.toLowerCase();

			switch (browser) {
			case "chrome":
				WebDriverManager.chromedriver().setup();
				driver = new ChromeDriver(chromeOptions);
				break;

			case "firefox":
				WebDriverManager.firefoxdriver().setup();
				driver = new FirefoxDriver();
				break;

			case "edge":
				WebDriverManager.edgedriver().setup();
				driver = new EdgeDriver();
				break;

			default:
				System.out.println("Invalid browser name. Please provide 'chrome', 'firefox', or 'edge'.");
			}

			driver.manage().window().maximize();
			// The implicit wait applies to every element lookup on this driver, so a missing
			// element takes up to 10 seconds to fail.
			driver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);
			// These static helpers are bound to this driver. startBrowser must run before any
			// Utilities method that uses javascriptExecutor or act.
			javascriptExecutor = (JavascriptExecutor) driver;
			act = new Actions(driver);
			Thread.sleep(2500);
			return driver;
		}
	}
	
	
	
	
	/**
	 * Public class representing a utility class.
	 */
	public class FileManager {

		
		/*************************************************
		 ***Property Data Reader and Writer***
		 * 
		***************************************************/
		
		/**
		 * Reads data from a property file based on the specified property key.
		 *
		 * @param filePath  The path to the property file.
		 * @param propName The key of the property to retrieve.
		 * @return The value associated with the specified property key.
		 * @throws FileNotFoundException If the specified property file is not found.
		 * @throws IOException           If an I/O error occurs while reading the property file.
		 */
		public String readDataFromPropertyFile(String filePath, String propName) throws FileNotFoundException, IOException {

			// Loading merges keys into the shared static Properties without clearing it. A key
			// missing from this file can still return a value loaded earlier from another file; a
			// key found nowhere returns null.
			properties.load(new FileInputStream(filePath));

			try (FileInputStream in = new FileInputStream(filePath)) {
				properties.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}

			return properties.getProperty(propName);
		}
		
		
		/*************************************************
		 ***Property Data Writer***
		 * 
		***************************************************/
		

		/**
		 * Writes data to a property file with the specified property key and value.
		 *
		 * @param filePath  The path to the property file.
		 * @param propName The key of the property to write.
		 * @param value   The value to be associated with the specified property key.
		 * @throws FileNotFoundException If the specified property file is not found.
		 * @throws IOException           If an I/O error occurs while writing to the property file.
		 */
		public void writDataInPropertyFile(String filePath, String propName, String value)
				throws FileNotFoundException, IOException {

			// The shared static Properties still holds every key loaded or set earlier, so the
			// store below writes all of them, not only propName.
			properties.setProperty(propName, value);

			try {

				File f = new File(filePath);

				// The second argument opens the file in append mode, so each call adds a new block
				// with its own header comment. When the file is loaded, later duplicate keys
				// override earlier ones.
				FileOutputStream stream = new FileOutputStream(f, true);

				properties.store(stream, "Storing Data");

				stream.close();

			} catch (IOException e) {

				System.out.println(e);
			}
		}

		
		/*************************************************
		 ***Excel Data Reader***
		 * 
		***************************************************/
		

		/**
		 * Initializes the Excel workbook using the specified current directory and Excel path.
		 *
		 * @param currentDir The current directory.
		 * @param excelPath  The path to the Excel file.
		 * @return The initialized XSSFWorkbook.
		 * @throws FileNotFoundException If the specified Excel path is not found.
		 * @throws IOException           If an I/O error occurs while initializing the workbook.
		 */
		public XSSFWorkbook intializeExcelPath(String currentDir, String excelPath)
				throws FileNotFoundException, IOException {
			// The two parts are joined with no separator, so excelPath must begin with one, as in
			// currentDir + "/data/book.xlsx".
			workbook = new XSSFWorkbook(currentDir + excelPath);
			return workbook;
		}

		/**
		 * Reads data from an Excel file based on the specified sheet, row, and column indices.
		 *
		 * @param workbook  The XSSFWorkbook representing the Excel file.
		 * @param sheetName The name of the sheet.
		 * @param r         The row index (0-based).
		 * @param col       The column index (0-based).
		 * @return The retrieved data as an object.
		 * @throws IOException If an I/O error occurs while reading the Excel file.
		 */
		public Object readDataFromExcel(XSSFWorkbook workbook, String sheetName, int r, int col) throws IOException {
	        Object data = null;
	        // sheetName must exist in the workbook; getSheet returns null otherwise and the next
	        // line throws.
	        sheet = workbook.getSheet(sheetName);
	        // This local row, and the local cell below, shadow the static fields. A read updates
	        // GenericMethods.sheet but leaves GenericMethods.row and cell unchanged.
	        XSSFRow row = sheet.getRow(r);
	        
	        // Returns null when the row or cell is absent, and for any cell type other than STRING
	        // or NUMERIC, such as boolean, formula or blank.
	        if (row != null) {
	            Cell cell = row.getCell(col);
	            if (cell != null) {
	                switch (cell.getCellType()) {
	                    case STRING:
	                        data = cell.getStringCellValue();
	                        break;

	                    case NUMERIC:
	                        // Date-formatted numeric cells return a java.util.Date rather than a
	                        // number.
	                        if (DateUtil.isCellDateFormatted(cell)) {
	                            data = cell.getDateCellValue();
	                        } else {
	                            double numericValue = cell.getNumericCellValue();
	                            // Whole numbers come back as Integer and fractional ones as
	                            // Double, so 42.0 returns 42 and 3.5 returns 3.5.
	                            if (numericValue % 1 == 0) {
	                                data = (int) numericValue;
	                            } else {
	                                data = numericValue;
	                            }
	                        }
	                        break;
	                    default:
	                }
	            }
	        }
	        
	        return data;
	    }


		
		/*************************************************
		 ***Excel Data Writer***
		 * 
		***************************************************/
		
		

		/**
		 * Writes data to an Excel file at the specified path, sheet, row, and column.
		 *
		 * @param path    The path to the Excel file.
		 * @param sheet   The name of the sheet to write to.
		 * @param rownum  The row number (zero-based) to write the data.
		 * @param colnum  The column number (zero-based) to write the data.
		 * @param data    The data to be written to the Excel file.
		 * @throws IOException If an I/O error occurs during file operations.
		 */
		public void writeToExcel(String path, String sheet, int rownum, int colnum, String data) throws IOException {
			File fs = new File(path);
			// Writes an empty workbook first so that the FileInputStream below has a file to read.
			if (!fs.exists()) {
				workbook = new XSSFWorkbook();
				FileOutputStream fos = new FileOutputStream(path);
				workbook.write(fos);
			}
			FileInputStream in = new FileInputStream(path);
			workbook = new XSSFWorkbook(in);
			// getSheetIndex returns -1 when no sheet has this name.
			if (workbook.getSheetIndex(sheet) == -1) {
				workbook.createSheet(sheet);
			}
			// The parameter named sheet shadows the static field, so the field has to be qualified
			// here.
			GenericMethods.sheet = workbook.getSheet(sheet);
			// An existing row is reused, so other cells already in that row are kept.
			if (GenericMethods.sheet.getRow(rownum) == null) {
				GenericMethods.sheet.createRow(rownum);
			}
			row = GenericMethods.sheet.getRow(rownum);
			// createCell replaces any cell already at colnum, so the old value and its type are
			// dropped.
			cell = row.createCell(colnum);
			cell.setCellValue(data);
			// The output stream is opened only after the whole workbook has been read into memory,
			// which is what lets it overwrite the same path.
			FileOutputStream fos = new FileOutputStream(path);
			workbook.write(fos);
			workbook.close();
			in.close();
			fos.close();
		}
	}
	
	
	
	


	/**
	 * Public class containing various utility methods for automation tasks.
	 */
	public class Utilities extends FileManager implements AutoConstant {

		/*************************************************
		 ***Navigation Action***
		 * 
		 ***************************************************/
		
		/**
		 * Navigates to the specified URL.
		 *
		 * @param url The URL to navigate to.
		 * @throws FileNotFoundException If a specified file is not found.
		 * @throws IOException           If an I/O error occurs.
		 * @throws Exception             For general exceptions.
		 */
		public void navigateToURL(String url) throws FileNotFoundException, IOException, Exception {

			driver.get(url);
			Thread.sleep(3000);
		}
		
		
		/*************************************************
		 ***Selecting Dropdown Action***
		 * 
		 ***************************************************/
		

		/**
		 * Selects an option from a dropdown by visible text.
		 *
		 * @param ele  The WebElement representing the select dropdown.
		 * @param text The visible text of the option to select.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void selectFromDropDownByVisibleText(WebElement ele, String text) throws InterruptedException {

			Select s = new Select(ele);
			s.selectByVisibleText(text);
			Thread.sleep(2000);
			// TAB moves focus off the dropdown after the selection.
			ele.sendKeys(Keys.TAB);
			Thread.sleep(2000);

		}
		
		
		/*************************************************
		 ***De-Selecting Dropdown Action***
		 * 
		 ***************************************************/
		
		

		/**
		 * Deselects all options from a dropdown.
		 *
		 * @param ele The WebElement representing the select dropdown.
		 */
		public void deselectAllFromDropDown(WebElement ele) {

			Select s = new Select(ele);
			// Selenium throws UnsupportedOperationException here unless the select element allows
			// multiple selection.
			s.deselectAll();

		}
		
		
		/*************************************************
		 ***Performing Mouse Hover Action***
		 * 
		 ***************************************************/
		
		

		/**
		 * Performs a mouse hover action on the specified WebElement.
		 *
		 * @param target The WebElement to hover over.
		 */
		public void performMouseHoverAction(WebElement target) {

			act.moveToElement(target).perform();
		}
		
		
		/*************************************************
		 ***Switching from Frame***
		 * 
		 ***************************************************/
	
		/**
		 * Switches to a frame with the specified frame number.
		 *
		 * @param driver  The WebDriver instance.
		 * @param frameNo The frame number to switch to.
		 */
		public void switchToFrame(WebDriver driver, int frameNo) {

			// Frame numbers are zero-based in document order.
			driver.switchTo().frame(frameNo);
		}
		
		
		/*************************************************
		 ***Switching back to Default frame***
		 * 
		 ***************************************************/
		
		
		/**
		 * Switches back to the default content.
		 *
		 * @param driver The WebDriver instance.
		 */
		public void switchBackToDefaultContent(WebDriver driver) {

			driver.switchTo().defaultContent();
		}
		
		
		/*************************************************
		 ***Accept Alert Popup***
		 * 
		 ***************************************************/
	
		
		
		/**
		 * Accepts an alert popup in the web page.
		 *
		 * @param driver The WebDriver instance.
		 */
		public void acceptAlertPopup(WebDriver driver) {

			// Throws NoAlertPresentException when no alert is open.
			driver.switchTo().alert().accept();
		}
		
		
		/*************************************************
		 ***Dismiss Alert Popup***
		 * 
		 ***************************************************/

		/**
		 * Dismisses an alert popup in the web page.
		 *
		 * @param driver The WebDriver instance.
		 */
		public void dismissAlertPopup(WebDriver driver) {

			driver.switchTo().alert().dismiss();
		}
		
		
		/*************************************************
		 ***Switch between parent 
		 * 				and child Tabs***
		 * 
		 ***************************************************/
	
		/**
		 * Switches to tabs (windows) in the web browser.
		 *
		 * @param driver The WebDriver instance.
		 */
		public void switchToTabs(WebDriver driver) {

			String parent = driver.getWindowHandle();
			Set<String> child = driver.getWindowHandles();
			// After the parent handle is removed, the loop ends on the last handle in the set's
			// iteration order. With exactly one child that is the child; with none, focus stays on
			// the parent.
			child.remove(parent);

			for (String handle : child) {
				driver.switchTo().window(handle);
			}
		}
		
		
		/*************************************************
		 ***Double click****
		 * 
		 ***************************************************/	
		

		
		/**
		 * Performs a double-click action on the specified WebElement.
		 *
		 * @param target The WebElement to double-click.
		 */
		public void toPerformDoubleClick(WebElement target) {

			act.doubleClick(target).perform();
		
		}
		
		
		/*************************************************
		 ***Scrolling the window by x number pixel***
		 * 
		 ***************************************************/
	
		/**
		 * Scrolls the window by the specified horizontal and vertical amounts.
		 *
		 * @param x The horizontal scrolling amount.
		 * @param y The vertical scrolling amount.
		 */
		public void toPerformScrolling(int x, int y) {

			// scrollBy moves relative to the current position, in pixels; negative values scroll
			// back.
			javascriptExecutor.executeScript("window.scrollBy(" + x + "," + y + ")");
		}

		
		/*************************************************
		 ***Scrolling till WebElement***
		 * 
		 ***************************************************/		

		
		/**
		 * Scrolls the window until the specified element is in view.
		 *
		 * @param element The WebElement to scroll to.
		 */
		public void toPerformScrollingTillWebElement(WebElement element) {

			// With no argument, scrollIntoView aligns the element's top with the top of the
			// viewport.
			javascriptExecutor.executeScript("arguments[0].scrollIntoView();", element);
		}
		
		/*************************************************
		 ***Comparing Strings***
		 * 
		 ***************************************************/
	
		/**
		 * Compares two strings and asserts that they are equal.
		 *
		 * @param actual       The actual string.
		 * @param expectedText The expected string.
		 */
		public void compareStrings(String actual, String expectedText) {
			// TestNG takes the actual value first; a mismatch throws AssertionError and ends the
			// test.
			Assert.assertEquals(actual, expectedText);
		}
		
		
		
		/*************************************************
		 ***Drag Or Drop Action Performed***
		 * 
		 ***************************************************/

		
		/**
		 * Performs a drag-and-drop action between the source and target WebElements.
		 *
		 * @param source The source WebElement.
		 * @param target The target WebElement.
		 */
		public void performDragDrop(WebElement source, WebElement target) {

			// A fresh Actions bound to the shared driver; act is bound to the same driver.
			Actions a = new Actions(driver);
			a.dragAndDrop(source, target).perform();
		}
		
		
		
		/*************************************************
		 ***Generating timestamp***
		 * 
		 ***************************************************/		
		

		/**
		 * Generates and returns a timestamp in the format "dd-MMM-yyyy_HH-mm-ss-SSS".
		 *
		 * @return The generated timestamp.
		 */
		public String generateTimestamp() {

			return new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss-SSS").format(new Date());
		}
		
		
		/*************************************************
		 ***Checking element presence***
		 * 
		 ***************************************************/

		
		/**
		 * Checks if the specified WebElement is present on the page.
		 *
		 * @param ele The WebElement to check.
		 * @return True if the element can be queried; false if the lookup throws.
		 */
		public boolean elementPresent(WebElement ele) {

			// Only whether isDisplayed throws matters; its result is ignored, so a present but
			// hidden element still gives true.
			boolean flag;

			try {

				ele.isDisplayed();
				flag = true;

			} catch (Exception e) {

				// Any exception counts as absent. With the 10-second implicit wait, a missing
				// element can take that long to return false.
				flag = false;

			}

			return flag;
		}		
		
		/**
		 * Inserts data into a specified field.
		 *
		 * @param ele  The WebElement representing the input field.
		 * @param value The value to be inserted into the field.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void insertDataIntoField(WebElement ele, String value) throws InterruptedException {

			ele.click();
			Thread.sleep(2000);
			ele.clear();
			Thread.sleep(2000);
			ele.sendKeys(value);
			Thread.sleep(2000);
		}

		/**
		 * Performs actions on the search field and search button.
		 * 
		 * @param element    The WebElement representing the search field.
		 * @param searchBtn  The WebElement representing the search button.
		 * @param searchText The text to be entered into the search field.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void performSearchActions(WebElement element, WebElement searchBtn, String searchText)
				throws InterruptedException {

			// The field is not cleared first, so the text is appended to any existing content.
			element.sendKeys(searchText);
			searchBtn.click();
		}

		/**
		 * Clears the existing content in the element and sends the specified keys using
		 * JavaScript.
		 * 
		 * @param element The WebElement to be modified.
		 * @param keys    The keys to be sent to the element.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void clearAndSendKeysWithjavascriptExecutor(WebElement element, String keys)
				throws InterruptedException {

			// Setting value through script clears the field without typing.
			javascriptExecutor.executeScript("arguments[0].value = '';", element);
			Thread.sleep(3000);
			element.sendKeys(keys);
		}

		/**
		 * Sends the ENTER and TAB keys to the specified WebElement.
		 * 
		 * @param element The WebElement to which keys will be sent.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void pressEnterAndTab(WebElement element) throws InterruptedException {

			element.sendKeys(Keys.ENTER);
			Thread.sleep(3000);
			element.sendKeys(Keys.TAB);
			Thread.sleep(3000);

		}

		/**
		 * Clears the existing content in the element and sends the specified keys,
		 * followed by the ENTER key.
		 * 
		 * @param element The WebElement to be modified.
		 * @param keys    The keys to be sent to the element.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void ClearAndsendKeysAndEnter(WebElement element, String keys) throws InterruptedException {

			element.sendKeys(Keys.chord(Keys.CONTROL, "a"));
			element.sendKeys(Keys.BACK_SPACE);
			Thread.sleep(3000);
			element.sendKeys(keys);
			Thread.sleep(3000);
			element.sendKeys(Keys.ENTER);
			Thread.sleep(3000);
		}

		/**
		 * Clicks on the specified WebElement using JavaScript.
		 * 
		 * @param element The WebElement to be clicked.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void clickWithjavascriptExecutor(WebElement element) throws InterruptedException {

			javascriptExecutor.executeScript("arguments[0].click();", element);
			Thread.sleep(3000);

		}

		/**
		 * Clicks on the specified WebElement using JavaScript, then sends the
		 * specified keys followed by the ENTER key. Waits for the execution.
		 * 
		 * @param element The WebElement to be clicked and have keys sent to.
		 * @param keys    The keys to be sent to the element.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void sendKeysAndEnterWithWait(WebElement element, String keys) throws InterruptedException {

			clickWithjavascriptExecutor(element);
			Thread.sleep(3000);
			// ENTER is sent once with the keys and again three seconds later.
			element.sendKeys(keys, Keys.ENTER);
			Thread.sleep(3000);
			element.sendKeys(Keys.ENTER);

		}

		/**
		 * Clicks and then right-clicks the given element using Actions.
		 * 
		 * @param elementToExpand The WebElement to click and context-click.
		 * @throws InterruptedException If any thread is interrupted while waiting.
		 */

		public void expandAndClickAllTabs(WebElement elementToExpand) throws InterruptedException {
			// Actions.pause takes milliseconds, so the gap between the click and the right-click
			// is 10 ms.
			act.click(elementToExpand).pause(10).contextClick(elementToExpand).build().perform();
			Thread.sleep(3000);
		}

		/**
		 * Performs a filter action by clicking on a clickable element and sending
		 * keys to a search element.
		 *
		 * @param clickElement The WebElement to be clicked to trigger the filter action.
		 * @param searchElement The WebElement to receive the search keys.
		 * @param keys The keys to be sent to the search element.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void performFilterActions(WebElement clickElement, WebElement searchElement, String keys)
				throws InterruptedException {

			clickWithjavascriptExecutor(clickElement);

			clickWithjavascriptExecutor(searchElement);

			searchElement.sendKeys(keys);
			Thread.sleep(2000);
			searchElement.sendKeys(Keys.ENTER);
		}
		
		
		/*************************************************
		 Entering Current system Date in field using dateFormat
		 ***************************************************/
		
		
		
		/*
		 * Date Format: write date format in sendCurrentDateToField method you want in format
		 * in "dd/MM/yyyy"
		 */

		/**
		 * Sends the current date as text to a specified field.
		 *
		 * @param field              The field where the current date is to be sent.
		 * @param dateFormatPattern The pattern for the date format.
		 * @throws InterruptedException If the execution is interrupted.
		 */
		public void sendCurrentDateToField(WebElement field, String dateFormatPattern) throws InterruptedException {
			// Get the current date
			LocalDate currentDate = LocalDate.now();

			// Define the desired date format
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern(dateFormatPattern);
			// With "dd/MM/yyyy" the result has a two-digit day and month and a four-digit year. An
			// invalid pattern has already made ofPattern throw IllegalArgumentException.
			String formattedDate = currentDate.format(formatter);

			// Send the formatted date as text to the specified field
			clickWithjavascriptExecutor(field);
			field.sendKeys(formattedDate, Keys.ENTER);
		}
		
		
		/*************************************************
		 ***Error Messages Checks***
		 * 
		 ***************************************************/

		/**
		 * Checks if an error message is displayed on the web page.
		 *
		 * @param errorMessageElement The WebElement representing the error message.
		 * @return True if the error message is displayed; false otherwise.
		 */
		private boolean isErrorMessageDisplayed(WebElement errorMessageElement) {

			// Check if the error message element is displayed
			return errorMessageElement.isDisplayed();
		}

		
		/**
		 * Checks whether a field on a web page is editable.
		 *
		 * @param field the WebElement representing the input field.
		 * @return true if the field is editable, false otherwise.
		 */

		public boolean isFieldEditable(WebElement field) {
			// Selenium returns "true" or null for boolean attributes such as readonly and
			// disabled, so null or empty means the attribute is absent.
			String readonlyAttribute = field.getAttribute("readonly");
			String disabledAttribute = field.getAttribute("disabled");

			// If both readonly and disabled attributes are null or empty, the field is
			// editable
			return (readonlyAttribute == null || readonlyAttribute.isEmpty())
					&& (disabledAttribute == null || disabledAttribute.isEmpty());
		}

		/**
		 * Converts a string value from a WebElement to a double.
		 * 
		 * @param element WebElement from which to retrieve the string value.
		 * @return The string value converted to a double.
		 * @throws InterruptedException If the thread is interrupted during sleep.
		 */
		public double convertStringToDouble(WebElement element) throws InterruptedException {
			String stringValue = element.getAttribute("value");
			Thread.sleep(3000);

			// A missing value attribute throws NullPointerException. "1234.5" parses, while
			// "1,234.50" throws NumberFormatException.
			return Double.parseDouble(stringValue);
		}
		
		
		
		// ===========================================Screenshot
		
		
		
		
		
		/*
		 * Time Stamp
		 */
		public String timestamp() {
			// Includes milliseconds so that file names created within the same second differ.
			return new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss-SSS").format(new Date());
		}

		/*
		 * Screen Shot
		 */
	
		public String generateScreenShot(String screenshotname, String timestamp) throws IOException {
			TakesScreenshot ts = (TakesScreenshot) driver;
			File source = ts.getScreenshotAs(OutputType.FILE);
			// Names take the form "./extentReport/screenshot/SS_" + name + timestamp + ".png", so
			// the millisecond timestamp keeps captures taken within the same second apart.
			String destination = extentReportSSPath + "SS_" + screenshotname + timestamp + ".png";
			File finaldestination = new File(destination);
			// FileUtils.copyFile creates missing parent folders of the destination.
			FileUtils.copyFile(source, finaldestination);
			return destination;
		}

		public String generateAshot(String screenshotname, String timestamp) throws IOException {

			String destination = extentReportSSPath + "SS_" + screenshotname + timestamp + ".png";
			File destinationFile = new File(destination);
			// viewportPasting scrolls the page and stitches the viewport captures into one image,
			// pausing 1000 ms between scrolls.
			Screenshot screenshot = new AShot().shootingStrategy(ShootingStrategies.viewportPasting(1000))
					.takeScreenshot(driver);
			// ImageIO.write does not create missing folders, so extentReportSSPath must already
			// exist.
			ImageIO.write(screenshot.getImage(), "PNG", destinationFile);
			return destination;
		}

	

	}

	public class Reports extends Utilities {

		/**
		 * This instance field hides the static GenericMethods.timestamp, is fixed when the object
		 * is created, and is used in the report file name.
		 */
		public String timestamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss").format(new Date());
		/**
		 * The leading dot turns a screenshot path such as "./extentReport/screenshot/SS_x.png"
		 * into "../extentReport/screenshot/SS_x.png", which is resolved from the report's folder
		 * "./extentReport/": up one level, then back into the screenshot folder.
		 */
		public String concate = ".";
		/**
		 * A SoftAssert collects failures and reports them only when assertAll is called.
		 */
		SoftAssert softAssert = new SoftAssert();


		/*******************************
		 *Extent Report Code
		 ****************************/

		/**
		 * Creates and configures an ExtentReports instance for generating test reports.
		 *
		 * @param reprotName   Unused; the report name comes from AutoConstant.
		 * @param docTitle     The document title for the report.
		 * @param environment  The environment information.
		 * @param QAName       The QA name information.
		 * @return ExtentReports instance configured for generating test reports.
		 * @throws Exception If an exception occurs during the creation or configuration of the ExtentReports instance.
		 */
		
		public ExtentReports GetExtent(String reprotName, String docTitle, String environment, String QAName)
				throws Exception {
			// Produces "./extentReport/Test Automation Report" + timestamp + ".html"; the
			// reprotName argument is not used.
			String repName = reportName + timestamp + ".html";
			ExtentReports extent = new ExtentReports();
			htmlReporter = new ExtentHtmlReporter(reportPath + repName);
			htmlReporter.config().setDocumentTitle(docTitle); // Title of report
			htmlReporter.config().setReportName(reportName); // name of the report
			htmlReporter.config().setChartVisibilityOnOpen(true);
			htmlReporter.config().setTestViewChartLocation(ChartLocation.TOP);
			htmlReporter.config().setTheme(Theme.STANDARD);
			// The quoted parentheses are literal text, so the zone name prints inside brackets
			// after the time.
			htmlReporter.config().setTimeStampFormat("EEEE, MMMM dd, yyyy, hh:mm a \"(\"zzz\")\"");
			extent.attachReporter(htmlReporter);
			extent.setSystemInfo("Host Name", "Software Testing Material");
			extent.setSystemInfo("Environment", environment);
			extent.setSystemInfo("QA Name", QAName);
			extent.setSystemInfo("HostName", "Localhost");
			extent.setSystemInfo("OS", "Windows");
			// Stored statically so that createTest can reach it; GetExtent must run before
			// createTest.
			extentReports = extent;
			return extent;
		}

		/**
		 * Creates an Extent Test with the specified message and description.
		 *
		 * @param test     The Extent Test to be created.
		 * @param msg      The message for the test.
		 * @param desc     The description of the test.
		 * @param category The category of the test.
		 * @throws IOException If an I/O error occurs during the creation of the test.
		 */
		public void createTest(ExtentTest test, String msg, String desc, String category) throws IOException {

			// Reassigning the parameter changes only this method's copy, so the caller's reference
			// stays unchanged; the new test is reachable through GenericMethods.test.
			test = GenericMethods.test = extentReports.createTest(msg, desc);
			test.assignAuthor(readDataFromPropertyFile(propertyFile, "AuthorName"));
			test.assignCategory(category);

		}

		/**
		 * Logs a success message with a captured screenshot to the Extent Test.
		 *
		 * @param test The Extent Test.
		 * @param msg  The success message.
		 * @throws IOException If an I/O error occurs during the captured screenshot process.
		 */
		public void onTestSuccess(ExtentTest test, String msg) throws IOException {
			timestamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss-SSS").format(new Date());

			test.log(Status.PASS, MarkupHelper.createLabel(msg, ExtentColor.GREEN));
			// getSimpleName gives the runtime class, so screenshots are named after the subclass
			// that extends Reports.
			String screenshotpath = concate + generateScreenShot(getClass().getSimpleName(), timestamp());
			test.pass("", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
		}

		/**
		 * Logs information to the Extent Test.
		 *
		 * @param test The Extent Test.
		 * @param msg  The information message.
		 * @throws IOException If an I/O error occurs during logging.
		 */
		public void generateLog(ExtentTest test, String msg) throws IOException {

			test.log(Status.INFO, msg);
		}

		/**
		 * Logs information with a captured screenshot to the Extent Test.
		 *
		 * @param test The Extent Test.
		 * @param msg  The information message.
		 * @throws IOException If an I/O error occurs during the captured screenshot process.
		 */
		public void generateLogWithSS(ExtentTest test, String msg) throws IOException {

			String screenshotpath = concate + generateScreenShot(getClass().getSimpleName(), timestamp());
			test.info(msg, MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
		}

		/**
		 * Logs information with a captured screenshot to the Extent Test.
		 *
		 * @param test The Extent Test.
		 * @param msg  The information message.
		 * @throws IOException If an I/O error occurs during the captured screenshot process.
		 */
		public void generateLogWithAshot(ExtentTest test, String msg) throws IOException {
			String screenshotpath = concate + generateAshot(getClass().getSimpleName(), timestamp());
			test.info(msg, MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
		}

		/**
		 * Logs a failure message with a captured screenshot to the Extent Test.
		 *
		 * @param test The Extent Test.
		 * @param msg  The failure message.
		 * @throws IOException If an I/O error occurs during the captured screenshot process.
		 */
		public void onTestFailure(ExtentTest test, String msg) throws IOException {

			test.log(Status.FAIL, MarkupHelper.createLabel(msg, ExtentColor.RED));
			// Failure and skip capture the full page with AShot, while success captures only the
			// viewport.
			String screenshotpath = concate + generateAshot(getClass().getSimpleName(), timestamp());
			test.fail("", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());

		}

		/**
		 * Logs a skipped message with a captured screenshot to the Extent Test.
		 *
		 * @param test The Extent Test.
		 * @param msg  The skipped message.
		 * @throws IOException If an I/O error occurs during the captured screenshot process.
		 */
		public void onTestSkipped(ExtentTest test, String msg) throws IOException {

			test.log(Status.SKIP, MarkupHelper.createLabel(msg, ExtentColor.YELLOW));
			String screenshotpath = concate + generateAshot(getClass().getSimpleName(), timestamp());
			test.skip("", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());

		}

		

		/**
		 * Performs an assertion on the actual and expected result and logs the outcome in the Extent Test.
		 *
		 * @param test              The Extent Test.
		 * @param fieldName         The name of the field being asserted.
		 * @param expectedResult    The expected result.
		 * @param actualResult      The actual result.
		 * @throws IOException      If an I/O error occurs during the process.
		 */
		public void performAssert(ExtentTest test, String fieldName, String expectedResult, String actualResult)
				throws IOException {

			// A null actualResult throws here. A null expectedResult with a non-null actual is
			// logged as a failure.
			boolean val = actualResult.equals(expectedResult);

			if (val) {
				// The message is HTML: a bold "Expected <field> :" line, a line break, then a bold
				// "Actual <field> :" line.
				onTestSuccess(test, "<b>Expected " + fieldName + " : <b/>" + expectedResult + "<br/>" + "<b>Actual "
						+ fieldName + " : <b/>" + actualResult);
			} else {
				onTestFailure(test, "<b>Expected " + fieldName + " : <b/>" + expectedResult + "<br/>" + "<b>Actual "
						+ fieldName + " : <b/>" + actualResult);
			}

		}

		
		/**
		 * Generates a screenshot and returns its destination path as a string.
		 *
		 * @param  driver        The WebDriver instance for capturing the screenshot.
		 * @param  screenshotname The name of the screenshot.
		 * @param  timestamp      The timestamp for uniqueness.
		 * @return               The destination path of the generated screenshot.
		 * @throws IOException    If an I/O error occurs during the process.
		 */
		public String generateScreenShot(WebDriver driver, String screenshotname, String timestamp) throws IOException {
			// This overload takes the driver explicitly; tearDown1 passes the shared field.
			TakesScreenshot ts = (TakesScreenshot) driver;
			File source = ts.getScreenshotAs(OutputType.FILE);
			String destination = extentReportSSPath + "SS_" + screenshotname + timestamp + ".png";
			File finaldestination = new File(destination);
			FileUtils.copyFile(source, finaldestination);
			return destination;
		}

		
		/**
		 * Generates an Ashot screenshot with the specified screenshot name and timestamp.
		 *
		 * @param screenshotname The name of the screenshot.
		 * @param timestamp      The timestamp to include in the screenshot name.
		 * @return The destination path of the generated Ashot screenshot.
		 * @throws IOException If an I/O error occurs during the screenshot generation.
		 */
		@Override
		public String generateAshot(String screenshotname, String timestamp) throws IOException {

			String destination = extentReportSSPath + "SS_" + screenshotname + timestamp + ".png";
			File destinationFile = new File(destination);
			Screenshot screenshot = new AShot().shootingStrategy(ShootingStrategies.viewportPasting(1000))
					.takeScreenshot(driver);
			ImageIO.write(screenshot.getImage(), "PNG", destinationFile);
			return destination;
		}

		
		/**
		 * Records the result of a test case and generates an appropriate report and screenshot.
		 *
		 * @param test   The Extent Test for reporting.
		 * @param result The result of the executed test case.
		 * @throws IOException If an I/O error occurs during screenshot generation.
		 * @throws Exception   If an exception occurs during reporting.
		 */
		public void tearDown1(ExtentTest test, ITestResult result) throws IOException, Exception {
			Thread.sleep(3000);
			timestamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss-SSS").format(new Date());
			// Any status other than FAILURE, SKIP or SUCCESS logs nothing.
			if (result.getStatus() == ITestResult.FAILURE) {

				test.log(Status.FAIL, "<b>" + "CASE FAILED IS " + result.getName() + "<b/>");

				// For a failure, result is expected to carry a throwable.
				test.fail(new RuntimeException(result.getThrowable().getMessage()));
				String screenshotpath = concate
						+ this.generateScreenShot(driver, getClass().getSimpleName(), timestamp());
				// String.valueOf prints "null" instead of throwing when the throwable has no
				// message.
				test.fail(String.valueOf(result.getThrowable().getMessage()),
						MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());

			}

			else if (result.getStatus() == ITestResult.SKIP) {

				test.log(Status.SKIP, "<b>" + "CASE SKIPPED IS " + result.getName() + "<b/>");
				String screenshotpath = concate
						+ this.generateScreenShot(driver, getClass().getSimpleName(), timestamp());
				test.skip(new RuntimeException(result.getThrowable().getMessage()) + "",
						MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());

			} else if (result.getStatus() == ITestResult.SUCCESS) {
				String screenshotpath = concate
						+ this.generateScreenShot(driver, getClass().getSimpleName(), timestamp());
				test.pass("<b>" + "CASE PASSED IS : <b/> " + result.getName() + "<br />",
						MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
			}

		}

	}
}
