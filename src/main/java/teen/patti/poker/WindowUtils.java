package teen.patti.poker;

import android.view.Window;

public class WindowUtils {
    public static void configureWindow(Window window) {
        // 1024 is FLAG_FULLSCREEN.
        window.addFlags(1024);
    }
}
