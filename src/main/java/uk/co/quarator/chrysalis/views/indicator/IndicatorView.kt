package uk.co.quarator.chrysalis.views.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.min

/**
 * Draws one pill or dot per adapter item along the view and highlights the current item. attachTo
 * must be called before the first draw: recyclerView is lateinit, and onDraw reads it.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    /* ----- Holder of the coordinates of the recyclerview ----- */
    private val visibleBounds: Rect = Rect()

    /* ----- Property to control painting of the indicator ----- */
    private val inactivePaint: Paint
    private val activePaint: Paint
    private val indicatorMargin: Int
    private val indicatorRadius: Int
    private val fillWidth: Boolean

    /* ----- Reference for the recyclerview used in fetching metadata ----- */
    private lateinit var recyclerView: RecyclerView

    init {
        val typedEditor = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView, 0, 0)
        val activeColour = typedEditor.getColor(R.styleable.IndicatorView_indicatorActiveColour, ContextCompat.getColor(context, R.color.default_active))
        val inactiveColour = typedEditor.getColor(R.styleable.IndicatorView_indicatorInactiveColour, ContextCompat.getColor(context, R.color.default_inactive))
        // Attribute value 0 selects FILL; any other value selects STROKE.
        val style = when(typedEditor.getInt(R.styleable.IndicatorView_indicatorPaintStyle, 0)) {
            0 -> Paint.Style.FILL
            else -> Paint.Style.STROKE
        }
        val strokeWidth = context.resources.getDimension(R.dimen.default_stroke_width)
        val defaultDotRadius = context.resources.getDimensionPixelSize(R.dimen.default_dot_radius)
        val defaultDotMargin = context.resources.getDimensionPixelSize(R.dimen.default_dot_margin)

        indicatorRadius = typedEditor.getDimensionPixelSize(R.styleable.IndicatorView_indicatorRadius, defaultDotRadius)
        indicatorMargin = typedEditor.getDimensionPixelSize(R.styleable.IndicatorView_indicatorMargin, defaultDotMargin)
        // Defaults to true, so by default the dots stretch to share the available width.
        fillWidth = typedEditor.getBoolean(R.styleable.IndicatorView_indicatorFillWidth, true)

        // adjusting padding height as per dot size
        val verticalPadding = (indicatorRadius * 2f).toInt()

        // set padding bottom of the view
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom + verticalPadding
        )

        /* ----- Paint Configuration Initializing ----- */
        inactivePaint = Paint().apply {
            strokeCap = Paint.Cap.ROUND
            this@apply.style = style
            isAntiAlias = true
            color = inactiveColour
            this@apply.strokeWidth = strokeWidth
        }

        activePaint = Paint().apply {
            strokeCap = Paint.Cap.ROUND
            this@apply.style = style
            isAntiAlias = true
            color = activeColour
            this@apply.strokeWidth = strokeWidth
        }

        // Recycled only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        typedEditor.recycle()
    }

    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        attachScrollListener()
    }

    fun attachTo(viewpager: ViewPager2) {
        // Assumes the pager's first child is a RecyclerView. The cast throws if it is not, and get
        // throws if the pager has no children.
        this.recyclerView = viewpager[0] as RecyclerView
        attachScrollListener()
    }

    /**
     * Every call adds another listener and none is ever removed, so attaching twice redraws twice
     * per scroll.
     */
    private fun attachScrollListener() {
        this.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A redraw on each scroll event lets the active dot follow the list.
                postInvalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no adapter, or an empty one, nothing is drawn.
        val itemCount = recyclerView.adapter?.itemCount ?: return
        if (itemCount == 0) return

        // compute view dimension
        val indicatorWidth = computeDotWidth(itemCount)
        val indicatorHeight = (indicatorRadius * 2f).toInt()
        val posY = paddingBottom


        drawInactiveDots(
            canvas,
            paddingStart,
            posY,
            indicatorWidth,
            indicatorHeight,
            itemCount
        )

        // Inactive dots are already drawn; any layout manager that is not a LinearLayoutManager
        // then fails here.
        val manager = (recyclerView.layoutManager as? LinearLayoutManager) ?: throw Exception("Recyclerview ")
        val activePosition = findActivePosition(manager, visibleBounds)
        if (activePosition == RecyclerView.NO_POSITION) return
        // The active dot is skipped while the view for that position is not laid out.
        recyclerView.layoutManager?.findViewByPosition(activePosition) ?: return

        drawActiveDot(
            canvas,
            paddingStart,
            posY,
            indicatorWidth,
            indicatorHeight,
            activePosition
        )
    }

    /**
     * The desired size is only the minimum plus padding. The bottom padding already holds the dot
     * diameter, so wrap_content is tall enough for the dots.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom

        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    @JvmName("resolveDesiredSize")
    private fun resolveSize(desiredSize: Int, measureSpec: Int):Int {
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)

        return when (specMode) {
            View.MeasureSpec.EXACTLY -> specSize
            // AT_MOST caps the desired size at the size the parent offers.
            View.MeasureSpec.AT_MOST -> min(desiredSize, specSize)
            else -> desiredSize
        }
    }

    /**
     * Method used for computing dot width if fill width options is true
     * @param itemCount
     */
    private fun computeDotWidth(itemCount: Int): Int {
        // Without fill width, each dot is as wide as it is tall (diameter 2r).
        return if (!fillWidth) {
            indicatorRadius * 2
        } else {
            computeItemWidth(
                width,
                paddingStart + paddingEnd,
                indicatorMargin,
                itemCount
            )
        }
    }

    /**
     * Method for computing the width of each item
     * @param parentWidth width of the parent layout
     * @param padding total padding on start and end
     * @param itemMargin total margins between the items (n-1)
     * @param itemCount count of the total item
     */
    private fun computeItemWidth(
        parentWidth: Int,
        padding: Int,
        itemMargin: Int,
        itemCount: Int
    ): Int {
        // Margins fall only between items (count - 1). Example: width 1080, padding 40, margin 10
        // and 5 items give (1080 - 40 - 40) / 5 = 200. Integer division drops the remainder, and
        // many items can make the result zero or negative.
        return (parentWidth - padding - (itemMargin * (itemCount - 1))) / itemCount
    }

    /**
     * Method for drawing inactive dots of the indicator
     * @param canvas canvas object passed from view's ondraw method
     * @param startPosX the x coordinate
     * @param posY the y coordinate
     * @param width the width of the dot
     * @param height the height of the dot
     * @param amount of the dot
     */
    private fun drawInactiveDots(
        canvas: Canvas,
        startPosX: Int,
        posY: Int,
        width: Int,
        height: Int,
        amount: Int
    ) {
        drawDotRow(startPosX, posY, width, height, amount, canvas, inactivePaint)
    }

    /**
     * Method used for drawing a row of dots with the given paint
     * @param startPosX starting x position in px
     * @param posY y position in px
     * @param width the width of the dot
     * @param height the height of the dot
     * @param amount the amount of the dot
     * @param canvas the drawing canvas
     * @param paint the paint
     */
    private fun drawDotRow(
        startPosX: Int,
        posY: Int,
        width: Int,
        height: Int,
        amount: Int,
        canvas: Canvas,
        paint: Paint
    ) {
        var posX = startPosX.toFloat()
        for (i in 0 until amount) {
            drawDot(canvas, paint, posX, posY.toFloat(), width, height)
            // No margin follows the last dot. Positions match drawActiveDot: start + index *
            // (width + margin).
            posX += width + (if (i == amount - 1) 0 else indicatorMargin)
        }
    }

    /**
     * Method for drawing a dot
     * @param canvas canvas object passed from view's ondraw method
     * @param paint paint object with the color configuration
     * @param posX the x coordinate
     * @param posY the y coordinate
     * @param width the width of the dot
     * @param height the height of the dot
     */
    private fun drawDot(
        canvas: Canvas,
        paint: Paint,
        posX: Float,
        posY: Float,
        width: Int,
        height: Int
        ) {
        // The dot extends upward from posY, with its bottom edge at posY.
        canvas.drawRoundRect(
            posX,
            posY - height,
            posX + width,
            posY.toFloat(),
            height.toFloat(),
            height.toFloat(),
            paint
        )
    }

    /**
     * Method for drawing the active dot
     * @param canvas canvas object passed from view's ondraw method
     * @param startPosX the x coordinate of the first dot
     * @param posY the y coordinate
     * @param width the width of the dot
     * @param height the height of the dot
     * @param posIndex index of the active dot
     */
    private fun drawActiveDot(
        canvas: Canvas,
        startPosX: Int,
        posY: Int,
        width: Int,
        height: Int,
        posIndex: Int
        ) {
        // compute position of the dot based on index
        val posX = startPosX + ((width + indicatorMargin) * posIndex)
        // Example: start 20, width 200, margin 10 and index 2 give x = 20 + 210 * 2 = 440, which
        // lies exactly over the inactive dot.
        drawDot(canvas, activePaint, posX.toFloat(), posY.toFloat(), width, height)
    }
}
