package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under the shrinker's short name.
 */
public class g_2 extends AppCompatActivity {
}
