/*
 * Empty abstract base giving ContentResponseRubik and ResolverResponseRubik one shared type.
 */
package uk.co.quarator.chrysalis.abl.rubikdomain

abstract class RubikBaseResponse
