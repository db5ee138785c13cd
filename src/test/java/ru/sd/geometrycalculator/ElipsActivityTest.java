/*
 * Runs ElipsActivity under Robolectric: each mode takes a pair of fields and = must derive the
 * other four, while an incomplete pair must leave every field alone and X must empty them all.
 */
package ru.sd.geometrycalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElipsActivityTest {
    private static final int[] FIELDS = {R.id.editTextA, R.id.editTextB, R.id.editTextC, R.id.editTextD,
            R.id.editTextS, R.id.editTextP};
    /**
     * 6 and 4 are twice 3 and 2; 18.85 is π·3·2 = 18.8496 rounded to three places with the
     * trailing zero dropped.
     */
    private static final String[] AXES_3_2 = {"3", "2", "6", "4", "18.85", "15.88"};

    @Test
    public void everyModeDerivesTheOtherFields() {
        Screen.start(ElipsActivity.class).pick(R.id.radioButton).type(R.id.editTextA, "3").type(R.id.editTextB, "2")
                .press("=").assertTexts(FIELDS, AXES_3_2);
        Screen.start(ElipsActivity.class).pick(R.id.radioButton2).type(R.id.editTextC, "6").type(R.id.editTextD, "4")
                .press("=").assertTexts(FIELDS, AXES_3_2);
    }

    @Test
    public void emptyFieldChangesNothing() {
        // No mode is picked, so the starting mode must enable A; "3.50" staying unformatted shows
        // nothing was written back.
        Screen.start(ElipsActivity.class).type(R.id.editTextA, "3.50").press("=")
                .assertTexts(FIELDS, "3.50", "", "", "", "", "");
    }

    @Test
    public void xEmptiesEveryField() {
        Screen.start(ElipsActivity.class).type(R.id.editTextA, "3").type(R.id.editTextB, "2").press("=").press("X")
                .assertTexts(FIELDS, "", "", "", "", "", "");
    }
}
