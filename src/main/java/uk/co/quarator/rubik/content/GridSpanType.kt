package uk.co.quarator.rubik.content

/**
 * The share of a grid row that a cell takes.
 */
enum class GridSpanType(val percentage: Float) {
    Full(1f), Half(1f / 2), OneThird(1f / 3), Quarter(1f / 4);

    companion object {
        /**
         * The widest span that fits in the given share of the row; anything narrower is a Quarter.
         */
        fun fromPercentage(percentage: Float): GridSpanType =
            values().firstOrNull { percentage >= it.percentage } ?: Quarter
    }
}
