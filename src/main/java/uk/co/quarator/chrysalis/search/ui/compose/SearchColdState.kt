/*
 * Draws the browse-topics list shown before a search: a pinned heading above an accordion of
 * sections and standalone topic links, in dark or light colours. CollapsableTopicList keeps one
 * collapsed flag per menu item in snapshot state. Tapping a section header rewrites those flags so
 * that at most one section is open afterwards, and the lazy list builder re-runs to add or drop
 * that section's topic rows. A topic with a non-empty destination uri becomes a row that passes
 * its link to onTopicClick; one with an empty uri draws nothing and reports "id-title" through
 * onMissingTopic. ColdStateTopicList is a thin entry point, and ColdStatePreview feeds it dummy
 * data.
 */
package uk.co.quarator.chrysalis.search.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Collections

import uk.co.quarator.chrysalis.search.R
import uk.co.quarator.chrysalis.search.model.SearchMenuItem
import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.chrysalis.search.ui.compose.util.getDummyColdStateList
import uk.co.quarator.rubik.content.link.Link

const val SUB_MENU_ITEM_INDENT = 16f

/**
 * Supplies the default for the isDark parameters below when no provider sits above the call; the
 * value is a fresh DarkTheme() and only its isDark is read here.
 */
val LocalTheme = compositionLocalOf { DarkTheme() }

@Composable
fun ColdStateListTitle(
    isDark: Boolean = LocalTheme.current.isDark,
    title: String
) {
    // Built from the regular font resource at normal weight on every recomposition of this title.
    val fontFamily = FontFamily(Font(R.font.reith_sans_regular, FontWeight.Normal))
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Groups this row's children for accessibility traversal order and marks the
                    // row as a heading, so screen readers can jump to it by heading.
                    isTraversalGroup = true
                    heading()
                }
                .fillMaxWidth()
                .background(if (isDark) Color.Black else Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Fixed 16dp left inset before the title, because the Row itself has no horizontal
            // padding.
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                color = if (isDark) colorResource(R.color.list_colour_dark_mode) else colorResource(
                    R.color.list_colour_light_mode
                ),
                fontSize = 22.sp,
                fontFamily = fontFamily
            )
        }
    }
}

@Composable
@Preview
fun ColdStatePreview() {
    // Light mode (isDark = false) with no-op callbacks, so taps in the preview only toggle
    // sections.
    ColdStateTopicList(false, getDummyColdStateList(), {}, {})
}

