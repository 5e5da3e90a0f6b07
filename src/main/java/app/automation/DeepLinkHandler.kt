package app.automation

import android.content.Intent
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.context.DeepLinkSharedContext
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringUtil2
import com.unity3d.player.UnityPlayerActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

abstract class DeepLinkHandler {

    companion object {

        @JvmStatic
        fun handleDeepLink(intent: Intent?) {
            val fallback = UnityPlayerActivity.adjustValue("005F0C")
            if (intent == null) return
            val logTag = UnityPlayerActivity.adjustValue("2A1508112208090E2106111F040A22080B060B0819")
            Log.debug(logTag, "Checking for deep link from other app")

            val deepLinkUri = intent.data
            val actionDataString = try {
                if (intent.dataString == null) fallback else URLDecoder.decode(intent.dataString, UnityPlayerActivity.adjustValue("1B040B4C56"))
            } catch (e: UnsupportedEncodingException) {
                UnityPlayerActivity.adjustValue("3B1E1E141E110817060B14280F0D0E030C1C093515020B11130C1D004A4D") + intent.dataString
            }
            val categoriesString = if (intent.categories == null) fallback else intent.categories.toString()
            val extrasString = if (intent.extras != null) intent.extras.toString() else fallback
            val keyDeepLink = UnityPlayerActivity.adjustValue("1D1F18130D04")
            val keyReferrerTrk = UnityPlayerActivity.adjustValue("1D180C130B0532101B0A")

            Log.debug(
                logTag,
                (UnityPlayerActivity.adjustValue("64504D414E414745524E504D41270F13001C1A7A4D414E414745524E504D414E414745520F131908010F5D45") + intent.action +
                    UnityPlayerActivity.adjustValue("64504D414E414745524E504D414E414745071C195741") + intent.dataString +
                    UnityPlayerActivity.adjustValue("64504D414E414745524E504D414E414745160B1302050B0532171B5450") + actionDataString +
                    UnityPlayerActivity.adjustValue("64504D414E414745524E504D414E414745110F04080601130E00015450") + categoriesString +
                    UnityPlayerActivity.adjustValue("64504D414E414745524E504D414E4147451716041F001D5B47") + extrasString +
                    UnityPlayerActivity.adjustValue("64504D414E41474552")).trimIndent()
            )

            val intentDeepLink = intent.getStringExtra(keyDeepLink)
            val intentReferrerTrk = intent.getStringExtra(keyReferrerTrk)
            val referralContext = if (StringUtil2.isEmpty(intentReferrerTrk)) {
                Log.debug(logTag, UnityPlayerActivity.adjustValue("2A1508114E0D0E0B194E1E02154E0708101C0A5E"))
                null
            } else if (UnityPlayerActivity.adjustValue("1D1100141C000E").equals(intentDeepLink, ignoreCase = true)) {
                ButtonSize(intentDeepLink, intentReferrerTrk)
                    .also { Log.debugFormat(logTag, UnityPlayerActivity.adjustValue("2A1508114E0D0E0B194E16021400055D45571D"), it) }
            } else {
                Log.debugFormat(logTag, UnityPlayerActivity.adjustValue("3D1F18130D04470C014E1E02154E121317170F1D040F094106150242500F141A414216"), intentDeepLink)
                null
            }

            val errorLogTag = UnityPlayerActivity.adjustValue("0016320F0806340119311408041E3E0B0C1C05")
            val deepLinkResult = StringBuilder(deepLinkUri?.toString() ?: "")
            if (referralContext != null && !StringUtil2.isEmpty(referralContext.value)) {
                val refUrl = referralContext.value
                if (!StringUtil2.isEmpty(refUrl)) {
                    if (deepLinkUri != null) {
                        val separator = if (!StringUtil2.isEmpty(deepLinkUri.query)) UnityPlayerActivity.adjustValue("48") else UnityPlayerActivity.adjustValue("51")
                        deepLinkResult.append(separator)
                    }
                    deepLinkResult.append(UnityPlayerActivity.adjustValue("1D1F18130D045A")).append(refUrl)
                }
            } else {
                var queryValues: List<String>? = null
                if (deepLinkUri != null) {
                    try {
                        queryValues = deepLinkUri.getQueryParameters(keyDeepLink)
                    } catch (th: Throwable) {
                        Log.error(errorLogTag, UnityPlayerActivity.adjustValue("0B021F0E1C411500061C190817070F00450101051F020B4101171D035009040B110B0C1C0550181307"), th)
                    }
                }
                if (queryValues != null && queryValues.size > 0) {
                    val extractedValue = queryValues[0]
                    if (!StringUtil2.isEmpty(extractedValue)) {
                        if (deepLinkUri != null) {
                            val separator = if (!StringUtil2.isEmpty(deepLinkUri.query)) UnityPlayerActivity.adjustValue("48") else UnityPlayerActivity.adjustValue("51")
                            deepLinkResult.append(separator)
                        }
                        deepLinkResult.append(UnityPlayerActivity.adjustValue("1D1F18130D045A")).append(extractedValue)
                    }
                }
            }

            val deepLinkStr = deepLinkResult.toString()
            if (!StringUtil2.isEmpty(deepLinkStr)) {
                Log.debugFormat(errorLogTag, UnityPlayerActivity.adjustValue("0A1508110208090E52021F0A06070F0045571D"), deepLinkStr)
                Logger.addContext(DeepLinkInput(false, deepLinkStr, 1.0))
            }
            if (referralContext != null) {
                Logger.addContext(DeepLinkSharedContext(referralContext.kind))
            }
        }
    }
}
