/*
 * Value-like marker whose constructor ignores its arguments, so every instance equals every other,
 * all share one constant hash code, and each prints the static description set by init.
 */
package app.listen;

import app.sections.HashCombiner;

public final class EmptyMarker {

    static {
        init(false);
    }

    static String description;

    public static void init(boolean randomize) {
        if (randomize) {
            // Passing true just runs the same assignment twice, so both flag values leave
            // description the same.
            init(false);
        }

        description = SessionScope.decode("");
    }

    public EmptyMarker(boolean first, long value, boolean second, boolean third) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EmptyMarker)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // The hash uses only constants, never constructor arguments, which keeps it consistent
        // with equals treating all instances alike.
        int result = Boolean.hashCode(true) * 31;

        int combined = HashCombiner.combine(false, (Long.hashCode(1000L) + result) * 31, 31);

        return Boolean.hashCode(false) + combined;
    }

    @Override
    public final String toString() {
        return description;
    }
}
