package com.netflix.mediaclient.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This LiveData only calls the observer if there's an explicit call to setValue() or call().
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Log.f(logTag, FinishNetflixActivitiesReceiver.decode(""))
        }

        // Observe the internal MutableLiveData
        super.observe(owner) { t ->
            dispatchIfPending(this, observer, t)
        }
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Emits a null value.
     */
    fun call() {
        value = null
    }

    companion object {
        @JvmField
        val logTag = FinishNetflixActivitiesReceiver.decode("")

        private fun <T> dispatchIfPending(
            event: SingleLiveEvent<T>,
            observer: Observer<in T>,
            t: T
        ) {
            if (event.pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
