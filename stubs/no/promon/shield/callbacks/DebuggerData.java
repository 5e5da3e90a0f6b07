/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class DebuggerData extends CallbackData {
    private final boolean isRunningUnderDebugger;

    public DebuggerData(boolean isRunningUnderDebugger) {
        super(CallbackType.DEBUGGER);
        this.isRunningUnderDebugger = isRunningUnderDebugger;
    }

    public boolean isRunningUnderDebugger() {
        return isRunningUnderDebugger;
    }
}
