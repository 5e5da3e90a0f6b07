/*
 * Stand-in for the MSL library's service-token metadata passed when tokens are restored, written from its callers in this project.
 */
package session;

public class SessionMetadata {
}
