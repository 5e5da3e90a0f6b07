/*
 * Declares a class whose only public constructor takes a marker.
 */
package app.achievements2

import kotlin.jvm.internal.DefaultConstructorMarker

class AchievementUtilCompanion private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
