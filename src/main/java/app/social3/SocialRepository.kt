package app.social3

import app.logging.CLogger
import app.logging.CLoggerBase

class SocialRepository(
    private val client: CLoggerBase = CLogger()
) : SocialUi {

    private val pendingIds = mutableSetOf<String>()

}
