/*
 * Declares an empty abstract holder class with no members or behaviour.
 */
package com.app.speedwallet.extension;

public abstract class ExtensionHolder {}
