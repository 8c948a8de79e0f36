/*
 * Lets the user search a local equation database and narrow the visible list, then opens a picked
 * equation in VariableEditorActivity, or in conversion mode passes that editor's result back to
 * the caller. onCreate restores preferences, lets intent extras override them, loads the full
 * equation and custom-filter lists for the enabled languages, builds the views, and then runs one
 * filter pass. Every pass has two stages in a fixed order: EquationArrayAdapter.filter(true)
 * refills equationListDisplayed from equationList and removes entries failing the toggles or
 * search text, then filterDatabaseUsingCustomFilter removes entries failing the active custom
 * filters. Most passes and all cloud work run on worker threads kept in fields, and each trigger
 * interrupts the previous thread before starting a new one. Changes to equationListDisplayed are
 * posted to the UI thread, and flags are written to SharedPreferences through saveUserPreferences.
 */
package com.veldetix.equreka.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldetix.equreka.R;
import com.veldetix.equreka.database.CustomFilter;
import com.veldetix.equreka.database.CustomFilterDao;
import com.veldetix.equreka.database.DatabaseHolderSingleton;
import com.veldetix.equreka.database.Equation;
import com.veldetix.equreka.database.EquationDao;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.CountDownLatch;

/**
 * Works in one of two modes, taken from the "searchEquationActivityIntentMode" extra. In search
 * mode a tapped equation simply starts the editor. In conversion mode the search box is prefilled
 * with keywords, the editor is started for a result, and that result is sent back to whoever
 * started this activity.
 */
@SuppressLint("SimpleDateFormat") public class SearchEquationActivity extends Activity {
	/**
	 * Mode values for searchEquationActivityIntentMode. Search mode is also the fallback when the
	 * mode extra is missing.
	 */
	public static final int STARTED_WITH_SEARCH_EQUATION_IN_MIND = 0;
	public static final int STARTED_WITH_SEARCH_CONVERSION_IN_MIND = 1;
	/**
	 * Theme codes stored under "activeThemes". applyThemes maps each code to a style, and
	 * initiateGUI maps each code to a drawer background colour.
	 */
	public static final int HOLO_DARK = 0;
	public static final int HOLO_LIGHT = 1;
	public static final int HOLO_LIGHT_DARK = 2;
	/**
	 * Feature flags start false here, are then loaded from preferences, and may be replaced by
	 * intent extras. They are forwarded unchanged to the editor activities.
	 */
	private boolean isProVersion = false;
	private boolean isThemeActivated = false;
	private boolean isDuplicateFunctionActivated = false;
	private boolean isNoAdsActivated = false;
	private int searchEquationActivityIntentMode = STARTED_WITH_SEARCH_EQUATION_IN_MIND;
	/**
	 * Filled only in conversion mode. The keywords become the search box text, and
	 * variableToBeConverted is forwarded to VariableEditorActivity.
	 */
	private String variableConverterKeywords = new String();
	private String variableToBeConverted = new String();
	private MenuItem userEquationMenu, lastUsedMenu, favoriteMenu, themesMenu;
	private MultiAutoCompleteTextView searchBox;
	private ListView listViewEquation, listViewCustomFilter;
	/**
	 * Set by both the item click and the long-click listeners. The context-menu delete acts on
	 * whatever the last long click stored here.
	 */
	protected Equation selectedEquation;
	private RadioGroup radioGroupFilteringMode;
	private RadioButton radioAND, radioOR;
	private CheckBox buttonAddFilter,checkBoxFavoriteFilter, checkBoxLastUsedEquation, checkBoxUserEquationFilter;
	/**
	 * Backing list of equationArrayAdapter and the list the user sees. Filter passes empty and
	 * refill it, and remove entries from it through runnables posted to the UI thread.
	 */
	private LinkedList<Equation> equationListDisplayed = new LinkedList<Equation>();
	/**
	 * Full equation set for the enabled database languages, loaded by initiateDatabase. Filters
	 * read it, and only deleteEquationFromList removes from it.
	 */
	List<Equation> equationList;
	private List<CustomFilter> customFilterList;
	private CustomFilterArrayAdapter customFilterArrayAdapter;
	/**
	 * Applied through setTheme before the layout is inflated, so a change only shows after the
	 * activity is restarted.
	 */
	private int activeThemes = HOLO_DARK;
	/**
	 * Every flag here is written by saveUserPreferences and read back by initiateUserPreference
	 * under a key of the same name.
	 */
	private boolean isFavoriteFilterOn = false, isUserFilterOn = false, isHistoryFilterOn = false,isLanguageEn = true, isDatabaseEnOn = true, isDatabaseIdOn = false, isDatabaseAlreadyUpdatedToVer19 = false, isAutoContribute = true, isAutoUpdate = true;
	private boolean isFirstStart = true;
	/**
	 * Kept as "dd/MM/yyyy" text. When parsed it means midnight of that day, so a value equal to
	 * today's date already counts as due at any later time today.
	 */
	@SuppressLint("SimpleDateFormat") private String nextReminderUpdateAppsDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());//initial state OK
	@SuppressLint("SimpleDateFormat") private String nextCheckDatabaseUpdateDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());//initial state OK
	private SharedPreferences userPreferences;
	private EquationArrayAdapter equationArrayAdapter;
	/**
	 * Secure ANDROID_ID of this device. It marks equations and filters created here, and is
	 * compared with DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR to unlock cloud upload and
	 * delete.
	 */
	private String CONTENT_CREATOR;
	/**
	 * True means every active custom filter must match an equation; false means at least one
	 * active filter must match.
	 */
	private boolean isFilterInANDMode = true;
	private DrawerLayout drawerLayout;
	private RelativeLayout relativeLayout, relativeLayoutNavigationDrawer;
	private ActionBarDrawerToggle mDrawerToggle;
	private ProgressBar progressBarDatabase;
	private TextView textViewProgress;
	private Button buttonClearHistory,buttonDownloadDatabase,buttonUploadDatabase;
	private RelativeLayout.LayoutParams layoutParamButtonClearHistory,layoutParamListViewEquation;
	/**
	 * Static, so any class can request a reload through setDatabaseNeedToBeRefreshed. onResume
	 * checks it and clears it.
	 */
	private static boolean databaseNeedToBeRefreshed = false;
	/**
	 * Days added to today when rescheduling. A check run today sets the next date three days
	 * ahead, and it is due from midnight of that day.
	 */
	private static final int incrementReminder = 3;//days until the next reminder / database check
	//threads
	private CompoundButton.OnCheckedChangeListener checkBoxFavoriteFilterOnCheckChangeListener, checkBoxLastUsedEquationOnCheckChangeListener, checkBoxUserEquationFilterOnCheckChangeListener;
	/**
	 * One field per kind of background job. Each trigger interrupts the thread stored here and
	 * then replaces it, and the filter loops stop early when they see that interrupt.
	 */
	private Thread initialInstallDatabaseDownloadThread, checkingNewEquationsOnCloudThread, checkingNewVersionAppsThread, 
	downloadEquationFromCloudPromptYesKeepThread, afterTextChangedThread, buttonClearHistoryOnClickThread,
	buttonUploadDatabaseOnClickThread, radioButtonAndOnClickListenerThread, radioButtonOrOnClickListenerThread,
	favoriteMenuThread, userEquationMenuThread, lastUsedMenuThread, buttonDeleteCustomFilterOnClickThread, checkBoxCustomFilterThread;
	
/**
 * The steps must run in this order. The theme is applied inside initiateUserPreference before
 * setContentView, the lists are loaded before the adapters that wrap them, and the views exist
 * before the first filter pass and the dialogs that use them.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	isAutoContribute=Boolean.parseBoolean(getResources().getString(R.string.isAutoContribute));
	initiateUserPreference();
	//get intent for  setting preference
	try {
		// If any of these extras is missing, getSerializableExtra returns null and unboxing it
		// throws. The catch then skips saveUserPreferences and changeLanguage, and the values from
		// preferences stay in effect.
		isLanguageEn = (Boolean) getIntent().getSerializableExtra("isLanguageEn");
		isDatabaseEnOn = (Boolean) getIntent().getSerializableExtra("isDatabaseEnOn");
		isDatabaseIdOn = (Boolean) getIntent().getSerializableExtra("isDatabaseIdOn");
		isAutoContribute=(Boolean) getIntent().getSerializableExtra("isAutoContribute");
		isAutoUpdate = (Boolean) getIntent().getSerializableExtra("isAutoUpdate");
		saveUserPreferences();
		changeLanguage();
	}
	catch(Exception e){}
	try {
		// A missing mode extra makes the Integer unboxing throw, so the catch falls back to search
		// mode and leaves both conversion strings empty.
		searchEquationActivityIntentMode = (Integer) getIntent().getSerializableExtra("searchEquationActivityIntentMode");
		variableConverterKeywords = (String) getIntent().getSerializableExtra("variableConverterKeywords");
		variableToBeConverted = (String) getIntent().getSerializableExtra("variableToBeConverted");
	}
	catch(Exception e){
		searchEquationActivityIntentMode = STARTED_WITH_SEARCH_EQUATION_IN_MIND;
	}
	
	try {
		// The purchase flags are replaced only when all four extras are present; otherwise the
		// stored values stay.
		isNoAdsActivated = (Boolean) getIntent().getSerializableExtra("isNoAdsActivated");
		isProVersion = (Boolean) getIntent().getSerializableExtra("isProVersion");
		isDuplicateFunctionActivated = (Boolean) getIntent().getSerializableExtra("isDuplicateFunctionActivated");
		isThemeActivated = (Boolean) getIntent().getSerializableExtra("isThemeActivated");
		saveUserPreferences();
		
	}
	catch(Exception e){}
	
	//initiate intent content creator
	CONTENT_CREATOR = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
	
	//set database
	initiateDatabase();
	
	//initiate GUI
	setContentView(R.layout.fragment_search_equation);
	// initiateGUI creates listViewEquation and equationArrayAdapter, which the search box watcher
	// and the context menu setup that follow depend on.
	initiateGUI();
	initiateFilterSearchBox();
	initiateContextMenu();
	
	initiateNavigationDrawerContent();
	initiateCustomFilterList();
	
	//filter at first start
	try {
		// This runs on the UI thread, so filter(true) executes its posted reset at once and the
		// latch is already at zero before await. Every posted removal also runs immediately, so
		// the displayed list is final before the empty-list check further down.
		if(searchEquationActivityIntentMode == STARTED_WITH_SEARCH_EQUATION_IN_MIND) {
			equationArrayAdapter.filter(true);
			filterDatabaseUsingCustomFilter();
		}
		else{
			// Shows a tip built from the keywords with "*", "to " and "ke " removed. For example
			// "* to feet" becomes " feet". The prefilled search text has already started a filter
			// pass through the TextWatcher.
			showInfoDialog(getResources().getText(R.string.searchConversionTips).toString()+" --> "+variableConverterKeywords.
					replace("*", "").replace("to ", "").replace("ke ", ""));
		}
	} catch (Exception e) {
		e.printStackTrace();
		System.out.println("Contained error when filtering : "+e.getStackTrace());
	}
	// isFirstStart stays true until a download succeeds, so every launch retries the full download
	// until one works.
	if(isFirstStart){
		// Proses download database awal pada saat pertama kali install atau pertama kali menggunakan aplikasi
		callDatabaseHolderSingletonToUpdateDatabase();
		
	}//if
	
	else {//else for if(isFirstStart==true)
		
		//only check latest update on cloud if certain time has passed
		Date now = new Date();
		try {
			// Runs the cloud count check only once today is strictly after the stored date.
			if(now.compareTo(new SimpleDateFormat("dd/MM/yyyy").parse(nextCheckDatabaseUpdateDate)) > 0){
				// Database automatic update
				detectAndUpdateDatabaseIfEquationsDifferenceAreSignificant();	
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	  }//else
	//check new apps exist
	try {
		Date now = new Date();
		// Version reminder, due on the same date rule as the database check.
		if(now.compareTo(new SimpleDateFormat("dd/MM/yyyy").parse(nextReminderUpdateAppsDate)) > 0){
			initiateCheckingNewVersion();
		}
	} catch (ParseException e) {
		e.printStackTrace();
	}
	
	//if after update data still 0, give error notification
	if(equationListDisplayed.size()==0 && !isFirstStart && searchEquationActivityIntentMode != STARTED_WITH_SEARCH_CONVERSION_IN_MIND) {
		drawerLayout.openDrawer(Gravity.LEFT);
		showErrorDialog(getResources().getText(R.string.errorDialogWhenEquationIsZero).toString(),false).show();
	}
	
}//onCreate

/**
 * A worker thread compares the number of equations in the cloud with the size of equationList. The
 * download is started only when the cloud has more and automatic updates are on: for example 120
 * against 100 gives a difference of 20, which triggers it. The next check date is moved forward
 * whatever the outcome, including when the count throws.
 */
