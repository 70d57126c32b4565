/*
 * Runs the main activity under Robolectric and checks that it logs one hash per package signature,
 * consumes the back key, locks landscape and, after a delay, launches the game screen in a fresh
 * task with fade animations.
 */
package teen.patti.poker;

import static android.view.KeyEvent.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class teenpattipokerMainActivityTest {
    @Test
    public void logsKeyHashesSwallowsBackAndStartsGame() {
        // Two signatures are installed, so the activity must log two entries under the facebookKey
        // tag, checked in order below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("teen.patti.poker").signatures =
                new Signature[] {new Signature("0102"), new Signature("0304")};
        var activity = Robolectric.setupActivity(teenpattipokerMainActivity.class);
        var shadow = shadowOf(activity);
        assertEquals("DKYj4oVfLHXIQq0wL+gg5BtNGX0=\n", ShadowLog.getLogsForTag("facebookKey").get(0).msg);
        assertEquals("xRISNiapiRTLVadp2yCAjbPfOvc=\n", ShadowLog.getLogsForTag("facebookKey").get(1).msg);

        // A full back press, down then up, must leave the activity running.
        activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        // Keys other than back are left unhandled.
        assertFalse(activity.onKeyDown(KEYCODE_A, new KeyEvent(ACTION_DOWN, KEYCODE_A)));

        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        assertEquals(0, activity.getRequestedOrientation());
        // The launch is delayed: nothing has started at 400 ms, but by 500 ms it has.
        ShadowLooper.idleMainLooper(400, MILLISECONDS);
        assertNull(shadow.getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        var intent = shadow.getNextStartedActivity();
        assertEquals(teenpattipokerActivity.class, shadowOf(intent).getIntentClass());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertEquals(R.anim.anim_fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_fade_out, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
