/*
 * Builds the fixed menu for the search screen's cold state: a list mixing topic sections, each
 * with its own topic list, and standalone topics. Every topic gets its link from topicLink, which
 * wraps a URI from buildTopicUrl. That function fills a fixed parameter map that varies only in
 * page. configureUriBuilder then writes the scheme, host, path and query onto the builder supplied
 * by buildUriString. The list and every link are rebuilt on each call, with nothing cached.
 */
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
 * Only page depends on the argument, and the other five query values are the same for every topic,
 * so two topic URLs differ only in page. For contentId "abc" the query holds six parameters, with
 * page=abc in third place.
 */
private fun buildTopicUrl(contentId: String): String {
    // mapOf keeps insertion order, which fixes the order of the parameters in the query string.
    val urlParameters = mapOf(
        "clientName" to "Chrysalis",
        "clientVersion" to "pre-8",
        "page" to contentId,
        "release" to "public-alpha",
        "service" to "news",
        "type" to "topic"
    )
    // The block's receiver is handed to configureUriBuilder as the Uri.Builder to fill, so that
    // function sets up the whole URI.
    return buildUriString {
        configureUriBuilder(urlParameters, this)
    }
}

/**
 * Mutates the given builder in place and returns nothing; ownership of the builder stays with the
 * caller.
 */
private fun configureUriBuilder(urlParams: Map<String, String>, uriBuilder: Uri.Builder) {
    uriBuilder.scheme("https")
    uriBuilder.authority("api.example")
    // path replaces any existing path, so it must run before appendPath; because of the trailing
    // slash, appending the segment yields /fd/abl with no doubled slash.
    uriBuilder.path("/fd/")
    // appendPath encodes its segment, so a slash inside it would be escaped rather than start a
    // new segment.
    uriBuilder.appendPath("abl")
    // Each key comes from the same map, so the lookup never misses and every value is non-null.
    // appendQueryParameter encodes keys and values, so a page id containing spaces or ampersands
    // stays a single parameter.
    urlParams.keys.forEach { key ->
        uriBuilder.appendQueryParameter(key, urlParams[key])
    }
}

/**
 * Each call builds a fresh Destination whose URI carries contentId as page, with sharing turned
 * off in its presentation. The Link's second argument is an empty list.
 */
private fun topicLink(contentId: String) = Link(
    destination = Destination(
        uri = buildTopicUrl(contentId),
        presentation = SingleRendererPresentation(canShare = false)
    ),
    emptyList()
)

/**
 * Returns 14 top-level entries in display order: 5 sections and 9 standalone topics. Ids are not
 * unique. England, N. Ireland, Scotland, Wales and Cymru appear in both Home and UK, and the UK,
 * World, Business and Politics sections each repeat their own id on their first topic. Home is the
 * only section whose id matches no topic. Every topic's link is built from its own id, so the page
 * in the link always equals the id.
 */
