/*
 * Apollo fragment data with a nullable name and description, exposed as Java fields through
 * @JvmField. Its toString labels each value with a string from adjustValue.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

data class NameDescription(@JvmField val name: String?, @JvmField val description: String?) : Fragment.Data {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("2C111E080D280A04150B580604175C") + name +
            UnityPlayerActivity.adjustValue("42501813025C") + description + ')'
}
