package teen.patti.poker;

import android.app.Activity;

// Stand-in for the game's screen: the game is not in this project.
public class teenpattipokerActivity extends Activity {
}
