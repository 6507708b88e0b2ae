package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Copyright

fun createCopyright(timeStamp: Long = 0): Copyright = Copyright(timeStamp)
