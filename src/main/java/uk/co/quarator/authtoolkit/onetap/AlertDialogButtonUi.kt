/*
 * Builds plain Android buttons and a centred vertical layout to hold them. Each button shows its
 * label without forcing capitals, uses fixed text and background colours, and runs the given
 * lambda when tapped.
 */
package uk.co.quarator.authtoolkit.onetap

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat

internal object AlertDialogButtonUi {

    private fun dispatchClick(onClick: () -> Unit, view: View) = onClick.invoke()

    fun createButton(context: Context, label: String, onClick: () -> Unit): Button =
        Button(context).apply {
            this.text = label
            setTextColor(Color.parseColor("#0071F1"))
            setBackgroundColor(Color.parseColor("#FFFFFF"))
            setOnClickListener { dispatchClick(onClick, it) }
            isAllCaps = false
        }

    fun createVerticalButtonLayout(context: Context, vararg buttons: Button): View =
        LinearLayoutCompat(context).apply {
            orientation = LinearLayoutCompat.VERTICAL
            gravity = Gravity.CENTER
            setPadding(24, 0, 24, 0)

            // Buttons are stacked top to bottom in argument order.
            buttons.forEach { addView(it) }
        }
}
