/*
 * Calls the presenter makes; the private binder in BylineComponent applies them to the views.
 */
package uk.co.quarator.rubik.postheading

internal interface BylineView {
    fun setName(name: String)
    fun setNameVisibility(visibility: Int)
    fun setFunction(function: String)
    fun setFunctionVisibility(visibility: Int)
    fun setImage(image: Image, supportedWidths: List<Int>?)
    fun setImageVisibility(visibility: Int)
}
