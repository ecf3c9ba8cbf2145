/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package com.app.speedwallet.extension;

public abstract class ExtensionBase {}
