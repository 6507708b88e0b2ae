package uk.co.quarator.rubik.socialembed

import android.content.Context
import uk.co.quarator.rubik.candymarkup.ClickableSpanFactory
import uk.co.quarator.rubik.content.SocialEmbed
import uk.co.quarator.rubik.markup.span.SpanFactory
import uk.co.quarator.rubik.plugin.cell.socialembed.R
import uk.co.quarator.rubik.socialembed.html.twitterHtml

/**
 * Only Twitter embeds have HTML (the platform is the name of the feed's platform constant); any other
 * platform shows the error view, whose tap opens the url.
 */
fun SocialEmbed.toViewModel(context: Context) = SocialEmbedViewModel(
    embedHtml = if (platform == "TWITTER") twitterHtml(id) else null,
    id = id,
    url = url,
    errorText = context.getString(R.string.social_embed_error)
)

/** A tap on an embed, its preview or its error view opens the url outside the app, as an inline link does. */
internal fun String.toClickEvent() = SpanFactory().toClickEvent(ClickableSpanFactory.Destination.EXTERNAL, this)