fun getDummyColdStateList(): List<SearchMenuItem> {
    // Each entry's type string matches its class: TopicSection on every SearchTopicSection and
    // TopicItem on every SearchTopicItem, whether nested or not.
    return listOf(
        SearchTopicSection(
            type = "TopicSection",
            id = "home",
            title = "Home",
            topicList = listOf(
                SearchTopicItem(
                    type = "TopicItem",
                    id = "ck71r1x591xt",
                    title = "England",
                    link = topicLink("ck71r1x591xt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cg18x8jwrgnt",
                    title = "N. Ireland",
                    link = topicLink("cg18x8jwrgnt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c43v1n0wl83t",
                    title = "Scotland",
                    link = topicLink("c43v1n0wl83t")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c05pg0wvm83t",
                    title = "Wales",
                    link = topicLink("c05pg0wvm83t")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c3y3yz5y46wt",
                    title = "Cymru",
                    link = topicLink("c3y3yz5y46wt")
                )
            )
        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "cj7m27d1jp0t",
            title = "InDepth",
            link = topicLink("cj7m27d1jp0t")
        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "cljev4jz3pjt",
            title = "Cost of Living",
            link = topicLink("cljev4jz3pjt")
        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "cmj34zmwm1zt",
            title = "Climate",
            link = topicLink("cmj34zmwm1zt")
        ),
        SearchTopicSection(
            type = "TopicSection",
            id = "czpxgx8070wt",
            title = "UK",
            topicList = listOf(
                SearchTopicItem(
                    type = "TopicItem",
                    id = "czpxgx8070wt",
                    title = "UK",
                    link = topicLink("czpxgx8070wt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "ck71r1x591xt",
                    title = "England",
                    link = topicLink("ck71r1x591xt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cg18x8jwrgnt",
                    title = "N. Ireland",
                    link = topicLink("cg18x8jwrgnt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c43v1n0wl83t",
                    title = "Scotland",
                    link = topicLink("c43v1n0wl83t")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c05pg0wvm83t",
                    title = "Wales",
                    link = topicLink("c05pg0wvm83t")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c3y3yz5y46wt",
                    title = "Cymru",
                    link = topicLink("c3y3yz5y46wt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cv5j55kq5p6t",
                    title = "Guernsey",
                    link = topicLink("cv5j55kq5p6t")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cmlx13g8vkvt",
                    title = "Jersey",
                    link = topicLink("cmlx13g8vkvt")
                )
            )
        ),
        SearchTopicSection(
            type = "TopicSection",
            id = "cnjn674nvdvt",
            title = "World",
            topicList = listOf(
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cnjn674nvdvt",
                    title = "World",
                    link = topicLink("cnjn674nvdvt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cwgdj57820vt",
                    title = "Africa",
                    link = topicLink("cwgdj57820vt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cg18xmww5jgt",
                    title = "Asia",
                    link = topicLink("cg18xmww5jgt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "czv6rjvdy9gt",
                    title = "Australia",
                    link = topicLink("czv6rjvdy9gt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c05pgvdm849t",
                    title = "Europe",
                    link = topicLink("c05pgvdm849t")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c90djjwx3xlt",
                    title = "Latin America",
                    link = topicLink("c90djjwx3xlt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c05p9vgdr6pt",
                    title = "Middle East",
                    link = topicLink("c05p9vgdr6pt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cp35rmprpn5t",
                    title = "US & Canada",
                    link = topicLink("cp35rmprpn5t")
                )
            )
        ),
        SearchTopicSection(
            type = "TopicSection",
            id = "cjn6w9x7j9wt",
            title = "Business",
            topicList = listOf(
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cjn6w9x7j9wt",
                    title = "Business",
                    link = topicLink("cjn6w9x7j9wt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "c9gr7kk08eet",
                    title = "Economy",
                    link = topicLink("c9gr7kk08eet")
                )
            )
        ),
        SearchTopicSection(
            type = "TopicSection",
            id = "cvrl962gz9xt",
            title = "Politics",
            topicList = listOf(
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cvrl962gz9xt",
                    title = "Politics",
                    link = topicLink("cvrl962gz9xt")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cqepv27qpd0t",
                    title = "Parliaments",
                    link = topicLink("cqepv27qpd0t")
                ),
                SearchTopicItem(
                    type = "TopicItem",
                    id = "cvrl2wn3063t",
                    title = "Brexit",
                    link = topicLink("cvrl2wn3063t")
                )
            )
        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "cvrl9jzx0r5",
            title = "Technology",
            link = topicLink("cvrl9jzx0r5")
        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "c902n88xrgwt",
            title = "Health",
            link = topicLink("c902n88xrgwt")
        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "c43v9x3zpl4t",
            title = "In Pictures",
            link = topicLink("c43v9x3zpl4t")
        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "cvrl9j39l8pt",
            title = "Culture",
            link = topicLink("cvrl9j39l8pt")
        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "c43v9644301t",
            title = "Science",
            link = topicLink("c43v9644301t")

        ),
        SearchTopicItem(
            type = "TopicItem",
            id = "c9mn073kx8jt",
            title = "Newsbeat",
            link = topicLink("c9mn073kx8jt")

        )
    )
}
