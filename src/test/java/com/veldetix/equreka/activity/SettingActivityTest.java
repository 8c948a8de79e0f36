/*
 * Checks the settings screen as reached through the search screen's menu. The boxes show the
 * choices the search screen hands over. Apply checks them, stores them in preferences and restarts
 * the search screen, which then lists equations and labels by the new choices. The search menu
 * item goes back without storing anything.
 */
package com.veldetix.equreka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldetix.equreka.AppTestCase;
import com.veldetix.equreka.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

public class SettingActivityTest extends AppTestCase {

    /**
     * Opens settings through the search screen's menu, with one English and one Indonesian
     * equation stored so that the database choices change what is listed.
     */
    private SettingActivity openFromSearch() {
        returningUser();
        stored(equation("Ohm law", "physics", "i*r", "en"));
        stored(equation("Hukum Ohm", "fisika", "i*r", "id"));
        SearchEquationActivity search = startSearch();
        shadowOf(search).clickMenuItem(R.id.settingMenu);
        return follow(search, SettingActivity.class);
    }

    private static boolean checked(SettingActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /**
     * Resolves a string under the id locale whatever the app's current locale, so Indonesian
     * labels can be compared.
     */
    private String indonesian(int id) {
        Configuration configuration = new Configuration();
        configuration.setLocale(new Locale("id"));
        return app.createConfigurationContext(configuration).getString(id);
    }

    @Test
    public void showsTheCurrentChoicesAndTheVersion() {
        SettingActivity activity = openFromSearch();
        // Defaults: English interface and English database, no Indonesian database, contribution
        // and auto update on.
        assertEquals(List.of(true, false, true, false, true, true), List.of(checked(activity, R.id.radio_en_US),
                checked(activity, R.id.radio_id_ID), checked(activity, R.id.checkBoxEnglish), checked(activity, R.id.checkBoxBahasa),
                checked(activity, R.id.checkBoxContribute), checked(activity, R.id.checkBoxAutoUpdate)));
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.textViewAppsVersion)).getText().toString());
    }

    @Test
    public void applyWithoutADatabaseLanguageWarns() {
        SettingActivity activity = openFromSearch();
        ((CheckBox) activity.findViewById(R.id.checkBoxEnglish)).setChecked(false);
        // With no database language checked, Apply only shows a warning and leaves the screen
        // open.
        activity.findViewById(R.id.buttonApply).performClick();
        assertEquals(text(R.string.warnWhenNoDbChoosed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void appliedChoicesTakeEffectAndAreKeptForTheNextStart() {
        SettingActivity activity = openFromSearch();
        ((RadioButton) activity.findViewById(R.id.radio_id_ID)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.checkBoxEnglish)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.checkBoxBahasa)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.checkBoxContribute)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.checkBoxAutoUpdate)).setChecked(false);
        activity.findViewById(R.id.buttonApply).performClick();
        assertTrue(activity.isFinishing());
        // The older search screen is closed, so it cannot write its old choices back.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(activity).peekNextStartedActivity().getFlags());

        // The restarted search screen shows Indonesian labels and only the Indonesian equation,
        // and every changed choice is now stored in preferences.
        SearchEquationActivity search = follow(activity, SearchEquationActivity.class);
        assertEquals(indonesian(R.string.download), ((Button) search.findViewById(R.id.buttonDownloadDatabase)).getText().toString());
        assertEquals(List.of("Hukum Ohm"), names(equationList(search)));
        assertEquals(List.of(false, false, true, false, false), List.of(preferences().getBoolean("isLanguageEn", true),
                preferences().getBoolean("isDatabaseEnOn", true), preferences().getBoolean("isDatabaseIdOn", false),
                preferences().getBoolean("isAutoContribute", true), preferences().getBoolean("isAutoUpdate", true)));

        // A later start that does not come through settings reads the same stored choices.
        SearchEquationActivity later = startSearch();
        assertEquals(indonesian(R.string.download), ((Button) later.findViewById(R.id.buttonDownloadDatabase)).getText().toString());
        assertEquals(1, equationList(later).getCount());
    }

    @Test
    public void searchItemGoesBackToTheSearchScreenWithoutApplying() {
        SettingActivity activity = openFromSearch();
        ((CheckBox) activity.findViewById(R.id.checkBoxBahasa)).setChecked(true);
        // The Bahasa tick is not applied here: the search screen still lists only Ohm law and the
        // stored preference stays false.
        shadowOf(activity).clickMenuItem(R.id.searchEquationButtonMenu);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(activity).peekNextStartedActivity().getFlags());
        SearchEquationActivity search = follow(activity, SearchEquationActivity.class);
        assertEquals(List.of("Ohm law"), names(equationList(search)));
        assertFalse(preferences().getBoolean("isDatabaseIdOn", false));
    }

    @Test
    public void emailLineOpensAMailChooserForTheSupportAddress() {
        SettingActivity activity = openFromSearch();
        // Tapping the email line starts a chooser that wraps a SENDTO intent with a mailto
        // address.
        activity.findViewById(R.id.textViewEmail).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(List.of("mailto", "support@mail.example"), List.of(mail.getData().getScheme(), mail.getData().getSchemeSpecificPart()));
    }
}
