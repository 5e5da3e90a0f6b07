/*
 * Stand-in for the MSL library's client configuration that the MSL context is built from, written from its callers in this project.
 */
package config;

public interface AppConfig {
    /** The device identity (ESN) the MSL entity authentication names. */
    String getIdentity();
}
