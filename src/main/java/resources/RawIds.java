/*
 * Maps soundEffect to R.raw.sound_effect; the private constructor blocks instances, so access is
 * static only.
 */
package resources;

import com.app.speedwallet.R;

/** Raw resource ids. */
public final class RawIds {
    public static final int soundEffect = R.raw.sound_effect;

    private RawIds() {
    }
}
