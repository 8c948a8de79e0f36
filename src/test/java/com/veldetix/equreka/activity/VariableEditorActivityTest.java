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
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.veldetix.equreka.AppTestCase;
import com.veldetix.equreka.R;
import com.veldetix.equreka.database.DatabaseHolderSingleton;
import com.veldetix.equreka.database.Equation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.LinkedHashSet;
import java.util.List;

public class VariableEditorActivityTest extends AppTestCase {

    private static Equation ohm() {
        Equation ohm = equation("Ohm law", "physics electricity", "i*r", "en");
        ohm.setEquationResultSymbol("v");
        ohm.setEquationViFlag(1);
        ohm.setEquationViDesc("current (A)");
        ohm.setEquationVrFlag(1);
        ohm.setEquationVrDesc("resistance (ohm)");
        ohm.setEquationVrDefVal(10.0);
        return ohm;
    }

    /** The hand-over of the search screen (run mode) or of the equation editor (edit mode, new). */
    private Intent intent(Equation equation, boolean editMode, int mode, String... variables) {
        return new Intent(app, VariableEditorActivity.class).putExtra("equationPojo", equation)
                .putExtra("variableSet", new LinkedHashSet<String>(List.of(variables))).putExtra("EditMode", editMode)
                .putExtra("VariableEditorActivityIntentMode", mode).putExtra("isLanguageEn", true)
                .putExtra("isAutoContribute", false).putExtra("activeThemes", 0).putExtra("isProVersion", false)
                .putExtra("isThemeActivated", false).putExtra("isDuplicateFunctionActivated", false)
                .putExtra("isNoAdsActivated", false);
    }

    private VariableEditorActivity start(Intent intent) {
        VariableEditorActivity activity = Robolectric.buildActivity(VariableEditorActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static ViewGroup grid(Activity activity) {
        return activity.findViewById(R.id.gridLayoutVariableEditorActivity);
    }

    private static <T extends View> T find(Activity activity, Class<T> type, String text) {
        ViewGroup grid = grid(activity);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (type.isInstance(child) && (text == null || ((TextView) child).getText().toString().equals(text))) {
                return type.cast(child);
            }
        }
        return null;
    }

    /** A variable's row holds its label, its value and its description, in that order. */
    private static EditText field(Activity activity, String variable, int offset) {
        ViewGroup grid = grid(activity);
        return (EditText) grid.getChildAt(grid.indexOfChild(find(activity, TextView.class, "  " + variable + " :")) + offset);
    }

    private String calculate(Activity activity, String... values) {
        for (int i = 0; i < values.length; i += 2) {
            field(activity, values[i], 1).setText(values[i + 1]);
        }
        Button calculate = find(activity, Button.class, text(R.string.buttonOpExecute));
        calculate.performClick();
        return ((EditText) grid(activity).getChildAt(grid(activity).indexOfChild(calculate) - 1)).getText().toString();
    }

    private static boolean visible(Activity activity, int item) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(item).isVisible();
    }

    @Test
    public void showsTheEquationThroughMathJaxOnceThePageHasLoaded() throws Exception {
        VariableEditorActivity activity = start(intent(ohm(), false, 2, "i", "r"));
        WebView webView = find(activity, WebView.class, null);
        ShadowWebView web = shadowOf(webView);
        String page = web.getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("src='file:///android_asset/MathJax/MathJax.js'"));
        assertTrue(page.contains("jax: ['input/AsciiMath','output/HTML-CSS']"));
        app.getAssets().open("MathJax/jax/input/AsciiMath/config.js").close();

