/*
 * BottomSheetUserOtpVerification's Hilt base casts its fragment component to this type and calls
 * it once from inject().
 */
package com.app.speedwallet.utils.bottomsheet;

/**
 * Injects the members of BottomSheetUserOtpVerification; the fragment component implements it.
 */
public interface BottomSheetUserOtpVerification_GeneratedInjector {
    void injectBottomSheetUserOtpVerification(BottomSheetUserOtpVerification bottomSheetUserOtpVerification);
}
