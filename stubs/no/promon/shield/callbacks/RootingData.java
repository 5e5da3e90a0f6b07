/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class RootingData extends CallbackData {
    private final boolean isDeviceCertainlyRooted;
    private final int rootingProbability;

    public RootingData(boolean isDeviceCertainlyRooted, int rootingProbability) {
        super(CallbackType.ROOTING);
        this.isDeviceCertainlyRooted = isDeviceCertainlyRooted;
        this.rootingProbability = rootingProbability;
    }

    public boolean isDeviceCertainlyRooted() {
        return isDeviceCertainlyRooted;
    }

    public int getRootingProbability() {
        return rootingProbability;
    }
}
