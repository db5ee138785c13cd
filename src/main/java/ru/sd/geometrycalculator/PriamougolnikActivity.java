/*
 * Calculates every measure of a rectangle from one pair of known values. The radio group's
 * listener picks which two fields can be edited and sets mode. onClickRavno then reads those two
 * fields, works out both sides and fills in the other measures with the compute methods.
 * showResults writes every value back into the text fields. The double fields are state shared by
 * these steps, so each compute method reads whatever earlier steps left there, and onClickX sets
 * that state to zero and empties every field.
 */
package ru.sd.geometrycalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.widget.input.InputUtils;

import java.text.DecimalFormat;

public class PriamougolnikActivity extends Activity {

    /**
     * These nine fields are both input and output: showResults overwrites all of them, including
     * the two the user typed, with formatted values.
     */
    public EditText editA, editB, editArea, editPerimeter, editDiagonal, editAlpha, editBeta, editGamma, editSigma;
    // Which pair of known values the user enters, chosen with the radio group
    public int mode;
    /**
     * Working values shared by onClickRavno and the compute methods, with angles in degrees. alpha
     * and beta are the angles between the diagonals facing sides a and b, so they add up to 180.
     * gamma and sigma are the angles a diagonal makes with side a and with side b.
     */
    public double sideA, sideB, area, perimeter, diagonal, alpha, beta, gamma, sigma;