private void detectAndUpdateDatabaseIfEquationsDifferenceAreSignificant() {
	//checking on the cloud
	try {if(checkingNewEquationsOnCloudThread != null){
				checkingNewEquationsOnCloudThread.interrupt();
				checkingNewEquationsOnCloudThread=null;
			}
		}
		catch(Exception e){
			System.out.println("contained error when closing checkingNewEquationsOnCloudThread : "+e.getMessage());
		}
	checkingNewEquationsOnCloudThread = new Thread(){
    	@Override
    	public void run(){
    		boolean needUpdate = false;
    		System.out.println("tread check database is running");
    		
    		try {
				if (isAutoUpdate){
					//do nothing;
				}
				
				// Counts only the language databases that are currently enabled.
				final int numberOnCloud = DatabaseHolderSingleton.performCheckNumberOfEquationsOnCloud(isDatabaseEnOn, isDatabaseIdOn); 
				final int numberOnDisplay = equationList.size();
				final int difference = (numberOnCloud - numberOnDisplay);
				
				if(difference > 0 && isAutoUpdate){
					needUpdate = true;
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
    		
    		// The download dialog must be created on the UI thread, so the call is posted rather
    		// than made from this worker.
    		if(needUpdate){
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						//call database
						callDatabaseHolderSingletonToUpdateDatabase();
					}//run
				});//runOnUiThread
    		}
			
			//change nextCheckDatabaseUpdateDate
			Calendar c = Calendar.getInstance(); 
			c.setTime(new Date()); 
			c.add(Calendar.DATE, incrementReminder);
			nextCheckDatabaseUpdateDate = new String(new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()));
			saveUserPreferences();
			
			
    	}//run
    };//checkingNewEquationsOnCloudThread
    
    checkingNewEquationsOnCloudThread.start();
 }//detectAndUpdateDatabaseIfEquationsDifferenceAreSignificant

/**
 * The ProgressDialog is created on the calling UI thread and then shown from the worker through a
 * posted runnable. Equations download first and custom filters second, so a failure in the first
 * skips the second. The runnables are queued in order, so the success or error handling always
 * runs before the cleanup that dismisses the dialog and releases the keep-screen-on flag.
 */
private void callDatabaseHolderSingletonToUpdateDatabase() {
	try {if(initialInstallDatabaseDownloadThread != null){
				initialInstallDatabaseDownloadThread.interrupt();
				initialInstallDatabaseDownloadThread=null;
			}
		}
		catch(Exception e){
			System.out.println("contained error when closing initialInstallDatabaseDownloadThread : "+e.getMessage());
		}
	final ProgressDialog pd = new ProgressDialog(this);
	pd.setTitle(getResources().getText(R.string.downloadDabaseProgressDialogTitle));
	pd.setMessage(getResources().getText(R.string.downloadDatabaseProgressDialogMessege));
		
	initialInstallDatabaseDownloadThread = new Thread(){
			@Override
			public void run(){
				System.out.println("update/download criteria met, executing udpate");
				
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						// Keeps the screen on during a long download. The last queued runnable
						// clears this flag.
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					}
				});
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						drawerLayout.openDrawer(Gravity.LEFT);
						pd.show();
					}//run
				});//runOnUiThread
				
				boolean error = false;
				int newEquations = 0, newCustomFilters = 0;
				
				try {
					
					// The progress bar is handed to the singleton, which reports progress on it.
					// The false argument is also passed when the user picks download from the
					// prompt but is the originating creator.
					newEquations = DatabaseHolderSingleton.downloadDatabaseEquation(progressBarDatabase, false);
					newCustomFilters = DatabaseHolderSingleton.downloadDatabaseCustomFilter(progressBarDatabase, false);
				} catch (Exception e) {
					error = true;
					e.printStackTrace();
				}
				
				if(error){
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							// The error dialog appears only when nothing is stored locally. With
							// an existing list the failure is ignored, and the next scheduled
							// check tries again.
							if(equationList.size() == 0){
								showErrorDialog(getResources().
										getText(R.string.downloadDatabaseProgressDialogError).toString(), false).show();
							}
							else{
								System.out.println("need to update database but failed. It's OK. lets do it next time");
								//do nothing, just use the old database
							}
						}//run
					});//runOnUiThread
				}
				else{
					// do these only if the update went OK
					final int newEquationsDisplayed = newEquations;
					final int newCustomFiltersDisplayed = newCustomFilters;
					runOnUiThread(new Runnable(){
						@SuppressLint("SimpleDateFormat") @Override
						public void run() {
							
							// Saved before the restart, so the new instance does not start the
							// first-install download again.
							isFirstStart = false;
							saveUserPreferences();
							
							// Restarts with the same intent, so the new instance reloads the lists
							// from the updated database.
							Intent intent = getIntent();
							finish();
							startActivity(intent);
							
							Toast.makeText(SearchEquationActivity.this,
									getResources().getText(R.string.toastDownloadComplete).toString()+
									getResources().getText(R.string.toastNewEquationAdded).toString()+newEquationsDisplayed+
									getResources().getText(R.string.toastNewCustomFilterAdded).toString()+newCustomFiltersDisplayed,
									Toast.LENGTH_LONG).show();
							
							//change nextCheckDatabaseUpdateDate
							Calendar c = Calendar.getInstance(); 
							c.setTime(new Date()); 
							c.add(Calendar.DATE, incrementReminder);
							nextCheckDatabaseUpdateDate = new String(new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()));
							saveUserPreferences();
						}//run
					});//runOnUiThread
				}//else
				// release the screen flag and close the dialog once the download is over
				runOnUiThread(new Runnable(){@Override
					public void run() {
					// Runs after the success or error runnable because it was queued last.
					// isShowing guards against dismissing a dialog that is already gone.
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					if(pd.isShowing()) {
						pd.dismiss();
					  }
					}});//runOnUiThread
			}//run
		};//initialInstallDatabaseDownloadThread
		
		initialInstallDatabaseDownloadThread.start();
}//callDatabaseHolderSingletonToUpdateDatabase

/**
 * A worker reads the first row of the "AppsVersionNotification" table with a ParseQuery and
 * compares its versionCode with the installed one. Only a higher cloud code shows the dialog. The
 * notification text is split on ";" into message, accept label and decline label at indexes 0, 1
 * and 2, and the message keeps the "versionName : " prefix. For example a version "2.0" with
 * "New;Update;Later" gives "2.0 : New", "Update" and "Later". An empty result or any other error
 * is only printed.
 */
private void initiateCheckingNewVersion() {
	try {if(checkingNewVersionAppsThread != null){
				checkingNewVersionAppsThread.interrupt();
				checkingNewVersionAppsThread=null;
			}
		}
		catch(Exception e){
			System.out.println("contained error when closing checkingNewVersionAppsThread : "+e.getMessage());
		}
	
	checkingNewVersionAppsThread = new Thread(){
		@Override
		public void run() {
			try {
				PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
	            
				int versionCode = pinfo.versionCode;
				DatabaseHolderSingleton.initiateParse();
				ParseQuery<ParseObject> query = ParseQuery.getQuery("AppsVersionNotification");
				List<ParseObject> list = query.find();
				ParseObject appsInformation = list.get(0);
				
				int versionCodeCloud = appsInformation.getInt("versionCode");
				
				String versionName = appsInformation.getString("versionName");
				String updateLink;
				
				//check pro or free
				if(!isProVersion){
					updateLink = appsInformation.getString("updateLink");
				}
				else{
					updateLink = appsInformation.getString("updateLink") + "pro";
				}
				
				final String updateUrl = updateLink;
				
				final String notificationEn = versionName+" : "+appsInformation.getString("notificationEn");
				final String notificationId = versionName+" : "+appsInformation.getString("notificationId");
				
				
				// Boolean.valueOf gives true only for the text "true", ignoring case; anything
				// else, null included, gives false.
				final boolean severity = Boolean.valueOf(appsInformation.getString("severity"));
				
				if(versionCodeCloud > versionCode){
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							//show popup that have new updates
							AlertDialog.Builder alertDialogBuilder;
					        
							try{
								alertDialogBuilder = new AlertDialog.Builder(SearchEquationActivity.this);
						 
								// show alertDialog popup
					        	alertDialogBuilder.setMessage(isLanguageEn ? notificationEn.split(";")[0] : notificationId.split(";")[0]);
					 
								// if this button is clicked, open the update link and exit
								alertDialogBuilder.setCancelable(false)
									.setPositiveButton(isLanguageEn ? notificationEn.split(";")[1] : notificationId.split(";")[1],new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,int id) {
											// Opens the link in a browser and then ends the
											// process with status 1.
											Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
											startActivity(browserIntent);
											// Exit the app
											System.exit(1);
										}
									  });
					        			alertDialogBuilder.setNegativeButton(isLanguageEn ? notificationEn.split(";")[2] : notificationId.split(";")[2],new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,int id) {
											// A severe update sets the reminder to today, so the
											// check is due again at the next launch. Otherwise the
											// reminder waits incrementReminder days.
											if(severity){
												//change nextReminderUpdateAppsDate
												nextReminderUpdateAppsDate = new String(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
												saveUserPreferences();
											}else{
												//change nextReminderUpdateAppsDate
												Calendar c = Calendar.getInstance(); 
												c.setTime(new Date()); 
												c.add(Calendar.DATE, incrementReminder);
												nextReminderUpdateAppsDate = new String(new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()));
												saveUserPreferences();
											}
										}
									});
				 
									// create alert dialog
									AlertDialog alertDialog = alertDialogBuilder.create();
				 
									// show it
									alertDialog.show();
									
				            }catch (Exception e) {
				            e.printStackTrace();
				            }
				        }
				
				});//runOnUIThread
			}//versionCodeCloud > versionCode
			
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	checkingNewVersionAppsThread.start();
}

/**
 * Modal info dialog with the localized "info" title and a single OK button that only closes it.
 */
private void showInfoDialog(String message) {
	AlertDialog.Builder alertDialogBuilder;
	alertDialogBuilder = new AlertDialog.Builder(this);
	// Set title info. i.e "Info" or "Informasi"
	alertDialogBuilder.setTitle(R.string.info);
	// show alertDialog popup
	alertDialogBuilder.setMessage(message);
	alertDialogBuilder.setPositiveButton("OK", null);
	// create alert dialog
	AlertDialog alertDialog = alertDialogBuilder.create();

	// show it
	alertDialog.show();
}

/**
 * Loads every stored flag, giving defaults for a first run, then sets the locale and the theme. It
 * is called before setContentView, so the theme applies to the inflated layout. The purchase flags
 * fall back to the stored isProVersion, so a pro install turns on all three by default.
 */
