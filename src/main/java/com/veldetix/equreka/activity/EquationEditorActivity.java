/*
 * Runs a calculator-style equation editor screen. Each keypad handler sends the text and caret of
 * one EditText to an EquationWrapper and writes back the edited text and caret it returns. On
 * execute, whitespace is stripped and the text takes one of two paths. Text containing "code:" is
 * looked up in the Parse "promoCodes" class on a worker thread to unlock feature flags. Any other
 * text is verified on a worker thread, then either evaluated in place or scanned for single-letter
 * variables and handed to VariableEditorActivity. Feature, theme and language flags come in as
 * intent extras and are forwarded to the activities this screen starts, with worker-thread UI
 * updates posted through runOnUiThread.
 */
package com.veldetix.equreka.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.veldetix.equreka.R;
import com.veldetix.equreka.database.DatabaseHolderSingleton;
import com.veldetix.equreka.database.Equation;
import com.veldetix.equreka.util.EquationWrapper;
import com.veldetix.equreka.util.EquationWrapperReturnVariable;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Holds the state shared by all handlers: the feature flags, the editor views, the wrapper that
 * performs edits, and the Equation plus variable set built on execute. The handlers and dialog
 * callbacks touch the views only on the UI thread.
 */
public class EquationEditorActivity extends Activity {

	// Theme Row List
	// Add new themes to this list
	// Don't forget to modify these values
	public static final int HOLO_DARK = 0;
	/**
	 * Theme ids 0 to 2 are checked one by one in applyThemes. Any other value read from the intent
	 * matches none of them and leaves the current theme unchanged.
	 */
	public static final int HOLO_LIGHT = 1;
	public static final int HOLO_LIGHT_DARK = 2;

	// Variables with Boolean Values
	private boolean isProVersion = false;
	/**
	 * These feature flags start false. grabIntentExtra may overwrite them from the intent, and a
	 * redeemed promo code may overwrite them again. They are copied into the extras of the
	 * variable editor intent and of the search intent started after a redemption.
	 */
	private boolean isThemeActivated = false;
	private boolean isDuplicateFunctionActivated = false;
	private boolean isNoAdsActivated = false;
	/**
	 * Theme index taken from the "activeThemes" extra. It stays HOLO_DARK when the extra is
	 * missing, because calling toString on a null extra throws and the catch keeps the default.
	 */
	private int activeThemes = HOLO_DARK;

	/**
	 * Settings Variables
	 */
	private boolean isLanguageEn = true;
	/**
	 * The initial true is replaced in onCreate by the isAutoContribute string resource, and then
	 * by the intent extra only when that extra is present.
	 */
	private boolean isAutoContribute = true;
	/**
	 * Defaults to the new-equation mode. onCreate replaces it only when the extra exists, because
	 * unboxing a missing Integer throws and the empty catch keeps this value.
	 */
	private int VariableEditorActivityIntentMode = VariableEditorActivity.STARTED_WITH_NEW_EQUATION_IN_MIND;

	/**
	 * Equation Editor Variables
	 */
	private EditText editTextEquation;
	/**
	 * Created in onCreate. Every keypad handler, the verify step and the final evaluation go
	 * through this one instance, so no handler may run before onCreate.
	 */
	private EquationWrapper equationWrapper;
	/**
	 * Set to indeterminate while verification or a code lookup runs. Each finishing path resets it
	 * on the UI thread, because worker threads may not touch views.
	 */
	private ProgressBar progressBarEquationEditor;

	/**
	 * Pojo variables
	 */
	private Equation equationPojo;
	/**
	 * Letters found as standalone variables by generateEquationObject. They come out in a-to-z
	 * order because that method checks the letters alphabetically and a LinkedHashSet keeps
	 * insertion order. Each run builds a new set rather than clearing the old one.
	 */
	private LinkedHashSet<String> variableSet;
	/**
	 * The device's Settings.Secure.ANDROID_ID, read in onCreate. It is recorded as the creator of
	 * each equation built in new-equation mode.
	 */
	private String CONTENT_CREATOR;

	public LinkedHashSet<String> getVariableSet() {
		return variableSet;
	}

	/**
	 * Stores the given set by reference. The next generateEquationObject call replaces it with a
	 * freshly built set.
	 */
	public void setVariableSet(LinkedHashSet<String> variableSet) {
		this.variableSet = variableSet;
	}

