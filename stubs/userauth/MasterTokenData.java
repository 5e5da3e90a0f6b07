/*
 * Stand-in for the MSL library's master-token user authentication data, written from its callers in this project.
 */
package userauth;

import json.JsonObject2;
import tokens.MasterToken;

public class MasterTokenData extends TokenData {
    public final MasterToken masterToken;

    public MasterTokenData(MasterToken masterToken) {
        super("MASTER_TOKEN");
        this.masterToken = masterToken;
    }

    @Override
    protected JsonObject2 getAuthData() {
        JsonObject2 o = new JsonObject2();
        o.put((Object) (masterToken == null ? null : masterToken.id), "mtserialnumber");
        return o;
    }
}
