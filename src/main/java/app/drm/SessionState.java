package app.drm;

/** Where the license session stands: not started yet, running, stopped (ProvisionRetryHandler, SwitchMapHolder). */
public enum SessionState {
    IDLE,
    ACTIVE,
    STOPPED
}
