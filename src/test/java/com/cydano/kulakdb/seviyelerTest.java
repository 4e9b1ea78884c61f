/*
 * Drives the seviyeler activity under Robolectric by sending raw touch events to its buttons, then
 * inspects its six MediaPlayer fields, toasts and dialogs. Before each test, open() gives every
 * media source a fixed duration, builds the activity and drains the main looper so that work
 * queued during creation has run. Helpers read the pressed tint from the first background layer,
 * gather all six players, and trap System.exit through a temporary SecurityManager that records
 * the requested status.
 */
package com.cydano.kulakdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.ColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class seviyelerTest {
    seviyeler activity;

    @Before
    public void open() {
        // Every data source gets a 1000 ms duration and zero preparation delay, so prepare and
        // start succeed without real audio files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(seviyeler.class).setup().get();
        // Runs the tasks posted during setup, such as the interstitial load callback, so the later
        // dialog assertions can see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int id, int action) {
        // Only the action matters to these tests; the position is (0,0) and both the down time and
        // the event time are 0.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** The pressed tint, as the button's background layer carries it. */
    private static ColorFilter tint(Button button) {
        // A null result means no tint is applied. A background that is not a LayerDrawable makes
        // this throw ClassCastException.
        return ((LayerDrawable) button.getBackground()).getDrawable(0).getColorFilter();
    }

    private MediaPlayer[] players() {
        return new MediaPlayer[] {activity.onndes, activity.otuzzdes, activity.ellldes,
                activity.yettdes, activity.doksanndes, activity.yuzzdes};
    }

    private static void assertStopped(MediaPlayer... players) {
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        }
    }

    /** Runs the action with System.exit trapped, and gives the status it asked for. */
    private static int exitStatus(Runnable action) {
        // The previous manager is kept so that the finally block can put it back whatever the
        // action does.
        SecurityManager before = System.getSecurityManager();
        // An array lets the anonymous class write the status; -1 remains if the action never calls
        // exit.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed, so that installing and later restoring the
            // manager is not itself refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing keeps the exit from happening, so the test JVM survives; the catch
                // below swallows the exception.
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        return status[0];
    }

    @Test
    public void opensWithItsButtonsBannerAndInterstitial() {
        // The labels must match the sev1 to sev6 buttons index by index.
        String[] labels = {"0-20 dB", "20-40 dB", "40-60 dB", "60-80 dB", "80-100 dB", "100-110 dB"};
        int[] ids = {R.id.sev1, R.id.sev2, R.id.sev3, R.id.sev4, R.id.sev5, R.id.sev6};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(labels[i], ((Button) activity.findViewById(ids[i])).getText().toString());
        }
        for (int id : new int[] {R.id.btndur, R.id.btnb, R.id.btnhom, R.id.btncks}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // A ColorDrawable background shows that loadAd reached the banner during creation.
        assertTrue(activity.findViewById(R.id.adView1).getBackground() instanceof ColorDrawable);
        // The interstitial dialog already exists right after setup, which relies on open() having
        // drained the looper.
        assertEquals("Reklam", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void pressAndReleaseLoopsOneLevelAndStopsTheOthers() {
        // The player is captured before the touch because release is expected to replace the field
        // with a new instance.
        MediaPlayer first = activity.ellldes;
        Button button = activity.findViewById(R.id.sev3);

        touch(R.id.sev3, MotionEvent.ACTION_DOWN);
        assertNotNull(tint(button));
        touch(R.id.sev3, MotionEvent.ACTION_UP);

        assertNull(tint(button));
        // Release swaps the player: the old one must reach END, meaning it was released, and the
        // new one must play in a loop.
        assertNotSame(first, activity.ellldes);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.ellldes.isPlaying());
        assertTrue(activity.ellldes.isLooping());
        // Only the pressed level plays; the other five players must be in the STOPPED state.
        assertStopped(activity.onndes, activity.otuzzdes, activity.yettdes, activity.doksanndes, activity.yuzzdes);
        assertEquals("40-60 dB Ses Çalınıyor", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("40-60 dB Ses Çalınıyor", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("Orta Derecede İşitme Kaybı Var"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal is processed on the main looper, so the looper must be idled before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // A second press stops the looping tone, so the next release starts it afresh.
        touch(R.id.sev3, MotionEvent.ACTION_DOWN);
        assertStopped(activity.ellldes);
    }

    @Test
    public void cancelClearsTheTintAndPlaysNothing() {
        Button button = activity.findViewById(R.id.sev1);
        MediaPlayer first = activity.onndes;

        touch(R.id.sev1, MotionEvent.ACTION_DOWN);
        touch(R.id.sev1, MotionEvent.ACTION_CANCEL);

        assertNull(tint(button));
        // Cancel must leave the same player in place, and the absence of a toast shows nothing was
        // announced as playing.
        assertSame(first, activity.onndes);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopButtonStopsEveryTone() {
        touch(R.id.sev6, MotionEvent.ACTION_DOWN);
        touch(R.id.sev6, MotionEvent.ACTION_UP);

        // Stopping is triggered by ACTION_DOWN alone, with no release needed.
        touch(R.id.btndur, MotionEvent.ACTION_DOWN);

        assertStopped(players());
    }

    @Test
    public void infoButtonShowsTheStepsBeforeTheTest() {
        // Dialogs shown so far, including the interstitial, are counted first so that exactly one
        // new dialog can be expected.
        int shown = ShadowDialog.getShownDialogs().size();
        // The whole gesture is sent, and the count check below requires it to yield one dialog,
        // not one per event.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            touch(R.id.btnb, action);
        }

        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The trailing spaces are part of the expected title and must match exactly.
        assertEquals("Teste Başlamadan Önce Yapılması Gerekenler   ", dialog.getTitle().toString());
        assertTrue(dialog.getMessage().toString().startsWith("1)Sessiz Bir Ortamda Bulunun\n2)"));
    }

    @Test
    public void homeOpensMainStopsTonesAndCloses() {
        touch(R.id.sev2, MotionEvent.ACTION_DOWN);
        touch(R.id.sev2, MotionEvent.ACTION_UP);

        activity.findViewById(R.id.btnhom).performClick();

        // Home must start MainActivity, stop every player that was started by the sev2 touch, and
        // finish this activity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertStopped(players());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitButtonEndsTheProcessOnTouch() {
        // Exit happens on ACTION_DOWN alone and must request status 0.
        assertEquals(0, exitStatus(() -> touch(R.id.btncks, MotionEvent.ACTION_DOWN)));
    }

    @Test
    public void backKeyEndsTheProcess() {
        // The back key must end the process with status 0, not just finish the activity.
        assertEquals(0, exitStatus(() -> activity.dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
    }
}
