/*
 * Implements the revoke-success binding. Eight view ids map to slots 1 to 8 of a 9-slot array,
 * with slot 0 as the root ConstraintLayout, and the constructor passes the cast slots to the
 * parent. The binding accepts only variable id 5 for the activity, and it stores that value
 * without asking for a rebind. dirtyFlags records pending work: the constructor and invalidateAll
 * set it, and executeBindings merely resets it to zero because nothing in the views is bound to
 * data.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokesuccess.CloseAccountRevokeSuccessActivity;

public class ActivityCloseAccountRevokeSuccessBindingImpl extends ActivityCloseAccountRevokeSuccessBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * Zero means nothing is pending; it is only read or written under the instance lock.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(ViewIds.revokeSuccessToolbar, 1);
      sViewsWithIds.put(ViewIds.revokeSuccessFooterText, 2);
      sViewsWithIds.put(ViewIds.revokeSuccessScrollView, 3);
      sViewsWithIds.put(ViewIds.icon, 4);
      sViewsWithIds.put(ViewIds.revokeSuccessBodyText, 5);
      sViewsWithIds.put(ViewIds.revokeSuccessHeaderText, 6);
      sViewsWithIds.put(ViewIds.revokeSuccessSpacer, 7);
      sViewsWithIds.put(ViewIds.revokeSuccessButton, 8);
   }

   public ActivityCloseAccountRevokeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Nine slots: the root plus the eight registered ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   public ActivityCloseAccountRevokeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 8 (the button id) becomes btnOkay, slot 4 the icon, and slot 1 the toolbar, following
      // the static table.
      super(bindingComponent, root, 0, (AppCompatButton)bindings[8], (AppCompatImageView)bindings[4], (Space)bindings[7], (ScrollView)bindings[3], (Toolbar)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2]);
      // Set to all bits and then replaced by 2 in invalidateAll, so a new binding reports pending
      // work until executeBindings clears it.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Ties this binding to the root view so it can be looked up from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the only flag this class uses.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean var3;
      // Only id 5 is recognized; other ids return false.
      if (5 == variableId) {
         this.setActivity((CloseAccountRevokeSuccessActivity)variable);
         var3 = true;
      } else {
         var3 = false;
      }

      return var3;
   }

   @Override
   public void setActivity(@Nullable CloseAccountRevokeSuccessActivity Activity) {
      // Stores the reference without raising a dirty bit or calling requestRebind.
      this.mActivity = Activity;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With a local field count of 0, no observable is registered, so this always reports no
      // change.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // The reset is the entire rebind step, as the views show no bound values.
         this.dirtyFlags = 0L;
      }
   }
}
