/*
 * Declares an empty class with no members, fields or behaviour.
 */
package uk.co.quarator.rubik.content

class ContentTypes
