// Stand-in for androidx.appcompat's AppCompatActivity: the app's screens use only what android.app.Activity has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
