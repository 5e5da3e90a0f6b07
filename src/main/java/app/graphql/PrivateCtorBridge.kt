/*
 * It can be created only through the public marker constructor, which ignores its argument.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateCtorBridge private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
