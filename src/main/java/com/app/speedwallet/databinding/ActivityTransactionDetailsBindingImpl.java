/*
 * Concrete binding for the transaction details screen, combining a 48-slot view array with an
 * included skeleton layout. The static block tells mapBindings that the view in slot 1 hosts
 * item_transaction_detail_skeleton, whose binding lands in slot 2, and that slots 3 to 47 come
 * from viewIdMap. The constructor stores the root and the skeleton binding and registers the
 * skeleton as a contained binding. Invalidation, pending checks, rebinding and lifecycle owner
 * changes are all forwarded to that child. The activity and view model setters only store their
 * values.
 */
package com.app.speedwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsActivity;
import com.app.speedwallet.screens.main.transaction.transactiondetails.TransactionDetailsViewModel;

import app.di.LayoutIds;
import app.di.ViewIds;

public class ActivityTransactionDetailsBindingImpl extends ActivityTransactionDetailsBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  static {
    // The size 48 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
    // include's container and slot 2 the included binding.
    includes = new ViewDataBinding.IncludedLayouts(48);
    // The three arrays line up entry by entry: layout name, target binding slot 2, and layout id.
    // The first argument, 1, is the slot of the view that holds the include.
    includes.setIncludes(1, 
        new String[] {"item_transaction_detail_skeleton"},
        new int[] {2},
        new int[] {LayoutIds.itemTransactionDetailSkeleton});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.transactionToolbar, 3);
    viewIdMap.put(ViewIds.transactionTitleText, 4);
    viewIdMap.put(ViewIds.headerDivider, 5);
    viewIdMap.put(ViewIds.contentLayout, 6);
    viewIdMap.put(ViewIds.scrollView, 7);
    viewIdMap.put(ViewIds.amountLayout, 8);
    viewIdMap.put(ViewIds.detailsLayout, 9);
    viewIdMap.put(ViewIds.statusIcon, 10);
    viewIdMap.put(ViewIds.amountText, 11);
    viewIdMap.put(ViewIds.statusText, 12);
    viewIdMap.put(ViewIds.dateText, 13);
    viewIdMap.put(ViewIds.feeText, 14);
    viewIdMap.put(ViewIds.totalText, 15);
    viewIdMap.put(ViewIds.memoText, 16);
    viewIdMap.put(ViewIds.copyIcon, 17);
    viewIdMap.put(ViewIds.paymentMethodText, 18);
    viewIdMap.put(ViewIds.invoiceLayout, 19);
    viewIdMap.put(ViewIds.invoiceLabel, 20);
    viewIdMap.put(ViewIds.invoiceText, 21);
    viewIdMap.put(ViewIds.preimageLabel, 22);
    viewIdMap.put(ViewIds.preimageText, 23);
    viewIdMap.put(ViewIds.transactionIdLabel, 24);
    viewIdMap.put(ViewIds.transactionIdText, 25);
    viewIdMap.put(ViewIds.explorerLabel, 26);
    viewIdMap.put(ViewIds.explorerHint, 27);
    viewIdMap.put(ViewIds.timestampText, 28);
    viewIdMap.put(ViewIds.timestampLabel, 29);
    viewIdMap.put(ViewIds.networkText, 30);
    viewIdMap.put(ViewIds.networkLabel, 31);
    viewIdMap.put(ViewIds.confirmationsText, 32);
    viewIdMap.put(ViewIds.confirmationsLabel, 33);
    viewIdMap.put(ViewIds.blockText, 34);
    viewIdMap.put(ViewIds.blockLabel, 35);
    viewIdMap.put(ViewIds.senderText, 36);
    viewIdMap.put(ViewIds.senderLabel, 37);
    viewIdMap.put(ViewIds.recipientText, 38);
    viewIdMap.put(ViewIds.recipientLabel, 39);
    viewIdMap.put(ViewIds.statusLabel, 40);
    viewIdMap.put(ViewIds.receivedText, 41);
    viewIdMap.put(ViewIds.receivedLabel, 42);
    viewIdMap.put(ViewIds.sharedLabel, 43);
    viewIdMap.put(ViewIds.shareText, 44);
    viewIdMap.put(ViewIds.shareLayout, 45);
    viewIdMap.put(ViewIds.footerDivider, 46);
    viewIdMap.put(ViewIds.explorerLink, 47);
  }

  /**
   * invalidateAll only ever writes bit 4 here; the variable setters leave this field untouched.
   */
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  /**
   * The included skeleton's binding, which mapBindings builds from the include entry and stores in
   * slot 2.
   */
  public final ItemTransactionDetailSkeletonBinding skeletonBinding;

  public ActivityTransactionDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includes, viewIdMap));
  }

  public ActivityTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. Slot 47 comes
    // first, and slot 1, the include's container, is the eighth view. Reordering either side hands
    // a view to the wrong field or fails the cast.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[47] , (ConstraintLayout) bindings[6] , (View) bindings[46] , (View) bindings[5] , (AppCompatImageView) bindings[10] , (AppCompatImageView) bindings[17] , (LinearLayout) bindings[8] , (LinearLayout) bindings[1] , (LinearLayout) bindings[45] , (LinearLayout) bindings[19] , (LinearLayout) bindings[9] , (ScrollView) bindings[7] , (Toolbar) bindings[3] , (AppCompatTextView) bindings[40] , (AppCompatTextView) bindings[39] , (AppCompatTextView) bindings[12] , (AppCompatTextView) bindings[21] , (AppCompatTextView) bindings[20] , (AppCompatTextView) bindings[38] , (AppCompatTextView) bindings[37] , (AppCompatTextView) bindings[13] , (AppCompatTextView) bindings[22] , (AppCompatTextView) bindings[28] , (AppCompatTextView) bindings[25] , (AppCompatTextView) bindings[36] , (AppCompatTextView) bindings[35] , (AppCompatTextView) bindings[34] , (AppCompatTextView) bindings[33] , (AppCompatTextView) bindings[27] , (AppCompatTextView) bindings[26] , (AppCompatTextView) bindings[32] , (AppCompatTextView) bindings[31] , (AppCompatTextView) bindings[30] , (AppCompatTextView) bindings[29] , (AppCompatTextView) bindings[42] , (AppCompatTextView) bindings[41] , (AppCompatTextView) bindings[11] , (AppCompatTextView) bindings[24] , (AppCompatTextView) bindings[23] , (AppCompatTextView) bindings[18] , (AppCompatTextView) bindings[16] , (AppCompatTextView) bindings[4] , (AppCompatTextView) bindings[44] , (AppCompatTextView) bindings[43] , (AppCompatTextView) bindings[15] , (AppCompatTextView) bindings[14] );
    this.dirtyFlags = -1L;
    // This runs after the super call, so the inherited contentLayout is already assigned; its
    // binding tag is cleared just as the root's is below.
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.skeletonBinding = (ItemTransactionDetailSkeletonBinding) bindings[2];
    // Links the skeleton to this binding so that a rebind request from the skeleton is routed
    // through this one.
    setContainedBinding(this.skeletonBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(TransactionDetailsActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  public void setViewModel(TransactionDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Executes the skeleton's pending bindings in the same pass, after this binding's own flags
    // are cleared.
    executeBindingsOn(skeletonBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the skeleton alone is enough to report pending work, even when this
    // binding's flags are zero.
    if (skeletonBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4L;
    }
    // The child is invalidated before the rebind is requested, so the next executeBindings pass
    // refreshes the skeleton too.
    skeletonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the skeleton binding, which does not receive it any other way.
    skeletonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // variable ids as generated in the BR class
    boolean variableSet = true;
    // Here the view model id is 33 and the activity id is 5; any other id stores nothing and
    // returns false.
    if (33 == variableId) {
      setViewModel((TransactionDetailsViewModel) variable);
    }
    else if (5 == variableId) {
      setActivity((TransactionDetailsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
