/*
 * Switches the given window to fullscreen by adding the fullscreen layout flag.
 */
package teen.patti.poker;

import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {
    public static void configureWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
