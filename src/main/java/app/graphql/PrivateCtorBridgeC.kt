/*
 * The only public way in is the marker constructor, which ignores its argument.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateCtorBridgeC private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
