/*
 * Builds a fresh article graph for an ArticleActivity and injects its members, relying on the
 * factory's default BottomNavContext.
 */
package uk.co.quarator.chrysalis.article.di

import uk.co.quarator.chrysalis.article.ui.ArticleActivity
import uk.co.quarator.chrysalis.core.di.provideCoreComponent

fun ArticleActivity.inject() {
    DaggerArticleComponent
        .factory()
        .create(provideCoreComponent(this))
        .inject(this)
}
