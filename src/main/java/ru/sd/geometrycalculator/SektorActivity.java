/*
 * Calculates a circular sector from its radius together with either the central angle or the arc
 * length. The radio listener enables the two input fields and sets mode. onClickRavno parses them
 * and fills in the missing angle or arc, then calls computeChord and computeArea, which read
 * radius and alpha. showResults writes all five values back into the fields, and onClickX resets
 * the values and the fields.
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

public class SektorActivity extends Activity {

    public EditText editArea, editArc, editChord, editAlpha, editRadius;
    /**
     * Working values shared by the methods; alpha is the central angle in degrees.
     */
    public double radius, alpha, area, arcLength, chord;
    // Which pair of known values the user enters, chosen with the radio group
    public int mode;
    public RadioButton rb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sektor);

        editArea = findViewById(R.id.editTextS);
        editArc = findViewById(R.id.editTextP);
        editChord = findViewById(R.id.editTextL);
        editAlpha = findViewById(R.id.editTextAlfa);
        editRadius = findViewById(R.id.editTextR);

        rb = findViewById(R.id.radioButton);

        RadioGroup rg = findViewById(R.id.radioGroup);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId) {
                    case R.id.radioButton:
                        editRadius.setEnabled(true);
                        editAlpha.setEnabled(true);
                        editChord.setEnabled(false);
                        editArc.setEnabled(false);
                        editArea.setEnabled(false);

                        mode = 1;
                        break;
                    case R.id.radioButton2:
                        editRadius.setEnabled(true);
                        editAlpha.setEnabled(false);
                        editChord.setEnabled(false);
                        editArc.setEnabled(true);
                        editArea.setEnabled(false);

                        mode = 2;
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
                String se = editRadius.getText().toString();
                String sd = editAlpha.getText().toString();

                // Commas become dots before parsing. Text that still isn't a number makes
                // Double.parseDouble throw NumberFormatException, and nothing here catches it.
                radius = Double.parseDouble(se.replace(',','.'));
                alpha = Double.parseDouble(sd.replace(',','.'));

                // For example, radius 10 and angle 60 give chord 10, arc 10.472 and area 52.36.
                computeChord();

                arcLength = radius * Math.toRadians(alpha);
                computeArea();

                showResults();
            }
        }
        if (mode == 2) {
            if (!InputUtils.isEmpty(editRadius) && !InputUtils.isEmpty(editArc)) {
                String se = editRadius.getText().toString();
                String sb = editArc.getText().toString();

                radius = Double.parseDouble(se.replace(',','.'));
                arcLength = Double.parseDouble(sb.replace(',','.'));

                // Turns arc length into an angle in degrees: L·180/(rπ), so radius 10 and arc
                // 10.472 give 60. A zero radius divides by zero.
                alpha = arcLength * 180 / (radius * Math.PI);

                computeChord();
                computeArea();

                showResults();
            }
        }
    }

    public void onClickX(View v) {
        radius = 0;
        alpha = 0;
        area = 0;
        arcLength = 0;
        chord = 0;
        editArea.getText().clear();
        editArc.getText().clear();
        editChord.getText().clear();
        editAlpha.getText().clear();
        editRadius.getText().clear();
    }

    /**
     * Chord is 2r·sin(alpha/2), read from the current radius and alpha, so both branches set those
     * first.
     */
    public void computeChord() {
        chord = radius * 2 * Math.sin(Math.toRadians(alpha / 2));
    }

    public void computeArea() {
        // Sector area is r²θ/2 with θ in radians.
        area = (Math.pow(radius, 2) / 2) * Math.toRadians(alpha);
    }

    public void showResults() {
        // "#.###" rounds to at most three decimals and drops trailing zeros; the fields the user
        // typed are overwritten as well.
        DecimalFormat decf = new DecimalFormat("#.###");
        editArea.setText(decf.format(area));
        editArc.setText(decf.format(arcLength));
        editChord.setText(decf.format(chord));
        editRadius.setText(decf.format(radius));
        editAlpha.setText(decf.format(alpha));
    }
}
