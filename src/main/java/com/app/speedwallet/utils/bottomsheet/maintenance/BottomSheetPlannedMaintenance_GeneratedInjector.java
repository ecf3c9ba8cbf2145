/*
 * BottomSheetPlannedMaintenance's Hilt base casts its fragment component to this type and calls it
 * once from inject().
 */
package com.app.speedwallet.utils.bottomsheet.maintenance;

/**
 * Injects the members of BottomSheetPlannedMaintenance; the fragment component implements it.
 */
public interface BottomSheetPlannedMaintenance_GeneratedInjector {
    void injectBottomSheetPlannedMaintenance(BottomSheetPlannedMaintenance bottomSheetPlannedMaintenance);
}
