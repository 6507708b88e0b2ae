/*
 * Reads Android app assets as UTF-8 text for the repository and reports cache options that never
 * expire. body runs the thread check first, then opens the asset at the given path and wraps it in
 * a buffered reader. getCacheOptions ignores its argument and returns a new NeverExpiringOptions
 * on each call.
 */
package uk.co.quarator.chrysalis.colca.source.asset

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader

import kotlin.jvm.JvmOverloads

import uk.co.quarator.chrysalis.colca.core.NoOptions
import uk.co.quarator.chrysalis.colca.core.Repository
import uk.co.quarator.chrysalis.colca.core.check.NoOpThreadCheck
import uk.co.quarator.chrysalis.colca.core.check.ThreadCheck

class AssetSource @JvmOverloads constructor(private val context: Context,
                                            private val threadCheck: ThreadCheck = NoOpThreadCheck())
    : Repository.Source<String, NoOptions> {

    override fun getCacheOptions(options: NoOptions): Repository.Cache.Options =
            NeverExpiringOptions()

    override fun body(uri: String, options: NoOptions): Reader {
        threadCheck.checkThread()

        // The caller owns the returned reader and must close it, because the asset stream stays
        // open until then.
        return BufferedReader(InputStreamReader(context.assets.open(uri), Charsets.UTF_8))
    }

    // Asset entries never expire: Integer.MAX_VALUE is used for both freshness and staleness.
    private inner class NeverExpiringOptions : Repository.Cache.Options {
        override fun getFreshLifetimeMs(): Long = Integer.MAX_VALUE.toLong()
        override fun getStaleLifetimeMs(): Long = Integer.MAX_VALUE.toLong()
    }
}
