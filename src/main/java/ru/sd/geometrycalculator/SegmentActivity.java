/*
 * Calculates a circular segment from one of three pairs of inputs: radius and central angle, chord
 * and height, or radius and height. The radio group's listener enables the two input fields for
 * the chosen pair and sets mode. onClickRavno works out the radius or the angle in degrees where
 * it is missing, then calls the compute methods that read them, and showResults writes all six
 * values back into the fields. onClickX sets the values to zero and empties the fields.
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

public class SegmentActivity extends Activity {

    public EditText editArea, editArc, editChord, editHeight, editAlpha, editRadius;
    /**
     * Working values shared by the methods. alpha is the central angle in degrees, and height is
     * the distance from the chord to the arc.
     */
    public double radius, alpha, chord, area, arcLength, height;
    // Which pair of known values the user enters, chosen with the radio group
    public int mode;
    public RadioButton rb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_segment);

        editArea = findViewById(R.id.editTextS);
        editArc = findViewById(R.id.editTextP);
        editChord = findViewById(R.id.editTextL);
        editHeight = findViewById(R.id.editTextH);
        editAlpha = findViewById(R.id.editTextAlfa);
        editRadius = findViewById(R.id.editTextR);

        rb = findViewById(R.id.radioButton);

        RadioGroup rg = findViewById(R.id.radioGroup);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case enables the two inputs for its mode and disables the other four; an id
                // not listed changes nothing.
                switch(checkedId) {
                    case R.id.radioButton:
                        editRadius.setEnabled(true);
                        editAlpha.setEnabled(true);
                        editChord.setEnabled(false);
                        editHeight.setEnabled(false);
                        editArc.setEnabled(false);
                        editArea.setEnabled(false);

                        mode = 1;
                        break;
                    case R.id.radioButton2:
                        editRadius.setEnabled(false);
                        editAlpha.setEnabled(false);
                        editChord.setEnabled(true);
                        editHeight.setEnabled(true);
                        editArc.setEnabled(false);
                        editArea.setEnabled(false);

                        mode = 2;
                        break;
                    case R.id.radioButton3:
                        editRadius.setEnabled(true);
                        editAlpha.setEnabled(false);
                        editChord.setEnabled(false);
                        editHeight.setEnabled(true);
                        editArc.setEnabled(false);
                        editArea.setEnabled(false);

                        mode = 3;
                        break;
                }
            }
        });
        // Checking this button runs the listener, so the screen opens in mode 1 with radius and
        // angle editable.
        rb.setChecked(true);
    }

    /**
     * Each branch runs only if InputUtils.isEmpty reports both of its fields as filled; otherwise
     * nothing changes.
     */
    public void onClickRavno(View v) {
        if (mode == 1) {
            if (!InputUtils.isEmpty(editRadius) && !InputUtils.isEmpty(editAlpha)) {
                radius = InputUtils.parseDouble(editRadius, ',', '.');
                alpha = InputUtils.parseDouble(editAlpha, ',', '.');

                computeChord();

                // The height is the radius minus the chord's distance from the centre,
                // r·cos(alpha/2). For example, radius 10 and alpha 60 give chord 10, height 1.34,
                // arc 10.472 and area 9.06.
                height = radius * (1 - Math.cos(Math.toRadians(alpha / 2)));

                computeArcLength();
                computeArea();

                showResults();
            }
        }
        if (mode == 2) {
            if (!InputUtils.isEmpty(editChord) && !InputUtils.isEmpty(editHeight)) {
                chord = InputUtils.parseDouble(editChord, ',', '.');
                height = InputUtils.parseDouble(editHeight, ',', '.');

                // From chord and height: R = c² / (8h) + h / 2, so chord 10 and height 1.34 give a
                // radius of about 10. Zero height divides by zero. As in mode 3, acos covers alpha
                // 0 to 360, so a height above the radius gives more than 180. The entered chord is
                // kept.
                radius = Math.pow(chord, 2) / (8 * height) + height / 2;
                alpha = Math.toDegrees(Math.acos(1 - (height / radius))) * 2;

                computeArcLength();
                computeArea();

                showResults();
            }
        }
        if (mode == 3) {
            if (!InputUtils.isEmpty(editRadius) && !InputUtils.isEmpty(editHeight)) {
                radius = InputUtils.parseDouble(editRadius, ',', '.');
                height = InputUtils.parseDouble(editHeight, ',', '.');

                // Inverts the mode-1 height formula: radius 10 and height 1.34 give acos(0.866) =
                // 30, so alpha is 60. A height more than twice the radius puts the argument below
                // −1, and acos then returns NaN.
                alpha = Math.toDegrees(Math.acos(1 - (height / radius))) * 2;

                computeChord();
                computeArcLength();
                computeArea();

                showResults();
            }
        }
    }
    public void onClickX(View v) {
        radius = 0;
        alpha = 0;
        chord = 0;
        area = 0;
        arcLength = 0;
        height = 0;
        editArea.getText().clear();
        editArc.getText().clear();
        editChord.getText().clear();
        editHeight.getText().clear();
        editAlpha.getText().clear();
        editRadius.getText().clear();
    }

    /**
     * Chord is 2r·sin(alpha/2); radius and alpha must be set before this call.
     */
    public void computeChord() {
        chord = radius * 2 * Math.sin(Math.toRadians(alpha / 2));
    }

    /**
     * Sector area r²θ/2 minus the triangle area r²·sinθ/2, with θ in radians. Past 180 degrees
     * sinθ is negative, so the triangle area is added instead.
     */
    public void computeArea() {
        area = (Math.pow(radius, 2) / 2) * (Math.toRadians(alpha) - Math.sin(Math.toRadians(alpha)));
    }

    /**
     * Arc length is r·θ, with θ converted from degrees to radians.
     */
    public void computeArcLength() {
        arcLength = radius * Math.toRadians(alpha);
    }

    public void showResults() {
        // Rounds to at most three decimals and also overwrites the values the user typed.
        DecimalFormat decf = new DecimalFormat("#.###");
        editArea.setText(decf.format(area));
        editArc.setText(decf.format(arcLength));
        editChord.setText(decf.format(chord));
        editRadius.setText(decf.format(radius));
        editHeight.setText(decf.format(height));
        editAlpha.setText(decf.format(alpha));
    }
}
