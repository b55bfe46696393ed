/*
 * Returns whatever the view's own onApplyWindowInsets returns, so setting this listener leaves
 * inset handling exactly as the view does it by default.
 */
package com.fenvalin.tronwatchface;

import android.view.View;
import android.view.WindowInsets;

/**
 * Hands the window insets on to the view.
 */
class InsetsListener implements View.OnApplyWindowInsetsListener {
    final TronWearableConfigActivity activity;

    InsetsListener(TronWearableConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
