/*
 * Keeps a string-to-string map persisted as one encrypted blob in string preferences. load reads
 * the blob, Base64-decodes it, decrypts it through a DecorationContent built from deviceIdSource,
 * and parses the result into UserManager, falling back to an empty JSONObject. getValue and
 * putValue then read and write Base64-encoded entries of that object, and each changed put calls
 * save, which re-encrypts and rewrites the whole object. The instance methods share EsnProvider
 * and UserManager, and most of them lock on the instance. The companion fills its log texts,
 * preference name and charset names when the class loads, by passing encoded literals through
 * UnityPlayerActivity.adjustValue and then xorDecode.
 */
package app.storage.secure

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.Base64Util
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.mediaclient.util.StringUtil2
import com.unity3d.player.UnityPlayerActivity
import drm.device.EsnGenerator
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONException
import org.json.JSONObject

class EncryptedJsonStore @Throws(JSONException::class) constructor(context: Context, esnGenerator: EsnGenerator) :
        BaseStore(context, esnGenerator) {

    /**
     * Built in load from deviceIdSource and used by load and save to decrypt and encrypt, so load
     * must run before save or putValue.
     */
    lateinit var EsnProvider: DecorationContent
    /**
     * In-memory map whose values are Base64-encoded strings; each load replaces it whole, and
     * reading it before the first load throws because it is lateinit.
     */
    lateinit var UserManager: JSONObject

    @Synchronized
    fun getValue(key: String?): String? {
        // A null key returns null before any lookup.
        if (key == null) {
            return null
        }
        // opt yields null for a missing key, which returns null here.
        val stored: String = UserManager.opt(key) as String? ?: return null
        try {
            val bytes = Base64Util.decode(stored)
            // Decoding uses textCharsetName, while putValue encodes with the platform default
            // charset.
            return String(bytes, Charset.forName(textCharsetName))
        } catch (e: Throwable) {
            // a value that cannot be decoded is treated as missing
            return null
        }
    }

    @Throws(JSONException::class)
    override fun load() {
        // A new DecorationContent is made on every load, before the lock is taken.
        EsnProvider = DecorationContent(deviceIdSource)
        val prefsContext: Context = context
        var decrypted: String? = null
        // Only the preference read and the decryption hold the lock; JSON parsing and the
        // UserManager assignment run after it is released.
        synchronized(this) {
            val stored = StringPrefs.getString(prefsContext, prefsName, null)
            Log.debug(logTag, StringBuilder(loadedValueLogPrefix).append(stored).toString())
            // An absent or empty stored string skips decryption and leaves decrypted null, so an
            // empty object is used.
            if (!StringUtil2.isEmpty(stored)) {
                try {
                    val encryptedBytes = Base64Util.decode(stored)
                    val plainBytes = EsnProvider.decrypt(encryptedBytes)
                    decrypted = String(plainBytes, Charset.forName(decodeCharsetName))
                } catch (e: Throwable) {
                    Log.error(logTag, errorLogMessage, e)
                    // A blob that fails to decode or decrypt is removed from preferences, so the
                    // next save starts from an empty object instead of failing again.
                    StringPrefs.remove(prefsContext, prefsName)
                }
                Log.debug(logTag, decryptedLogPrefix)
            }
        }
        val json: JSONObject
        if (!StringUtil2.isEmpty(decrypted)) {
            Log.debug(logTag, jsonParseLogPrefix)
            // A decrypted string that is not valid JSON throws JSONException out of load, and
            // UserManager keeps its earlier value.
            json = JSONObject(decrypted)
        } else {
            Log.debug(logTag, emptyJsonLogMessage)
            json = JSONObject()
        }
        UserManager = json
    }

    @Synchronized
    fun putValue(key: String?, value: String?) {
        // A null key or a null value is ignored without any log.
        if (key != null && value != null) {
            try {
                val encoded: String = Base64Util.encode(value.toByteArray(Charset.defaultCharset()))
                // Calling putValue twice with the same key and value makes the second call find an
                // equal encoded string, log it, and return without calling save.
                if (StringUtil2.safeEquals(encoded, UserManager.opt(key) as String?)) {
                    Log.debugFormat(logTag, duplicateValueLogMessage, key)
                    return
                }
                UserManager.put(key, encoded)
                // save rewrites the whole object, and any exception it throws is swallowed below,
                // so the new entry can stay in memory without being persisted.
                save()
            } catch (e: Throwable) {
                // failures while storing are ignored
            }
        }
    }

    @Synchronized
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun save() {
        // The full map is serialized on each call, so the cost grows with the number of entries,
        // not with the size of the change.
        val json: String = UserManager.toString()
        val jsonBytes: ByteArray = json.toByteArray(Charset.defaultCharset())
        Log.debug(logTag, saveLogPrefix)
        val encrypted: String = Base64Util.encode(EsnProvider.encrypt(jsonBytes))
        Log.debug(logTag, encryptedLogPrefix + encrypted)
        // Written under prefsName, the same key that load reads and removes.
        StringPrefs.putString(context, prefsName, encrypted)
    }

    companion object {

        /**
         * These fields are set by initStrings and hold the preference name, log tag, log texts and
         * charset names that the instance methods use.
         */
        @JvmStatic
        private var duplicateValueLogMessage: String = ""
        @JvmStatic
        private lateinit var textCharsetName: String
        @JvmStatic
        private lateinit var exceptionTagName: String
        @JvmStatic
        private lateinit var saveLogPrefix: String
        /**
         * Cached key table for xorDecode, null until its first call; it is assigned before it is
         * filled.
         */
        @JvmField
        var processedValue: CharArray? = null
        @JvmStatic
        private var loadedValueLogPrefix: String = ""
        @JvmStatic
        private var jsonParseLogPrefix: String = ""
        @JvmStatic
        private var emptyJsonLogMessage: String = ""
        @JvmStatic
        private lateinit var decryptedLogPrefix: String
        @JvmStatic
        private var encryptedLogPrefix: String = ""
        @JvmStatic
        private var errorLogMessage: String = ""
        @JvmStatic
        private lateinit var prefsName: String
        /**
         * Length of the key table, which is also the longest input xorDecode can index.
         */
        private const val TABLE_SIZE: Int = 0x7fff
        @JvmStatic
        private lateinit var logTag: String
        /**
         * Each table entry is reduced modulo this, giving values from 0 to 62.
         */
        private const val TABLE_MODULUS: Int = 0x3f
        @JvmStatic
        private lateinit var decodeCharsetName: String

        init {
            // Runs when the companion is initialized, so the string fields are set before any
            // instance method uses them.
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reinitialize: Boolean) {
            // With true, the assignments below run once in the nested call and then once more
            // here.
            if (reinitialize) {
                initStrings(false)
            }
            // Each literal goes through adjustValue and then xorDecode, and the result fills one
            // field.
            var toParse: String = "310B1424604F5312332A366248551A141E1210040D420217180C5A"
            var result: String = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.loadedValueLogPrefix = EncryptedJsonStore.xorDecode(result)
            toParse = "2D16102605061613272B360B0F01100818"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.prefsName = EncryptedJsonStore.xorDecode(result)
            toParse = "2916"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.exceptionTagName = EncryptedJsonStore.xorDecode(result)
            toParse = "33022A333F1606023706202013071A251C131013060B0C"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.logTag = EncryptedJsonStore.xorDecode(result)
            toParse = "0E050329341249"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.saveLogPrefix = EncryptedJsonStore.xorDecode(result)
            toParse = "2E011635281020043D2B360013371A291C0B1105494A0A0504075653555C"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.encryptedLogPrefix = EncryptedJsonStore.xorDecode(result)
            toParse = "110B1424331B145013373726131C1B5A0E1817141B074817030D12025C"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.jsonParseLogPrefix = EncryptedJsonStore.xorDecode(result)
            toParse = "0E01163528105303263621315C11161E5D333B354907100D041605035D"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.emptyJsonLogMessage = EncryptedJsonStore.xorDecode(result)
            toParse = "310B1424604F53003E383A3A5C011A02095D1E12060C52"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.decryptedLogPrefix = EncryptedJsonStore.xorDecode(result)
            toParse = "16010C607F065306333526315C1C0C5A131200410A0A090A1007044B5C02004327171A7309222D314E"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.duplicateValueLogMessage = EncryptedJsonStore.xorDecode(result)
            toParse = "1B051C2C3F1153043D793F3B1D115F1F05140715000C0F441C0719470F1200112C59"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.errorLogMessage = EncryptedJsonStore.xorDecode(result)
            toParse = "0830336D62"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.textCharsetName = EncryptedJsonStore.xorDecode(result)
            toParse = "08303378"
            result = UnityPlayerActivity.adjustValue(toParse)
            EncryptedJsonStore.decodeCharsetName = EncryptedJsonStore.xorDecode(result)
        }

        // XORs each char with a lazily built, deterministic key table.
        @JvmStatic
        fun xorDecode(encoded: String): String {
            // The first call fills all TABLE_SIZE entries, and later calls reuse them.
            if (processedValue == null) {
                val table = CharArray(TABLE_SIZE)
                processedValue = table
                var next = 3
                for (index in 0 until TABLE_SIZE) {
                    // Each entry depends on the previous one and on its index, starting from 3, so
                    // the table is the same on every run.
                    next = (next + (next xor index) + 45) % TABLE_MODULUS
                    table[index] = next.toChar()
                }
            }
            val table: CharArray = processedValue!!
            val decoded = CharArray(encoded.length)
            val source: CharArray = encoded.toCharArray()
            // Input char i pairs with table entry i, so the input length must stay within
            // TABLE_SIZE.
            for (index in 0 until encoded.length) {
                // decoded starts filled with zero chars, so adding to it leaves just the XOR of
                // the input char and its table entry.
                decoded[index] = (decoded[index].code + (source[index].code xor table[index].code)).toChar()
            }
            return String(decoded)
        }
    }
}
