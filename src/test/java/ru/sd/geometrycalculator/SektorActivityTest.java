/*
 * Runs SektorActivity under Robolectric: from radius with angle, or radius with P, = must fill the
 * other fields, while a missing value or a lone minus sign must change nothing and X must clear
 * everything.
 */
package ru.sd.geometrycalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SektorActivityTest {
    private static final int[] FIELDS = {R.id.editTextR, R.id.editTextAlfa, R.id.editTextL, R.id.editTextP,
            R.id.editTextS};
    /**
     * Radius 10 at 90° gives L = 10√2 = 14.142, P = 5π = 15.708 and S = 25π = 78.54.
     */
    private static final String[] RADIUS_10_ANGLE_90 = {"10", "90", "14.142", "15.708", "78.54"};

    @Test
    public void everyModeDerivesTheOtherFields() {
        Screen.start(SektorActivity.class).pick(R.id.radioButton).type(R.id.editTextR, "10")
                .type(R.id.editTextAlfa, "90").press("=").assertTexts(FIELDS, RADIUS_10_ANGLE_90);
        // 15.7079633 is 5π to seven places, so the angle comes back as 90.
        Screen.start(SektorActivity.class).pick(R.id.radioButton2).type(R.id.editTextR, "10")
                .type(R.id.editTextP, "15.7079633").press("=").assertTexts(FIELDS, RADIUS_10_ANGLE_90);
    }

    @Test
    public void emptyFieldChangesNothing() {
        Screen.start(SektorActivity.class).type(R.id.editTextR, "3.50").press("=")
                .assertTexts(FIELDS, "3.50", "", "", "", "");
    }

    @Test
    public void signAloneChangesNothing() {
        Screen.start(SektorActivity.class).type(R.id.editTextR, "10").type(R.id.editTextAlfa, "-").press("=")
                .assertTexts(FIELDS, "10", "-", "", "", "");
    }

    @Test
    public void xEmptiesEveryField() {
        Screen.start(SektorActivity.class).type(R.id.editTextR, "10").type(R.id.editTextAlfa, "90").press("=")
                .press("X").assertTexts(FIELDS, "", "", "", "", "");
    }
}
