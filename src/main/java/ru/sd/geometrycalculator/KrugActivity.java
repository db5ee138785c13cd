/*
 * Derives a circle's radius, diameter, area and circumference from whichever one of them the
 * selected radio button makes editable. The listener maps four buttons to modes 1 to 4 (radius,
 * diameter, area, circumference). onClickRavno first converts the input to a radius, then runs the
 * calculate methods for the remaining quantities, each of which reads the radius field.
 * updateFields then shows all four values. onClickX zeroes the values and empties the fields.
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

public class KrugActivity extends Activity {
    public EditText editCircumference;
    public EditText editRadius;
    public EditText editDiameter;
    public EditText editArea;
    public RadioButton radioMode;
    /**
     * 1 to 4 select radius, diameter, area or circumference as the input. The default 0 matches no
     * branch of onClickRavno until the listener has run.
     */
    public int mode;
    public double radius;
    public double circumference;
    public double diameter;
    public double area;

    /**
     * Each branch skips the calculate method for the quantity that was typed in, so that value is
     * kept as entered, apart from display rounding. Every other quantity comes from radius, so
     * radius must be set first.
     */
    public void onClickRavno(View v) {
        if (mode == 1 && !InputUtils.isEmpty(editRadius)) {
            radius = InputUtils.parseDouble(editRadius, ',', '.');
            calculateDiameter();
            calculateArea();
            calculateCircumference();
            updateFields();
        }
        if (mode == 2 && !InputUtils.isEmpty(editDiameter)) {
            diameter = InputUtils.parseDouble(editDiameter, ',', '.');
            // A diameter of 10 gives a radius of 5, an area of 25π ≈ 78.54 and a circumference of
            // 10π ≈ 31.416.
            radius = diameter / 2;
            calculateArea();
            calculateCircumference();
            updateFields();
        }
        if (mode == 3 && !InputUtils.isEmpty(editArea)) {
            area = InputUtils.parseDouble(editArea, ',', '.');
            // Inverts A = πr², so an area of 12.566 gives a radius of about 2. A negative area
            // makes sqrt return NaN, and the NaN carries into the diameter and circumference.
            radius = Math.sqrt(area / Math.PI);
            calculateDiameter();
            calculateCircumference();
            updateFields();
        }
        if (mode == 4 && !InputUtils.isEmpty(editCircumference)) {
            circumference = InputUtils.parseDouble(editCircumference, ',', '.');
            // Inverts C = 2πr, so a circumference of 31.416 gives a radius of about 5.
            radius = circumference / (2 * Math.PI);
            calculateDiameter();
            calculateArea();
            updateFields();
        }
    }
    /**
     * Mode and the enabled field are kept, so the same input stays editable after clearing.
     */
    public void onClickX(View v) {
        diameter = 0.0;
        area = 0.0;
        circumference = 0.0;
        radius = 0.0;
        editArea.getText().clear();
        editCircumference.getText().clear();
        editDiameter.getText().clear();
        editRadius.getText().clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_krug);

        editArea = findViewById(R.id.editTextS);
        editCircumference = findViewById(R.id.editTextP);
        editDiameter = findViewById(R.id.editTextD);
        editRadius = findViewById(R.id.editTextR);
        radioMode = findViewById(R.id.radioButton);

        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.radioButton:
                    {
                        editRadius.setEnabled(true);
                        editArea.setEnabled(false);
                        editCircumference.setEnabled(false);
                        editDiameter.setEnabled(false);
                        mode = 1;
                        break;
                    }
                    case R.id.radioButton2:
                    {
                        editArea.setEnabled(false);
                        editCircumference.setEnabled(false);
                        editDiameter.setEnabled(true);
                        editRadius.setEnabled(false);
                        mode = 2;
                        break;
                    }
                    case R.id.radioButton3:
                    {
                        editArea.setEnabled(true);
                        editCircumference.setEnabled(false);
                        editDiameter.setEnabled(false);
                        editRadius.setEnabled(false);
                        mode = 3;
                        break;
                    }
                    case R.id.radioButton4:
                    {
                        editArea.setEnabled(false);
                        editCircumference.setEnabled(true);
                        editDiameter.setEnabled(false);
                        editRadius.setEnabled(false);
                        mode = 4;
                        break;
                    }
                }
            }
        });
        // Checked after the listener is registered, so the listener sets mode 1 and enables only
        // the radius field.
        radioMode.setChecked(true);

    }

    public void calculateDiameter() {
        diameter = radius*2;
    }

    public void calculateCircumference() {
        circumference = radius*2*Math.PI;
    }

    public void calculateArea() {
        area = Math.pow(radius, 2)*Math.PI;
    }

    public void updateFields() {
        // Rounds to at most three decimals with no trailing zeros, so 78.5398 shows as 78.54 and
        // 10.0 as 10. The input field is rewritten too, so the next press parses the rounded text.
        DecimalFormat f = new DecimalFormat("#.###");
        editArea.setText(f.format(area));
        editCircumference.setText(f.format(circumference));
        editDiameter.setText(f.format(diameter));
        editRadius.setText(f.format(radius));
    }
}
