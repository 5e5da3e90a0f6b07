/*
 * A concrete MslResponseHandler with no behavior of its own beyond binding a context.
 */
package app.auth.devicestore;

import app.msl.MslContextBase;

public final class MslEndpoint extends MslResponseHandler {
    public MslEndpoint(final MslContextBase ctx) {
        super(ctx);
    }
}
