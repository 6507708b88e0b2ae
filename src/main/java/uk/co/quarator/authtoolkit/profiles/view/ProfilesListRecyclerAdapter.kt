/*
 * Shows the inherited profileItemUIModels list as RecyclerView rows. Each row is inflated from the
 * list cell layout and wrapped in a ProfileListViewHolder along with the selection, add-child and
 * optional settings listeners. The item count and binding read the list from ProfileUiItemAdapter.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkit.profiles.listeners.SettingsListener
import uk.co.quarator.authtoolkitlibrary.R

/**
 * settingsListener may be null and is passed unchanged to every view holder.
 */
class ProfilesListRecyclerAdapter(private val selectionListener: ProfileSelectionListener,
                                  private val addChildListener: AddChildListener,
                                  private val settingsListener: SettingsListener?) : ProfileUiItemAdapter() {
    override fun getItemCount(): Int {
        return profileItemUIModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ProfileListViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val cellView = LayoutInflater.from(parent.context)
                .inflate(R.layout.authtoolkit_profile_list_cell, parent, false)
        return ProfileListViewHolder(cellView, selectionListener, addChildListener, settingsListener)
    }

    /**
     * The cast holds since onCreateViewHolder returns only ProfileListViewHolder, and position
     * indexes the list directly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileListViewHolder).setUIModel(profileItemUIModels[position])
    }

}
