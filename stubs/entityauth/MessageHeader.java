/*
 * Stand-in for the MSL library's master-token-protected entity authentication data, written from its callers in this project.
 */
package entityauth;

import app.msl.KeyStoreSource;
import com.netflix.msl.MslCryptoException;
import schemes.Envelope;
import tokens.MasterToken;

public class MessageHeader extends Envelope {
    public final MasterToken masterToken;
    public final Envelope wrapped;

    public MessageHeader(KeyStoreSource ctx, MasterToken masterToken, Envelope wrapped) throws MslCryptoException {
        super(ExtendedAuthScheme.MASTER_TOKEN, wrapped.getId());
        this.masterToken = masterToken;
        this.wrapped = wrapped;
    }
}