@SuppressLint("SimpleDateFormat") private void initiateUserPreference() {
	//getSharedPreferences
	userPreferences = getSharedPreferences(DatabaseHolderSingleton.USER_PREFERENCE, MODE_PRIVATE);
	// The device language is compared with the bahasaUICode resource. A match makes the "id"
	// database and UI language the defaults instead of "en".
	Locale current = getResources().getConfiguration().locale;     
	String language = current.getLanguage();

	isFilterInANDMode = userPreferences.getBoolean("isFilterInANDMode", true);
	isFavoriteFilterOn = userPreferences.getBoolean("isFavoriteFilterOn", false);
	isUserFilterOn = userPreferences.getBoolean("isUserFilterOn", false);
	isHistoryFilterOn = userPreferences.getBoolean("isHistoryFilterOn", false);
	isAutoContribute=userPreferences.getBoolean("isAutoContribute", true);
	isDatabaseAlreadyUpdatedToVer19 = userPreferences.getBoolean("isDatabaseAlreadyUpdatedToVer19", false);
	isAutoUpdate=userPreferences.getBoolean("isAutoUpdate", true);
	isFirstStart= userPreferences.getBoolean("isFirstStart", true);
	nextCheckDatabaseUpdateDate = userPreferences.getString("nextCheckDatabaseUpdateDate", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
	nextReminderUpdateAppsDate = userPreferences.getString("nextReminderUpdateAppsDate", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
	// Reads the theme before isProVersion is loaded on the next line, so the fallback uses the
	// field's current value.
	activeThemes = userPreferences.getInt("activeThemes", isProVersion ? HOLO_LIGHT_DARK:HOLO_DARK);
	isProVersion = userPreferences.getBoolean("isProVersion",isProVersion);
	isThemeActivated = userPreferences.getBoolean("isThemeActivated", isProVersion);
	isDuplicateFunctionActivated = userPreferences.getBoolean("isDuplicateFunctionActivated", isProVersion);
	isNoAdsActivated = userPreferences.getBoolean("isNoAdsActivated",isProVersion);

	//if language = indonesia, then set default value to indonesian database activated
	if(language.equals(getResources().getText(R.string.bahasaUICode).toString())){
		isLanguageEn=userPreferences.getBoolean("isLanguageEn", false);
		isDatabaseEnOn=userPreferences.getBoolean("isDatabaseEnOn", false);
		isDatabaseIdOn = userPreferences.getBoolean("isDatabaseIdOn", true);
	}else{
		isLanguageEn=userPreferences.getBoolean("isLanguageEn", true);
		isDatabaseEnOn=userPreferences.getBoolean("isDatabaseEnOn", true);
		isDatabaseIdOn = userPreferences.getBoolean("isDatabaseIdOn", false);
	}
	
	changeLanguage();
	
	//apply themes
	applyThemes();
}

/**
 * Must run before setContentView to affect inflated views. An unknown code leaves the theme from
 * the manifest.
 */
private void applyThemes() {
	//this need to be called before setContentView
	if(activeThemes == HOLO_DARK){
		setTheme(R.style.AppBaseThemeBlack);
	}
	else if(activeThemes == HOLO_LIGHT){
		setTheme(R.style.AppBaseThemeLight);
	}
	else if(activeThemes == HOLO_LIGHT_DARK){
		setTheme(R.style.AppBaseThemeLightDarkActionBar);
	}
}

/**
 * Picks "en" or the bahasaUICode language, makes it the JVM default locale and pushes it into the
 * base context resources, so later getText calls and inflated layouts use that language.
 */
private void changeLanguage(){
	String languageCode = isLanguageEn ? "en" : getResources().getText(R.string.bahasaUICode).toString();
	Locale locale = new Locale(languageCode);
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
}

/**
 * Returns the dialog without showing it, so callers call show(). A fatal dialog ends the process
 * with System.exit(0) when closed.
 */
private AlertDialog showErrorDialog(String messege, final boolean fatal){
	
	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SearchEquationActivity.this);
	 
	alertDialogBuilder.setMessage(messege);
	alertDialogBuilder.setCancelable(true);
	alertDialogBuilder.setPositiveButton("close",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int id) {
			if(fatal){
				//exit the program
				System.exit(0);//kill process
			}
		}
	});
	
	
	// create alert dialog
	AlertDialog alertDialog = alertDialogBuilder.create();

	return alertDialog;
	
}

//initiate CustomFilterList
private void initiateCustomFilterList(){

	// The adapter wraps the same customFilterList object, so any replacement of the list needs a
	// new adapter; refreshDatabaseToListViewCustomFilter does that.
	customFilterArrayAdapter = new CustomFilterArrayAdapter(this,customFilterList);//customFilterArrayAdapter
	
	listViewCustomFilter = (ListView)findViewById(R.id.listViewCustomFilter);
	listViewCustomFilter.setAdapter(customFilterArrayAdapter);
	
	//code for adding new custom filter
	buttonAddFilter = (CheckBox)findViewById(R.id.buttonAddFilter);
	// The add dialog saves the new filter as active, tagged with this device as creator and with
	// the language from the radio buttons, through insertOrReplace. The originating creator is
	// then asked about a cloud copy. The list is reloaded for the enabled languages and rebound,
	// which also runs the custom filter stage again.
	buttonAddFilter.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			//show popup to add custom filter
			LayoutInflater li = LayoutInflater.from(SearchEquationActivity.this);
			View promptsView = li.inflate(R.layout.dialog_add_custom_filter, null);
	 
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SearchEquationActivity.this);
	 
			// set dialog_add_custom_filter view to alertdialog builder
			alertDialogBuilder.setView(promptsView);
	 
			final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextCustomFilterDialog);
			final RadioButton radioButtonCustomFilterLanguageEn = (RadioButton) promptsView.findViewById(R.id.radioCustomFilterLanguageEn);
			// set dialog message
			alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(getResources().getText(R.string.OK),
				  new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
						// The radio choice stores "en" or "id", the same values initiateDatabase
						// filters on, so a filter stored in a disabled language disappears from
						// the reloaded list.
						String customFilterLanguage = new String(radioButtonCustomFilterLanguageEn.isChecked() ? "en" : "id");
						CustomFilter newCustomFilter =  new CustomFilter();
						newCustomFilter.setFilterActiveFlag(1);
						newCustomFilter.setFilterCreator(CONTENT_CREATOR);
						newCustomFilter.setFilterString(userInput.getText().toString());
						newCustomFilter.setFilterLanguage	(customFilterLanguage);
						DatabaseHolderSingleton.getCustomFilterDao().insertOrReplace(newCustomFilter);
						
						final CustomFilter newCustomFilterForUploading = newCustomFilter;
						// Dialogs do not block, so the reload below runs at once whether or not
						// the user answers the cloud prompt.
						if(CONTENT_CREATOR.equals(DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR)){
							AlertDialog.Builder alertDialogBuilderPromptSaveToCloud;
							alertDialogBuilderPromptSaveToCloud = new AlertDialog.Builder(SearchEquationActivity.this);
							alertDialogBuilderPromptSaveToCloud.setMessage(getResources().getText(R.string.persistToCloud))
						    .setCancelable(false)
						    .setPositiveButton(getResources().getText(R.string.OK),new DialogInterface.OnClickListener() {
						        public void onClick(DialogInterface dialog,int which) {
						        	try {
										DatabaseHolderSingleton.saveSingleCustomFilterToCloud(newCustomFilterForUploading);
										Toast.makeText(SearchEquationActivity.this, getResources().getString(R.string.success).toString(), Toast.LENGTH_LONG).show();
									} catch (Exception e) {
										Toast.makeText(SearchEquationActivity.this, getResources().getString(R.string.fail).toString(), Toast.LENGTH_LONG).show();
									}
						        }
						        })
						    .setNegativeButton(getResources().getText(R.string.NO), new DialogInterface.OnClickListener() {
						        public void onClick(DialogInterface dialog,int which) {
						            dialog.cancel();
						        }
						    }).create().show();
						}
						
						if(isDatabaseEnOn && isDatabaseIdOn){
							customFilterList = new ArrayList<CustomFilter>(DatabaseHolderSingleton.getCustomFilterDao().loadAll());
						}
						else if(isDatabaseEnOn && !isDatabaseIdOn){
							customFilterList = new ArrayList<CustomFilter>(DatabaseHolderSingleton.getCustomFilterDao().queryBuilder().where(CustomFilterDao.Properties.FilterLanguage.eq("en")).build().list());
						}
						else if(!isDatabaseEnOn && isDatabaseIdOn){
							customFilterList = new ArrayList<CustomFilter>(DatabaseHolderSingleton.getCustomFilterDao().queryBuilder().where(CustomFilterDao.Properties.FilterLanguage.eq("id")).build().list());
						}
						// Runs filterDatabaseUsingCustomFilter on the UI thread. A new active
						// filter can only narrow the list, so no reset is needed first.
						refreshDatabaseToListViewCustomFilter();
					}
				  })
				.setNegativeButton(getResources().getText(R.string.cancel),
				  new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	dialog.cancel();
				    }
				  });
	 
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
	 
				// show it
				alertDialog.show();
			}//onClick
	});//buttonAddFilter
	
	//radio AND or OR mode
	radioGroupFilteringMode = (RadioGroup)findViewById(R.id.radioGroupFilteringMode);
	radioAND = (RadioButton)findViewById(R.id.radioAND);
	radioOR = (RadioButton)findViewById(R.id.radioOR);
	
	// Restores the stored mode without calling the click listeners, so no filter pass starts here.
	radioGroupFilteringMode.check(isFilterInANDMode ? R.id.radioAND : R.id.radioOR);
	
	// The worker sets AND mode only if radioAND is really checked, then reruns both filter stages
	// and saves. The toast is posted after every removal runnable, so its count reflects the
	// finished pass.
	final View.OnClickListener radioButtonANDOnClickListener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			
			//only one filtering thread at a time: stop the previous one
			try {if(radioButtonAndOnClickListenerThread != null){
						radioButtonAndOnClickListenerThread.interrupt();
						radioButtonAndOnClickListenerThread=null;
					}
				}
				catch(Exception e){
					e.printStackTrace();
					System.out.println("contained error when closing radioButtonANDOnClickListener thread : "+e.getMessage());
				}
			radioButtonAndOnClickListenerThread = new Thread() {
				@Override
				public void run(){
					if(radioAND.isChecked()){
						isFilterInANDMode = true;
					}
					try {
						// Called from a worker, filter(true) blocks on its latch until the UI
						// thread has refilled the list, so the removals that follow start from the
						// full set.
						equationArrayAdapter.filter(true);
						filterDatabaseUsingCustomFilter();
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Contained error when filtering : "+e.getMessage());
					}
					saveUserPreferences();
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							Toast.makeText(
									SearchEquationActivity.this,
									getResources()
											.getText(
													R.string.toastTotalEquationLoaded)
											.toString()
											+ equationListDisplayed.size(),
									Toast.LENGTH_SHORT).show();
						}//run
					});//runOnUIThread
				}
			};
			radioButtonAndOnClickListenerThread.start();
		}
		
	};//radioButtonANDOnClickListener
	
	// Mirror of the AND listener: switches to OR mode and reruns both stages, because OR can bring
	// back equations AND had removed.
	final View.OnClickListener radioButtonOROnClickListener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			try {if(radioButtonOrOnClickListenerThread != null){
						radioButtonOrOnClickListenerThread.interrupt();
						radioButtonOrOnClickListenerThread=null;
					}
				}
				catch(Exception e){
					e.printStackTrace();
					System.out.println("contained error when closing radioButtonOrOnClickListener thread : "+e.getMessage());
				}
			radioButtonOrOnClickListenerThread = new Thread() {
				@Override
				public void run(){
					if(radioOR.isChecked()){
						isFilterInANDMode = false;
					}
					try {
						equationArrayAdapter.filter(true);
						filterDatabaseUsingCustomFilter();
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Contained error when filtering : "+e.getMessage());
					}
					saveUserPreferences();
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							Toast.makeText(
									SearchEquationActivity.this,
									getResources()
											.getText(
													R.string.toastTotalEquationLoaded)
											.toString()
											+ equationListDisplayed.size(),
									Toast.LENGTH_SHORT).show();
						}//run
					});//runOnUIThread
				}
			};
			radioButtonOrOnClickListenerThread.start();
		}
		
	};//radioButtonOROnClickListener
	
	// Click listeners rather than a change listener, so the radioGroup.check call above triggers
	// no filtering.
	radioAND.setOnClickListener(radioButtonANDOnClickListener);
	radioOR.setOnClickListener(radioButtonOROnClickListener);
	
}

/**
 * Finds the drawer views and wires them to the same toggles as the action bar. Each drawer
 * checkbox calls onOptionsItemSelected with its menu item and then resets itself to the flag, so a
 * checkbox state that disagrees with the flag cannot persist.
 */
