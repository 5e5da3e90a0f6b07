/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class NativeCodeHooksData extends CallbackData {
    private final boolean areNativeCodeHooksPresent;

    public NativeCodeHooksData(boolean areNativeCodeHooksPresent) {
        super(CallbackType.NATIVE_CODE_HOOKS);
        this.areNativeCodeHooksPresent = areNativeCodeHooksPresent;
    }

    public boolean areNativeCodeHooksPresent() {
        return areNativeCodeHooksPresent;
    }
}
