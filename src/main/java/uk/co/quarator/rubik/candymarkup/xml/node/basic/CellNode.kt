/*
 * Node class for cell, header and footer elements, which name distinguishes.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.basic

import uk.co.quarator.rubik.candymarkup.xml.node.Node

class CellNode : Node()
