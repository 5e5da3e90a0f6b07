/*
 * Instances come only from the marker constructor, whose argument is never read.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateCtorBridgeD private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
