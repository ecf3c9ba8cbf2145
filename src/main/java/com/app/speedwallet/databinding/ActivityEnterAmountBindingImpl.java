/*
 * Implements the enter-amount binding, whose one live behavior is a two-way link between etNotes
 * and the view model's notes live data. setViewModel marks bit 4 and requests a rebind.
 * executeBindings then re-registers an observer on the notes live data in local slot 0, copies its
 * value into etNotes, and on a full rebind attaches a text watcher. When that live data changes,
 * onFieldChange sets bit 1 so the next executeBindings refreshes the text. The watcher's listener
 * runs the opposite direction, writing typed text back into the live data.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.ViewIds;

import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountActivity;
import com.app.speedwallet.screens.main.receivepayments.enteramount.EnterAmountViewModel;
import com.app.speedwallet.widget.custom.CustomAndroidXEditText;

public class ActivityEnterAmountBindingImpl extends ActivityEnterAmountBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final LinearLayout rootLayout;
   /**
    * Called through the text watcher on etNotes. Despite its name, it carries the notes text, not
    * the amount, back to the view model.
    */
   public InverseBindingListener amountChangedListener;
   /**
    * Bit meanings are listed in executeBindings; all access is under the instance lock.
    */
   public long dirtyFlags;

   static {
      // Ids start at slot 2 because slot 1 is etNotes, found by tag, and slot 0 is the root.
      sViewsWithIds.put(ViewIds.enterAmountToolbar, 2);
      sViewsWithIds.put(ViewIds.enterAmountActionText, 3);
      sViewsWithIds.put(ViewIds.enterAmountFooterText, 4);
      sViewsWithIds.put(ViewIds.enterAmountBodyText, 5);
      sViewsWithIds.put(ViewIds.amountInput, 6);
      sViewsWithIds.put(ViewIds.enterAmountIcon, 7);
      sViewsWithIds.put(ViewIds.enterAmountHeaderText, 8);
      sViewsWithIds.put(ViewIds.enterAmountDivider, 9);
      sViewsWithIds.put(ViewIds.enterAmountButton, 10);
   }

   public ActivityEnterAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eleven slots: root at 0, etNotes at 1, and the nine ids at 2 to 10.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   public ActivityEnterAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 reserves observer slot 0 for the notes live data. Slot 6 becomes
      // etAmount, slot 1 etNotes, and slot 10 the submit button.
      super(bindingComponent, root, 1, (AppCompatButton)bindings[10], (CustomAndroidXEditText)bindings[6], (CustomAndroidXEditText)bindings[1], (AppCompatImageView)bindings[7], (Toolbar)bindings[2], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (View)bindings[9]);
      this.amountChangedListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Reads the current notes text so it can be pushed into the view model.
            String value = TextViewBindingAdapter.getTextString(ActivityEnterAmountBindingImpl.this.etNotes);
            EnterAmountViewModel viewModel = ActivityEnterAmountBindingImpl.this.mViewModel;
            // A missing view model or a null notes live data drops the update silently, so typed
            // text is lost until both exist.
            if (viewModel != null) {
               MutableLiveData<String> viewModelGetNotes = viewModel.getNotes();
               if (viewModelGetNotes != null) {
                  viewModelGetNotes.setValue(value);
               }
            }

         }
      };
      // All bits are set and then replaced by 8 in invalidateAll. That makes the first
      // executeBindings both fill the text and attach the watcher.
      this.dirtyFlags = -1L;
      // Clears the tag used to locate etNotes, so the view no longer carries it.
      this.etNotes.setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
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
         // 8 is the full-rebind bit. Because 8 & 13 is nonzero, a full rebind also refreshes the
         // notes text.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean var3;
      // Id 5 goes to the activity and id 11 to the view model; anything else returns false.
      if (5 == variableId) {
         this.setActivity((EnterAmountActivity)variable);
         var3 = true;
      } else if (11 == variableId) {
         this.setViewModel((EnterAmountViewModel)variable);
         var3 = true;
      } else {
         var3 = false;
      }

      return var3;
   }

   @Override
   public void setActivity(@Nullable EnterAmountActivity Activity) {
      // Only stored; the activity is not part of any rebind, so no flag is set.
      this.mActivity = Activity;
   }

   @Override
   public void setViewModel(@Nullable EnterAmountViewModel ViewModel) {
      // The view model is written before bit 4 is raised, so the next rebind reads the new model
      // and re-registers the observer on its notes.
      this.mViewModel = ViewModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      // 11 is the same id that setVariable routes to this setter.
      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   /**
    * fieldId 0 is the only change that marks the binding; any other property id returns false and
    * leaves dirtyFlags untouched.
    */
   public final boolean onLiveDataChanged(MutableLiveData<String> LiveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         // Slot 0 is the only observed slot, matching updateLiveDataRegistration(0, ...) in
         // executeBindings.
         return this.onLiveDataChanged((MutableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so changes that arrive during the rest of
         // this method set fresh bits for the following pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EnterAmountViewModel viewModel = this.mViewModel;
      // bits: 1 = notes live data, 4 = view model, 8 = full rebind
      boolean notesDirty = (dirty & 13L) != 0L;
      String notes = null;
      if (notesDirty) {
         LiveData viewModelNotes = null;
         if (viewModel != null) {
            viewModelNotes = viewModel.getNotes();
         }

         // Moves the slot 0 observer to the current view model's notes; passing null removes it
         // when there is no model.
         this.updateLiveDataRegistration(0, viewModelNotes);
         if (viewModelNotes != null) {
            notes = (String)viewModelNotes.getValue();
         }

         // A null notes value, from no model or empty live data, is passed on as null text.
         TextViewBindingAdapter.setText(this.etNotes, notes);
      }

      // The watcher is attached only on a full rebind, so a live-data update (dirty = 1) does not
      // replace it.
      if ((dirty & 8L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.etNotes, null, null, null, this.amountChangedListener);
      }

   }
}
