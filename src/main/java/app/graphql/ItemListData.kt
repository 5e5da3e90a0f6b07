package app.graphql

/** The push-consent result (`registerPushConsent` / `revokePushConsent`): its `infos`, each with `success`. */
data class ItemListData(
    val items: List<SuccessResult2?>?,
)
