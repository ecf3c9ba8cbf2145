/*
 * Reads a Hilt-bound set of Boolean flags from the application entry point and reduces it to one
 * decision: an empty set gives true, a single element gives its own value, and more than one
 * element fails the argument check.
 */
package app.flag;

import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

public abstract class FragmentContextFlags {
   public static boolean isGetContextFixDisabled(Context context) {
      Set flags = ((FlagProvider)EntryPointAccessors.fromApplication(context, FlagProvider.class)).getFlags();
      Preconditions.checkArgument(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
      return flags.isEmpty() ? true : (boolean)(((Boolean)flags.iterator().next()));
   }

   public interface FlagProvider {
      Set getFlags();
   }

}
