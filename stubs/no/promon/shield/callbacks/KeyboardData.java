/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class KeyboardData extends CallbackData {
    private final boolean isKeyboardUntrusted;
    private final String keyboardPackageName;

    public KeyboardData(boolean isKeyboardUntrusted, String keyboardPackageName) {
        super(CallbackType.KEYBOARD);
        this.isKeyboardUntrusted = isKeyboardUntrusted;
        this.keyboardPackageName = keyboardPackageName;
    }

    public boolean isKeyboardUntrusted() {
        return isKeyboardUntrusted;
    }

    public String getKeyboardPackageName() {
        return keyboardPackageName;
    }
}
