/*
 * Turns nullable values into non-null ones: each helper returns its argument unchanged when
 * present and a fixed default otherwise. The three precision helpers first pass a present value to
 * DoubleKt.manageNumberWithoutFormat with a digit count and a pattern. They then parse the
 * returned text back to a double and finish through safeDouble, so a null input skips formatting
 * and yields 0.0.
 */
package com.app.speedwallet.extension;

import java.util.ArrayList;
import java.util.List;

public final class SafeDataKt {
    public static final double safeDouble(Double $this$safeDouble) {
        Double it = $this$safeDouble;
        return it != null ? it.doubleValue() : 0.0d;
    }

    /**
     * A missing flag counts as true here, the opposite of safeNegative below.
     */
    public static final boolean safePositive(Boolean $this$safePositive) {
        Boolean it = $this$safePositive;
        return it != null ? it.booleanValue() : true;
    }

    public static final boolean safeNegative(Boolean $this$safeNegative) {
        Boolean it = $this$safeNegative;
        return it != null ? it.booleanValue() : false;
    }

    /**
     * Only null is replaced, so an empty or blank name passes through unchanged. The other locale
     * and currency helpers follow the same rule with their own defaults.
     */
    public static final String safeCountryName(String $this$safeCountryName) {
        String str = $this$safeCountryName;
        return str == null ? "United States" : str;
    }

    public static final String safeCountryCode(String $this$safeCountryCode) {
        String str = $this$safeCountryCode;
        return str == null ? "US" : str;
    }

    public static final String safeFiatCurrencyCode(String $this$safeFiatCurrencyCode) {
        String str = $this$safeFiatCurrencyCode;
        return str == null ? "USD" : str;
    }

    public static final String safeCryptoCurrencyCode(String $this$safeCryptoCurrencyCode) {
        String str = $this$safeCryptoCurrencyCode;
        return str == null ? "SATS" : str;
    }

    public static final String safeLanguageCode(String $this$safeLanguageCode) {
        String str = $this$safeLanguageCode;
        return str == null ? "en" : str;
    }

    public static final double safeFiatDouble(Double $this$safeFiatDouble) {
        Double it = $this$safeFiatDouble;
        Double d = null;
        // The formatter receives 2 and the pattern shown. parseDouble throws NumberFormatException
        // if the text it returns cannot be parsed.
        String manageNumberWithoutFormat = it != null ? DoubleKt.manageNumberWithoutFormat(it, 2, "#########0.##") : null;
        if (manageNumberWithoutFormat != null) {
            d = Double.valueOf(Double.parseDouble(manageNumberWithoutFormat));
        }
        return safeDouble(d);
    }

    public static final double safeCryptoDouble(Double $this$safeCryptoDouble) {
        Double it = $this$safeCryptoDouble;
        Double d = null;
        // Same route as safeFiatDouble, but passing 8 and its own pattern.
        String manageNumberWithoutFormat = it != null ? DoubleKt.manageNumberWithoutFormat(it, 8, "#########0.########") : null;
        if (manageNumberWithoutFormat != null) {
            d = Double.valueOf(Double.parseDouble(manageNumberWithoutFormat));
        }
        return safeDouble(d);
    }

    public static final double safeSATSDouble(Double $this$safeSATSDouble) {
        Double it = $this$safeSATSDouble;
        Double d = null;
        // Passes 0 and the pattern # to the same formatter before parsing.
        String manageNumberWithoutFormat = it != null ? DoubleKt.manageNumberWithoutFormat(it, 0, "#") : null;
        if (manageNumberWithoutFormat != null) {
            d = Double.valueOf(Double.parseDouble(manageNumberWithoutFormat));
        }
        return safeDouble(d);
    }

    public static final String safeString(String $this$safeString) {
        String str = $this$safeString;
        return str == null ? "" : str;
    }

    public static final float safeFloat(Float $this$safeFloat) {
        Float it = $this$safeFloat;
        return it != null ? it.floatValue() : 0.0f;
    }

    public static final int safeInt(Integer $this$safeInt) {
        Integer it = $this$safeInt;
        if (it != null) {
            return it.intValue();
        }
        return 0;
    }

    public static final long safeLong(Long $this$safeLong) {
        Long it = $this$safeLong;
        return it != null ? it.longValue() : 0;
    }

    /**
     * A null list becomes a new, mutable, empty ArrayList on each call; a non-null list is
     * returned as the same instance, not a copy.
     */
    public static final <T> List<T> safeList(List<T> $this$safeList) {
        List<T> it = $this$safeList;
        if (it == null) {
            return new ArrayList<>();
        }
        return it;
    }
}
