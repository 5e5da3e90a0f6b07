/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class ScreenMirroringData extends CallbackData {
    private final boolean isScreenMirroringDetected;
    private final boolean isScreenMirroringBlocked;

    public ScreenMirroringData(boolean isScreenMirroringDetected, boolean isScreenMirroringBlocked) {
        super(CallbackType.SCREEN_MIRRORING);
        this.isScreenMirroringDetected = isScreenMirroringDetected;
        this.isScreenMirroringBlocked = isScreenMirroringBlocked;
    }

    public boolean isScreenMirroringDetected() {
        return isScreenMirroringDetected;
    }

    public boolean isScreenMirroringBlocked() {
        return isScreenMirroringBlocked;
    }
}