private void initiateNavigationDrawerContent(){
	//checkBox
	checkBoxFavoriteFilter = (CheckBox)findViewById (R.id.checkBoxFavoriteFilter);
	checkBoxLastUsedEquation = (CheckBox)findViewById (R.id.checkBoxLastUsedEquation);
	checkBoxUserEquationFilter = (CheckBox)findViewById(R.id.checkBoxUserEquationFilter);
	buttonDownloadDatabase = (Button)findViewById(R.id.buttonDownloadDatabase);
	buttonUploadDatabase = (Button)findViewById(R.id.buttonUploadDatabase);
	textViewProgress = (TextView)findViewById(R.id.textViewProgress);
	progressBarDatabase = (ProgressBar)findViewById (R.id.progressBarDatabase);
	drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_search_equation);
	
	//initial value of checkbox
	checkBoxFavoriteFilter.setChecked(isFavoriteFilterOn);
	checkBoxLastUsedEquation.setChecked(isHistoryFilterOn);
	checkBoxUserEquationFilter.setChecked(isUserFilterOn);
	progressBarDatabase.setVisibility(View.VISIBLE);
	
	//initiate OnCheckedChangeListener
	
	checkBoxFavoriteFilterOnCheckChangeListener = 
		    new CompoundButton.OnCheckedChangeListener() {
		        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        	// onOptionsItemSelected flips isFavoriteFilterOn synchronously before its
		        	// worker starts, so the setChecked that follows shows the new value.
		        	onOptionsItemSelected(favoriteMenu);
		        	checkBoxFavoriteFilter.setChecked(isFavoriteFilterOn);
		        }//onCheckedChanged
		    };//checkBoxFavoriteFilterOnCheckchangeListener
	checkBoxFavoriteFilter.setOnCheckedChangeListener(checkBoxFavoriteFilterOnCheckChangeListener);
	
	checkBoxLastUsedEquationOnCheckChangeListener = 
		    new CompoundButton.OnCheckedChangeListener() {
		        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        	onOptionsItemSelected(lastUsedMenu);
		        	checkBoxLastUsedEquation.setChecked(isHistoryFilterOn);
		        }//onCheckedChanged
		    };//checkBoxLastUsedEquationOnCheckChangeListener
	checkBoxLastUsedEquation.setOnCheckedChangeListener(checkBoxLastUsedEquationOnCheckChangeListener);
		    
	checkBoxUserEquationFilterOnCheckChangeListener = 
			new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
					onOptionsItemSelected(userEquationMenu);
		        	checkBoxUserEquationFilter.setChecked(isUserFilterOn);
				}//onCheckedChanged
			};// checkboxUserEquationFilterOnCheckChangeListener
	checkBoxUserEquationFilter.setOnCheckedChangeListener(checkBoxUserEquationFilterOnCheckChangeListener);
		    
	//database Upload & download
	buttonDownloadDatabase.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v)
		{
			// Only creates and shows the confirmation; the download itself starts from its
			// positive button.
			AlertDialog downloadDialog = createDonwloadFromCloudPromptDialog();
			downloadDialog.show();
		}});//buttonDownloadDatabase
	
	// INVISIBLE keeps the button's space in the layout for devices other than the originating
	// creator.
	buttonUploadDatabase.setVisibility(CONTENT_CREATOR.equals(DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR) ? View.VISIBLE : View.INVISIBLE);
	buttonUploadDatabase.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v){
	        // Set on the UI thread before the worker starts; the worker's last posted runnable
	        // clears it, whether the upload succeeded or not.
	        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			try {if(buttonUploadDatabaseOnClickThread != null){
						buttonUploadDatabaseOnClickThread.interrupt();
						buttonUploadDatabaseOnClickThread=null;
					}
				}
				catch(Exception e){
					e.printStackTrace();
					System.out.println("contained error when closing buttonUploadDatabaseOnClickThread : "+e.getMessage());
				}
			buttonUploadDatabaseOnClickThread = new Thread(){
				@Override
				public void run(){
				
					// uploadAndSyncDatabaseWithCloud reports success as a boolean and updates the
					// progress bar and text view it is given.
					if(DatabaseHolderSingleton.uploadAndSyncDatabaseWithCloud(progressBarDatabase,textViewProgress,CONTENT_CREATOR)){
							runOnUiThread(new Runnable(){
								@Override
								public void run() {
									Toast.makeText(
											SearchEquationActivity.this,
											getResources().getText(
													R.string.toastUploadSucceded)
													.toString(), Toast.LENGTH_SHORT)
											.show();
								}//run
							});//runOnUIThread
						}
					else{
							runOnUiThread(new Runnable(){
								@Override
								public void run() {
									Toast.makeText(
											SearchEquationActivity.this,
											getResources().getText(R.string.toastUploadFailed).toString(), Toast.LENGTH_SHORT)
											.show();
								}//run
							});//runOnUIThread
							}
					runOnUiThread(new Runnable(){
						@Override
						public void run() {getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						}});
					}//run
			};
			buttonUploadDatabaseOnClickThread.start();
		}});//buttonUploadDatabase
	
	//turn on home up button navigation
	getActionBar().setDisplayHomeAsUpEnabled(true);
	getActionBar().setHomeButtonEnabled(true);
}//initiateNavigationDrawerContent

/**
 * Persists every flag when the activity leaves the foreground, so toggles changed by workers are
 * not lost.
 */
@Override
public void onPause(){
	super.onPause();
	saveUserPreferences();
}

@Override
protected void onResume(){
	super.onResume();
	if(isDatabaseNeedToBeRefreshed()){
		//refresh whole activity
		Intent intent = getIntent();
		finish();
		startActivity(intent);
		
		setDatabaseNeedToBeRefreshed(false);
	}
}

//update data in listView
private void refreshDatabaseToListView(){
	equationArrayAdapter = new EquationArrayAdapter(this,equationListDisplayed);
	listViewEquation.setAdapter(equationArrayAdapter);
	equationArrayAdapter.notifyDataSetChanged();
}

/**
 * A new adapter is needed because customFilterList may have been replaced by a new list object.
 * The custom filter stage is then rerun on the UI thread, and its errors are only printed.
 */
private void refreshDatabaseToListViewCustomFilter(){
	customFilterArrayAdapter = new CustomFilterArrayAdapter(this,customFilterList);
	
	listViewCustomFilter.setAdapter(customFilterArrayAdapter);
	try {
		filterDatabaseUsingCustomFilter();
	} catch (Exception e) {
		e.printStackTrace();
	}
	customFilterArrayAdapter.notifyDataSetChanged();
}

/**
 * Each edit interrupts the previous search thread and starts a new one. filter(boolean) is
 * synchronized, so the new thread waits for the old pass to see the interrupt and return.
 */
private void initiateFilterSearchBox(){
	searchBox = (MultiAutoCompleteTextView)findViewById(R.id.multiAutoCompleteTextViewSearch);
	
	//filter when text change
	searchBox.addTextChangedListener(new TextWatcher() {
		
		@Override 
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		@Override 
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {
		}
		
		@SuppressLint("DefaultLocale") 
		@Override 
		public void afterTextChanged(Editable s){
			try {if(afterTextChangedThread != null){
						afterTextChangedThread.interrupt();
						afterTextChangedThread=null;
					}
				}
				catch(Exception e){
					e.printStackTrace();
					System.out.println("contained error when closing afterTextChangedThread : "+e.getMessage());
				}
			afterTextChangedThread = new Thread(){
				@Override
				public void run(){
					try {
						equationArrayAdapter.filter(true);
						filterDatabaseUsingCustomFilter();
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Contained error when filtering : "+e.getMessage());
					}
					
				}
			};
			afterTextChangedThread.start();

		}
	});//searchBox.addTextChangedListener
	// Setting the text fires afterTextChanged, which runs the first filter pass for conversion
	// mode.
	if(searchEquationActivityIntentMode == STARTED_WITH_SEARCH_CONVERSION_IN_MIND){
		searchBox.setText(variableConverterKeywords);
	}
	
	
}

/**
 * The long-click handler only records the equation. It returns false so the event is not consumed
 * and the registered context menu still opens.
 */
private void initiateContextMenu(){
	//register context menu
	registerForContextMenu(listViewEquation);//register for context menu 
	listViewEquation.setLongClickable(true);
	
	//this is to determine which equation is being clicked
	listViewEquation.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
			selectedEquation = (Equation)parent.getItemAtPosition(position);
		return false;
		}});
}

/**
 * The context must be set before any DAO call. The ver19 update runs once, guarded by a stored
 * flag. Both lists are then loaded as copies in ArrayLists, holding all rows when both languages
 * are on, or only rows whose language is "en" or "id".
 */
private void initiateDatabase(){
	//context must be set before initiating or querying the database
	DatabaseHolderSingleton.setContext(this);
	if(!isDatabaseAlreadyUpdatedToVer19){
		DatabaseHolderSingleton.updateDatabaseToVer19();
		isDatabaseAlreadyUpdatedToVer19 = true;
		saveUserPreferences();
	}//if
	
	//initiate database of Equation
	if(isDatabaseEnOn && isDatabaseIdOn){
		equationList = new ArrayList<Equation>(DatabaseHolderSingleton.getEquationDao().loadAll());
	}
	else if(isDatabaseEnOn && !isDatabaseIdOn){
		equationList = new ArrayList<Equation>(DatabaseHolderSingleton.getEquationDao().queryBuilder().where(EquationDao.Properties.EquationLanguage.eq("en")).build().list());
	}
	else if(!isDatabaseEnOn && isDatabaseIdOn){
		equationList = new ArrayList<Equation>(DatabaseHolderSingleton.getEquationDao().queryBuilder().where(EquationDao.Properties.EquationLanguage.eq("id")).build().list());
	}
	//initiate database of custom filter from greenDAO
	if(isDatabaseEnOn && isDatabaseIdOn){
		customFilterList = new ArrayList<CustomFilter>(DatabaseHolderSingleton.getCustomFilterDao().loadAll());
	}
	else if(isDatabaseEnOn && !isDatabaseIdOn){
		customFilterList = new ArrayList<CustomFilter>(DatabaseHolderSingleton.getCustomFilterDao().queryBuilder().where(CustomFilterDao.Properties.FilterLanguage.eq("en")).build().list());
	}
	else if(!isDatabaseEnOn && isDatabaseIdOn){
		customFilterList = new ArrayList<CustomFilter>(DatabaseHolderSingleton.getCustomFilterDao().queryBuilder().where(CustomFilterDao.Properties.FilterLanguage.eq("id")).build().list());
	}
}

/**
 * The equation list and the Clear History button are created in code so they can be placed with
 * RelativeLayout rules. The list sits below the search box and above the button, and the button is
 * added to the layout only while the history filter is on.
 */
@SuppressLint("ResourceAsColor") @TargetApi(Build.VERSION_CODES.JELLY_BEAN) private void initiateGUI(){
	relativeLayout = (RelativeLayout)findViewById(R.id.relativeLayoutSearchEquationActivity);
	relativeLayoutNavigationDrawer=(RelativeLayout)findViewById(R.id.relativeLayoutNavigationDrawer);
	
	drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_search_equation);
	
	//mDrawerToggle
	mDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout, R.drawable.bar, R.string.app_name, R.string.app_name){
		@Override
		public void onDrawerClosed(View view)
		{
		}
		
		@Override
		public void onDrawerOpened(View drawerView)
		{
		}
	};
	drawerLayout.setDrawerListener(mDrawerToggle);
	
	//button Clear History
	buttonClearHistory = new Button(this);
	// An explicit id so the list view's ABOVE rule can refer to this button.
	int buttonClearHistoryId = 8888;
	buttonClearHistory.setId(buttonClearHistoryId);
	layoutParamButtonClearHistory = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	// Aligning both left and right stretches the button across the full width at the bottom.
	layoutParamButtonClearHistory.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	layoutParamButtonClearHistory.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	layoutParamButtonClearHistory.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	buttonClearHistory.setText(getResources().getText(R.string.buttonClearHistory).toString());
	
	// Clears history for the equations currently shown. A worker walks a copy of the displayed
	// list, resets each last-used date, saves it and posts its removal, stopping early when
	// interrupted. It then notifies the adapter and shows a toast. The progress dialog is
	// dismissed straight from the worker.
	buttonClearHistory.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				runOnUiThread(new Runnable(){
			        @Override
			        public void run() {
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			        }
			});
				final ProgressDialog progress = ProgressDialog.show(SearchEquationActivity.this, getResources().getText(R.string.loading).toString(), getResources().getText(R.string.dialogWaitingClearHistoryMessege).toString());
				try {if(buttonClearHistoryOnClickThread != null){
							buttonClearHistoryOnClickThread.interrupt();
							buttonClearHistoryOnClickThread=null;
						}
					}
					catch(Exception e){
						e.printStackTrace();
						System.out.println("contained error when closing buttonClearHistoryOnClickThread : "+e.getMessage());
					}
				buttonClearHistoryOnClickThread = new Thread(){
					@Override
					public void run(){
						ArrayList<Equation> equationListDisplayedTemp = new ArrayList<Equation>();
						equationListDisplayedTemp.addAll(equationListDisplayed);//copy to prevent comodification exception
						Iterator<Equation> iter = equationListDisplayedTemp.iterator();
						while(iter.hasNext() && !Thread.interrupted()){
							final Equation eq = iter.next();
							//clear
							eq.setEquationLastUsedDate(new Date(0L));
							DatabaseHolderSingleton.getEquationDao().update(eq);
							runOnUiThread(new Runnable(){
								@Override
								public void run(){
									equationListDisplayed.remove(eq);
								}
							});
						}//while
						runOnUiThread(new Runnable(){
							@Override
							public void run(){
								equationArrayAdapter.notifyDataSetChanged();
								Toast.makeText(SearchEquationActivity.this, getResources().getText(R.string.dialogHistoryIsCleared).toString(), Toast.LENGTH_SHORT).show();
							}
						});
							progress.dismiss();
							runOnUiThread(new Runnable(){
						        @Override
						        public void run() {
									getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						        }
							});
					}//run
				};
				buttonClearHistoryOnClickThread.start();
				}//onClick
		});//buttonClearHistory.setOnClickListener
	
	//list view equation
	listViewEquation = new ListView(this);
	// Explicit id for the code-created list view; it sits between the search box and the button
	// given by the layout rules below.
	int listViewEquationId = 77777;
	listViewEquation.setId(listViewEquationId);
	layoutParamListViewEquation = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	layoutParamListViewEquation.addRule(RelativeLayout.BELOW,R.id.multiAutoCompleteTextViewSearch);
	layoutParamListViewEquation.addRule(RelativeLayout.ABOVE,buttonClearHistoryId);
	layoutParamListViewEquation.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	layoutParamListViewEquation.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	relativeLayout.addView(listViewEquation,layoutParamListViewEquation);
	//equationarrayadapter
	equationArrayAdapter = new EquationArrayAdapter(this,equationListDisplayed);
	listViewEquation.setAdapter(equationArrayAdapter);
	// Sends the tapped equation, its variable set and the feature flags to VariableEditorActivity
	// in non-edit mode. The last-used date is stamped and saved before the start, so the equation
	// appears in history afterwards.
	listViewEquation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			selectedEquation = (Equation)parent.getItemAtPosition(position);
			// send it to VariableEditorActivity
			//pass variableSet
			Intent variableEditorIntent = new Intent(SearchEquationActivity.this, VariableEditorActivity.class);
			variableEditorIntent.putExtra("equationPojo", selectedEquation);
			// Holds the letters a to z that the equation string matches, in alphabetical order.
			variableEditorIntent.putExtra("variableSet",generateVariableSetFromEquationString(selectedEquation));
			variableEditorIntent.putExtra("EditMode",false);
			variableEditorIntent.putExtra("VariableEditorActivityIntentMode",VariableEditorActivity.STARTED_WITH_EDIT_EQUATION_IN_MIND);//flag: started by SearchEquationActivity
			
			variableEditorIntent.putExtra("isLanguageEn", isLanguageEn);
			variableEditorIntent.putExtra("isAutoContribute", isAutoContribute);
			variableEditorIntent.putExtra("activeThemes", activeThemes);
		
			variableEditorIntent.putExtra("isProVersion",isProVersion);
			variableEditorIntent.putExtra("isThemeActivated", isThemeActivated);
			variableEditorIntent.putExtra("isDuplicateFunctionActivated", isDuplicateFunctionActivated);
			variableEditorIntent.putExtra("isNoAdsActivated",isNoAdsActivated);
			
			
			//add date last used
			selectedEquation.setEquationLastUsedDate(Calendar.getInstance().getTime());
			DatabaseHolderSingleton.getEquationDao().update(selectedEquation);
			
			if(searchEquationActivityIntentMode == STARTED_WITH_SEARCH_EQUATION_IN_MIND){
				startActivity(variableEditorIntent);//normal code
			}
			else if(searchEquationActivityIntentMode == STARTED_WITH_SEARCH_CONVERSION_IN_MIND){
				variableEditorIntent.putExtra("searchEquationActivityIntentMode",STARTED_WITH_SEARCH_CONVERSION_IN_MIND);
				variableEditorIntent.putExtra("variableToBeConverted",variableToBeConverted);
				// Request code 0. The result comes back in onActivityResult, which passes it on to
				// this activity's own caller.
				startActivityForResult(variableEditorIntent, 0);
			}
		}});//listViewEquation.setOnItemClickListener
	
	// Background colours for the drawer that follow the theme codes; both light variants use
	// white.
	if(activeThemes == HOLO_DARK){
		relativeLayoutNavigationDrawer.setBackgroundColor(Color.BLACK);//setting background color using color variable
	}
	else if(activeThemes == HOLO_LIGHT){
		relativeLayoutNavigationDrawer.setBackgroundColor(Color.WHITE);//setting background color using color variable
	}
	else if(activeThemes == HOLO_LIGHT_DARK){
		relativeLayoutNavigationDrawer.setBackgroundColor(Color.WHITE);//setting background color using color variable
	}
}//initiateGUI

