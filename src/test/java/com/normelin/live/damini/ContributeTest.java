/*
 * Robolectric test that a fully set-up ContributeActivity finishes itself when its back icon is
 * clicked.
 */
package com.normelin.live.damini;

import static org.junit.Assert.assertTrue;

import com.normelin.live.damini.screens.contribute.ContributeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContributeTest {
    @Test
    public void backIconClosesTheScreen() {
        ContributeActivity screen = Robolectric.buildActivity(ContributeActivity.class).setup().get();
        screen.findViewById(R.id.contributeIvBack).performClick();
        // isFinishing is true once finish() has been called, before the activity is destroyed.
        assertTrue(screen.isFinishing());
    }
}
