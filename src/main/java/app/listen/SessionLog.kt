package app.listen

import app.logging.BaseTag

internal object SessionLog : BaseTag(SessionScope.decode(""))
