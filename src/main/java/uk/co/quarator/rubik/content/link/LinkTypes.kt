/*
 * Declares an empty class with no fields, state or behaviour.
 */
package uk.co.quarator.rubik.content.link

class LinkTypes
