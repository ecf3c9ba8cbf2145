/*
 * Exact payment-method name checks that return false for a null receiver.
 */
package com.app.speedwallet.extension

fun String?.isLightning() = (this == "lightning")
fun String?.isWeldaRix() = (this == "weldarix")
fun String?.isOnchain() = (this == "onchain")
