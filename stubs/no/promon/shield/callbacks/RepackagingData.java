/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class RepackagingData extends CallbackData {
    private final boolean isRepackaged;

    public RepackagingData(boolean isRepackaged) {
        super(CallbackType.REPACKAGING);
        this.isRepackaged = isRepackaged;
    }

    public boolean isRepackaged() {
        return isRepackaged;
    }
}
