/*
 * Exercises the app's cloud jobs end to end against a real local parse-server. Each test starts
 * from empty Equation, CustomFilter and AppsVersionNotification classes, seeds objects with Cloud,
 * prepares the phone's preferences and database, and starts an activity. It waits for the app's
 * worker threads and follows the restart the app performs after a download. Checks cover the
 * equation list, the latest toast or dialog, the stored preferences, and what the cloud holds
 * afterwards, polled with waitUntil where the app's writes may land later.
 */
package com.veldetix.equreka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.veldetix.equreka.AppTestCase;
import com.veldetix.equreka.Cloud;
import com.veldetix.equreka.R;
import com.veldetix.equreka.database.CustomFilter;
import com.veldetix.equreka.database.DatabaseHolderSingleton;
import com.veldetix.equreka.database.Equation;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashSet;
import java.util.List;

/** The cloud jobs, through the parse-server that cloud/start.sh runs on this machine. */
public class CloudSyncTest extends AppTestCase {

    /**
     * The app's own originating creator; setDevice(CREATOR) makes the phone that creator, which
     * these tests show makes the upload button visible and brings other creators' equations down
     * as pending.
     */
    private static final String CREATOR = DatabaseHolderSingleton.ORIGINATING_CONTENT_CREATOR;

    @Before
    @After
    public void emptyCloud() {
        Cloud.deleteAll("Equation");
        Cloud.deleteAll("CustomFilter");
        Cloud.deleteAll("AppsVersionNotification");
    }

    /**
     * Builds the JSON by concatenation with name and creator unescaped, so they must not contain
     * quotes. approved prints as a JSON true or false literal, and tag, formula and language are
     * always physics, i*r and en.
     */
    private static void cloudEquation(int id, String name, String creator, boolean approved) {
        Cloud.create("Equation", "\"id\":" + id + ",\"equationName\":\"" + name + "\",\"equationTag\":\"physics\","
                + "\"equationString\":\"i*r\",\"equationLanguage\":\"en\",\"equationCreator\":\"" + creator + "\","
                + "\"isEquationApproved\":" + approved);
    }

    /**
     * The expected toast is three strings with the counts appended; downloadToast(1, 1) is the
     * completion text, the equations text, "1", the filters text and "1".
     */
    private String downloadToast(int equations, int filters) {
        return text(R.string.toastDownloadComplete) + text(R.string.toastNewEquationAdded) + equations
                + text(R.string.toastNewCustomFilterAdded) + filters;
    }

