/*
 * An empty class whose only public constructor accepts a DefaultConstructorMarker and ignores it.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityHolder3 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