/**
 * Only RESULT_OK is handled, for any request code. The "result" and "variableToBeConverted" extras
 * are copied into a new intent, set as this activity's result, and the activity finishes so its
 * caller receives them. Any other result leaves this screen open.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data){
    if (resultCode == Activity.RESULT_OK) {
        String result = (String)data.getSerializableExtra("result");
        String variableToBeConverted = (String)data.getSerializableExtra("variableToBeConverted");
        Intent intent = new Intent(this,VariableEditorActivity.class);
        intent.putExtra("result",result);
        intent.putExtra("variableToBeConverted",variableToBeConverted);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

/**
 * Inflates the menu, keeps references to the items for the drawer checkboxes, and sets the check
 * state and icon of each item from the stored flags. When history is on, the list view is removed
 * and added back, then the Clear History button is added with its layout params.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.search_equation, menu);
	
	//set menu icon
	userEquationMenu = menu.findItem(R.id.UserEquationMenu);
	lastUsedMenu = menu.findItem(R.id.LastUsedMenu);
	favoriteMenu = menu.findItem(R.id.FavoriteMenu);
	themesMenu = menu.findItem(R.id.themesMenu);
	//set value
	favoriteMenu.setChecked(isFavoriteFilterOn);
	userEquationMenu.setChecked(isUserFilterOn);
	lastUsedMenu.setChecked(isHistoryFilterOn);
	// Themes can be chosen only with the pro version or the theme purchase.
	themesMenu.setVisible(isProVersion ||isThemeActivated);
	favoriteMenu.setIcon(isFavoriteFilterOn ? getResources().getDrawable(R.drawable.favorite64color) : getResources().getDrawable(R.drawable.favorite64black));
	userEquationMenu.setIcon(isUserFilterOn ? getResources().getDrawable(R.drawable.usercolor) : getResources().getDrawable(R.drawable.userblack));
	
	if(isHistoryFilterOn){
		lastUsedMenu.setIcon(getResources().getDrawable(R.drawable.clockcolor));
		//force Clear History button to appear and push listViewEquation position to top
		relativeLayout.removeView(listViewEquation);
		// addView without params reuses the list view's existing RelativeLayout params, so its
		// BELOW and ABOVE rules still apply.
		relativeLayout.addView(listViewEquation);
		relativeLayout.addView(buttonClearHistory,layoutParamButtonClearHistory);
	}
	else{
		lastUsedMenu.setIcon(getResources().getDrawable(R.drawable.clockblack));
		relativeLayout.removeView(buttonClearHistory);
	}
	
	return true;
}
/**
 * The drawer toggle handles the home button first. Each filter toggle flips its flag on the UI
 * thread, reruns both filter stages on a worker, then posts an update of the item's check state
 * and icon, the drawer checkbox and a count toast. Exceptions from any branch are swallowed, and
 * the method always ends by calling super.
 */
@Override
public boolean onOptionsItemSelected(final MenuItem item) {
	if (mDrawerToggle.onOptionsItemSelected(item)) {
		// the drawer toggle handled the click
		return true;
	}
	try {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// Passes the current settings to SettingActivity by extras.
		if (id == R.id.settingMenu) {
			Intent SettingActivityIntent = new Intent(
					SearchEquationActivity.this,
					SettingActivity.class);
			SettingActivityIntent.putExtra("isLanguageEn", isLanguageEn);
			SettingActivityIntent.putExtra("isDatabaseEnOn", isDatabaseEnOn);
			SettingActivityIntent.putExtra("isDatabaseIdOn", isDatabaseIdOn);
			SettingActivityIntent.putExtra("isAutoContribute", isAutoContribute);
			SettingActivityIntent.putExtra("isAutoUpdate", isAutoUpdate);
			SettingActivityIntent.putExtra("activeThemes", activeThemes);
			SettingActivityIntent.putExtra("isProVersion",isProVersion);
			
			startActivity(SettingActivityIntent);
		}
		else if (id == R.id.EquationEditorMenu) {
			Intent EquationEditorIntent = new Intent(SearchEquationActivity.this,
					EquationEditorActivity.class);
			EquationEditorIntent.putExtra("isLanguageEn", isLanguageEn);
			EquationEditorIntent.putExtra("isDatabaseEnOn", isDatabaseEnOn);
			EquationEditorIntent.putExtra("isDatabaseIdOn", isDatabaseIdOn);
			EquationEditorIntent.putExtra("isAutoContribute", isAutoContribute);
			EquationEditorIntent.putExtra("activeThemes", activeThemes);
			
			EquationEditorIntent.putExtra("isProVersion",isProVersion);
			EquationEditorIntent.putExtra("isThemeActivated", isThemeActivated);
			EquationEditorIntent.putExtra("isDuplicateFunctionActivated", isDuplicateFunctionActivated);
			EquationEditorIntent.putExtra("isNoAdsActivated",isNoAdsActivated);
			
			startActivity(EquationEditorIntent);
		}
		
		//filter for favorite
		else if (id == R.id.FavoriteMenu) {
			try {if(favoriteMenuThread != null){
						favoriteMenuThread.interrupt();
						favoriteMenuThread=null;
					}
				}
				catch(Exception e){
					e.printStackTrace();
					System.out.println("contained error when closing favoriteMenuThread : "+e.getMessage());
				}
			//set boolean value
			isFavoriteFilterOn = !isFavoriteFilterOn;
			favoriteMenuThread = new Thread(){
				@Override
				public void run(){
					try {
						equationArrayAdapter.filter(true);
						filterDatabaseUsingCustomFilter();
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Contained error when filtering : "+e.getMessage());
					}
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							item.setChecked(isFavoriteFilterOn);
							if(isFavoriteFilterOn){
								item.setIcon(getResources().getDrawable(R.drawable.favorite64color));
							}
							else{
								item.setIcon(getResources().getDrawable(R.drawable.favorite64black));
							}
							//update drawer
							checkBoxFavoriteFilter.setOnCheckedChangeListener(null);
							checkBoxFavoriteFilter.setChecked(isFavoriteFilterOn);
							checkBoxFavoriteFilter.setOnCheckedChangeListener(checkBoxFavoriteFilterOnCheckChangeListener);
							//update toast
							Toast.makeText(
									SearchEquationActivity.this,
									getResources()
											.getText(
													R.string.toastTotalEquationLoaded)
											.toString()
											+ equationListDisplayed.size(),
									Toast.LENGTH_SHORT).show();	
						}//run
					});//runOnUiThread
					saveUserPreferences();
					
				}
			};
			favoriteMenuThread.start();
		}
		//filter for User creation
		else if (id == R.id.UserEquationMenu) {
			try {if(userEquationMenuThread != null){
						userEquationMenuThread.interrupt();
						userEquationMenuThread=null;
					}
				}
				catch(Exception e){
					e.printStackTrace();
					System.out.println("contained error when closing userEquationMenu : "+e.getMessage());
				}
			//set boolean value
			isUserFilterOn = isUserFilterOn ? false : true;
			userEquationMenuThread = new Thread(){
				@Override
				public void run(){
					try {
						equationArrayAdapter.filter(true);
						filterDatabaseUsingCustomFilter();
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Contained error when filtering : "+e.getMessage());
					}
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							item.setChecked(isUserFilterOn);
							if(isUserFilterOn){
								item.setIcon(getResources().getDrawable(R.drawable.usercolor));
							}
							else{
								item.setIcon(getResources().getDrawable(R.drawable.userblack));
							}
							//update drawer
							checkBoxUserEquationFilter.setOnCheckedChangeListener(null);
							checkBoxUserEquationFilter.setChecked(isUserFilterOn);
							checkBoxUserEquationFilter.setOnCheckedChangeListener(checkBoxUserEquationFilterOnCheckChangeListener);
							//update toast
							Toast.makeText(
									SearchEquationActivity.this,
									getResources()
											.getText(
													R.string.toastTotalEquationLoaded)
											.toString()
											+ equationListDisplayed.size(),
									Toast.LENGTH_SHORT).show();	
							saveUserPreferences();
							
							
						}//run
					});//runOnUiThread
				
				}
			};
			userEquationMenuThread.start();
			
		}
		
		//filter for equation that have been used in the past
		else if (id == R.id.LastUsedMenu) {
			try {if(lastUsedMenuThread != null){
						lastUsedMenuThread.interrupt();
						lastUsedMenuThread=null;
					}
				}
				catch(Exception e){
					e.printStackTrace();
					System.out.println("contained error when closing lastUsedMenuThread : "+e.getMessage());
				}
			// The history toggle also changes the layout: turning it on shows the Clear History
			// button, and turning it off removes it.
			isHistoryFilterOn = !isHistoryFilterOn;
			lastUsedMenuThread = new Thread(){
				@Override
				public void run(){
					//filter
					try {
						equationArrayAdapter.filter(true);
						filterDatabaseUsingCustomFilter();
					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Contained error when filtering : "+e.getMessage());
					}
						//pop up
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							item.setChecked(isHistoryFilterOn);
							if(isHistoryFilterOn){
								item.setIcon(getResources().getDrawable(R.drawable.clockcolor));
								
								//force Clear History button to appear and push listViewEquation position to top
								relativeLayout.removeView(listViewEquation);
								relativeLayout.addView(listViewEquation);
								relativeLayout.addView(buttonClearHistory,layoutParamButtonClearHistory);
								
							}
							else{
								item.setIcon(getResources().getDrawable(R.drawable.clockblack));
								relativeLayout.removeView(buttonClearHistory);

							}
							//update drawer
							checkBoxLastUsedEquation.setOnCheckedChangeListener(null);
							checkBoxLastUsedEquation.setChecked(isHistoryFilterOn);
							checkBoxLastUsedEquation.setOnCheckedChangeListener(checkBoxLastUsedEquationOnCheckChangeListener);
							//update toast
							Toast.makeText(
									SearchEquationActivity.this,
									getResources()
											.getText(
													R.string.toastTotalEquationLoaded)
											.toString()
											+ equationListDisplayed.size(),
									Toast.LENGTH_SHORT).show();
							saveUserPreferences();
							
						}//run
					});//runonUIThread
				
				}
			};
			lastUsedMenuThread.start();
			
		}
		
		//themesMenu
		else if(id==R.id.themesMenu){
			//show popup to choose the theme
			LayoutInflater li = LayoutInflater.from(this);
			// Theme picker dialog, preselected from activeThemes.
			View promptsView = li.inflate(R.layout.dialog_themes_input, null);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
 
			// set dialog_themes_input view to alertdialog builder
			alertDialogBuilder.setView(promptsView);
			final RadioGroup radioGroupThemesSelected = (RadioGroup) promptsView.findViewById(R.id.radioGroupThemesSelector);
			if(activeThemes == HOLO_LIGHT){
				radioGroupThemesSelected.check(R.id.radioHoloLight);
			}
			else if(activeThemes==HOLO_DARK){
				radioGroupThemesSelected.check(R.id.radioHoloDark);
				
			}else if(activeThemes==HOLO_LIGHT_DARK){
				radioGroupThemesSelected.check(R.id.radioHoloLightDark);
				
			}
			alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton(getResources().getText(R.string.OK),
				  new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	// Maps the checked radio button to a theme code, saves it and restarts,
				    	// because the theme only applies through applyThemes during onCreate. No
				    	// checked button leaves the theme as it was, but the restart still
				    	// happens.
				    	int selectedId = radioGroupThemesSelected.getCheckedRadioButtonId();
			    		if(selectedId==R.id.radioHoloDark){
			    			activeThemes=HOLO_DARK;
			    		}
			    		else if(selectedId==R.id.radioHoloLight){
			    			activeThemes=HOLO_LIGHT;
			    		}else if(selectedId==R.id.radioHoloLightDark){
			    			activeThemes=HOLO_LIGHT_DARK;
			    		}
			    		saveUserPreferences();
			    		Intent intent = getIntent();
						finish();
						startActivity(intent);
		            }
				  })
				.setNegativeButton(getResources().getText(R.string.cancel),
				  new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
				    	 	dialog.cancel();
				    	}});
				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
				// show it
				alertDialog.show();
		}
	} 
	catch(Exception e){
	}
	return super.onOptionsItemSelected(item);
}

