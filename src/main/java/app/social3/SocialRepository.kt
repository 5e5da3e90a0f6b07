/*
 * Implements SocialUi with a logging client, by default a new CLogger.
 */
package app.social3

import logging.CLogger
import logging.CLoggerBase

class SocialRepository(
    private val client: CLoggerBase = CLogger()
) : SocialUi {

    private val pendingIds = mutableSetOf<String>()

}
