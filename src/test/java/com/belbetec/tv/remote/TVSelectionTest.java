/*
 * Robolectric test of the brand picker. It checks the spinner's brand list and that the ad view
 * inflates as AdView. It also checks that Next opens RemoteActivity and finishes the picker, so
 * Back does not return to it.
 */
package com.belbetec.tv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TVSelectionTest {

    @Test
    public void nextOpensTheRemoteWhicheverBrandIsChosen() {
        TVSelection picker = Robolectric.buildActivity(TVSelection.class).setup().get();
        assertTrue(picker.findViewById(R.id.ad_view) instanceof AdView);

        Spinner brands = (Spinner) picker.findViewById(R.id.tvselection);
        // Thirteen brands: ONIDA is selected first and OTHERS is last, at index 12.
        assertEquals(13, brands.getCount());
        assertEquals("ONIDA", ((TextView) brands.getSelectedView()).getText().toString());
        assertEquals("OTHERS", brands.getItemAtPosition(12));

        // Index 5 is arbitrary: the remote opens the same way whichever brand is picked.
        brands.setSelection(5);
        picker.findViewById(R.id.next).performClick();
        assertEquals(RemoteActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }
}
