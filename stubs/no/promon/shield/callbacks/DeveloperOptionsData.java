/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class DeveloperOptionsData extends CallbackData {
    private final boolean isDeveloperOptionsEnabled;

    public DeveloperOptionsData(boolean isDeveloperOptionsEnabled) {
        super(CallbackType.DEVELOPER_OPTIONS);
        this.isDeveloperOptionsEnabled = isDeveloperOptionsEnabled;
    }

    public boolean isDeveloperOptionsEnabled() {
        return isDeveloperOptionsEnabled;
    }
}
