/*
 * Runs SegmentActivity under Robolectric: three modes each take two of the fields and = must fill
 * all six, while an unparsable or missing value must change nothing and X must clear everything.
 */
package ru.sd.geometrycalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentActivityTest {
    private static final int[] FIELDS = {R.id.editTextR, R.id.editTextAlfa, R.id.editTextL, R.id.editTextH,
            R.id.editTextP, R.id.editTextS};
    /**
     * Radius 10 at 60° gives L 10, H = 10 − 10·cos 30° = 1.34, P = 10π/3 = 10.472 and S = 50(π/3 −
     * sin 60°) = 9.059.
     */
    private static final String[] RADIUS_10_ANGLE_60 = {"10", "60", "10", "1.34", "10.472", "9.059"};

    @Test
    public void everyModeDerivesTheOtherFields() {
        Screen.start(SegmentActivity.class).pick(R.id.radioButton).type(R.id.editTextR, "10")
                .type(R.id.editTextAlfa, "60").press("=").assertTexts(FIELDS, RADIUS_10_ANGLE_60);
        Screen.start(SegmentActivity.class).pick(R.id.radioButton2).type(R.id.editTextL, "10")
                .type(R.id.editTextH, "1.3397460").press("=").assertTexts(FIELDS, RADIUS_10_ANGLE_60);
        Screen.start(SegmentActivity.class).pick(R.id.radioButton3).type(R.id.editTextR, "10")
                .type(R.id.editTextH, "1.3397460").press("=").assertTexts(FIELDS, RADIUS_10_ANGLE_60);
    }

    @Test
    public void chordAndHeightOfMoreThanASemicircle() {
        // Chord 8 and height 8 give radius (16 + 64) / 16 = 5; the height exceeds it, so the angle
        // is 360° minus the 106.26° of the smaller segment.
        Screen.start(SegmentActivity.class).pick(R.id.radioButton2).type(R.id.editTextL, "8")
                .type(R.id.editTextH, "8").press("=").assertTexts(FIELDS, "5", "253.74", "8", "8", "22.143", "67.357");
    }

    @Test
    public void emptyFieldChangesNothing() {
        Screen.start(SegmentActivity.class).type(R.id.editTextR, "3.50").press("=")
                .assertTexts(FIELDS, "3.50", "", "", "", "", "");
    }

    @Test
    public void decimalPointAloneChangesNothing() {
        Screen.start(SegmentActivity.class).type(R.id.editTextR, ".").type(R.id.editTextAlfa, "60").press("=")
                .assertTexts(FIELDS, ".", "60", "", "", "", "");
    }

    @Test
    public void xEmptiesEveryField() {
        Screen.start(SegmentActivity.class).type(R.id.editTextR, "10").type(R.id.editTextAlfa, "60").press("=")
                .press("X").assertTexts(FIELDS, "", "", "", "", "", "");
    }
}
