/*
 * The class can only be constructed through a constructor that ignores its
 * DefaultConstructorMarker argument.
 */
package app.graphql

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityHolder2 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
