package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Superclass of the game's screens. AppCompat, so DialogUtils can show an androidx AlertDialog.
 */
public class BaseActivity extends AppCompatActivity {
}
