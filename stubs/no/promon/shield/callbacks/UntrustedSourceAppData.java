/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class UntrustedSourceAppData extends CallbackData {
    private final boolean isUntrustedSourceAppPresent;

    public UntrustedSourceAppData(boolean isUntrustedSourceAppPresent) {
        super(CallbackType.UNTRUSTED_SOURCE_APP);
        this.isUntrustedSourceAppPresent = isUntrustedSourceAppPresent;
    }

    public boolean isUntrustedSourceAppPresent() {
        return isUntrustedSourceAppPresent;
    }
}
