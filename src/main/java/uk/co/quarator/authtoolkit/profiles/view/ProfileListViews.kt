/*
 * Binds rows of the profiles list. ProfileUiItemAdapter holds the current row models, and
 * ProfileListViewHolder fills one row and routes its clicks. A row is the account holder, a child
 * profile or the add-child prompt, and its click goes to the matching listener.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfileSelectionListener
import uk.co.quarator.authtoolkit.profiles.listeners.SettingsListener
import uk.co.quarator.authtoolkitlibrary.R

/**
 * An adapter over the profile items the view model shows.
 */
abstract class ProfileUiItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each assignment redraws the whole list through notifyDataSetChanged, even when only one item
     * changed.
     */
    var profileItemUIModels: List<ProfileItemUIModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}

/**
 * One row of the profiles list: avatar, moniker, credential, and the tick and settings of the
 * active user.
 */
class ProfileListViewHolder(
    view: View,
    private val selectionListener: ProfileSelectionListener,
    private val addChildListener: AddChildListener,
    private val settingsListener: SettingsListener?,
) : RecyclerView.ViewHolder(view) {
    private val monikerView: TextView = view.findViewById(R.id.moniker_list)
    private val credentialView: TextView = view.findViewById(R.id.credential_list)
    private val avatarView: ImageView = view.findViewById(R.id.avatar_icon_list)
    private val tickView: View = view.findViewById(R.id.tick_list)
    private val settingsView: View = view.findViewById(R.id.settings_list)

    fun setUIModel(uiModel: ProfileItemUIModel) {
        // The add-child row ignores monikerText and shows a fixed string.
        monikerView.text = if (uiModel.isCreateCta) itemView.resources.getString(R.string.authtoolkit_add_child) else uiModel.monikerText
        credentialView.text = uiModel.credentialText
        credentialView.visibility = if (uiModel.credentialText.isEmpty()) View.GONE else View.VISIBLE
        // A new 120 px avatar bitmap is drawn from radius 60 on every bind.
        avatarView.setImageDrawable(AvatarGenerator.generateAvatarImage(itemView.context, 60, uiModel.avatarCharacter))
        tickView.visibility = if (uiModel.hasTick) View.VISIBLE else View.GONE
        // Settings need both the model's flag and a listener; without a listener the icon stays
        // hidden.
        settingsView.visibility = if (uiModel.hasSettings && settingsListener != null) View.VISIBLE else View.GONE
        settingsView.setOnClickListener { settingsListener?.settingsClicked() }
        // Listeners are set again on every bind, so a recycled holder never keeps the previous
        // row's click.
        itemView.setOnClickListener {
            // isAdmin is tested before isCreateCta, and any other row must carry a profileId.
            when {
                uiModel.isAdmin -> selectionListener.onAdminUserSelected()
                uiModel.isCreateCta -> addChildListener.addChildClicked()
                else -> selectionListener.onProfileSelected(uiModel.profileId!!)
            }
        }
    }
}
