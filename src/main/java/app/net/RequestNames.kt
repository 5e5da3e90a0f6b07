/*
 * Gives the display name used in VolleyAgent's debug logs: the request's runtime simple class
 * name, or, when that is empty (as for anonymous classes), the tag of an HttpsVolleyRequest.
 */
package app.net

import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.StringUtil2

class RequestNames {
    fun resolveRequestName(param: NetflixDataRequest): String {
        var str = ""
        if (!StringUtil2.isEmpty(param.javaClass.simpleName)) {
            str = param.javaClass.simpleName
        } else {
            val httpsVolleyRequest = param as? HttpsVolleyRequest<*>
            if (httpsVolleyRequest != null) {
                val tag = httpsVolleyRequest.getTag()
                return if (tag is String) {
                    tag
                } else {
                    // A non-String tag is turned into text with toString, and a null tag gives "".
                    // A request of any other type with an empty class name also gives "".
                    tag?.toString() ?: ""
                }
            }
        }
        return str
    }
}
