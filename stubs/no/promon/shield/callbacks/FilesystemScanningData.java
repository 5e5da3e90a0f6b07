/* Stand-in for Promon SHIELD (closed app-protection runtime): only the callback types and members the SDK calls. */
package no.promon.shield.callbacks;

public final class FilesystemScanningData extends CallbackData {
    private final boolean isSuspiciousFileDetected;
    private final boolean isSuidOrSgidDetected;
    private final boolean isSuDetected;

    public FilesystemScanningData(boolean isSuspiciousFileDetected, boolean isSuidOrSgidDetected, boolean isSuDetected) {
        super(CallbackType.FILESYSTEM_SCANNING);
        this.isSuspiciousFileDetected = isSuspiciousFileDetected;
        this.isSuidOrSgidDetected = isSuidOrSgidDetected;
        this.isSuDetected = isSuDetected;
    }

    public boolean isSuspiciousFileDetected() {
        return isSuspiciousFileDetected;
    }

    public boolean isSuidOrSgidDetected() {
        return isSuidOrSgidDetected;
    }

    public boolean isSuDetected() {
        return isSuDetected;
    }
}
