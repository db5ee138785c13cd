/*
 * Wraps one activity built by Robolectric, and every step returns the same Screen so a test reads
 * as one chain. Each step fails the test at once if its field is disabled, its button is absent or
 * the texts differ.
 */
package ru.sd.geometrycalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.Robolectric;

/**
 * Drives a calculator screen as a person would: pick a mode, type into the fields it enables and
 * press the layout's buttons.
 */
final class Screen {
    private final Activity activity;

    private Screen(Activity activity) {
        this.activity = activity;
    }

    static Screen start(Class<? extends Activity> screen) {
        // setup() drives the activity through create, start and resume, so its layout and
        // listeners exist before any step runs.
        return new Screen(Robolectric.buildActivity(screen).setup().get());
    }

    Screen pick(int radioButton) {
        // performClick acts as a tap, so a radio button becomes checked and its listeners run.
        activity.findViewById(radioButton).performClick();
        return this;
    }

    /** Types into the field, which the picked mode must have enabled. */
    Screen type(int field, String text) {
        EditText edit = activity.findViewById(field);
        assertTrue("field enabled", edit.isEnabled());
        edit.setText(text);
        return this;
    }

    Screen press(String label) {
        // The search starts from the window's decor view, so any button in the layout can be found
        // by its label.
        assertTrue("button " + label, click(activity.getWindow().getDecorView(), label));
        return this;
    }

    private static boolean click(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            // performClick returns true only when a click listener ran, so a button without one
            // also fails press.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched depth-first in order, and the first matching button is the one
            // clicked.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    Screen assertTexts(int[] fields, String... texts) {
        String[] actual = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            actual[i] = ((EditText) activity.findViewById(fields[i])).getText().toString();
        }
        assertArrayEquals(texts, actual);
        return this;
    }
}
