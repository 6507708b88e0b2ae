/*
 * Binds one profile grid cell: setUIModel shows either the add-child entry or a profile's name,
 * generated avatar and selection elevation, then replaces the cell's click listener so a tap is
 * routed by the model's kind. Admin taps and profile taps go to the selection listener, and
 * add-child taps go to the add-child listener.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkitlibrary.R

class ProfileGridViewHolder(
    view: View,
    private val selectionListener: ProfileSelectionListener,
    private val addChildListener: AddChildListener
) : RecyclerView.ViewHolder(view) {
    private val authToolkitMonikerView: TextView = view.findViewById(R.id.moniker_grid)
    private val authToolkitAvatarView: ImageView = view.findViewById(R.id.avatar_icon_grid)
    private val authToolkitContainerView: View = view.findViewById(R.id.container_view_grid)

    private fun onItemClicked(uiModel: ProfileItemUIModel) {
        // isAdmin is false for add-child models, so the first two branches never overlap; the last
        // branch expects a profile id, which child items carry, and the !! throws if it is null.
        when {
            uiModel.isAdmin -> selectionListener.onAdminUserSelected()
            uiModel.isCreateCta -> addChildListener.addChildClicked()
            else -> selectionListener.onProfileSelected(uiModel.profileId!!)
        }
    }

    private fun showAddChildItem() {
        authToolkitMonikerView.text = authToolkitMonikerView.context.resources.getString(R.string.authtoolkit_add_child)
        authToolkitAvatarView.setImageDrawable(
            ContextCompat.getDrawable(
                authToolkitAvatarView.context,
                R.drawable.authtoolkit_ic_add_profile_circle
            )
        )
    }

    private fun bindProfile(uiModel: ProfileItemUIModel) {
        authToolkitMonikerView.text = uiModel.monikerText
        authToolkitAvatarView.setImageDrawable(
            AvatarGenerator.generateAvatarImage(
                authToolkitAvatarView.context,
                300,
                uiModel.avatarCharacter
            )
        )
        // Selected items get the raised elevation and all others are reset to zero, so a recycled
        // cell does not keep a previous item's shadow.
        authToolkitContainerView.elevation =
            if (uiModel.hasDropShadow) itemView.resources.getDimension(R.dimen.authtoolkit_profiles_selected_elevation) else 0f
    }

    fun setUIModel(uiModel: ProfileItemUIModel) {
        when {
            uiModel.isCreateCta -> {
                showAddChildItem()
            }
            else -> {
                bindProfile(uiModel)
            }
        }
        // Set on every bind so a recycled view routes taps with the current model rather than an
        // earlier one.
        itemView.setOnClickListener { onItemClicked(uiModel) }
    }

}
