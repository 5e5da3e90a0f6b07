/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public abstract class CallbackData {
    private final CallbackType callbackType;

    protected CallbackData(CallbackType callbackType) {
        this.callbackType = callbackType;
    }

    public CallbackType getCallbackType() {
        return callbackType;
    }
}
