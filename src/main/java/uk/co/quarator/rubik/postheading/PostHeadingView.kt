/*
 * The surface the presenter writes to. The component passes visibility values straight to Android
 * View visibility.
 */
package uk.co.quarator.rubik.postheading

interface PostHeadingView {
    fun setTitle(title: String)
    fun setTitleVisibility(visibility: Int)
    fun setSubtitle(subtitle: String)
    fun setSubtitleVisibility(visibility: Int)
    fun setByline(model: BylineViewModel)
    fun setBylineVisibility(visibility: Int)
    fun setTime(time: String)
}