        web.getWebViewClient().onPageFinished(webView, "http://bar/");
        assertTrue(web.getLastEvaluatedJavascript().contains("`v \\u003d i\\u002ar`"));
        assertEquals("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);", web.getLastLoadedUrl());
        assertEquals("10.0", field(activity, "r", 1).getText().toString());
        assertEquals("current (A)", field(activity, "i", 2).getText().toString());
    }

    @Test
    public void calculatesFromTheTypedValues() {
        VariableEditorActivity activity = start(intent(ohm(), false, 2, "i", "r"));
        assertEquals("6.0", calculate(activity, "i", "2", "r", "1+2"));
        assertEquals("0.0", calculate(activity, "i", "", "r", "3"));
        assertEquals(text(R.string.verifyYourInput), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingANewEquationInsertsItAndTheSearchListShowsItOnReturn() {
        returningUser();
        ActivityController<SearchEquationActivity> search = Robolectric.buildActivity(SearchEquationActivity.class).setup();
        idle();
        Equation fresh = equation("", "", "i*r", "en");
        fresh.setEquationCreator(DEVICE);
        VariableEditorActivity activity = start(intent(fresh, true, 1, "i", "r"));
        ((EditText) grid(activity).getChildAt(grid(activity).indexOfChild(find(activity, TextView.class, text(R.string.textViewEquationName))) + 1))
                .setText("Ohm law");
        field(activity, "i", 1).setText("2");
        shadowOf(activity).clickMenuItem(R.id.saveButtonVariableEditorMenu);
        idle();
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(text(R.string.toastShareNotice), ShadowToast.getTextOfLatestToast());

        List<Equation> stored = DatabaseHolderSingleton.getEquationDao().loadAll();
        assertEquals(List.of("Ohm law", DEVICE, "en", 2.0), List.of(stored.get(0).getEquationName(),
                stored.get(0).getEquationCreator(), stored.get(0).getEquationLanguage(), stored.get(0).getEquationViDefVal()));
        assertFalse(visible(activity, R.id.saveButtonVariableEditorMenu));

        search.pause().resume();
        SearchEquationActivity restarted = follow(search.get(), SearchEquationActivity.class);
        assertEquals("Ohm law", ((Equation) equationList(restarted).getItemAtPosition(0)).getEquationName());
    }

    @Test
    public void savingAnExistingEquationUpdatesIt() {
        Equation ohm = stored(ohm());
        VariableEditorActivity activity = start(intent(ohm, false, 2, "i", "r"));
        shadowOf(activity).clickMenuItem(R.id.editButtonVariableEditorMenu);
        assertTrue(visible(activity, R.id.saveButtonVariableEditorMenu));
        field(activity, "r", 1).setText("47");
        shadowOf(activity).clickMenuItem(R.id.saveButtonVariableEditorMenu);
        idle();
        assertEquals(1, DatabaseHolderSingleton.getEquationDao().loadAll().size());
        assertEquals(Double.valueOf(47), DatabaseHolderSingleton.getEquationDao().load(ohm.get_id()).getEquationVrDefVal());
        assertTrue(SearchEquationActivity.isDatabaseNeedToBeRefreshed());
    }

    @Test
    public void editButtonSavesANewEquationThenOpensItsFormula() {
        VariableEditorActivity activity = start(intent(equation("Ohm law", "", "i*r", "en"), true, 1, "i", "r"));
        find(activity, Button.class, "edit").performClick();
        assertEquals(text(R.string.editingDuplicateEquationPrompt), messageOf(latestDialog()));
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EquationEditorActivity.class.getName(), editor.getComponent().getClassName());
        Equation equation = (Equation) editor.getSerializableExtra("equationPojo");
        assertEquals(DatabaseHolderSingleton.getEquationDao().loadAll().get(0).get_id(), equation.get_id());
        assertEquals(List.of(2, false), List.of(editor.getSerializableExtra("VariableEditorActivityIntentMode"),
                editor.getSerializableExtra("isAutoContribute")));
    }

    @Test
    public void favoriteTogglesAndIsKept() {
        Equation ohm = stored(ohm());
        VariableEditorActivity activity = start(intent(ohm, false, 2, "i", "r"));
        RoboMenuItem favorite = new RoboMenuItem(R.id.FavoriteMenuInVariableEditor);
        activity.onOptionsItemSelected(favorite);
        assertTrue(favorite.isChecked());
        assertEquals(R.drawable.favorite64color, shadowOf(favorite.getIcon()).getCreatedFromResId());
        assertEquals(Integer.valueOf(1), DatabaseHolderSingleton.getEquationDao().load(ohm.get_id()).getEquationFavoriteFlag());
        activity.onOptionsItemSelected(favorite);
        assertEquals(Integer.valueOf(0), DatabaseHolderSingleton.getEquationDao().load(ohm.get_id()).getEquationFavoriteFlag());
    }

    @Test
    public void favoriteOnAnUnsavedEquationIsTakenInBySave() {
        VariableEditorActivity activity = start(intent(equation("Product", "", "a*b", "en"), true, 1, "a", "b"));
        RoboMenuItem favorite = new RoboMenuItem(R.id.FavoriteMenuInVariableEditor);
        activity.onOptionsItemSelected(favorite);
        assertTrue(favorite.isChecked());
        assertTrue(DatabaseHolderSingleton.getEquationDao().loadAll().isEmpty());
        shadowOf(activity).clickMenuItem(R.id.saveButtonVariableEditorMenu);
        idle();
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Integer.valueOf(1), DatabaseHolderSingleton.getEquationDao().loadAll().get(0).getEquationFavoriteFlag());
    }

    @Test
    public void duplicateIsUnlockedByItsFlagAndOpensACopyInEditMode() {
        Equation ohm = stored(ohm());
        assertFalse(visible(start(intent(ohm, false, 2, "i", "r")), R.id.DuplicateMenuInVariableEditor));
        VariableEditorActivity activity = start(intent(ohm, false, 2, "i", "r").putExtra("isDuplicateFunctionActivated", true));
        assertTrue(visible(activity, R.id.DuplicateMenuInVariableEditor));

        shadowOf(activity).clickMenuItem(R.id.DuplicateMenuInVariableEditor);
        VariableEditorActivity copy = follow(activity, VariableEditorActivity.class);
        Intent intent = copy.getIntent();
        Equation equation = (Equation) intent.getSerializableExtra("equationPojo");
        assertEquals(List.of("Ohm law (copy)", DEVICE, "i*r", 10.0), List.of(equation.getEquationName(),
                equation.getEquationCreator(), equation.getEquationString(), equation.getEquationVrDefVal()));
        assertEquals(List.of(true, 1), List.of(intent.getSerializableExtra("EditMode"), intent.getSerializableExtra("VariableEditorActivityIntentMode")));
        assertNotNull(find(copy, Button.class, "edit"));
    }

    @Test
    public void unitConversionFillsTheVariableWithTheResultOfTheConversionEquation() {
        returningUser();
        Equation milli = equation("milliampere to ampere", "conversion current", "a/1000", "en");
        milli.setEquationVaFlag(1);
        stored(milli);
        VariableEditorActivity activity = start(intent(ohm(), false, 2, "i", "r"));
        field(activity, "i", 2).performClick();
        assertEquals(text(R.string.convertDimensionPrompt) + " A", messageOf(latestDialog()));
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        ShadowActivity.IntentForResult toSearch = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("* to A", toSearch.intent.getSerializableExtra("variableConverterKeywords"));
        SearchEquationActivity search = Robolectric.buildActivity(SearchEquationActivity.class, toSearch.intent).setup().get();
        waitForAppThreads();
        ListView list = equationList(search);
        assertEquals(1, list.getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);

        ShadowActivity.IntentForResult toConversion = shadowOf(search).getNextStartedActivityForResult();
        VariableEditorActivity conversion = start(toConversion.intent);
        assertEquals(text(R.string.variableEditorConversionTips), messageOf(latestDialog()));
        calculate(conversion, "a", "500");
        conversion.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(conversion.isFinishing());

        shadowOf(search).receiveResult(toConversion.intent, shadowOf(conversion).getResultCode(), shadowOf(conversion).getResultIntent());
        shadowOf(activity).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("0.5", field(activity, "i", 1).getText().toString());

        Equation withoutLanguage = ohm();
        withoutLanguage.setEquationLanguage(null);
        VariableEditorActivity older = start(intent(withoutLanguage, false, 2, "i", "r"));
        field(older, "i", 2).performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("* ke *", shadowOf(older).getNextStartedActivityForResult().intent.getSerializableExtra("variableConverterKeywords"));
    }

    @Test
    public void adBannerStandInOnlyWithoutProOrNoAds() {
        assertNotNull(find(start(intent(ohm(), false, 2, "i", "r")), AdView.class, null));
        assertNull(find(start(intent(ohm(), false, 2, "i", "r").putExtra("isNoAdsActivated", true)), AdView.class, null));
        assertNull(find(start(intent(ohm(), false, 2, "i", "r").putExtra("isProVersion", true)), AdView.class, null));
    }
}
