package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder
import com.netflix.nfgsdk.R

/** The achievements list's item that says the list may be out of date while the device is offline. */
abstract class OfflineModel : EpoxyModelWithHolder<OfflineModel.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.achievements_offline

    class Holder : KotlinEpoxyHolder()
}
