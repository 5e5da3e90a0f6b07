package crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.room.RoomDatabase
import com.netflix.mediaclient.Log
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * The passphrase of one encrypted (SQLCipher) Room database: 32 random bytes, made on first use and kept in the
 * app's private preferences, encrypted (AES/GCM) under an Android Keystore key named [keyAlias]. Without it the
 * database can't be read, so its owners delete the database file when [hasKey] is false.
 */
class DatabaseKeyProvider(private val context: Context, private val keyAlias: String) {
    private val prefs get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun hasKey(): Boolean =
        try {
            prefs.contains(keyAlias) && keyStore().containsAlias(keyAlias)
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "hasKey $keyAlias: $e")
            false
        }

    /** The passphrase, made on first use; null when the keystore fails. */
    @Synchronized
    fun getKey(): String? =
        try {
            if (hasKey()) decrypt(prefs.getString(keyAlias, null)!!) else create()
        } catch (e: GeneralSecurityException) {
            Log.e(TAG, "getKey $keyAlias: $e")
            null
        }

    /** Opens the builder's database through SQLCipher with the passphrase. */
    fun <T : RoomDatabase> configure(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> {
        val passphrase = getKey() ?: throw IllegalStateException("no database key $keyAlias")
        SQLiteDatabase.loadLibs(context)
        return builder.openHelperFactory(SupportFactory(passphrase.toByteArray()))
    }

    private fun create(): String {
        val passphrase = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
        generator.init(
            KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, generator.generateKey())
        val stored = Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + ":" +
            Base64.encodeToString(cipher.doFinal(passphrase.toByteArray()), Base64.NO_WRAP)
        prefs.edit().putString(keyAlias, stored).apply()
        return passphrase
    }

    private fun decrypt(stored: String): String {
        val (iv, data) = stored.split(":").map { Base64.decode(it, Base64.NO_WRAP) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyStore().getKey(keyAlias, null) as SecretKey, GCMParameterSpec(128, iv))
        return String(cipher.doFinal(data))
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }

    private companion object {
        const val TAG = "nf_db_key"
        const val KEYSTORE = "AndroidKeyStore"
        const val PREFS_NAME = "nf_database_keys"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
