package app.listen

import app.log.BaseTag

internal object SessionLog : BaseTag(SessionScope.decode(""))
