/*
 * Url node whose href and platform are read from attributes on each access and are null when
 * absent.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.basic

import uk.co.quarator.rubik.candymarkup.xml.node.Node

class UrlNode : Node() {
    val href: String? get() = attributes["href"]
    internal val platform: String? get() = attributes["platform"]
}
