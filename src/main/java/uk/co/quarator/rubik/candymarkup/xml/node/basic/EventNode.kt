/*
 * Node class for event elements, adding nothing to Node.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.basic

import uk.co.quarator.rubik.candymarkup.xml.node.Node

class EventNode : Node()
