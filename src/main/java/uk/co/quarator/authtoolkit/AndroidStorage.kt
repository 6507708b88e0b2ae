/*
 * Backs each Storage call with one private SharedPreferences file, chosen by the fileName of the
 * SharedPreferenceName given. Writes use apply(), which updates the in-memory values at once and
 * writes to disk in the background.
 */
package uk.co.quarator.authtoolkit

import android.content.Context

/**
 * [Storage] in one of the toolkit's shared preferences files.
 */
class AndroidStorage(context: Context, name: SharedPreferenceName) : Storage {
    enum class SharedPreferenceName(val fileName: String) {
        CONFIG_REPO_SHARED_PREFS_NAME("authtoolkit_config"),
        IDCTA_CONFIG_REPO_SHARED_PREFS_NAME("authtoolkit_idcta_config"),
        AUTO_SIGN_IN_STORAGE("authtoolkit_auto_sign_in"),
    }

    private val preferences = context.getSharedPreferences(name.fileName, Context.MODE_PRIVATE)

    /**
     * A missing key reads as an empty string, and getLong reads a missing key as 0, so a stored
     * empty string or zero looks the same as no value.
     */
    override fun getString(key: String): String = preferences.getString(key, "") ?: ""

    override fun setString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override fun getLong(key: String): Long = preferences.getLong(key, 0L)

    override fun setLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override val isEmpty: Boolean
        get() = preferences.all.isEmpty()

    override fun clear() = preferences.edit().clear().apply()
}
