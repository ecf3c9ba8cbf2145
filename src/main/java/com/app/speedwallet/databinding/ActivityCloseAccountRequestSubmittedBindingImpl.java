/*
 * Implements the request-submitted binding. A static table maps eight view ids to slots 1 to 8 of
 * a binding array; slot 0 holds the root ConstraintLayout, and the constructor casts the slots
 * into the parent's view fields. Pending work is tracked in dirtyFlags: the constructor marks it
 * dirty, hasPendingBindings reports any nonzero value, and executeBindings only clears it because
 * no view values are bound here. Only variable id 5 is accepted, and setting it stores the
 * activity without scheduling a rebind.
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

import com.app.speedwallet.screens.main.settings.advancesettings.closeaccount.requestsubmitted.CloseAccountRequestSubmittedActivity;

public class ActivityCloseAccountRequestSubmittedBindingImpl extends ActivityCloseAccountRequestSubmittedBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * A nonzero value means a rebind is pending; every read and write happens inside
    * synchronized(this).
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(ViewIds.requestSubmittedToolbar, 1);
      sViewsWithIds.put(ViewIds.requestSubmittedFooterText, 2);
      sViewsWithIds.put(ViewIds.requestSubmittedScrollView, 3);
      sViewsWithIds.put(ViewIds.icon, 4);
      sViewsWithIds.put(ViewIds.requestSubmittedBodyText, 5);
      sViewsWithIds.put(ViewIds.requestSubmittedHeaderText, 6);
      sViewsWithIds.put(ViewIds.requestSubmittedSpacer, 7);
      sViewsWithIds.put(ViewIds.requestSubmittedButton, 8);
   }

   public ActivityCloseAccountRequestSubmittedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Requests a 9-slot array, one slot for the root plus the eight ids registered above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   public ActivityCloseAccountRequestSubmittedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the static table: slot 8 (the button id) becomes btnClose, slot 1 (the
      // toolbar id) the toolbar, and slot 2 (the footer id) footerText.
      super(bindingComponent, root, 0, (AppCompatButton)bindings[8], (AppCompatImageView)bindings[4], (Space)bindings[7], (ScrollView)bindings[3], (Toolbar)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2]);
      // Starts with every bit set. invalidateAll below then overwrites this with 2 and requests a
      // rebind, so a fresh binding reports pending work until executeBindings runs.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Records this binding on the root view so the library can find the binding again from that
      // view.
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
         // 2 is the only bit this class ever sets, so any full invalidation puts it into the same
         // pending state.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean var3;
      // Id 5 is the only one handled. Any other id returns false, telling the caller this layout
      // has no such variable.
      if (5 == variableId) {
         this.setActivity((CloseAccountRequestSubmittedActivity)variable);
         var3 = true;
      } else {
         var3 = false;
      }

      return var3;
   }

   @Override
   public void setActivity(@Nullable CloseAccountRequestSubmittedActivity Activity) {
      // Only stores the reference; no dirty bit is set and no rebind is requested.
      this.mActivity = Activity;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field count is 0, so no observable is ever registered and no change can mark this
      // binding dirty.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // There are no view values to push, so clearing the flags is all that makes
         // hasPendingBindings return false.
         this.dirtyFlags = 0L;
      }
   }
}
