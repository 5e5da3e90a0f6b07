/*
 * Set of encoding formats seeded with the owner's local peer; the constructor passes it when first
 * building the dispatcher.
 */
package app.msl;

import java.util.HashSet;

import encoding.EncodingFormat;

class InitialPeerSet extends HashSet<EncodingFormat> {
    final MslContextBase owner;

    public InitialPeerSet(MslContextBase owner) {
        this.owner = owner;
        this.add(owner.localPeer);
    }
}
