package com.veldetix.equreka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.veldetix.equreka.database.Equation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: README's start command runs it. It starts the app on the Robolectric phone the way
 * the launcher does, follows the screens that the app starts in their place, and prints what the
 * search screen then shows.
 */
public class StartApp extends AppTestCase {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        waitForAppThreads();
        return screen;
    }

    @Test
    public void launch() throws ClassNotFoundException {
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (screen.isFinishing() && shadowOf(screen).peekNextStartedActivity() != null) {
            screen = start(shadowOf(screen).getNextStartedActivity());
        }

        StringBuilder shown = new StringBuilder("\n==== " + screen.getTitle() + " ====\n");
        ListView list = equationList(screen);
        for (int i = 0; i < list.getCount(); i++) {
            Equation equation = (Equation) list.getItemAtPosition(i);
            shown.append("  ").append(equation.getEquationName()).append("  [").append(equation.getEquationTag()).append("]\n");
        }
        AlertDialog dialog = latestDialog();
        if (dialog != null && dialog.isShowing()) {
            shown.append("dialog: ").append(messageOf(dialog)).append('\n');
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            shown.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.println(shown);
    }
}
