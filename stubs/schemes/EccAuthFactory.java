/*
 * Stand-in for the MSL library's ECC entity authentication factory, written from its callers in this project.
 */
package schemes;

import entityauth.AuthScheme;
import entityauth.SchemeHandler;
import msl.auth.ServiceAuthenticator;

public class EccAuthFactory extends SchemeHandler {
    public final Object keys;
    public final ServiceAuthenticator authenticator;

    public EccAuthFactory(Object keys, ServiceAuthenticator authenticator) {
        super(AuthScheme.ECC);
        this.keys = keys;
        this.authenticator = authenticator;
    }
}
