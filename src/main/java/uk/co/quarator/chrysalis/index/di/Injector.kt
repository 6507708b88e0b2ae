package uk.co.quarator.chrysalis.index.di

import android.content.Context
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.isUkExperience
import uk.co.quarator.chrysalis.index.ui.IndexActivity
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity

/**
 * Call this before any injected field of the activity is used.
 */
internal fun IndexActivity.inject() =
    component.inject(this)

/**
 * The video wall and the vertical video are built by the index page's graph, UK or WS as for IndexActivity.
 */
internal fun ChrysalisVideoWallActivity.inject() = indexComponent().inject(this)

internal fun VerticalVideoActivity.inject() = indexComponent().inject(this)

private fun Context.indexComponent(): IndexComponent =
    if (isUkExperience) DaggerUKIndexComponent.factory().create(provideCoreComponent())
    else DaggerWSIndexComponent.factory().create(provideCoreComponent())
