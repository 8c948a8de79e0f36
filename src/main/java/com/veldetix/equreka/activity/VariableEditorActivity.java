/*
 * Shows one equation: MathJax in a WebView typesets it with its result symbol, and each variable
 * letter from the variableSet extra gets a label, value field and description field on its own
 * GridLayout row. Calculate runs each present letter's value through EquationWrapper into the
 * equation string and shows the result below the variables. In edit mode the header and
 * descriptions become editable, and Save copies them and the parsed values into equationPojo
 * before an insert or update through DatabaseHolderSingleton. The per-letter fields, currentRow,
 * editMode and VariableEditorActivityIntentMode are shared by save, calculate and the menu. Extras
 * are read before setContentView so theme and locale apply, and equationPojo must exist before the
 * WebView and grid are built.
 */
package com.veldetix.equreka.activity;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;
import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.provider.Settings.Secure;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.GridLayout.LayoutParams;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.veldetix.equreka.R;
import com.veldetix.equreka.database.DaoMaster;
import com.veldetix.equreka.database.DaoSession;
import com.veldetix.equreka.database.DatabaseHolderSingleton;
import com.veldetix.equreka.database.Equation;
import com.veldetix.equreka.database.EquationDao;
import com.veldetix.equreka.util.EquationWrapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Method;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * The launching intent must carry equationPojo, variableSet, EditMode and
 * VariableEditorActivityIntentMode; onCreate and the methods it calls cast, unbox or dereference
 * them without checks, so a missing one throws. The other extras are optional and fall back to the
 * field initialisers below.
 */
public class VariableEditorActivity extends Activity{

	/**
	 * Values for VariableEditorActivityIntentMode: the duplicate menu item sends NEW to a fresh
	 * copy of this screen, and the edit button forwards EDIT to EquationEditorActivity.
	 */
	public static final int STARTED_WITH_NEW_EQUATION_IN_MIND = 1;
	public static final int STARTED_WITH_EDIT_EQUATION_IN_MIND = 2;
	/**
	 * Theme codes carried in the activeThemes extra; applyThemes maps each to a style, and the
	 * WebView code picks the equation's font color by the same code.
	 */
	public static final int HOLO_DARK = 0;
	public static final int HOLO_LIGHT = 1;
	public static final int HOLO_LIGHT_DARK = 2;

	/**
	 * Keeps this default unless the extra is present; only the conversion value changes behaviour,
	 * by enabling the up button and reading variableToBeConverted in onCreate.
	 */
	private int searchEquationActivityIntentMode = SearchEquationActivity.STARTED_WITH_SEARCH_EQUATION_IN_MIND;
	/**
	 * Letter of the caller's variable that this screen was opened to fill; the home handler sends
	 * it back unchanged next to the result.
	 */
	private String variableToBeConverted = new String();
	/**
	 * Holds this device's ANDROID_ID from onCreate; it is written as the creator on save and on
	 * duplicate, and compared with DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR to decide
	 * the SD card backup.
	 */
	private String CONTENT_CREATOR;
	/**
	 * Feature flags set only in grabIntentExtra and forwarded to every activity started from here;
	 * pro or no-ads suppresses the banner, and pro or the duplicate flag shows the Duplicate menu
	 * item.
	 */
	private boolean isProVersion = false;
	private boolean isThemeActivated = false;
	private boolean isDuplicateFunctionActivated = false;
	private boolean isNoAdsActivated = false;
	/**
	 * One of HOLO_DARK, HOLO_LIGHT or HOLO_LIGHT_DARK; any other value leaves the theme untouched
	 * and injects no equation text into the WebView.
	 */
	private int activeThemes = HOLO_DARK;
	/**
	 * Chooses the UI locale in changeLanguage and the spinner's fallback selection: en when true,
	 * the bahasaUICode string or id otherwise.
	 */
	private boolean isLanguageEn = true;
	/**
	 * When true, saveEquation uploads each saved equation at once; when false it asks first
	 * through createSaveToCloudPromptDialog.
	 */
	private boolean isAutoContribute = true;

	/**
	 * The equation on screen, received as a serialized extra. resetEquationDefaultValue can
	 * replace it with a new object in the middle of a save; code after such a reset sees the new
	 * object because every use reads this field.
	 */
	private Equation equationPojo;
	/**
	 * Equation text handed to EquationWrapper.calculate; calculateWithVariables refreshes it from
	 * equationPojo at the start of every run.
	 */
	private String equationStringTemp;

	private TextView textViewEquationName;
	private TextView textViewTag;
	private TextView textViewResultSymbol;
	/**
	 * Result symbol label used only in view mode, built in initiateGUI as the symbol followed by a
	 * colon.
	 */
	private TextView textViewResultSymbolRunMode;
	/**
	 * Variable name labels, one per letter a to z; each stays null until initiateVariableInputUI
	 * meets that letter in variableSet.
	 */
	private TextView textViewVA;
	private TextView textViewVB;
	private TextView textViewVC;
	private TextView textViewVD;
	private TextView textViewVE;
	private TextView textViewVF;
	private TextView textViewVG;
	private TextView textViewVH;
	private TextView textViewVI;
	private TextView textViewVJ;
	private TextView textViewVK;
	private TextView textViewVL;
	private TextView textViewVM;
	private TextView textViewVN;
	private TextView textViewVO;
	private TextView textViewVP;
	private TextView textViewVQ;
	private TextView textViewVR;
	private TextView textViewVS;
	private TextView textViewVT;
	private TextView textViewVU;
	private TextView textViewVV;
	private TextView textViewVW;
	private TextView textViewVX;
	private TextView textViewVY;
	private TextView textViewVZ;
	private TextView textViewLanguage;

	/**
	 * Header fields recreated by every initiateGUI call; name, tag and result description take
	 * typing only while editMode is true.
	 */
	private EditText editTextEquationName;
	private EditText editTextEquationTag;
	private EditText editTextResultSymbol;
	private EditText editTextResultDesc;
	/**
	 * Value and description field pairs, one pair per letter a to z, created together, so a
	 * non-null value field means its description field is set too; saveEquation and
	 * calculateWithVariables skip letters whose value field is null.
	 */
	private EditText editTextVA;
	private EditText editTextVADesc;
	private EditText editTextVB;
	private EditText editTextVBDesc;
	private EditText editTextVC;
	private EditText editTextVCDesc;
	private EditText editTextVD;
	private EditText editTextVDDesc;
	private EditText editTextVE;
	private EditText editTextVEDesc;
	private EditText editTextVF;
	private EditText editTextVFDesc;
	private EditText editTextVG;
	private EditText editTextVGDesc;
	private EditText editTextVH;
	private EditText editTextVHDesc;
	private EditText editTextVI;
	private EditText editTextVIDesc;
	private EditText editTextVJ;
	private EditText editTextVJDesc;
	private EditText editTextVK;
	private EditText editTextVKDesc;
	private EditText editTextVL;
	private EditText editTextVLDesc;
	private EditText editTextVM;
	private EditText editTextVMDesc;
	private EditText editTextVN;
	private EditText editTextVNDesc;
	private EditText editTextVO;
	private EditText editTextVODesc;
	private EditText editTextVP;
	private EditText editTextVPDesc;
	private EditText editTextVQ;
	private EditText editTextVQDesc;
	private EditText editTextVR;
	private EditText editTextVRDesc;
	private EditText editTextVS;
	private EditText editTextVSDesc;
	private EditText editTextVT;
	private EditText editTextVTDesc;
	private EditText editTextVU;
	private EditText editTextVUDesc;
	private EditText editTextVV;
	private EditText editTextVVDesc;
	private EditText editTextVW;
	private EditText editTextVWDesc;
	private EditText editTextVX;
	private EditText editTextVXDesc;
	private EditText editTextVY;
	private EditText editTextVYDesc;
	private EditText editTextVZ;
	private EditText editTextVZDesc;
	/**
	 * Shows the text returned by EquationWrapper.calculate; the home handler returns this text to
	 * the caller.
	 */
	private EditText editTextResult;

	private Spinner spinnerLanguage;

	/**
	 * buttonEditEquation is created only by an edit-mode build; Calculate is recreated by every
	 * build.
	 */
	private Button buttonCalculate;
	private Button buttonEditEquation;

	/**
	 * Grid from fragment_variable_editor that holds every view built here; initiateGUI clears and
	 * refills it.
	 */
	private GridLayout gridLayout;

	/**
	 * Letters of the equation in the order the caller inserted them; that iteration order fixes
	 * the row order of the inputs.
	 */
	private LinkedHashSet<String> variableSet;
	/**
	 * True shows the editable layout with the edit button and Save menu item; Save sets it to
	 * false and Edit sets it to true, each followed by a rebuild.
	 */
	private boolean editMode;
	/**
	 * STARTED_WITH_NEW_EQUATION_IN_MIND (1) makes the next save insert;
	 * STARTED_WITH_EDIT_EQUATION_IN_MIND (2) makes it update.
	 */
	private int VariableEditorActivityIntentMode;

	SectionsPagerAdapter mSectionsPagerAdapter;
	ViewPager mViewPager;

	//webkit
	private WebView webViewEquationDisplay;

	// adMob
	private AdView AdViewVarEditor;


	//preparing database
	private EquationDao equationDao;
	/**
	 * Filled only by createEquationDAO; saving and favorite updates go through
	 * DatabaseHolderSingleton.getEquationDao.
	 */
	private SQLiteDatabase db;
	private DaoMaster daoMaster;
	private DaoSession daoSession;

	/**
	 * Grid row of the next variable; it starts at 10, below the header rows, and grows by one per
	 * variable. Calculate, result and banner rows are placed relative to its final value: with
	 * three letters the variables take rows 10 to 12, Calculate row 13, the result row 14 and the
	 * banner row 15.
	 */
	int currentRow = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The resource holds the default, "true" or "false". The isAutoContribute extra read in
		// grabIntentExtra replaces this value when present.
		isAutoContribute = Boolean.parseBoolean(getResources().getString(
				R.string.isAutoContribute));

		// Must run before setContentView: it calls setTheme and updates the locale configuration,
		// and neither restyles nor relabels views that were inflated before them.
		grabIntentExtra();

		setContentView(R.layout.fragment_variable_editor);

		if (searchEquationActivityIntentMode == SearchEquationActivity.STARTED_WITH_SEARCH_CONVERSION_IN_MIND) {
			// This mode means this screen was opened from a search to convert a variable. The up
			// button then returns the result through onOptionsItemSelected.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			//for handling result callback
			variableToBeConverted = (String) getIntent().getSerializableExtra("variableToBeConverted");
			// In conversion mode the tips dialog opens over the screen each time the activity is
			// created.
			showInfoDialog(getResources().getText(R.string.variableEditorConversionTips).toString());
		}

		CONTENT_CREATOR = Secure.getString(this.getContentResolver(), Secure.ANDROID_ID);

		equationPojo = (Equation) getIntent().getSerializableExtra("equationPojo");
		// A null equationPojo extra throws here, before any view is built.
		equationStringTemp = equationPojo.getEquationString();
		// Preparing variable input UI

		variableSet = (LinkedHashSet<String>) getIntent().getSerializableExtra("variableSet"); 
		// EditMode picks the editable or view layout in initiateGUI; the intent mode decides
		// whether the first save inserts or updates.
		editMode = (Boolean) getIntent().getSerializableExtra("EditMode");
		VariableEditorActivityIntentMode = (Integer) getIntent().getSerializableExtra("VariableEditorActivityIntentMode");

		// webViewDisplay initiation

		initiateWebView();

