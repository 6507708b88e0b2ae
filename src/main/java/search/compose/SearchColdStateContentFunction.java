/*
 * Packages eight values as a Kotlin Function1 so they can be handed to a lazy list builder: the
 * constructor captures them into final fields, and invoke casts its single argument to
 * LazyListScope and passes every captured value plus that scope to
 * SearchColdStateKt.buildTopicListItems.
 */
package search.compose;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.jvm.functions.Function1;

import uk.co.quarator.chrysalis.search.ui.compose.SearchColdStateKt;

public final class SearchColdStateContentFunction implements Function1 {
    public final List items;
    public final boolean enabled;
    public final SnapshotStateList state;
    public final Function1 onSelect;
    public final long lineHeight;
    public final long letterSpacing;
    public final FontFamily fontFamily;
    public final Function1 onClick;

    public SearchColdStateContentFunction(List $items, boolean $enabled, SnapshotStateList $state,
                                   Function1 $onSelect,
                                   long $lineHeight, long $letterSpacing, FontFamily $fontFamily,
                                   Function1 $onClick) {
        this.items = $items;
        this.enabled = $enabled;
        this.state = $state;
        this.onSelect = $onSelect;
        this.lineHeight = $lineHeight;
        this.letterSpacing = $letterSpacing;
        this.fontFamily = $fontFamily;
        this.onClick = $onClick;
    }

    @Override
    public final Object invoke(Object $this$LazyColumn) {
        // The argument must be a LazyListScope or the cast throws ClassCastException; the same
        // captured values are reused on every call, so anything that differs between calls must
        // come through mutable objects such as the SnapshotStateList.
        return SearchColdStateKt.buildTopicListItems(this.items, this.enabled, this.state,
                this.onSelect, this.lineHeight, this.letterSpacing, this.fontFamily, this.onClick,
                (LazyListScope) $this$LazyColumn);
    }
}
