/*
 * Sets a view's padding from system-bar insets. On every dispatch it applies the base padding
 * captured at construction, adding the top and bottom bar sizes when the matching flags are true.
 * Because the base values are fixed, repeated dispatches never add up. The insets are returned
 * unchanged rather than consumed, so child views still receive them.
 */
package app.prediction;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPadding implements OnApplyWindowInsetsListener {
    /**
     * When true, the bottom system-bar inset is added to paddingBottom. Left and right insets are
     * never added.
     */
    public final boolean consumeBottomInset;
    public final boolean consumeTopInset;
    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;

    public WindowInsetsPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, boolean consumeTopInset, boolean consumeBottomInset) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.consumeTopInset = consumeTopInset;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.consumeBottomInset = consumeBottomInset;
    }

    // Adds the system bar insets (type mask 7) to the base top and bottom padding when enabled
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // For example, with paddingTop 16, a 24 px status bar and consumeTopInset true, the top
        // padding is 40. With the flag false it stays 16.
        view.setPadding(this.paddingLeft, this.paddingTop + (this.consumeTopInset ? insets.top : 0), this.paddingRight, this.paddingBottom + (this.consumeBottomInset ? insets.bottom : 0));
        return windowInsetsCompat;
    }
}
