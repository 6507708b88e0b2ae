package uk.co.quarator.chrysalis.search.ui.compose.util

import android.net.Uri
import uk.co.quarator.chrysalis.core.buildUriString
import uk.co.quarator.chrysalis.search.model.SearchMenuItem
import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation

/**
 * Only page varies between topics; the other query values are the same for every link.
 */
private fun buildTopicUrl(contentId: String): String {
    // mapOf keeps insertion order, so the query string lists keys in this order, e.g.
    // "clientName=Chrysalis&clientVersion=pre-8&page=<contentId>&release=public-alpha&service=news&type=topic".
    val urlParameters = mapOf(
        "clientName" to "Chrysalis",
        "clientVersion" to "pre-8",
        "page" to contentId,
        "release" to "public-alpha",
        "service" to "news",
        "type" to "topic"
    )
    // configureUriBuilder runs on the builder that buildUriString passes in as the receiver.
    return buildUriString {
        configureUriBuilder(urlParameters, this)
    }
}

private fun configureUriBuilder(urlParams: Map<String, String>, uriBuilder: Uri.Builder) {
    uriBuilder.scheme("https")
    // path() replaces any existing path, so it must run before appendPath or the "abl" segment
    // would be lost.
    uriBuilder.path("api.example/fd/")
    uriBuilder.appendPath("abl")
    // The lookup never yields null because each key comes from the same map; appendQueryParameter
    // encodes keys and values.
    urlParams.keys.forEach { key ->
        uriBuilder.appendQueryParameter(key, urlParams[key])
    }
}

/**
 * Every topic opens through a non-native single renderer presentation.
 */
private fun topicLink(contentId: String) = Link(
    destination = Destination(
        url = buildTopicUrl(contentId),
        presentation = SingleRendererPresentation(isNative = false)
    ),
    emptyList()
)

/**
 * Fixed cold-state menu, built anew on each call with fresh Link objects. Top-level entries mix
 * sections and standalone topics, shown in list order.
 */
fun getDummyColdStateList(): List<SearchMenuItem> {
    // Sections other than Home repeat their own id as the first child item so the section topic
    // can be opened too. Some ids appear under more than one section (England, N. Ireland,
    // Scotland, Wales and Cymru in Home and UK), so ids are not unique across the list.
    return listOf(
        SearchTopicSection(
            kind = "TopicSection",
            id = "home",
            title = "Home",
            items = listOf(
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "ck71r1x591xt",
                    title = "England",
                    topicLink = topicLink("ck71r1x591xt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cg18x8jwrgnt",
                    title = "N. Ireland",
                    topicLink = topicLink("cg18x8jwrgnt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c43v1n0wl83t",
                    title = "Scotland",
                    topicLink = topicLink("c43v1n0wl83t")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c05pg0wvm83t",
                    title = "Wales",
                    topicLink = topicLink("c05pg0wvm83t")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c3y3yz5y46wt",
                    title = "Cymru",
                    topicLink = topicLink("c3y3yz5y46wt")
                )
            )
        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "cj7m27d1jp0t",
            title = "InDepth",
            topicLink = topicLink("cj7m27d1jp0t")
        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "cljev4jz3pjt",
            title = "Cost of Living",
            topicLink = topicLink("cljev4jz3pjt")
        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "cmj34zmwm1zt",
            title = "Climate",
            topicLink = topicLink("cmj34zmwm1zt")
        ),
        SearchTopicSection(
            kind = "TopicSection",
            id = "czpxgx8070wt",
            title = "UK",
            items = listOf(
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "czpxgx8070wt",
                    title = "UK",
                    topicLink = topicLink("czpxgx8070wt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "ck71r1x591xt",
                    title = "England",
                    topicLink = topicLink("ck71r1x591xt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cg18x8jwrgnt",
                    title = "N. Ireland",
                    topicLink = topicLink("cg18x8jwrgnt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c43v1n0wl83t",
                    title = "Scotland",
                    topicLink = topicLink("c43v1n0wl83t")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c05pg0wvm83t",
                    title = "Wales",
                    topicLink = topicLink("c05pg0wvm83t")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c3y3yz5y46wt",
                    title = "Cymru",
                    topicLink = topicLink("c3y3yz5y46wt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cv5j55kq5p6t",
                    title = "Guernsey",
                    topicLink = topicLink("cv5j55kq5p6t")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cmlx13g8vkvt",
                    title = "Jersey",
                    topicLink = topicLink("cmlx13g8vkvt")
                )
            )
        ),
        SearchTopicSection(
            kind = "TopicSection",
            id = "cnjn674nvdvt",
            title = "World",
            items = listOf(
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cnjn674nvdvt",
                    title = "World",
                    topicLink = topicLink("cnjn674nvdvt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cwgdj57820vt",
                    title = "Africa",
                    topicLink = topicLink("cwgdj57820vt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cg18xmww5jgt",
                    title = "Asia",
                    topicLink = topicLink("cg18xmww5jgt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "czv6rjvdy9gt",
                    title = "Australia",
                    topicLink = topicLink("czv6rjvdy9gt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c05pgvdm849t",
                    title = "Europe",
                    topicLink = topicLink("c05pgvdm849t")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c90djjwx3xlt",
                    title = "Latin America",
                    topicLink = topicLink("c90djjwx3xlt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c05p9vgdr6pt",
                    title = "Middle East",
                    topicLink = topicLink("c05p9vgdr6pt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cp35rmprpn5t",
                    title = "US & Canada",
                    topicLink = topicLink("cp35rmprpn5t")
                )
            )
        ),
        SearchTopicSection(
            kind = "TopicSection",
            id = "cjn6w9x7j9wt",
            title = "Business",
            items = listOf(
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cjn6w9x7j9wt",
                    title = "Business",
                    topicLink = topicLink("cjn6w9x7j9wt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "c9gr7kk08eet",
                    title = "Economy",
                    topicLink = topicLink("c9gr7kk08eet")
                )
            )
        ),
        SearchTopicSection(
            kind = "TopicSection",
            id = "cvrl962gz9xt",
            title = "Politics",
            items = listOf(
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cvrl962gz9xt",
                    title = "Politics",
                    topicLink = topicLink("cvrl962gz9xt")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cqepv27qpd0t",
                    title = "Parliaments",
                    topicLink = topicLink("cqepv27qpd0t")
                ),
                SearchTopicItem(
                    kind = "TopicItem",
                    id = "cvrl2wn3063t",
                    title = "Brexit",
                    topicLink = topicLink("cvrl2wn3063t")
                )
            )
        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "cvrl9jzx0r5",
            title = "Technology",
            topicLink = topicLink("cvrl9jzx0r5")
        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "c902n88xrgwt",
            title = "Health",
            topicLink = topicLink("c902n88xrgwt")
        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "c43v9x3zpl4t",
            title = "In Pictures",
            topicLink = topicLink("c43v9x3zpl4t")
        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "cvrl9j39l8pt",
            title = "Culture",
            topicLink = topicLink("cvrl9j39l8pt")
        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "c43v9644301t",
            title = "Science",
            topicLink = topicLink("c43v9644301t")

        ),
        SearchTopicItem(
            kind = "TopicItem",
            id = "c9mn073kx8jt",
            title = "Newsbeat",
            topicLink = topicLink("c9mn073kx8jt")

        )
    )
}
