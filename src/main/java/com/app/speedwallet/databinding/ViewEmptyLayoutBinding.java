/*
 * Exposes a ViewBinding whose root is a public, assignable layout field; getRoot returns null
 * until it is set.
 */
package com.app.speedwallet.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyLayoutBinding implements ViewBinding {
    public ConstraintLayout rootLayout;

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
