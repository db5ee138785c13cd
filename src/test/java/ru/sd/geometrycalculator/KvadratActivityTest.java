/*
 * Runs KvadratActivity under Robolectric: each of six modes takes one field and = must derive the
 * other five from it, while empty input must change nothing and X must clear everything.
 */
package ru.sd.geometrycalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KvadratActivityTest {
    private static final int[] FIELDS = {R.id.editTextA, R.id.editTextD, R.id.editTextS, R.id.editTextP,
            R.id.editTextr, R.id.editTextR};
    /**
     * From side 3: D = 3√2 = 4.2426 shown as 4.243, S 9, P 12, r = 3/2 and R = D/2 = 2.1213 shown
     * as 2.121.
     */
    private static final String[] SIDE_3 = {"3", "4.243", "9", "12", "1.5", "2.121"};

    @Test
    public void everyModeDerivesTheOtherFields() {
        Screen.start(KvadratActivity.class).pick(R.id.radioButton).type(R.id.editTextA, "3").press("=")
                .assertTexts(FIELDS, SIDE_3);
        // 4.2426407 is 3√2 to seven places, so the side comes back as 3 after rounding.
        Screen.start(KvadratActivity.class).pick(R.id.radioButton2).type(R.id.editTextD, "4.2426407")
                .press("=").assertTexts(FIELDS, SIDE_3);
        Screen.start(KvadratActivity.class).pick(R.id.radioButton3).type(R.id.editTextS, "9").press("=")
                .assertTexts(FIELDS, SIDE_3);
        Screen.start(KvadratActivity.class).pick(R.id.radioButton4).type(R.id.editTextP, "12").press("=")
                .assertTexts(FIELDS, SIDE_3);
        // The comma in "1,5" must parse as a point.
        Screen.start(KvadratActivity.class).pick(R.id.radioButton5).type(R.id.editTextr, "1,5").press("=")
                .assertTexts(FIELDS, SIDE_3);
        Screen.start(KvadratActivity.class).pick(R.id.radioButton6).type(R.id.editTextR, "2.1213203")
                .press("=").assertTexts(FIELDS, SIDE_3);
    }

    @Test
    public void emptyFieldChangesNothing() {
        Screen.start(KvadratActivity.class).press("=").assertTexts(FIELDS, "", "", "", "", "", "");
    }

    @Test
    public void xEmptiesEveryField() {
        Screen.start(KvadratActivity.class).type(R.id.editTextA, "3").press("=").press("X")
                .assertTexts(FIELDS, "", "", "", "", "", "");
    }
}
