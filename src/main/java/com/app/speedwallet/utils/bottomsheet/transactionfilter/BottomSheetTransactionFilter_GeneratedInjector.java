/*
 * BottomSheetTransactionFilter's Hilt base casts its fragment component to this type and calls it
 * once from inject().
 */
package com.app.speedwallet.utils.bottomsheet.transactionfilter;

/**
 * Injects the members of BottomSheetTransactionFilter; the fragment component implements it.
 */
public interface BottomSheetTransactionFilter_GeneratedInjector {
    void injectBottomSheetTransactionFilter(BottomSheetTransactionFilter bottomSheetTransactionFilter);
}
