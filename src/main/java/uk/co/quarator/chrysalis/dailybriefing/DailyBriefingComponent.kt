/*
 * Shows the daily briefing call-to-action through Compose inside a classic View: render and
 * setContent both put the model's title and subtitle into a single ComposeView, using fixed white
 * text styles.
 */
package uk.co.quarator.chrysalis.dailybriefing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import uk.co.quarator.chrysalis.dailybriefing.compose.DailyBriefingCtaComposable
import uk.co.quarator.rubik.plugin.component.Component

/**
 * The daily briefing call-to-action cell: title and subtitle on the red card.
 */
class DailyBriefingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Component<DailyBriefingViewModel>, DailyBriefingView {

    /**
     * One ComposeView is added at construction and reused, so later models replace its content
     * rather than adding views.
     */
    private val composeView = ComposeView(context).also { addView(it) }

    /**
     * Both entry points, the one from Component and the one from DailyBriefingView, produce the
     * same content.
     */
    override fun render(model: DailyBriefingViewModel) = setContent(model)

    override fun setContent(viewModel: DailyBriefingViewModel) {
        // Setting the content again replaces the previous composition, so only the latest model is
        // shown.
        composeView.setContent {
            DailyBriefingCtaComposable(
                title = viewModel.title,
                subtitle = viewModel.subtitle,
                titleStyle = TextStyle(color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold),
                subtitleStyle = TextStyle(color = Color.White, fontSize = 16.sp)
            )
        }
    }
}