	/**
	 * Public with a single View parameter, the signature an android:onClick layout attribute
	 * needs. Every keypad handler below follows this same pattern and differs only in which
	 * EquationWrapper method it calls.
	 */
	public void buttonAbsAction(View view) {
		// The field is never assigned in onCreate, so the first handler to run looks the EditText
		// up here and later calls reuse it.
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		// The wrapper gets the whole current text plus the caret index and returns a new text and
		// a new caret. No state is kept between key presses except what is in the EditText.
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonAbsAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		// setText moves the caret, so the caret the wrapper returned must be applied afterwards.
		// It must also lie within the new text's length, or EditText.setSelection throws.
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonAcosAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonAcosAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonAsinAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonAsinAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonAtanAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonAtanAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonCbrtAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonCbrtAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonLogAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonLogAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonFloorAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonFloorAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonExpAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonExpAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonCoshAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonCoshAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonCosAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonCosAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonCeilAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonCeilAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonLog10Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonLog10Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonLogbAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonLogbAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonLog2Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonLog2Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonSinAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonSinAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonSinhAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonSinhAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonSqrtAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonSqrtAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonTanAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonTanAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonTanhAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonTanhAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	/**
	 * Operator keys use the same round trip as the function keys. Where the operator is inserted
	 * and where the caret lands are decided entirely by the wrapper's returned values.
	 */
	public void buttonOpPowerAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpPowerAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum7Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum7Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum8Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum8Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum9Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum9Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum4Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum4Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum5Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum5Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum6Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum6Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum1Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum1Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	/**
	 * Digit keys insert through the wrapper as well, so typed digits and the caret stay consistent
	 * with the wrapper's other edits.
	 */
	public void buttonNum0Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum0Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum2Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum2Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNum3Action(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNum3Action(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNumPiAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNumPiAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonNumEAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonNumEAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpDotAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpDotAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	/**
	 * Backspace needs the caret to know which part of the text to edit, so the current
	 * getSelectionStart is passed with the text, as for insertions.
	 */
	public void buttonOpBackspaceAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpBackspaceAction(editTextEquation.getText()
						.toString(), editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpLeftParanthesisAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpLeftParanthesisAction(editTextEquation.getText()
						.toString(), editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpLeftCurlParanthesisAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpLeftCurlParanthesisAction(editTextEquation.getText()
						.toString(), editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpRightParanthesisAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpRightParanthesisAction(editTextEquation.getText()
						.toString(), editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpRightCurlParanthesisAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpRightCurlParanthesisAction(editTextEquation.getText()
						.toString(), editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpSubstractionAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpSubstractionAction(editTextEquation.getText()
						.toString(), editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpMultiplicationAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpMultiplicationAction(editTextEquation.getText()
						.toString(), editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpAdditionAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpAdditionAction(
						editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpDivisionAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpDivisionAction(
						editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpModulationAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpModulationAction(
						editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	/**
	 * Clearing is also routed through the wrapper, so the text and caret written back are whatever
	 * it returns, not a fixed empty string.
	 */
	public void buttonOpClearAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpClearAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonOpFactorialAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonOpFactorialAction(editTextEquation.getText()
						.toString(), editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	/**
	 * Letter keys a to l insert variable names. On execute, generateEquationObject counts a letter
	 * as a variable only when no letter, digit or underscore touches it.
	 */
	public void buttonVaAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVaAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVbAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVbAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVcAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVcAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVdAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVdAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVeAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVeAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVfAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVfAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVgAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVgAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVhAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVhAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonViAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonViAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVjAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVjAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVkAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVkAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	public void buttonVlAction(View view) {
		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);
		EquationWrapperReturnVariable EWRV = equationWrapper
				.buttonVlAction(editTextEquation.getText().toString(),
						editTextEquation.getSelectionStart());
		editTextEquation.setText(EWRV.getEquation());
		editTextEquation.setSelection(EWRV.getcaretPosition());
	}

	/**
	 * Starts the execute flow. Both branches run their slow part on a new Thread and post every
	 * view change back through runOnUiThread.
	 */
	public void buttonOpExecuteAction(View view) {

		if (editTextEquation == null)
			editTextEquation = (EditText) findViewById(R.id.editTextEquation);

		// Stripping all whitespace, newlines included, makes "code: AB" and "code:AB" behave
		// alike. It also lets the variable regex, whose (.*) does not span line breaks, see the
		// whole equation. The stripped text is written back so later steps read exactly what was
		// checked.
		final String equation = editTextEquation.getText().toString().replaceAll("\\s", "");
		editTextEquation.setText(equation);
		
		// The test looks anywhere in the text. For example, "2+code:AB" also takes this path, and
		// redeemCode then uses "AB" as the code.
		if (equation.contains("code:")) {

			// Shown on the UI thread before the worker starts. Each finishing branch of
			// redeemCode, and the catch below, dismisses it only if it is still showing.
			final ProgressDialog pd = ProgressDialog.show(
					EquationEditorActivity.this, getResources().getText(R.string.loading),
					getResources().getText(R.string.fetchingCode));
			progressBarEquationEditor.setIndeterminate(true);
			// The Parse lookup in redeemCode blocks, so it runs here and never on the UI thread.
			Thread t = new Thread() {
				@Override
				public void run() {
					try {
						redeemCode(equation, pd);
					} catch (Exception e) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(
										EquationEditorActivity.this,
										getResources()
												.getString(
														R.string.downloadDatabaseProgressDialogError)
												.toString(), Toast.LENGTH_LONG)
										.show();
								if (pd.isShowing()) {
									pd.dismiss();
								}
								progressBarEquationEditor.setIndeterminate(false);
							}
						});
					}
				}
			};
			t.start();

		} else {
			progressBarEquationEditor.setIndeterminate(true);
			// Verification runs off the UI thread. Only the message lookup and the decision of
			// which dialog to show happen here.
			Thread t = new Thread() {
				@Override
				public void run() {
					// 0 means the equation passed. Codes 1 to 12 each select their own verifyError
					// string resource.
					int ERROR_CODE = equationWrapper.verifyEquation(equation);
					String ERROR_MESSAGE = new String();

					switch (ERROR_CODE) {
					case 1:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError1).toString();
						break;
					case 2:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError2).toString();
						break;
					case 3:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError3).toString();
						break;
					case 4:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError4).toString();
						break;
					case 5:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError5).toString();
						break;
					case 6:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError6).toString();
						break;
					case 7:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError7).toString();
						break;
					case 8:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError8).toString();
						break;
					case 9:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError9).toString();
						break;
					case 10:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError10).toString();
						break;
					case 11:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError11).toString();
						break;
					case 12:
						ERROR_MESSAGE = getResources().getText(R.string.verifyError12).toString();
						break;

					// A nonzero code outside 1 to 12 leaves the message empty, but the dialog
					// below still appears, showing only the "not valid" line.
					default:
						break;
					}

					final String ERROR_MESSAGE_FINAL = ERROR_MESSAGE;
					// The progress bar is reset before either outcome is shown, so it stops
					// spinning whether or not a dialog follows.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progressBarEquationEditor.setIndeterminate(false);
						}
					});
					// Any nonzero code shows a warning dialog instead of proceeding straight away.
					if (ERROR_CODE != 0) {

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
										EquationEditorActivity.this);
								alertDialogBuilder.setMessage(
										ERROR_MESSAGE_FINAL
												+ "\n"
												+ getResources().getText(
														R.string.equationIsNotValid));
								// OK continues exactly as a valid equation would, so verification
								// warns but does not block execution.
								alertDialogBuilder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface arg0, int arg1) {
										executeOrOpenVariableEditor();
									}
								});
								// Cancel closes the dialog and leaves the stripped text in the
								// editor unchanged.
								alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										//Do Nothing
									}
									
								});

								AlertDialog alertDialog = alertDialogBuilder.create();

								alertDialog.show();
							}
						});

					} else {
						// A valid equation goes straight to evaluation or to the variable editor,
						// posted to the UI thread because that step reads and writes views.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								executeOrOpenVariableEditor();
							}
						});

					}

				}
			};
			t.start();
		}
	}

	/**
	 * Called only on the UI thread. It reads the text back from the EditText, which already holds
	 * the whitespace-stripped equation, and rebuilds equationPojo and variableSet from it.
	 */
	private void executeOrOpenVariableEditor() {
		String equation = editTextEquation.getText().toString();

		// Must run before the isEmpty check, because this call is what replaces variableSet with
		// the letters found in the current text.
		generateEquationObject(equation, VariableEditorActivityIntentMode);

		// With at least one variable, the equation cannot be evaluated here. It is handed to
		// VariableEditorActivity instead, together with the Equation and every flag this screen
		// holds.
		if (!variableSet.isEmpty()) {
			Intent variableEditorIntent = new Intent(
					EquationEditorActivity.this, VariableEditorActivity.class);
			// Both the Equation and the LinkedHashSet go in as Serializable extras. The receiving
			// side reads them back with getSerializableExtra, as onCreate here does.
			variableEditorIntent.putExtra("equationPojo", equationPojo);
			variableEditorIntent.putExtra("variableSet", variableSet);
			variableEditorIntent.putExtra("EditMode", true);
			variableEditorIntent.putExtra("VariableEditorActivityIntentMode",
					VariableEditorActivityIntentMode);
			variableEditorIntent.putExtra("isLanguageEn", isLanguageEn);
			variableEditorIntent.putExtra("isAutoContribute", isAutoContribute);
			variableEditorIntent.putExtra("isProVersion", isProVersion);
			variableEditorIntent.putExtra("activeThemes", activeThemes);
			variableEditorIntent.putExtra("isThemeActivated", isThemeActivated);
			variableEditorIntent.putExtra("isDuplicateFunctionActivated",
					isDuplicateFunctionActivated);
			variableEditorIntent.putExtra("isNoAdsActivated", isNoAdsActivated);
			startActivity(variableEditorIntent);
		} else {
			// With no variables, the wrapper evaluates the text in place and returns the text and
			// caret to display.
			EquationWrapperReturnVariable EWRV = equationWrapper
					.buttonOpExecute(equation,
							editTextEquation.getSelectionStart());
			editTextEquation.setText(EWRV.getEquation());
			editTextEquation.setSelection(EWRV.getcaretPosition());
		}
	}

	/**
	 * Runs on the worker thread started by buttonOpExecuteAction. Any exception from the split or
	 * from initiateParse, both outside the try, propagates to that caller's catch.
	 */
	private void redeemCode(String command, final ProgressDialog pd)
			throws Exception {
		// Takes the piece after the first colon. For example, "code:AB12" gives "AB12", and
		// "code:AB:9" also gives "AB".
		String code = command.split(":")[1].toString();
		DatabaseHolderSingleton.initiateParse();

		// Queries the "promoCodes" class for rows whose "code" field equals the entered text.
		ParseQuery<ParseObject> baseQuery = ParseQuery.getQuery("promoCodes");
		baseQuery.whereEqualTo("code", code);

		try {
			// find() blocks until the server answers. When nothing matches, get(0) throws and the
			// outer catch shows the code-is-false message.
			final ParseObject parseObject = baseQuery.find().get(0);
			// A matching but inactive code unlocks nothing. Only its request counter is raised, in
			// the else branch.
			if (parseObject.getBoolean("isActive")) {
				String message = getResources().getString(R.string.codeRedeemed).toString();
				// The "prize" field holds key=value pairs separated by semicolons.
				StringTokenizer prizes = new StringTokenizer(
						parseObject.getString("prize"), ";");

				while (prizes.hasMoreTokens()) {
					// For example, "isProVersion=true;isNoAdsActivated=true" sets both fields to
					// true. A pair without "=" makes token[1] throw, which ends in the
					// code-is-false message.
					String[] token = prizes.nextToken().split("=");
					String prize = token[0];
					// Boolean.valueOf yields true only for "true", ignoring case, so any other
					// value switches the matching feature off.
					boolean mode = Boolean.valueOf(token[1]);
					// Only these four keys change a field. Any other key is still listed in the
					// message shown to the user but has no effect.
					if (prize.equals("isProVersion")) {
						isProVersion = mode;
					} else if (prize.equals("isNoAdsActivated")) {
						isNoAdsActivated = mode;
					} else if (prize.equals("isThemeActivated")) {
						isThemeActivated = mode;
					} else if (prize.equals("isDuplicateFunctionActivated")) {
						isDuplicateFunctionActivated = mode;
					}
					message = message.toString() + "\n" + token[0] + " = "
							+ token[1];
				}

				// A successful redemption raises both the redeemer count and the request count,
				// and saves them without waiting.
				int totalRedeemer = parseObject.getInt("redeemer");
				int totalRequest = parseObject.getInt("requestCount");
				parseObject.put("redeemer", totalRedeemer + 1);
				parseObject.put("requestCount", totalRequest + 1);
				parseObject.saveInBackground();

				// A final copy is needed because the Runnable below can only capture final locals.
				final String messageFinal = new String(message);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(EquationEditorActivity.this,
								messageFinal, Toast.LENGTH_LONG).show();
						if (pd.isShowing()) {
							pd.dismiss();
						}
						progressBarEquationEditor.setIndeterminate(false);
					}
				});

				// Reopens the search screen carrying the possibly updated flags, so the unlocked
				// features travel onward through its intent extras.
				Intent searchEquationActivity = new Intent(this,
						SearchEquationActivity.class);
				searchEquationActivity.putExtra("isLanguageEn", isLanguageEn);
				searchEquationActivity.putExtra("isAutoContribute",
						isAutoContribute);
				// Add all extras to intent
				searchEquationActivity.putExtra("isProVersion", isProVersion);
				searchEquationActivity.putExtra("activeThemes", activeThemes);
				searchEquationActivity.putExtra("isThemeActivated",
						isThemeActivated);
				searchEquationActivity.putExtra("isDuplicateFunctionActivated",
						isDuplicateFunctionActivated);
				searchEquationActivity.putExtra("isNoAdsActivated",
						isNoAdsActivated);
				// FLAG_ACTIVITY_CLEAR_TOP returns to an existing search activity in the back stack
				// and removes the activities above it.
				searchEquationActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(searchEquationActivity);
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(
								EquationEditorActivity.this,
								getResources().getString(R.string.codeIsInactiveMessage).toString(),
								Toast.LENGTH_LONG).show();
						if (pd.isShowing()) {
							pd.dismiss();
						}
						progressBarEquationEditor.setIndeterminate(false);
					}
				});
				// A lookup of an inactive code still counts as a request, but not as a redemption.
				parseObject.put("requestCount",
						parseObject.getInt("requestCount") + 1);
				parseObject.saveInBackground();
			}
		} catch (Exception e) {
			// Catches every failure inside the try, such as no matching row, a malformed prize
			// pair or a network error, and shows the same code-is-false message.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(
							EquationEditorActivity.this,
							getResources().getString(R.string.codeIsFalseMessage).toString(),
							Toast.LENGTH_LONG).show();
					if (pd.isShowing()) {
						pd.dismiss();
					}
					progressBarEquationEditor.setIndeterminate(false);
				}
			});
		}

	}

	/**
	 * Precondition: in edit mode, equationPojo must already hold the Equation received from the
	 * intent, because only new-equation mode creates one here.
	 */
	private void generateEquationObject(String equation, int intentMode) {

		// New-equation mode starts a blank Equation with an empty name, an empty description, the
		// device id as creator, the favorite flag set to 1 and the current time as last use.
		if (intentMode == VariableEditorActivity.STARTED_WITH_NEW_EQUATION_IN_MIND) {
			equationPojo = new Equation();
			equationPojo.setEquationName("");
			equationPojo.setEquationCreator(CONTENT_CREATOR);
			equationPojo.setEquationLongDesc("");
			equationPojo.setEquationFavoriteFlag(1);
			equationPojo.setEquationLastUsedDate(Calendar.getInstance().getTime());
		}

		// All twenty-six flags are reset first. In edit mode this drops flags for letters that no
		// longer appear, before the scan below sets flags again.
		equationPojo.setEquationVaFlag(0);
		equationPojo.setEquationVbFlag(0);
		equationPojo.setEquationVcFlag(0);
		equationPojo.setEquationVdFlag(0);
		equationPojo.setEquationVeFlag(0);
		equationPojo.setEquationVfFlag(0);
		equationPojo.setEquationVgFlag(0);
		equationPojo.setEquationVhFlag(0);
		equationPojo.setEquationViFlag(0);
		equationPojo.setEquationVjFlag(0);
		equationPojo.setEquationVkFlag(0);
		equationPojo.setEquationVlFlag(0);
		equationPojo.setEquationVmFlag(0);
		equationPojo.setEquationVnFlag(0);
		equationPojo.setEquationVoFlag(0);
		equationPojo.setEquationVpFlag(0);
		equationPojo.setEquationVqFlag(0);
		equationPojo.setEquationVrFlag(0);
		equationPojo.setEquationVsFlag(0);
		equationPojo.setEquationVtFlag(0);
		equationPojo.setEquationVuFlag(0);
		equationPojo.setEquationVvFlag(0);
		equationPojo.setEquationVwFlag(0);
		equationPojo.setEquationVxFlag(0);
		equationPojo.setEquationVyFlag(0);
		equationPojo.setEquationVzFlag(0);

		// The equation string is stored exactly as read from the editor, which is already stripped
		// of whitespace.
		equationPojo.setEquationString(equation);

		// Each letter from a to z is tested once with the same regex. A match sets that letter's
		// flag to 1 and adds it to the set.
		variableSet = new LinkedHashSet<String>();
		// For example, "2*a+b" matches for a and b. "2a" does not match for a, because the digit
		// before it is a word character.
		if (equation.matches(generateRegexForSearchingVariable("a"))) {
			equationPojo.setEquationVaFlag(1);
			variableSet.add("a");
		}
		if (equation.matches(generateRegexForSearchingVariable("b"))) {
			equationPojo.setEquationVbFlag(1);
			variableSet.add("b");
		}
		if (equation.matches(generateRegexForSearchingVariable("c"))) {
			equationPojo.setEquationVcFlag(1);
			variableSet.add("c");
		}
		if (equation.matches(generateRegexForSearchingVariable("d"))) {
			equationPojo.setEquationVdFlag(1);
			variableSet.add("d");
		}
		if (equation.matches(generateRegexForSearchingVariable("e"))) {
			equationPojo.setEquationVeFlag(1);
			variableSet.add("e");
		}
		if (equation.matches(generateRegexForSearchingVariable("f"))) {
			equationPojo.setEquationVfFlag(1);
			variableSet.add("f");
		}
		if (equation.matches(generateRegexForSearchingVariable("g"))) {
			equationPojo.setEquationVgFlag(1);
			variableSet.add("g");
		}
		if (equation.matches(generateRegexForSearchingVariable("h"))) {
			equationPojo.setEquationVhFlag(1);
			variableSet.add("h");
		}
		if (equation.matches(generateRegexForSearchingVariable("i"))) {
			equationPojo.setEquationViFlag(1);
			variableSet.add("i");
		}
		if (equation.matches(generateRegexForSearchingVariable("j"))) {
			equationPojo.setEquationVjFlag(1);
			variableSet.add("j");
		}
		if (equation.matches(generateRegexForSearchingVariable("k"))) {
			equationPojo.setEquationVkFlag(1);
			variableSet.add("k");
		}
		if (equation.matches(generateRegexForSearchingVariable("l"))) {
			equationPojo.setEquationVlFlag(1);
			variableSet.add("l");
		}
		if (equation.matches(generateRegexForSearchingVariable("m"))) {
			equationPojo.setEquationVmFlag(1);
			variableSet.add("m");
		}
		if (equation.matches(generateRegexForSearchingVariable("n"))) {
			equationPojo.setEquationVnFlag(1);
			variableSet.add("n");
		}
		if (equation.matches(generateRegexForSearchingVariable("o"))) {
			equationPojo.setEquationVoFlag(1);
			variableSet.add("o");
		}
		if (equation.matches(generateRegexForSearchingVariable("p"))) {
			equationPojo.setEquationVpFlag(1);
			variableSet.add("p");
		}
		if (equation.matches(generateRegexForSearchingVariable("q"))) {
			equationPojo.setEquationVqFlag(1);
			variableSet.add("q");
		}
		if (equation.matches(generateRegexForSearchingVariable("r"))) {
			equationPojo.setEquationVrFlag(1);
			variableSet.add("r");
		}
		if (equation.matches(generateRegexForSearchingVariable("s"))) {
			equationPojo.setEquationVsFlag(1);
			variableSet.add("s");
		}
		if (equation.matches(generateRegexForSearchingVariable("t"))) {
			equationPojo.setEquationVtFlag(1);
			variableSet.add("t");
		}
		if (equation.matches(generateRegexForSearchingVariable("u"))) {
			equationPojo.setEquationVuFlag(1);
			variableSet.add("u");
		}
		if (equation.matches(generateRegexForSearchingVariable("v"))) {
			equationPojo.setEquationVvFlag(1);
			variableSet.add("v");
		}
		if (equation.matches(generateRegexForSearchingVariable("w"))) {
			equationPojo.setEquationVwFlag(1);
			variableSet.add("w");
		}
		if (equation.matches(generateRegexForSearchingVariable("x"))) {
			equationPojo.setEquationVxFlag(1);
			variableSet.add("x");
		}
		if (equation.matches(generateRegexForSearchingVariable("y"))) {
			equationPojo.setEquationVyFlag(1);
			variableSet.add("y");
		}
		if (equation.matches(generateRegexForSearchingVariable("z"))) {
			equationPojo.setEquationVzFlag(1);
			variableSet.add("z");
		}

		// Descriptions are cleared only for letters not found. In edit mode, a variable that is
		// still present keeps the description it had.
		if (equationPojo.getEquationVaFlag() != 1)
			equationPojo.setEquationVaDesc("");
		if (equationPojo.getEquationVbFlag() != 1)
			equationPojo.setEquationVbDesc("");
		if (equationPojo.getEquationVcFlag() != 1)
			equationPojo.setEquationVcDesc("");
		if (equationPojo.getEquationVdFlag() != 1)
			equationPojo.setEquationVdDesc("");
		if (equationPojo.getEquationVeFlag() != 1)
			equationPojo.setEquationVeDesc("");
		if (equationPojo.getEquationVfFlag() != 1)
			equationPojo.setEquationVfDesc("");
		if (equationPojo.getEquationVgFlag() != 1)
			equationPojo.setEquationVgDesc("");
		if (equationPojo.getEquationVhFlag() != 1)
			equationPojo.setEquationVhDesc("");
		if (equationPojo.getEquationViFlag() != 1)
			equationPojo.setEquationViDesc("");
		if (equationPojo.getEquationVjFlag() != 1)
			equationPojo.setEquationVjDesc("");
		if (equationPojo.getEquationVkFlag() != 1)
			equationPojo.setEquationVkDesc("");
		if (equationPojo.getEquationVlFlag() != 1)
			equationPojo.setEquationVlDesc("");
		if (equationPojo.getEquationVmFlag() != 1)
			equationPojo.setEquationVmDesc("");
		if (equationPojo.getEquationVnFlag() != 1)
			equationPojo.setEquationVnDesc("");
		if (equationPojo.getEquationVoFlag() != 1)
			equationPojo.setEquationVoDesc("");
		if (equationPojo.getEquationVpFlag() != 1)
			equationPojo.setEquationVpDesc("");
		if (equationPojo.getEquationVqFlag() != 1)
			equationPojo.setEquationVqDesc("");
		if (equationPojo.getEquationVrFlag() != 1)
			equationPojo.setEquationVrDesc("");
		if (equationPojo.getEquationVsFlag() != 1)
			equationPojo.setEquationVsDesc("");
		if (equationPojo.getEquationVtFlag() != 1)
			equationPojo.setEquationVtDesc("");
		if (equationPojo.getEquationVuFlag() != 1)
			equationPojo.setEquationVuDesc("");
		if (equationPojo.getEquationVvFlag() != 1)
			equationPojo.setEquationVvDesc("");
		if (equationPojo.getEquationVwFlag() != 1)
			equationPojo.setEquationVwDesc("");
		if (equationPojo.getEquationVxFlag() != 1)
			equationPojo.setEquationVxDesc("");
		if (equationPojo.getEquationVyFlag() != 1)
			equationPojo.setEquationVyDesc("");
		if (equationPojo.getEquationVzFlag() != 1)
			equationPojo.setEquationVzDesc("");

	}

	/**
	 * Builds a whole-string regex that matches when the letter appears with no word character on
	 * either side. For "x", "(x+1)" matches because "(" and "+" surround it, while "max" fails
	 * because "a" precedes it. The optional (.*) groups let the letter sit anywhere, which
	 * matches() needs since it must cover the entire string.
	 */
	public static String generateRegexForSearchingVariable(String variable) {
		return "(.*)?([^\\w]|^)" + variable + "([^\\w]|$)(.*)?";
	}

	/**
	 * The order matters. The extras, including theme and language, are applied before
	 * setContentView so the layout inflates with them. The wrapper is created before any handler
	 * can fire.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The resource gives the default, and grabIntentExtra then overrides it when the intent
		// carries "isAutoContribute".
		isAutoContribute = Boolean.parseBoolean(getResources()
				.getString(R.string.isAutoContribute));
		// Calls applyThemes and changeLanguage, and setTheme only affects views inflated after it
		// is called, so this must precede setContentView.
		grabIntentExtra();
		setContentView(R.layout.fragment_equation_editor);
		// Content Creator
		CONTENT_CREATOR = Settings.Secure.getString(
				EquationEditorActivity.this.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		progressBarEquationEditor = (ProgressBar) findViewById(R.id.progressBarEquationEditor);
		equationWrapper = new EquationWrapper();
		try {
			// When opened to edit an existing equation, the Equation and its variable set come
			// from the extras and the editor is filled with the stored string.
			VariableEditorActivityIntentMode = (Integer) getIntent()
					.getSerializableExtra("VariableEditorActivityIntentMode");
			if (VariableEditorActivityIntentMode == VariableEditorActivity.STARTED_WITH_EDIT_EQUATION_IN_MIND) {
				equationPojo = (Equation) getIntent().getSerializableExtra(
						"equationPojo");
				// A missing or wrongly typed extra throws, and the empty catch leaves the screen
				// in new-equation state with an empty editor.
				variableSet = (LinkedHashSet<String>) getIntent()
						.getSerializableExtra("variableSet");
				((EditText) findViewById(R.id.editTextEquation))
						.setText(equationPojo.getEquationString());
			}
		} catch (Exception e) {
		}
		// Locks this screen to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Reads each flag in its own try block, so one missing or malformed extra falls back to its
	 * field default without stopping the others.
	 */
	@SuppressWarnings("deprecation")
	private void grabIntentExtra() {
		try {
			// Going through toString lets the extra be either a Boolean or a String such as
			// "true". A missing extra throws on toString, which keeps the default false.
			isProVersion = Boolean.valueOf(getIntent().getSerializableExtra(
					"isProVersion").toString());
		} catch (Exception e) {
		}
		try {
			// When the extra is missing, unboxing null throws before changeLanguage runs, so the
			// locale is left as it was.
			isLanguageEn = (Boolean) getIntent().getSerializableExtra(
					"isLanguageEn");
			changeLanguage();
		} catch (Exception e) {
		}
		try {
			isAutoContribute = (Boolean) getIntent().getSerializableExtra(
					"isAutoContribute");
		} catch (Exception e) {
		}
		try {
			isThemeActivated = Boolean.valueOf(getIntent()
					.getSerializableExtra("isThemeActivated").toString());
		} catch (Exception e) {
		}
		try {
			// applyThemes runs only after the id parses, so a missing or non-numeric extra applies
			// no theme at all.
			activeThemes = Integer.valueOf(getIntent()
					.getSerializableExtra("activeThemes").toString());
			applyThemes();
		} catch (Exception e) {
		}
		try {
			isDuplicateFunctionActivated = Boolean.valueOf(getIntent()
					.getSerializableExtra("isDuplicateFunctionActivated")
					.toString());
		} catch (Exception e) {
		}
		try {
			isNoAdsActivated = Boolean.valueOf(getIntent()
					.getSerializableExtra("isNoAdsActivated").toString());
		} catch (Exception e) {
		}
	}

	/**
	 * Maps the stored theme id to a style and must run before setContentView to take effect. An id
	 * outside 0 to 2 sets nothing.
	 */
	private void applyThemes() {
		if (activeThemes == HOLO_DARK) {
			setTheme(R.style.AppBaseThemeBlack);
		} else if (activeThemes == HOLO_LIGHT) {
			setTheme(R.style.AppBaseThemeLight);
		} else if (activeThemes == HOLO_LIGHT_DARK) {
			setTheme(R.style.AppBaseThemeLightDarkActionBar);
		}
	}

	private void changeLanguage() {
		// Uses "en" when isLanguageEn is true, and otherwise the locale code stored in the
		// bahasaUICode string resource.
		String s = (isLanguageEn) ? "en" : getResources().getText(R.string.bahasaUICode).toString();
		Locale locale = new Locale(s);
		// Changes the JVM-wide default locale as well as the base context's resources, so later
		// string lookups and locale-dependent formatting in this process both use it.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext()
				.getResources()
				.updateConfiguration(
						config,
						getBaseContext().getResources().getDisplayMetrics());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.equation_editor, menu);
		return true;
	}

	/**
	 * Handles only the search menu item and passes everything else to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		if (item.getItemId() == R.id.searchEquationButtonMenu) {
			// Returns to the search screen with FLAG_ACTIVITY_CLEAR_TOP. Unlike the intents built
			// after a redemption or for the variable editor, no extras are added here.
			Intent searchIntent = new Intent(EquationEditorActivity.this,
					SearchEquationActivity.class);
			searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(searchIntent);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns the Equation last built or received. It is null until onCreate loads one in edit
	 * mode or an execute builds one.
	 */
	public Equation getEquationPojo() {
		return equationPojo;
	}

	/**
	 * Replaces the Equation by reference. In new-equation mode the next execute overwrites it,
	 * while in edit mode it becomes the object that execute updates.
	 */
	public void setEquationPojo(Equation equationPojo) {
		this.equationPojo = equationPojo;
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		/**
		 * Inflates the same fragment_equation_editor layout that the activity sets as its content
		 * view, without attaching it to the container.
		 */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(
					R.layout.fragment_equation_editor, container, false);
			return rootView;
		}
	}

}
