/*
 * Holds a padding edge offset: of() accepts only zero or more, so -1 marks only DEFAULT, which
 * isNonDefault detects.
 */
package uk.co.quarator.rubik.plugin.cell.padding

class EdgeOffset private constructor(val value: Int) {

    fun isNonDefault() = value != -1

    companion object {
        val DEFAULT = EdgeOffset(-1)

        fun of(value: Int): EdgeOffset {
            check(value >= 0) { "Cannot create edge offset from negative value" }
            return EdgeOffset(value)
        }
    }
}
