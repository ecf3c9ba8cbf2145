/*
 * Concrete binding for the advance settings layout. The static table maps each view ID to a slot
 * in the array that mapBindings fills from the inflated tree, and slot 0 holds the root. The
 * three-argument constructor casts the slots into the base class's view fields and keeps the root
 * LinearLayout. The layout has no binding expressions, so executeBindings only clears the dirty
 * flags. setVariable routes variable ids 1 and 5 to the view model and activity setters.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.AdvanceSettingsViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ActivityAdvanceSettingsBindingImpl extends ActivityAdvanceSettingsBinding {
   public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * Slot numbers here must match the indices the constructor reads. For example,
    * advance_settings_toolbar goes to slot 1, which becomes the toolbar argument.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   /**
    * Root view of the layout, held apart from the base class's view fields.
    */
   public final LinearLayout rootLayout;

   static {
      viewsWithIds.put(ViewIds.advance_settings_toolbar, 1);
      viewsWithIds.put(ViewIds.advance_settings_fifth_text, 2);
      viewsWithIds.put(ViewIds.advance_settings_first_divider, 3);
      viewsWithIds.put(ViewIds.advance_settings_scroll_container, 4);
      viewsWithIds.put(ViewIds.advance_settings_first_layout, 5);
      viewsWithIds.put(ViewIds.advance_settings_first_icon, 6);
      viewsWithIds.put(ViewIds.advance_settings_first_text, 7);
      viewsWithIds.put(ViewIds.advance_settings_second_layout, 8);
      viewsWithIds.put(ViewIds.advance_settings_second_text, 9);
      viewsWithIds.put(ViewIds.advance_settings_first_switch, 10);
      viewsWithIds.put(ViewIds.advance_settings_third_layout, 11);
      viewsWithIds.put(ViewIds.advance_settings_third_text, 12);
      viewsWithIds.put(ViewIds.advance_settings_second_switch, 13);
      viewsWithIds.put(ViewIds.advance_settings_second_divider, 14);
      viewsWithIds.put(ViewIds.advance_settings_fourth_layout, 15);
      viewsWithIds.put(ViewIds.advance_settings_second_icon, 16);
      viewsWithIds.put(ViewIds.advance_settings_fourth_text, 17);
   }

   public ActivityAdvanceSettingsBindingImpl(DataBindingComponent component, View view) {
      // The 18 slots cover the root at index 0 plus the 17 mapped views at indices 1 through 17.
      this(component, view, ViewDataBinding.mapBindings(component, view, 18, includedLayouts, ActivityAdvanceSettingsBindingImpl.viewsWithIds));
   }

   public ActivityAdvanceSettingsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from parameter order: slot 8 becomes advanceSettingsSecondLayout,
        // slot 5 becomes cclChangeAccountName and slot 15 becomes cclCloseAccount. A wrong index
        // would either bind the wrong view or throw ClassCastException.
        super(component, view, 0, ((ConstraintLayout)bindings[8]), ((ConstraintLayout)bindings[5]), ((ConstraintLayout)bindings[15]), ((ConstraintLayout)bindings[11]), ((View)bindings[3]), ((View)bindings[14]), ((AppCompatImageView)bindings[6]), ((AppCompatImageView)bindings[16]), ((SwitchMaterial)bindings[10]), ((SwitchMaterial)bindings[13]), ((ScrollView)bindings[4]), ((Toolbar)bindings[1]), ((AppCompatTextView)bindings[9]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[17]), ((AppCompatTextView)bindings[12]), ((AppCompatTextView)bindings[2]));
        // Marks everything dirty until invalidateAll below overwrites the flags with its own
        // value.
        this.mDirtyFlags = -1L;
        LinearLayout root = (LinearLayout)bindings[0];
        this.rootLayout = root;
        // Clears the root's tag before setRootTag links this binding to the view.
        root.setTag(null);
        this.setRootTag(view);
        // Sets the dirty flags and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so clearing the flags under the lock is the
            // whole update.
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
            // Replaces the flags rather than ORing into them, so any other pending bits are
            // dropped.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override  // com.app.speedwallet.databinding.ActivityAdvanceSettingsBinding
    public void setActivity(AdvanceSettingsActivity activity) {
        // Only stores the value; it neither sets a dirty bit nor requests a rebind.
        this.mActivity = activity;
    }

    @Override  // com.app.speedwallet.databinding.ActivityAdvanceSettingsBinding
    public void setViewModel(AdvanceSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        if(1 == variableId) {
            this.setViewModel(((AdvanceSettingsViewModel)value));
        }
        else {
            // Any id other than 1 or 5 returns false, which tells the caller this binding did not
            // take the variable. Ids 1 and 5 fall through to return true.
            if(5 != variableId) {
                return false;
            }
            this.setActivity(((AdvanceSettingsActivity)value));
        }
        return true;
    }
}