@Composable
fun ColdStateTopicList(
    isDark: Boolean,
    searchMenuItems: List<SearchMenuItem>,
    onMissingTopic: (String) -> Unit,
    onTopicClick: (Link) -> Unit
) {

    // Forwards without a modifier or list state, so the defaults apply: a new remembered
    // LazyListState and every section starting collapsed.
    CollapsableTopicList(
        searchMenuItems = searchMenuItems,
        isDark = isDark,
        onMissingTopic = onMissingTopic,
        onTopicClick = onTopicClick
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollapsableTopicList(
    searchMenuItems: List<SearchMenuItem>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    startCollapsed: Boolean = true,
    isDark: Boolean = LocalTheme.current.isDark,
    onMissingTopic: (String) -> Unit,
    onTopicClick: (Link) -> Unit,
) {

    // One flag per entry of searchMenuItems, matched by index, including SearchTopicItem entries
    // whose flag is never read. remember compares its key with equals, so flags reset to
    // startCollapsed only when the list passed in is unequal to the previous one.
    val isCollapsedList =
        remember(searchMenuItems) { searchMenuItems.map { startCollapsed }.toMutableStateList() }

    val fontFamily = FontFamily(Font(R.font.reith_sans_regular, FontWeight.Normal))
    val lightColour = colorResource(R.color.list_colour_light_mode)
    val darkColour = colorResource(R.color.list_colour_dark_mode)

    // The background is chained onto the caller's modifier, so the caller's size and padding still
    // apply.
    val colourModifier = modifier.background(if (isDark) Color.Black else Color.White)

    LazyColumn(modifier = colourModifier, state = state) {
        // stickyHeader keeps the title pinned at the top while the rows scroll under it; this is
        // the API that needs the ExperimentalFoundationApi opt-in above.
        stickyHeader {
            ColdStateListTitle(
                isDark = isDark,
                title = stringResource(R.string.search_cold_state_browse_topics_label)
            )
        }
        // This loop runs in the LazyListScope builder. Reading isCollapsedList[index] here makes
        // the builder re-run when a flag changes, which is how topic rows appear and disappear.
        searchMenuItems.forEachIndexed { index, searchMenuItem ->
            val isCollapsed = isCollapsedList[index]
            // Only these two subtypes produce rows; any other SearchMenuItem adds nothing.
            when (searchMenuItem) {
                is SearchTopicSection -> {
                    // A stable key built from the id lets the header keep its remembered
                    // interaction source when rows above it are added or removed.
                    item(key = "section_item_${searchMenuItem.id}") {
                        val interactionSource = remember { MutableInteractionSource() }
                        val indication = ripple(color = if (isDark) Color.White else Color.Gray)
                        // Recreated whenever isCollapsed changes, because the lambda captures that
                        // value. Example with sections A (open) and B (collapsed): tapping B fills
                        // all flags with true and then sets B to !true, so A closes and B opens.
                        // Tapping the open A sets A to !false, leaving every section closed.
                        val openCloseSectionClick: () -> Unit = remember(isCollapsedList, index, isCollapsed) {
                            {
                                // Collapse every section, then toggle the tapped one
                                Collections.fill(isCollapsedList, true)
                                isCollapsedList[index] = !isCollapsed
                            }
                        }
                        ListItem(
                            headlineContent = {
                                Text(
                                    text = searchMenuItem.title,
                                    fontSize = 16.sp,
                                    fontFamily = fontFamily
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = indication,
                                    onClick = openCloseSectionClick
                                ),
                            colors = ListItemDefaults.colors(
                                containerColor = if (isDark) Color.Black else Color.White,
                                headlineColor = if (isDark) darkColour else lightColour,
                                trailingIconColor = if (isDark) darkColour else lightColour,
                            ),
                            trailingContent = {
                                val icon = if (isCollapsed) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp
                                Icon(
                                    imageVector = icon,
                                    contentDescription = if (isCollapsed) stringResource(R.string.search_cold_state_open_topics_label)
                                    else stringResource(R.string.search_cold_state_close_topics_label)
                                )
                            },
                        )
                    }
                    // An expanded section adds its topics as rows straight after its header.
                    if (!isCollapsed) {
                        val topics = searchMenuItem.topicList
                        // With key = null the rows are keyed by position, so their state follows
                        // the slot rather than the topic.
                        items(
                            count = topics.size,
                            key = null,
                            itemContent = { index ->
                                val topic = topics[index]
                                if (topic.link.destination.uri.isNotEmpty()) {
                                    // Reached only when the topic's destination uri is non-empty.
                                    val topicInteractionSource = remember { MutableInteractionSource() }
                                    val topicIndication = ripple(color = if (isDark) Color.White else Color.Gray)
                                    // Keyed on both the callback and the topic, so the same click
                                    // lambda is reused until either one changes.
                                    val onTopicTextClick = remember(onTopicClick, topic) {
                                        val fn: () -> Unit = {
                                            onTopicClick(topic.link)
                                        }
                                        fn
                                    }
                                    // Padding comes before clickable, so the 16dp indent on both
                                    // sides sets sub-topics apart from headers and stays outside
                                    // the ripple area.
                                    ListItem(
                                        headlineContent = {
                                            Text(
                                                text = topic.title,
                                                fontSize = 16.sp,
                                                fontFamily = fontFamily
                                            )
                                        },
                                        modifier = Modifier
                                            .padding(horizontal = 16.dp, vertical = 0.dp)
                                            .fillMaxWidth()
                                            .clickable(
                                                interactionSource = topicInteractionSource,
                                                indication = topicIndication,
                                                onClick = onTopicTextClick
                                            ),
                                        colors = ListItemDefaults.colors(
                                            containerColor = if (isDark) Color.Black else Color.White,
                                            headlineColor = if (isDark) darkColour else lightColour,
                                            trailingIconColor = if (isDark) darkColour else lightColour,
                                        ),
                                    )
                                } else {
                                    // No row content is drawn for such a topic. Instead the caller
                                    // gets id and title joined by a dash, e.g. id "t7" and title
                                    // "Weather" give "t7-Weather". This runs each time the item is
                                    // composed, so the same topic can be reported again when it
                                    // scrolls back into view.
                                    onMissingTopic(topic.id + "-" + topic.title)
                                }
                            }
                        )
                    }
                }
                is SearchTopicItem -> {
                    // Checked while the list is being built, so a topic item with an empty uri
                    // takes no slot in the list at all.
                    if (searchMenuItem.link.destination.uri.isNotEmpty()) {
                        // Uses the same key prefix as section headers, so ids must differ across
                        // both kinds; LazyColumn needs every key to be unique.
                        item(key = "section_item_${searchMenuItem.id}") {
                            val itemInteractionSource = remember { MutableInteractionSource() }
                            val itemIndication = ripple(color = if (isDark) Color.White else Color.Gray)
                            // Keyed on the callback and the item, as for section topics, so the
                            // click lambda is reused until one of them changes.
                            val onTopicTextClick = remember(onTopicClick, searchMenuItem) {
                                val fn: () -> Unit = {
                                    onTopicClick((searchMenuItem as SearchTopicItem).link)
                                }
                                fn
                            }
                            // No padding here, unlike section topics, so standalone topics line up
                            // with section headers.
                            ListItem(
                                headlineContent = {
                                    Text(
                                        text = searchMenuItem.title,
                                        fontSize = 16.sp,
                                        fontFamily = fontFamily
                                    )
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        interactionSource = itemInteractionSource,
                                        indication = itemIndication,
                                        onClick = onTopicTextClick,
                                    ),
                                colors = ListItemDefaults.colors(
                                    containerColor = if (isDark) Color.Black else Color.White,
                                    headlineColor = if (isDark) darkColour else lightColour,
                                    trailingIconColor = if (isDark) darkColour else lightColour,
                                ),
                            )
                        }
                    } else {
                        // Runs in the builder rather than in composition, so the report repeats
                        // each time the list content is rebuilt, for example after every section
                        // toggle.
                        onMissingTopic(searchMenuItem.id + "-" + searchMenuItem.title)
                    }
                }
            }
        }
    }
}