		// initiateGUI adds the WebView that initiateWebView created to the grid, so the WebView
		// has to be built first.
		initiateGUI();
	}

	//reads the extras passed by the calling activity
	private void grabIntentExtra() {

		// Each extra is read in its own try block: a missing one makes the cast, unboxing or
		// toString throw, and only that field keeps its initial value while the others are still
		// read.
		try {
			isLanguageEn = (Boolean) this.getIntent().getSerializableExtra("isLanguageEn");
			// Runs only after the language extra was read, so an absent extra leaves the system
			// locale in place.
			changeLanguage();
		} catch (Exception e){
		}		

		try {
			isAutoContribute = (Boolean) this.getIntent().getSerializableExtra("isAutoContribute");

		} catch (Exception e){
		}

		try {
			// Going through toString and Boolean.valueOf accepts the value whatever type it was
			// put as; only text equal to true, ignoring case, gives true.
			isProVersion = Boolean.valueOf(this.getIntent().getSerializableExtra("isProVersion").toString());

		} catch (Exception e){
		}

		try {
			isThemeActivated = Boolean.valueOf(this.getIntent().getSerializableExtra("isThemeActivated").toString());

		} catch (Exception e){
		}
		try {
			// Integer.valueOf parses the text form, so a non-numeric value throws
			// NumberFormatException and skips applyThemes, leaving the theme unchanged.
			activeThemes = Integer.valueOf(this.getIntent().getSerializableExtra("activeThemes").toString());
			applyThemes();

		} catch (Exception e){
		}

		try {
			isDuplicateFunctionActivated = Boolean.valueOf(this.getIntent().getSerializableExtra("isDuplicateFunctionActivated").toString());

		} catch (Exception e){
		}
		
		try {
			isNoAdsActivated = Boolean.valueOf(this.getIntent().getSerializableExtra("isNoAdsActivated").toString());
		} catch (Exception e){
		}		

		try {
			// Callers that pass nothing keep STARTED_WITH_SEARCH_EQUATION_IN_MIND.
			searchEquationActivityIntentMode = (Integer) this.getIntent().getSerializableExtra("searchEquationActivityIntentMode");
		} catch (Exception e){
		}
	}

	/**
	 * Maps activeThemes to a style; it is called from grabIntentExtra, which runs before
	 * setContentView, because setTheme only affects views inflated after it.
	 */
	private void applyThemes(){

		if (activeThemes == HOLO_DARK ){
			this.setTheme(R.style.AppBaseThemeBlack);
		}
		else if (activeThemes == HOLO_LIGHT ){
			this.setTheme(R.style.AppBaseThemeLight);
		}
		else if (activeThemes == HOLO_LIGHT_DARK ){
			this.setTheme(R.style.AppBaseThemeLightDarkActionBar);
		}

	}

	/**
	 * Switches the locale of this activity's resources so strings loaded afterwards, including the
	 * layout and menu text, come from the chosen language.
	 */
	private void changeLanguage() {

		// The non-English case uses the bahasaUICode resource string as the locale code.
		String language = isLanguageEn ? "en" : getResources().getText(R.string.bahasaUICode).toString();

		Locale locale = new Locale(language);
		// Also sets the process-wide default Locale, which Locale.getDefault in getPageTitle then
		// returns.
		Locale.setDefault(locale);		
		Configuration config = new Configuration();
		config.locale = locale;
		// updateConfiguration applies the locale to the base resources at once; views that already
		// exist keep the text they were given.
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
	}
	/**
	 * Builds a new transparent WebView, loads a page holding MathJax from the app assets and an
	 * empty span with id math, and once the page finishes fills that span with the escaped
	 * equation and queues MathJax typesetting. The WebView is only created here; initiateGUI adds
	 * it to the grid.
	 */
	private void initiateWebView() {

		String equationToBeDisplayed = equationPojo.getEquationString();
		String equationSymbol = "";

		webViewEquationDisplay = new WebView(this);
		// JavaScript has to be on both for MathJax itself and for the javascript: calls made from
		// onPageFinished.
		webViewEquationDisplay.getSettings().setJavaScriptEnabled(true);
		webViewEquationDisplay.getSettings().setBuiltInZoomControls(true);
		// A fully transparent color lets the activity background show behind the rendered
		// equation.
		webViewEquationDisplay.setBackgroundColor(0x00000000);

		// The shown prefix is the result symbol followed by an equals sign. A null symbol throws
		// here and becomes f(x), an empty one is replaced in finally, so both end as f(x) = ; a
		// symbol v gives v = .
		try {
			equationSymbol = equationPojo.getEquationResultSymbol().toString();
		} catch (Exception e){
			equationSymbol = "f(x)";
		} finally {
			if (equationSymbol.equals(""))
				equationSymbol = "f(x) = ";
			else {
				equationSymbol = equationSymbol + " = ";
			}
		}

		// Both parts are escaped and made final so the anonymous WebViewClient can capture them;
		// the escaping keeps quotes and markup in the equation from ending the JavaScript string
		// or adding HTML.
		final String equationSymbolFinal = escapeForMathScript(equationSymbol.toString());
		final String equationToBeDisplayedFinal = escapeForMathScript(equationToBeDisplayed.toString());

		// Injection waits for onPageFinished because the math span and the MathJax script only
		// exist once the page loaded by loadDataWithBaseURL has been parsed.
		webViewEquationDisplay.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {

				super.onPageFinished(view, url);
				// Three API bands: above 19 and exactly 19 use evaluateJavascript through the
				// helpers below, a method that exists from API 19; older versions fall back to
				// loading a javascript: URL. Each band sets its own font color per theme.
				if (VERSION.SDK_INT > 19)
				{
					loadUrlLolipop(equationSymbolFinal + 
							equationToBeDisplayedFinal);
				}
				else if (VERSION.SDK_INT == 19){

					loadUrlKitKat(equationSymbolFinal + 
							equationToBeDisplayedFinal);

				} else {

					// API 16 to 18 use one set of colors; 15 and below use another and also switch
					// the WebView to a software layer.
					if (VERSION.SDK_INT > 15){

						if (activeThemes == HOLO_DARK){
							webViewEquationDisplay.loadUrl("javascript:document.getElementById('math').innerHTML='<font color=\"cyan\">`" + 
									equationSymbolFinal + equationToBeDisplayedFinal + "`</font>';");
						} else if (activeThemes == HOLO_LIGHT){
							webViewEquationDisplay.loadUrl("javascript:document.getElementById('math').innerHTML='<font color=\"blue\">`" + 
									equationSymbolFinal + equationToBeDisplayedFinal + "`</font>';");
						} else if (activeThemes == HOLO_LIGHT_DARK){
							webViewEquationDisplay.loadUrl("javascript:document.getElementById('math').innerHTML='<font color=\"blue\">`" + 
									equationSymbolFinal + equationToBeDisplayedFinal + "`</font>';");
						}

					} else {
						if (activeThemes == HOLO_DARK){
							webViewEquationDisplay.loadUrl("javascript:document.getElementById('math').innerHTML='<font color=\"yellow\">`" + 
									equationSymbolFinal + equationToBeDisplayedFinal + "`</font>';");
						} else if (activeThemes == HOLO_LIGHT){
							webViewEquationDisplay.loadUrl("javascript:document.getElementById('math').innerHTML='<font color=\"black\">`" + 
									equationSymbolFinal + equationToBeDisplayedFinal + "`</font>';");
						} else if (activeThemes == HOLO_LIGHT_DARK){
							webViewEquationDisplay.loadUrl("javascript:document.getElementById('math').innerHTML='<font color=\"black\">`" + 
									equationSymbolFinal + equationToBeDisplayedFinal + "`</font>';");
						}

						// Software layer rendering for API 15 and below, set after the content was
						// injected.
						webViewEquationDisplay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

					}
				}


				// Queued in every band after the text is written, so MathJax typesets the span's
				// new content; with an activeThemes outside the three codes the span stays empty
				// and there is nothing to typeset.
				webViewEquationDisplay.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");


			}
		});

		// Page body: a MathJax configuration that reads AsciiMath and writes HTML-CSS with the
		// math menu hidden and a period as decimal sign, then the MathJax script from the assets
		// folder, then the span that receives the equation. asciimath2jax finds AsciiMath between
		// backticks, which is why the injected text is wrapped in them.
		String url = "<script type='text/x-mathjax-config'>" +
				"MathJax.Hub.Config({" +
				" showMathMenu: false," +
				" jax: ['input/AsciiMath','output/HTML-CSS']," +
				" extensions: ['asciimath2jax.js']," +
				" AsciiMath: {" +
				" fixphi: true," +
				" useMathMLspacing: true," +
				" displaystyle: false," +
				" decimalsign: \".\"" +
				" }," +
				" });" +
				"</script>" +
				"<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>"+
				"<span id='math'></span>";

		// The HTML is loaded as data in UTF-8 under the given base URL; the trailing empty string
		// is the history URL argument.
		webViewEquationDisplay.loadDataWithBaseURL
		(
				"http://bar/",
				url,
				"text/html", 
				"utf-8", 
				""
		);

	}

	/**
	 * Deprecated alternative to initiateWebView: it writes the equation right after starting the
	 * page load instead of waiting for onPageFinished, and picks colors by API level alone rather
	 * than by theme.
	 */
	@Deprecated
	@SuppressLint("SetJavaScriptEnabled")
	private void initiateWebViewDeprecated() {

		String equationToBeDisplayed = equationPojo.getEquationString();
		String equationSymbol = "";

		webViewEquationDisplay = new WebView(this);
		webViewEquationDisplay.getSettings().setJavaScriptEnabled(true); 
		webViewEquationDisplay.getSettings().setBuiltInZoomControls(true);


		try {
			equationSymbol = equationPojo.getEquationResultSymbol().toString();
		} catch (Exception e){
			equationSymbol = "f(x)";
		} finally {
			if (equationSymbol.equals(""))
				equationSymbol = "f(x) = ";
			else {
				equationSymbol = equationSymbol + " = ";
			}
		}


		String url = "<script type='text/x-mathjax-config'>" +
				"MathJax.Hub.Config({" +
				" showMathMenu: false," +
				" jax: ['input/AsciiMath','output/HTML-CSS']," +
				" extensions: ['asciimath2jax.js']," +
				" AsciiMath: {" +
				" fixphi: true," +
				" useMathMLspacing: true," +
				" displaystyle: false," +
				" decimalsign: \".\"" +
				" }," +
				" });" +
				"</script>" +
				"<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script>"+
				"<span id='math'></span>";

		webViewEquationDisplay.loadDataWithBaseURL
		(
				"http://bar/",
				url,
				"text/html", 
				"utf-8", 
				""
		);

		// Here the escaping runs after loadDataWithBaseURL but still before any text is injected.
		equationSymbol = escapeForMathScript(equationSymbol);
		equationToBeDisplayed = escapeForMathScript(equationToBeDisplayed);

		// isDelayActivated is fixed to false, so neither 100 ms sleep below runs.
		boolean isDelayActivated = false;
		int sleep = 100;
		if (isDelayActivated){
			try {Thread.sleep(sleep);} catch(Exception e){
			}
		}

		// Every API level above 16 goes through loadUrlKitKat, API 16 uses a javascript: URL, and
		// lower levels also switch to a software layer.
		if (Build.VERSION.SDK_INT > 19){

			loadUrlKitKat(equationSymbol + 
					equationToBeDisplayed);

			webViewEquationDisplay.setBackgroundColor(0x00000000);

		} else if (Build.VERSION.SDK_INT > 16){
			loadUrlKitKat(equationSymbol + 
					equationToBeDisplayed);

			webViewEquationDisplay.setBackgroundColor(0x00000000);

		} else if (Build.VERSION.SDK_INT > 15){

			webViewEquationDisplay.loadUrl("javascript:document.getElementById('math').innerHTML='<font color=\"pink\">`" + 
					equationSymbol + equationToBeDisplayed + "`</font>';");
			webViewEquationDisplay.setBackgroundColor(0x00000000);

		} else {
			webViewEquationDisplay.loadUrl("javascript:document.getElementById('math').innerHTML='<font color=\"black\">`" +
					equationSymbol + equationToBeDisplayed + "`</font>';");
			webViewEquationDisplay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		}

		if (isDelayActivated){
			try {Thread.sleep(sleep);} catch(Exception e){
			}
		}


		// Queues MathJax typesetting of whatever the span holds at the time the queue runs.
		webViewEquationDisplay.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
	}

	/**
	 * Writes the equation into the math span with evaluateJavascript and a theme-dependent font
	 * color, backticks marking it as AsciiMath; the null callback ignores the script's result. The
	 * javascript: prefix sits inside the evaluated source, where JavaScript reads it as a
	 * statement label. initiateWebView uses this for API 19.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void loadUrlKitKat(final String equationString) {

		if (activeThemes == HOLO_DARK){
				webViewEquationDisplay.evaluateJavascript("javascript:document.getElementById('math').innerHTML='<font color=\"#97FD97\">`" + 
						equationString + "`</font>';", null);
			
			} else if (activeThemes == HOLO_LIGHT){
				webViewEquationDisplay.evaluateJavascript("javascript:document.getElementById('math').innerHTML='<font color=\"green\">`" + 
						equationString + "`</font>';", null);			
			} else if (activeThemes == HOLO_LIGHT_DARK){
				webViewEquationDisplay.evaluateJavascript("javascript:document.getElementById('math').innerHTML='<font color=\"green\">`" + 
						equationString + "`</font>';", null);			
			} 
		
	}

	/**
	 * Same injection as loadUrlKitKat with a second palette; initiateWebView uses it above API 19.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void loadUrlLolipop(final String equationString) {

		if (activeThemes == HOLO_DARK){
				webViewEquationDisplay.evaluateJavascript("javascript:document.getElementById('math').innerHTML='<font color=\"#FFC9FE\">`" + 
						equationString + "`</font>';", null);
			
			} else if (activeThemes == HOLO_LIGHT){
				webViewEquationDisplay.evaluateJavascript("javascript:document.getElementById('math').innerHTML='<font color=\"red\">`" + 
						equationString + "`</font>';", null);
			
			} else if (activeThemes == HOLO_LIGHT_DARK){
				webViewEquationDisplay.evaluateJavascript("javascript:document.getElementById('math').innerHTML='<font color=\"red\">`" + 
						equationString + "`</font>';", null);
			
			} 
		
	}

	// equation text is placed as HTML text inside a single-quoted JavaScript string
	private static String escapeForMathScript(String text) {
		// First step turns the five HTML-special characters into entities, & first so that the &
		// of the later entities is not escaped a second time; innerHTML then shows them as the
		// literal characters.
		String html = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
		StringBuilder script = new StringBuilder(html.length());
		for (int i = 0; i < html.length(); i++) {
			char c = html.charAt(i);
			// Second step keeps letters, digits and spaces as they are and writes every other char
			// as a backslash-u escape with four hex digits, which the JavaScript string literal
			// decodes back, so no quote, backslash or line break can close the single-quoted
			// string. Example: a<b becomes a&lt;b, and then &, ; and the other non-alphanumerics
			// become escapes such as hex 0026 for & and 003b for ;. Character.isLetterOrDigit also
			// keeps non-ASCII letters as they are.
			if (Character.isLetterOrDigit(c) || c == ' ') {
				script.append(c);
			} else {
				// Locale.US keeps the hex digits ASCII even though changeLanguage may have changed
				// the default locale; %04x yields four lowercase hex digits, enough for any char
				// value.
				script.append(String.format(Locale.US, "\\u%04x", (int) c));
			}
		}
		// The result is safe to place between the single quotes of the innerHTML assignment built
		// by the WebView helpers.
		return script.toString();
	}

	/**
	 * Returns a dimension resource in dp: getDimension yields pixels, and dividing by the display
	 * density undoes that scaling. A 16dp dimension on a density 2.0 screen reads as 32 px and
	 * returns 16, which callers then pass with COMPLEX_UNIT_SP or COMPLEX_UNIT_DIP.
	 */
	private float convertDimension(int dimensionId) {
		return getResources().getDimension(dimensionId) / 
				getResources().getDisplayMetrics().density;
	}

	/**
	 * Builds the whole screen into the grid for the current editMode: variable rows first, then
	 * the editable or the read-only header, then the result field and Calculate button below the
	 * variables, and the banner when ads apply. Called from onCreate and again after Save or Edit,
	 * so it recreates every view it uses except the WebView.
	 */
	private void initiateGUI() {

		gridLayout = (GridLayout) findViewById(R.id.gridLayoutVariableEditorActivity);
		// Clearing first lets a rebuild replace the previous layout instead of stacking views; the
		// same WebView is added to the grid again each time.
		gridLayout.removeAllViews();

		// Runs before the header is built because it advances currentRow, from which the later
		// rows are placed.
		initiateVariableInputUI();

		editTextEquationName = new EditText(this);
		editTextEquationTag = new EditText(this);
		editTextResultSymbol = new EditText(this);
		editTextResultDesc = new EditText(this);

		textViewEquationName = new TextView(this);
		textViewTag = new TextView(this);
		textViewResultSymbol = new TextView(this);
		textViewResultSymbolRunMode = new TextView(this);
		editTextResult = new EditText(this);

		spinnerLanguage = new Spinner(this,Spinner.MODE_DROPDOWN);
		textViewLanguage = new TextView(this);

		textViewEquationName.setText(getResources().getString(R.string.textViewEquationName));
		textViewTag.setText(getResources().getString(R.string.textViewTag));		
		textViewResultSymbol.setText(getResources().getString(R.string.EquationResultSymbol));
		// Hints appear only in edit mode; in view mode empty fields stay blank.
		if (editMode){
			editTextEquationName.setHint(getResources().getString(R.string.EquationNameHint));
			editTextEquationTag.setHint(getResources().getString(R.string.editTextTagHint));		
			editTextResultSymbol.setHint(getResources().getString(R.string.resultSymbolHint));
			editTextResultDesc.setHint(getResources().getString(R.string.resultDescription));
		}

		editTextResultSymbol.setMinimumWidth(200);

		editTextResultDesc.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
		editTextResultDesc.setMinimumWidth(200);
		editTextResultSymbol.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));

		textViewLanguage.setText(getResources().getString(R.string.language));
		// One try covers all the fills, so the first exception skips the rest, including attaching
		// the language adapter.
		try {
			editTextEquationName.setText(equationPojo.getEquationName());

			editTextEquationTag.setText(equationPojo.getEquationTag());

			editTextResultSymbol.setText(equationPojo.getEquationResultSymbol());

			editTextResultDesc.setText(equationPojo.getEquationResultDesc());

			ArrayAdapter<CharSequence> languageArrayAdapter = ArrayAdapter.createFromResource(this, 
					R.array.languageSelection, android.R.layout.simple_spinner_item);

			spinnerLanguage.setAdapter(languageArrayAdapter);
			// Selects the spinner entry equal to the stored language string; getPosition compares
			// it against the entries of R.array.languageSelection.
			spinnerLanguage.setSelection( ( (ArrayAdapter) spinnerLanguage.getAdapter()).getPosition(equationPojo.getEquationLanguage()) );

		} catch (Exception e){ 
		}

		// An equation without a language gets en or id preselected, following the current UI
		// language.
		if (equationPojo.getEquationLanguage() == null)
			spinnerLanguage.setSelection( ( (ArrayAdapter) spinnerLanguage.getAdapter()).getPosition(isLanguageEn ? "en" : "id") );

		// Focus is what lets these fields take typing; in view mode they show text but cannot be
		// edited.
		editTextEquationName.setFocusable(editMode);
		editTextEquationTag.setFocusable(editMode);
		editTextResultDesc.setFocusable(editMode);

		// Edit mode layout: WebView in rows 0 and 1 from column 1, edit button at row 0 column 0,
		// then label and field for name (rows 3 and 4), tag (rows 5 and 6), language (row 7) and
		// result symbol with its description (row 8). Rows 2 and 9 stay empty, and variables start
		// at row 10.
		if (editMode)
		{


			buttonEditEquation = new Button(this);
			buttonEditEquation.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
			buttonEditEquation.setText("edit");
			buttonEditEquation.setOnClickListener(new OnClickListener() {			

				@Override
				public void onClick(View v) {

					//in case is used as duplication source
					if (VariableEditorActivityIntentMode == STARTED_WITH_NEW_EQUATION_IN_MIND){

						// In NEW mode, the duplicate of an equation not yet stored, a dialog asks
						// to save it before the editor opens.
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VariableEditorActivity.this);

						alertDialogBuilder.setMessage(R.string.editingDuplicateEquationPrompt);
						alertDialogBuilder.setPositiveButton(R.string.OK,new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {

								//save
								try {
									// saveEquation inserts the equation here because the mode is
									// still NEW.
									saveEquation();

									VariableEditorActivityIntentMode = STARTED_WITH_EDIT_EQUATION_IN_MIND;

									// performClick re-enters this listener with the mode now EDIT,
									// so it skips the dialog and takes the branch that opens
									// EquationEditorActivity.
									buttonEditEquation.performClick();


								} catch (Exception e) {
									// When the save throws, the two lines after it are skipped, so
									// the mode stays as it was and the editor does not open.
									System.out.println("failed to save: " + e.getMessage());
									e.printStackTrace();
								}
							} 
						} );

						alertDialogBuilder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int which) {
							} 
						});

						AlertDialog alertDialog = alertDialogBuilder.create();

						alertDialog.show();

					}

					// Checked right after the NEW branch, but the dialog does not block, so for a
					// NEW equation this still sees NEW and nothing opens until OK triggers the
					// second click.
					if (VariableEditorActivityIntentMode == VariableEditorActivity.STARTED_WITH_EDIT_EQUATION_IN_MIND){

						// Hands the equation, its letters, the intent mode and every feature flag
						// to the editor, using the same extra keys this activity reads in onCreate
						// and grabIntentExtra.
						Intent equationEditorIntent = new Intent(VariableEditorActivity.this, EquationEditorActivity.class);
						equationEditorIntent.putExtra("equationPojo",equationPojo);
						equationEditorIntent.putExtra("variableSet", variableSet);
						equationEditorIntent.putExtra("VariableEditorActivityIntentMode", VariableEditorActivityIntentMode);
						equationEditorIntent.putExtra("isLanguageEn", isLanguageEn);
						equationEditorIntent.putExtra("isAutoContribute", isAutoContribute);
						equationEditorIntent.putExtra("activeThemes", activeThemes);
						equationEditorIntent.putExtra("isProVersion", isProVersion);
						equationEditorIntent.putExtra("isThemeActivated", isThemeActivated);
						equationEditorIntent.putExtra("isDuplicateFunctionActivated", isDuplicateFunctionActivated);
						equationEditorIntent.putExtra("isNoAdsActivated", isNoAdsActivated);
						startActivity(equationEditorIntent);

					}
				}
			});

			textViewEquationName.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
			textViewTag.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
			textViewResultSymbol.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
			editTextEquationName.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
			editTextEquationTag.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
			textViewLanguage.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));

			// The selected item's view comes from simple_spinner_item with that layout's text
			// size; this listener resizes it each time a selection is made.
			AdapterView.OnItemSelectedListener OnCatSpinnerCL = new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View v, int pos,
						long id) {					
					// Child 0 of a Spinner is the view showing the current selection.
					TextView textView = (TextView)parent.getChildAt(0);
					textView.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));				

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			};
			spinnerLanguage.setOnItemSelectedListener(OnCatSpinnerCL);

			// WebView spans rows 0 and 1 and columns 1 to 4, beside the edit button in column 0,
			// and fills the width.
			LayoutParams layoutParamWebView = new LayoutParams(
					GridLayout.spec(0, 2 ,GridLayout.CENTER),
					GridLayout.spec(1, 4,GridLayout.LEFT)
					);
			layoutParamWebView.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParamWebView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			layoutParamWebView.setGravity(Gravity.FILL_HORIZONTAL);
			gridLayout.addView(webViewEquationDisplay, layoutParamWebView);

			gridLayout.addView(buttonEditEquation, new LayoutParams(
					GridLayout.spec(0, GridLayout.CENTER),
					GridLayout.spec(0, GridLayout.LEFT))
					);


			gridLayout.addView(textViewEquationName, new GridLayout.LayoutParams(
					GridLayout.spec(3, GridLayout.CENTER),
					GridLayout.spec(0, GridLayout.LEFT))
					);

			// Name field spans four columns and fills horizontally; the tag field below is laid
			// out the same way.
			LayoutParams layoutParamEditTextEquationName = new LayoutParams(
					GridLayout.spec(4, GridLayout.BOTTOM),
					GridLayout.spec(0, 4, GridLayout.LEFT));
			layoutParamEditTextEquationName.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParamEditTextEquationName.setGravity(Gravity.FILL_HORIZONTAL);
			gridLayout.addView(editTextEquationName, layoutParamEditTextEquationName); 

			gridLayout.addView(textViewTag, new GridLayout.LayoutParams(
					GridLayout.spec(5, GridLayout.BOTTOM),
					GridLayout.spec(0, GridLayout.LEFT))
					);


			LayoutParams layoutParamEditTextEquationTag = new LayoutParams(
					GridLayout.spec(6, GridLayout.CENTER),
					GridLayout.spec(0, 4, GridLayout.LEFT));
			layoutParamEditTextEquationTag.width = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParamEditTextEquationTag.setGravity(Gravity.FILL_HORIZONTAL);
			gridLayout.addView(editTextEquationTag, layoutParamEditTextEquationTag); 


			gridLayout.addView(textViewLanguage, new GridLayout.LayoutParams(
					GridLayout.spec(7, GridLayout.CENTER),
					GridLayout.spec(0, GridLayout.LEFT))
					);

			gridLayout.addView(spinnerLanguage, new GridLayout.LayoutParams(
					GridLayout.spec(7, GridLayout.CENTER),
					GridLayout.spec(1, GridLayout.LEFT))
					);

			gridLayout.addView(textViewResultSymbol, new GridLayout.LayoutParams(
					GridLayout.spec(8, GridLayout.CENTER),
					GridLayout.spec(0, GridLayout.LEFT))
					);

			gridLayout.addView(editTextResultSymbol, new GridLayout.LayoutParams(
					GridLayout.spec(8, GridLayout.CENTER),
					GridLayout.spec(1, GridLayout.LEFT))
					);


			// Result description sits beside the symbol in row 8, across columns 2 and 3.
			LayoutParams layoutParamEditTextResultDesc = new LayoutParams(
					GridLayout.spec(8, GridLayout.CENTER),
					GridLayout.spec(2,2,GridLayout.LEFT));
			layoutParamEditTextResultDesc.setGravity(Gravity.FILL_HORIZONTAL);

			gridLayout.addView(editTextResultDesc, layoutParamEditTextResultDesc);

		} else {

			//to accumodate non edit mode

			editTextEquationName.setTextSize(COMPLEX_UNIT_DIP, convertDimension(R.dimen.textViewEqualSize));
			editTextEquationName.setTypeface(null, Typeface.BOLD);
			editTextEquationTag.setTextSize(COMPLEX_UNIT_DIP, convertDimension(R.dimen.equationTextSize));
			editTextEquationTag.setTypeface(null, Typeface.ITALIC);
			editTextResult.setTextSize(COMPLEX_UNIT_DIP, convertDimension(R.dimen.textViewEqualSize));
			editTextResult.setTypeface(null, Typeface.BOLD);
			editTextResultDesc.setTextSize(COMPLEX_UNIT_DIP, convertDimension(R.dimen.textViewEqualSize));
			editTextResultDesc.setTypeface(null, Typeface.BOLD);

			textViewResultSymbolRunMode.setTextSize(COMPLEX_UNIT_DIP, convertDimension(R.dimen.textViewEqualSize));
			textViewResultSymbolRunMode.setTypeface(null, Typeface.BOLD);

			// View mode layout: WebView in rows 0 and 1 across columns 0 to 3, name in row 3 and
			// tag in row 4 across five columns, and the result symbol label and result description
			// on row currentRow + 1, the row below Calculate.
			gridLayout.addView(editTextEquationName, new GridLayout.LayoutParams(
					GridLayout.spec(3, GridLayout.BOTTOM),
					GridLayout.spec(0, 5, GridLayout.FILL))
					);

			gridLayout.addView(editTextEquationTag, new GridLayout.LayoutParams(
					GridLayout.spec(4, GridLayout.TOP),
					GridLayout.spec(0, 5, GridLayout.FILL))
					);

			LayoutParams layoutParamEditTextResultDesc = new LayoutParams(
					GridLayout.spec(currentRow + 1, GridLayout.BOTTOM),
					GridLayout.spec(2,2,GridLayout.LEFT));

			gridLayout.addView(editTextResultDesc, layoutParamEditTextResultDesc);
			String textViewResultSymbolString = "";

			// Same fallback as the WebView prefix but with two leading spaces and a colon: a null
			// or empty symbol gives f(x) :, and v gives v :, matching the variable labels.
			try {
				textViewResultSymbolString = equationPojo.getEquationResultSymbol().toString();
			} catch (Exception e){
				textViewResultSymbolString = "f(x)";
			} finally {
				if (textViewResultSymbolString.equals(""))
					textViewResultSymbolString = "  f(x) :";
				else {
					textViewResultSymbolString = "  " + textViewResultSymbolString + " :";
				}
			}

			textViewResultSymbolRunMode.setText(textViewResultSymbolString);

			LayoutParams layoutParamTextViewResultSymbolRunMode= new LayoutParams(
					GridLayout.spec(currentRow + 1, GridLayout.CENTER),
					GridLayout.spec(0,1,GridLayout.LEFT));

			gridLayout.addView(textViewResultSymbolRunMode, layoutParamTextViewResultSymbolRunMode);

			gridLayout.addView(webViewEquationDisplay, new GridLayout.LayoutParams(
					GridLayout.spec(0, 2, GridLayout.CENTER),
					GridLayout.spec(0, 4, GridLayout.LEFT))
					);

		}


		// Shared by both modes: the result field goes at currentRow + 1 column 1 and Calculate at
		// currentRow column 1, directly below the last variable. With three variables from row 10,
		// Calculate lands in row 13 and the result in row 14.
		editTextResult.setMinimumWidth(200);

		gridLayout.addView(editTextResult, new LayoutParams(
				GridLayout.spec(currentRow + 1, GridLayout.BOTTOM),
				GridLayout.spec(1, GridLayout.LEFT))
				);

		buttonCalculate = new Button(this);
		LayoutParams layoutParamButtonCalculate = new LayoutParams(
				GridLayout.spec(currentRow, GridLayout.TOP),
				GridLayout.spec(1, GridLayout.LEFT));
		layoutParamButtonCalculate.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParamButtonCalculate.width = 200;
		buttonCalculate.setText(getResources().getString(R.string.buttonOpExecute));
		gridLayout.addView(buttonCalculate, layoutParamButtonCalculate);

		buttonCalculate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Any exception from parsing or evaluation ends here as one short toast, and the
				// result field keeps its previous text.
				try {
					calculateWithVariables();
				}
				catch (Exception e) {
					Context context = getApplicationContext();
					CharSequence text = "Please verify your input";
					int duration = Toast.LENGTH_SHORT;

					Toast toast = Toast.makeText(context, text, duration);
					toast.show();

				}
			}
		});


		// The banner is built only without pro and without the no-ads flag; onResume, onPause and
		// onDestroy test the same two flags before touching it.
		if (!isProVersion && !isNoAdsActivated){

			initiateBanner();
		}

	}	

	/**
	 * Creates a smart banner, loads a request with fixed targeting and places it two rows under
	 * the last variable, spanning five columns.
	 */
	private void initiateBanner() {


		// A rebuild makes a new banner, so the one it replaces is released first.
		if (AdViewVarEditor != null) {
			AdViewVarEditor.destroy();
		}
		AdViewVarEditor = new AdView(this);
		AdViewVarEditor.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); //ADMOB ID
		// SMART_BANNER lets the ad library choose the banner height for the screen.
		AdViewVarEditor.setAdSize(AdSize.SMART_BANNER);

		// Every callback flips the banner to GONE and back to VISIBLE; each change to or from GONE
		// requests a new layout, so the grid measures the banner again after its content changes.
		AdViewVarEditor.setAdListener(new AdListener() {


			@Override
			public void onAdLoaded() {

				AdViewVarEditor.setVisibility(View.GONE);
				AdViewVarEditor.setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				AdViewVarEditor.setVisibility(View.GONE);
				AdViewVarEditor.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				AdViewVarEditor.setVisibility(View.GONE);
				AdViewVarEditor.setVisibility(View.VISIBLE);
				super.onAdFailedToLoad(errorCode);
			}
		});


		// Request with a fixed birthday, unknown gender, child-directed treatment on, and keywords
		// for the app's subjects.
		AdRequest adRequest = new AdRequest.Builder()
		.setBirthday(new GregorianCalendar(1975, 1, 1).getTime())
		.setGender(AdRequest.GENDER_UNKNOWN)
		.tagForChildDirectedTreatment(true)
		.addKeyword("math")
		.addKeyword("physic")
		.addKeyword("engineering")
		.addKeyword("finance")
		.addKeyword("technical")
		.addKeyword("mechanical")
		.addKeyword("equation")
		.addKeyword("formula")
		.addKeyword("infrared")
		.addKeyword("electric")
		.addKeyword("power")
		.addKeyword("solar")
		.addKeyword("photovoltaic")
		.addKeyword("university")
		.addKeyword("education")
		.addKeyword("android")
		.addKeyword("programmer")
		.build();


		AdViewVarEditor.loadAd(adRequest);

		// Row currentRow + 2 lies below the result row; with three variables from row 10 it is row
		// 15.
		LayoutParams layoutParamAdViewVarEditor = new LayoutParams(
				GridLayout.spec(currentRow + 2, GridLayout.BOTTOM),
				GridLayout.spec(0, 5, GridLayout.LEFT));


		layoutParamAdViewVarEditor.width = LayoutParams.WRAP_CONTENT;


		gridLayout.addView(AdViewVarEditor,layoutParamAdViewVarEditor);

	}

	/**
	 * Adds one grid row per entry of variableSet, in the set's order: name label in column 0,
	 * value field in column 1 and description in columns 2 and 3. Letters a to z get views stored
	 * in their letter fields so save, calculate and onActivityResult can reach them; default
	 * values and descriptions come from equationPojo by reflection.
	 */
	private void initiateVariableInputUI() {
		String var;
		TextView textViewVarName;
		EditText EditTextValue;
		EditText EditTextDesc;

		// variableSet must not be null; an empty set adds no rows and leaves currentRow unchanged.
		if (!this.variableSet.isEmpty()) {        	
			Iterator<String> iter = this.variableSet.iterator();

			while (iter.hasNext()) {
				var = iter.next();
				// Fallback views for a name outside a to z: they are shown but stored in no field,
				// so save, calculate and conversion results pass them by.
				textViewVarName = new TextView(this);
				EditTextValue = new EditText(this);
				EditTextDesc = new EditText(this);

				// Each letter branch replaces the fallback views with new ones held in that
				// letter's fields; the comparison is case-sensitive, so an upper-case A keeps the
				// fallback.
				if (var.equals("a")){
					textViewVA = new TextView(this);
					textViewVarName = textViewVA;

					editTextVA = new EditText(this);
					EditTextValue = editTextVA;

					editTextVADesc = new EditText(this);
					EditTextDesc = editTextVADesc;

				}
				if (var.equals("b")){
					textViewVB = new TextView(this);
					textViewVarName = textViewVB;

					editTextVB= new EditText(this);
					EditTextValue = editTextVB;

					editTextVBDesc = new EditText(this);
					EditTextDesc = editTextVBDesc;
				}

				if (var.equals("c")){
					textViewVC = new TextView(this);
					textViewVarName = textViewVC;

					editTextVC = new EditText(this);
					EditTextValue = editTextVC;

					editTextVCDesc = new EditText(this);
					EditTextDesc = editTextVCDesc;
				}
				if (var.equals("d")){
					textViewVD = new TextView(this);
					textViewVarName = textViewVD;

					editTextVD = new EditText(this);
					EditTextValue = editTextVD;

					editTextVDDesc = new EditText(this);
					EditTextDesc = editTextVDDesc;
				}

				if (var.equals("e")){
					textViewVE = new TextView(this);
					textViewVarName = textViewVE;

					editTextVE = new EditText(this);
					EditTextValue = editTextVE;

					editTextVEDesc = new EditText(this);
					EditTextDesc = editTextVEDesc;
				}
				if (var.equals("f")){
					textViewVF = new TextView(this);
					textViewVarName = textViewVF;

					editTextVF = new EditText(this);
					EditTextValue = editTextVF;

					editTextVFDesc = new EditText(this);
					EditTextDesc = editTextVFDesc;
				}
				if (var.equals("g")){
					textViewVG = new TextView(this);
					textViewVarName = textViewVG;

					editTextVG = new EditText(this);
					EditTextValue = editTextVG;

					editTextVGDesc = new EditText(this);
					EditTextDesc = editTextVGDesc;
				}
				if (var.equals("h")){
					textViewVH = new TextView(this);
					textViewVarName = textViewVH;

					editTextVH = new EditText(this);
					EditTextValue = editTextVH;

					editTextVHDesc = new EditText(this);
					EditTextDesc = editTextVHDesc;
				}
				if (var.equals("i")){
					textViewVI= new TextView(this);
					textViewVarName = textViewVI;

					editTextVI= new EditText(this);
					EditTextValue = editTextVI;

					editTextVIDesc= new EditText(this);
					EditTextDesc = editTextVIDesc;
				}
				if (var.equals("j")){
					textViewVJ = new TextView(this);
					textViewVarName = textViewVJ;

					editTextVJ= new EditText(this);
					EditTextValue = editTextVJ;

					editTextVJDesc= new EditText(this);
					EditTextDesc = editTextVJDesc;
				}
				if (var.equals("k")){
					textViewVK = new TextView(this);
					textViewVarName = textViewVK;

					editTextVK= new EditText(this);
					EditTextValue = editTextVK;

					editTextVKDesc= new EditText(this);
					EditTextDesc = editTextVKDesc;
				}
				if (var.equals("l")){
					textViewVL= new TextView(this);
					textViewVarName = textViewVL;

					editTextVL= new EditText(this);
					EditTextValue = editTextVL;

					editTextVLDesc= new EditText(this);
					EditTextDesc = editTextVLDesc;
				}
				if (var.equals("m")){
					textViewVM= new TextView(this);
					textViewVarName = textViewVM;

					editTextVM= new EditText(this);
					EditTextValue = editTextVM;

					editTextVMDesc = new EditText(this);
					EditTextDesc = editTextVMDesc;
				}
				if (var.equals("n")){
					textViewVN= new TextView(this);
					textViewVarName = textViewVN;

					editTextVN= new EditText(this);
					EditTextValue = editTextVN;

					editTextVNDesc = new EditText(this);
					EditTextDesc = editTextVNDesc;
				}

				if (var.equals("o")){
					textViewVO = new TextView(this);
					textViewVarName = textViewVO;

					editTextVO= new EditText(this);
					EditTextValue = editTextVO;

					editTextVODesc = new EditText(this);
					EditTextDesc = editTextVODesc;
				}
				if (var.equals("p")){
					textViewVP = new TextView(this);
					textViewVarName = textViewVP;

					editTextVP= new EditText(this);
					EditTextValue = editTextVP;

					editTextVPDesc = new EditText(this);
					EditTextDesc = editTextVPDesc;
				}
				if (var.equals("q")){
					textViewVQ= new TextView(this);
					textViewVarName = textViewVQ;

					editTextVQ= new EditText(this);
					EditTextValue = editTextVQ;

					editTextVQDesc = new EditText(this);
					EditTextDesc = editTextVQDesc;
				}
				if (var.equals("r")){
					textViewVR = new TextView(this);
					textViewVarName = textViewVR;

					editTextVR= new EditText(this);
					EditTextValue = editTextVR;

					editTextVRDesc = new EditText(this);
					EditTextDesc = editTextVRDesc;
				}

				if (var.equals("s")){
					textViewVS = new TextView(this);
					textViewVarName = textViewVS;

					editTextVS= new EditText(this);
					EditTextValue = editTextVS;

					editTextVSDesc = new EditText(this);
					EditTextDesc = editTextVSDesc;
				}
				if (var.equals("t")){
					textViewVT = new TextView(this);
					textViewVarName = textViewVT;

					editTextVT= new EditText(this);
					EditTextValue = editTextVT;

					editTextVTDesc = new EditText(this);
					EditTextDesc = editTextVTDesc;
				}
				if (var.equals("u")){
					textViewVU= new TextView(this);
					textViewVarName = textViewVU;

					editTextVU= new EditText(this);
					EditTextValue = editTextVU;

					editTextVUDesc = new EditText(this);
					EditTextDesc = editTextVUDesc;
				}
				if (var.equals("v")){
					textViewVV = new TextView(this);
					textViewVarName = textViewVV;

					editTextVV= new EditText(this);
					EditTextValue = editTextVV;

					editTextVVDesc = new EditText(this);
					EditTextDesc = editTextVVDesc;
				}
				if (var.equals("w")){
					textViewVW= new TextView(this);
					textViewVarName = textViewVW;

					editTextVW= new EditText(this);
					EditTextValue = editTextVW;

					editTextVWDesc = new EditText(this);
					EditTextDesc = editTextVWDesc;
				}
				if (var.equals("x")){
					textViewVX = new TextView(this);
					textViewVarName = textViewVX;

					editTextVX= new EditText(this);
					EditTextValue = editTextVX;

					editTextVXDesc = new EditText(this);
					EditTextDesc = editTextVXDesc;
				}
				if (var.equals("y")){
					textViewVY = new TextView(this);
					textViewVarName = textViewVY;

					editTextVY= new EditText(this);
					EditTextValue = editTextVY;

					editTextVYDesc = new EditText(this);
					EditTextDesc = editTextVYDesc;
				}

				if (var.equals("z")){
					textViewVZ = new TextView(this);
					textViewVarName = textViewVZ;

					editTextVZ= new EditText(this);
					EditTextValue = editTextVZ;

					editTextVZDesc = new EditText(this);
					EditTextDesc = editTextVZDesc;
				}



				// The label reads two spaces, the name and a colon, for example x : for letter x.
				textViewVarName.setText("  " + var + " :");
				textViewVarName.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
				gridLayout.addView(textViewVarName, new GridLayout.LayoutParams(
						GridLayout.spec(currentRow, GridLayout.CENTER),
						GridLayout.spec(0, GridLayout.RIGHT))
						);

				// The phone input type gives a dial-pad style keyboard for the value.
				EditTextValue.setInputType(InputType.TYPE_CLASS_PHONE);

				EditTextValue.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));
				// Fills the stored default through a getter such as getEquationVaDefVal for letter
				// a. A zero or failed value shows as an empty field, and a name without such a
				// getter throws and also leaves it empty.
				try {
					EditTextValue.setText(getValueFromPOJOUsingReflection("getEquationV" + var + "DefVal"));
				} catch (Exception e) {
				}
				EditTextValue.setMinimumWidth(200);

				LayoutParams editTextValueLayoutParam = new LayoutParams(GridLayout.spec(currentRow, GridLayout.LEFT),
						GridLayout.spec(1, GridLayout.LEFT));

				gridLayout.addView(EditTextValue,
						editTextValueLayoutParam
						);

				if (editMode)
					EditTextDesc.setHint(R.string.textViewVariableDescriptionHint);

				EditTextDesc.setTextSize(COMPLEX_UNIT_SP, convertDimension(R.dimen.editTextVariableSize));

				// Description spans columns 2 and 3 of the same row and fills horizontally.
				LayoutParams editTextDescLayoutParam = new LayoutParams(
						GridLayout.spec(currentRow, GridLayout.LEFT), 
						GridLayout.spec(2, 2, GridLayout.LEFT));

				editTextDescLayoutParam.setGravity(Gravity.FILL_HORIZONTAL);
				gridLayout.addView(EditTextDesc, editTextDescLayoutParam);
				EditTextDesc.setMinimumWidth(200);

				// In view mode the description is not focusable, so a tap reaches the click
				// listener below instead of starting text entry.
				EditTextDesc.setFocusable(editMode);

				final String varFinal;
				final String editTextStringFinal;

				String editTextString;
				editTextString = new String();

				// A null description makes getValueFromPOJOUsingReflection throw; the field then
				// stays empty and editTextString keeps the empty string that the conversion prompt
				// uses.
				try {
					editTextString = getValueFromPOJOUsingReflection("getEquationV" + var + "Desc");

					EditTextDesc.setText(editTextString);
				} catch (Exception e) {
				}

				// Only view mode turns a description into a conversion launcher; the final copies
				// let the listener keep this row's letter and description after the loop moves on.
				if (!editMode){
					varFinal = new String(var);
					editTextStringFinal = new String(editTextString);
					EditTextDesc.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VariableEditorActivity.this);
							String value = "*";

							// Finds the unit to convert from. For ordinary equations it is the
							// text after the first open parenthesis with closing ones removed, so
							// a description length (m) gives m. Tags containing conversion or
							// konversi use the whole description. No parenthesis, or a null tag,
							// throws and leaves the wildcard *.
							try {
								if  (!equationPojo.getEquationTag().contains("conversion") && !equationPojo.getEquationTag().contains("konversi")){
									value = editTextStringFinal.split("\\(")[1].replace(")", "");
								} else {
									value = editTextStringFinal;
								}							
							} catch (Exception e) { 

							}

							final String dimensionToBeConverted = new String(value);

							// The prompt shows the convertDimensionPrompt text followed by the
							// unit.
							alertDialogBuilder.setMessage(getResources().getText(R.string.convertDimensionPrompt) + " " + value);
							alertDialogBuilder.setPositiveButton(R.string.OK,new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {

									String variableConverterKeywords; //a to luas

									String asterixValue = new String("*");

									// Search keywords read * to unit for English equations and *
									// ke unit otherwise, for example * to m. A null language
									// throws on equals, and the fallback then gives * ke *.
									try {
										variableConverterKeywords = asterixValue + " " +
												(equationPojo.getEquationLanguage().equals("en") ? "to" : "ke")
												+ " " + dimensionToBeConverted;							
									} catch (Exception e){
										variableConverterKeywords = asterixValue + " " +
												("en".equals(equationPojo.getEquationLanguage()) ? "to" : "ke")
												+ " " + asterixValue;
									}

									Intent searchEquationActivity = new Intent(VariableEditorActivity.this, SearchEquationActivity.class);
									// This mode tells the search screen that it was opened for a
									// conversion.
									searchEquationActivity.putExtra("searchEquationActivityIntentMode", SearchEquationActivity.STARTED_WITH_SEARCH_CONVERSION_IN_MIND);
									searchEquationActivity.putExtra("variableConverterKeywords", variableConverterKeywords);

									searchEquationActivity.putExtra("variableToBeConverted", varFinal);
									// The search starts for a result with request code 0, carrying
									// this row's letter so onActivityResult can route the answer
									// back to the right field.
									VariableEditorActivity.this.startActivityForResult(searchEquationActivity, 0);

								} 
							} );

							alertDialogBuilder.setNegativeButton(R.string.cancel,new DialogInterface.OnClickListener(){
								public void onClick(DialogInterface dialog, int which) {
								} 
							});

							AlertDialog alertDialog = alertDialogBuilder.create();

							alertDialog.show();

						}
					});
				}
				// Advanced after every entry, names outside a to z included, so each gets its own
				// row.
				currentRow++;
			}
		}
	}

	/**
	 * Plain message dialog with the info title and an OK button that only dismisses it.
	 */
	private void showInfoDialog(String message) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setTitle(R.string.info);
		alertDialogBuilder.setMessage(message);

		alertDialogBuilder.setPositiveButton("OK", null);

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Receives a converted value from the search screen for any request code. A RESULT_OK reply
	 * must carry result and variableToBeConverted; the value goes into the value field of that
	 * letter. The keys are the same two the home handler in onOptionsItemSelected sends.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == RESULT_OK){
			String result = (String) data.getSerializableExtra("result");
			String variableToBeConverted = (String) data.getSerializableExtra("variableToBeConverted");

			// A letter outside a to z matches no branch and changes nothing.
			if (variableToBeConverted.equals("a")){
				editTextVA.setText(result);			
			} else if (variableToBeConverted.equals("b")){
				editTextVB.setText(result);
			} else if (variableToBeConverted.equals("c")){
				editTextVC.setText(result);
			} else if (variableToBeConverted.equals("d")){
				editTextVD.setText(result);
			} else if (variableToBeConverted.equals("e")){
				editTextVE.setText(result);
			} else if (variableToBeConverted.equals("f")){
				editTextVF.setText(result);
			} else if (variableToBeConverted.equals("g")){
				editTextVG.setText(result);
			} else if (variableToBeConverted.equals("h")){
				editTextVH.setText(result);
			} else if (variableToBeConverted.equals("i")){
				editTextVI.setText(result);
			} else if (variableToBeConverted.equals("j")){
				editTextVJ.setText(result);
			} else if (variableToBeConverted.equals("k")){
				editTextVK.setText(result);
			} else if (variableToBeConverted.equals("l")){
				editTextVL.setText(result);
			} else if (variableToBeConverted.equals("m")){
				editTextVM.setText(result);
			} else if (variableToBeConverted.equals("n")){
				editTextVN.setText(result);
			} else if (variableToBeConverted.equals("o")){
				editTextVO.setText(result);
			} else if (variableToBeConverted.equals("p")){
				editTextVP.setText(result);
			} else if (variableToBeConverted.equals("q")){
				editTextVQ.setText(result);
			} else if (variableToBeConverted.equals("r")){
				editTextVR.setText(result);
			} else if (variableToBeConverted.equals("s")){
				editTextVS.setText(result);
			} else if (variableToBeConverted.equals("t")){
				editTextVT.setText(result);
			} else if (variableToBeConverted.equals("u")){
				editTextVU.setText(result);
			} else if (variableToBeConverted.equals("v")){
				editTextVV.setText(result);
			} else if (variableToBeConverted.equals("w")){
				editTextVW.setText(result);
			} else if (variableToBeConverted.equals("x")){
				editTextVX.setText(result);
			} else if (variableToBeConverted.equals("y")){
				editTextVY.setText(result);
			} else if (variableToBeConverted.equals("z")){
				editTextVZ.setText(result);
			}

		}
	}

	/**
	 * Sets one letter's description, flag, default value and last value through setters named at
	 * run time: letter A gives setEquationVaDesc, setEquationVaFlag, setEquationVaDefVal and
	 * setEquationVaLastVal. Throws when a setter is missing or the value does not parse.
	 */
	@SuppressLint("DefaultLocale")
	private void putValueIntoPOJOUsingReflection(String stringVariableName,
			String variableDescription,
			String variableValue) throws Exception {

		// A null description is stored as an empty string and a null value as 0.
		if (variableDescription == null) variableDescription = "";
		if (variableValue == null || variableValue == "") variableValue = "0";

		// Lowercasing maps A and a to the same setters.
		String setterMethodDesc = "setEquationV" + stringVariableName.toLowerCase()+"Desc";
		String setterMethodFlag = "setEquationV" + stringVariableName.toLowerCase()+"Flag";
		String setterMethodDefVal = "setEquationV" + stringVariableName.toLowerCase()+"DefVal";
		String setterMethodLastVal = "setEquationV" + stringVariableName.toLowerCase()+"LastVal";

		Class<Equation> equationPojo = Equation.class;

		// getMethod matches exact parameter types, so the lookups ask for String, Integer and
		// Double.
		Method methodSetEquationDesc = equationPojo.getMethod(setterMethodDesc, String.class);

		Method methodSetEquationFlag = equationPojo.getMethod(setterMethodFlag, Integer.class);

		Method methodSetEquationDefVal = equationPojo.getMethod(setterMethodDefVal, Double.class);

		Method methodSetEquationLastVal = equationPojo.getMethod(setterMethodLastVal, Double.class);

		methodSetEquationDesc.invoke(this.equationPojo, variableDescription);
		// The int 1 is boxed to Integer for invoke, matching the Integer parameter looked up
		// above.
		methodSetEquationFlag.invoke(this.equationPojo, 1);
		// The trailing d is a Java double suffix that Double.valueOf accepts, so 2.5 is parsed as
		// 2.5d and gives 2.5; non-numeric text throws NumberFormatException.
		methodSetEquationDefVal.invoke(this.equationPojo, 
				Double.valueOf(variableValue + "d"));
		methodSetEquationLastVal.invoke(this.equationPojo, 
				Double.valueOf(variableValue + "d"));

	}

	/**
	 * Calls a getter of Equation by name and returns its value as text. For DefVal getters the
	 * Double becomes its string, with 0.0 and any failure, a null value included, turned into an
	 * empty string: 2.5 gives 2.5, 0 gives empty. Desc getters return the text and throw on null.
	 * Any other name returns an empty string.
	 */
	private String getValueFromPOJOUsingReflection(String getterMethod) throws Exception {

		Class<Equation> equationPojo = Equation.class;

		// Throws NoSuchMethodException for a name Equation does not have, before either branch
		// runs.
		Method method = equationPojo.getMethod(getterMethod);

		String returnVal = new String();

		// DefVal is checked before Desc, so a name containing both takes the numeric branch.
		if (getterMethod.contains("DefVal")){
			try {
				Double value = (Double)method.invoke(this.equationPojo);
				returnVal = value.toString();
				//check if the return val is 0.0, if it is return empty string.
				if (returnVal.equals("0.0"))
					returnVal = "";

			} catch (Exception e) {
				returnVal = "";
			}
		} else if (getterMethod.contains("Desc")){
			returnVal = method.invoke(this.equationPojo).toString();
		}
		return returnVal;
	}

	//reminder : not all variable edit box has a desc
	private void saveEquation() throws Exception {

		// Copies everything on screen into equationPojo, stores it, then handles the cloud upload
		// and backup. Each save sets the creator to this device's ANDROID_ID. For each letter with
		// a value field, the description and flag 1 are set before the value is parsed, so they
		// stay even when parsing fails.
		equationPojo.setEquationCreator(CONTENT_CREATOR);
		equationPojo.setEquationName(editTextEquationName.getText().toString());
		equationPojo.setEquationTag(editTextEquationTag.getText().toString());

		equationPojo.setEquationResultSymbol(editTextResultSymbol.getText().toString());
		equationPojo.setEquationResultDesc(editTextResultDesc.getText().toString());
		// The selected spinner entry is stored lowercased, so an entry EN is saved as en; with no
		// selection this throws and the save ends before the database is touched.
		equationPojo.setEquationLanguage(spinnerLanguage.getSelectedItem().toString().toLowerCase());

		// Letters whose value field is null are not on screen and keep their stored values.
		if (editTextVA != null ) 
			try {
				equationPojo.setEquationVaDesc(editTextVADesc.getText().toString());
				equationPojo.setEquationVaFlag(1);
				// The default and the last value both receive the parsed number, for example 9.81
				// from the text 9.81.
				equationPojo.setEquationVaDefVal(Double.valueOf(editTextVA.getText().toString()));
				equationPojo.setEquationVaLastVal(Double.valueOf(editTextVA.getText().toString()));
			}
			catch (NumberFormatException e){
				// Only an empty field resets the letter; other unparsable text, such as 2+3,
				// leaves the previous values in place.
				if (editTextVA.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("a");
				}
			}

		if (editTextVB != null ) 
			try {
				equationPojo.setEquationVbDesc(editTextVBDesc.getText().toString());
				equationPojo.setEquationVbFlag(1);
				equationPojo.setEquationVbDefVal(Double.valueOf(editTextVB.getText().toString()));
				equationPojo.setEquationVbLastVal(Double.valueOf(editTextVB.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVB.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("b");
				}
			}

		if (editTextVC != null ) 
			try {
				equationPojo.setEquationVcDesc(editTextVCDesc.getText().toString());
				equationPojo.setEquationVcFlag(1);
				equationPojo.setEquationVcDefVal(Double.valueOf(editTextVC.getText().toString()));
				equationPojo.setEquationVcLastVal(Double.valueOf(editTextVC.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVC.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("c");
				}
			}

		if (editTextVD != null ) 
			try {
				equationPojo.setEquationVdDesc(editTextVDDesc.getText().toString());
				equationPojo.setEquationVdFlag(1);
				equationPojo.setEquationVdDefVal(Double.valueOf(editTextVD.getText().toString()));
				equationPojo.setEquationVdLastVal(Double.valueOf(editTextVD.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVD.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("d");
				}
			}

		if (editTextVE != null ) 
			try {
				equationPojo.setEquationVeDesc(editTextVEDesc.getText().toString());
				equationPojo.setEquationVeFlag(1);
				equationPojo.setEquationVeDefVal(Double.valueOf(editTextVE.getText().toString()));
				equationPojo.setEquationVeLastVal(Double.valueOf(editTextVE.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVE.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("e");
				}
			}

		if (editTextVF != null ) 
			try {
				equationPojo.setEquationVfDesc(editTextVFDesc.getText().toString());
				equationPojo.setEquationVfFlag(1);
				equationPojo.setEquationVfDefVal(Double.valueOf(editTextVF.getText().toString()));
				equationPojo.setEquationVfLastVal(Double.valueOf(editTextVF.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVF.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("f");
				}
			}

		if (editTextVG != null ) 
			try {
				equationPojo.setEquationVgDesc(editTextVGDesc.getText().toString());
				equationPojo.setEquationVgFlag(1);
				equationPojo.setEquationVgDefVal(Double.valueOf(editTextVG.getText().toString()));
				equationPojo.setEquationVgLastVal(Double.valueOf(editTextVG.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVG.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("g");
				}
			}

		if (editTextVH != null ) 
			try {
				equationPojo.setEquationVhDesc(editTextVHDesc.getText().toString());
				equationPojo.setEquationVhFlag(1);
				equationPojo.setEquationVhDefVal(Double.valueOf(editTextVH.getText().toString()));
				equationPojo.setEquationVhLastVal(Double.valueOf(editTextVH.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVH.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("h");
				}
			}

		if (editTextVI!= null ) 
			try {
				equationPojo.setEquationViDesc(editTextVIDesc.getText().toString());
				equationPojo.setEquationViFlag(1);
				equationPojo.setEquationViDefVal(Double.valueOf(editTextVI.getText().toString()));
				equationPojo.setEquationViLastVal(Double.valueOf(editTextVI.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVI.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("i");
				}
			}

		if (editTextVJ!= null ) 
			try {
				equationPojo.setEquationVjDesc(editTextVJDesc.getText().toString());
				equationPojo.setEquationVjFlag(1);
				equationPojo.setEquationVjDefVal(Double.valueOf(editTextVJ.getText().toString()));
				equationPojo.setEquationVjLastVal(Double.valueOf(editTextVJ.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVJ.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("j");
				}
			}

		if (editTextVK != null ) 
			try {
				equationPojo.setEquationVkDesc(editTextVKDesc.getText().toString());
				equationPojo.setEquationVkFlag(1);
				equationPojo.setEquationVkDefVal(Double.valueOf(editTextVK.getText().toString()));
				equationPojo.setEquationVkLastVal(Double.valueOf(editTextVK.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVK.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("k");
				} 
			}

		if (editTextVL != null ) 
			try {
				equationPojo.setEquationVlDesc(editTextVLDesc.getText().toString());
				equationPojo.setEquationVlFlag(1);
				equationPojo.setEquationVlDefVal(Double.valueOf(editTextVL.getText().toString()));
				equationPojo.setEquationVlLastVal(Double.valueOf(editTextVL.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVL.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("l");
				}
			}

		if (editTextVM != null ) 
			try{
				equationPojo.setEquationVmDesc(editTextVMDesc.getText().toString());
				equationPojo.setEquationVmFlag(1);
				equationPojo.setEquationVmDefVal(Double.valueOf(editTextVM.getText().toString()));
				equationPojo.setEquationVmLastVal(Double.valueOf(editTextVM.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVM.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("m");
				}
			}

		if (editTextVN != null ) 
			try {
				equationPojo.setEquationVnDesc(editTextVNDesc.getText().toString());
				equationPojo.setEquationVnFlag(1);
				equationPojo.setEquationVnDefVal(Double.valueOf(editTextVN.getText().toString()));
				equationPojo.setEquationVnLastVal(Double.valueOf(editTextVN.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVN.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("n");
				}
			}

		if (editTextVO != null ) 
			try {
				equationPojo.setEquationVoDesc(editTextVODesc.getText().toString());
				equationPojo.setEquationVoFlag(1);
				equationPojo.setEquationVoDefVal(Double.valueOf(editTextVO.getText().toString()));
				equationPojo.setEquationVoLastVal(Double.valueOf(editTextVO.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVO.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("o");
				}
			}

		if (editTextVP != null ) 
			try {
				equationPojo.setEquationVpDesc(editTextVPDesc.getText().toString());
				equationPojo.setEquationVpFlag(1);
				equationPojo.setEquationVpDefVal(Double.valueOf(editTextVP.getText().toString()));
				equationPojo.setEquationVpLastVal(Double.valueOf(editTextVP.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVP.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("p");
				}
			}

		if (editTextVQ != null ) 
			try {
				equationPojo.setEquationVqDesc(editTextVQDesc.getText().toString());
				equationPojo.setEquationVqFlag(1);
				equationPojo.setEquationVqDefVal(Double.valueOf(editTextVQ.getText().toString()));
				equationPojo.setEquationVqLastVal(Double.valueOf(editTextVQ.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVQ.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("q");
				}
			}

		if (editTextVR != null ) 
			try {
				equationPojo.setEquationVrDesc(editTextVRDesc.getText().toString());
				equationPojo.setEquationVrFlag(1);
				equationPojo.setEquationVrDefVal(Double.valueOf(editTextVR.getText().toString()));
				equationPojo.setEquationVrLastVal(Double.valueOf(editTextVR.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVR.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("r");
				}
			}

		if (editTextVS != null ) 
			try {
				equationPojo.setEquationVsDesc(editTextVSDesc.getText().toString());
				equationPojo.setEquationVsFlag(1);
				equationPojo.setEquationVsDefVal(Double.valueOf(editTextVS.getText().toString()));
				equationPojo.setEquationVsLastVal(Double.valueOf(editTextVS.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVS.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("s");
				}
			}

		if (editTextVT != null ) 
			try {
				equationPojo.setEquationVtDesc(editTextVTDesc.getText().toString());
				equationPojo.setEquationVtFlag(1);
				equationPojo.setEquationVtDefVal(Double.valueOf(editTextVT.getText().toString()));
				equationPojo.setEquationVtLastVal(Double.valueOf(editTextVT.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVT.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("t");
				}
			}

		if (editTextVU != null ) 
			try {
				equationPojo.setEquationVuDesc(editTextVUDesc.getText().toString());
				equationPojo.setEquationVuFlag(1);
				equationPojo.setEquationVuDefVal(Double.valueOf(editTextVU.getText().toString()));
				equationPojo.setEquationVuLastVal(Double.valueOf(editTextVU.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVU.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("u");
				}
			}

		if (editTextVV != null ) 
			try {
				equationPojo.setEquationVvDesc(editTextVVDesc.getText().toString());
				equationPojo.setEquationVvFlag(1);
				equationPojo.setEquationVvDefVal(Double.valueOf(editTextVV.getText().toString()));
				equationPojo.setEquationVvLastVal(Double.valueOf(editTextVV.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVV.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("v");
				}
			}

		if (editTextVW != null ) 
			try {
				equationPojo.setEquationVwDesc(editTextVWDesc.getText().toString());
				equationPojo.setEquationVwFlag(1);
				equationPojo.setEquationVwDefVal(Double.valueOf(editTextVW.getText().toString()));
				equationPojo.setEquationVwLastVal(Double.valueOf(editTextVW.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVW.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("w");
				}
			}

		if (editTextVX != null ) 
			try {
				equationPojo.setEquationVxDesc(editTextVXDesc.getText().toString());
				equationPojo.setEquationVxFlag(1);
				equationPojo.setEquationVxDefVal(Double.valueOf(editTextVX.getText().toString()));
				equationPojo.setEquationVxLastVal(Double.valueOf(editTextVX.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVX.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("x");
				}
			}

		if (editTextVY != null ) 
			try {
				equationPojo.setEquationVyDesc(editTextVYDesc.getText().toString());
				equationPojo.setEquationVyFlag(1);
				equationPojo.setEquationVyDefVal(Double.valueOf(editTextVY.getText().toString()));
				equationPojo.setEquationVyLastVal(Double.valueOf(editTextVY.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVY.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("y");
				}
			}

		if (editTextVZ != null ) 
			try {
				equationPojo.setEquationVzDesc(editTextVZDesc.getText().toString());
				equationPojo.setEquationVzFlag(1);
				equationPojo.setEquationVzDefVal(Double.valueOf(editTextVZ.getText().toString()));
				equationPojo.setEquationVzLastVal(Double.valueOf(editTextVZ.getText().toString()));
			}
			catch (NumberFormatException e){
				if (editTextVZ.getText().toString().equals("")){
					//set the variable to default
					resetEquationDefaultValue("z");
				}
			}

		DatabaseHolderSingleton.getInstance();
		//Will happen here in the case of Insert!

		if (VariableEditorActivityIntentMode == VariableEditorActivity.STARTED_WITH_NEW_EQUATION_IN_MIND){
			// A new equation is inserted once and the mode moves to EDIT, so any later save from
			// this screen takes the update branch.
			DatabaseHolderSingleton.getEquationDao().insert(equationPojo);
			VariableEditorActivityIntentMode = VariableEditorActivity.STARTED_WITH_EDIT_EQUATION_IN_MIND;
		} else {
			// The update branch covers equations opened for editing and those already inserted
			// from this screen.
			DatabaseHolderSingleton.getEquationDao().update(equationPojo);
		}
		//SO we know that the it will need to refresh it
		SearchEquationActivity.setDatabaseNeedToBeRefreshed(true);

		Toast.makeText(getApplicationContext(), "Equation saved", Toast.LENGTH_SHORT).show();

		//auto contribute... AUTO SAVE TO CLOUD

		try {

			// Cloud upload: a prompt when auto-contribute is off, a direct call on the calling
			// thread when it is on. Failures here are only printed, and the local save has already
			// happened.
			if (isAutoContribute == false){

				createSaveToCloudPromptDialog(equationPojo).show();

			} else {

				DatabaseHolderSingleton.saveSingleEquationToCloud(equationPojo);

			}

		}
		catch (Exception e) {
			e.printStackTrace();



		}

		// The SD card backup runs just for the device whose ANDROID_ID is the originating content creator.
		if (CONTENT_CREATOR.equals(DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR)){

			// Backup failures are shown in a toast and do not undo the save.
			try {
				DatabaseHolderSingleton.copyDatabaseToSDCard();
				Toast.makeText(getApplicationContext(), "DB sucessfully backup-ed", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error when backing up database: " + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * Clears the default and last value of one letter by building a new Equation that copies every
	 * field listed below from equationPojo except those two, then replacing equationPojo with it.
	 * The cleared fields keep whatever a fresh Equation holds. saveEquation calls it when a value
	 * field is empty.
	 */
	private void resetEquationDefaultValue(String valueToBeReseted){

		Equation equationTemp = new Equation();

		//copy the fixed variable

		equationTemp.set_id(equationPojo.get_id());
		equationTemp.setEquationCreator(equationPojo.getEquationCreator());
		equationTemp.setEquationFavoriteFlag(equationPojo.getEquationFavoriteFlag());
		equationTemp.setEquationLanguage((equationPojo.getEquationLanguage()));
		equationTemp.setEquationLastUsedDate(equationPojo.getEquationLastUsedDate());

		equationTemp.setEquationLongDesc(equationPojo.getEquationLongDesc());
		equationTemp.setEquationName(equationPojo.getEquationName());
		equationTemp.setEquationResultDesc(equationPojo.getEquationResultDesc());
		equationTemp.setEquationResultSymbol(equationPojo.getEquationResultSymbol());
		equationTemp.setEquationString(equationPojo.getEquationString());
		equationTemp.setEquationTag(equationPojo.getEquationTag());

		equationTemp.setEquationVaDesc(equationPojo.getEquationVaDesc());
		equationTemp.setEquationVbDesc(equationPojo.getEquationVbDesc());
		equationTemp.setEquationVcDesc(equationPojo.getEquationVcDesc());
		equationTemp.setEquationVdDesc(equationPojo.getEquationVdDesc());
		equationTemp.setEquationVeDesc(equationPojo.getEquationVeDesc());
		equationTemp.setEquationVfDesc(equationPojo.getEquationVfDesc());
		equationTemp.setEquationVgDesc(equationPojo.getEquationVgDesc());
		equationTemp.setEquationVhDesc(equationPojo.getEquationVhDesc());
		equationTemp.setEquationViDesc(equationPojo.getEquationViDesc());
		equationTemp.setEquationVjDesc(equationPojo.getEquationVjDesc());
		equationTemp.setEquationVkDesc(equationPojo.getEquationVkDesc());
		equationTemp.setEquationVlDesc(equationPojo.getEquationVlDesc());
		equationTemp.setEquationVmDesc(equationPojo.getEquationVmDesc());
		equationTemp.setEquationVnDesc(equationPojo.getEquationVnDesc());
		equationTemp.setEquationVoDesc(equationPojo.getEquationVoDesc());
		equationTemp.setEquationVpDesc(equationPojo.getEquationVpDesc());
		equationTemp.setEquationVqDesc(equationPojo.getEquationVqDesc());
		equationTemp.setEquationVrDesc(equationPojo.getEquationVrDesc());
		equationTemp.setEquationVsDesc(equationPojo.getEquationVsDesc());
		equationTemp.setEquationVtDesc(equationPojo.getEquationVtDesc());
		equationTemp.setEquationVuDesc(equationPojo.getEquationVuDesc());
		equationTemp.setEquationVvDesc(equationPojo.getEquationVvDesc());
		equationTemp.setEquationVwDesc(equationPojo.getEquationVwDesc());
		equationTemp.setEquationVxDesc(equationPojo.getEquationVxDesc());
		equationTemp.setEquationVyDesc(equationPojo.getEquationVyDesc());
		equationTemp.setEquationVzDesc(equationPojo.getEquationVzDesc());

		equationTemp.setEquationVaFlag(equationPojo.getEquationVaFlag());
		equationTemp.setEquationVbFlag(equationPojo.getEquationVbFlag());
		equationTemp.setEquationVcFlag(equationPojo.getEquationVcFlag());
		equationTemp.setEquationVdFlag(equationPojo.getEquationVdFlag());
		equationTemp.setEquationVeFlag(equationPojo.getEquationVeFlag());
		equationTemp.setEquationVfFlag(equationPojo.getEquationVfFlag());
		equationTemp.setEquationVgFlag(equationPojo.getEquationVgFlag());
		equationTemp.setEquationVhFlag(equationPojo.getEquationVhFlag());
		equationTemp.setEquationViFlag(equationPojo.getEquationViFlag());
		equationTemp.setEquationVjFlag(equationPojo.getEquationVjFlag());
		equationTemp.setEquationVkFlag(equationPojo.getEquationVkFlag());
		equationTemp.setEquationVlFlag(equationPojo.getEquationVlFlag());
		equationTemp.setEquationVmFlag(equationPojo.getEquationVmFlag());
		equationTemp.setEquationVnFlag(equationPojo.getEquationVnFlag());
		equationTemp.setEquationVoFlag(equationPojo.getEquationVoFlag());
		equationTemp.setEquationVpFlag(equationPojo.getEquationVpFlag());
		equationTemp.setEquationVqFlag(equationPojo.getEquationVqFlag());
		equationTemp.setEquationVrFlag(equationPojo.getEquationVrFlag());
		equationTemp.setEquationVsFlag(equationPojo.getEquationVsFlag());
		equationTemp.setEquationVtFlag(equationPojo.getEquationVtFlag());
		equationTemp.setEquationVuFlag(equationPojo.getEquationVuFlag());
		equationTemp.setEquationVvFlag(equationPojo.getEquationVvFlag());
		equationTemp.setEquationVwFlag(equationPojo.getEquationVwFlag());
		equationTemp.setEquationVxFlag(equationPojo.getEquationVxFlag());
		equationTemp.setEquationVyFlag(equationPojo.getEquationVyFlag());
		equationTemp.setEquationVzFlag(equationPojo.getEquationVzFlag());

		// Every letter except the one being reset gets its values copied; for b, each block runs
		// except the second.
		if (!valueToBeReseted.equals("a")){
			equationTemp.setEquationVaDefVal(equationPojo.getEquationVaDefVal());
			equationTemp.setEquationVaLastVal(equationPojo.getEquationVaLastVal());
		}

		if (!valueToBeReseted.equals("b")){
			equationTemp.setEquationVbDefVal(equationPojo.getEquationVbDefVal());
			equationTemp.setEquationVbLastVal(equationPojo.getEquationVbLastVal());
		}

		if (!valueToBeReseted.equals("c")){
			equationTemp.setEquationVcDefVal(equationPojo.getEquationVcDefVal());
			equationTemp.setEquationVcLastVal(equationPojo.getEquationVcLastVal());
		}

		if (!valueToBeReseted.equals("d")){
			equationTemp.setEquationVdDefVal(equationPojo.getEquationVdDefVal());
			equationTemp.setEquationVdLastVal(equationPojo.getEquationVdLastVal());
		}

		if (!valueToBeReseted.equals("e")){
			equationTemp.setEquationVeDefVal(equationPojo.getEquationVeDefVal());
			equationTemp.setEquationVeLastVal(equationPojo.getEquationVeLastVal());
		}

		if (!valueToBeReseted.equals("f")){
			equationTemp.setEquationVfDefVal(equationPojo.getEquationVfDefVal());
			equationTemp.setEquationVfLastVal(equationPojo.getEquationVfLastVal());
		}

		if (!valueToBeReseted.equals("g")){
			equationTemp.setEquationVgDefVal(equationPojo.getEquationVgDefVal());
			equationTemp.setEquationVgLastVal(equationPojo.getEquationVgLastVal());
		}

		if (!valueToBeReseted.equals("h")){
			equationTemp.setEquationVhDefVal(equationPojo.getEquationVhDefVal());
			equationTemp.setEquationVhLastVal(equationPojo.getEquationVhLastVal());
		}

		if (!valueToBeReseted.equals("i")){
			equationTemp.setEquationViDefVal(equationPojo.getEquationViDefVal());
			equationTemp.setEquationViLastVal(equationPojo.getEquationViLastVal());
		}

		if (!valueToBeReseted.equals("j")){
			equationTemp.setEquationVjDefVal(equationPojo.getEquationVjDefVal());
			equationTemp.setEquationVjLastVal(equationPojo.getEquationVjLastVal());
		}

		if (!valueToBeReseted.equals("k")){
			equationTemp.setEquationVkDefVal(equationPojo.getEquationVkDefVal());
			equationTemp.setEquationVkLastVal(equationPojo.getEquationVkLastVal());
		}

		if (!valueToBeReseted.equals("l")){
			equationTemp.setEquationVlDefVal(equationPojo.getEquationVlDefVal());
			equationTemp.setEquationVlLastVal(equationPojo.getEquationVlLastVal());
		}

		if (!valueToBeReseted.equals("m")){
			equationTemp.setEquationVmDefVal(equationPojo.getEquationVmDefVal());
			equationTemp.setEquationVmLastVal(equationPojo.getEquationVmLastVal());
		}

		if (!valueToBeReseted.equals("n")){
			equationTemp.setEquationVnDefVal(equationPojo.getEquationVnDefVal());
			equationTemp.setEquationVnLastVal(equationPojo.getEquationVnLastVal());
		}

		if (!valueToBeReseted.equals("o")){
			equationTemp.setEquationVoDefVal(equationPojo.getEquationVoDefVal());
			equationTemp.setEquationVoLastVal(equationPojo.getEquationVoLastVal());
		}

		if (!valueToBeReseted.equals("p")){
			equationTemp.setEquationVpDefVal(equationPojo.getEquationVpDefVal());
			equationTemp.setEquationVpLastVal(equationPojo.getEquationVpLastVal());
		}

		if (!valueToBeReseted.equals("q")){
			equationTemp.setEquationVqDefVal(equationPojo.getEquationVqDefVal());
			equationTemp.setEquationVqLastVal(equationPojo.getEquationVqLastVal());
		}

		if (!valueToBeReseted.equals("r")){
			equationTemp.setEquationVrDefVal(equationPojo.getEquationVrDefVal());
			equationTemp.setEquationVrLastVal(equationPojo.getEquationVrLastVal());
		}

		if (!valueToBeReseted.equals("s")){
			equationTemp.setEquationVsDefVal(equationPojo.getEquationVsDefVal());
			equationTemp.setEquationVsLastVal(equationPojo.getEquationVsLastVal());
		}

		if (!valueToBeReseted.equals("t")){
			equationTemp.setEquationVtDefVal(equationPojo.getEquationVtDefVal());
			equationTemp.setEquationVtLastVal(equationPojo.getEquationVtLastVal());
		}

		if (!valueToBeReseted.equals("u")){
			equationTemp.setEquationVuDefVal(equationPojo.getEquationVuDefVal());
			equationTemp.setEquationVuLastVal(equationPojo.getEquationVuLastVal());
		}

		if (!valueToBeReseted.equals("v")){
			equationTemp.setEquationVvDefVal(equationPojo.getEquationVvDefVal());
			equationTemp.setEquationVvLastVal(equationPojo.getEquationVvLastVal());
		}

		if (!valueToBeReseted.equals("w")){
			equationTemp.setEquationVwDefVal(equationPojo.getEquationVwDefVal());
			equationTemp.setEquationVwLastVal(equationPojo.getEquationVwLastVal());
		}

		if (!valueToBeReseted.equals("x")){
			equationTemp.setEquationVxDefVal(equationPojo.getEquationVxDefVal());
			equationTemp.setEquationVxLastVal(equationPojo.getEquationVxLastVal());
		}

		if (!valueToBeReseted.equals("y")){
			equationTemp.setEquationVyDefVal(equationPojo.getEquationVyDefVal());
			equationTemp.setEquationVyLastVal(equationPojo.getEquationVyLastVal());
		}

		if (!valueToBeReseted.equals("z")){
			equationTemp.setEquationVzDefVal(equationPojo.getEquationVzDefVal());
			equationTemp.setEquationVzLastVal(equationPojo.getEquationVzLastVal());
		}


		// From here on equationPojo is the new object, and the setters saveEquation calls
		// afterwards write into it.
		equationPojo = equationTemp;
	}

	/**
	 * Builds, without showing, a dialog asking whether to upload equationToBeSaved; saveEquation
	 * shows it when auto-contribute is off.
	 */
	private AlertDialog createSaveToCloudPromptDialog(
			final Equation equationToBeSaved) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setMessage(R.string.savingEquationToCloudPrompt);
		// Yes uploads on a new background thread, so the upload does not run on the UI thread; a
		// failure is only printed.
		alertDialogBuilder.setPositiveButton(R.string.savingEquationToCloudPromptYes,new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {

				//save
				Thread thread = new Thread() {
					@Override
					public void run() {

						try {
							DatabaseHolderSingleton.saveSingleEquationToCloud(equationToBeSaved);
						} catch (Exception e) {
							System.out.println("failed to save equation to cloud : " + e.getMessage());
							e.printStackTrace();
						}								
					}
				};
				thread.start();
			}
		} );

		// No shows the share notice toast and uploads nothing.
		alertDialogBuilder.setNegativeButton(R.string.savingEquationToCloudPromptNo,new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				Toast.makeText(getApplicationContext(), getResources().getText(R.string.toastShareNotice).toString(), Toast.LENGTH_LONG).show();


			} 
		});

		AlertDialog alertDialog = alertDialogBuilder.create();

		return alertDialog;	
	}

	/**
	 * Evaluates each present letter's text with calculateSingleExpression, stores the numbers in
	 * the wrapper's variable map under the letter, then evaluates the equation with those values
	 * and shows the result. Parse and evaluation errors propagate to the Calculate listener.
	 */
	protected void calculateWithVariables() throws Exception{
		EquationWrapper equationWrapper = new EquationWrapper();

		// Reloaded each run so the text matches equationPojo even after a save replaced that
		// object.
		equationStringTemp = equationPojo.getEquationString();

		// Letters without a value field are not put in the map; the equation is evaluated without
		// them.
		if (editTextVA != null)
			equationWrapper.getVariableMap().put("a", equationWrapper.calculateSingleExpression(editTextVA.getText().toString()));

		if (editTextVB != null)
			equationWrapper.getVariableMap().put("b", equationWrapper.calculateSingleExpression(editTextVB.getText().toString()));

		if (editTextVC != null)
			equationWrapper.getVariableMap().put("c", equationWrapper.calculateSingleExpression(editTextVC.getText().toString()));

		if (editTextVD != null)
			equationWrapper.getVariableMap().put("d", equationWrapper.calculateSingleExpression(editTextVD.getText().toString()));

		if (editTextVE != null)
			equationWrapper.getVariableMap().put("e", equationWrapper.calculateSingleExpression(editTextVE.getText().toString()));

		if (editTextVF != null)
			equationWrapper.getVariableMap().put("f", equationWrapper.calculateSingleExpression(editTextVF.getText().toString()));

		if (editTextVG != null)
			equationWrapper.getVariableMap().put("g", equationWrapper.calculateSingleExpression(editTextVG.getText().toString()));

		if (editTextVH != null)
			equationWrapper.getVariableMap().put("h", equationWrapper.calculateSingleExpression(editTextVH.getText().toString()));

		if (editTextVI != null)
			equationWrapper.getVariableMap().put("i", equationWrapper.calculateSingleExpression(editTextVI.getText().toString()));

		if (editTextVJ != null)
			equationWrapper.getVariableMap().put("j", equationWrapper.calculateSingleExpression(editTextVJ.getText().toString()));

		if (editTextVK != null)
			equationWrapper.getVariableMap().put("k", equationWrapper.calculateSingleExpression(editTextVK.getText().toString()));

		if (editTextVL != null)
			equationWrapper.getVariableMap().put("l", equationWrapper.calculateSingleExpression(editTextVL.getText().toString()));

		if (editTextVM != null)
			equationWrapper.getVariableMap().put("m", equationWrapper.calculateSingleExpression(editTextVM.getText().toString()));

		if (editTextVN != null)
			equationWrapper.getVariableMap().put("n", equationWrapper.calculateSingleExpression(editTextVN.getText().toString()));

		if (editTextVO != null)
			equationWrapper.getVariableMap().put("o", equationWrapper.calculateSingleExpression(editTextVO.getText().toString()));

		if (editTextVP != null)
			equationWrapper.getVariableMap().put("p", equationWrapper.calculateSingleExpression(editTextVP.getText().toString()));

		if (editTextVQ != null)
			equationWrapper.getVariableMap().put("q", equationWrapper.calculateSingleExpression(editTextVQ.getText().toString()));

		if (editTextVR != null)
			equationWrapper.getVariableMap().put("r", equationWrapper.calculateSingleExpression(editTextVR.getText().toString()));

		if (editTextVS != null)
			equationWrapper.getVariableMap().put("s", equationWrapper.calculateSingleExpression(editTextVS.getText().toString()));

		if (editTextVT != null)
			equationWrapper.getVariableMap().put("t", equationWrapper.calculateSingleExpression(editTextVT.getText().toString()));

		if (editTextVU != null)
			equationWrapper.getVariableMap().put("u", equationWrapper.calculateSingleExpression(editTextVU.getText().toString()));

		if (editTextVV != null)
			equationWrapper.getVariableMap().put("v", equationWrapper.calculateSingleExpression(editTextVV.getText().toString()));

		if (editTextVW != null)
			equationWrapper.getVariableMap().put("w", equationWrapper.calculateSingleExpression(editTextVW.getText().toString()));

		if (editTextVX != null)
			equationWrapper.getVariableMap().put("x", equationWrapper.calculateSingleExpression(editTextVX.getText().toString()));

		if (editTextVY != null)
			equationWrapper.getVariableMap().put("y", equationWrapper.calculateSingleExpression(editTextVY.getText().toString()));

		if (editTextVZ != null)
			equationWrapper.getVariableMap().put("z", equationWrapper.calculateSingleExpression(editTextVZ.getText().toString()));


		String result = equationWrapper.calculate(equationStringTemp); 

		editTextResult.setText(result);

		// A result of exactly 0.0 is shown and also triggers the verify-your-input toast.
		if (result.equals("0.0")){
			Toast.makeText(getApplicationContext(), getResources().getText(R.string.verifyYourInput).toString() , Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Opens the equreka database through DaoMaster's DevOpenHelper, builds a session and
	 * EquationDao and keeps each in the fields above; the count call's result is discarded.
	 */
	private void createEquationDAO() {

		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "equreka", null);

		db = helper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		equationDao = daoSession.getEquationDao();

		equationDao.count();
	}

	/**
	 * Shows Edit in view mode and Save in edit mode, shows Duplicate for pro or the duplicate
	 * flag, and sets the favorite item's check and icon from the equation's flag. Runs again after
	 * invalidateOptionsMenu when Save or Edit flips editMode.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.variable_editor, menu);
		menu.findItem(R.id.editButtonVariableEditorMenu).setVisible(!editMode);
		menu.findItem(R.id.saveButtonVariableEditorMenu).setVisible(editMode);
		menu.findItem(R.id.DuplicateMenuInVariableEditor).setVisible(isProVersion || isDuplicateFunctionActivated);

		//we will check whether the equation is set as favorite
		try {
			// If reading the flag throws, the catch stores 0 so the icon line below can read it.
			menu.findItem(R.id.FavoriteMenuInVariableEditor).setChecked(equationPojo.getEquationFavoriteFlag() == 1);			
		} catch (Exception e){
			equationPojo.setEquationFavoriteFlag(0);
			menu.findItem(R.id.FavoriteMenuInVariableEditor).setChecked(equationPojo.getEquationFavoriteFlag() == 1);			
		}

		menu.findItem(R.id.FavoriteMenuInVariableEditor).setIcon(equationPojo.getEquationFavoriteFlag() == 1 ? getResources().getDrawable(R.drawable.favorite64color) : getResources().getDrawable(R.drawable.favorite64black) );

		return true;
	}

	/**
	 * Handles home, Save, Edit, search, favorite and Duplicate; every branch then falls through to
	 * the superclass call.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		// Home returns the current result text and the letter being converted to whoever started
		// this screen for a result, then closes it; the result is empty if reading the field
		// throws.
		if (id == android.R.id.home) {

			String result = "";

			try{
				result = editTextResult.getText().toString();

			} catch (Exception e){
			}

			// The intent's target class is not started; setResult only delivers its extras to the
			// caller.
			Intent myIntent = new Intent(this, SearchEquationActivity.class);

			myIntent.putExtra("result", result);
			myIntent.putExtra("variableToBeConverted", variableToBeConverted);

			this.setResult(RESULT_OK, myIntent); 	    

			this.finish();
		} else if (id == R.id.saveButtonVariableEditorMenu){			

			try {
				// On success the screen is rebuilt in view mode with the saved values and the menu
				// is recreated to swap Save for Edit. If the save throws, a toast shows the
				// message and the screen stays in edit mode.
				saveEquation();
				VariableEditorActivityIntentMode = STARTED_WITH_EDIT_EQUATION_IN_MIND;
				editMode = false;
				initiateGUI();
				invalidateOptionsMenu();
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),getResources().getText(R.string.toastErrorWhenSave).toString()+ e.getMessage(), Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}

		} else if (id == R.id.editButtonVariableEditorMenu){

			//will turn the edit button into saved button
			VariableEditorActivityIntentMode = STARTED_WITH_EDIT_EQUATION_IN_MIND;
			// Edit rebuilds the grid with editable fields and refreshes the menu; the mode set
			// just above sends the next save down the update branch.
			editMode = true;
			initiateGUI();
			invalidateOptionsMenu();

		} else if (id == R.id.searchEquationButtonMenu){

			Intent searchIntent = new Intent(this, SearchEquationActivity.class);
			// CLEAR_TOP brings an existing SearchEquationActivity in this task to the front and
			// finishes the activities above it, this one included.
			searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;

			startActivity(searchIntent);

		} else if (id == R.id.FavoriteMenuInVariableEditor) {

			try {
				// Toggles 1 to 0 and anything else to 1; if reading the flag throws, the flag
				// becomes 0.
				equationPojo.setEquationFavoriteFlag(
						equationPojo.getEquationFavoriteFlag() == 1 ? 
								0 : 
									1);
			} catch (Exception e){
				equationPojo.setEquationFavoriteFlag(
						0);
			}

			item.setChecked(equationPojo.getEquationFavoriteFlag() == 1);
			
			item.setIcon(equationPojo.getEquationFavoriteFlag() == 1 ? getResources().getDrawable(R.drawable.favorite64color) : getResources().getDrawable(R.drawable.favorite64black) );

			// A stored equation (it has an _id) gets the favorite change written to the database
			// at once, without going through saveEquation; an unsaved one takes it in with Save.
			if (equationPojo.get_id() != null) {
				DatabaseHolderSingleton.getEquationDao().update(equationPojo);
				SearchEquationActivity.setDatabaseNeedToBeRefreshed(true);
			}

		} else if (id == R.id.DuplicateMenuInVariableEditor) {

			// Duplicate opens a new copy of this screen in edit mode with NEW intent mode, so that
			// screen's first save inserts the copy as a new row.
			Equation newEquation = new Equation();
			// copyEquation sets no _id, favorite flag or last-used date on the copy.
			copyEquation(equationPojo, newEquation);

			Intent variableEditorIntent = new Intent(this, VariableEditorActivity.class);
			variableEditorIntent.putExtra("equationPojo",newEquation);
			variableEditorIntent.putExtra("variableSet",variableSet);
			variableEditorIntent.putExtra("EditMode",true); //edit mode to active the edit button to go to equationEditorActivity.class
			variableEditorIntent.putExtra("VariableEditorActivityIntentMode",VariableEditorActivity.STARTED_WITH_NEW_EQUATION_IN_MIND);
			variableEditorIntent.putExtra("isLanguageEn", isLanguageEn);
			variableEditorIntent.putExtra("isAutoContribute", isAutoContribute);
			variableEditorIntent.putExtra("activeThemes", activeThemes);
			variableEditorIntent.putExtra("isProVersion", isProVersion);
			variableEditorIntent.putExtra("isThemeActivated", isThemeActivated);
			variableEditorIntent.putExtra("isDuplicateFunctionActivated", isDuplicateFunctionActivated);
			variableEditorIntent.putExtra("isNoAdsActivated", isNoAdsActivated);
			
			startActivity(variableEditorIntent);
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Copies the language, long description, equation text, tag, result fields and the
	 * description, flag, default and last value of every letter from toBeCopied into copiee. The
	 * creator becomes this device's ANDROID_ID and the name gets a suffix: Ohm's law becomes Ohm's
	 * law (copy).
	 */
	private void copyEquation(Equation toBeCopied, Equation copiee) {
		copiee.setEquationCreator(CONTENT_CREATOR);
		copiee.setEquationLanguage(toBeCopied.getEquationLanguage());
		copiee.setEquationLongDesc(toBeCopied.getEquationLongDesc());
		copiee.setEquationName(toBeCopied.getEquationName() + " (copy)");
		copiee.setEquationResultDesc(toBeCopied.getEquationResultDesc());
		copiee.setEquationResultSymbol(toBeCopied.getEquationResultSymbol());
		copiee.setEquationString(toBeCopied.getEquationString());
		copiee.setEquationTag(toBeCopied.getEquationTag());
		copiee.setEquationVaDefVal(toBeCopied.getEquationVaDefVal());
		copiee.setEquationVaDesc(toBeCopied.getEquationVaDesc());
		copiee.setEquationVaFlag(toBeCopied.getEquationVaFlag());
		copiee.setEquationVaLastVal(toBeCopied.getEquationVaLastVal());
		copiee.setEquationVbDefVal(toBeCopied.getEquationVbDefVal());
		copiee.setEquationVbDesc(toBeCopied.getEquationVbDesc());
		copiee.setEquationVbFlag(toBeCopied.getEquationVbFlag());
		copiee.setEquationVbLastVal(toBeCopied.getEquationVbLastVal());
		copiee.setEquationVcDefVal(toBeCopied.getEquationVcDefVal());
		copiee.setEquationVcDesc(toBeCopied.getEquationVcDesc());
		copiee.setEquationVcFlag(toBeCopied.getEquationVcFlag());
		copiee.setEquationVcLastVal(toBeCopied.getEquationVcLastVal());
		copiee.setEquationVdDefVal(toBeCopied.getEquationVdDefVal());
		copiee.setEquationVdDesc(toBeCopied.getEquationVdDesc());
		copiee.setEquationVdFlag(toBeCopied.getEquationVdFlag());
		copiee.setEquationVdLastVal(toBeCopied.getEquationVdLastVal());
		copiee.setEquationVeDefVal(toBeCopied.getEquationVeDefVal());
		copiee.setEquationVeDesc(toBeCopied.getEquationVeDesc());
		copiee.setEquationVeFlag(toBeCopied.getEquationVeFlag());
		copiee.setEquationVeLastVal(toBeCopied.getEquationVeLastVal());
		copiee.setEquationVfDefVal(toBeCopied.getEquationVfDefVal());
		copiee.setEquationVfDesc(toBeCopied.getEquationVfDesc());
		copiee.setEquationVfFlag(toBeCopied.getEquationVfFlag());
		copiee.setEquationVfLastVal(toBeCopied.getEquationVfLastVal());
		copiee.setEquationVgDefVal(toBeCopied.getEquationVgDefVal());
		copiee.setEquationVgDesc(toBeCopied.getEquationVgDesc());
		copiee.setEquationVgFlag(toBeCopied.getEquationVgFlag());
		copiee.setEquationVgLastVal(toBeCopied.getEquationVgLastVal());
		copiee.setEquationVhDefVal(toBeCopied.getEquationVhDefVal());
		copiee.setEquationVhDesc(toBeCopied.getEquationVhDesc());
		copiee.setEquationVhFlag(toBeCopied.getEquationVhFlag());
		copiee.setEquationVhLastVal(toBeCopied.getEquationVhLastVal());
		copiee.setEquationViDefVal(toBeCopied.getEquationViDefVal());
		copiee.setEquationViDesc(toBeCopied.getEquationViDesc());
		copiee.setEquationViFlag(toBeCopied.getEquationViFlag());
		copiee.setEquationViLastVal(toBeCopied.getEquationViLastVal());
		copiee.setEquationVjDefVal(toBeCopied.getEquationVjDefVal());
		copiee.setEquationVjDesc(toBeCopied.getEquationVjDesc());
		copiee.setEquationVjFlag(toBeCopied.getEquationVjFlag());
		copiee.setEquationVjLastVal(toBeCopied.getEquationVjLastVal());
		copiee.setEquationVkDefVal(toBeCopied.getEquationVkDefVal());
		copiee.setEquationVkDesc(toBeCopied.getEquationVkDesc());
		copiee.setEquationVkFlag(toBeCopied.getEquationVkFlag());
		copiee.setEquationVkLastVal(toBeCopied.getEquationVkLastVal());
		copiee.setEquationVlDefVal(toBeCopied.getEquationVlDefVal());
		copiee.setEquationVlDesc(toBeCopied.getEquationVlDesc());
		copiee.setEquationVlFlag(toBeCopied.getEquationVlFlag());
		copiee.setEquationVlLastVal(toBeCopied.getEquationVlLastVal());
		copiee.setEquationVmDefVal(toBeCopied.getEquationVmDefVal());
		copiee.setEquationVmDesc(toBeCopied.getEquationVmDesc());
		copiee.setEquationVmFlag(toBeCopied.getEquationVmFlag());
		copiee.setEquationVmLastVal(toBeCopied.getEquationVmLastVal());
		copiee.setEquationVnDefVal(toBeCopied.getEquationVnDefVal());
		copiee.setEquationVnDesc(toBeCopied.getEquationVnDesc());
		copiee.setEquationVnFlag(toBeCopied.getEquationVnFlag());
		copiee.setEquationVnLastVal(toBeCopied.getEquationVnLastVal());
		copiee.setEquationVoDefVal(toBeCopied.getEquationVoDefVal());
		copiee.setEquationVoDesc(toBeCopied.getEquationVoDesc());
		copiee.setEquationVoFlag(toBeCopied.getEquationVoFlag());
		copiee.setEquationVoLastVal(toBeCopied.getEquationVoLastVal());
		copiee.setEquationVpDefVal(toBeCopied.getEquationVpDefVal());
		copiee.setEquationVpDesc(toBeCopied.getEquationVpDesc());
		copiee.setEquationVpFlag(toBeCopied.getEquationVpFlag());
		copiee.setEquationVpLastVal(toBeCopied.getEquationVpLastVal());
		copiee.setEquationVqDefVal(toBeCopied.getEquationVqDefVal());
		copiee.setEquationVqDesc(toBeCopied.getEquationVqDesc());
		copiee.setEquationVqFlag(toBeCopied.getEquationVqFlag());
		copiee.setEquationVqLastVal(toBeCopied.getEquationVqLastVal());
		copiee.setEquationVrDefVal(toBeCopied.getEquationVrDefVal());
		copiee.setEquationVrDesc(toBeCopied.getEquationVrDesc());
		copiee.setEquationVrFlag(toBeCopied.getEquationVrFlag());
		copiee.setEquationVrLastVal(toBeCopied.getEquationVrLastVal());
		copiee.setEquationVsDefVal(toBeCopied.getEquationVsDefVal());
		copiee.setEquationVsDesc(toBeCopied.getEquationVsDesc());
		copiee.setEquationVsFlag(toBeCopied.getEquationVsFlag());
		copiee.setEquationVsLastVal(toBeCopied.getEquationVsLastVal());
		copiee.setEquationVtDefVal(toBeCopied.getEquationVtDefVal());
		copiee.setEquationVtDesc(toBeCopied.getEquationVtDesc());
		copiee.setEquationVtFlag(toBeCopied.getEquationVtFlag());
		copiee.setEquationVtLastVal(toBeCopied.getEquationVtLastVal());
		copiee.setEquationVuDefVal(toBeCopied.getEquationVuDefVal());
		copiee.setEquationVuDesc(toBeCopied.getEquationVuDesc());
		copiee.setEquationVuFlag(toBeCopied.getEquationVuFlag());
		copiee.setEquationVuLastVal(toBeCopied.getEquationVuLastVal());
		copiee.setEquationVvDefVal(toBeCopied.getEquationVvDefVal());
		copiee.setEquationVvDesc(toBeCopied.getEquationVvDesc());
		copiee.setEquationVvFlag(toBeCopied.getEquationVvFlag());
		copiee.setEquationVvLastVal(toBeCopied.getEquationVvLastVal());
		copiee.setEquationVwDefVal(toBeCopied.getEquationVwDefVal());
		copiee.setEquationVwDesc(toBeCopied.getEquationVwDesc());
		copiee.setEquationVwFlag(toBeCopied.getEquationVwFlag());
		copiee.setEquationVwLastVal(toBeCopied.getEquationVwLastVal());
		copiee.setEquationVxDefVal(toBeCopied.getEquationVxDefVal());
		copiee.setEquationVxDesc(toBeCopied.getEquationVxDesc());
		copiee.setEquationVxFlag(toBeCopied.getEquationVxFlag());
		copiee.setEquationVxLastVal(toBeCopied.getEquationVxLastVal());
		copiee.setEquationVyDefVal(toBeCopied.getEquationVyDefVal());
		copiee.setEquationVyDesc(toBeCopied.getEquationVyDesc());
		copiee.setEquationVyFlag(toBeCopied.getEquationVyFlag());
		copiee.setEquationVyLastVal(toBeCopied.getEquationVyLastVal());
		copiee.setEquationVzDefVal(toBeCopied.getEquationVzDefVal());
		copiee.setEquationVzDesc(toBeCopied.getEquationVzDesc());
		copiee.setEquationVzFlag(toBeCopied.getEquationVzFlag());
		copiee.setEquationVzLastVal(toBeCopied.getEquationVzLastVal());
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a
		 * fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Returns a new instance of this fragment for the given section
		 * number.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			// The section number travels in the arguments bundle, which the framework keeps when
			// it recreates the fragment.
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * Fragments need a public no-argument constructor so the framework can recreate them;
		 * state goes through the arguments instead.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Inflates the same fragment_variable_editor layout as the activity and writes the
			// section number into its section_label view.
			View rootView = inflater.inflate(
					R.layout.fragment_variable_editor, container, false);
			TextView textView = (TextView) rootView
					.findViewById(R.id.section_label);
			// The number is 1-based, because getItem passes position + 1.
			textView.setText(Integer.toString(getArguments().getInt(
					ARG_SECTION_NUMBER)));
			return rootView;
		}
	}

	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// getItem is called to instantiate the fragment for the given page.
			// Return a PlaceholderFragment (defined as a static inner class
			// below).
			return PlaceholderFragment.newInstance(position + 1);
		}

		@Override
		public int getCount() {
			// Show 3 total pages.
			return 3;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Upper-cases with the default locale, which changeLanguage may have set; positions
			// outside 0 to 2 return null.
			Locale l = Locale.getDefault();
			switch (position) {
			case 0:
				return getString(R.string.title_section1).toUpperCase(l);
			case 1:
				return getString(R.string.title_section2).toUpperCase(l);
			case 2:
				return getString(R.string.title_section3).toUpperCase(l);
			}
			return null;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Each resume registers this activity with DatabaseHolderSingleton, so when several
		// screens are stacked the most recently resumed one is registered.
		DatabaseHolderSingleton.setContext(this);
		System.out.println("setContext is SUCCESS");
		// the banner only exists when initiateBanner() was called
		if (!isProVersion && !isNoAdsActivated){
			AdViewVarEditor.resume();		
		}
	}

	@Override
	public void onPause() {
		// Pauses the banner before the superclass, under the same flag test used when it was
		// created.
		if (!isProVersion && !isNoAdsActivated){
			AdViewVarEditor.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Destroys the banner before the superclass; the two flags are set only in
		// grabIntentExtra, so the banner exists here whenever this test passes.
		if (!isProVersion && !isNoAdsActivated){
			AdViewVarEditor.destroy();
		}
		super.onDestroy();
	}
	
}
