/*
 * Stand-in for an MSL client type as the rewrite renamed it (msl.entity.EntityKind), which cannot be had: further
 * entity-authentication kinds: one bound to one identity, two open to any (IdentityAuthenticator.isAllowed).
 */
package msl.entity;

public final class EntityKind {
    public static final Permission BOUND = new Permission("BOUND");
    public static final Permission UNRESTRICTED = new Permission("UNRESTRICTED");
    public static final Permission OPEN = new Permission("OPEN");

    private EntityKind() {
    }
}
