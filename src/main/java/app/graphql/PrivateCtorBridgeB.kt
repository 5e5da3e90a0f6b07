/*
 * Its private constructor is reached only through the marker overload, whose argument goes unused.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateCtorBridgeB private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
