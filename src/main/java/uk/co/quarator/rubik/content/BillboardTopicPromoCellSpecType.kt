package uk.co.quarator.rubik.content

/**
 * How a billboard promo sits in the grid: full width or contained, with its top and/or bottom part.
 */
enum class BillboardTopicPromoCellSpecType { FullWidth, FullWidthTop, FullWidthTopBottom, ContainedTop, ContainedTopBottom }
