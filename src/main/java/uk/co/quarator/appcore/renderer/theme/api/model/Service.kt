package uk.co.quarator.appcore.renderer.theme.api.model

/**
 * The brand whose colours and type a page or component is drawn in.
 */
enum class Service { Bitesize, IPlayer, Neutral, News, Sounds, Sport, Weather }
