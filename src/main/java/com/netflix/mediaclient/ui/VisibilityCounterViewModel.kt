package com.netflix.mediaclient.ui

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.Log

/**
 * ViewModel that increments the visibility manager's activity counter when it is initialized
 * and decrements it when it is cleared.
 */

class VisibilityCounterViewModel : ViewModel() {
    init {
        Log.a(FinishNetflixActivitiesReceiver.decode(""), FinishNetflixActivitiesReceiver.decode(""))
        UiVisibilityManager.incrementActivityCounter()
    }

    override fun onCleared() {
        super.onCleared()
        Log.a(FinishNetflixActivitiesReceiver.decode(""), FinishNetflixActivitiesReceiver.decode(""))
        UiVisibilityManager.decrementActivityCounter()
    }

    companion object
}
