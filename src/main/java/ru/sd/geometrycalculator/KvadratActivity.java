/*
 * Derives a square's side, diagonal, area, perimeter, half side and half diagonal from any one of
 * them. Six radio buttons set mode 1 to 6 and make only the matching field editable. onClickRavno
 * first turns the typed value into side, then calls the calculate methods for each other quantity,
 * and updateFields writes all six values back. calculateHalfDiagonal reads diagonal rather than
 * side, so call order matters. onClickX zeroes the doubles and empties the fields without touching
 * mode.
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

public class KvadratActivity extends Activity {
    /**
     * 1 to 6 select side, diagonal, area, perimeter, half side or half diagonal as the input. The
     * default 0 matches no branch until the radio listener has run.
     */
    public int mode;
    public double side;
    public double diagonal;
    public double area;
    public double perimeter;
    public double halfSide;
    public double halfDiagonal;
    public EditText editSide;
    public EditText editArea;
    public EditText editPerimeter;
    public EditText editDiagonal;
    public EditText editHalfSide;
    public EditText editHalfDiagonal;
    public RadioButton radioSide;

    /**
     * Each branch skips the calculate method for the quantity that was typed in.
     * calculateHalfDiagonal must come after diagonal is known, either from calculateDiagonal or,
     * in mode 2, from the input itself, or it would halve a diagonal left over from an earlier
     * press.
     */
    public void onClickRavno(View v) {
        if(mode == 1 && !InputUtils.isEmpty(editSide)) {
            side = InputUtils.parseDouble(editSide, ',', '.');
            calculateDiagonal();
            calculateArea();
            calculatePerimeter();
            calculateHalfSide();
            calculateHalfDiagonal();
            updateFields();
        }
        if(mode == 2 && !InputUtils.isEmpty(editDiagonal)) {
            diagonal = InputUtils.parseDouble(editDiagonal, ',', '.');
            // √(0.5·d²) equals d/√2, so a diagonal of 10 gives a side of about 7.071, an area of
            // 50 and a perimeter of about 28.284. calculateDiagonal is not called, so the half
            // diagonal comes straight from the typed 10.
            side = Math.sqrt(0.5*Math.pow(diagonal, 2));
            calculateArea();
            calculatePerimeter();
            calculateHalfSide();
            calculateHalfDiagonal();
            updateFields();
        }
        if(mode == 3 && !InputUtils.isEmpty(editArea)) {
            area = InputUtils.parseDouble(editArea, ',', '.');
            // An area of 16 gives a side of 4. A negative area makes sqrt return NaN, and every
            // derived value becomes NaN.
            side = Math.sqrt(area);
            calculateDiagonal();
            calculatePerimeter();
            calculateHalfSide();
            calculateHalfDiagonal();
            updateFields();
        }
        if (mode == 4 && !InputUtils.isEmpty(editPerimeter)) {
            perimeter = InputUtils.parseDouble(editPerimeter, ',', '.');
            // A perimeter of 20 gives a side of 5, an area of 25 and a diagonal of about 7.071.
            side = perimeter/4;
            calculateDiagonal();
            calculateArea();
            calculateHalfSide();
            calculateHalfDiagonal();
            updateFields();
        }
        if (mode == 5 && !InputUtils.isEmpty(editHalfSide)) {
            halfSide = InputUtils.parseDouble(editHalfSide, ',', '.');
            // A half side of 1.5 gives a side of 3, an area of 9 and a perimeter of 12.
            side = 2*halfSide;
            calculateDiagonal();
            calculateArea();
            calculatePerimeter();
            calculateHalfDiagonal();
            updateFields();
        }
        if (mode == 6 && !InputUtils.isEmpty(editHalfDiagonal)) {
            halfDiagonal = InputUtils.parseDouble(editHalfDiagonal, ',', '.');
            // √(2·h²) equals h·√2, so a half diagonal of 5 gives a side of about 7.071, and
            // calculateDiagonal then restores a diagonal of 10.
            side = Math.sqrt(2*Math.pow(halfDiagonal, 2));
            calculateDiagonal();
            calculateArea();
            calculatePerimeter();
            calculateHalfSide();
            updateFields();
        }
    }

    /**
     * Only the values and texts are reset. Mode and the single enabled field remain, so the user
     * can type a new value of the same kind.
     */
    public void onClickX(View v) {
        side = 0.0;
        diagonal = 0.0;
        area = 0.0;
        perimeter = 0.0;
        halfSide = 0.0;
        halfDiagonal = 0.0;
        editSide.getText().clear();
        editArea.getText().clear();
        editPerimeter.getText().clear();
        editDiagonal.getText().clear();
        editHalfSide.getText().clear();
        editHalfDiagonal.getText().clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kvadrat);

        editSide = findViewById(R.id.editTextA);
        editArea = findViewById(R.id.editTextS);
        editPerimeter = findViewById(R.id.editTextP);
        editDiagonal = findViewById(R.id.editTextD);
        // These two ids differ only in letter case, so mixing them up would swap the half side and
        // half diagonal fields.
        editHalfSide = findViewById(R.id.editTextr);
        editHalfDiagonal = findViewById(R.id.editTextR);
        radioSide = findViewById(R.id.radioButton);

        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId)
                {
                    case R.id.radioButton:
                    {
                        editSide.setEnabled(true);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(false);
                        editHalfSide.setEnabled(false);
                        editHalfDiagonal.setEnabled(false);
                        mode = 1;
                        break;
                    }
                    case R.id.radioButton2:
                    {
                        editSide.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(true);
                        editHalfSide.setEnabled(false);
                        editHalfDiagonal.setEnabled(false);
                        mode = 2;
                        break;
                    }
                    case R.id.radioButton3:
                    {
                        editSide.setEnabled(false);
                        editArea.setEnabled(true);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(false);
                        editHalfSide.setEnabled(false);
                        editHalfDiagonal.setEnabled(false);
                        mode = 3;
                        break;
                    }
                    case R.id.radioButton4:
                    {
                        editSide.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(true);
                        editDiagonal.setEnabled(false);
                        editHalfSide.setEnabled(false);
                        editHalfDiagonal.setEnabled(false);
                        mode = 4;
                        break;
                    }
                    case R.id.radioButton5:
                    {
                        editSide.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(false);
                        editHalfSide.setEnabled(true);
                        editHalfDiagonal.setEnabled(false);
                        mode = 5;
                        break;
                    }
                    case R.id.radioButton6:
                    {
                        editSide.setEnabled(false);
                        editArea.setEnabled(false);
                        editPerimeter.setEnabled(false);
                        editDiagonal.setEnabled(false);
                        editHalfSide.setEnabled(false);
                        editHalfDiagonal.setEnabled(true);
                        mode = 6;
                        break;
                    }
                }
            }
        });
        // Runs after the listener is registered, so the listener sets mode 1 and leaves only the
        // side field editable.
        radioSide.setChecked(true);
    }

    public void calculateDiagonal() {
        // √(2·s²) is s·√2, so a side of 4 gives about 5.657.
        diagonal = Math.sqrt(2*Math.pow(side,2));
    }

    public void calculatePerimeter() {
        perimeter = 4*side;
    }

    public void calculateArea() {
        area = Math.pow(side, 2);
    }
    /**
     * Reads diagonal, not side, so the result is current only if diagonal was set earlier in the
     * same press.
     */
    public void calculateHalfDiagonal() {
        halfDiagonal = diagonal /2;
    }
    public void calculateHalfSide() {
        halfSide = side /2;
    }

    public void updateFields() {
        // Every field, the input included, gets at most three decimals with trailing zeros
        // dropped, so 7.07107 shows as 7.071 and 50.0 as 50. A later press reads that rounded text
        // back.
        DecimalFormat f = new DecimalFormat("#.###");
        editSide.setText(f.format(side));
        editArea.setText(f.format(area));
        editPerimeter.setText(f.format(perimeter));
        editDiagonal.setText(f.format(diagonal));
        editHalfSide.setText(f.format(halfSide));
        editHalfDiagonal.setText(f.format(halfDiagonal));
    }
}
