/*
 * Stand-in for the MSL library's security provider set-up (the stand-in needs no provider), written from its callers in this project.
 */
package security;

public final class SecuritySetup {
    private SecuritySetup() {
    }

    public static void init() {
    }
}
