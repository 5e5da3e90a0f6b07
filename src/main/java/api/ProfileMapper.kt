/*
 * Converts a list of GraphQL profile wrappers into UserProfileImpl objects, and at object
 * initialization sets one private string from an encoded constant via adjustValue and
 * RenewalResult.decode.
 */
package api

import app.graphql2.ProfileFieldsWrapper
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.unity3d.player.UnityPlayerActivity

object ProfileMapper {
    private lateinit var listParamName: String

    init {
        initStrings(false)
    }

    fun initStrings(z: Boolean) {
        if (z) {
            initStrings(false)
        }
        listParamName = RenewalResult.decode(UnityPlayerActivity.adjustValue("2C111317161F1102"))
    }

    /**
     * Keeps the input order, one profile per wrapper; an empty input gives an empty list.
     */
    fun toProfiles(list: List<ProfileFieldsWrapper>): ArrayList<UserProfileImpl> {
        val list1 = ArrayList<UserProfileImpl>()
        for (wrapper in list) {
            list1.add(UserProfileImpl(wrapper.profileFields))
        }
        return list1
    }
}
