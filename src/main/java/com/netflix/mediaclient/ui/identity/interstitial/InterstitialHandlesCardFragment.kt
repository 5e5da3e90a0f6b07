/*
 * Builds the handles education card by inflating its layout, checking that its required text views
 * exist and keeping a binding that holds the scroll-view root and the card title. The binding
 * exists only between onCreateView and onDestroyView, and onResume reads it, so the fragment must
 * have a view whenever it resumes. Missing views cause an exception whose message is built with
 * the string helper on InterstitialProfileCardFragment.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import databinding.AchievementWorker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

class InterstitialHandlesCardFragment : Fragment() {
    @JvmField
    var binding: AchievementWorker? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot set to false, so the fragment manager, not this
        // call, adds it to the container.
        val inflate = inflater.inflate(R.layout.interstitial_handles_card, container, false)
        // Each required child is looked up in turn, and the first one missing ends creation with a
        // NullPointerException that carries that view's resource name.
        val bronze = ViewBindings.findChildViewById<NetflixTextView>(inflate, R.id.example_leaderboard_bronze)
        if (bronze != null) {
            val gold = ViewBindings.findChildViewById<NetflixTextView>(inflate, R.id.example_leaderboard_gold)
            if (gold != null) {
                val silver = ViewBindings.findChildViewById<NetflixTextView>(inflate, R.id.example_leaderboard_silver)
                if (silver != null) {
                    val title = ViewBindings.findChildViewById<NetflixTextView>(inflate, R.id.handle_education_card_title)
                    if (title != null) {
                        val subtitle = ViewBindings.findChildViewById<NetflixTextView>(inflate, R.id.leaderboard_card_subtitle)
                        // The cast requires the layout's root to be a NestedScrollView; any other
                        // root type throws ClassCastException here.
                        val root = inflate as NestedScrollView
                        // Only the root and the title go into the binding; the other views are
                        // checked for presence but not kept.
                        this.binding = AchievementWorker(root, title);
                        return root
                    }
                    throw NullPointerException(InterstitialProfileCardFragment.decodeString("") + inflate.resources.getResourceName(R.id.handle_education_card_title))
                }
                throw NullPointerException(InterstitialProfileCardFragment.decodeString("") + inflate.resources.getResourceName(R.id.example_leaderboard_silver))
            }
            throw NullPointerException(InterstitialProfileCardFragment.decodeString("") + inflate.resources.getResourceName(R.id.example_leaderboard_gold))
        }
        throw NullPointerException(InterstitialProfileCardFragment.decodeString("") + inflate.resources.getResourceName(R.id.example_leaderboard_bronze))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding views
        // that are gone; it is set again on the next onCreateView.
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // This throws if the binding is null, so it relies on onCreateView having run and
        // onDestroyView not yet having run.
        this.binding!!.title.sendAccessibilityEvent(8)
    }

    companion object {
        val TAG: String = InterstitialProfileCardFragment.decodeString("")
    }
}
