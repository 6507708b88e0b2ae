package uk.co.quarator.rubik.rubiktime.formatter

/** The unit a relative timestamp is given in: appcore's copy of this library holds it. */
typealias TimeUnit = uk.co.quarator.appcore.renderer.utilities.timestamp.formatter.TimeUnit
