/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class HookingFrameworksData extends CallbackData {
    private final boolean areHookingFrameworksPresent;

    public HookingFrameworksData(boolean areHookingFrameworksPresent) {
        super(CallbackType.HOOKING_FRAMEWORKS);
        this.areHookingFrameworksPresent = areHookingFrameworksPresent;
    }

    public boolean areHookingFrameworksPresent() {
        return areHookingFrameworksPresent;
    }
}
