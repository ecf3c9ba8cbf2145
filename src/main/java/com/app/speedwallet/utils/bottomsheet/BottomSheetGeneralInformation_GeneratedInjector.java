/*
 * BottomSheetGeneralInformation's Hilt base casts its fragment component to this type and calls it
 * once from inject().
 */
package com.app.speedwallet.utils.bottomsheet;

/**
 * Injects the members of BottomSheetGeneralInformation; the fragment component implements it.
 */
public interface BottomSheetGeneralInformation_GeneratedInjector {
    void injectBottomSheetGeneralInformation(BottomSheetGeneralInformation bottomSheetGeneralInformation);
}
