/*
 * Stand-in for the MSL library's user id token authentication data (UserIdTokenAuthenticationData): a user named by its master and user id tokens, written from its callers in this project.
 */
package request;

import app.msl.KeyStoreSource;
import json.JsonObject2;
import tokens.CacheItem;
import tokens.MasterToken;
import userauth.TokenData;

public class RequestOptions extends TokenData {
    public final KeyStoreSource ctx;
    public final MasterToken masterToken;
    public final CacheItem userToken;
    public final String esn;

    public RequestOptions(KeyStoreSource ctx, MasterToken masterToken, CacheItem userToken, String esn) {
        super("USER_ID_TOKEN");
        this.ctx = ctx;
        this.masterToken = masterToken;
        this.userToken = userToken;
        this.esn = esn;
    }

    @Override
    protected JsonObject2 getAuthData() {
        JsonObject2 o = new JsonObject2();
        o.put((Object) esn, "esn");
        o.put((Object) (userToken == null ? null : userToken.token), "useridtoken");
        return o;
    }
}
