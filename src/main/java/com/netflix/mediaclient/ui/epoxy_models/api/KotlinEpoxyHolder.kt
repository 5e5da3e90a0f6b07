package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** An Epoxy holder that keeps its item view; subclasses look their views up by id with [bind]. */
open class KotlinEpoxyHolder : EpoxyHolder() {
    lateinit var view: View
        private set

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
        ReadOnlyProperty { holder: KotlinEpoxyHolder, _: KProperty<*> -> holder.view.findViewById<V>(id) }
}
