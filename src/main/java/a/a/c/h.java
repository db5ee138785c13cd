package a.a.c;

import android.app.Activity;

/**
 * Base activity of every calculator screen. The screens use only what Activity already has.
 */
public class h extends Activity {
}
