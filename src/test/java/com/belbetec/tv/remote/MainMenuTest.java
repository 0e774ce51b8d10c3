/*
 * Robolectric tests of the two list screens, MainActivity's menu and RecApps. Each test builds the
 * activity through setup(), then forces a layout so that every row exists as a child view. It
 * compares the rows' text and icon resource ids with the expected arrays by index. It clicks rows
 * and reads the intents the activity started, oldest first.
 */
package com.belbetec.tv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Store page address shared by two checks: the share text ends with it, and the rate row opens
     * it as a VIEW intent.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.belbetec.tv.remote";

    /** Lays the list out tall enough that every row is a child. */
    private static RecyclerView rows(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.my_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // Measuring alone creates no row views; the layout pass is what binds and attaches
        // children, so both calls are needed before getChildAt works.
        list.layout(0, 0, 480, 5000);
        return list;
    }

    /**
     * Checks the count first, so a missing or extra row fails before any per-row comparison, and
     * then checks order, because row i must match names[i] and icons[i].
     */
    private static void assertRows(RecyclerView list, String[] names, int[] icons) {
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.info_text)).getText().toString());
            assertEquals(icons[i], iconOf(row));
        }
    }

    private static int iconOf(View row) {
        ImageView icon = (ImageView) row.findViewById(R.id.imageView_rec);
        // The shadow records the resource id the drawable was inflated from, so icons are compared
        // as R.drawable ids, not as pixels.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static String nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call after a click yields
        // the intent that click started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchShowsTheFourMenuRowsWithTheirIcons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertRows(rows(main),
                new String[] {"TV Remote Control", "Share This App", "Rate This App", "Recommended Apps"},
                new int[] {R.drawable.ic_remote, R.drawable.ic_share, R.drawable.ic_rate, R.drawable.ic_recommended});
    }

    @Test
    public void eachMenuRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = rows(main);

        // The clicks go in row order, and each one's intent is consumed before the next click, so
        // a row that started nothing would make the next assertion read the wrong intent or null.
        list.getChildAt(0).performClick();
        assertEquals(TVSelection.class.getName(), nextStarted(main));

        list.getChildAt(1).performClick();
        // The share row starts a chooser titled "share" that wraps the actual ACTION_SEND intent,
        // which is unpacked from EXTRA_INTENT below.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/*", share.getType());
        assertEquals("TV Remote Control", share.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("TV Remote Control", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the app name, a newline, then the store address, for example "TV Remote
        // Control\n" followed by STORE.
        assertEquals("TV Remote Control\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        list.getChildAt(2).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        list.getChildAt(3).performClick();
        assertEquals(RecApps.class.getName(), nextStarted(main));
    }

    @Test
    public void recommendedAppsListsFifteenAppsWhoseRowsDoNothingAndExitCloses() {
        RecApps recApps = Robolectric.buildActivity(RecApps.class).setup().get();
        RecyclerView list = rows(recApps);
        // The expected rows come from RecApps' own arrays, so this proves that rendering follows
        // them, and the next lines pin the count and a duplicated icon.
        assertRows(list, RecApps.APPNAMES, RecApps.APPICONS);
        assertEquals(15, list.getChildCount());
        // Rows 12 and 13 share the same drawable; the test checks both so a change that dedupes or
        // shifts icons fails.
        assertEquals(R.drawable.mirror, iconOf(list.getChildAt(12)));
        assertEquals(R.drawable.mirror, iconOf(list.getChildAt(13)));

        list.getChildAt(0).performClick();
        // Null means the row click started no activity at all.
        assertNull(shadowOf(recApps).getNextStartedActivity());

        recApps.findViewById(R.id.button_rc_exit).performClick();
        assertTrue(recApps.isFinishing());
    }
}
