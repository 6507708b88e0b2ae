/*
 * Shows the inherited profileItemUIModels list as grid cells in a RecyclerView. Each cell is
 * inflated from the grid cell layout and wrapped in a ProfileGridViewHolder that gets the
 * selection and add-child listeners. The item count and binding both read the same list from
 * ProfileUiItemAdapter.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkitlibrary.R

class ProfilesGridRecyclerAdapter(private val selectionListener: ProfileSelectionListener,
                                  private val addChildListener: AddChildListener) : ProfileUiItemAdapter() {
    override fun getItemCount(): Int {
        return profileItemUIModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ProfileGridViewHolder {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        val cellView = LayoutInflater.from(parent.context)
                .inflate(R.layout.authtoolkit_profile_picker_grid_cell, parent, false)
        return ProfileGridViewHolder(cellView, selectionListener, addChildListener)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ProfileGridViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileGridViewHolder).setUIModel(profileItemUIModels[position])
    }
}
