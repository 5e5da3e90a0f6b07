/*
 * Stand-in for the MSL library's master-token-protected entity authentication factory, written from its callers in this project.
 */
package entityauth;

import tokens.MasterToken;

public class MasterTokenHandler extends SchemeHandler {
    public final MasterToken masterToken;

    public MasterTokenHandler(MasterToken masterToken) {
        super(ExtendedAuthScheme.MASTER_TOKEN);
        this.masterToken = masterToken;
    }
}
