/*
 * Drives EquationEditorActivity through its keypad buttons and action methods, checking the text
 * and caret they leave in the formula field. execute types a formula, calls the execute action
 * with a null view and waits for the app's worker threads. The tests then read the dialog the
 * activity shows or the intent it starts for VariableEditorActivity or SearchEquationActivity.
 */
package com.veldetix.equreka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.veldetix.equreka.AppTestCase;
import com.veldetix.equreka.R;
import com.veldetix.equreka.database.Equation;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class EquationEditorActivityTest extends AppTestCase {

    /**
     * Space-separated label:text pairs, split at the first ':', so "÷:/" means the button labelled
     * ÷ inserts "/". The count check below requires all but three keypad children to be listed
     * here.
     */
    private static final String KEYS = "sin:sin() cos:cos() tan:tan() ln:log() log10:log10() log2:log2() asin:asin() "
            + "acos:acos() atan:atan() exp:exp() logb:logb(,) √:sqrt() sinh:sinh() cosh:cosh() tanh:tanh() ∛:cbrt() "
            + "abs:abs() floor:floor() ceil:ceil() [:[ ]:] {:{ }:} ÷:/ ^:^ ×:* %:% !:! −:- +:+ .:. π:3.14159 2.718:2.71828 "
            + "0:0 1:1 2:2 3:3 4:4 5:5 6:6 7:7 8:8 9:9 a:a b:b c:c d:d e:e f:f g:g h:h i:i j:j k:k l:l";

    private EquationEditorActivity start(Intent intent) {
        EquationEditorActivity activity = Robolectric.buildActivity(EquationEditorActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private EquationEditorActivity startNew() {
        return start(new Intent(app, EquationEditorActivity.class));
    }

    private static EditText field(EquationEditorActivity activity) {
        return activity.findViewById(R.id.editTextEquation);
    }

    private static void execute(EquationEditorActivity activity, String formula) {
        field(activity).setText(formula);
        activity.buttonOpExecuteAction(null);
        waitForAppThreads();
    }

    @Test
    public void everyKeyPutsItsTextAtTheCaret() {
        EquationEditorActivity activity = startNew();
        EditText field = field(activity);
        // The keypad is the third child of the field's parent, so this depends on that layout
        // order.
        ViewGroup keypad = (ViewGroup) ((ViewGroup) field.getParent()).getChildAt(2);
        List<String> wrong = new ArrayList<String>();
        int keys = 0;
        for (String key : KEYS.split(" ")) {
            String label = key.substring(0, key.indexOf(':'));
            String text = key.substring(key.indexOf(':') + 1);
            for (int i = 0; i < keypad.getChildCount(); i++) {
                Button button = (Button) keypad.getChildAt(i);
                if (button.getText().toString().equals(label)) {
                    // Resets to "x+y" with the caret between '+' and 'y' before every key, so each
                    // insert is checked from the same start.
                    field.setText("x+y");
                    field.setSelection(2);
                    button.performClick();
                    // Function keys leave the caret inside their parentheses. "sin()" gives 2 + 5
                    // - 1 = 6, right after '('; "logb(,)" gives 2 + 7 - 2 = 7, before the comma;
                    // "+" gives 3.
                    int caret = 2 + text.length() - (text.endsWith("(,)") ? 2 : text.endsWith("()") ? 1 : 0);
                    // Wrong keys are collected instead of failing at the first, so one run reports
                    // every bad label.
                    if (!field.getText().toString().equals("x+" + text + "y") || field.getSelectionStart() != caret) {
                        wrong.add(label);
                    }
                    keys++;
                }
            }
        }
        // Comparing with an empty list makes the failure message show the wrong labels.
        assertEquals(new ArrayList<String>(), wrong);
        // Counts matching buttons, not KEYS entries, so a label on two buttons would count twice.
        assertEquals(keypad.getChildCount() - 3, keys);
    }

    @Test
    public void backspaceClearAndExecuteKeys() {
        EquationEditorActivity activity = startNew();
        EditText field = field(activity);
        field.setText("2+3");
        field.setSelection(3);
        // With the caret at the end of "2+3", backspace removes the '3'.
        activity.buttonOpBackspaceAction(null);
        assertEquals("2+", field.getText().toString());
        execute(activity, "2+3*4");
        // Multiplication binds first, 2 + 12, and the result is shown as a double after " = ".
        assertEquals("2+3*4 = 14.0", field.getText().toString());
        activity.buttonOpClearAction(null);
        // Clear leaves the formula and its trailing space, dropping "= 14.0".
        assertEquals("2+3*4 ", field.getText().toString());
    }

    @Test
    public void rejectedFormulaAsksBeforeGoingOn() {
        EquationEditorActivity activity = startNew();
        // A trailing operator makes the formula invalid; the dialog joins the error and the
        // invalid-formula text with a newline.
        execute(activity, "5*a-");
        AlertDialog dialog = latestDialog();
        assertEquals(text(R.string.verifyError3) + "\n" + text(R.string.equationIsNotValid), messageOf(dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Answering no starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        execute(activity, "5*a-");
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Answering yes opens the variable editor despite the invalid formula.
        assertEquals(VariableEditorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formulaWithVariablesOpensTheVariableEditorWithANewEquation() {
        EquationEditorActivity activity = startNew();
        execute(activity, "a * b");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Equation equation = (Equation) intent.getSerializableExtra("equationPojo");
        // Spaces are removed from the formula, the creator is this phone's id, and the favorite
        // flag is 1. The a and b flags are 1 while the c flag stays 0.
        assertEquals(List.of("a*b", DEVICE, 1, 1, 1, 0), List.of(equation.getEquationString(), equation.getEquationCreator(),
                equation.getEquationFavoriteFlag(), equation.getEquationVaFlag(), equation.getEquationVbFlag(), equation.getEquationVcFlag()));
        // The new equation has no id yet because nothing was saved.
        assertNull(equation.get_id());
        // Set equality ignores order, so only the members a and b are checked.
        assertEquals(new LinkedHashSet<String>(List.of("a", "b")), intent.getSerializableExtra("variableSet"));
        // Boolean and int extras come back boxed, so they compare equal to List.of(true, 1).
        assertEquals(List.of(true, 1), List.of(intent.getSerializableExtra("EditMode"), intent.getSerializableExtra("VariableEditorActivityIntentMode")));
    }

    @Test
    public void editingAFormulaKeepsItsEquation() {
        // Mode 2 with a stored equation opens the editor on that equation's formula.
        Equation ohm = stored(equation("Ohm law", "physics", "i*r", "en"));
        Intent edit = new Intent(app, EquationEditorActivity.class).putExtra("equationPojo", ohm)
                .putExtra("variableSet", new LinkedHashSet<String>(List.of("i", "r"))).putExtra("VariableEditorActivityIntentMode", 2);
        EquationEditorActivity activity = start(edit);
        assertEquals("i*r", field(activity).getText().toString());

        execute(activity, "i*r*k");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Equation equation = (Equation) intent.getSerializableExtra("equationPojo");
        // The edited equation keeps its id and name, takes the new formula, and sets the k flag
        // for the added variable.
        assertEquals(List.of(ohm.get_id(), "Ohm law", "i*r*k", 1), List.of(equation.get_id(), equation.getEquationName(),
                equation.getEquationString(), equation.getEquationVkFlag()));
        assertEquals(2, intent.getSerializableExtra("VariableEditorActivityIntentMode"));
    }

    @Test
    public void searchMenuItemReturnsToTheSearchScreen() {
        EquationEditorActivity activity = startNew();
        shadowOf(activity).clickMenuItem(R.id.searchEquationButtonMenu);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchEquationActivity.class.getName(), intent.getComponent().getClassName());
        // Masks the flags so only the CLEAR_TOP bit is checked, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
