/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class FilesystemWatchingData extends CallbackData {
    private final boolean isSuidOrSgidDetected;
    private final boolean isSuDetected;
    private final String suspiciousFileName;

    public FilesystemWatchingData(boolean isSuidOrSgidDetected, boolean isSuDetected, String suspiciousFileName) {
        super(CallbackType.FILESYSTEM_WATCHING);
        this.isSuidOrSgidDetected = isSuidOrSgidDetected;
        this.isSuDetected = isSuDetected;
        this.suspiciousFileName = suspiciousFileName;
    }

    public boolean isSuidOrSgidDetected() {
        return isSuidOrSgidDetected;
    }

    public boolean isSuDetected() {
        return isSuDetected;
    }

    public String getSuspiciousFileName() {
        return suspiciousFileName;
    }
}
