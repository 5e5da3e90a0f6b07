/*
 * Set of encoding formats seeded with the owner's local peer; setStore passes it when rebuilding
 * the dispatcher.
 */
package app.msl;

import java.util.HashSet;

import encoding.EncodingFormat;

class RefreshedPeerSet extends HashSet<EncodingFormat> {
    final MslContextBase owner;

    public RefreshedPeerSet(MslContextBase owner) {
        this.owner = owner;
        this.add(owner.localPeer);
    }
}
