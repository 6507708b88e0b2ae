package uk.co.quarator.rubik.baseui.util

/**
 * Statistics about shown content, provided app-wide by the core component (StatisticsModule).
 */
interface ContentStats
