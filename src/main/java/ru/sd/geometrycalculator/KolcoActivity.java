/*
 * Computes a ring between two concentric circles, given either its outer and inner radii (mode 1)
 * or its outer and inner diameters (mode 2). From these it derives the other pair, both
 * circumferences, the area π(R² − r²) and the width R − r. The radio listener sets mode and makes
 * only the chosen pair editable. onClickRavno parses that pair, fills every double field and calls
 * updateFields to show them all. onClickX zeroes the doubles and empties the eight text fields,
 * and it leaves mode and the enabled states alone.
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

public class KolcoActivity extends Activity {
    /**
     * Holds 1 when radii are entered and 2 when diameters are. It is 0 before the radio listener
     * first runs, and no branch of onClickRavno handles 0.
     */
    public int mode;
    public double outerRadius;
    public double innerRadius;
    public double area;
    public double outerCircumference;
    public double innerCircumference;
    public double width;
    public double outerDiameter;
    public double innerDiameter;
    public EditText editArea;
    public EditText editOuterCircumference;
    public EditText editInnerCircumference;
    public EditText editWidth;
    public EditText editInnerRadius;
    public EditText editOuterRadius;
    public EditText editOuterDiameter;
    public EditText editInnerDiameter;
    public RadioButton radioRadii;

    /**
     * The branches differ only in which pair is read and how the other pair is derived.
     * calculateArea reads outerRadius and innerRadius, so both must be assigned before it is
     * called. The View argument is unused.
     */
    public void onClickRavno(View v) {
        if (mode == 1 && !InputUtils.isEmpty(editOuterRadius) && !InputUtils.isEmpty(editInnerRadius)) {
            String s1 = editOuterRadius.getText().toString();
            String s2 = editInnerRadius.getText().toString();
            // Commas become dots because updateFields may write the numbers with a comma in some
            // locales. isEmpty has already turned away text that still isn't a number.
            outerRadius = Double.parseDouble(s1.replace(',', '.'));
            innerRadius = Double.parseDouble(s2.replace(',', '.'));
            outerDiameter = 2 * outerRadius;
            innerDiameter = 2 * innerRadius;
            // An outer radius of 3 gives a diameter of 6 and a circumference of 6π ≈ 18.85.
            outerCircumference = outerDiameter * Math.PI;
            innerCircumference = innerDiameter * Math.PI;
            calculateArea();
            // Width is the gap between the two radii, so radii 3 and 1 give 2.
            width = outerRadius - innerRadius;
            updateFields();
        }
        if (mode == 2 && !InputUtils.isEmpty(editOuterDiameter) && !InputUtils.isEmpty(editInnerDiameter)) {
            String s1 = editOuterDiameter.getText().toString();
            String s2 = editInnerDiameter.getText().toString();
            outerDiameter = Double.parseDouble(s1.replace(',', '.'));
            innerDiameter = Double.parseDouble(s2.replace(',', '.'));
            outerRadius = outerDiameter / 2;
            innerRadius = innerDiameter / 2;
            // 2·r·π is the same value as diameter·π in the first branch, so both modes agree when
            // they describe the same ring.
            outerCircumference = 2 * outerRadius * Math.PI;
            innerCircumference = 2 * innerRadius * Math.PI;
            calculateArea();
            width = outerRadius - innerRadius;
            updateFields();
        }
    }

    /**
     * Mode and the enabled state of each field are left unchanged, so after clearing the same pair
     * can be typed again.
     */
    public void onClickX(View v) {
        outerRadius = 0.0;
        innerRadius = 0.0;
        area = 0.0;
        outerCircumference = 0.0;
        innerCircumference = 0.0;
        width = 0.0;
        outerDiameter = 0.0;
        innerDiameter = 0.0;
        editArea.getText().clear();
        editOuterCircumference.getText().clear();
        editInnerCircumference.getText().clear();
        editWidth.getText().clear();
        editOuterRadius.getText().clear();
        editInnerRadius.getText().clear();
        editOuterDiameter.getText().clear();
        editInnerDiameter.getText().clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kolco);

        // Outer and inner fields are told apart only by case or an underscore in their ids, as
        // with editTextP and editText_p. Swapping two of these would swap the values displayed.
        editArea = findViewById(R.id.editTextS);
        editOuterCircumference = findViewById(R.id.editTextP);
        editInnerCircumference = findViewById(R.id.editText_p);
        editWidth = findViewById(R.id.editTextH);
        editInnerRadius = findViewById(R.id.editText_r);
        editOuterRadius = findViewById(R.id.editTextR);
        editOuterDiameter = findViewById(R.id.editTextD);
        editInnerDiameter = findViewById(R.id.editText_d);
        radioRadii = findViewById(R.id.radioButton);

        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.radioButton:
                    {
                        editOuterRadius.setEnabled(true);
                        editInnerRadius.setEnabled(true);
                        editWidth.setEnabled(false);
                        editOuterCircumference.setEnabled(false);
                        editInnerCircumference.setEnabled(false);
                        editArea.setEnabled(false);
                        editOuterDiameter.setEnabled(false);
                        editInnerDiameter.setEnabled(false);
                        mode = 1;
                        break;
                    }
                    case R.id.radioButton2:
                    {
                        editOuterRadius.setEnabled(false);
                        editInnerRadius.setEnabled(false);
                        // Width, both circumferences and area are output-only in both modes. The
                        // two modes differ only in which pair is enabled.
                        editWidth.setEnabled(false);
                        editOuterCircumference.setEnabled(false);
                        editInnerCircumference.setEnabled(false);
                        editArea.setEnabled(false);
                        editOuterDiameter.setEnabled(true);
                        editInnerDiameter.setEnabled(true);
                        mode = 2;
                    }

                }
            }
        });
        // Runs after the listener is registered, so the listener can set mode to 1 and enable the
        // radii. Otherwise mode would stay 0.
        radioRadii.setChecked(true);
    }

    /**
     * Computes π(R² − r²). For R = 3 and r = 1 this is 8π ≈ 25.133, and equal radii give 0.
     */
    public void calculateArea() {
        area = (Math.pow(outerRadius,2) - Math.pow(innerRadius,2))*Math.PI;
    }
    public void updateFields() {
        // Writes all eight fields, inputs included, rounded to at most three decimals, so 25.1327
        // appears as 25.133. The next calculation then starts from the rounded text.
        DecimalFormat f = new DecimalFormat("#.###");
        editArea.setText(f.format(area));
        editOuterCircumference.setText(f.format(outerCircumference));
        editInnerCircumference.setText(f.format(innerCircumference));
        editWidth.setText(f.format(width));
        editOuterRadius.setText(f.format(outerRadius));
        editInnerRadius.setText(f.format(innerRadius));
        editOuterDiameter.setText(f.format(outerDiameter));
        editInnerDiameter.setText(f.format(innerDiameter));
    }
}
