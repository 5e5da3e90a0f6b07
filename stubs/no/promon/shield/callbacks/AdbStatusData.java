/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class AdbStatusData extends CallbackData {
    private final boolean isAdbActive;

    public AdbStatusData(boolean isAdbActive) {
        super(CallbackType.ADB_STATUS);
        this.isAdbActive = isAdbActive;
    }

    public boolean isAdbActive() {
        return isAdbActive;
    }
}
