package app.automation

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.mediaclient.util.StringUtil2
import com.unity3d.player.UnityPlayerActivity
import codes.CacheRegistry
import drm.deviceid.CountryCode
import drm.deviceid.RequestContext
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class TestPreferencesLoader(
    val context: Context
) {

    val prefKeys = listOf(
        UnityPlayerActivity.adjustValue("1D040C0205"),
        "country",
        UnityPlayerActivity.adjustValue("021103061B000000"),
        "pft_id",
        UnityPlayerActivity.adjustValue("1E16193E1D02020B131C1902"),
        "network_speed",
        UnityPlayerActivity.adjustValue("021F0A3E09000A002D1E1C0C18310411001C1A03"),
        "enable_menu_2"
    )

    fun applyStoredPrefs() {
        val storedPrefJson = StringPrefs.getString(context, UnityPlayerActivity.adjustValue("1A151E1531110617130303"), null)
        val jsonForScript: JSONObject? = if (storedPrefJson != null) {
            try {
                JSONObject(storedPrefJson)
            } catch (e: JSONException) {
                Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), UnityPlayerActivity.adjustValue("3B1E0C03020447111D4E000C131D044704071A1F00001A08080B521A151E154E1106171303035741") + e)
                JSONObject()
            }
        } else {
            Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), UnityPlayerActivity.adjustValue("2F05190E0300130C1D005019041D154715131C1100124E0F081152081F180F0A"))
            null
        }
        
        if (jsonForScript != null) {
            for (key in prefKeys) {
                val value = jsonForScript.optString(key)
                if (!value.isEmpty()) {
                    StringPrefs.putString(context, key, value)
                } else {
                    StringPrefs.remove(context, key)
                }
            }
        }

        val readProviderVal = StringPrefs.getString(context, UnityPlayerActivity.adjustValue("0015191601130C3A011E150805"), null)
        if (!StringUtil2.isEmpty(readProviderVal)) {
            val codeValue = CacheRegistry.codes.fromValue(Integer.parseInt(readProviderVal!!))
            StringPrefs.putInt(
                context,
                UnityPlayerActivity.adjustValue("0A150F14093E090006191F1F0A31121700170A2F060417"),
                codeValue.value
            )
            StringPrefs.flush(context)
        }

        val countryCode = StringPrefs.getString(context, UnityPlayerActivity.adjustValue("1D040C0205"), null)
        if (!StringUtil2.isEmpty(countryCode)) {
            val upperCountryCode = countryCode!!.uppercase(Locale.ENGLISH)
            val values = CountryCode.values()
            var index = -1
            for (i in values.indices) {
                if (StringUtil2.safeEquals(upperCountryCode, values[i].name)) {
                    index = i
                    break
                }
            }
            if (index >= 0 && index <= 3) {
                val currentCountryCode = RequestContext.from(context).id
                if (index != currentCountryCode) {
                    // reset.DeviceReset.reset(context) cut: what it clears before the stack changes is shown nowhere
                    Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), UnityPlayerActivity.adjustValue("0D180C0F090426151B3D040C0205411400061A1903064E121304110550190E5441") + countryCode)
                    StringPrefs.putInt(
                        context,
                        UnityPlayerActivity.adjustValue("0F00043E1D1506061931001F04080415001C0D15"),
                        index
                    )
                } else {
                    Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), UnityPlayerActivity.adjustValue("0211180F0D093411130D1B2E0901080400484E") + index + UnityPlayerActivity.adjustValue("4E191E410F0D1500130A094D1506044706071C02080F1A411411130D1B4D120B15130C1C095E4D2F01150F0C1C0950190E4E05084B"))
                }
            } else {
                Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), UnityPlayerActivity.adjustValue("0C1109411B120217211A110E0A4E020F0A1B0D154D4C4E08000B1D1C154D") + countryCode)
            }
        }

        val deviceIdValue = StringPrefs.getString(context, UnityPlayerActivity.adjustValue("0D1F180F1A131E"), null)
        if (!StringUtil2.isEmpty(deviceIdValue)) {
            val upperCountryCode2 = deviceIdValue!!.uppercase(Locale.ENGLISH)
            StringPrefs.putString(
                context,
                UnityPlayerActivity.adjustValue("0A150F14093E0813171C0204050B3E17171708151F040002023A11010503151C18"),
                upperCountryCode2
            )
        }

        val deviceUid = StringPrefs.getString(context, UnityPlayerActivity.adjustValue("021103061B000000"), null)
        if (!StringUtil2.isEmpty(deviceUid)) {
            val upperDeviceUid = deviceUid!!.uppercase(Locale.ENGLISH)
            StringPrefs.putString(
                context,
                UnityPlayerActivity.adjustValue("0A150F14093E0813171C0204050B3E17171708151F040002023A1E0F1E0A140F0602"),
                upperDeviceUid
            )
        }
    }

    fun logAllPrefs() {
        val allPrefs = context
            .getSharedPreferences(UnityPlayerActivity.adjustValue("001615111C0401"), 0)
            .all

        if (allPrefs.isEmpty()) {
            Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), UnityPlayerActivity.adjustValue("3E0208070B13020B110B034D0C0F11470C014E1500111A18"))
        } else {
            Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), UnityPlayerActivity.adjustValue("221F0A06070F0045021C150B041C040906171D5000001E5B"))
            for (entry in allPrefs) {
                val key = entry.key
                val value = entry.value
                Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), key + UnityPlayerActivity.adjustValue("5450") + value)
            }
        }
    }

    fun registerReceiver() {
        Log.info(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), "Registering testPreferencesLoader receiver")
        val intentFilter = IntentFilter(UnityPlayerActivity.adjustValue("0D1F004F000413031E070843060F0C02165C2F25392E2320332C3D202F3D332B27343A3E213129"))
        val receiver = PrefsReloadReceiver(this@TestPreferencesLoader)
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, intentFilter, 2)
        } else {
            context.registerReceiver(receiver, intentFilter, null, null)
        }
    }

    init {
        Log.debug(UnityPlayerActivity.adjustValue("001632350B121335131C110012220E0601171C"), "Logging test preferences at AutomationUtils constructor()")
        logAllPrefs()
        applyStoredPrefs()
        registerReceiver()
    }
}
