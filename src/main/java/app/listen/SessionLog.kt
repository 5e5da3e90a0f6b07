package app.listen

import logging.BaseTag

internal object SessionLog : BaseTag(SessionScope.decode(""))