/**
 * Second filter stage. It only removes from equationListDisplayed, so it must follow a reset by
 * filter(true). It walks a copy of the list and tests each equation's name and tag against every
 * active custom filter with a case-sensitive contains. With active filters "Force" and "Energy"
 * and an equation named "Kinetic Energy": AND mode removes it at "Force", while OR mode keeps it
 * at "Energy". With no active filter nothing is removed in either mode. It is synchronized on the
 * activity, so two calls never run at the same time.
 */
private synchronized void filterDatabaseUsingCustomFilter() throws Exception{
	ArrayList<Equation> equationListDisplayedTemp = new ArrayList<Equation>();
	equationListDisplayedTemp.addAll(equationListDisplayed);//copy to iterate over
	Iterator<Equation> iter = equationListDisplayedTemp.iterator();
	while(iter.hasNext() && !Thread.interrupted()) {
	    final Equation curEq = iter.next();
	    boolean isAlreadyDeleted = false;
	    boolean isKeywordContainedInOneOfTheFilter =  false;
	    boolean isAnyFilterActive = false;
	    for (final CustomFilter cf : customFilterList) {
	    	String keyword = cf.getFilterString();
	    	if(!isAlreadyDeleted){
	    		if(cf.getFilterActiveFlag() == 1){
	    			isAnyFilterActive = true;
	    			boolean isContainOnKeyword = true, isContainOnTag = true;
	    			// A case-sensitive match, unlike the search box, which lowercases both sides.
	    			if(!curEq.getEquationName().contains(keyword)){
	    				isContainOnKeyword = false;
	    			}//if
	    			if(!curEq.getEquationTag().contains(keyword)){
	    				isContainOnTag = false;
	    			}
	    			// AND mode: a single active filter that appears in neither the name nor the
	    			// tag removes the equation, and the loop stops there.
	    			if(!isContainOnKeyword && !isContainOnTag && isFilterInANDMode){
	    				//keyword not found on the curEq (current equation)
	    				//remove Equation from list
	    				//use runUnUIThread in order not to throw cmod exception
	    				runOnUiThread(new Runnable(){
							@Override
							public void run() {
								equationListDisplayed.remove(curEq);
								equationArrayAdapter.notifyDataSetChanged();	
							}//run
						});//runonUIThread
	    				
	    				//delete (1 kali delete cukup), no need to loop again
	    				break;
	    			}//if
	    			else if(!isFilterInANDMode && (isContainOnKeyword || isContainOnTag)){
	    				//jika in OR mode dan keyword berada di satu tempat SAJA, maka equation TIDAK HARUS dihapus
	    				//cukup sekali dapat, keluar dari loop
	    				isKeywordContainedInOneOfTheFilter =  true;
	    				break;
	    			}//else if
	    		}//if
	    	}//if
	    }//foreach
		// jika di OR mode, dan tidak ada keyword yang mengandung di cf yang aktif, maka remove equationnya 
		if((!isFilterInANDMode && isAnyFilterActive && !isKeywordContainedInOneOfTheFilter)){
			  runOnUiThread(new Runnable(){
					@Override
					public void run() {
						equationListDisplayed.remove(curEq);
						equationArrayAdapter.notifyDataSetChanged();
					}//run
				});//runOnUiThread
		}
	}//while
	// Thread.interrupted also clears the interrupt flag, so the interrupt is not seen again after
	// this check.
	if(Thread.interrupted()){
		System.out.println("filterDatabaseUsingCustomFilter THREAD INTERUPPTED !!");
	}
	
	// Posted after every removal runnable, so the final redraw follows them.
	runOnUiThread(new Runnable(){
		@Override
		public void run() {
			equationArrayAdapter.notifyDataSetChanged();	
		}//run
	});//runonUIThread
}//filterDatabaseUsingCustomFilter



/**
 * Tests each letter from a to z against the pattern that EquationEditorActivity builds for it.
 * String.matches must match the whole equation string, and the LinkedHashSet keeps alphabetical
 * order, so hits on "x" and "a" give [a, x].
 */
private LinkedHashSet<String> generateVariableSetFromEquationString(Equation equation){
	String equationString = equation.getEquationString();
	LinkedHashSet<String> variableSet=new LinkedHashSet<String>();
		
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("a"))) {
		variableSet.add("a");
	}
	
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("b"))) {
		variableSet.add("b");
	}
	
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("c"))) {
		variableSet.add("c");
	}
	
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("d"))) {
		variableSet.add("d");
	}
	
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("e"))) {
		variableSet.add("e");
	}

	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("f"))) {
		variableSet.add("f");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("g"))) {
		variableSet.add("g");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("h"))) {
		variableSet.add("h");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("i"))) {
		variableSet.add("i");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("j"))) {
		variableSet.add("j");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("k"))) {
		variableSet.add("k");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("l"))) {
		variableSet.add("l");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("m"))) {
		variableSet.add("m");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("n"))) {
		variableSet.add("n");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("o"))) {
		variableSet.add("o");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("p"))) {
		variableSet.add("p");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("q"))) {
		variableSet.add("q");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("r"))) {
		variableSet.add("r");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("s"))) {
		variableSet.add("s");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("t"))) {
		variableSet.add("t");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("u"))) {
		variableSet.add("u");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("v"))) {
		variableSet.add("v");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("w"))) {
		variableSet.add("w");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("x"))) {
		variableSet.add("x");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("y"))) {
		variableSet.add("y");
	}
	if(equationString.matches(EquationEditorActivity.generateRegexForSearchingVariable("z"))) {
		variableSet.add("z");
	}

	
	return variableSet;
	
}//generateVariableSetFromEquationString

/**
 * Inflates the menu registered on listViewEquation; its delete entry acts on the equation recorded
 * by the long click.
 */
@Override
public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.context_menu, menu);
}
@Override
public boolean onContextItemSelected(MenuItem item)
{
	// Only the delete entry is handled; any other id goes to super.
	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	
	switch (item.getItemId())
	{
		case R.id.ContextMenuDelete:
			deleteEquationFromList();
			return true;
		default:
			return super.onContextItemSelected(item);
	}//switch
}//onContextItemSelected

/**
 * The equation is deleted from both lists and the local database straight away. Only afterwards is
 * the originating creator asked about deleting the cloud copy, so declining still leaves the local
 * delete in place.
 */
private void deleteEquationFromList() {
	equationListDisplayed.remove(selectedEquation);
	equationList.remove(selectedEquation);
	equationArrayAdapter.notifyDataSetChanged();
	DatabaseHolderSingleton.getDaoSession().delete(selectedEquation);
	
	if(CONTENT_CREATOR.equals(DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR))
	{
		AlertDialog.Builder alertDialogBuilderPromptDeleteToCloud;
		alertDialogBuilderPromptDeleteToCloud = new AlertDialog.Builder(this);
		alertDialogBuilderPromptDeleteToCloud.setMessage(getResources().getText(R.string.persistToCloud))
		    .setCancelable(false)
		    .setPositiveButton(getResources().getText(R.string.OK),new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog,int which) {
		        	try {
						DatabaseHolderSingleton.deleteSingleEquationFromCloud(selectedEquation);
						Toast.makeText(SearchEquationActivity.this, getResources().getString(R.string.success).toString(), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(SearchEquationActivity.this, getResources().getString(R.string.fail).toString(), Toast.LENGTH_LONG).show();
					}
		        }
		        })
			.setNegativeButton(getResources().getText(R.string.NO), new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog,int which) {
		            dialog.cancel();
		        	}
			}).create().show();
	}//if

	System.out.println("Equation deleted : "+selectedEquation.getEquationName());
}

/**
 * The row is found by asking listViewEquation for the position of the clicked view's parent. The
 * favorite flag toggles between 1 and 0 and is saved, and notifyDataSetChanged redraws the rows
 * from the updated flags.
 */
public void checkBoxFavoriteClick(View view) {
	CheckBox checkBoxFavorite = (CheckBox) findViewById(R.id.checkBoxFavorite);

	int position = listViewEquation.getPositionForView((View) view.getParent());
	Equation equation = (Equation) listViewEquation.getAdapter().getItem(position);

	equation.setEquationFavoriteFlag(equation.getEquationFavoriteFlag()==1 ? 0 : 1);
	DatabaseHolderSingleton.getEquationDao().update(equation);
	checkBoxFavorite.setChecked(equation.getEquationFavoriteFlag()==1);
	equationArrayAdapter.notifyDataSetChanged();
	listViewEquation.refreshDrawableState();
}

/**
 * Read by onResume to decide on a reload.
 */
public static boolean isDatabaseNeedToBeRefreshed() {
	return databaseNeedToBeRefreshed;
}

/**
 * Writes the static flag that the next onResume of any instance reads.
 */
public static void setDatabaseNeedToBeRefreshed(boolean databaseNeedToBeRefreshed) {
	SearchEquationActivity.databaseNeedToBeRefreshed = databaseNeedToBeRefreshed;
}


/**
 * Syncs the drawer indicator with the drawer state after restore.
 */
@Override
protected void onPostCreate(Bundle savedInstanceState){
	super.onPostCreate(savedInstanceState);
	// Sync the toggle state after onRestoreInstanceState has occurred.
	mDrawerToggle.syncState();
}

/**
 * Passes configuration changes on to the drawer toggle.
 */
@Override
public void onConfigurationChanged(Configuration newConfig){
	super.onConfigurationChanged(newConfig);
	mDrawerToggle.onConfigurationChanged(newConfig);
	
}

/**
 * Draws the custom filter rows. Each row reads its filter from the outer customFilterList by
 * position, not from the adapter's own storage, and recycled rows get new listeners on every bind
 * so they act on the current position.
 */
