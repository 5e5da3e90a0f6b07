/*
 * Stand-in for the Widevine DRM client's session type, written from its callers in this project.
 */
package drmcore;

public enum SessionType {
    STANDARD
}
