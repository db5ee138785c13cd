package app.ui.widget.input;

import android.widget.EditText;

/**
 * Reads the number fields of the calculator screens.
 */
public class InputUtils {

    /**
     * Tells whether the field holds no text.
     */
    public static boolean isEmpty(EditText field) {
        return field.getText().length() == 0;
    }

    /**
     * Parses the field's text with every {@code from} replaced by {@code to}, so that a comma
     * typed or written by a comma locale parses as a decimal point.
     */
    public static double parseDouble(EditText field, char from, char to) {
        return Double.parseDouble(field.getText().toString().replace(from, to));
    }
}
