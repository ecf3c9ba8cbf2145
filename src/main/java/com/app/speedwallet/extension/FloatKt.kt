package com.app.speedwallet.extension

// Checks whether the amount is null or it's zero or not
internal fun Float?.isNullOrZero() =
    this == null || this == 0.0f
