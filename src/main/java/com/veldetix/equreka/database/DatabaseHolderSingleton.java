/*
 * Keeps one shared SQLite connection and the DaoMaster, DaoSession and DAOs built on it in static
 * fields, and syncs equations and custom filters between that database and a Parse cloud backend.
 * setContext must run before anything else. It builds the DatabaseCopier, opens the database
 * through initDatabase, and stores the device's ANDROID_ID in CONTENT_CREATOR. The cloud methods
 * later compare CONTENT_CREATOR with ORIGINATING_CONTENT_CREATOR to decide which rows to filter,
 * upload or mark approved. Methods that replace or alter the database file reuse the same static
 * handle, then call initDatabase again so the DAOs point at the new connection. Cloud methods call
 * initiateParse first, then either page through blocking queries or query in the background and
 * save or delete in callbacks, using two pairs of field-by-field converters.
 */
package com.veldetix.equreka.database;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.Settings;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.Parse;
import com.parse.ParseACL;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in static fields, so every instance returned by getInstance or created by
 * reinitiateSingletonObject reads and writes the same database handle, DAOs and context.
 */
public final class DatabaseHolderSingleton {
	//CONSTANT
	public static final int EQUATIONS_NUMBER_IN_FIVE_HUNDRED_ROUND_UP=3;
	
	/**
	 * These four values are read only by initiateParse, which passes the app id and client key to
	 * Parse.initialize and the user name and password to ParseUser.logIn.
	 */
	public static final String PARSE_CLIENT_KEY = "YOUR_PARSE_CLIENT_KEY";
	public static final String PARSE_APP_ID = "YOUR_PARSE_APP_ID";
	public static final String PARSE_USERNAME = "YOUR_PARSE_USERNAME";
	public static final String PARSE_PASSWORD = "YOUR_PARSE_PASSWORD";
	/**
	 * Stays null until setContext runs, so downloadDatabaseEquation and
	 * performCheckNumberOfEquationsOnCloud, which call CONTENT_CREATOR.equals, throw
	 * NullPointerException if they run first.
	 */
	public static String CONTENT_CREATOR;
    /**
     * Creator value that marks master content. Cloud uploads flag equations with this creator as
     * approved, updateDatabase keeps only rows whose creator differs, and updateDatabaseToVer19
     * deletes rows carrying the same literal.
     */
    public static final String ORIGINATING_CONTENT_CREATOR = "d5fab422f9b8ef";
    
    public static final String USER_PREFERENCE = "userPreferences";
    
    /**
     * Set only by setContext and used for assets, the package manager, the content resolver and
     * Parse initialization; every such use needs setContext to have run.
     */
    private static Context context;	
	/**
	 * Reassigned by openDataBase, initDatabase and initDatabaseDeprecated. The DAOs are bound to
	 * whichever connection it held when initDatabase or initDatabaseDeprecated last built them.
	 */
	private static SQLiteDatabase equrekaSQLiteDatabase;
	
	public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	
	/**
	 * Fixed absolute path used by openDataBase, checkDataBase, the asset copy and the file swap in
	 * updateDatabase. copyDatabaseToSDCard instead reads the directory from the package's dataDir.
	 */
	public static final String DB_PATH = "/data/data/com.veldetix.equrekapro/databases/";
    public static final String DB_NAME = "equreka.db";
    /**
     * Target directory and file name of the backup written by copyDatabaseToSDCard; each backup
     * overwrites the previous one.
     */
    private static final String DB_PATH_SDCARD = "/sdcard/Download/";
    private static final String DB_NAME_SDCARD = "equreka-BACKUP.db";
    
    /**
     * Built in setContext from DB_NAME and DB_VERSION. initDatabase asks it first for a writable
     * database, and isNeedToBeUpgraded delegates to it.
     */
    private static DatabaseCopier databaseCopier;
    
    /**
     * Schema version passed to the DatabaseCopier constructor.
     */
    public static final int DB_VERSION = 5;
	private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    private static CustomFilterDao customFilterDao;
    private static EquationDao equationDao;
    
