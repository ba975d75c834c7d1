package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members of its own to its superclass.
 */
public class LoadingDialogBase extends AppCompatActivity {
}
