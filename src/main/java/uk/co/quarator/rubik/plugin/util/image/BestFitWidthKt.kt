package uk.co.quarator.rubik.plugin.util.image

fun findBestFitWidth(width: Int, supportedWidths: List<Int>?): Int {
    // A null list keeps the requested width. Widths are taken in list order, so [320, 640] gives
    // 640 for 500 and 640 for 800.
    supportedWidths ?: return width

    //Find first width >= width, or the last width if there is none (0 if there are no widths)
    var bestFit = 0
    for (supportedWidth in supportedWidths) {
        bestFit = supportedWidth
        if (width <= bestFit) break
    }
    return bestFit
}