private class CustomFilterArrayAdapter extends ArrayAdapter<String>{
	private Activity context;

	public CustomFilterArrayAdapter(Activity context, List customFilterList) {
		super(context, R.layout.custom_filter_row_layout, customFilterList);
		this.context = context;
		}//constructor CustomFilterArrayAdapter
	
	@SuppressLint("InflateParams") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final CustomFilter currentCustomFilter = customFilterList.get(position);
		View rowView = convertView;
		// If row view not yet initialized
		if(rowView == null) {
			LayoutInflater layoutInflater = context.getLayoutInflater();
			rowView = layoutInflater.inflate(R.layout.custom_filter_row_layout, null);
		}
		final CheckBox checkBoxCustomFilter = (CheckBox) rowView.findViewById(R.id.checkBoxCustomFilter);
		final CheckBox buttonDeleteCustomFilter = (CheckBox) rowView.findViewById(R.id.buttonDeleteCustomFilter);
		checkBoxCustomFilter.setText(currentCustomFilter.getFilterString());
		// The active flag is 1 for on; any other value shows an unchecked box.
		checkBoxCustomFilter.setChecked(currentCustomFilter.getFilterActiveFlag() == 1 ? true : false);
		//delete button
		buttonDeleteCustomFilter.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					final CustomFilter deleted = customFilterList.get(position);
					customFilterList.remove(position);
					notifyDataSetChanged();
					DatabaseHolderSingleton.getCustomFilterDao().delete(deleted);
					
					if(CONTENT_CREATOR.equals(DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR))
					{
						AlertDialog.Builder alertDialogBuilderPromptDeleteToCloud;
						alertDialogBuilderPromptDeleteToCloud = new AlertDialog.Builder(SearchEquationActivity.this);
						alertDialogBuilderPromptDeleteToCloud.setMessage(getResources().getText(R.string.persistToCloud))
						    .setCancelable(false)
						    .setPositiveButton(getResources().getText(R.string.OK),new DialogInterface.OnClickListener() {
						        public void onClick(DialogInterface dialog,int which) {
						        	try {
						        		DatabaseHolderSingleton.deleteSingleCustomFilterFromCloud(deleted);
										Toast.makeText(SearchEquationActivity.this, getResources().getString(R.string.success).toString(), Toast.LENGTH_LONG).show();
									} catch (Exception e) {
										Toast.makeText(SearchEquationActivity.this, getResources().getString(R.string.fail).toString(), Toast.LENGTH_LONG).show();
									}
						        }
						        })
							.setNegativeButton(getResources().getText(R.string.NO), new DialogInterface.OnClickListener() {
							        public void onClick(DialogInterface dialog,int which) {
						            dialog.cancel();
						        	}
							}).create().show();
					}//if
					
					try {if(buttonDeleteCustomFilterOnClickThread != null){
								buttonDeleteCustomFilterOnClickThread.interrupt();
								buttonDeleteCustomFilterOnClickThread=null;
							}
						}
						catch(Exception e){
							e.printStackTrace();
							System.out.println("contained error when closing buttonDeleteCustomFilterOnClickThread : "+e.getMessage());
						}
					buttonDeleteCustomFilterOnClickThread = new Thread(){
						@Override
						public void run(){
							try {
								equationArrayAdapter.filter(true);
								filterDatabaseUsingCustomFilter();
							} catch (Exception e) {
								e.printStackTrace();
								System.out.println("Contained error when filtering : "+e.getMessage());
							}
							runOnUiThread(new Runnable(){
								@Override
								public void run() {
									Toast.makeText(
											SearchEquationActivity.this,
											getResources().getText(
													R.string.toastFilterIsDeleted)
													.toString(), Toast.LENGTH_SHORT)
											.show();
								}//run
							});//runOnUiThread
						}
					};
					buttonDeleteCustomFilterOnClickThread.start();
				}});//buttonDeleteCustomFilter onClick
		//checkBoxCustomFilter onClick
		checkBoxCustomFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
		
				try {if(checkBoxCustomFilterThread != null){
							checkBoxCustomFilterThread.interrupt();
							checkBoxCustomFilterThread=null;
						}
					}
					catch(Exception e){
						e.printStackTrace();
						System.out.println("contained error when closing checkBoxCustomFilterThread : "+e.getMessage());
					}
				checkBoxCustomFilterThread = new Thread(){
					@Override
					public void run(){
						boolean isCustomFilterChecked;
						
				        // Reads the flag on the worker; the stored value is the only source of the
				        // new checked state.
				        if(customFilterList.get(position).getFilterActiveFlag() == 1){
				        	isCustomFilterChecked = true;
				        }else{
				        	isCustomFilterChecked = false;
				        }
						customFilterList.get(position).setFilterActiveFlag(!isCustomFilterChecked ? 1 : 0);
					    DatabaseHolderSingleton.getCustomFilterDao().update(customFilterList.get(position));
					    // Turning a filter off in AND mode removes a condition, so equations it
					    // had hidden must come back through the reset.
					    if(customFilterList.get(position).getFilterActiveFlag() == 0 && isFilterInANDMode){
					    	runOnUiThread(new Runnable(){
  								@Override
  								public void run() {
  									checkBoxCustomFilter.setChecked(false);
  								}});
					    	equationArrayAdapter.filter(true);
				    	}else if(customFilterList.get(position).getFilterActiveFlag() == 1 && isFilterInANDMode){
			    			runOnUiThread(new Runnable(){
			    				@Override
			    				public void run() {
			    					checkBoxCustomFilter.setChecked(true);
			    				}});
				    	}else if(customFilterList.get(position).getFilterActiveFlag() == 1 && !isFilterInANDMode){
			    			runOnUiThread(new Runnable(){
			    				@Override
			    				public void run() {
			    					checkBoxCustomFilter.setChecked(true);
			    				}});
			    			equationArrayAdapter.filter(true);
				    	}else if(customFilterList.get(position).getFilterActiveFlag() == 0 && !isFilterInANDMode){
			    			runOnUiThread(new Runnable(){
			    				@Override
			    				public void run() {
			    					checkBoxCustomFilter.setChecked(false);
			    				}});
			    			//with no active filter left, OR mode lists every equation again
			    			equationArrayAdapter.filter(true);
				    	}
						try {
							filterDatabaseUsingCustomFilter();
						} catch (Exception e) {
							e.printStackTrace();
							System.out.println("Contained error when filtering : "+e.getMessage());
						}
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								Toast.makeText(SearchEquationActivity.this, getResources().getText(R.string.toastTotalEquationLoaded).toString()+equationListDisplayed.size(), Toast.LENGTH_SHORT).show();
							}//run
						});//runOnoUIThread
					
					}
				};
					checkBoxCustomFilterThread.start();
			}//onClick
		});//checkBoxCustomFilter onClick
				return rowView;
			}//getview

	
	//custom filter array adapter
	@Override
	@SuppressWarnings("unchecked")
	public void notifyDataSetChanged(){
		super.notifyDataSetChanged();
	}//notifyDataSetChanged custom filter array adapter
}//customFilterArrayAdapter class

/**
 * Equation list adapter over equationListDisplayed, with one plain filter, one filter that
 * combines the toggles and the search text, and the row drawing.
 */
private class EquationArrayAdapter extends ArrayAdapter<String> implements Filterable{
	private final Activity context;

	public EquationArrayAdapter(Activity context, List equationListDisplayed) {
		super(context, R.layout.row_layout, equationListDisplayed);
		this.context = context;
		}//constructor equationArrayAdapter
	
	/**
	 * Plain search on name or tag, both lowercased. The else-if adds an equation at most once, and
	 * empty text shows every equation.
	 */
	@SuppressLint("DefaultLocale") public void filter(String charText){
		String lowerText = charText.toLowerCase(Locale.getDefault());
		equationListDisplayed.clear();
		if (lowerText.length() == 0) {
			equationListDisplayed.addAll(equationList);
		}//if
		else{
			for (Equation eq : equationList) {
				if (eq.getEquationName().toLowerCase(Locale.getDefault()).contains(lowerText)) {
					equationListDisplayed.add(eq);
				}
				else if(eq.getEquationTag().toLowerCase(Locale.getDefault()).contains(lowerText)){
					equationListDisplayed.add(eq);
				}
			}
		
		}
		notifyDataSetChanged();
	}//filter
	
