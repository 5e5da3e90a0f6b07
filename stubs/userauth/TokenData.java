/*
 * Stand-in for the MSL library's token-based user authentication data (the user is named by tokens the client holds), written from its callers in this project.
 */
package userauth;

public abstract class TokenData extends UserAuthData {
    protected TokenData(String scheme) {
        super(scheme);
    }
}
