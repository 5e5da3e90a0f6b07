/*
 * Stand-in for the MSL library's entity authentication scheme (EntityAuthenticationScheme), written from its callers in this project.
 */
package entityauth;

public class AuthScheme {
    public static final AuthScheme RSA = new AuthScheme("RSA", false);
    public static final AuthScheme ECC = new AuthScheme("ECC", false);

    public final String name;
    public final boolean encrypted;

    protected AuthScheme(String name, boolean encrypted) {
        this.name = name;
        this.encrypted = encrypted;
    }

    @Override
    public String toString() {
        return name;
    }
}
