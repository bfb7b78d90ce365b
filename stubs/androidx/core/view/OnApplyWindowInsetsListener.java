// Stand-in for androidx.core's OnApplyWindowInsetsListener, the listener ViewCompat takes.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
