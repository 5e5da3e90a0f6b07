/*
 * An empty class whose only public constructor accepts a DefaultConstructorMarker and does nothing
 * with it.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityStub private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
