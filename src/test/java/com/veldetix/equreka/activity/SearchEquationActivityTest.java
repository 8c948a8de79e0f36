package com.veldetix.equreka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;

import com.veldetix.equreka.AppTestCase;
import com.veldetix.equreka.R;
import com.veldetix.equreka.database.DatabaseHolderSingleton;
import com.veldetix.equreka.database.Equation;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class SearchEquationActivityTest extends AppTestCase {

    private void storeFourEquations() {
        Equation ohm = equation("Ohm law", "physics electricity", "i*r", "en");
        ohm.setEquationResultSymbol("v");
        stored(ohm);
        stored(equation("meter to centimeter", "conversion length", "a*100", "en"));
        stored(equation("inch to centimeter", "conversion length", "a*2.54", "en"));
        stored(equation("Kinetic energy", "physics energy", "0.5*m*v^2", "en"));
        returningUser();
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((Equation) list.getItemAtPosition(i)).getEquationName());
        }
        return names;
    }

    private static List<String> search(SearchEquationActivity activity, String text) {
        ((MultiAutoCompleteTextView) activity.findViewById(R.id.multiAutoCompleteTextViewSearch)).setText(text);
        waitForAppThreads();
        return names(equationList(activity));
    }

    @Test
    public void listsTheEquationsOfTheChosenDatabaseLanguages() {
        stored(equation("Ohm law", "physics", "i*r", "en"));
        stored(equation("Hukum Ohm", "fisika", "i*r", "id"));
        returningUser();
        assertEquals(1, equationList(startSearch()).getCount());

        preferences().edit().putBoolean("isDatabaseIdOn", true).commit();
        assertEquals(2, equationList(startSearch()).getCount());
    }

    @Test
    public void searchKeepsTheEquationsThatHoldEveryKeyword() {
        storeFourEquations();
        SearchEquationActivity activity = startSearch();
        assertEquals(List.of("Kinetic energy"), search(activity, "PHYSICS energy"));
        assertEquals(List.of("Ohm law"), search(activity, "v=i*r"));
    }

    @Test
    public void conversionSearchMatchesBothSidesOfTo() {
        storeFourEquations();
        SearchEquationActivity activity = startSearch();
        assertEquals(List.of("meter to centimeter", "inch to centimeter"), search(activity, "* to centimeter"));
        assertEquals(List.of("meter to centimeter"), search(activity, "meter to *"));
    }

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

        checkBox.performClick();
        waitForAppThreads();
        assertEquals(listedWhenOn, names(equationList(activity)));
        assertEquals(List.of(true, true, iconOn), List.of(item.isChecked(), checkBox.isChecked(), shadowOf(item.getIcon()).getCreatedFromResId()));
        assertEquals(text(R.string.toastTotalEquationLoaded) + listedWhenOn.size(), ShadowToast.getTextOfLatestToast());

        activity.onOptionsItemSelected(item);
        waitForAppThreads();
        assertEquals(2, equationList(activity).getCount());
        assertEquals(List.of(false, false, iconOff), List.of(item.isChecked(), checkBox.isChecked(), shadowOf(item.getIcon()).getCreatedFromResId()));
    }

    @Test
    public void favoritesFilter() throws Exception {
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
        ohm.setEquationCreator(DEVICE);
        stored(ohm);
        stored(equation("Kinetic energy", "physics energy", "0.5*m*v^2", "en"));
        returningUser();
        assertFilterTurns("userEquationMenu", R.id.checkBoxUserEquationFilter, R.drawable.usercolor, R.drawable.userblack, List.of("Ohm law"));
    }

    @Test
    public void historyFilterListsTheUsedEquationsNewestFirst() throws Exception {
        Equation ohm = equation("Ohm law", "physics electricity", "i*r", "en");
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

        activity.findViewById(8888).performClick();
        waitForAppThreads();
        assertEquals(0, equationList(activity).getCount());
        assertEquals(new Date(0L), DatabaseHolderSingleton.getEquationDao().load(energy.get_id()).getEquationLastUsedDate());
        assertEquals(text(R.string.dialogHistoryIsCleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearHistoryButtonShowsOnlyWithTheHistoryFilter() {
        stored(equation("Ohm law", "physics electricity", "i*r", "en"));
        returningUser();
        SearchEquationActivity activity = startSearch();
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
        CheckBox star = list.getChildAt(1).findViewById(R.id.checkBoxFavorite);
        star.performClick();
        idle();
        assertEquals(Integer.valueOf(0), DatabaseHolderSingleton.getEquationDao().load(ohm.get_id()).getEquationFavoriteFlag());
        assertEquals(Integer.valueOf(1), DatabaseHolderSingleton.getEquationDao().load(energy.get_id()).getEquationFavoriteFlag());
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.checkBoxFavorite)).isChecked());
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.checkBoxFavorite)).isChecked());
    }

    @Test
    public void tappingARowOpensTheVariableEditorAndRecordsTheUse() {
        Equation ohm = stored(equation("Ohm law", "physics electricity", "i*r", "en"));
        returningUser();
        SearchEquationActivity activity = startSearch();
        ListView list = equationList(activity);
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
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        activity.onContextItemSelected(new RoboMenuItem(R.id.ContextMenuDelete));
        idle();
        assertEquals(List.of("Kinetic energy"), names(list));
        assertNull(DatabaseHolderSingleton.getEquationDao().load(ohm.get_id()));
    }
}
