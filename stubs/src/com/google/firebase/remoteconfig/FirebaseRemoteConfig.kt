// Stand-in for Firebase Remote Config (firebase-config), which the registry does not serve.
// Only the members the app calls. Defaults come from an XML resource (<defaultsMap><entry><key/>
// <value/></entry>...); fetchAndActivate reads the values from the server that the system
// property "firebase.remoteconfig.url" names (a JSON body {"entries": {key: value}}) and
// activates them. Without that setting the fetch fails, as it does offline, and the defaults stay.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { synchronized(this) { defaults[it] = parser.text.trim() } }
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /**
     * This stub fetches on every call; Firebase Remote Config serves its cached values until the
     * minimum fetch interval has passed, which is twelve hours by default.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val url = System.getProperty(URL_PROPERTY) ?: throw FirebaseRemoteConfigException("No remote config server is set ($URL_PROPERTY)")
        val entries = JSONObject(URL(url).readText()).optJSONObject("entries") ?: JSONObject()
        val values = entries.keys().asSequence().associateWith { entries.getString(it) }
        synchronized(this) {
            val changed = values != activated
            activated.clear()
            activated.putAll(values)
            changed
        }
    }

    @Synchronized
    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    companion object {
        const val URL_PROPERTY = "firebase.remoteconfig.url"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val executor = Executors.newSingleThreadExecutor()
        private val default by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = default
    }
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
