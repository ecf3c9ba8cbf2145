/*
 * Wraps one EncryptedSharedPreferences file as a singleton key-value store, with typed getters and
 * setters plus JSON object storage through ListHelper. The master key and the encrypted
 * preferences are built once, in init, on first access to the object, using the application
 * context. Every write opens its own editor and calls apply, so reads see the value immediately
 * while the disk write happens in the background.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.util.ListHelper
import com.app.speedwallet.SpeedWallet
import com.app.speedwallet.extension.safeString

object SecurePreferences {
    private const val PREFERENCES_FILE_NAME = "com.app.speedwalletSharedPreferences"

    /**
     * Resolved lazily from SpeedWallet.appContext, which must already be available when the object
     * is first touched, because init calls getContext.
     */
    private val context: Lazy<Context> = lazy { SpeedWallet.appContext }
    private var masterKey: MasterKey? = null
    val preferences: SharedPreferences

    init {
        masterKey = MasterKey.Builder(this.getContext())
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // Key names are encrypted with AES256_SIV, which is deterministic, so the same key name
        // always maps to the same stored entry; values use AES256_GCM.
        preferences = EncryptedSharedPreferences.create(
            this.getContext(),
            PREFERENCES_FILE_NAME,
            masterKey!!,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String): String {
        return safeString(preferences.getString(key, ""))
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return preferences.getLong(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defaultValue) //get boolean value
    }

    fun putLong(key: String, value: Long) {
        val editor = preferences.edit() //get Editor
        editor.putLong(key, value) //Put long value
        editor.apply() //apply to save
    }

    fun getFloat(key: String): Float {
        return preferences.getFloat(key, 0F) //get Float value
    }

    fun clear() {
        val prefsEdit = preferences.edit()
        prefsEdit.clear()
        prefsEdit.apply()
    }

    fun putObject(key: String, obj: Any?) {
        val editor = preferences.edit() //get Editor
        editor.putString(key, ListHelper.toJson2(obj))
        editor.apply() //apply to save
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = preferences.edit() //get Editor
        editor.putBoolean(key, value) //Put boolean value
        editor.apply() //apply to save
    }

    fun putFloat(key: String, value: Float) {
        val editor = preferences.edit() //get Editor
        editor.putFloat(key, value) //Put Float value
        editor.apply() //apply to save
    }

    fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Returns null when the key is absent; otherwise ListHelper.fromJson2 decodes the stored JSON
     * into the given class.
     */
    fun getObject(key: String, type: Class<*>?): Any? {
        val value = preferences.getString(key, null)
        if (value == null) return null
        return ListHelper.fromJson2(value, type)
    }

    fun getContext(): Context {
        return context.value
    }

}
