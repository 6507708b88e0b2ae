/*
 * Each intercepted event is matched to the child under it and fed to a gesture detector; only a
 * confirmed single tap on a child that still has an adapter position reaches clickListener.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports single taps on the list's items by adapter position; it never takes the touch stream.
 */
class RecyclerTouchListener(context: Context, private val clickListener: ClickListener) : RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) clickListener.onClick(position)
        }
        // Returning false on every event keeps scrolling and the children's own touch handling
        // working.
        return false
    }
}
