/*
 * Gives every Robolectric test the same phone before it runs. setUpPhone fixes the Android id,
 * grants network permissions, clears the search screen's refresh flag and hands the application to
 * DatabaseHolderSingleton. Tests then seed preferences and the equation DAO, start activities, and
 * pump the main looper with idle, waitUntil or waitForAppThreads. Activities the app starts in
 * turn are followed through follow, and the helpers at the end read lists, dialogs and strings for
 * assertions.
 */
package com.veldetix.equreka;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;

import com.veldetix.equreka.activity.SearchEquationActivity;
import com.veldetix.equreka.database.DatabaseHolderSingleton;
import com.veldetix.equreka.database.Equation;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The phone: a device id, the app's granted permissions, its preferences and database. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Written as Settings.Secure.ANDROID_ID in setUpPhone; tests compare creators against it, for
     * example a new equation's creator must equal DEVICE.
     */
    protected static final String DEVICE = "a1b2c3d4e5f60718";

    /**
     * Set again in each setUpPhone from RuntimeEnvironment, so it is never reused between tests.
     */
    protected Application app;

    /**
     * The device id and the database context are set here, before any test body can call stored or
     * start an activity.
     */
    @Before
    public void setUpPhone() {
        app = RuntimeEnvironment.getApplication();
        setDevice(DEVICE);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // This is static state on the activity class, so it is set explicitly for each test rather
        // than left to whatever ran before.
        SearchEquationActivity.setDatabaseNeedToBeRefreshed(false);
        DatabaseHolderSingleton.setContext(app);
    }

    /**
     * CloudSyncTest calls this after setUpPhone and before starting any activity, so the new id
     * replaces DEVICE for that test.
     */
    protected void setDevice(String androidId) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    /**
     * Opens the same preference file the app uses, through DatabaseHolderSingleton's constant, so
     * tests read and write the app's own keys.
     */
    protected SharedPreferences preferences() {
        return app.getSharedPreferences(DatabaseHolderSingleton.USER_PREFERENCE, Context.MODE_PRIVATE);
    }

    /** A user who ran the app before: the first download is done and no cloud check is due. */
    protected void returningUser() {
        // commit writes synchronously, so the activity started next already sees these values. The
        // date format matches the one CloudSyncTest expects the app to write back after a check.
        preferences().edit().putBoolean("isFirstStart", false)
                .putString("nextCheckDatabaseUpdateDate", daysFromNow(3))
                .putString("nextReminderUpdateAppsDate", daysFromNow(3)).commit();
    }

    /**
     * Negative days give past dates. For example, -1 yields yesterday in dd/MM/yyyy form, which
     * CloudSyncTest uses to make a check due.
     */
    protected static String daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    /**
     * The equation has no id until stored. Its creator is a fixed value that differs from DEVICE,
     * so a test that wants the device's own equation overrides it.
     */
    protected static Equation equation(String name, String tag, String formula, String language) {
        Equation equation = new Equation();
        equation.setEquationName(name);
        equation.setEquationTag(tag);
        equation.setEquationString(formula);
        equation.setEquationResultSymbol("r");
        equation.setEquationLanguage(language);
        equation.setEquationCreator("d5fab422f9b8ef");
        equation.setEquationFavoriteFlag(0);
        return equation;
    }

    /**
     * Returns the same object so callers can read the id the insert assigned; CloudSyncTest calls
     * get_id on it right after.
     */
    protected Equation stored(Equation equation) {
        DatabaseHolderSingleton.getEquationDao().insert(equation);
        return equation;
    }

    protected SearchEquationActivity startSearch() {
        return startSearch(new Intent(app, SearchEquationActivity.class));
    }

    protected SearchEquationActivity startSearch(Intent intent) {
        // setup drives the activity through create, start and resume; idle then runs whatever
        // those steps posted to the main looper.
        SearchEquationActivity activity = Robolectric.buildActivity(SearchEquationActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        // Runs posted work first, so a startActivity queued on the main looper has happened before
        // the check.
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so a second follow on
        // the same activity sees the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Looks the list up by a fixed numeric view id rather than an R.id; findViewById returns null
     * on an activity without such a view.
     */
    protected static ListView equationList(Activity search) {
        return search.findViewById(77777);
    }

    /**
     * getCount counts the adapter's items, including those off screen, and each item must be an
     * Equation or the cast throws.
     */
    protected static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((Equation) list.getItemAtPosition(i)).getEquationName());
        }
        return names;
    }

    /**
     * Runs the tasks queued on the main looper up to the current clock; tasks scheduled for later
     * stay queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app's worker threads have brought the condition about. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Deadline of 30 seconds. Each round idles first, so results that worker threads posted to
        // the main thread are delivered before the condition is tested, and it sleeps 20 ms
        // between rounds. fail throws AssertionError, which ends the loop.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until every worker thread that the app started has ended. */
    protected static void waitForAppThreads() {
        // Only threads whose class name lies in the app's package count, so Thread subclasses
        // declared by the app are seen, while a plain java.lang.Thread is not. The final idle
        // delivers anything the last thread posted just before it ended.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.isAlive() && t.getClass().getName().startsWith("com.veldetix.equreka")));
        idle();
    }

    /**
     * Null when no AlertDialog has been shown; olderVersionOnTheCloudIsNotAnnounced relies on
     * that.
     */
    protected static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String messageOf(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Resolves the app's string resource, so assertions compare against the exact text the app
     * shows.
     */
    protected String text(int id) {
        return app.getString(id);
    }
}
