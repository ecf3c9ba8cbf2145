/*
 * Implements the revoke-request binding. The static table maps ten view ids to slots 1 to 10 of an
 * 11-slot array; slot 0 is the root ConstraintLayout, and the constructor hands the cast slots to
 * the parent. setVariable dispatches id 5 to the activity and id 7 to the view model, and both
 * setters only store their value. Rebind state lives in dirtyFlags: invalidateAll sets it,
 * hasPendingBindings tests it for zero, and executeBindings clears it without touching any view.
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

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestActivity;
import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.revokerequest.CloseAccountRevokeRequestViewModel;

public class ActivityCloseAccountRevokeRequestBindingImpl extends ActivityCloseAccountRevokeRequestBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * Guarded by synchronized(this); zero means no rebind is pending.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(ViewIds.revokeRequestToolbar, 1);
      sViewsWithIds.put(ViewIds.revokeRequestActionText, 2);
      sViewsWithIds.put(ViewIds.revokeRequestDivider, 3);
      sViewsWithIds.put(ViewIds.revokeRequestScrollView, 4);
      sViewsWithIds.put(ViewIds.icon, 5);
      sViewsWithIds.put(ViewIds.revokeRequestFooterText, 6);
      sViewsWithIds.put(ViewIds.revokeRequestHeaderText, 7);
      sViewsWithIds.put(ViewIds.revokeRequestSpacer, 8);
      sViewsWithIds.put(ViewIds.revokeRequestBodyText, 9);
      sViewsWithIds.put(ViewIds.revokeRequestButton, 10);
   }

   public ActivityCloseAccountRevokeRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array needs 11 slots, one for the root plus the ten ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   public ActivityCloseAccountRevokeRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Cast order follows the parent constructor: slot 10 becomes the button, slot 3 the divider,
      // slot 9 bodyText, and slot 2 actionText.
      super(bindingComponent, root, 0, (AppCompatButton)bindings[10], (View)bindings[3], (AppCompatImageView)bindings[5], (Space)bindings[8], (ScrollView)bindings[4], (Toolbar)bindings[1], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[2]);
      // All bits are set first, then invalidateAll narrows this to 4 and requests a rebind, so
      // hasPendingBindings returns true until the first executeBindings.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears any tag on the root layout and then records this binding on the root view.
      this.rootLayout.setTag(null);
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
         // 4 is the only bit this class writes; any nonzero value means pending work.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean var3;
      // Id 5 routes to setActivity and id 7 to setViewModel. Any other id returns false so the
      // caller learns the variable does not exist in this layout.
      if (5 == variableId) {
         this.setActivity((CloseAccountRevokeRequestActivity)variable);
         var3 = true;
      } else if (7 == variableId) {
         this.setViewModel((CloseAccountRevokeRequestViewModel)variable);
         var3 = true;
      } else {
         var3 = false;
      }

      return var3;
   }

   @Override
   public void setActivity(@Nullable CloseAccountRevokeRequestActivity Activity) {
      // Stores the activity reference only; no flag is raised and no rebind is scheduled.
      this.mActivity = Activity;
   }

   @Override
   public void setViewModel(@Nullable CloseAccountRevokeRequestViewModel ViewModel) {
      // Unlike a setter that marks a dirty bit, this only stores the view model, so nothing in the
      // views refreshes because of it.
      this.mViewModel = ViewModel;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered (local field count 0), so field changes are always ignored.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flags is the whole rebind, since no view value depends on the variables.
         this.dirtyFlags = 0L;
      }
   }
}
