// Stand-in for androidx.core's WindowInsetsCompat: wraps android.view.WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        // Needs API 30 here; androidx also works below it.
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    public static final class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
