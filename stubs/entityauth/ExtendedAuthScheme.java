/*
 * Stand-in for the MSL library's entity authentication schemes beyond RSA and ECC, written from its callers in this project.
 */
package entityauth;

public class ExtendedAuthScheme extends AuthScheme {
    public static final ExtendedAuthScheme IDENTITY = new ExtendedAuthScheme("NONE", false);
    public static final ExtendedAuthScheme MASTER_TOKEN = new ExtendedAuthScheme("MT_PROTECTED", true);

    protected ExtendedAuthScheme(String name, boolean encrypted) {
        super(name, encrypted);
    }
}
