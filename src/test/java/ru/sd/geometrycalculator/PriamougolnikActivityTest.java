/*
 * Runs PriamougolnikActivity under Robolectric: nine modes each take two fields and = must fill
 * all nine for the 3-by-4 rectangle, while a missing value or an infinity already in a field must
 * change nothing and X must clear everything.
 */
package ru.sd.geometrycalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriamougolnikActivityTest {
    private static final int[] FIELDS = {R.id.editTextA, R.id.editTextB, R.id.editTextS, R.id.editTextP,
            R.id.editTextD, R.id.editTextAlfa, R.id.editTextBeta, R.id.editTextGamma, R.id.editTextSigma};
    /**
     * Sides 3 and 4 give S 12, P 14 and D 5; 36.87 and 53.13 are the angles whose tangents are 3/4
     * and 4/3, 73.74 is twice 36.87 and 106.26 is 180 minus that.
     */
    private static final String[] SIDES_3_4 = {"3", "4", "12", "14", "5", "73.74", "106.26", "53.13", "36.87"};

    /**
     * Each case starts a fresh screen, so no field carries over from the previous mode.
     */
    private static void solves(int radioButton, int field, String value, int field2, String value2) {
        Screen.start(PriamougolnikActivity.class).pick(radioButton).type(field, value).type(field2, value2)
                .press("=").assertTexts(FIELDS, SIDES_3_4);
    }

    @Test
    public void everyModeDerivesTheOtherFields() {
        solves(R.id.radioButton, R.id.editTextA, "3", R.id.editTextB, "4");
        solves(R.id.radioButton2, R.id.editTextA, "3", R.id.editTextS, "12");
        solves(R.id.radioButton3, R.id.editTextB, "4", R.id.editTextS, "12");
        solves(R.id.radioButton4, R.id.editTextA, "3", R.id.editTextD, "5");
        solves(R.id.radioButton5, R.id.editTextB, "4", R.id.editTextD, "5");
        solves(R.id.radioButton6, R.id.editTextAlfa, "73.7397953", R.id.editTextD, "5");
        solves(R.id.radioButton7, R.id.editTextBeta, "106.2602047", R.id.editTextD, "5");
        solves(R.id.radioButton8, R.id.editTextGamma, "53.1301024", R.id.editTextD, "5");
        solves(R.id.radioButton9, R.id.editTextSigma, "36.8698976", R.id.editTextD, "5");
    }

    @Test
    public void emptyFieldChangesNothing() {
        Screen.start(PriamougolnikActivity.class).type(R.id.editTextA, "3.50").press("=")
                .assertTexts(FIELDS, "3.50", "", "", "", "", "", "", "", "");
    }

    @Test
    public void infinityWrittenBackChangesNothing() {
        int[] sides = {R.id.editTextA, R.id.editTextB};
        // With A 0 and S 12, = must write the infinity sign into B; mode 1 then reads A and B,
        // finds B unparsable and leaves both as they are.
        Screen.start(PriamougolnikActivity.class).pick(R.id.radioButton2).type(R.id.editTextA, "0")
                .type(R.id.editTextS, "12").press("=").assertTexts(sides, "0", "\u221e")
                .pick(R.id.radioButton).press("=").assertTexts(sides, "0", "\u221e");
    }

    @Test
    public void xEmptiesEveryField() {
        Screen.start(PriamougolnikActivity.class).type(R.id.editTextA, "3").type(R.id.editTextB, "4").press("=")
                .press("X").assertTexts(FIELDS, "", "", "", "", "", "", "", "", "");
    }
}
