/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public interface ExtendedObserver {
    void handleCallback(CallbackData callbackData);
}
