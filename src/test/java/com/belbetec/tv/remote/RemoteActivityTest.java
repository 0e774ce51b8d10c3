/*
 * Robolectric tests of RemoteActivity's Bluetooth dialogs and its buttons. The dialog flow runs on
 * main-looper delays, so the tests advance the looper's clock in chosen steps and, after each
 * step, inspect the most recent AlertDialog. The Bluetooth state comes from the shadow adapter,
 * which must be configured before the activity is built. Vibration is checked through the shadow
 * vibrator service.
 */
package com.belbetec.tv.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class RemoteActivityTest {

    private static RemoteActivity openRemote() {
        return Robolectric.buildActivity(RemoteActivity.class).setup().get();
    }

    /**
     * Always inspects the newest AlertDialog, so a test can tell that no new dialog appeared when
     * this still returns the old one.
     */
    private static AlertDialog shownDialog(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void waitMillis(long millis) {
        // Advances the paused main looper's clock and runs only the posted tasks that fall due
        // within that span, which is how the tests step through the activity's timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling after the click runs anything the button handler posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setBluetoothEnabled(boolean enabled) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(enabled);
    }

    @Test
    public void withoutBluetoothAnErrorShowsAndOkClosesIt() {
        // Set before building the activity, so its startup check already sees no Bluetooth
        // support.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        openRemote();
        AlertDialog error = shownDialog("Error");
        assertEquals("Bluetooth not available in this device", shadowOf(error).getMessage().toString());
        press(error, AlertDialog.BUTTON_POSITIVE);
        assertFalse(error.isShowing());
    }

    @Test
    public void withBluetoothOnConnectingTurnsIntoConnectedAfterTwoSeconds() {
        setBluetoothEnabled(true);
        openRemote();
        AlertDialog connecting = shownDialog("Connecting...");
        assertFalse(shadowOf(connecting).isCancelable());

        // At 1500 ms the same dialog is still up, and by 2000 ms it is gone, so the switch happens
        // after 1500 ms and by 2000 ms.
        waitMillis(1500);
        assertSame(connecting, shownDialog("Connecting..."));
        waitMillis(500);
        assertFalse(connecting.isShowing());
        press(shownDialog("Connected!"), AlertDialog.BUTTON_POSITIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void leavingBeforeTheTimersRunShowsNoMoreDialogs() {
        setBluetoothEnabled(true);
        // Destroying the activity before the 2 s timer fires must cancel it, so the newest dialog
        // stays "Connecting..." rather than "Connected!".
        Robolectric.buildActivity(RemoteActivity.class).setup().pause().stop().destroy();
        waitMillis(2000);
        assertEquals("Connecting...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        setBluetoothEnabled(false);
        ActivityController<RemoteActivity> remote = Robolectric.buildActivity(RemoteActivity.class).setup();
        press(shownDialog("Turn on Bluetooth"), AlertDialog.BUTTON_POSITIVE);
        remote.pause().stop().destroy();
        // Here 6000 ms covers the whole turn-on path, which shows "Connected!" by 5500 ms in the
        // last test, so any surviving timer would show a newer dialog.
        waitMillis(6000);
        assertEquals("Turn on Bluetooth", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void withBluetoothOffCancelOnlyClosesAndTurnOnEnablesThenConnects() {
        setBluetoothEnabled(false);
        openRemote();
        AlertDialog prompt = shownDialog("Turn on Bluetooth");
        press(prompt, AlertDialog.BUTTON_NEGATIVE);
        // Waits 5000 ms to show that Cancel schedules nothing: no new dialog appears and the
        // adapter stays off.
        waitMillis(5000);
        assertFalse(prompt.isShowing());
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());

        openRemote();
        press(shownDialog("Turn on Bluetooth"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        // Turn On enables the adapter at once; at 3000 ms no dialog is showing, and "Connected!"
        // is up by 5500 ms.
        waitMillis(3000);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        waitMillis(2500);
        shownDialog("Connected!");
    }

    @Test
    public void everyButtonVibratesAndPowerSwapsItsIcon() {
        RemoteActivity remote = openRemote();
        ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE));
        int[] buttons = {R.id.power, R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
                R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.vol_up, R.id.vol_down, R.id.prog_up,
                R.id.prog_down, R.id.ok, R.id.menu, R.id.exit};
        for (int id : buttons) {
            // Each click vibrates for 400 ms, and the wait at the end of each pass lets it run
            // out, so every button must start a vibration of its own.
            assertFalse(vibrator.isVibrating());
            remote.findViewById(id).performClick();
            assertTrue(vibrator.isVibrating());
            assertEquals(400, vibrator.getMilliseconds());
            waitMillis(400);
        }

        Button power = (Button) remote.findViewById(R.id.power);
        // Power was already clicked once in the loop, so this shows that one click gives power_off
        // and a second gives power_on: the icon alternates.
        assertEquals(R.drawable.power_off, shadowOf(power.getBackground()).getCreatedFromResId());
        power.performClick();
        assertEquals(R.drawable.power_on, shadowOf(power.getBackground()).getCreatedFromResId());
    }
}
