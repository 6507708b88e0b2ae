/*
 * Maps each listed theme Service value to a drawable id from this module's R class; JvmName sets
 * the class name Java code sees.
 */
@file:JvmName("BillboardPromoDataKt")

package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

import uk.co.quarator.appcore.renderer.component.billboard.promo.R
import uk.co.quarator.appcore.renderer.theme.api.model.Service

fun Service.serviceIconResolver(): Int? {
    return when (this) {
        Service.IPlayer -> R.drawable.iplayer
        Service.Sounds -> R.drawable.sounds
        Service.News -> R.drawable.news
        Service.Weather -> R.drawable.weather
        Service.Sport -> R.drawable.sport
        Service.Bitesize -> R.drawable.bitesize
        // Neutral has no icon, so callers get null and must handle that.
        Service.Neutral -> null
    }
}
