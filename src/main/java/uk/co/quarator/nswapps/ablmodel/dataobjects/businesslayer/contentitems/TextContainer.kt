/*
 * A content item that wraps one Text, tagged by container type: body, introduction, crosshead,
 * heading or subheading.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text

data class TextContainer(
    val containerType: ContainerType,
    val text: Text
) : ContentItem {
    enum class ContainerType { BODY, INTRODUCTION, CROSSHEAD, HEADING, SUBHEADING }
}
