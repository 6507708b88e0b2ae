/*
 * Node class for altText elements, with only the behaviour of Node.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.basic

import uk.co.quarator.rubik.candymarkup.xml.node.Node

class AltTextNode : Node()
