/*
 * Exact, case-sensitive matches of a network name; only Simnet expects a capital first letter.
 */
package com.app.speedwallet.extension

val String.isMainnet: Boolean
    get() = this == "mainnet"

val String.isRegression: Boolean
    get() = this == "regression"

val String.isSimnet: Boolean
    get() = this == "Simnet"

val String.isTestnet: Boolean
    get() = this == "testnet"
