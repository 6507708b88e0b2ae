package uk.co.quarator.chrysalis.index.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.index.ui.IndexFragment
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment

/**
 * Puts IndexFragment, and the video wall and vertical video fragments, into the multibound Fragment map
 * under their own class keys.
 */
@Module
internal abstract class FragmentModule {
    @Binds
    @IntoMap
    @FragmentKey(IndexFragment::class)
    abstract fun bindIndexFragment(indexFragment: IndexFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(ChrysalisVideoWallFragment::class)
    abstract fun bindVideoWallFragment(videoWallFragment: ChrysalisVideoWallFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(VerticalVideoFragment::class)
    abstract fun bindVerticalVideoFragment(verticalVideoFragment: VerticalVideoFragment): Fragment
}
