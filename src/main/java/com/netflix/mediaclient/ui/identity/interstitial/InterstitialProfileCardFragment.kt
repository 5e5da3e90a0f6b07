/*
 * Builds the profile interstitial card: it inflates the layout, binds the avatar and name inside a
 * nested profile view, and fills them from the fragment's arguments. newInstance writes the avatar
 * URL and profile name into a Bundle under two keys kept in the companion, and onCreateView reads
 * them back with the same keys. Because of this, the keys must be set before either method runs,
 * which the companion's init block does. The companion also holds decodeString, which both
 * interstitial fragments use, and a key table that is built once and shared by every call.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import databinding.AchievementDefinition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import databinding.ClearAchievementsStatement

class InterstitialProfileCardFragment : Fragment() {
    @JvmField
    var binding: AchievementDefinition? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.interstitial_profile_card, container, false)
        val profile = ViewBindings.findChildViewById<View>(inflate, R.id.profile)
        if (profile != null) {
            // The avatar and the name are looked up inside the profile view rather than the whole
            // layout, so their ids only have to exist within that nested view.
            val avatar = ViewBindings.findChildViewById<NetflixImageView>(profile, R.id.avatar)
            if (avatar != null) {
                val name = ViewBindings.findChildViewById<NetflixTextView>(profile, R.id.profile_name)
                if (name != null) {
                    val statement = ClearAchievementsStatement(profile as ConstraintLayout, avatar,
                        name)
                    val subtitle =
                        ViewBindings.findChildViewById<NetflixTextView>(inflate, R.id.profile_card_subtitle)
                    val title = ViewBindings.findChildViewById<NetflixTextView>(inflate, R.id.profile_card_title)
                    if (title != null) {
                        ViewBindings.findChildViewById<Guideline>(inflate, R.id.separator)
                        this.binding = AchievementDefinition(inflate as NestedScrollView,
                            statement, title);
                        val arguments = this.arguments
                        var string: String? = null
                        // If there are no arguments, the avatar URL is null, and that null is
                        // still passed to showImage along with the fallback drawable.
                        val avatarUrl: String? =
                            if (arguments != null) arguments.getString(avatarUrlKey) else null
                        val arguments2 = this.arguments
                        if (arguments2 != null) {
                            string = arguments2.getString(profileNameKey)
                        }
                        val activity = this.activity
                        // The avatar is only set while the fragment is attached to an activity,
                        // because the fallback drawable needs that activity as its Context.
                        if (activity != null) {
                            binding!!.profile.avatar.showImage(
                                    avatarUrl,
                                AppCompatResources.getDrawable(activity,
                                    R.drawable.super_gal))
                        }
                        val binding2 = this.binding
                        binding2!!.profile
                            .name.text = string ?: ""
                        return this.binding!!.root
                    }
                    throw NullPointerException(decodeString("")
                            + inflate.resources.getResourceName(R.id.profile_card_title))
                }
                throw NullPointerException(decodeString("")
                        + profile.resources.getResourceName(R.id.profile_name))
            }
            throw NullPointerException(decodeString("")
                    + profile.resources.getResourceName(R.id.avatar))
        }
        throw NullPointerException(decodeString("")
                + inflate.resources.getResourceName(R.id.profile))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // Like the handles card, this reads the binding with !!, so it throws if called when the
        // fragment has no view.
        this.binding!!.title.sendAccessibilityEvent(8)
    }

    companion object {
        const val TAG: String = ""

        @JvmField
        var xorKeyTable: CharArray? = null
        private lateinit var profileNameKey: String
        private lateinit var avatarUrlKey: String

        init {
            // Runs when the companion is first used, so the lateinit keys are assigned before
            // newInstance or onCreateView reads them.
            initKeys(false)
        }

        fun initKeys(reload: Boolean) {
            // With reload true, the keys are assigned by a nested call and then assigned again
            // below, so both keys end up with the same decoded values either way.
            if (reload) {
                initKeys(false)
            }
            avatarUrlKey = decodeString("")
            profileNameKey = decodeString("")
        }

        // XORs each character with a lazily generated key table
        @JvmStatic
        fun decodeString(encoded: String): String {
            var table = xorKeyTable
            if (table == null) {
                // The table has 32767 entries and is indexed by character position, so inputs
                // longer than that would index past its end and throw.
                table = CharArray(32767)
                var key = 3
                for (index in 0 until 32767) {
                    // Each entry depends on the previous key and the current index; because the
                    // sum is never negative, the modulo keeps every entry between 0 and 62.
                    key = (key + (key xor index) + 106) % 63
                    table[index] = key.toChar()
                }
                xorKeyTable = table
            }

            val charArr: CharArray = encoded.toCharArray()
            val arr = CharArray(encoded.length)
            var i = 0
            while (i < encoded.length) {
                // Position i of the input is combined with table entry i, so the same input always
                // gives the same output.
                arr[i] = (charArr[i].toInt() xor table[i].toInt()).toChar()
                i++
            }

            return String(arr)
        }

        fun newInstance(avatarUrl: String?,
                        profileName: String?): InterstitialProfileCardFragment {
            val interstitialProfileCardFragment = InterstitialProfileCardFragment()
            val bundle = Bundle()
            // These key names must match the ones onCreateView uses; a null avatar URL or name is
            // stored as-is and later read back as null.
            bundle.putString(avatarUrlKey, avatarUrl)
            bundle.putString(profileNameKey, profileName)
            interstitialProfileCardFragment.setArguments(bundle);
            return interstitialProfileCardFragment
        }
    }
}
