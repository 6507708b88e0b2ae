/*
 * Checks the content response mapper on a stored media page JSON file, with each test editing the
 * text before the app's deserializer parses it. An unknown item type is dropped by default and
 * fails the mapping when failOnUnrecognisedItems is set. A swipe presentation takes its items from
 * the response's extras, and its promo is dropped when no extras match.
 */
package uk.co.quarator.nswapps.ablmodel

import java.io.File
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import uk.co.quarator.chrysalis.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SectionHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingException
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper

class StandardResponseMapperTest {
    /**
     * edit receives the file's text and returns the text to parse, so each test changes only what
     * it needs.
     */
    private fun page(edit: (String) -> String) = AblDeserializers.createDeserializer()
        .extract(StringReader(edit(File("stubs/content-api/abl/media_page.json").readText())))

    @Test
    fun `an item of unknown type is dropped, or fails the page when strict`() {
        // Only the first Media item gets the unknown type; the other items stay as they are.
        val page = page { it.replaceFirst("\"type\": \"Media\"", "\"type\": \"Hologram\"") }

        val mapped = StandardResponseMapper.map(page) as ContentResponse
        // The three remaining items keep their order in the page.
        assertEquals(listOf(SectionHeader::class, StoryPromo::class, StoryPromo::class), mapped.items.map { it::class })
        assertThrows(MappingException::class.java) { StandardResponseMapper.map(page, failOnUnrecognisedItems = true) }
    }

    @Test
    fun `a swipe presentation takes its items from the response extras, and without them its promo is dropped`() {
        val swipe = """{"type": "SwipePresentation", "extrasId": "videos", "swipeItemId": "v10"}"""
        // Replaces the first VideoPresentation object with a swipe one that names the videos
        // extras and v10 as its starting item.
        val withSwipe: (String) -> String = { it.replaceFirst(Regex("""\{\s*"type": "VideoPresentation"\s*}"""), swipe) }
        // Put in place of the response's type field, so the extras land in the top object next to
        // its type.
        val extras = """"type": "ContentResponse", "extras": [{"type": "SwipeableContent", "extrasId": "videos", "items": [
            {"swipeItemId": "v10", "link": {"destinations": [{"sourceFormat": "ABL", "url": "{base}/v10", "id": "v10",
            "presentation": {"type": "VideoPresentation"}}]}}]}],"""

        val mapped = StandardResponseMapper.map(page { withSwipe(it).replaceFirst("\"type\": \"ContentResponse\",", extras) }) as ContentResponse
        // The second item is the promo whose presentation was swapped.
        val presentation = (mapped.items[1] as StoryPromo).link.presentation as SwipePresentation
        assertEquals("v10", presentation.initialItemId)
        assertEquals(listOf("{base}/v10"), presentation.content.items.map { it.link.url })

        // Only the swipe edit is applied here, so no extras match videos and the page is left with
        // 3 items.
        val withoutExtras = StandardResponseMapper.map(page(withSwipe)) as ContentResponse
        assertEquals(3, withoutExtras.items.size)
    }
}