	private static DatabaseHolderSingleton holder;
	static{
		// Eager creation at class load. If the constructor threw, holder would stay null and
		// getInstance would create the instance lazily on its first call.
		try{
			holder = new DatabaseHolderSingleton();
		}catch(Exception e){
			System.out.println("error on init static DatabaseHolderSingleton: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Replaces only the instance object. The database, DAOs and context are static, so they carry
	 * over unchanged.
	 */
	public static void reinitiateSingletonObject(){
		holder = new DatabaseHolderSingleton();	
	}
	
	/**
	 * The private constructor does nothing, so creating an instance never opens or touches the
	 * database.
	 */
	private DatabaseHolderSingleton(){
		//private singleton
	}
	
	/**
	 * Not synchronized. The static initializer has normally set holder already, so the lazy branch
	 * only runs if that initialization failed.
	 */
	public static DatabaseHolderSingleton getInstance(){
		return holder != null ? holder : (holder = new DatabaseHolderSingleton());
	}
	
	/**
	 * Opens the file read-only and replaces the shared handle without rebuilding daoMaster,
	 * daoSession or the DAOs, which stay bound to the connection they were created on. A missing
	 * file raises SQLException to the caller.
	 */
	public void openDataBase() throws SQLException{
	    //Open the database
	    equrekaSQLiteDatabase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
	}
	
	/**
	 * Returns whatever connection was assigned last; this is null if setContext has never run.
	 */
	public SQLiteDatabase getEqurekaSQLiteDatabase(){
		return equrekaSQLiteDatabase;
	}
	
	public static Context getContext() {
		return context;
	}
	/**
	 * The order matters: databaseCopier must exist before initDatabase, which dereferences it.
	 * Calling this again builds a new copier and reopens the database. If initDatabase throws,
	 * CONTENT_CREATOR is not updated.
	 */
	public static void setContext(Context contextSent) {
		context = contextSent;
		databaseCopier = new DatabaseCopier(context, DB_NAME, null, DB_VERSION);
		initDatabase();
		
		CONTENT_CREATOR = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
	}

	public static DaoMaster getDaoMaster() {
		return daoMaster;
	}

	/**
	 * These instance setters write static fields, so a value set through any instance is seen by
	 * every caller of the static getters.
	 */
	public void setDaoMaster(DaoMaster daoMaster) {
		DatabaseHolderSingleton.daoMaster = daoMaster;
	}

	public static DaoSession getDaoSession() {
		return daoSession;
	}

	public void setDaoSession(DaoSession daoSession) {
		DatabaseHolderSingleton.daoSession = daoSession;
	}

	public static EquationDao getEquationDao() {
		return equationDao;
	}

	public void setEquationDao(EquationDao equationDao) {
		DatabaseHolderSingleton.equationDao = equationDao;
	}

	public DatabaseCopier getDatabaseCopier() {
		return databaseCopier;
	}

	public void setDatabaseCopier(DatabaseCopier databaseCopier) {
		DatabaseHolderSingleton.databaseCopier = databaseCopier;
	}

	/**
	 * Tries the DatabaseCopier first. On any exception it falls back to a DaoMaster.DevOpenHelper
	 * for the same file name. If both fail, equrekaSQLiteDatabase keeps its previous value,
	 * possibly null or closed, and the DaoMaster below is built on that value. The session and
	 * both DAOs are then replaced, so DAO references cached elsewhere keep using the old session.
	 */
	public static void initDatabase(){
		System.out.println("DatabaseHolderSingleton.initDatabase() started");
		try {
		    //if database is writable, assign the database
		    equrekaSQLiteDatabase =  databaseCopier.getWritableDatabase();
		} catch (Exception e) {
			// The fallback opens the same DB_NAME through the DAO layer's own helper rather than
			// the copier.
			DaoMaster.OpenHelper daoMasterOpenHelper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
			try{
			    // Failure here is only printed. The code continues to the DaoMaster construction
			    // with the old handle.
			    equrekaSQLiteDatabase = daoMasterOpenHelper.getWritableDatabase();
			}catch(Exception ex){
				System.out.println("ERRRORRRRRR at getWritableDatabase : " + ex.getMessage());
				ex.printStackTrace();
			}
		}
		
	    //create new daoMaster based on the database
	    daoMaster = new DaoMaster(equrekaSQLiteDatabase);
	    // A new session is created on each call, so any entity cache held by the previous session
	    // is not carried over.
	    daoSession = daoMaster.newSession();
	    equationDao = daoSession.getEquationDao();
	    customFilterDao = daoSession.getCustomFilterDao();
	    System.out.println("DatabaseHolderSingleton.initDatabase() finished");
	}
	
	/**
	 * Brings an older schema up to the columns the entities expect. Each step probes one column
	 * with a SELECT. A throw there is taken to mean the column is missing, and the catch block
	 * adds the column. For the two language columns it also deletes the rows whose creator equals
	 * the same literal as ORIGINATING_CONTENT_CREATOR. Running it twice is harmless: on the second
	 * run every probe succeeds and nothing changes. The execSQL calls inside the catch blocks are
	 * not guarded, so their failures reach the caller.
	 */
	public static void updateDatabaseToVer19(){
		System.out.println("updateDatabaseToVer19 called");
		try{
			//check EQUATION_LANGUAGE column
			String sqlEquationCheck = "SELECT EQUATION_LANGUAGE FROM EQUATION";
			// rawQuery compiles the statement, so an unknown column fails here. The cursor is
			// closed at once because only whether the query compiles matters.
			equrekaSQLiteDatabase.rawQuery(sqlEquationCheck, null).close();
		}catch(Exception e){
			String sqlEquationAddLanguageColumn = "ALTER TABLE EQUATION ADD COLUMN EQUATION_LANGUAGE TEXT";
			equrekaSQLiteDatabase.execSQL(sqlEquationAddLanguageColumn);
			
			// Only runs when the column was just added. Master equations are removed only on the
			// first migration, not on later calls.
			String deleteContent = "DELETE FROM EQUATION WHERE EQUATION_CREATOR = 'd5fab422f9b8ef'";
			equrekaSQLiteDatabase.execSQL(deleteContent);
		}
		
		try{
			//check FILTER_LANGUAGE column
			String sqlCustomFilterCheck = "SELECT FILTER_LANGUAGE FROM CUSTOM_FILTER";
			equrekaSQLiteDatabase.rawQuery(sqlCustomFilterCheck, null).close();
		}catch(Exception e){
			String sqlCustomFilterAddLanguageColumn = "ALTER TABLE CUSTOM_FILTER ADD COLUMN FILTER_LANGUAGE TEXT";
			equrekaSQLiteDatabase.execSQL(sqlCustomFilterAddLanguageColumn);
			
			// Same pattern as for EQUATION: master custom filters are dropped once, right after
			// FILTER_LANGUAGE is added.
			String deleteContent = "DELETE FROM CUSTOM_FILTER WHERE FILTER_CREATOR = 'd5fab422f9b8ef'";
			equrekaSQLiteDatabase.execSQL(deleteContent);
		}
		
		// FILTER_LONG_DESC is added without deleting any rows.
		try{
			//check FILTER_LONG_DESC column
			String sqlCustomFilterCheck = "SELECT FILTER_LONG_DESC FROM CUSTOM_FILTER";
			equrekaSQLiteDatabase.rawQuery(sqlCustomFilterCheck, null).close();
		}catch(Exception e){
			String sqlCustomFilterAddLanguageColumn = "ALTER TABLE CUSTOM_FILTER ADD COLUMN FILTER_LONG_DESC TEXT";
			equrekaSQLiteDatabase.execSQL(sqlCustomFilterAddLanguageColumn);
		}
		System.out.println("updateDatabaseToVer19 finished");
	}
	
	/**
	 * Older startup path. If checkDataBase cannot open the file, it copies the bundled asset into
	 * DB_PATH. If that copy throws, it creates the file and all tables instead. If the file
	 * already opens, it goes through an OpenHelper whose onUpgrade does nothing. Unlike
	 * initDatabase, it does not reassign customFilterDao.
	 */
	public void initDatabaseDeprecated(){	
		if(!checkDataBase()){
			try {
				// Copies the database bundled as an asset named DB_NAME over DB_PATH + DB_NAME.
				copyDataBaseFromAssetToInternal();
			} catch (Exception e) {
				System.out.println("failed to copy database from installation master to running directory: " + e.getMessage());
				
				try {
					// Fallback when the asset copy fails: creates an empty database file and then
					// the tables on it.
					equrekaSQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
					DaoMaster.createAllTables(equrekaSQLiteDatabase, true);
				} catch (Exception ex) {
					System.out.println("failed to create database : " + ex.getMessage());	  				
				}
			}
		}else{
			// An anonymous helper with an empty onUpgrade, so a version change leaves the schema
			// and data as they are.
			DaoMaster.OpenHelper daoMasterOpenHelper = new DaoMaster.OpenHelper(context, DB_NAME, null){
				
				@Override
				public void onUpgrade(SQLiteDatabase db, int oldVersion,
						int newVersion) {
				}
			};
			equrekaSQLiteDatabase = daoMasterOpenHelper.getWritableDatabase();
		}
	    daoMaster = new DaoMaster(equrekaSQLiteDatabase);
	    daoSession = daoMaster.newSession();
	    equationDao = daoSession.getEquationDao();
	}
	
	/**
	 * With openDb true, it first makes sure a connection is open. If that connection is writable,
	 * it closes it and calls initDatabase, which again asks for a writable database. It then
	 * checks sqlite_master for the name. For example, isTableExists("EQUATION", false) returns
	 * true once that table exists. A null name becomes the string "null" through String.valueOf.
	 */
	public boolean isTableExists(String tableName, boolean openDb) {
	    if(openDb) {
	        if(equrekaSQLiteDatabase == null || !equrekaSQLiteDatabase.isOpen()) {
	        	initDatabase();
	        }
	        
	        // A fresh handle from initDatabase reports isReadOnly false when the writable open
	        // succeeded, so this branch closes and reopens again on each call with openDb true.
	        if(!equrekaSQLiteDatabase.isReadOnly()) {
	        	equrekaSQLiteDatabase.close();
	        	initDatabase();
	        }
	    }

	    // The name is bound as a parameter. DISTINCT collapses the table row and its index rows to
	    // one, so the count is 0 or 1.
	    Cursor cursor = equrekaSQLiteDatabase.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{String.valueOf(tableName)});
	    
	    
	    // The cursor is closed on both the found and the not-found path before returning.
	    if(cursor!=null) {
	        if(cursor.getCount()>0) {
	        	cursor.close();
	            return true;
	        }
	        cursor.close();
	    }	    
	    return false;
	}
	
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private static boolean checkDataBase(){
    	 
    	// Probes for the file by opening it read-only. Only SQLiteException is caught and means
    	// missing or unreadable; any other exception propagates. A successful probe handle is
    	// closed at once.
    	SQLiteDatabase checkDB = null;
 
    	try{
    		String myPath = DB_PATH + DB_NAME;
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
 
    	}catch(SQLiteException e){
 
    		//database doesn't exist yet.
    	}
 
    	if(checkDB != null){
    		checkDB.close();
    	}
 
    	// true only when the read-only open returned a handle.
    	return checkDB != null ? true : false;
    }
    
    private static void copyDataBaseFromAssetToInternal() throws IOException{
    	//Open your local db as the input stream
    	InputStream myInput = context.getAssets().open(DB_NAME);
    	 
    	// Path to the just created empty db
    	String outFileName = DB_PATH + DB_NAME;
    	 
    	//Open the empty db as the output stream
    	OutputStream myOutput = new FileOutputStream(outFileName);
    	 
    	//transfer bytes from the inputfile to the outputfile
    	byte[] buffer = new byte[1024];
    	// Streams the asset in 1 KB chunks. FileOutputStream overwrites an existing file, but it
    	// does not create the databases directory if that directory is missing.
    	int length;
    	// read returns -1 at end of stream, which ends the loop. It returns 0 only for an empty
    	// buffer, which cannot happen with this 1024-byte array.
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}
    	 
    	//Close the streams
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
 
    }
    
    public static void copyDatabaseToSDCard() throws Exception{
    	System.out.println("DatabaseHolderSingleton.copyDatabaseToSDCard() is started");
    	// Path to the backup file
    	String outFileName = DB_PATH_SDCARD + DB_NAME_SDCARD;
    	
    	// Looks up the app's data directory through the package manager rather than using DB_PATH.
    	PackageManager m = context.getPackageManager();
    	String dataPath = context.getPackageName();
    	try {
    	    PackageInfo p = m.getPackageInfo(dataPath, 0);
    	    dataPath = p.applicationInfo.dataDir;
    	} catch (PackageManager.NameNotFoundException e) {
    	    // If the package lookup fails, dataPath is still just the package name, so the source
    	    // path below becomes a relative path built from it.
    	    Log.w("yourtag", "Error Package name not found ", e);
    	}
		
		//Open your local db as the input stream
    	InputStream myInput = new FileInputStream(dataPath + "/databases/" + DB_NAME);
    	 
    	//Open the backup file as the output stream
    	OutputStream myOutput = new FileOutputStream(outFileName);
    	 
    	//transfer bytes from the inputfile to the outputfile
    	byte[] buffer = new byte[1024];
    	int length;
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}
    	 
    	//Close the streams
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
    	
    	// The copy goes to external storage. The shared connection is not closed first, so the
    	// backup holds whatever is on disk at that moment.
    	setFilePermission(DB_PATH_SDCARD + DB_NAME_SDCARD);
    	System.out.println("DatabaseHolderSingleton.copyDatabaseToSDCard() is finished");
    }
    
