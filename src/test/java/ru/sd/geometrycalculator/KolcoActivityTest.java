/*
 * Runs KolcoActivity under Robolectric: given both radii or both diameters, = must fill all eight
 * fields, while a single value must change nothing and X must empty everything.
 */
package ru.sd.geometrycalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KolcoActivityTest {
    private static final int[] FIELDS = {R.id.editTextR, R.id.editText_r, R.id.editTextD, R.id.editText_d,
            R.id.editTextS, R.id.editTextP, R.id.editText_p, R.id.editTextH};
    /**
     * From radii 3 and 1: D and d double them, S = π(9 − 1) = 25.133, P = 2π·3 = 18.8496 shown as
     * 18.85, p = 2π = 6.283 and H = 3 − 1.
     */
    private static final String[] RADII_3_1 = {"3", "1", "6", "2", "25.133", "18.85", "6.283", "2"};

    @Test
    public void everyModeDerivesTheOtherFields() {
        Screen.start(KolcoActivity.class).pick(R.id.radioButton).type(R.id.editTextR, "3").type(R.id.editText_r, "1")
                .press("=").assertTexts(FIELDS, RADII_3_1);
        Screen.start(KolcoActivity.class).pick(R.id.radioButton2).type(R.id.editTextD, "6").type(R.id.editText_d, "2")
                .press("=").assertTexts(FIELDS, RADII_3_1);
    }

    @Test
    public void emptyFieldChangesNothing() {
        Screen.start(KolcoActivity.class).type(R.id.editTextR, "3.50").press("=")
                .assertTexts(FIELDS, "3.50", "", "", "", "", "", "", "");
    }

    @Test
    public void xEmptiesEveryField() {
        Screen.start(KolcoActivity.class).type(R.id.editTextR, "3").type(R.id.editText_r, "1").press("=").press("X")
                .assertTexts(FIELDS, "", "", "", "", "", "", "", "");
    }
}
