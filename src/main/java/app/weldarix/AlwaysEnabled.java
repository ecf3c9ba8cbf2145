/*
 * Offers one static check that returns true on every call, with no state or condition behind it.
 */
package app.weldarix;

public abstract class AlwaysEnabled {
  public static boolean isEnabled() {
    return true;
  }
}
