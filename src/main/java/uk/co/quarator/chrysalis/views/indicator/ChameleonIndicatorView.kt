/*
 * Draws a row of page indicator rectangles for a RecyclerView or ViewPager2 and animates a
 * highlight between neighbouring positions as the list scrolls. After attachTo stores the
 * RecyclerView and adds a scroll listener, every scroll invalidates the view; onDraw then reads
 * the item count and first visible position, maps that item's on-screen midpoint to a progress
 * value, draws every dot in the inactive colour and overlays two resizing, colour-blended
 * rectangles. Dot size, spacing and paints are fixed at construction from the styled attributes.
 */
package uk.co.quarator.chrysalis.views.indicator

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.min

class ChameleonIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Set only by attachTo; onDraw reads it, so drawing before either attachTo call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private val indicatorBounds = Rect()
    private val alignCentre: Boolean
    private val dotSize: Int
    private val activeDotSize: Int
    private val dotSpacing: Int
    private val inactivePaint: Paint
    private val activePaint: Paint

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChameleonIndicatorView, 0, 0)
        val activeDotColour = a.getColor(
            R.styleable.ChameleonIndicatorView_indicatorActiveColour,
            ContextCompat.getColor(context, R.color.default_active)
        )
        val inactiveDotColour = a.getColor(
            R.styleable.ChameleonIndicatorView_indicatorInactiveColour,
            ContextCompat.getColor(context, R.color.default_inactive)
        )
        alignCentre = a.getBoolean(
            R.styleable.ChameleonIndicatorView_indicatorAlignCentre,
            true
        )

        val defaultDotSize = context.resources.getDimensionPixelSize(R.dimen.chameleon_default_dot_size)
        dotSize = a.getDimensionPixelSize(
            R.styleable.ChameleonIndicatorView_indicatorSize,
            defaultDotSize
        )
        // The highlight spans two dot widths and each gap equals one dot width, so a 10 px dot
        // gives a 20 px highlight and 10 px gaps.
        activeDotSize = dotSize * 2
        dotSpacing = dotSize

        // Reserves twice the spacing below the content; onDraw uses the resulting bottom padding
        // as the y coordinate of the dots' lower edge.
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom + (dotSpacing * 2f).toInt()
        )

        inactivePaint = Paint().apply {
            strokeCap = Paint.Cap.BUTT
            style = Paint.Style.FILL
            isAntiAlias = true
            color = inactiveDotColour
            strokeWidth = 0f
        }
        activePaint = Paint().apply {
            strokeCap = Paint.Cap.BUTT
            style = Paint.Style.FILL
            isAntiAlias = true
            color = activeDotColour
            strokeWidth = 0f
        }

        a.recycle()
    }

    /**
     * Linearly rescales number from this range into targetRange with integer division, so results
     * truncate; mapping -540..540 to 0..100, 0 becomes 0 + 540 * 100 / 1080 = 50.
     */
    private fun IntRange.mapRange(number: Int, targetRange: IntRange): Int =
        ((number - first) * (targetRange.last - targetRange.first) / (last - first)) + (targetRange.first)

    fun attachTo(viewpager: ViewPager2) {
        // The ViewPager2's first child is cast to RecyclerView, whose scroll events then drive the
        // indicator.
        recyclerView = viewpager[0] as RecyclerView
        attachScrollListener()
    }

    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        attachScrollListener()
    }

    /**
     * Overlays the highlight on the dot at position and the one after it. The left rectangle
     * widens from inactiveWidth to width and moves from the inactive to the active colour as
     * progress rises; while progress is below 1 the right one, shifted by dotSpacing * progress,
     * narrows back and fades the other way. At progress 0.5 with 10 px dots and a 20 px width,
     * both are 15 px wide, at start and start + 25, leaving a 10 px gap.
     */
    private fun drawTransition(
        canvas: Canvas,
        startPosX: Int,
        posY: Int,
        width: Int,
        height: Int,
        position: Int, // Position of the left most dot in the current track heighlight animation
        inactiveWidth: Int,
        progress: Float // Percentage the end dot should be along the gradient 0.0->1.0
    ) {
        // Each position advances by one dot plus one gap, matching the inactive row up to the
        // active dot.
        val start = startPosX + ((inactiveWidth + dotSpacing) * position)

        // Animate turning on end dot
        var paint = Paint(activePaint).apply {
            color = ColorUtils.blendARGB(
                activePaint.color,
                inactivePaint.color,
                1 - progress
            )
        }
        drawDot(canvas, paint, start.toFloat(), posY.toFloat(), (inactiveWidth + progress * (width - inactiveWidth)).toInt(), height)

        // At full progress only the left rectangle is drawn, at the full highlight width in the
        // active colour.
        if (progress < 1f) {
            // Animate turning off start dot
            val startDotAnimationMultiplier = 1 - progress
            paint = Paint(activePaint).apply {
                color = ColorUtils.blendARGB(
                    activePaint.color,
                    inactivePaint.color,
                    progress
                )
            }
            drawDot(
                canvas,
                paint,
                start + (inactiveWidth + dotSpacing) + dotSpacing * progress,
                posY.toFloat(),
                (inactiveWidth + (width - inactiveWidth) * startDotAnimationMultiplier).toInt(),
                height
            )
        }
    }

    /**
     * The extra gap after activePosition leaves room for the double-width highlight: with 10 px
     * dots from x = 0 and activePosition 0, dots sit at 0, 30 and 50.
     */
    private fun drawInactiveDots(canvas: Canvas, startPosX: Int, posY: Int, size: Int, itemCount: Int, activePosition: Int) {
        var xOffset = startPosX.toFloat()
        for (i in 0 until itemCount) {
            drawDot(canvas, inactivePaint, xOffset, posY.toFloat(), size, size)
            val spacing = if (i != itemCount - 1) dotSpacing else 0 // Don't add spacing after final dot
            val offsetSpacing = if (i == activePosition) dotSpacing else 0 // Extra spacing after the active dot
            xOffset += size + spacing + offsetSpacing
        }
    }

    private fun drawDot(canvas: Canvas, paint: Paint, x: Float, y: Float, width: Int, height: Int) {
        // Rectangles extend upward from y, covering y - height to y, with x as the left edge.
        canvas.drawRect(x, y - height, x + width, y, paint)
    }

    /**
     * Width takes the spec's size whatever the mode; height asks only for the minimum height plus
     * padding, which includes the room added in init.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom
        val width = resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec)
        val height = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * The JVM name differs so this private method does not share a signature with View's static
     * resolveSize(int, int).
     */
    @JvmName("resolveDesiredSize")
    private fun resolveSize(desiredSize: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        return when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> min(desiredSize, specSize)
            else -> desiredSize
        }
    }

    private fun attachScrollListener() {
        recyclerView.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // postInvalidate queues the redraw on the UI thread; each attachTo call adds
                    // one more listener.
                    this@ChameleonIndicatorView.postInvalidate()
                }
            })
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = recyclerView.adapter ?: return
        if (adapter.itemCount == 0) return

        val itemCount = adapter.itemCount
        val posY = paddingBottom
        // The position lookups below need a LinearLayoutManager; any other layout manager throws
        // here.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: throw Exception("LinearLayoutManager required")
        val centerItemPosition = findActivePosition(layoutManager, indicatorBounds)
        // Nothing is drawn while there is no active position or its view is not laid out.
        if (centerItemPosition == -1 || recyclerView.layoutManager?.findViewByPosition(centerItemPosition) == null) return

        // With dotSize equal to dotSpacing, the row including the extra gap spans 2 * itemCount *
        // dotSpacing, so subtracting half of that from the centre centres it; 5 dots of 10 px in a
        // 1000 px view start at 450.
        val startPosX = if (alignCentre) {
            val halfWidth = width / 2
            halfWidth - (itemCount * dotSpacing)
        } else dotSpacing

        val position = layoutManager.findFirstVisibleItemPosition()
        val highlightAnimationWidth = activeDotSize
        val firstChildView = layoutManager.findViewByPosition(position)!!
        // Progress comes from the first visible item's midpoint against the full display width,
        // not this view's width: on a 1080 px display a page spanning 0..1080 gives 100 (progress
        // 1.0), and one scrolled to -540..540 gives 50 (0.5).
        val halfScreenWidth = Resources.getSystem().displayMetrics.widthPixels / 2
        val childViewMidPointX = (firstChildView.left + firstChildView.right) / 2
        val mappedValue = (-halfScreenWidth..halfScreenWidth).mapRange(childViewMidPointX, 0..100)
        val animationProgress = mappedValue.toFloat() / 100f

        drawInactiveDots(canvas, startPosX, posY, dotSize, itemCount, position) // Inactive Dotss
        drawTransition(
            canvas = canvas,
            startPosX = startPosX,
            posY = posY,
            width = highlightAnimationWidth,
            height = dotSize,
            position = position,
            inactiveWidth = dotSize,
            progress = animationProgress
        )
    }
}
