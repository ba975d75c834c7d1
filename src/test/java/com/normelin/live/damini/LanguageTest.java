/*
 * Robolectric tests of the language picker: the list marks the chosen language, a tap stores the
 * choice and recreates the screen in that language, and the next button moves on to the permission
 * screen. rows reads the RecyclerView's current children as label strings with a trailing "*" on
 * the checked one, so list contents can be compared as plain lists. A further test drives the
 * generated data-binding mapper directly with a view whose tag is first missing, then names
 * another layout.
 */
package com.normelin.live.damini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelin.live.damini.host.StartApp;
import com.normelin.live.damini.screens.EnablePermissionActivity;
import com.normelin.live.damini.screens.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.session.SecureStorage;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Before
    public void setUp() {
        StartApp.startHost();
    }

    /** Each row's label, with "*" when its radio icon is the checked one. */
    private static List<String> rows(LanguageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.languageRv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Row child 0 is the radio ImageView and child 1 the label; the resource id the
            // drawable was created from tells checked from unchecked.
            int icon = shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId();
            rows.add(((TextView) row.getChildAt(1)).getText() + (icon == R.drawable.ic_radio_checked ? "*" : ""));
        }
        return rows;
    }

    @Test
    public void tapSavesLanguageAndRedrawsInIt() {
        ActivityController<LanguageActivity> screen = Robolectric.buildActivity(LanguageActivity.class).setup();
        LanguageActivity first = screen.get();
        // Idling the main looper lets the RecyclerView lay out its rows before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("English*", "हिन्दी"), rows(first));

        ((RecyclerView) first.findViewById(R.id.languageRv)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        SecureStorage session = new SecureStorage(RuntimeEnvironment.getApplication());
        assertEquals("hi", session.prefs.getString("e", null));
        // The tap stores both the code "hi" under "e" and the row index 1 under "f".
        assertEquals(1, session.prefs.getInt("f", -1));
        // The controller now holds a different activity instance, so the screen was recreated, not
        // just redrawn in place.
        assertNotSame(first, screen.get());
        assertEquals(List.of("English", "हिन्दी*"), rows(screen.get()));
        // The recreated screen's texts must include the Hindi strings for its title and its next
        // button.
        assertTrue(StartApp.texts(screen.get()).containsAll(List.of("भाषा चुनें", "आगे")));
    }

    @Test
    public void nextOpensPermissionScreen() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.findViewById(R.id.languageBtn).performClick();
        assertEquals(EnablePermissionActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindingNeedsItsLayoutTag() {
        View view = new View(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // With no tag at all the mapper refuses the view with exactly this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_language)).getMessage());
        // A tag naming a different layout than activity_language is rejected with an
        // IllegalArgumentException instead.
        view.setTag("layout/single_language_0");
        assertTrue(assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_language)).getMessage()
                .startsWith("The tag for activity_language is invalid"));
    }
}
