/*
 * Reads number fields for the calculator screens, with one comma-to-point rule shared by the check
 * for a number and by the parse itself.
 */
package app.ui.widget.input;

import android.widget.EditText;

/**
 * Reads the number fields of the calculator screens.
 */
public class InputUtils {

    /**
     * Tells whether the field holds no number: no text, or text that doesn't parse even with a
     * comma read as a point, such as a lone sign or point, or the infinity sign that a division by
     * zero writes back. The screens then leave every field as it is.
     */
    public static boolean isEmpty(EditText field) {
        try {
            // The value is dropped; only whether parsing throws matters.
            parseDouble(field, ',', '.');
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Parses the field's text with every {@code from} replaced by {@code to}, so that a comma
     * typed or written by a comma locale parses as a decimal point.
     */
    public static double parseDouble(EditText field, char from, char to) {
        // Double.parseDouble trims surrounding whitespace first, so a field of only spaces throws
        // and counts as empty.
        return Double.parseDouble(field.getText().toString().replace(from, to));
    }
}
