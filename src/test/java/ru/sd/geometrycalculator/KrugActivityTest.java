/*
 * Runs KrugActivity under Robolectric: each of four modes takes one field and = must fill the
 * other three, while pressing = with nothing typed, or pressing X, must leave every field empty.
 */
package ru.sd.geometrycalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrugActivityTest {
    private static final int[] FIELDS = {R.id.editTextR, R.id.editTextD, R.id.editTextS, R.id.editTextP};
    /**
     * Radius 5 gives D 10, S = 25π = 78.5398 and P = 10π = 31.4159, rounded to three places with
     * trailing zeros dropped.
     */
    private static final String[] RADIUS_5 = {"5", "10", "78.54", "31.416"};

    @Test
    public void everyModeDerivesTheOtherFields() {
        Screen.start(KrugActivity.class).pick(R.id.radioButton).type(R.id.editTextR, "5").press("=")
                .assertTexts(FIELDS, RADIUS_5);
        Screen.start(KrugActivity.class).pick(R.id.radioButton2).type(R.id.editTextD, "10").press("=")
                .assertTexts(FIELDS, RADIUS_5);
        Screen.start(KrugActivity.class).pick(R.id.radioButton3).type(R.id.editTextS, "78.5398")
                .press("=").assertTexts(FIELDS, RADIUS_5);
        // The comma in "31,4159" must be read as a decimal point.
        Screen.start(KrugActivity.class).pick(R.id.radioButton4).type(R.id.editTextP, "31,4159")
                .press("=").assertTexts(FIELDS, RADIUS_5);
    }

    @Test
    public void emptyFieldChangesNothing() {
        Screen.start(KrugActivity.class).press("=").assertTexts(FIELDS, "", "", "", "");
    }

    @Test
    public void xEmptiesEveryField() {
        Screen.start(KrugActivity.class).type(R.id.editTextR, "5").press("=").press("X")
                .assertTexts(FIELDS, "", "", "", "");
    }
}
