/*
 * An empty class whose only public constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstantHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
