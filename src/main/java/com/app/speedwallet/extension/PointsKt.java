/*
 * Formats a long points count through DoubleKt.manageNumberFormat, passing 0 as the second
 * argument.
 */
package com.app.speedwallet.extension;

public final class PointsKt {
    public static final String getPointsNumberFormat(long $this$pointsNumberFormat) {
        return DoubleKt.manageNumberFormat($this$pointsNumberFormat, 0);
    }
}
