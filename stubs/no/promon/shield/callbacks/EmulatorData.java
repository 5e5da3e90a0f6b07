/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class EmulatorData extends CallbackData {
    private final boolean isRunningOnEmulator;

    public EmulatorData(boolean isRunningOnEmulator) {
        super(CallbackType.EMULATOR);
        this.isRunningOnEmulator = isRunningOnEmulator;
    }

    public boolean isRunningOnEmulator() {
        return isRunningOnEmulator;
    }
}
