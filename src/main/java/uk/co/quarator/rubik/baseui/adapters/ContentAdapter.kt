/*
 * An open base adapter built on an asynchronous list differ, with an added event subject that its
 * delegates share.
 */
package uk.co.quarator.rubik.baseui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.subjects.PublishSubject
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * A delegation adapter that diffs new lists off the main thread; the delegates it is given report
 * item taps and other events to events.
 */
open class ContentAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : AsyncListDifferDelegationAdapter<T>(diffCallback) {
    /**
     * A PublishSubject, so a subscriber gets only the events sent after it subscribes; nothing is
     * replayed.
     */
    val events: PublishSubject<PluginItemEvent> = PublishSubject.create()
}
