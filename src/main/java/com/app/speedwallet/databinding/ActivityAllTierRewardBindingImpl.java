/*
 * Concrete binding for the all tier reward layout. mapBindings fills a 12-slot array from the
 * inflated tree using the view ID table, with the root ConstraintLayout at slot 0. The constructor
 * then casts each slot into the base class's fields. With no variables or expressions, a rebind
 * does nothing beyond clearing the dirty flags.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public class ActivityAllTierRewardBindingImpl extends ActivityAllTierRewardBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Eleven view IDs map to slots 1 through 11, and the constructor's indices must match them.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewsWithIds.put(ViewIds.all_tier_reward_guideline_end, 1);
        viewsWithIds.put(ViewIds.all_tier_reward_guideline_start, 2);
        viewsWithIds.put(ViewIds.all_tier_reward_back_icon, 3);
        viewsWithIds.put(ViewIds.all_tier_reward_toolbar, 4);
        viewsWithIds.put(ViewIds.all_tier_reward_description_text, 5);
        viewsWithIds.put(ViewIds.all_tier_reward_loading_animation, 6);
        viewsWithIds.put(ViewIds.all_tier_reward_subtitle_text, 7);
        viewsWithIds.put(ViewIds.all_tier_reward_title_text, 8);
        viewsWithIds.put(ViewIds.all_tier_reward_tab_container, 9);
        viewsWithIds.put(ViewIds.all_tier_reward_tab_layout, 10);
        viewsWithIds.put(ViewIds.all_tier_reward_pager, 11);
    }

    public ActivityAllTierRewardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, ActivityAllTierRewardBindingImpl.includedLayouts, ActivityAllTierRewardBindingImpl.viewsWithIds));
    }

    public ActivityAllTierRewardBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The start guideline is read from slot 2 and the end guideline from slot 1, even though
        // start comes first in the parameter list. Slot 0, the root, becomes contentLayout.
        super(component, view, 0, ((Guideline)bindings[2]), ((Guideline)bindings[1]), ((AppCompatImageView)bindings[3]), ((LinearLayout)bindings[9]), ((ConstraintLayout)bindings[0]), ((TabLayout)bindings[10]), ((LottieAnimationView)bindings[6]), ((Toolbar)bindings[4]), ((AppCompatTextView)bindings[8]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[5]), ((ViewPager2)bindings[11]));
        this.mDirtyFlags = -1L;
        // The root is reached through the base class field, so its tag is cleared there before
        // setRootTag links this binding to the view.
        super.contentLayout.setTag(null);
        this.setRootTag(view);
        // Sets one dirty bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flags are reset.
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing anything, because the base class declares no
        // variables.
        return true;
    }
}
