// Stand-in for appcompat-v7, whose served AAR needs its own theme resources compiled in.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the appcompat class, which adds getSupportActionBar and its
 * theming.
 */
public class AppCompatActivity extends Activity {
}
