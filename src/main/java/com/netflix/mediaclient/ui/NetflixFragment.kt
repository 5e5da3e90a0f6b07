/*
 * Base fragment that, once its view exists, chooses a decoded image address by screen orientation
 * and has Glide load it into a ViewBackgroundTarget wrapping the root view. Exceptions thrown
 * while setting up that request are caught and logged, so view creation still completes.
 */
package com.netflix.mediaclient.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ViewBackgroundTarget

/**
 * Base Fragment
 */

open class NetflixFragment : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {

            // Background image depends on the current orientation
            val imageUrl = FinishNetflixActivitiesReceiver.decode(
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "" else ""
            )

            // Glide.with(this) ties the request to this fragment's lifecycle, so the load stops
            // when the fragment is destroyed.
            Glide
                .with(this)
                .load(imageUrl)
                .into(ViewBackgroundTarget(view))
        } catch (e: Exception) {
            Log.c(FinishNetflixActivitiesReceiver.decode(""), FinishNetflixActivitiesReceiver.decode(""))
        }
    }

    companion object {
        const val TAG = "NetflixFragment_TAG"
        // Blurred images read from the assets folder
        const val BG_IMAGE_URL = "file:///android_asset/BlurredBoxShot_Portrait.jpg"
        const val BG_LANDSCAPE_IMAGE_URL = "file:///android_asset/BlurredBoxShot_Landscape.jpg"
    }
}
