/*
 * Computes an ellipse's diameters, area and perimeter from either its two semi-axes or its two
 * diameters, and shows the results in the same text fields the inputs were typed into. A radio
 * group sets mode to 1 (semi-axes editable) or 2 (diameters editable) and toggles which fields
 * accept input. onClickRavno reads the inputs for the current mode, fills every double field and
 * hands them to updateFields for display. The double fields are the state shared between these
 * steps; onClickX zeroes them and empties all six text fields.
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

public class ElipsActivity extends Activity {
    /**
     * Holds 1 for semi-axes and 2 for diameters. It stays 0 until the radio listener first runs,
     * and onClickRavno has no branch for 0, so pressing equals then does nothing.
     */
    public int mode;
    public double semiAxisA;
    public double semiAxisB;
    public double diameterA;
    public double diameterB;
    public double area;
    public double perimeter;
    public EditText editDiameterB;
    public EditText editSemiAxisA;
    public EditText editSemiAxisB;
    public EditText editDiameterA;
    public EditText editArea;
    public EditText editPerimeter;
    public RadioButton radioSemiAxes;

    /**
     * Only one branch can run, since mode holds a single value. Each branch doubles or halves to
     * get the missing pair, then computes perimeter and area from the semi-axes, so semiAxisA and
     * semiAxisB must be set before calculatePerimeter. The View argument is unused.
     */
    public void onClickRavno(View v) {
        if (mode == 1 && !InputUtils.isEmpty(editSemiAxisA) && !InputUtils.isEmpty(editSemiAxisB)) {
            String s1 = editSemiAxisA.getText().toString();
            String s2 = editSemiAxisB.getText().toString();
            // Commas become dots because updateFields writes text with DecimalFormat in the
            // default locale, which may use a comma. isEmpty has already turned away text that
            // still isn't a number.
            semiAxisA = Double.parseDouble(s1.replace(',', '.'));
            semiAxisB = Double.parseDouble(s2.replace(',', '.'));
            diameterA = 2 * semiAxisA;
            diameterB = 2 * semiAxisB;
            calculatePerimeter();
            // The area is πab, so semi-axes 3 and 1 give 3π ≈ 9.425.
            area = semiAxisA * semiAxisB * Math.PI;
            updateFields();
        }
        // Diameters 6 and 2 halve to semi-axes 3 and 1, which gives the same perimeter and area as
        // the first branch.
        if (mode == 2 && !InputUtils.isEmpty(editDiameterA) && !InputUtils.isEmpty(editDiameterB)) {
            String s1 = editDiameterA.getText().toString();
            String s2 = editDiameterB.getText().toString();
            diameterA = Double.parseDouble(s1.replace(',', '.'));
            diameterB = Double.parseDouble(s2.replace(',', '.'));
            semiAxisA = diameterA / 2;
            semiAxisB = diameterB / 2;
            calculatePerimeter();
            area = semiAxisA * semiAxisB * Math.PI;
            updateFields();
        }
    }

    /**
     * Mode and the enabled state of each field are left as they were, so the same inputs stay
     * editable after clearing.
     */
    public void onClickX(View v) {
        semiAxisA = 0.0;
        semiAxisB = 0.0;
        diameterA = 0.0;
        diameterB = 0.0;
        area = 0.0;
        perimeter = 0.0;
        editSemiAxisA.getText().clear();
        editSemiAxisB.getText().clear();
        editDiameterA.getText().clear();
        editArea.getText().clear();
        editPerimeter.getText().clear();
        editDiameterB.getText().clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elips);

        editArea = findViewById(R.id.editTextS);
        editPerimeter = findViewById(R.id.editTextP);
        editDiameterB = findViewById(R.id.editTextD);
        editSemiAxisA = findViewById(R.id.editTextA);
        editSemiAxisB = findViewById(R.id.editTextB);
        editDiameterA = findViewById(R.id.editTextC);
        radioSemiAxes = findViewById(R.id.radioButton);

        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.radioButton:
                    {
                        editSemiAxisA.setEnabled(true);
                        editSemiAxisB.setEnabled(true);
                        editDiameterA.setEnabled(false);
                        editDiameterB.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        mode = 1;
                        break;
                    }
                    case R.id.radioButton2:
                    {
                        editSemiAxisA.setEnabled(false);
                        editSemiAxisB.setEnabled(false);
                        editDiameterA.setEnabled(true);
                        editDiameterB.setEnabled(true);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        mode = 2;
                    }
                }
            }
        });
        // Checking the first button after the listener is registered lets the listener set mode
        // and the editable fields. If this ran before setOnCheckedChangeListener, mode would stay
        // 0 until the user picked a button.
        radioSemiAxes.setChecked(true);
    }
    /**
     * Uses the approximation 4(πab + (a−b)²)/(a+b), which is exact for a circle: a = b = 2 gives
     * 16π/4 = 4π. For a = 3, b = 1 it gives 3π + 4 ≈ 13.425. With both semi-axes 0 the division is
     * 0/0, so perimeter becomes NaN.
     */
    public void calculatePerimeter() {
        perimeter = (4*(Math.PI*semiAxisA*semiAxisB+Math.pow(semiAxisA-semiAxisB, 2))/(semiAxisA+semiAxisB));
    }

    public void updateFields() {
        // The pattern rounds to at most three decimals and drops trailing zeros, so 9.42477 shows
        // as 9.425 and 6.0 as 6. The pattern has no grouping, so the decimal separator is the only
        // one written. The input fields are overwritten as well, so a later press of equals reads
        // the rounded value.
        DecimalFormat f = new DecimalFormat("#.###");
        editArea.setText(f.format(area));
        editPerimeter.setText(f.format(perimeter));
        editDiameterB.setText(f.format(diameterB));
        editSemiAxisA.setText(f.format(semiAxisA));
        editSemiAxisB.setText(f.format(semiAxisB));
        editDiameterA.setText(f.format(diameterA));
    }
}
