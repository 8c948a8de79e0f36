/*
 * Shows the settings screen and fills it from Intent extras that the caller supplies: the theme,
 * the interface language, which equation databases (English and Bahasa) are on, auto-contribute
 * and auto-update. On Apply it reads the widgets back and requires at least one database. It then
 * switches the app locale, finishes itself and restarts the search screen with the new choices as
 * extras. The theme has to be set from the activeThemes extra before the layout is inflated. Every
 * boolean extra must be present, because each one is unboxed.
 */
package com.veldetix.equreka.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.veldetix.equreka.R;

import java.util.Locale;

public class SettingActivity extends Activity {

    /**
     * Theme codes read from the activeThemes extra and matched in applyThemes. Any other value
     * leaves the activity's default theme in place.
     */
    public static final int HOLO_DARK = 0;
    public static final int HOLO_LIGHT = 1;
    public static final int HOLO_LIGHT_DARK = 2;

    private int activeThemes = HOLO_DARK;
    private Button buttonApply;

    private RadioGroup radioGroup;
    private RadioButton radioButtonUIEn;
    private RadioButton radioButtonUIId;

    private CheckBox checkBoxEn;
    private CheckBox checkBoxId;
    private CheckBox checkBoxContribute;
    private CheckBox checkBoxAutoUpdate;
    private TextView textViewAppsVersion;
    private TextView textViewEmail;

    /**
     * Working copies of the settings. onCreate overwrites them from the Intent extras, and Apply
     * overwrites them from the widgets before they are sent on to the search screen.
     */
    private boolean isLanguageEn = true;
    private boolean isDatabaseEnOn = true;
    private boolean isDatabaseIdOn = false;
    private boolean isAutoContribute = true;
    private boolean isAutoUpdate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is parsed through its string form, so an Integer or a numeric String both
        // work: 2 or "2" gives HOLO_LIGHT_DARK. A missing extra throws NullPointerException.
        activeThemes = Integer.valueOf(getIntent().getSerializableExtra("activeThemes").toString());
        // setTheme only affects views inflated after it, so this call has to come before
        // setContentView.
        applyThemes();

        setContentView(R.layout.activity_setting);