    /**
     * Opens a root shell, writes a chmod line and exit, and blocks in waitFor until the shell
     * ends. Every failure is swallowed, so copyDatabaseToSDCard reports success even if this step
     * did nothing. If exec fails, process is null and the NullPointerException from destroy is
     * caught by the inner catch.
     */
    private static void setFilePermission(String path){ 
    	DataOutputStream os = null;
	    Process process = null; 
	    try { 
	       process = Runtime.getRuntime().exec("su"); 
	       os = new DataOutputStream(process.getOutputStream()); 
	       os.writeBytes("chmod 777 " + path + "\n"); 
	       os.writeBytes("exit\n"); 
	       os.flush(); 
	       process.waitFor();           
	    } catch (Exception e) { 
	    	//ignore
	    } finally { 
	       try{ 
	           if (os!=null) { 
	               os.close(); 
	           } 
	           process.destroy(); 
	       } catch (Exception e){ 
	    	   //ignore
	       } 
	    }
    } 
 
	public static CustomFilterDao getCustomFilterDao() {
		return customFilterDao;
	}

	public static void setCustomFilterDao(CustomFilterDao customFilterDao) {
		DatabaseHolderSingleton.customFilterDao = customFilterDao;
	}
	
	/**
	 * Delegates to the copier; this throws NullPointerException before setContext has run.
	 */
	public static boolean isNeedToBeUpgraded(){
		return databaseCopier.isNeedToUpgrade();	
	}
    
    /**
     * Refreshes the master data while keeping user content. It collects rows whose creator differs
     * from ORIGINATING_CONTENT_CREATOR, closes the connection, copies the file to DB_NAME-temp,
     * and deletes the original. It then calls initDatabase to reopen at the now-empty path and
     * inserts the saved rows again. If any step throws, it copies the temp file back, deletes it,
     * and reopens. On success the -temp file is left on disk.
     */
    public static void updateDatabase(){
    	try{
	    	//collect content not made by the originating content creator
	    	List<Equation> userEquation = new ArrayList<Equation>();
	    	List<CustomFilter> userCustomFilter = new ArrayList<CustomFilter>();
	    	
	    	// Entities are loaded into memory before the file is replaced, because the reinsert
	    	// loop further down reads from these lists after the old database is gone.
	    	List<Equation> oldEquations = getEquationDao().loadAll();
	    	for(Equation eq : oldEquations){
	    		// A row with a null creator throws NullPointerException here, which sends the
	    		// whole update to the restore path before any file has changed.
	    		if(!eq.getEquationCreator().equals(ORIGINATING_CONTENT_CREATOR)){
	    			userEquation.add(eq);
	    		}
	    	}
	    	List<CustomFilter> oldCustomFilter = getCustomFilterDao().loadAll();
	    	for(CustomFilter cf : oldCustomFilter){
	    		if(!cf.getFilterCreator().equals(ORIGINATING_CONTENT_CREATOR)){
	    			userCustomFilter.add(cf);
	    		}
	    	}
	    	
	    	//copy current database to temp
			File oldDatabase = new File(DB_PATH + DB_NAME);
	    	// Fixed temp name next to the database. Each run overwrites the temp file left by the
	    	// previous one.
	    	File tempOfOldDatabase = new File(DB_PATH + DB_NAME+"-temp");
	    	// Closed before copying so the copied file matches the last committed state and can be
	    	// deleted safely.
	    	equrekaSQLiteDatabase.close();
	    	copyFileUsingFileStreams(oldDatabase, tempOfOldDatabase);
	    	// Deleting the original makes initDatabase's copier see no file at DB_PATH and produce
	    	// a new one.
	    	oldDatabase.delete();
	    	
	    	//recreate database
	    	initDatabase();
	    	
	    	//merge user data with new master data
	    	for(Equation eq : userEquation){
	    		// Rows keep their old _id values. Any exception from an insert jumps to the
	    		// restore path, which overwrites the new file, including inserts already made,
	    		// with the temp copy.
	    		getEquationDao().insert(eq);
	    	}
	    	
	    	for(CustomFilter cf : userCustomFilter){
	    		getCustomFilterDao().insert(cf);
	    	}
    	}catch(Exception e){
    		// Restore path. The original file is overwritten from the temp copy, and initDatabase
    		// then reopens whichever file now exists.
    		Log.e("equreka error : " , e.getMessage());
    		//restore database from temp
    		try{
    			File oldDatabase = new File(DB_PATH + DB_NAME);
		    	File tempOfOldDatabase = new File(DB_PATH + DB_NAME+"-temp");
		    	equrekaSQLiteDatabase.close();
		    	// If the failure came before the temp copy was made, opening the temp file throws
		    	// FileNotFoundException. That is caught below, and the untouched original is
		    	// reopened.
		    	copyFileUsingFileStreams(tempOfOldDatabase, oldDatabase);
		    	tempOfOldDatabase.delete();
    		}catch(IOException ioException){
    			ioException.printStackTrace();
    		}
    		//reopen, so the DAOs work on the restored file
    		initDatabase();
    	}
    }
    
