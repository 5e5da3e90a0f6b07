/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class EmulatedInputData extends CallbackData {
    private final boolean isInputEmulated;

    public EmulatedInputData(boolean isInputEmulated) {
        super(CallbackType.EMULATED_INPUT);
        this.isInputEmulated = isInputEmulated;
    }

    public boolean isInputEmulated() {
        return isInputEmulated;
    }
}