    /**
     * Idles so the persist prompt is showing, clicks its positive button, then idles again so work
     * posted by the click runs. It assumes the latest dialog is that prompt.
     */
    private static void persistToCloud() {
        idle();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void firstStartDownloadsTheApprovedEquationsAndTheFiltersAndRestarts() {
        cloudEquation(1, "Ohm law", CREATOR, true);
        cloudEquation(2, "Unchecked", "f00dfeed", false);
        Cloud.create("CustomFilter", "\"id\":1,\"filterString\":\"physics\",\"filterLanguage\":\"en\",\"filterCreator\":\"" + CREATOR + "\"");
        SearchEquationActivity first = startSearch();
        // With the default device id the upload button is hidden from the start.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.buttonUploadDatabase).getVisibility());
        // The download runs on worker threads; waiting for them lets the restart intent be queued
        // before follow looks for it.
        waitForAppThreads();

        SearchEquationActivity restarted = follow(first, SearchEquationActivity.class);
        // The unapproved equation from another creator is not listed for an ordinary device.
        assertEquals(List.of("Ohm law"), names(equationList(restarted)));
        assertEquals(downloadToast(1, 1), ShadowToast.getTextOfLatestToast());
        assertEquals("physics", DatabaseHolderSingleton.getCustomFilterDao().loadAll().get(0).getFilterString());
        // The default here is true, so reading false proves the app itself wrote the flag.
        assertFalse(preferences().getBoolean("isFirstStart", true));
    }

    @Test
    public void creatorDownloadsOtherCreatorsEquationsAsPendingAndTakesThemOffTheCloud() {
        setDevice(CREATOR);
        cloudEquation(1, "Ohm law", CREATOR, true);
        cloudEquation(2, "Sent in", "f00dfeed", false);
        SearchEquationActivity first = startSearch();
        waitForAppThreads();

        SearchEquationActivity restarted = follow(first, SearchEquationActivity.class);
        // For the creator device, the other creator's unapproved equation arrives with a
        // "(pending) " prefix after the approved one.
        assertEquals(List.of("Ohm law", "(pending) Sent in"), names(equationList(restarted)));
        // The removal from the cloud is polled rather than checked once.
        waitUntil(() -> Cloud.find("Equation", "{\"equationCreator\":\"f00dfeed\"}").isEmpty());
    }

    @Test
    public void firstStartWithTheServerDownShowsTheDownloadError() throws Exception {
        // Kills the server by its pid file, then loops until curl -sf fails against the health
        // endpoint. That way the app's first download surely meets a stopped server.
        Process stop = new ProcessBuilder("bash", "-c",
                "kill $(cat cloud/server.pid); while curl -sf http://127.0.0.1:1337/parse/health; do sleep 0.2; done").inheritIO().start();
        stop.waitFor();
        try {
            startSearch();
            waitForAppThreads();
            assertEquals(text(R.string.downloadDatabaseProgressDialogError), messageOf(latestDialog()));
        } finally {
            // Restarts the server even when the assertion fails, since emptyCloud runs after this
            // and every later test needs it.
            new ProcessBuilder("cloud/start.sh").inheritIO().start().waitFor();
        }
    }

    @Test
    public void laterStartDownloadsWhenTheCloudHasMoreEquations() {
        cloudEquation(1, "Ohm law", CREATOR, true);
        cloudEquation(2, "Kinetic energy", CREATOR, true);
        Equation ohm = equation("Ohm law", "physics", "i*r", "en");
        // Local id 1 matches cloud id 1, so only Kinetic energy counts as new and the toast
        // reports 1 equation and 0 filters.
        ohm.set_id(1L);
        stored(ohm);
        // A check date of yesterday makes the update check due on this start, while the first
        // download counts as done.
        preferences().edit().putBoolean("isFirstStart", false).putString("nextCheckDatabaseUpdateDate", daysFromNow(-1)).commit();
        SearchEquationActivity activity = startSearch();
        waitForAppThreads();

        SearchEquationActivity restarted = follow(activity, SearchEquationActivity.class);
        assertEquals(List.of("Ohm law", "Kinetic energy"), names(equationList(restarted)));
        assertEquals(downloadToast(1, 0), ShadowToast.getTextOfLatestToast());
        // After checking, the app moves the next check three days ahead.
        assertEquals(daysFromNow(3), preferences().getString("nextCheckDatabaseUpdateDate", ""));
    }

    @Test
    public void downloadButtonAsksFirst() {
        cloudEquation(1, "Ohm law", CREATOR, true);
        returningUser();
        Equation own = equation("Own equation", "mine", "a+b", "en");
        own.set_id(100L);
        // An equation with id 100 created by this device, used to show it survives the download
        // next to the cloud one.
        own.setEquationCreator(DEVICE);
        stored(own);
        SearchEquationActivity activity = startSearch();
        activity.findViewById(R.id.buttonDownloadDatabase).performClick();
        assertEquals(text(R.string.downloadEquationFromCloudPrompt), messageOf(latestDialog()));
        // Answering no leaves the database untouched and only shows the cancel toast.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(text(R.string.toastDownloadCanceled), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.buttonDownloadDatabase).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForAppThreads();
        SearchEquationActivity restarted = follow(activity, SearchEquationActivity.class);
        // After the confirmed download, the downloaded equation is listed before the device's own
        // one.
        assertEquals(List.of("Ohm law", "Own equation"), names(equationList(restarted)));
        assertEquals(downloadToast(1, 0), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void creatorUploadsItsOwnEquationsButNotThePendingOnesAndTheFilters() {
        setDevice(CREATOR);
        returningUser();
        stored(equation("Ohm law", "physics", "i*r", "en"));
        // The "(pending) " name prefix marks a not-yet-approved equation, and this one must stay
        // off the cloud.
        stored(equation("(pending) Someone's", "physics", "a+b", "en"));
        // The same formula stored under the plain name but with another creator must not be
        // uploaded either.
        Equation approvedByRenaming = equation("Someone's", "physics", "a+b", "en");
        approvedByRenaming.setEquationCreator("f00dfeed");
        stored(approvedByRenaming);
        DatabaseHolderSingleton.getCustomFilterDao().insert(new CustomFilter(null, "physics", 1, CREATOR, null, "en"));
        SearchEquationActivity activity = startSearch();
        View upload = activity.findViewById(R.id.buttonUploadDatabase);
        assertEquals(View.VISIBLE, upload.getVisibility());
        upload.performClick();
        waitForAppThreads();
        assertEquals(text(R.string.toastUploadSucceded), ShadowToast.getTextOfLatestToast());
        // The stored filter does reach the cloud; the count is polled because it may land after
        // the toast.
        waitUntil(() -> Cloud.find("CustomFilter", "{\"filterString\":\"physics\"}").size() == 1);

        List<JSONObject> uploaded = Cloud.find("Equation", "{}");
        assertEquals(1, uploaded.size());
        // Exactly one equation is uploaded, the creator's own, and it arrives marked approved.
        assertEquals(List.of("Ohm law", true), List.of(uploaded.get(0).optString("equationName"),
                uploaded.get(0).optBoolean("isEquationApproved")));
    }

    @Test
    public void creatorPersistsFilterAndEquationChangesToTheCloud() {
        setDevice(CREATOR);
        returningUser();
        Equation ohm = stored(equation("Ohm law", "physics", "i*r", "en"));
        // The cloud copy gets the id the local insert assigned, and the last wait expects deleting
        // the local equation to remove it.
        cloudEquation(ohm.get_id().intValue(), "Ohm law", CREATOR, true);
        SearchEquationActivity activity = startSearch();

        activity.findViewById(R.id.buttonAddFilter).performClick();
        ((EditText) shadowOf(latestDialog()).getView().findViewById(R.id.editTextCustomFilterDialog)).setText("physics");
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Adding a filter first asks whether to persist the change to the cloud.
        assertEquals(text(R.string.persistToCloud), messageOf(latestDialog()));
        persistToCloud();
        waitUntil(() -> Cloud.find("CustomFilter", "{\"filterString\":\"physics\"}").size() == 1);

        ((ListView) activity.findViewById(R.id.listViewCustomFilter)).getChildAt(0).findViewById(R.id.buttonDeleteCustomFilter).performClick();
        persistToCloud();
        waitUntil(() -> Cloud.find("CustomFilter", "{}").isEmpty());

        ListView list = equationList(activity);
        // Calls the long-click listener directly with position 0 and id 0, then delivers the
        // Delete context item to the activity as the menu would.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        activity.onContextItemSelected(new RoboMenuItem(R.id.ContextMenuDelete));
        persistToCloud();
        waitUntil(() -> Cloud.find("Equation", "{}").isEmpty());
    }

    /**
     * Builds the same extras that EquationEditorActivity sends for a new equation: EditMode true
     * and mode 1. It then clicks the save menu item. With isAutoContribute true the save shares at
     * once, and with false it asks first.
     */
    private VariableEditorActivity newEquationEditor(boolean autoContribute) {
        Equation fresh = equation("Ohm law", "physics", "i*r", "en");
        Intent intent = new Intent(app, VariableEditorActivity.class).putExtra("equationPojo", fresh)
                .putExtra("variableSet", new LinkedHashSet<String>(List.of("i", "r"))).putExtra("EditMode", true)
                .putExtra("VariableEditorActivityIntentMode", 1).putExtra("isAutoContribute", autoContribute);
        VariableEditorActivity activity = Robolectric.buildActivity(VariableEditorActivity.class, intent).setup().get();
        shadowOf(activity).clickMenuItem(R.id.saveButtonVariableEditorMenu);
        idle();
        return activity;
    }

    @Test
    public void savedEquationIsSharedThroughTheCloud() {
        newEquationEditor(true);
        waitUntil(() -> Cloud.find("Equation", "{\"equationName\":\"Ohm law\"}").size() == 1);
        JSONObject shared = Cloud.find("Equation", "{}").get(0);
        // A shared equation carries this device as creator and is not approved.
        assertEquals(List.of(DEVICE, false, "i*r"), List.of(shared.optString("equationCreator"),
                shared.optBoolean("isEquationApproved"), shared.optString("equationString")));
        // The cloud copy's id equals the id the local save assigned.
        assertEquals(DatabaseHolderSingleton.getEquationDao().loadAll().get(0).get_id().longValue(), shared.optLong("id"));

        // Emptied between the two saves so the second wait only sees the second upload.
        Cloud.deleteAll("Equation");
        newEquationEditor(false);
        assertEquals(text(R.string.savingEquationToCloudPrompt), messageOf(latestDialog()));
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        waitUntil(() -> Cloud.find("Equation", "{\"equationName\":\"Ohm law\"}").size() == 1);
    }

    /**
     * Sets up a returning user with one stored equation and a reminder that was due yesterday,
     * then puts one notice on the cloud. Each language field holds the message, positive label and
     * negative label separated by ';', as newerVersionOnTheCloudIsAnnounced shows.
     */
    private void startWithVersionNoticeOnTheCloud(int versionCode) {
        returningUser();
        stored(equation("Ohm law", "physics", "i*r", "en"));
        preferences().edit().putString("nextReminderUpdateAppsDate", daysFromNow(-1)).commit();
        Cloud.create("AppsVersionNotification", "\"versionCode\":" + versionCode + ",\"versionName\":\"2.0\","
                + "\"updateLink\":\"http://127.0.0.1/update\",\"severity\":\"false\","
                + "\"notificationEn\":\"A new version is out;Update;Later\",\"notificationId\":\"Versi baru;Perbarui;Nanti\"");
        startSearch();
        waitForAppThreads();
    }

    @Test
    public void newerVersionOnTheCloudIsAnnounced() {
        startWithVersionNoticeOnTheCloud(2);
        AlertDialog notice = latestDialog();
        // The message is the versionName, " : " and the first ';' part of notificationEn.
        assertEquals("2.0 : A new version is out", messageOf(notice));
        assertEquals(List.of("Update", "Later"), List.of(notice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString(),
                notice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString()));
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Choosing the negative button postpones the next reminder by three days.
        assertEquals(daysFromNow(3), preferences().getString("nextReminderUpdateAppsDate", ""));
    }

    @Test
    public void olderVersionOnTheCloudIsNotAnnounced() {
        startWithVersionNoticeOnTheCloud(0);
        // With version code 0 on the cloud, no dialog of any kind was shown.
        assertNull(latestDialog());
    }

    @Test
    public void promoCodeTheServerDoesNotHoldIsRefused() {
        EquationEditorActivity activity = Robolectric.buildActivity(EquationEditorActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextEquation)).setText("code:XYZ");
        activity.buttonOpExecuteAction(null);
        waitForAppThreads();
        assertEquals(text(R.string.codeIsFalseMessage), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Nothing was added to the promoCodes class, which holds no codes in this test.
        assertTrue(Cloud.find("promoCodes", "{}").isEmpty());
    }
}