    /**
     * Byte copy that overwrites dest. Both streams are closed in finally even when the copy
     * throws, and the exception still reaches the caller.
     */
    private static void copyFileUsingFileStreams(File source, File dest)
            throws IOException {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(dest);
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } finally {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
        }
    }

    //CLOUD Section
    public static boolean uploadAndSyncDatabaseWithCloud(final ProgressBar progressBar, final TextView textViewProgress, final String CONTENT_CREATOR){
    	// The CONTENT_CREATOR parameter hides the static field of the same name, so every use
    	// inside this method means the caller's value. It fetches that creator's cloud equations
    	// page by page, then walks the local equations with the same creator. Each one is matched
    	// to a cloud object by id and creator, and the object is updated or a new one is created,
    	// then saved with a blocking call. Any exception makes the method return false; the
    	// progress bar is reset in every case.
    	try{
			// The bar spins while the cloud pages load, because the total is not known until the
			// local list is read.
			progressBar.setIndeterminate(true);
			
			initiateParse();
			
			List<ParseObject> equationListParseObject = new ArrayList<ParseObject>();
			
			// Fetches up to 3 pages of 500 rows each. i = 1, 2, 3 give skip 0, 500 and 1000, so at
			// most 1500 cloud equations for this creator are compared.
			for(int i=1; i<=DatabaseHolderSingleton.EQUATIONS_NUMBER_IN_FIVE_HUNDRED_ROUND_UP; i++){
				ParseQuery<ParseObject> query = ParseQuery.getQuery("Equation");
				query.whereEqualTo("equationCreator", CONTENT_CREATOR);
				query.setLimit(500);
				query.setSkip((i-1) * 500);
				// find blocks until the page arrives. A short or empty page still adds its rows,
				// and the loop always runs all three pages.
				equationListParseObject.addAll(query.find());
			}
			
			List<Equation> equationList = new ArrayList<Equation>();
			//only the caller's own equations, as the cloud list above holds only those
			equationList.addAll(getEquationDao().queryBuilder().where(EquationDao.Properties.EquationCreator.eq(CONTENT_CREATOR)).list());
			progressBar.setIndeterminate(false);
			// The maximum is the local count, because progress advances once per local equation,
			// not per cloud object.
			progressBar.setMax(equationList.size());
			int progress = 0;
			for(Equation eq : equationList){
				boolean recordFound = false;
				ParseObject poEquationFound = null;
				for(ParseObject poEquation : equationListParseObject){
					// Linear search, so the cost grows with local count times cloud count. Parse's
					// getLong returns 0 when "id" is absent. A local equation with a null _id
					// throws here, and the method returns false.
					if(poEquation.getLong("id") == eq.get_id().longValue() && poEquation.getString("equationCreator").equals(CONTENT_CREATOR)){
						recordFound =  true;
						poEquationFound = poEquation;
						break;
					}
				}
				// Example: 40 local equations of which 30 already have a cloud object gives 30
				// updated objects and 10 new ones, with the bar ending at 40.
				if(recordFound){
					EquationToParseObject(eq, poEquationFound);
					// Equations renamed with "(pending)" by downloadDatabaseEquation are skipped.
					// Their fields are still copied into the in-memory object but never saved. A
					// null equationName makes toString throw, which ends the sync with false.
					if(!poEquationFound.get("equationName").toString().contains("(pending)")){
						poEquationFound.save();
					}
				}else{
					ParseObject newEquationParseObject = new ParseObject("Equation");
					EquationToParseObject(eq, newEquationParseObject);
					// The same pending check applies to new objects, so a pending equation never
					// gets a cloud copy through this path.
					if(!newEquationParseObject.get("equationName").toString().contains("(pending)")){
						newEquationParseObject.save();
					}
				}
				progress++;
				progressBar.setProgress(progress);
				Log.i("parse", "loading Equations :" + progress + " of " + equationList.size());
			}
			
			// Custom filters are pushed only when the caller's creator is the originating one.
			if(CONTENT_CREATOR.equals(ORIGINATING_CONTENT_CREATOR)){//any purpose about custom filter only for own content creator
				// This runs in the background, so its success or failure does not change the true
				// returned below.
				uploadAndSyncCustomFilterDatabaseWithCloud();
			}
			return true;
		}catch(Exception e){
			e.printStackTrace();
			// Any failure, including a network error from find or save, is reported only as false.
			// Objects saved before the failure stay saved.
			return false;
		}finally{
			progressBar.setProgress(0);
			progressBar.setIndeterminate(false);
		}
    }
    
	/**
	 * Fetches the originating creator's cloud filters in the background. In the callback it
	 * uploads every local filter, whatever its creator, matching on id alone. Matched objects are
	 * updated; unmatched ones are created. The saves are saveInBackground calls whose outcome is
	 * not checked. The log shows the counter before it is incremented, so it prints 0 to n-1.
	 */
	private static void uploadAndSyncCustomFilterDatabaseWithCloud(){
		// The list is final so the anonymous callback can fill it after find returns.
		final List<ParseObject> customFilterListParseObject = new ArrayList<ParseObject>();
		ParseQuery<ParseObject> query = ParseQuery.getQuery("CustomFilter");
		query.whereEqualTo("filterCreator", ORIGINATING_CONTENT_CREATOR);
		query.findInBackground(new FindCallback<ParseObject>() {
		    @Override
		    public void done(List<ParseObject> queryResult, ParseException e) {
		        // On query failure nothing is uploaded; the error is only printed and logged.
		        if (e == null) {
		        	
		        	customFilterListParseObject.addAll(queryResult);
		        	List<CustomFilter> customFilterList = new ArrayList<CustomFilter>(getCustomFilterDao().loadAll());
					int progress = 0;
					for(CustomFilter cf : customFilterList){
						boolean recordFound = false;
						ParseObject poCustomFilterFound = null;
						for(ParseObject poCustomFilter : customFilterListParseObject){
							// Only the id is compared. Since CustomFilterToParseObject writes
							// ORIGINATING_CONTENT_CREATOR as every filter's creator, ids alone
							// identify filters here.
							if(poCustomFilter.getLong("id") == cf.get_id().longValue()){
								recordFound =  true;
								poCustomFilterFound = poCustomFilter;
								break;
							}
						}
						if(recordFound){
							CustomFilterToParseObject(cf, poCustomFilterFound);
							poCustomFilterFound.saveInBackground();
						}else{
							ParseObject newCustomFilterParseObject = new ParseObject("CustomFilter");
							CustomFilterToParseObject(cf, newCustomFilterParseObject);
							newCustomFilterParseObject.saveInBackground();
						}
						Log.i("parse", "loading Custom Filter :" + progress + " of " + customFilterList.size());
						progress++;
					}
					
		        	
		        } else {
		        	e.printStackTrace();
		            Log.d("error on getting CustomFilter", "Error: " + e.getMessage());
		        }
		    }
		});
    }
    
    /**
     * Synchronized so concurrent callers check and perform the login one at a time.
     * Parse.initialize runs on every call. The default ACL gives public read access, and the
     * second argument of setDefaultACL also grants the current user access. Only ParseException is
     * caught, printed and rethrown; other exceptions propagate unprinted.
     */
    public static synchronized void initiateParse() throws Exception{
    	try{
			Parse.initialize(context, PARSE_APP_ID, PARSE_CLIENT_KEY);
			//a second log in on this device ends the session that other threads still use
			if(ParseUser.getCurrentUser() == null){
				ParseUser.logIn(PARSE_USERNAME, PARSE_PASSWORD);
			}
			ParseACL defaultACL = new ParseACL();      
			defaultACL.setPublicReadAccess(true);
			ParseACL.setDefaultACL(defaultACL, true); 
    	}catch(ParseException e){
    		System.out.println("ERROR ON INITIATE PARSE()");
    		e.printStackTrace();
    		throw e;
    	}
		
}
    
    /**
     * Looks up the cloud object by creator and id, then returns before the lookup completes. In
     * the callback, the first match is overwritten, or a new object is created when there is none.
     * Save results are not checked, and nothing reaches the caller after this method returns. A
     * null _id throws synchronously before the query is sent.
     */
    public static void saveSingleEquationToCloud(final Equation equationToBeSaved) throws Exception{
    	initiateParse();
		ParseQuery<ParseObject> query = ParseQuery.getQuery("Equation");
		query.whereEqualTo("equationCreator",equationToBeSaved.getEquationCreator());
		query.whereEqualTo("id",equationToBeSaved.get_id().longValue());
				query.findInBackground(new FindCallback<ParseObject>() {
				public void done(List<ParseObject> equationList, ParseException e) {
				if (e == null) {
				    // When several objects share the creator and id, only the first one returned
				    // is updated.
				    if(equationList.size() > 0){ //already exist
				    	ParseObject poEquation = equationList.get(0);
				    	EquationToParseObject(equationToBeSaved, poEquation);
	                	poEquation.saveInBackground();
	                	Log.d("equreka","Equation updated to cloud");
				    }else if(equationList.size() == 0){
				    	//create new
				    	ParseObject newEquationParseObject = new ParseObject("Equation");
				    	EquationToParseObject(equationToBeSaved, newEquationParseObject);
				    	newEquationParseObject.saveInBackground();
				    	Log.d("equreka","new Equation saved to cloud");
				    }
				}else{
			        Log.d("ERROR", "error when saveSingleEquationToCloud(): " + e.getMessage());
				}
				}
			});
    }
    
    /**
     * Same lookup as saveSingleEquationToCloud. The first matching object is deleted in the
     * background, and no match means nothing happens. The caller gets no result, and a delete
     * failure is not reported.
     */
    public static void deleteSingleEquationFromCloud(final Equation equationToBeDeleted) throws Exception{
    	initiateParse();
		ParseQuery<ParseObject> query = ParseQuery.getQuery("Equation");
		query.whereEqualTo("equationCreator",equationToBeDeleted.getEquationCreator());
		query.whereEqualTo("id",equationToBeDeleted.get_id().longValue());
				query.findInBackground(new FindCallback<ParseObject>() {
				public void done(List<ParseObject> equationList, ParseException e) {
				if (e == null) {
				    if(equationList.size() > 0){ //already exist
				    	ParseObject poEquation = equationList.get(0);
	                	poEquation.deleteInBackground();
	                	Log.d("equreka","Equation updated to cloud");
				    }
				}else{
			        Log.d("ERROR", "error when saveSingleEquationToCloud(): " + e.getMessage());
				}
				}
			});
    }
    
    
    /**
     * Unlike the equation version, the lookup uses only id, with no creator filter.
     */
    public static void saveSingleCustomFilterToCloud(final CustomFilter customFilterToBeUploaded) throws Exception{
    	initiateParse();
		ParseQuery<ParseObject> query = ParseQuery.getQuery("CustomFilter");
		query.whereEqualTo("id",customFilterToBeUploaded.get_id().longValue());
				query.findInBackground(new FindCallback<ParseObject>() {
				public void done(List<ParseObject> customFilterList, ParseException e) {
				if (e == null) {
				    if(customFilterList.size() > 0){ //already exist
				    	ParseObject poCustomFilter = customFilterList.get(0);
				    	CustomFilterToParseObject(customFilterToBeUploaded, poCustomFilter);
	                	poCustomFilter.saveInBackground();
	                	Log.d("equreka","CustomFilter updated to cloud");
				    }else if(customFilterList.size() == 0){
				    	//create new
				    	ParseObject newCustomFilterParseObject = new ParseObject("CustomFilter");
				    	CustomFilterToParseObject(customFilterToBeUploaded, newCustomFilterParseObject);
				    	newCustomFilterParseObject.saveInBackground();
				    	Log.d("equreka","new CustomFilter saved to cloud");
				    }
				}else{
			        Log.d("ERROR", "error when saveSingleCustomFilterToCloud(): " + e.getMessage());
				}
				}
			});
    }
    
    /**
     * The return value is false in every case. The delete runs later in the callback, and its
     * outcome is only logged.
     */
    public static boolean deleteSingleCustomFilterFromCloud(final CustomFilter customFilterToBeDeleted) throws Exception{
    	initiateParse();
		ParseQuery<ParseObject> query = ParseQuery.getQuery("CustomFilter");
		query.whereEqualTo("id",customFilterToBeDeleted.get_id().longValue());
				query.findInBackground(new FindCallback<ParseObject>() {
				public void done(List<ParseObject> customFilterList, ParseException e) {
				if (e == null) {
				    if(customFilterList.size() > 0){ //already exist
				    	ParseObject poCustomFilter = customFilterList.get(0);
	                	poCustomFilter.deleteInBackground();
	                	Log.d("equreka","CustomFilter deleted from cloud");
				    }
				}else{
			        Log.d("ERROR", "error when deleteSingleCustomFilterToCloud(): " + e.getMessage());
				}
				}
			});
		return false;
    }
    
    
    
    /**
     * Each put sits in its own try, so a field whose value throws, such as a null _id on
     * longValue, is left out while the rest are still written. filterActiveFlag is always written
     * as 0, and filterCreator always as ORIGINATING_CONTENT_CREATOR, whatever the local values
     * are.
     */
    protected static void CustomFilterToParseObject(CustomFilter customFilterToBeConverted,
			ParseObject parseObjectToBeFildWithCustomFilterData){
    	try{
			parseObjectToBeFildWithCustomFilterData.put("id",customFilterToBeConverted.get_id().longValue());
		}catch(Exception e){ /*ignore*/ }
		try {
			parseObjectToBeFildWithCustomFilterData.put("filterString", customFilterToBeConverted.getFilterString());
		} catch (Exception e) {/*ignore*/	}
		try {
			parseObjectToBeFildWithCustomFilterData.put("filterActiveFlag", 0);
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFildWithCustomFilterData.put("filterLanguage", customFilterToBeConverted.getFilterLanguage());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFildWithCustomFilterData.put("filterCreator", ORIGINATING_CONTENT_CREATOR);
		} catch (Exception e) {/*ignore*/	}
    }

    /**
     * Inverse of CustomFilterToParseObject, field by field with each failure skipped. Parse's
     * getLong returns 0 for a missing "id", so such a filter gets _id 0. The active flag is always
     * reset to 0 locally.
     */
    protected static void ParseObjectToCustomFilter(ParseObject parseObjectToBeConverted,
			CustomFilter customFilterToBeFilled){
		try {
			customFilterToBeFilled.set_id(parseObjectToBeConverted.getLong("id"));
		} catch (Exception e) {/*ignore*/	}
		try {
			customFilterToBeFilled.setFilterString(parseObjectToBeConverted.getString("filterString"));
		} catch (Exception e) {/*ignore*/	}
		try {
			customFilterToBeFilled.setFilterCreator(parseObjectToBeConverted.getString("filterCreator"));
		} catch (Exception e) {/*ignore*/	}
		try {
			customFilterToBeFilled.setFilterLanguage(parseObjectToBeConverted.getString("filterLanguage"));
		} catch (Exception e) {/*ignore*/	}
		try {
			customFilterToBeFilled.setFilterActiveFlag(0);
		} catch (Exception e) {/*ignore */	}
    }
    
	/**
	 * Copies every equation field to the Parse object under the same camel-case keys. Each put is
	 * in its own try so one failing field does not stop the rest. isEquationApproved is true only
	 * for the originating creator, and downloadDatabaseEquation filters on it for all other
	 * devices. A null creator throws inside the ternary, so isEquationApproved is not written at
	 * all.
	 */
	private static void EquationToParseObject(Equation equationToBeConverted,
			ParseObject parseObjectToBeFilledWithEquationData){
		
		try{
			parseObjectToBeFilledWithEquationData.put("isEquationApproved", 
					equationToBeConverted.getEquationCreator().equals(DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR) ? true :false);
		}catch(Exception e){
			//ignore
		}
		
		try{
			// Stored as a plain long under "id". The cloud lookups and matching loops elsewhere
			// find objects by this value.
			parseObjectToBeFilledWithEquationData.put("id",equationToBeConverted.get_id().longValue());
		}catch(Exception e){
			//ignore
		}
		
		try {
			parseObjectToBeFilledWithEquationData.put("equationString", equationToBeConverted.getEquationString());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationName", equationToBeConverted.getEquationName());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationLongDesc", equationToBeConverted.getEquationLongDesc());
		} catch (Exception e) {/*ignore */	}
		
		try {
			parseObjectToBeFilledWithEquationData.put("equationTag", equationToBeConverted.getEquationTag());
		} catch (Exception e) {/*ignore */	}
		
		try {
			parseObjectToBeFilledWithEquationData.put("equationCreator", equationToBeConverted.getEquationCreator());
		} catch (Exception e) {/*ignore */	}
		
		try {
			parseObjectToBeFilledWithEquationData.put("equationResultSymbol", equationToBeConverted.getEquationResultSymbol());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationResultDesc", equationToBeConverted.getEquationResultDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationLanguage", equationToBeConverted.getEquationLanguage());
		} catch (Exception e) {/*ignore */	}
		
		try {
			// Variable slots a through z follow, 26 letters with four fields each (Flag, Desc,
			// DefVal, LastVal), so 104 puts. The getter names and key names must stay in step for
			// the download mapping to read them back.
			parseObjectToBeFilledWithEquationData.put("equationVaFlag", equationToBeConverted.getEquationVaFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVaDesc", equationToBeConverted.getEquationVaDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVaDefVal", equationToBeConverted.getEquationVaDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVaLastVal", equationToBeConverted.getEquationVaLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVbFlag", equationToBeConverted.getEquationVbFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVbDesc", equationToBeConverted.getEquationVbDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVbDefVal", equationToBeConverted.getEquationVbDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVbLastVal", equationToBeConverted.getEquationVbLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVcFlag", equationToBeConverted.getEquationVcFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVcDesc", equationToBeConverted.getEquationVcDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVcDefVal", equationToBeConverted.getEquationVcDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVcLastVal", equationToBeConverted.getEquationVcLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVdFlag", equationToBeConverted.getEquationVdFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVdDesc", equationToBeConverted.getEquationVdDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVdDefVal", equationToBeConverted.getEquationVdDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVdLastVal", equationToBeConverted.getEquationVdLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVeFlag", equationToBeConverted.getEquationVeFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVeDesc", equationToBeConverted.getEquationVeDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVeDefVal", equationToBeConverted.getEquationVeDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVeLastVal", equationToBeConverted.getEquationVeLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVfFlag", equationToBeConverted.getEquationVfFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVfDesc", equationToBeConverted.getEquationVfDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVfDefVal", equationToBeConverted.getEquationVfDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVfLastVal", equationToBeConverted.getEquationVfLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVgFlag", equationToBeConverted.getEquationVgFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVgDesc", equationToBeConverted.getEquationVgDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVgDefVal", equationToBeConverted.getEquationVgDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVgLastVal", equationToBeConverted.getEquationVgLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVhFlag", equationToBeConverted.getEquationVhFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVhDesc", equationToBeConverted.getEquationVhDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVhDefVal", equationToBeConverted.getEquationVhDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVhLastVal", equationToBeConverted.getEquationVhLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationViFlag", equationToBeConverted.getEquationViFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationViDesc", equationToBeConverted.getEquationViDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationViDefVal", equationToBeConverted.getEquationViDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationViLastVal", equationToBeConverted.getEquationViLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVjFlag", equationToBeConverted.getEquationVjFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVjDesc", equationToBeConverted.getEquationVjDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVjDefVal", equationToBeConverted.getEquationVjDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVjLastVal", equationToBeConverted.getEquationVjLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVkFlag", equationToBeConverted.getEquationVkFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVkDesc", equationToBeConverted.getEquationVkDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVkDefVal", equationToBeConverted.getEquationVkDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVkLastVal", equationToBeConverted.getEquationVkLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVlFlag", equationToBeConverted.getEquationVlFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVlDesc", equationToBeConverted.getEquationVlDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVlDefVal", equationToBeConverted.getEquationVlDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVlLastVal", equationToBeConverted.getEquationVlLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVmFlag", equationToBeConverted.getEquationVmFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVmDesc", equationToBeConverted.getEquationVmDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVmDefVal", equationToBeConverted.getEquationVmDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVmLastVal", equationToBeConverted.getEquationVmLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVnFlag", equationToBeConverted.getEquationVnFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVnDesc", equationToBeConverted.getEquationVnDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVnDefVal", equationToBeConverted.getEquationVnDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVnLastVal", equationToBeConverted.getEquationVnLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVoFlag", equationToBeConverted.getEquationVoFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVoDesc", equationToBeConverted.getEquationVoDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVoDefVal", equationToBeConverted.getEquationVoDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVoLastVal", equationToBeConverted.getEquationVoLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVpFlag", equationToBeConverted.getEquationVpFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVpDesc", equationToBeConverted.getEquationVpDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVpDefVal", equationToBeConverted.getEquationVpDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVpLastVal", equationToBeConverted.getEquationVpLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVqFlag", equationToBeConverted.getEquationVqFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVqDesc", equationToBeConverted.getEquationVqDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVqDefVal", equationToBeConverted.getEquationVqDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVqLastVal", equationToBeConverted.getEquationVqLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVrFlag", equationToBeConverted.getEquationVrFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVrDesc", equationToBeConverted.getEquationVrDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVrDefVal", equationToBeConverted.getEquationVrDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVrLastVal", equationToBeConverted.getEquationVrLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVsFlag", equationToBeConverted.getEquationVsFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVsDesc", equationToBeConverted.getEquationVsDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVsDefVal", equationToBeConverted.getEquationVsDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVsLastVal", equationToBeConverted.getEquationVsLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVtFlag", equationToBeConverted.getEquationVtFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVtDesc", equationToBeConverted.getEquationVtDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVtDefVal", equationToBeConverted.getEquationVtDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVtLastVal", equationToBeConverted.getEquationVtLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVuFlag", equationToBeConverted.getEquationVuFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVuDesc", equationToBeConverted.getEquationVuDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVuDefVal", equationToBeConverted.getEquationVuDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVuLastVal", equationToBeConverted.getEquationVuLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVvFlag", equationToBeConverted.getEquationVvFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVvDesc", equationToBeConverted.getEquationVvDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVvDefVal", equationToBeConverted.getEquationVvDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVvLastVal", equationToBeConverted.getEquationVvLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVwFlag", equationToBeConverted.getEquationVwFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVwDesc", equationToBeConverted.getEquationVwDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVwDefVal", equationToBeConverted.getEquationVwDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVwLastVal", equationToBeConverted.getEquationVwLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVxFlag", equationToBeConverted.getEquationVxFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVxDesc", equationToBeConverted.getEquationVxDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVxDefVal", equationToBeConverted.getEquationVxDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVxLastVal", equationToBeConverted.getEquationVxLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVyFlag", equationToBeConverted.getEquationVyFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVyDesc", equationToBeConverted.getEquationVyDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVyDefVal", equationToBeConverted.getEquationVyDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVyLastVal", equationToBeConverted.getEquationVyLastVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVzFlag", equationToBeConverted.getEquationVzFlag());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVzDesc", equationToBeConverted.getEquationVzDesc());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVzDefVal", equationToBeConverted.getEquationVzDefVal());
		} catch (Exception e) {/*ignore */	}
		try {
			parseObjectToBeFilledWithEquationData.put("equationVzLastVal", equationToBeConverted.getEquationVzLastVal());
		} catch (Exception e) {/*ignore */	}
		
		
	}
    
    /**
     * Fills an Equation from a Parse object. Each string field is read with get(key).toString(),
     * so a missing key throws NullPointerException, and that field keeps its previous value on the
     * entity. With isCreateNew true, the id is left unset.
     */
    private static void ParseObjectToEquation(ParseObject parseObjectToBeConverted,
			Equation equationToBeFilled,
			boolean isCreateNew){
		//on create new means the system will insert new record, so the id is not copied
		if(!isCreateNew){
			try{
				equationToBeFilled.set_id(parseObjectToBeConverted.getLong("id"));
			}catch(Exception e){
				//ignore
			}
		}
		try {
			equationToBeFilled.setEquationName(parseObjectToBeConverted.get("equationName").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationString(parseObjectToBeConverted.get("equationString").toString());
		} catch (Exception e) {	/*ignore */	}
		try {
			equationToBeFilled.setEquationLongDesc(parseObjectToBeConverted.get("equationLongDesc").toString());
		} catch (Exception e) {	/*ignore */	}
		
		try{
			equationToBeFilled.setEquationTag(parseObjectToBeConverted.get("equationTag").toString());
		}catch(Exception e){
			/*ignore*/
		}
		
		try {
			equationToBeFilled.setEquationCreator(parseObjectToBeConverted.get("equationCreator").toString());
		} catch (Exception e) {/*ignore */	}
		
		// Outside any try, so the favorite flag is always reset to 0, including when an existing
		// local row is overwritten on factory reset.
		equationToBeFilled.setEquationFavoriteFlag(0);
		try {
			equationToBeFilled.setEquationResultSymbol(parseObjectToBeConverted.get("equationResultSymbol").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationResultDesc(parseObjectToBeConverted.get("equationResultDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationLanguage(parseObjectToBeConverted.get("equationLanguage").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			// Flags go through toString and Integer.valueOf. A stored 1 or "1" becomes 1, but a
			// stored 1.0 gives "1.0", which throws NumberFormatException, so the flag keeps its
			// prior value.
			equationToBeFilled.setEquationVaFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVaFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVaDesc(parseObjectToBeConverted.get("equationVaDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			// Values go through toString and Double.valueOf. For example, 9.81 gives 9.81 and an
			// integer 3 gives "3", which becomes 3.0; a non-numeric string is skipped.
			equationToBeFilled.setEquationVaDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVaDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVaLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVaLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVbFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVbFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVbDesc(parseObjectToBeConverted.get("equationVbDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVbDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVbDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVbLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVbLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVcFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVcFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVcDesc(parseObjectToBeConverted.get("equationVcDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVcDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVcDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVcLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVcLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVdFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVdFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVdDesc(parseObjectToBeConverted.get("equationVdDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVdDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVdDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVdLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVdLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVeFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVeFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVeDesc(parseObjectToBeConverted.get("equationVeDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVeDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVeDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVeLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVeLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVfFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVfFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVfDesc(parseObjectToBeConverted.get("equationVfDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVfDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVfDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVfLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVfLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVgFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVgFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVgDesc(parseObjectToBeConverted.get("equationVgDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVgDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVgDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVgLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVgLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVhFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVhFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVhDesc(parseObjectToBeConverted.get("equationVhDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVhDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVhDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVhLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVhLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationViFlag(Integer.valueOf(parseObjectToBeConverted.get("equationViFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationViDesc(parseObjectToBeConverted.get("equationViDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationViDefVal(Double.valueOf(parseObjectToBeConverted.get("equationViDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationViLastVal(Double.valueOf(parseObjectToBeConverted.get("equationViLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVjFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVjFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVjDesc(parseObjectToBeConverted.get("equationVjDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVjDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVjDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVjLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVjLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVkFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVkFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVkDesc(parseObjectToBeConverted.get("equationVkDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVkDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVkDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVkLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVkLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVlFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVlFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVlDesc(parseObjectToBeConverted.get("equationVlDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVlDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVlDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVlLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVlLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVmFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVmFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVmDesc(parseObjectToBeConverted.get("equationVmDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVmDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVmDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVmLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVmLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVnFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVnFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVnDesc(parseObjectToBeConverted.get("equationVnDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVnDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVnDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVnLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVnLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVoFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVoFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVoDesc(parseObjectToBeConverted.get("equationVoDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVoDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVoDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVoLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVoLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVpFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVpFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVpDesc(parseObjectToBeConverted.get("equationVpDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVpDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVpDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVpLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVpLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVqFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVqFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVqDesc(parseObjectToBeConverted.get("equationVqDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVqDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVqDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVqLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVqLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVrFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVrFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVrDesc(parseObjectToBeConverted.get("equationVrDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVrDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVrDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVrLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVrLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVsFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVsFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVsDesc(parseObjectToBeConverted.get("equationVsDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVsDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVsDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVsLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVsLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVtFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVtFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVtDesc(parseObjectToBeConverted.get("equationVtDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVtDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVtDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVtLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVtLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVuFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVuFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVuDesc(parseObjectToBeConverted.get("equationVuDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVuDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVuDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVuLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVuLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVvFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVvFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVvDesc(parseObjectToBeConverted.get("equationVvDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVvDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVvDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVvLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVvLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVwFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVwFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVwDesc(parseObjectToBeConverted.get("equationVwDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVwDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVwDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVwLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVwLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVxFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVxFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVxDesc(parseObjectToBeConverted.get("equationVxDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVxDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVxDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVxLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVxLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVyFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVyFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVyDesc(parseObjectToBeConverted.get("equationVyDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVyDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVyDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVyLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVyLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVzFlag(Integer.valueOf(parseObjectToBeConverted.get("equationVzFlag").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVzDesc(parseObjectToBeConverted.get("equationVzDesc").toString());
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVzDefVal(Double.valueOf(parseObjectToBeConverted.get("equationVzDefVal").toString()));
		} catch (Exception e) {/*ignore */	}
		try {
			equationToBeFilled.setEquationVzLastVal(Double.valueOf(parseObjectToBeConverted.get("equationVzLastVal").toString()));
		} catch (Exception e) {/*ignore */	}
	}

	/**
	 * Pulls cloud equations into the local database. Each cloud object is matched to a local row
	 * by creator and id. Matched rows are overwritten only when factoryReset is true. Unmatched
	 * objects are inserted: with their cloud id when the creator is the originating one, otherwise
	 * without an id, with a "(pending)" name prefix and a queued cloud delete. Example: origin id
	 * 5 already local is skipped, origin id 9 absent is inserted as id 9, another creator's object
	 * is inserted as pending, and the method returns 2.
	 */
	public static int downloadDatabaseEquation(ProgressBar progressBar, boolean factoryReset) throws Exception{
		System.out.println("DatabaseHolderSingleton.downloadDatabaseEquation() is started");
		int newEquations = 0;
		try{
			progressBar.setIndeterminate(true); //don't really know the progress yet
			initiateParse();
			List<ParseObject> equationListParseObject = new ArrayList<ParseObject>();
			for(int i=1; i<=DatabaseHolderSingleton.EQUATIONS_NUMBER_IN_FIVE_HUNDRED_ROUND_UP; i++){
				ParseQuery<ParseObject> query = ParseQuery.getQuery("Equation");
				// Devices other than the originating creator only download approved equations.
				if(!CONTENT_CREATOR.equals(ORIGINATING_CONTENT_CREATOR)){//only approved equations unless this is the originating content creator
					query.whereEqualTo("isEquationApproved", true);
				}
				query.setLimit(500);
				query.setSkip((i-1) * 500);
				// Up to 3 pages of 500 each, as in the upload, so at most 1500 cloud equations are
				// processed.
				equationListParseObject.addAll(query.find());
			}
			List<Equation> equationList = getEquationDao().loadAll();
			progressBar.setIndeterminate(false);
			// The bar now counts cloud objects, because the loop below advances once per
			// downloaded object.
			progressBar.setMax(equationListParseObject.size());
			int progress = 0;
			for(ParseObject po : equationListParseObject){
				boolean foundMatch = false;
				Equation equationMatch = null;
				for(Equation eq : equationList){
					// Long == long unboxes, so the ids are compared as numbers. A local row with a
					// null creator or a null _id throws NullPointerException, which aborts the
					// whole download.
					if(eq.getEquationCreator().equals(po.get("equationCreator")) && eq.get_id() == po.getLong("id")){
						foundMatch = true;
						equationMatch = eq;
						break;
					}
				}
				if(foundMatch){
					// Without factoryReset, a local row that already exists is left exactly as it
					// is, even if the cloud copy differs.
					if(factoryReset){
						ParseObjectToEquation(po, equationMatch, false);
						getEquationDao().update(equationMatch);
					}
				}else{ //not found a match
					Equation newEq = new Equation();
					// A failure converting or inserting one object is caught below. That object is
					// logged and not counted, and the loop moves on to the next one.
					try{
						//KEY - if newe equation maker is different from internal eq, then make all of this pending
						if(!po.getString("equationCreator").equals(DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR)){
							ParseObjectToEquation(po, newEq, true);
							// deleteEventually queues the cloud delete to run later, even if the
							// device is offline now, so the submission moves from the cloud into
							// this local table.
							po.deleteEventually();
							// The prefix is what the upload path checks for to avoid sending the
							// row back to the cloud.
							newEq.setEquationName("(pending) " + newEq.getEquationName());
						}else{
							ParseObjectToEquation(po, newEq, false);
						}
						// Each insert is a separate DAO call with no surrounding transaction, so
						// rows inserted before a later failure stay.
						getEquationDao().insert(newEq);
						newEquations++;
					}catch(Exception e){
						System.out.println("failed to insert new equation: " + e.getMessage());
					}
				}
				progress++;
				progressBar.setProgress(progress);
			}
			System.out.println("download done");
		}catch(Exception e){
			e.printStackTrace();
			// The exception is rethrown after printing. Rows inserted and updated before it stay
			// in the database.
			throw e;
		}finally{
			// The bar is reset on both success and failure.
			progressBar.setProgress(0);
			progressBar.setIndeterminate(false);
		}
		System.out.println("DatabaseHolderSingleton.downloadDatabaseEquation() is finished");
		// Counts only inserted rows. Overwrites on factory reset are not included.
		return newEquations;
	}
	
	/**
	 * Counts cloud equations by language. It reads two pages of 1000, so at most 2000 objects,
	 * with the same approval filter as the download. It then counts "en" and "id" values and sums
	 * the counts the flags ask for. Example: 700 "en" and 300 "id" with isDatabaseEn true and
	 * isDatabaseId false returns 700. Objects with any other language value, or none, are counted
	 * in neither total.
	 */
	public static int performCheckNumberOfEquationsOnCloud(boolean isDatabaseEn, boolean isDatabaseId) throws Exception{
		System.out.println("DatabaseHolderSingleton.checkNumberOfEquationsOnCloud() started");
		System.out.println("initiating parse on DatabaseHolderSingleton");
		initiateParse();
		List<ParseObject> equationsParseObject = new ArrayList<ParseObject>();
		
		// Page i uses skip (i - 1) * 1000, so the two queries cover rows 0 to 999 and 1000 to
		// 1999.
		for(int i=1; i<=2; i++){
			ParseQuery<ParseObject> baseQuery = ParseQuery.getQuery("Equation");
			baseQuery.setLimit(1000);
			baseQuery.setSkip((i-1) * 1000);
			if(!CONTENT_CREATOR.equals(ORIGINATING_CONTENT_CREATOR)){//only approved equations unless this is the originating content creator
				baseQuery.whereEqualTo("isEquationApproved", true);
			}
			System.out.println("executing query");
			equationsParseObject.addAll(baseQuery.find());
		}
		
		System.out.println("total before calculated : " + equationsParseObject.size());
		
		int englishEquations = 0;
		int bahasaEquations = 0;
		for(ParseObject po : equationsParseObject){
			// The literal is compared first, so a missing language, where getString returns null,
			// just falls through both checks.
			if("en".equals(po.getString("equationLanguage"))){
				englishEquations++;
			}else if("id".equals(po.getString("equationLanguage"))){
				bahasaEquations++;
			}
		}
		
		System.out.println("construct return value");
		//construct return value then return
		int totalEquationsOnCloud = 0;
		
		if(isDatabaseEn){
			totalEquationsOnCloud += englishEquations;
		}
		if(isDatabaseId){
			totalEquationsOnCloud += bahasaEquations;
		}
		System.out.println("returning : " + totalEquationsOnCloud);
		System.out.println("DatabaseHolderSingleton.checkNumberOfEquationsOnCloud() finished");
		
		return totalEquationsOnCloud;
	}

	/**
	 * Same matching as downloadDatabaseEquation, but by id alone, with a single query of limit
	 * 10000 and no approval filter. It does not call initiateParse itself, so Parse must already
	 * be initialized, for example by a preceding equation download. Unmatched cloud filters are
	 * inserted with their cloud id. Unlike the equation download, one failed insert aborts the
	 * whole run.
	 */
	public static int downloadDatabaseCustomFilter(ProgressBar progressBar, boolean factoryReset) throws Exception{
		System.out.println("DatabaseHolderSingleton.downloadDatabaseCustomFilter() is started");
		// Declared without a value. The compiler accepts the final return because the catch block
		// below always rethrows.
		int newCustomFilters;
		try{
			newCustomFilters = 0;
			progressBar.setIndeterminate(true); //don't really know the progress yet
			List<ParseObject> customFilterListParseObject = new ArrayList<ParseObject>();
			ParseQuery<ParseObject> query = ParseQuery.getQuery("CustomFilter");
			// One request with a limit of 10000, with no paging loop as the equation download has.
			query.setLimit(10000);
			customFilterListParseObject.addAll(query.find());
			List<CustomFilter> customFilterList = getCustomFilterDao().loadAll();
			progressBar.setIndeterminate(false);
			progressBar.setMax(customFilterListParseObject.size());
			int progress = 0;
			for(ParseObject po : customFilterListParseObject){
				boolean foundMatch = false;
				CustomFilter customFilterMatch = null;
				for(CustomFilter cf : customFilterList){
					// Long == long unboxes, so the ids are compared as numbers. A local filter
					// with a null _id throws and aborts the download.
					if(cf.get_id() == po.getLong("id")){
						foundMatch = true;
						customFilterMatch = cf;
						break;
					}
				}
				if(foundMatch){
					if(factoryReset){
						ParseObjectToCustomFilter(po, customFilterMatch);
						getCustomFilterDao().update(customFilterMatch);	
					}
				}else{
					// ParseObjectToCustomFilter always copies the cloud id, so the new local row
					// keeps the id it has in the cloud.
					CustomFilter newCf = new CustomFilter();
					ParseObjectToCustomFilter(po, newCf);
					getCustomFilterDao().insert(newCf);
					newCustomFilters++;
				}
				progress++;
				progressBar.setProgress(progress);
			}
			System.out.println("download customFilter done");
		}catch(Exception e){
			e.printStackTrace();
			// The exception is rethrown after printing. Filters inserted or updated before it stay
			// in the database.
			throw e;
		}finally{
			progressBar.setProgress(0);
			progressBar.setIndeterminate(false);
		}
		System.out.println("DatabaseHolderSingleton.downloadDatabaseCustomFilter() is finished");
		return newCustomFilters;
	}

}