    /**
     * First radio button; onCreate checks it so the screen starts in mode 1.
     */
    public RadioButton rb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_priamougolnik);

        editA = findViewById(R.id.editTextA);
        editB = findViewById(R.id.editTextB);
        editArea = findViewById(R.id.editTextS);
        editPerimeter = findViewById(R.id.editTextP);
        editDiagonal = findViewById(R.id.editTextD);
        editAlpha = findViewById(R.id.editTextAlfa);
        editBeta = findViewById(R.id.editTextBeta);
        editGamma = findViewById(R.id.editTextGamma);
        editSigma = findViewById(R.id.editTextSigma);

        rb = findViewById(R.id.radioButton);

        RadioGroup rg = findViewById(R.id.radioGroup);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case enables only the two input fields for its mode, disables the other
                // seven and records the mode number that onClickRavno branches on. An id not
                // listed changes neither mode nor the fields.
                switch(checkedId) {
                    case R.id.radioButton:
                        editA.setEnabled(true);
                        editB.setEnabled(true);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(false);
                        editAlpha.setEnabled(false);
                        editBeta.setEnabled(false);
                        editGamma.setEnabled(false);
                        editSigma.setEnabled(false);

                        mode = 1;
                        break;
                    case R.id.radioButton2:
                        editA.setEnabled(true);
                        editB.setEnabled(false);
                        editArea.setEnabled(true);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(false);
                        editAlpha.setEnabled(false);
                        editBeta.setEnabled(false);
                        editGamma.setEnabled(false);
                        editSigma.setEnabled(false);

                        mode = 2;
                        break;
                    case R.id.radioButton3:
                        editA.setEnabled(false);
                        editB.setEnabled(true);
                        editArea.setEnabled(true);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(false);
                        editAlpha.setEnabled(false);
                        editBeta.setEnabled(false);
                        editGamma.setEnabled(false);
                        editSigma.setEnabled(false);

                        mode = 3;
                        break;
                    case R.id.radioButton4:
                        editA.setEnabled(true);
                        editB.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(true);
                        editAlpha.setEnabled(false);
                        editBeta.setEnabled(false);
                        editGamma.setEnabled(false);
                        editSigma.setEnabled(false);

                        mode = 4;
                        break;
                    case R.id.radioButton5:
                        editA.setEnabled(false);
                        editB.setEnabled(true);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(true);
                        editAlpha.setEnabled(false);
                        editBeta.setEnabled(false);
                        editGamma.setEnabled(false);
                        editSigma.setEnabled(false);

                        mode = 5;
                        break;
                    case R.id.radioButton6:
                        editA.setEnabled(false);
                        editB.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(true);
                        editAlpha.setEnabled(true);
                        editBeta.setEnabled(false);
                        editGamma.setEnabled(false);
                        editSigma.setEnabled(false);

                        mode = 6;
                        break;
                    case R.id.radioButton7:
                        editA.setEnabled(false);
                        editB.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(true);
                        editAlpha.setEnabled(false);
                        editBeta.setEnabled(true);
                        editGamma.setEnabled(false);
                        editSigma.setEnabled(false);

                        mode = 7;
                        break;
                    case R.id.radioButton8:
                        editA.setEnabled(false);
                        editB.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(true);
                        editAlpha.setEnabled(false);
                        editBeta.setEnabled(false);
                        editGamma.setEnabled(true);
                        editSigma.setEnabled(false);

                        mode = 8;
                        break;
                    case R.id.radioButton9:
                        editA.setEnabled(false);
                        editB.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(true);
                        editAlpha.setEnabled(false);
                        editBeta.setEnabled(false);
                        editGamma.setEnabled(false);
                        editSigma.setEnabled(true);

                        mode = 9;
                        break;

                }
            }
        });
        // The listener is attached first, so when this button becomes checked the radioButton case
        // runs: sides a and b become editable and mode becomes 1. Before any case has run, mode is
        // 0 and onClickRavno does nothing.
        rb.setChecked(true);
    }
    /**
     * Only the branch for the current mode runs, and only if InputUtils.isEmpty reports both of
     * its fields as filled; otherwise nothing changes. A branch first sets sideA and sideB, then
     * calls just the compute methods for values the user did not type, so the typed values reach
     * showResults unchanged.
     */
    public void onClickRavno(View v) {
        if (mode == 1) {
            if (!InputUtils.isEmpty(editA) && !InputUtils.isEmpty(editB)) {
                sideA = InputUtils.parseDouble(editA, ',', '.');
                sideB = InputUtils.parseDouble(editB, ',', '.');

                // The diagonal must come first because computeAlpha and computeBeta divide by it.
                // For example, a 3 and b 4 give diagonal 5, area 12, perimeter 14, alpha 73.74,
                // beta 106.26, gamma 53.13 and sigma 36.87.
                computeDiagonal();
                computeArea();
                computePerimeter();
                // Alpha must be computed before sigma and beta before gamma, since computeSigma
                // and computeGamma halve those fields.
                computeAlpha();
                computeBeta();
                computeGamma();
                computeSigma();

                showResults();
            }
        }
        if (mode == 2) {
            if (!InputUtils.isEmpty(editA) && !InputUtils.isEmpty(editArea)) {
                sideA = InputUtils.parseDouble(editA, ',', '.');
                area = InputUtils.parseDouble(editArea, ',', '.');

                // b = S / a, so a 4 and area 12 give b 3. A zero side gives Infinity or NaN under
                // double division. computeArea is skipped so the entered area is kept.
                sideB = area / sideA;

                computeDiagonal();
                computePerimeter();
                computeAlpha();
                computeBeta();
                computeGamma();
                computeSigma();

                showResults();
            }
        }
        if (mode == 3) {
            if (!InputUtils.isEmpty(editB) && !InputUtils.isEmpty(editArea)) {
                sideB = InputUtils.parseDouble(editB, ',', '.');
                area = InputUtils.parseDouble(editArea, ',', '.');

                // Mirror of mode 2 with the sides swapped: a = S / b.
                sideA = area / sideB;

                computeDiagonal();
                computePerimeter();
                computeAlpha();
                computeBeta();
                computeGamma();
                computeSigma();

                showResults();
            }
        }
        if (mode == 4) {
            if (!InputUtils.isEmpty(editA) && !InputUtils.isEmpty(editDiagonal)) {
                sideA = InputUtils.parseDouble(editA, ',', '.');
                diagonal = InputUtils.parseDouble(editDiagonal, ',', '.');

                // By Pythagoras, b = sqrt(d² − a²), so a 3 and diagonal 5 give b 4. If a is longer
                // than the diagonal, the root of a negative number is NaN, and that NaN spreads to
                // every derived value. computeDiagonal is skipped so the entered diagonal is kept.
                sideB = Math.sqrt(Math.pow(diagonal, 2) - Math.pow(sideA, 2));

                computeArea();
                computePerimeter();
                computeAlpha();
                computeBeta();
                computeGamma();
                computeSigma();

                showResults();
            }
        }
        if (mode == 5) {
            if (!InputUtils.isEmpty(editB) && !InputUtils.isEmpty(editDiagonal)) {
                sideB = InputUtils.parseDouble(editB, ',', '.');
                diagonal = InputUtils.parseDouble(editDiagonal, ',', '.');

                // Same as mode 4 with the roles of the sides swapped.
                sideA = Math.sqrt(Math.pow(diagonal, 2) - Math.pow(sideB, 2));

                computeArea();
                computePerimeter();
                computeAlpha();
                computeBeta();
                computeGamma();
                computeSigma();

                showResults();
            }
        }
        if (mode == 6) {
            if (!InputUtils.isEmpty(editAlpha) && !InputUtils.isEmpty(editDiagonal)) {
                alpha = InputUtils.parseDouble(editAlpha, ',', '.');
                diagonal = InputUtils.parseDouble(editDiagonal, ',', '.');

                // Side a faces angle alpha between two half-diagonals of length d/2, so a =
                // d·sin(alpha/2) and b = d·cos(alpha/2). Diagonal 5 and alpha 73.74 give a 3 and b
                // 4. computeAlpha is skipped so the entered angle stays.
                sideA = diagonal * Math.sin(Math.toRadians(alpha / 2));
                sideB = diagonal * Math.cos(Math.toRadians(alpha / 2));

                computeArea();
                computePerimeter();
                // computeGamma reads beta, so beta has to be computed before it.
                computeBeta();
                computeGamma();
                computeSigma();

                showResults();
            }
        }
        if (mode == 7) {
            if (!InputUtils.isEmpty(editBeta) && !InputUtils.isEmpty(editDiagonal)) {
                beta = InputUtils.parseDouble(editBeta, ',', '.');
                diagonal = InputUtils.parseDouble(editDiagonal, ',', '.');

                // beta faces side b, so sin and cos swap roles compared with mode 6: b =
                // d·sin(beta/2) and a = d·cos(beta/2).
                sideA = diagonal * Math.cos(Math.toRadians(beta / 2));
                sideB = diagonal * Math.sin(Math.toRadians(beta / 2));

                computeArea();
                computePerimeter();
                computeAlpha();
                computeGamma();
                computeSigma();

                showResults();
            }
        }
        if (mode == 8) {
            if (!InputUtils.isEmpty(editGamma) && !InputUtils.isEmpty(editDiagonal)) {
                gamma = InputUtils.parseDouble(editGamma, ',', '.');
                diagonal = InputUtils.parseDouble(editDiagonal, ',', '.');

                // gamma is the angle between the diagonal and side a, so a is the adjacent leg
                // d·cos(gamma) and b the opposite leg. Diagonal 5 and gamma 53.13 give a 3 and b
                // 4, and gamma itself is not recomputed.
                sideA = diagonal * Math.cos(Math.toRadians(gamma));
                sideB = diagonal * Math.sin(Math.toRadians(gamma));

                computeArea();
                computePerimeter();
                computeAlpha();
                computeBeta();
                // computeSigma halves alpha, so it has to run after computeAlpha.
                computeSigma();

                showResults();
            }
        }
        if (mode == 9) {
            if (!InputUtils.isEmpty(editSigma) && !InputUtils.isEmpty(editDiagonal)) {
                sigma = InputUtils.parseDouble(editSigma, ',', '.');
                diagonal = InputUtils.parseDouble(editDiagonal, ',', '.');

                // sigma is the angle between the diagonal and side b, so side a is the leg
                // opposite it and side b the adjacent one.
                sideA = diagonal * Math.sin(Math.toRadians(sigma));
                sideB = diagonal * Math.cos(Math.toRadians(sigma));

                computeArea();
                computePerimeter();
                computeAlpha();
                computeBeta();
                computeGamma();

                showResults();
            }
        }

    }

    /**
     * Sets every working value to 0 and empties all nine fields; mode and which fields are enabled
     * stay as they were.
     */
    public void onClickX(View v) {

        sideA = 0;
        sideB = 0;
        area = 0;
        perimeter = 0;
        diagonal = 0;
        alpha = 0;
        beta = 0;
        gamma = 0;
        sigma = 0;

        editA.getText().clear();
        editB.getText().clear();
        editArea.getText().clear();
        editPerimeter.getText().clear();
        editDiagonal.getText().clear();
        editAlpha.getText().clear();
        editBeta.getText().clear();
        editGamma.getText().clear();
        editSigma.getText().clear();
    }

    /**
     * Finds the diagonal from the two sides by Pythagoras. It reads sideA and sideB, so both must
     * already be set.
     */
    public void computeDiagonal() {
        diagonal = Math.sqrt(Math.pow(sideA, 2) + Math.pow(sideB, 2));
    }

    public void computePerimeter() {
        perimeter = (sideA + sideB) * 2;
    }

    public void computeArea() {
        area = sideA * sideB;
    }

    /**
     * In the triangle formed by two half-diagonals and side a, half of alpha is the angle whose
     * sine is a/d, hence asin times 2. A zero diagonal gives 0/0, which is NaN.
     */
    public void computeAlpha() {
        alpha = Math.toDegrees(Math.asin(sideA / diagonal)) * 2;
    }

    /**
     * Same as computeAlpha for side b; for a real rectangle alpha + beta comes to 180.
     */
    public void computeBeta() {
        beta = Math.toDegrees(Math.asin(sideB /diagonal)) * 2;
    }

    /**
     * Half of beta equals the angle between the diagonal and side a, so gamma is only correct if
     * beta is current.
     */
    public void computeGamma() {
        gamma = beta / 2;
    }

    /**
     * Half of alpha equals the angle between the diagonal and side b.
     */
    public void computeSigma() {
        sigma = alpha / 2;
    }

    public void showResults() {
        // "#.###" rounds to at most three decimals, drops trailing zeros and has no grouping, so
        // 12.0 shows as 12 and 73.7398 as 73.74. The decimal separator follows the default locale.
        DecimalFormat decf = new DecimalFormat("#.###");
        editA.setText(decf.format(sideA));
        editB.setText(decf.format(sideB));
        editArea.setText(decf.format(area));
        editPerimeter.setText(decf.format(perimeter));
        editDiagonal.setText(decf.format(diagonal));
        editAlpha.setText(decf.format(alpha));
        editBeta.setText(decf.format(beta));
        editGamma.setText(decf.format(gamma));
        editSigma.setText(decf.format(sigma));
    }
}