	//modified filter
	public synchronized void filter(boolean needAddAll){
		System.out.println("test");
		System.out.println("test1");
		System.out.println("test2");
		if(needAddAll){
			final CountDownLatch latch = new CountDownLatch(1); // declare
			Runnable resetAll = new Runnable(){
				@Override
				public void run() {
					equationListDisplayed.clear();
					equationListDisplayed.addAll(equationList);
					equationArrayAdapter.notifyDataSetChanged();
					latch.countDown();
				}};//run
			runOnUiThread(resetAll);
			// await will wait until the latch is counted down
			try {
				latch.await();
				System.out.println("wait finished");
					
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		final ArrayList<Equation> equationListDisplayedTemp = new ArrayList<Equation>();
		equationListDisplayedTemp.addAll(equationList);//copy to iterate over
		Iterator<Equation> iter = equationListDisplayedTemp.iterator();
        while(iter.hasNext() && !Thread.interrupted()) {
            final Equation eq = iter.next();
            // Keeps only equations whose favorite flag is exactly 1.
            if(isFavoriteFilterOn && eq.getEquationFavoriteFlag() != 1){
            	runOnUiThread(new Runnable(){
					@Override
					public void run() {
						equationListDisplayed.remove(eq);
						equationArrayAdapter.notifyDataSetChanged();
					}//run
            	});//runOnUiThread
			}else if(isUserFilterOn && !eq.getEquationCreator().equals(CONTENT_CREATOR)){
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						equationListDisplayed.remove(eq);
						equationArrayAdapter.notifyDataSetChanged();
					}//run
				});//runOnUiThread
			}else if(isHistoryFilterOn && (eq.getEquationLastUsedDate() == null || eq.getEquationLastUsedDate().compareTo(new Date(0L)) == 0)){
				//remove equations never used (null or epoch timestamp)
				//removal runs on the UI thread to avoid concurrent modification
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						equationListDisplayed.remove(eq);
						equationArrayAdapter.notifyDataSetChanged();
					}//run
				});//runOnUiThread
			}else if(searchBox.getText().toString().equals("")){
				//empty search bar, nothing more to filter
			}else{
				//last filter search bar
				String charSequence = searchBox.getText().toString().toLowerCase(Locale.getDefault());
				// Keyword mode: every space-separated token must occur in the lowercased name, the
				// tag or "symbol=equation". For "ohm v" with symbol "V" and equation "I*R", "v" is
				// found in "v=i*r" but "ohm" must still appear somewhere. One missing token
				// removes the equation, and duplicate removals do nothing.
				if(!charSequence.contains(" by ") && !charSequence.contains(" to ") && !charSequence.contains(" dari ") && !charSequence.contains(" ke ")){
					StringTokenizer charSequenceST = new StringTokenizer(charSequence," ");
						while(charSequenceST.hasMoreElements()){
						final String keyword = charSequenceST.nextToken();
						//if none of (equationName,equationTag,equation) contain keyword, remove this eq from equationListDisplayed
						if(!eq.getEquationName().toLowerCase(Locale.getDefault()).contains(keyword) && !eq.getEquationTag().toLowerCase(Locale.getDefault()).contains(keyword) && !(eq.getEquationResultSymbol().toLowerCase(Locale.getDefault()) + "=" + eq.getEquationString().toLowerCase(Locale.getDefault())).contains(keyword)){
							runOnUiThread(new Runnable(){
								@Override
								public void run() {
									equationListDisplayed.remove(eq);
									equationArrayAdapter.notifyDataSetChanged();
								}//run
							});//runonuithread
						}//if
					}//while
				}//if
				else{
					// Conversion mode takes the first delimiter found, in the order " by ", " to
					// ", " dari ", " ke ". split reads it as a regex, and these delimiters hold
					// only letters and spaces.
					String delimiter = "";
					if(charSequence.contains(" by ")){
						delimiter = " by ";
					}else if(charSequence.contains(" to ")){
						delimiter = " to ";
					}
					else if(charSequence.contains(" dari ")){
						delimiter = " dari ";
					}
					else if(charSequence.contains(" ke ")){
						delimiter = " ke ";
					}
					
					// For example "meter to feet" gives ["meter", "feet"]. split drops a trailing
					// empty part, so "meter to " gives one part, and reading index 1 later throws
					// into the catch.
					String[] charSequenceKeyword = charSequence.split(delimiter);
					
					// In conversion mode the equation name itself must contain the same delimiter.
					if(delimiter.equals(" to ") && !eq.getEquationName().toLowerCase(Locale.getDefault()).contains(" to ")){
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								equationListDisplayed.remove(eq);
								equationArrayAdapter.notifyDataSetChanged();
							}//run
						});//runonUIThread
					}//if
					else if(delimiter.equals(" by ") && !eq.getEquationName().toLowerCase(Locale.getDefault()).contains(" by ")){
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								equationListDisplayed.remove(eq);
								equationArrayAdapter.notifyDataSetChanged();
							}//run
						});//runOnUiThread
					}//else if
					else if(delimiter.equals(" dari ") && !eq.getEquationName().toLowerCase(Locale.getDefault()).contains(" dari ")){
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								equationListDisplayed.remove(eq);
								equationArrayAdapter.notifyDataSetChanged();
							}//run
						});//runOnUiThread
					}//else if
					else if(delimiter.equals(" ke ") && !eq.getEquationName().toLowerCase(Locale.getDefault()).contains(" ke ")){
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								equationListDisplayed.remove(eq);
								equationArrayAdapter.notifyDataSetChanged();
							}//run
						});//runOnUiThread
					}//else if
					else{
						// The name is split on the same delimiter. Left tokens must occur in the
						// left part of the name and right tokens in the right part, and "*" on
						// either side accepts anything. "* to feet" keeps "meter to feet", while
						// "inch to feet" removes it because "inch" is not in "meter".
						String[] charSequenceEquationName = eq.getEquationName().toLowerCase(Locale.getDefault()).split(delimiter);
						
						try {
						//check left side
						String leftSideKeyword = charSequenceKeyword[0];
						String leftSideEquation = charSequenceEquationName[0];
						
						StringTokenizer leftSideKeywordStringTokenizer = new StringTokenizer(leftSideKeyword," ");
						while(leftSideKeywordStringTokenizer.hasMoreElements()){   
							final String leftKeyword = leftSideKeywordStringTokenizer.nextToken();
							if(!leftSideEquation.contains(leftKeyword) && !leftSideKeyword.equals("*")){
								runOnUiThread(new Runnable(){
									@Override
									public void run() {
										equationListDisplayed.remove(eq);
										equationArrayAdapter.notifyDataSetChanged();
									}
								});
							}//if
						}
						//check right side
						String rightSideKeyword = charSequenceKeyword[1];
						String rightSideEquation = charSequenceEquationName[1];
						StringTokenizer rightSideKeywordStringTokenizer = new StringTokenizer(rightSideKeyword," ");
						while(rightSideKeywordStringTokenizer.hasMoreElements()){   
							final String rightKeyword = rightSideKeywordStringTokenizer.nextToken();
							if(!rightSideEquation.contains(rightKeyword) && !rightSideKeyword.equals("*")){
								runOnUiThread(new Runnable(){
									@Override
									public void run() {
										equationListDisplayed.remove(eq);
										equationArrayAdapter.notifyDataSetChanged();
									}
								});
							}//if
						}
						}catch(Exception e){//one side is missing, keep the equation
							}
						 
					}//else
				}//else
			}//else
        }//while
        // Only logs; this call also clears the interrupt flag.
        if(Thread.interrupted()){
        	System.out.println("filter() THREAD INTERUPPTED !!");
        }
        //sort history by last used date
        if(isHistoryFilterOn && !Thread.interrupted()){
        	//on the UI thread, so the sort runs after the removals queued above
        	runOnUiThread(new Runnable(){
        		@Override
        		public void run() {
        	final ArrayList<Equation> tempForSort = new ArrayList<Equation>(equationListDisplayed);
        	try{
        		if(tempForSort.size() > 0){
        			Collections.sort(tempForSort, new Comparator<Equation>() {
        				@Override
        				public int compare(Equation lhs, Equation rhs) {
        		   			return rhs.getEquationLastUsedDate().compareTo(lhs.getEquationLastUsedDate());
        				}
        			});
        			equationListDisplayed.clear();
        			equationListDisplayed.addAll(tempForSort);
        	    }
        	} catch (Exception e) {
        		System.out.println("error on sort");
        		e.printStackTrace();
        	}
        		}//run
        	});//runOnUiThread
        }
		
	}//filter workaround version
	
	/**
	 * Framework Filter that rebuilds equationListDisplayed directly in performFiltering by
	 * matching name and tag. publishResults only notifies, and the FilterResults are not read.
	 */
	@Override
	public Filter getFilter(){
		Filter filter = new Filter(){
			@Override
			protected FilterResults performFiltering(CharSequence charText){
				CharSequence sequence = charText.toString().toLowerCase(Locale.getDefault());
				equationListDisplayed.clear();
				FilterResults results = new Filter.FilterResults();
				if (sequence.length() == 0) {
	                equationListDisplayed.addAll(equationList);
	              }
	              else {
	            	  for (Equation eq : equationList) {
	            		  if (eq.getEquationName().toLowerCase(Locale.getDefault()).contains(sequence)) {
	            			  equationListDisplayed.add(eq);
	            		  }//if
	            		  if(eq.getEquationTag().toLowerCase(Locale.getDefault()).contains(sequence)){
	            			  equationListDisplayed.add(eq);
	            			  
	            		  }//if
	            	  }//for
	              }//else

	              results.count = equationListDisplayed.size();
	              results.values = equationListDisplayed;
				return results;
				}//performFiltering
			
			@Override
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence constraint, FilterResults results){
				notifyDataSetChanged();
			}//publishResults
		};//Filter overriding
		return filter;
	}//getFilter
	
	/**
	 * Draws a row from equationListDisplayed at the given position, reusing convertView when it is
	 * offered.
	 */
	@Override
	@SuppressWarnings("unchecked")
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// If row view not yet initialized
		if(rowView == null) {
			LayoutInflater layoutInflater = context.getLayoutInflater();
			rowView = layoutInflater.inflate(R.layout.row_layout, null);
		}
	TextView textViewListEquationName = (TextView) rowView.findViewById(R.id.textViewListEquationName);
	TextView textViewListEquationTag = (TextView) rowView.findViewById(R.id.textViewListEquationTag);
	CheckBox checkBoxFavorite = (CheckBox) rowView.findViewById(R.id.checkBoxFavorite);
	ImageView imageViewUserGeneratedStatus=	(ImageView)rowView.findViewById(R.id.imageViewUserGeneratedStatus);
	
	textViewListEquationName.setText(equationListDisplayed.get(position).getEquationName());
	textViewListEquationTag.setText(equationListDisplayed.get(position).getEquationTag());
	//quick fix null pointer expcetion
	try{
	checkBoxFavorite.setChecked(equationListDisplayed.get(position).getEquationFavoriteFlag()==1);
	}
	catch(Exception e){//just set it to 0
		// If reading the flag throws, it is set to 0 in memory only; no DAO update follows.
		equationListDisplayed.get(position).setEquationFavoriteFlag(0);
		checkBoxFavorite.setChecked(equationListDisplayed.get(position).getEquationFavoriteFlag()==1);
		
	}
	
	int visibility = View.VISIBLE;
	// The user icon appears only for equations created on this device.
	visibility = equationListDisplayed.get(position).getEquationCreator().equals(CONTENT_CREATOR) ? View.VISIBLE : View.INVISIBLE;
	imageViewUserGeneratedStatus.setVisibility(visibility);
	return rowView;
	}//getView
}//EquationArrayAdapter class

//dialog to confirm downloading database from cloud
private AlertDialog createDonwloadFromCloudPromptDialog(){
	AlertDialog.Builder downloadFromCloudPromptDialogBuilder = new AlertDialog.Builder(this);
	downloadFromCloudPromptDialogBuilder.setMessage(R.string.downloadEquationFromCloudPrompt);
	downloadFromCloudPromptDialogBuilder.setCancelable(true);
	
	downloadFromCloudPromptDialogBuilder.setPositiveButton(R.string.downloadEquationFromCloudPromptYesKeep,
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				try {if(downloadEquationFromCloudPromptYesKeepThread != null){
						downloadEquationFromCloudPromptYesKeepThread.interrupt();
						downloadEquationFromCloudPromptYesKeepThread=null;
					}
				}
				catch(Exception e){
					e.printStackTrace();
					System.out.println("contained error when closing downloadEquationFromCloudPromptYesKeepThread : "+e.getMessage());
				}
		downloadEquationFromCloudPromptYesKeepThread = new Thread(){
					@Override
					public void run(){
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
						    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							}});
					boolean downsyncFromCloud = true;
					//set that downsync need to be blocked, because current user is the database's creator 
					
					try{
						// Compares the singleton's CONTENT_CREATOR field, not this activity's
						// field of the same name.
						if(DatabaseHolderSingleton.CONTENT_CREATOR.equals(DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR)){
							downsyncFromCloud = false;
						}
						
						final int newEquations = DatabaseHolderSingleton.downloadDatabaseEquation(progressBarDatabase, downsyncFromCloud);
						final int newCustomFilter = DatabaseHolderSingleton.downloadDatabaseCustomFilter(progressBarDatabase, downsyncFromCloud);
						//refresh whole activity
						Intent intent = getIntent();
						finish();
						startActivity(intent);
						
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								Toast.makeText(SearchEquationActivity.this, getResources().getText(R.string.toastDownloadComplete).toString()+getResources().getText(R.string.toastNewEquationAdded).toString()+newEquations+getResources().getText(R.string.toastNewCustomFilterAdded).toString()+newCustomFilter, Toast.LENGTH_LONG).show();	
							}//run
						});//runOnUIThread
					}//try
					catch(Exception e){
						System.out.println("failed to save equation to cloud : "+e.getMessage());
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								Toast.makeText(SearchEquationActivity.this, getResources().getText(R.string.toastDownloadFailed).toString()+e.getMessage(), Toast.LENGTH_LONG).show();	
							}
						});//runOnUiThread
						e.printStackTrace();
					}//catch
					
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
					        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
						}});//runOnUIThread
					}//run
				};//Thread
				downloadEquationFromCloudPromptYesKeepThread.start();
		}//void onClick(DialogInterface dialog,int id)
	});//downloadButtonPositiveButton
	
	downloadFromCloudPromptDialogBuilder.setNegativeButton(R.string.downloadEquationFromCloudPromptNo,
		new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
				Toast.makeText(SearchEquationActivity.this, getResources().getText(R.string.toastDownloadCanceled).toString(), Toast.LENGTH_LONG).show();
		}
	});
			
	AlertDialog downloadDialog = downloadFromCloudPromptDialogBuilder.create();
	return downloadDialog;
}

/**
 * Writes every persisted flag under the same keys that initiateUserPreference reads. If the
 * preferences field was never set, edit throws and the preferences are fetched again before
 * writing.
 */
private void saveUserPreferences() {
	SharedPreferences.Editor editor;
	try {
		editor = userPreferences.edit();
	} catch (Exception e) {
		userPreferences = getSharedPreferences(DatabaseHolderSingleton.USER_PREFERENCE, MODE_PRIVATE);
		editor = userPreferences.edit();
	}
		//save user preference
		editor.putBoolean("isFilterInANDMode", isFilterInANDMode);
		editor.putBoolean("isFavoriteFilterOn", isFavoriteFilterOn);
		editor.putBoolean("isUserFilterOn", isUserFilterOn);
		editor.putBoolean("isHistoryFilterOn", isHistoryFilterOn);
		editor.putBoolean("isLanguageEn", isLanguageEn);
		editor.putBoolean("isDatabaseEnOn", isDatabaseEnOn);
		editor.putBoolean("isDatabaseIdOn", isDatabaseIdOn);
		editor.putBoolean("isAutoContribute", isAutoContribute);
		editor.putBoolean("isDatabaseAlreadyUpdatedToVer19", isDatabaseAlreadyUpdatedToVer19);
		editor.putBoolean("isAutoUpdate", isAutoUpdate);
		editor.putBoolean("isFirstStart", isFirstStart);
		editor.putString("nextCheckDatabaseUpdateDate", nextCheckDatabaseUpdateDate);
		editor.putString("nextReminderUpdateAppsDate", nextReminderUpdateAppsDate);
		editor.putInt("activeThemes", activeThemes);
		
		editor.putBoolean("isProVersion",isProVersion);
		editor.putBoolean("isThemeActivated", isThemeActivated);
		editor.putBoolean("isDuplicateFunctionActivated", isDuplicateFunctionActivated);
		editor.putBoolean("isNoAdsActivated",isNoAdsActivated);
		// commit writes synchronously. Its boolean result is not checked.
		editor.commit();
}//saveUserPreferences

/**
 * Fragment that inflates fragment_search_equation without attaching it to the container.
 */
public static class PlaceholderFragment extends Fragment{

	public PlaceholderFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
			R.layout.fragment_search_equation, container, false);
		return rootView;
	}
}//End of Class placeholderfragment
}//searchEquationActivity
