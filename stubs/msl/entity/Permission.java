/*
 * Stand-in for an MSL client type as the rewrite renamed it (msl.entity.Permission), which cannot be had: a named
 * kind of entity authentication, one instance per name, that an Authenticator is asked to allow for an identity.
 */
package msl.entity;

public class Permission {
    public static final Permission PRIMARY = new Permission("PRIMARY");
    public static final Permission SECONDARY = new Permission("SECONDARY");
    public static final Permission IDENTITY_BOUND = new Permission("IDENTITY_BOUND");

    public final String name;

    public Permission(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