        isAutoContribute = Boolean.parseBoolean(getResources().getString(R.string.isAutoContribute));
        buttonApply = (Button) findViewById(R.id.buttonApply);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroupUILanguage);
        radioButtonUIEn = (RadioButton) findViewById(R.id.radio_en_US);
        radioButtonUIId = (RadioButton) findViewById(R.id.radio_id_ID);
        checkBoxEn = (CheckBox) findViewById(R.id.checkBoxEnglish);
        checkBoxId = (CheckBox) findViewById(R.id.checkBoxBahasa);
        checkBoxContribute = (CheckBox) findViewById(R.id.checkBoxContribute);
        checkBoxAutoUpdate = (CheckBox) findViewById(R.id.checkBoxAutoUpdate);
        textViewAppsVersion = (TextView) findViewById(R.id.textViewAppsVersion);
        textViewEmail = (TextView) findViewById(R.id.textViewEmail);


        // Each cast unboxes the extra, so a caller that leaves one out makes onCreate throw
        // NullPointerException.
        isLanguageEn = (Boolean) getIntent().getSerializableExtra("isLanguageEn");
        isDatabaseEnOn = (Boolean) getIntent().getSerializableExtra("isDatabaseEnOn");
        isDatabaseIdOn = (Boolean) getIntent().getSerializableExtra("isDatabaseIdOn");
        isAutoContribute = (Boolean) getIntent().getSerializableExtra("isAutoContribute");
        isAutoUpdate = (Boolean) getIntent().getSerializableExtra("isAutoUpdate");

        // Pushes the incoming values into the widgets, because the Apply handler reads only the
        // widgets and must start from the caller's state.
        radioGroup.check(isLanguageEn ? R.id.radio_en_US : R.id.radio_id_ID);
        checkBoxEn.setChecked(isDatabaseEnOn);
        checkBoxId.setChecked(isDatabaseIdOn);
        checkBoxContribute.setChecked(isAutoContribute);
        checkBoxAutoUpdate.setChecked(isAutoUpdate);


        try {
            // Shows the installed versionName. The fixed text below is used only if the package
            // lookup fails.
            textViewAppsVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            textViewAppsVersion.setText("1.0.X");
        }

        buttonApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are refreshed from the widgets so that the Intent built below carries
                // the current choices.
                isLanguageEn = radioButtonUIEn.isChecked();
                isDatabaseEnOn = checkBoxEn.isChecked();
                isDatabaseIdOn = checkBoxId.isChecked();
                isAutoContribute = checkBoxContribute.isChecked();
                isAutoUpdate = checkBoxAutoUpdate.isChecked();


                boolean isDatabaseChecked = false;
                // At least one database must stay enabled. With both boxes cleared nothing is
                // applied, and the toast below is shown instead.
                if (isDatabaseEnOn || isDatabaseIdOn) {
                    isDatabaseChecked = true;
                }

                if (isDatabaseChecked) {
                    ProgressDialog pd = ProgressDialog.show(SettingActivity.this,
                            getResources().getText(R.string.loading),
                            getResources().getText(R.string.applyingUserSetting));

                    // English maps to "en"; otherwise the locale code comes from the bahasaUICode
                    // string resource. The progress dialog is shown and dismissed on the same
                    // thread around this call.
                    changeLang(isLanguageEn ? "en" : getResources().getText(R.string.bahasaUICode).toString());
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    Intent intent = new Intent(SettingActivity.this, SearchEquationActivity.class);
                    intent.putExtra("isLanguageEn", isLanguageEn);
                    intent.putExtra("isDatabaseEnOn", isDatabaseEnOn);
                    intent.putExtra("isDatabaseIdOn", isDatabaseIdOn);
                    intent.putExtra("isAutoContribute", isAutoContribute);
                    intent.putExtra("isAutoUpdate", isAutoUpdate);
                    // FLAG_ACTIVITY_CLEAR_TOP closes the older search screen, so it cannot write
                    // its old choices back.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // This activity finishes first, and then the search screen is started with the
                    // new extras.
                    finish();
                    startActivity(intent);
                } else {
                    Toast.makeText(SettingActivity.this, getResources().getString(R.string.warnWhenNoDbChoosed).toString(), Toast.LENGTH_LONG).show();
                }

            }
        });

        textViewEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mailTo = "support@mail.example";
                String subject = "";
                String body = "";

                // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The subject and
                // body are sent empty.
                Intent email_intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", mailTo, null));
                email_intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                email_intent.putExtra(Intent.EXTRA_TEXT, body);

                startActivity(Intent.createChooser(email_intent, "Send email..."));
            }
        });

    }


    /**
     * Maps the theme code to a style. When no code matches, setTheme is not called.
     */
    private void applyThemes() {
        if(activeThemes==HOLO_DARK){
            setTheme(R.style.AppBaseThemeBlack);
        }else if(activeThemes==HOLO_LIGHT){
            setTheme(R.style.AppBaseThemeLight);
        }else if(activeThemes==HOLO_LIGHT_DARK){
            setTheme(R.style.AppBaseThemeLightDarkActionBar);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.setting, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();
        // Goes back to the search screen without applying anything, as the editors' item does.
        if (id == R.id.searchEquationButtonMenu) {
            Intent searchIntent = new Intent(this, SearchEquationActivity.class);
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(searchIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Switches the default locale and the base context's resources to the given language code. An
     * empty code leaves everything unchanged.
     */
    public void changeLang(String lang) {
        if (lang.equalsIgnoreCase(""))
            return;

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        // A fresh Configuration is used, so only its locale is set. Views that are already
        // inflated keep the text they were given.
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

}
