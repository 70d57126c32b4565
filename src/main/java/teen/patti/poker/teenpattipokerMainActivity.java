/*
 * Splash screen that shows a layout and configures the window, then after half a second starts the
 * game activity with a fade transition while logging Base64 SHA digests of the app's signing
 * certificates. The launch runnable reads the static instance, so onCreate sets it before posting.
 */
package teen.patti.poker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class teenpattipokerMainActivity extends Activity {
    /**
     * Set in onCreate and read by the launch runnable.
     */
    public static teenpattipokerMainActivity activityInstance;


    @SuppressLint("WrongConstant")
    private final Runnable launchGameRunnable = () -> {
        Intent intent = new Intent(activityInstance, teenpattipokerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        activityInstance.startActivity(intent);
        activityInstance.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    };

    // Logs the Base64 SHA hash of each signing certificate.
    private void logSignatureHashes() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 64);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                // One log entry per signing certificate, all under the tag "facebookKey".
                Log.i("facebookKey", Base64.encodeToString(messageDigest.digest(), 0));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout);
        setRequestedOrientation(0);

        WindowUtils.configureWindow(getWindow());
        activityInstance = this;
        // activityInstance is already assigned on the previous line, which the runnable needs when
        // it fires 500 ms later.
        new Handler().postDelayed(this.launchGameRunnable, 500L);
        // Already on the UI thread here, so this runs immediately rather than being queued.
        runOnUiThread(this::logSignatureHashes);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back keeps the splash from closing before the game launches.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
