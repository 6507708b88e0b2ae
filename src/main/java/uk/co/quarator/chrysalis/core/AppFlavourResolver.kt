/*
 * Picks the AppFlavour for the running app from its application id. Each flavour is reached from
 * two ids: the public id and the same id with an .internal suffix.
 */
package uk.co.quarator.chrysalis.core

import uk.co.quarator.chrysalis.core.AppFlavour.Arabic
import uk.co.quarator.chrysalis.core.AppFlavour.Cymru
import uk.co.quarator.chrysalis.core.AppFlavour.Hindi
import uk.co.quarator.chrysalis.core.AppFlavour.Mundo
import uk.co.quarator.chrysalis.core.AppFlavour.Russian
import uk.co.quarator.chrysalis.core.AppFlavour.Uk
import uk.co.quarator.chrysalis.core.AppFlavour.Unknown
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo

class AppFlavourResolver(private val appInfo: AppInfo) : FlavourResolver {
    override fun resolve(): AppFlavour {
        // Matching is exact and case-sensitive, and the order of branches does not matter because
        // no two ids are equal. Any other id falls to Unknown. For example, the Hindi id with
        // .internal appended gives Hindi, but with .debug appended it gives Unknown.
        return when (appInfo.appId) {
            "bbc.mobile.news.uk.internal" -> Uk
            "bbc.mobile.news.uk" -> Uk
            "bbc.news.mobile.cymru.internal" -> Cymru
            "bbc.news.mobile.cymru" -> Cymru
            "uk.co.quarator.hindi" -> Hindi
            "uk.co.quarator.hindi.internal" -> Hindi
            "uk.co.quarator.arabic" -> Arabic
            "uk.co.quarator.arabic.internal" -> Arabic
            "uk.co.quarator.mundo" -> Mundo
            "uk.co.quarator.mundo.internal" -> Mundo
            "uk.co.quarator.russian" -> Russian
            "uk.co.quarator.russian.internal" -> Russian
            else -> Unknown
        }
    }
}
