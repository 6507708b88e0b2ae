/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package uk.co.quarator.rubik.content.badge

class BadgeTypes
