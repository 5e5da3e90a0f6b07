/*
 * Stand-in for the MSL library's entity authentication factory (EntityAuthenticationFactory), written from its callers in this project.
 */
package entityauth;

public abstract class SchemeHandler {
    public final AuthScheme scheme;

    protected SchemeHandler(AuthScheme scheme) {
        this.scheme = scheme;
    }
}
