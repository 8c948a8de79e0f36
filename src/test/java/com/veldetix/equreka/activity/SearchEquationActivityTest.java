/*
 * Drives the equation search screen under Robolectric: each test seeds equations, and sometimes
 * custom filters, into the database through the shared test base, starts the screen, then acts on
 * its views, menu items, context menu or dialogs. It then checks the listed equation names, the
 * stored rows, toasts, dialogs and the intents the screen starts or returns. Checks that follow a
 * change come after waitForAppThreads or idle, so background work triggered by the change has run.
 * Menu items the screen keeps in private fields are reached by reflection.
 */
package com.veldetix.equreka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.veldetix.equreka.AppTestCase;
import com.veldetix.equreka.R;
import com.veldetix.equreka.database.CustomFilter;
import com.veldetix.equreka.database.DatabaseHolderSingleton;
import com.veldetix.equreka.database.Equation;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class SearchEquationActivityTest extends AppTestCase {

    /**
     * Seeds four English equations: two tagged physics and two tagged conversion length. Ohm law
     * also gets the result symbol v, which lets a search for the whole equation v=i*r find it.
     */
    private void storeFourEquations() {
        Equation ohm = equation("Ohm law", "physics electricity", "i*r", "en");
        ohm.setEquationResultSymbol("v");
        stored(ohm);
        stored(equation("meter to centimeter", "conversion length", "a*100", "en"));
        stored(equation("inch to centimeter", "conversion length", "a*2.54", "en"));
        stored(equation("Kinetic energy", "physics energy", "0.5*m*v^2", "en"));
        returningUser();
    }

    /**
     * Overwrites the search box with the text, waits for the app's background work, and returns
     * the names then listed in list order, so one activity can be searched several times in a row.
     */
    private static List<String> search(SearchEquationActivity activity, String text) {
        ((MultiAutoCompleteTextView) activity.findViewById(R.id.multiAutoCompleteTextViewSearch)).setText(text);
        waitForAppThreads();
        return names(equationList(activity));
    }

    @Test
    public void listsTheEquationsOfTheChosenDatabaseLanguages() {
        // One English and one Indonesian equation; with the default settings only the English one
        // is listed.
        stored(equation("Ohm law", "physics", "i*r", "en"));
        stored(equation("Hukum Ohm", "fisika", "i*r", "id"));
        returningUser();
        assertEquals(1, equationList(startSearch()).getCount());

        // The Indonesian database flag is read when a screen starts, so a second startSearch lists
        // both equations.
        preferences().edit().putBoolean("isDatabaseIdOn", true).commit();
        assertEquals(2, equationList(startSearch()).getCount());
    }

    @Test
    public void searchKeepsTheEquationsThatHoldEveryKeyword() {
        storeFourEquations();
        SearchEquationActivity activity = startSearch();
        // Keywords ignore case and all of them must match: physics alone would keep Ohm law and
        // Kinetic energy, and energy narrows that to Kinetic energy.
        assertEquals(List.of("Kinetic energy"), search(activity, "PHYSICS energy"));
        // A whole equation with its result symbol finds only Ohm law, whose result symbol is v and
        // whose formula is i*r.
        assertEquals(List.of("Ohm law"), search(activity, "v=i*r"));
    }

    @Test
    public void conversionSearchMatchesBothSidesOfTo() {
        storeFourEquations();
        SearchEquationActivity activity = startSearch();
        // The * stands for any unit on its side of to: '* to centimeter' lists both conversions in
        // stored order, while 'meter to *' keeps only the one from meter.
        assertEquals(List.of("meter to centimeter", "inch to centimeter"), search(activity, "* to centimeter"));
        assertEquals(List.of("meter to centimeter"), search(activity, "meter to *"));
    }

    /**
     * Reads a private MenuItem field of the activity by name; if the field is renamed,
     * getDeclaredField throws NoSuchFieldException and the test fails.
     */
    private static MenuItem menuItem(SearchEquationActivity activity, String name) throws Exception {
        Field field = SearchEquationActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (MenuItem) field.get(activity);
    }

    /** A tap on the drawer checkbox turns the filter on, one on the menu item turns it off. */
    private void assertFilterTurns(String menuItemName, int checkBoxId, int iconOn, int iconOff, List<String> listedWhenOn)
            throws Exception {
        SearchEquationActivity activity = startSearch();
        MenuItem item = menuItem(activity, menuItemName);
        CheckBox checkBox = activity.findViewById(checkBoxId);

        // Turning the filter on through the drawer checkbox must also check the menu item and swap
        // its icon to iconOn, and the toast ends with the number of listed equations.
        checkBox.performClick();
        waitForAppThreads();
        assertEquals(listedWhenOn, names(equationList(activity)));
        assertEquals(List.of(true, true, iconOn), List.of(item.isChecked(), checkBox.isChecked(), shadowOf(item.getIcon()).getCreatedFromResId()));
        assertEquals(text(R.string.toastTotalEquationLoaded) + listedWhenOn.size(), ShadowToast.getTextOfLatestToast());

        // Turning it off through the menu item must also uncheck the drawer checkbox; the expected
        // count of 2 holds because both callers store exactly two equations.
        activity.onOptionsItemSelected(item);
        waitForAppThreads();
        assertEquals(2, equationList(activity).getCount());
        assertEquals(List.of(false, false, iconOff), List.of(item.isChecked(), checkBox.isChecked(), shadowOf(item.getIcon()).getCreatedFromResId()));
    }

    @Test
    public void favoritesFilter() throws Exception {
        // Only Ohm law has favorite flag 1, so it alone is listed while the filter is on.
        Equation ohm = equation("Ohm law", "physics electricity", "i*r", "en");
        ohm.setEquationFavoriteFlag(1);
        stored(ohm);
        stored(equation("Kinetic energy", "physics energy", "0.5*m*v^2", "en"));
        returningUser();
        assertFilterTurns("favoriteMenu", R.id.checkBoxFavoriteFilter, R.drawable.favorite64color, R.drawable.favorite64black, List.of("Ohm law"));
    }

    @Test
    public void myEquationsFilter() throws Exception {
        Equation ohm = equation("Ohm law", "physics electricity", "i*r", "en");
        // Only Ohm law is created by DEVICE, so it alone passes the my-equations filter.
        ohm.setEquationCreator(DEVICE);
        stored(ohm);
        stored(equation("Kinetic energy", "physics energy", "0.5*m*v^2", "en"));
        returningUser();
        assertFilterTurns("userEquationMenu", R.id.checkBoxUserEquationFilter, R.drawable.usercolor, R.drawable.userblack, List.of("Ohm law"));
    }

    @Test
    public void historyFilterListsTheUsedEquationsNewestFirst() throws Exception {
        Equation ohm = equation("Ohm law", "physics electricity", "i*r", "en");
        // Kinetic energy was last used later (2000000 ms after the epoch against 1000000), so it
        // is listed first; meter to centimeter has no use date and is left out.
        ohm.setEquationLastUsedDate(new Date(1000000L));
        stored(ohm);
        Equation energy = equation("Kinetic energy", "physics energy", "0.5*m*v^2", "en");
        energy.setEquationLastUsedDate(new Date(2000000L));
        stored(energy);
        stored(equation("meter to centimeter", "conversion length", "a*100", "en"));
        returningUser();
        SearchEquationActivity activity = startSearch();
        CheckBox checkBox = activity.findViewById(R.id.checkBoxLastUsedEquation);
        checkBox.performClick();
        waitForAppThreads();
        assertEquals(List.of("Kinetic energy", "Ohm law"), names(equationList(activity)));

        // The view with id 8888 appears once the history filter is on; clicking it empties the
        // history list.
        activity.findViewById(8888).performClick();
        waitForAppThreads();
        assertEquals(0, equationList(activity).getCount());
        // The last-used date is reset to the epoch, Date(0), rather than deleted, and that is
        // enough to keep the equation out of the history list.
        assertEquals(new Date(0L), DatabaseHolderSingleton.getEquationDao().load(energy.get_id()).getEquationLastUsedDate());
        assertEquals(text(R.string.dialogHistoryIsCleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearHistoryButtonShowsOnlyWithTheHistoryFilter() {
        stored(equation("Ohm law", "physics electricity", "i*r", "en"));
        returningUser();
        SearchEquationActivity activity = startSearch();
        // No view with id 8888 exists until the history filter is ticked.
        assertNull(activity.findViewById(8888));
        ((CheckBox) activity.findViewById(R.id.checkBoxLastUsedEquation)).performClick();
        waitForAppThreads();
        assertNotNull(activity.findViewById(8888));
    }

    @Test
    public void starOfARowTogglesThatEquationsFavoriteFlag() {
        Equation ohm = stored(equation("Ohm law", "physics electricity", "i*r", "en"));
        Equation energy = stored(equation("Kinetic energy", "physics energy", "0.5*m*v^2", "en"));
        returningUser();
        SearchEquationActivity activity = startSearch();
        ListView list = equationList(activity);
        // Rows follow stored order, so child 1 is Kinetic energy; its star must change only that
        // equation's stored flag.
        CheckBox star = list.getChildAt(1).findViewById(R.id.checkBoxFavorite);
        star.performClick();
        idle();
        assertEquals(Integer.valueOf(0), DatabaseHolderSingleton.getEquationDao().load(ohm.get_id()).getEquationFavoriteFlag());
        assertEquals(Integer.valueOf(1), DatabaseHolderSingleton.getEquationDao().load(energy.get_id()).getEquationFavoriteFlag());
        // The star states on screen follow the new flags without restarting the screen.
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.checkBoxFavorite)).isChecked());
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.checkBoxFavorite)).isChecked());
    }

    @Test
    public void tappingARowOpensTheVariableEditorAndRecordsTheUse() {
        Equation ohm = stored(equation("Ohm law", "physics electricity", "i*r", "en"));
        returningUser();
        SearchEquationActivity activity = startSearch();
        ListView list = equationList(activity);
        // A tap hands the equation, its variable names in formula order, EditMode false and intent
        // mode 2 to the variable editor, and stamps the equation's last-used date.
        list.performItemClick(list.getChildAt(0), 0, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VariableEditorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Ohm law", ((Equation) intent.getSerializableExtra("equationPojo")).getEquationName());
        assertEquals(new LinkedHashSet<String>(List.of("i", "r")), intent.getSerializableExtra("variableSet"));
        assertEquals(false, intent.getSerializableExtra("EditMode"));
        assertEquals(2, intent.getSerializableExtra("VariableEditorActivityIntentMode"));
        assertNotNull(DatabaseHolderSingleton.getEquationDao().load(ohm.get_id()).getEquationLastUsedDate());
    }

    @Test
    public void longPressDeleteRemovesTheEquation() {
        Equation ohm = stored(equation("Ohm law", "physics electricity", "i*r", "en"));
        stored(equation("Kinetic energy", "physics energy", "0.5*m*v^2", "en"));
        returningUser();
        SearchEquationActivity activity = startSearch();
        ListView list = equationList(activity);
        // The long press selects row 0 for the context menu, so the Delete item removes Ohm law
        // from the database and from the shown list.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        activity.onContextItemSelected(new RoboMenuItem(R.id.ContextMenuDelete));
        idle();
        assertEquals(List.of("Kinetic energy"), names(list));
        assertNull(DatabaseHolderSingleton.getEquationDao().load(ohm.get_id()));
    }

    /**
     * Stores an active (flag 1) English filter made by DEVICE before the screen starts; the null
     * id lets the DAO assign one, which the tests then read back through get_id.
     */
    private static CustomFilter filter(String keyword) {
        CustomFilter filter = new CustomFilter(null, keyword, 1, DEVICE, null, "en");
        DatabaseHolderSingleton.getCustomFilterDao().insert(filter);
        return filter;
    }

    /**
     * Adds a filter through the dialog; bahasa ticks the Indonesian language radio, otherwise the
     * filter is stored as en, as the test below checks.
     */
    private static void addFilter(SearchEquationActivity activity, String keyword, boolean bahasa) {
        activity.findViewById(R.id.buttonAddFilter).performClick();
        AlertDialog dialog = latestDialog();
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.editTextCustomFilterDialog)).setText(keyword);
        ((RadioButton) shadowOf(dialog).getView().findViewById(R.id.radioCustomFilterLanguageId)).setChecked(bahasa);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addedCustomFilterIsStoredWithItsLanguageAndNarrowsTheListOfThatLanguage() {
        storeFourEquations();
        SearchEquationActivity activity = startSearch();
        // A filter in the id language leaves the English list untouched, so all four stay; the
        // English physics filter then keeps only the two physics equations.
        addFilter(activity, "energy", true);
        assertEquals(4, equationList(activity).getCount());
        addFilter(activity, "physics", false);
        assertEquals(List.of("Ohm law", "Kinetic energy"), names(equationList(activity)));

        List<CustomFilter> stored = DatabaseHolderSingleton.getCustomFilterDao().loadAll();
        // Filters are stored in the order added: energy as active, by DEVICE, in id, then physics
        // in en.
        assertEquals(List.of("energy", 1, DEVICE, "id"), List.of(stored.get(0).getFilterString(),
                stored.get(0).getFilterActiveFlag(), stored.get(0).getFilterCreator(), stored.get(0).getFilterLanguage()));
        assertEquals("en", stored.get(1).getFilterLanguage());
    }

    @Test
    public void tickingACustomFilterOffAndOn() {
        storeFourEquations();
        CustomFilter physics = filter("physics");
        SearchEquationActivity activity = startSearch();
        // An active physics filter applies from the start, leaving 2 of the 4 equations.
        assertEquals(2, equationList(activity).getCount());
        ListView filters = activity.findViewById(R.id.listViewCustomFilter);
        CheckBox tick = filters.getChildAt(0).findViewById(R.id.checkBoxCustomFilter);

        // Unticking stores flag 0, lists all four and toasts the count; ticking again brings the
        // list back to 2.
        tick.performClick();
        waitForAppThreads();
        assertEquals(4, equationList(activity).getCount());
        assertEquals(Integer.valueOf(0), DatabaseHolderSingleton.getCustomFilterDao().load(physics.get_id()).getFilterActiveFlag());
        assertEquals(text(R.string.toastTotalEquationLoaded) + 4, ShadowToast.getTextOfLatestToast());

        tick.performClick();
        waitForAppThreads();
        assertEquals(2, equationList(activity).getCount());
        assertTrue(tick.isChecked());
    }

    @Test
    public void deletingACustomFilter() {
        storeFourEquations();
        CustomFilter physics = filter("physics");
        SearchEquationActivity activity = startSearch();
        ListView filters = activity.findViewById(R.id.listViewCustomFilter);
        // Deleting removes the filter from the database and from the filter list, and the list of
        // equations goes back to all four.
        filters.getChildAt(0).findViewById(R.id.buttonDeleteCustomFilter).performClick();
        waitForAppThreads();
        assertNull(DatabaseHolderSingleton.getCustomFilterDao().load(physics.get_id()));
        assertEquals(0, filters.getAdapter().getCount());
        assertEquals(4, equationList(activity).getCount());
        assertEquals(text(R.string.toastFilterIsDeleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void andModeNeedsEveryActiveFilterAndOrModeAny() {
        storeFourEquations();
        filter("physics");
        filter("energy");
        SearchEquationActivity activity = startSearch();
        // AND is the starting mode: both physics and energy must match, which only Kinetic energy
        // does.
        assertEquals(List.of("Kinetic energy"), names(equationList(activity)));

        // OR keeps equations that match either filter, here Ohm law and Kinetic energy, and stores
        // isFilterInANDMode as false.
        activity.findViewById(R.id.radioOR).performClick();
        waitForAppThreads();
        assertEquals(List.of("Ohm law", "Kinetic energy"), names(equationList(activity)));
        assertFalse(preferences().getBoolean("isFilterInANDMode", true));

        activity.findViewById(R.id.radioAND).performClick();
        waitForAppThreads();
        assertEquals(List.of("Kinetic energy"), names(equationList(activity)));

        // In OR mode with both filters unticked, no filter applies and all four equations are
        // listed.
        activity.findViewById(R.id.radioOR).performClick();
        ListView filters = activity.findViewById(R.id.listViewCustomFilter);
        for (int i = 0; i < 2; i++) {
            waitForAppThreads();
            filters.getChildAt(i).findViewById(R.id.checkBoxCustomFilter).performClick();
        }
        waitForAppThreads();
        assertEquals(4, equationList(activity).getCount());
    }

    @Test
    public void emptyListWarnsWithTheDrawerOpen() {
        // With no equations stored, the screen shows the zero-equation dialog and opens the left
        // drawer.
        returningUser();
        SearchEquationActivity activity = startSearch();
        assertEquals(text(R.string.errorDialogWhenEquationIsZero), messageOf(latestDialog()));
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout_search_equation)).isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void themeChooserShowsOnlyWhenUnlockedAndItsThemeAppliesAfterTheRestart() throws Exception {
        storeFourEquations();
        // Without the isThemeActivated extra, the themes item is hidden.
        assertFalse(menuItem(startSearch(), "themesMenu").isVisible());

        Intent unlocked = new Intent(app, SearchEquationActivity.class).putExtra("isNoAdsActivated", false)
                .putExtra("isProVersion", false).putExtra("isDuplicateFunctionActivated", false)
                .putExtra("isThemeActivated", true);
        SearchEquationActivity activity = startSearch(unlocked);
        MenuItem themes = menuItem(activity, "themesMenu");
        assertTrue(themes.isVisible());
        activity.onOptionsItemSelected(themes);
        AlertDialog dialog = latestDialog();
        ((RadioGroup) shadowOf(dialog).getView().findViewById(R.id.radioGroupThemesSelector)).check(R.id.radioHoloLight);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Choosing Holo Light restarts the screen, and the new instance uses AppBaseThemeLight and
        // keeps the themes item visible, so the unlock flag passes on to the restart.
        SearchEquationActivity restarted = follow(activity, SearchEquationActivity.class);
        assertEquals(Integer.valueOf(R.style.AppBaseThemeLight), shadowOf(restarted).callGetThemeResId());
        assertTrue(menuItem(restarted, "themesMenu").isVisible());
    }

    @Test
    public void settingsAndNewEquationMenuItemsOpenTheirScreensWithTheSettings() {
        storeFourEquations();
        SearchEquationActivity activity = startSearch();
        // Settings receives the current choices as extras: English interface, English database on,
        // Indonesian off, auto contribute and auto update on, theme 0, not pro.
        shadowOf(activity).clickMenuItem(R.id.settingMenu);
        Intent settings = follow(activity, SettingActivity.class).getIntent();
        assertEquals(List.of(true, true, false, true, true, 0, false), List.of(settings.getSerializableExtra("isLanguageEn"),
                settings.getSerializableExtra("isDatabaseEnOn"), settings.getSerializableExtra("isDatabaseIdOn"),
                settings.getSerializableExtra("isAutoContribute"), settings.getSerializableExtra("isAutoUpdate"),
                settings.getSerializableExtra("activeThemes"), settings.getSerializableExtra("isProVersion")));

        // The equation editor receives the interface language, auto contribute and three unlock
        // flags, which are all off here.
        shadowOf(activity).clickMenuItem(R.id.EquationEditorMenu);
        Intent editor = follow(activity, EquationEditorActivity.class).getIntent();
        assertEquals(List.of(true, true, false, false, false), List.of(editor.getSerializableExtra("isLanguageEn"),
                editor.getSerializableExtra("isAutoContribute"), editor.getSerializableExtra("isThemeActivated"),
                editor.getSerializableExtra("isDuplicateFunctionActivated"), editor.getSerializableExtra("isNoAdsActivated")));
    }

    @Test
    public void conversionModeSearchesForTheUnitAndRelaysTheResult() {
        storeFourEquations();
        // Mode 1 is the conversion hand-over: the keywords fill the search box, a tip dialog names
        // the unit after to, and only matching conversions are listed.
        Intent conversion = new Intent(app, SearchEquationActivity.class).putExtra("searchEquationActivityIntentMode", 1)
                .putExtra("variableConverterKeywords", "* to centimeter").putExtra("variableToBeConverted", "a");
        SearchEquationActivity activity = startSearch(conversion);
        waitForAppThreads();
        assertEquals(text(R.string.searchConversionTips) + " -->  centimeter", messageOf(latestDialog()));
        assertEquals("* to centimeter", ((MultiAutoCompleteTextView) activity.findViewById(R.id.multiAutoCompleteTextViewSearch)).getText().toString());
        ListView list = equationList(activity);
        assertEquals(List.of("meter to centimeter", "inch to centimeter"), names(list));

        // Picking inch to centimeter forwards mode 1, the variable name a and the chosen equation,
        // and waits for a result.
        list.performItemClick(list.getChildAt(1), 1, 0);
        ShadowActivity.IntentForResult picked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(List.of(1, "a", "inch to centimeter"), List.of(picked.intent.getSerializableExtra("searchEquationActivityIntentMode"),
                picked.intent.getSerializableExtra("variableToBeConverted"),
                ((Equation) picked.intent.getSerializableExtra("equationPojo")).getEquationName()));

        // When the conversion returns OK, the screen finishes at once and passes on the same
        // result and variable name as its own result.
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "254.0").putExtra("variableToBeConverted", "a"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(List.of("254.0", "a"), List.of(shadowOf(activity).getResultIntent().getSerializableExtra("result"),
                shadowOf(activity).getResultIntent().getSerializableExtra("variableToBeConverted")));
    }
}
