/*
 * Shows a pager of full-screen images. GalleryViewModel fetches the page named by contentId, and
 * its Image and ImageWithRichText items become GalleryImageItem pages in a GalleryAdapter. A
 * GalleryPageCallback follows page changes and receives the colour each loaded image reports. Once
 * the list is in place, the pager jumps to the selected image.
 */
package uk.co.quarator.chrysalis.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.gallery.databinding.FragmentGalleryBinding
import uk.co.quarator.chrysalis.gallery.model.ViewContract
import uk.co.quarator.chrysalis.gallery.ui.adapter.GalleryAdapter
import uk.co.quarator.chrysalis.gallery.ui.adapter.GalleryImageItem
import uk.co.quarator.chrysalis.gallery.ui.view.GalleryPageCallback
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.ImageWithRichText
import uk.co.quarator.rubik.contentcard.Image as CardImage

/**
 * Pages through the images of the content_id page, starting at the image named by selected_id.
 */
class GalleryFragment @Inject internal constructor(
    private val viewModelFactory: ViewModelFactory,
    @Suppress("unused") private val contentItemDataMapper: ContentItemDataMapper
) : Fragment() {
    private val args: GalleryFragmentArgs by navArgs()
    private val viewModel: GalleryViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGalleryBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentGalleryBinding.bind(view)
        // One callback object serves as the pager's page-change listener and as the colour sink
        // the adapter calls for each loaded image.
        val callback = GalleryPageCallback(binding.galleryViewpager, binding.galleryRoot, binding.fullscreenCaption, this)
        // The adapter's colour listeners get the view lifecycle, not the fragment's.
        val adapter = GalleryAdapter(viewLifecycleOwner.lifecycle, callback::addColour)
        binding.galleryViewpager.adapter = adapter
        binding.galleryViewpager.registerOnPageChangeCallback(callback)
        // Back finishes the hosting activity rather than popping the navigation graph.
        binding.galleryBack.setOnClickListener { requireActivity().finish() }
        // Errors only raise a short toast and Loading draws nothing, so in both cases the pager
        // keeps whatever list it already had.
        viewModel.state.observe(viewLifecycleOwner) { contract ->
            when (contract) {
                is ViewContract.Fetched -> {
                    // Both image kinds become the same page shape, built from source URL, aspect
                    // ratio, sizing method and caption; any other content is dropped, so there can
                    // be fewer pages than items.
                    val items = contract.contentData.mapNotNull {
                        when (it) {
                            is Image -> GalleryImageItem(CardImage(it.source.url, it.source.aspectRatio), it.source.sizingMethod, it.metadata?.caption)
                            is ImageWithRichText ->
                                GalleryImageItem(CardImage(it.source.url, it.source.aspectRatio), it.source.sizingMethod, it.metadata?.caption)
                            else -> null
                        }
                    }
                    adapter.submitList(items) {
                        // Runs after the list is committed, so the target page exists in the
                        // pager. The page whose URL equals selectedId is chosen; when none
                        // matches, the -1 from indexOfFirst is raised to 0, which opens the first
                        // image. false skips the scroll animation.
                        binding.galleryViewpager.setCurrentItem(items.indexOfFirst { it.image.url == args.selectedId }.coerceAtLeast(0), false)
                    }
                }
                is ViewContract.Error -> Toast.makeText(requireContext(), contract.messageId, Toast.LENGTH_SHORT).show()
                ViewContract.Loading -> Unit
            }
        }
        // Fetches only on the first view creation; a recreated view reuses the retained state and
        // its Fetched list.
        if (viewModel.state.value == null) viewModel.fetch(args.contentId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedStateRegistry.unregisterSavedStateProvider("provider")
    }
}
