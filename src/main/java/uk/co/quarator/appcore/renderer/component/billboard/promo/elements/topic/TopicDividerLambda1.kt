/*
 * Renders the topic divider unthemed; TopicDividerLambda2 wraps this same content in
 * BillboardTheme.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable

/**
 * Sample topic divider content.
 */
public object TopicDividerLambda1 {
  @Composable
  public fun Content() {
    TopicDivider()
  }
}
