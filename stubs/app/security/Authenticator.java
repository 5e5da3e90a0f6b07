/*
 * Stand-in for an MSL client type as the rewrite renamed it (app.security.Authenticator), which cannot be had: what
 * decides whether an entity identity may use a kind of entity authentication (msl.auth.IdentityAuthenticator,
 * ServiceAuthenticator).
 */
package app.security;

import msl.entity.Permission;

public interface Authenticator {
    void reset();

    /** Throws (an MslEntityAuthException) when the identity may not use the permission. */
    void checkEntity(String identity, Permission permission);
}
