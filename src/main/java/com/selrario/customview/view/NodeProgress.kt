/*
 * Draws a horizontal three-node progress bar: a bitmap marks the first node, and a background
 * track ends in circles at two thirds of the track and at its end, with a foreground line growing
 * over it. The constructor reads styled attributes, then builds the paints, then the bitmaps.
 * onMeasure stores the width, and drawBackground derives the track end from it on every frame.
 * startFirstProgressAnim and then startSecondProgressAnim animate mProgressValue and request
 * redraws. onDraw compares mProgressValue with those animations' end values to choose which node
 * bitmaps and labels appear, and initState returns to the empty state.
 */
package com.selrario.customview.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator

import com.cydetia.view.ncgjsd.R
import com.cydetia.view.ncgjsd.common.utils.AppUtil

/**
 * 节点进度条
 */
class NodeProgress @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    // paint
    private lateinit var mBitmapPaint: Paint
    private lateinit var mColorPaint: Paint
    private lateinit var mForegroundPaint: Paint
    private lateinit var mTextPaint: Paint

    private lateinit var mSecondDestRect: Rect
    private var mFirstDestRect: Rect? = null
    private var mFinishSrcRect: Rect? = null
    private var mNotFinishSrcRect: Rect? = null

    private var mLoadingBitmap: Bitmap? = null
    private var mSuccessBitmap: Bitmap? = null

    /**
     * 每个节点之间的横线的高度
     */
    private var mNodeLineHeight: Int = 0
    /**
     * 每个节点圆圈的半径
     */
    private var mNodeRadius: Float = 0f
    /**
     * 每个节点的字体大小
     */
    private var mNodeTextSize: Int = 0
    /**
     * 每个节点未完成的颜色
     */
    private var mNodeBackgroundColor: Int = 0
    /**
     * 每个节点完成的颜色
     */
    private var mNodeForegroundColor: Int = 0
    /**
     * 第一个节点的字符串
     */
    private var mOneNodeText: String = ""
    /**
     * 第二个节点的字符串
     */
    private var mTwoNodeText: String = ""
    /**
     * 第三个节点的字符串
     */
    private var mThreeNodeText: String = ""


    private var mResultWidth: Int = 0
    private var mResultHeight: Int = 0

    private var mProgressValue: Float = 0f
    private var mRealEnd: Float = 0f

    private var mHalfOneNodeWidth: Int = 0
    private var mBitmapHeight: Int = 0
    private var mBitmapWidth: Int = 0

    /**
     * 第一阶段是否完成
     */
    private val firstStageSuccess: Boolean = true
    /**
     * 第二阶段是否完成
     */
    private var secondStageSuccess: Boolean = false
    /**
     * 第三阶段是否完成
     */
    private var thirdStageSuccess: Boolean = false


    /**
     * Attributes are read by index with pixel defaults (10 px line, 8 px radius, 14 px text);
     * initPaint must run before initBitmap, because initBitmap measures the first label with
     * mTextPaint.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NodeProgress, defStyleAttr, 0)
        this.mNodeBackgroundColor = array
                .getColor(0,
                        ContextCompat.getColor(context, com.airbnb.lottie.R.color.primary_material_light))
        this.mNodeForegroundColor = array
                .getColor(1,
                        ContextCompat.getColor(context, com.airbnb.lottie.R.color.primary_material_dark))
        this.mNodeLineHeight = array
                .getDimensionPixelSize(2, 10)
        this.mNodeRadius = array
                .getDimension(3, 8.0f)
        this.mNodeTextSize = array
                .getDimensionPixelSize(4, 14)
        this.mOneNodeText = handlerString(array
                .getString(5))
        this.mTwoNodeText = handlerString(array
                .getString(7))
        this.mThreeNodeText = handlerString(array
                .getString(6))
        // Recycling has to come after the last read from the array.
        array.recycle()
        initPaint()
        initBitmap()
    }

    /**
     * Turns null or whitespace-only text into "" so getTextBounds and drawText never receive null.
     */
    private fun handlerString(str: String?): String {
        if (str == null || str.isBlank()) return ""
        return str
    }

    private fun initBitmap() {
        this.mLoadingBitmap =
                (ContextCompat.getDrawable(context, R.mipmap.icon_ioading) as BitmapDrawable).bitmap
        this.mSuccessBitmap =
                (ContextCompat.getDrawable(context, R.mipmap.icon_success) as BitmapDrawable).bitmap

        // The loading bitmap's size sets the box used for every node, including where the success
        // bitmap is drawn.
        this.mBitmapHeight = mLoadingBitmap!!.height

        this.mBitmapWidth = mLoadingBitmap!!.width

        // 没有完成的状态
        this.mNotFinishSrcRect = Rect(0, 0, mBitmapWidth, mBitmapHeight)

        // Half the first label's width shifts the first bitmap right and shortens the track's end,
        // e.g. a 60 px label gives 30.
        this.mHalfOneNodeWidth = getTextWidth(mOneNodeText, mTextPaint) / 2;


        // Bitmap-sized box starting mNodeRadius left of that offset, e.g. offset 30, radius 8 and
        // a 40 px bitmap give left 22 and right 62.
        this.mFirstDestRect = Rect((mHalfOneNodeWidth - mNodeRadius).toInt(),
                0,
                (mBitmapWidth + mHalfOneNodeWidth - mNodeRadius).toInt(),
                mBitmapHeight)

    }

    private fun initPaint() {
        this.mBitmapPaint = Paint()
        mBitmapPaint.isFilterBitmap = true
        mBitmapPaint.isDither = true

        this.mColorPaint = Paint()
        mColorPaint.style = Paint.Style.FILL
        mColorPaint.color = mNodeBackgroundColor

        mColorPaint.strokeWidth = mNodeLineHeight.toFloat()

        this.mForegroundPaint = Paint()
        mForegroundPaint.style = Paint.Style.FILL
        mForegroundPaint.color = mNodeForegroundColor
        mForegroundPaint.strokeWidth = mNodeLineHeight.toFloat()

        mTextPaint = Paint()
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.strokeWidth = AppUtil.dp2px(3.0F).toFloat()
        mTextPaint.textSize = mNodeTextSize.toFloat()
        mTextPaint.color = mNodeForegroundColor
        mTextPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * measure ：制定view的宽高属性
     *
     * @params widthMeasureSpec 形如 0100|01111100   前2位是宽度类型（MeasureSpec.UNSPECIFIED、MeasureSpec.EXACTLY、MeasureSpec.AT_MOST），后30位是数值
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super result is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        mResultWidth = width
        mResultHeight = height
        // 测量宽度
        if (widthMode == MeasureSpec.AT_MOST) {
            val tempWidth =
                    (paddingLeft + paddingRight + mHalfOneNodeWidth)
            mResultWidth = if (tempWidth >= width) mResultWidth else tempWidth
        }
        // 测量高度
        if (heightMode == MeasureSpec.AT_MOST) {
            // Fits the taller of the circle diameter and the bitmap, plus one text line, e.g.
            // bitmap 40, radius 8, text height 20 and no padding give 60.
            val tempHeight = if (mNodeRadius * 2 > mBitmapHeight)
                (paddingTop + paddingBottom + getTextHeight() + mNodeRadius * 2)
            else
                (paddingTop + paddingBottom + getTextHeight() + mBitmapHeight)

            mResultHeight = if (tempHeight < height)
                tempHeight.toInt() else mResultHeight
        }
        setMeasuredDimension(mResultWidth, mResultHeight)
    }

    override fun onDraw(canvas: Canvas?) {
        // The white fill appears only before any progress has been set.
        if (mProgressValue == 0f) {
            canvas!!.drawColor(Color.WHITE)
        }
        drawBackground(canvas)

        // Progress and the first label wait until an animation has set a value and the track end
        // is known.
        if (mProgressValue != 0f && mRealEnd != 0f) {
            drawProgress(canvas)
            drawOneNodeText(canvas)
        }

        drawFirstBitmap(canvas, true)

        // Exact float comparison: at the first animation's end value the second node follows
        // secondStageSuccess, and past it the node shows success with its label.
        if (mProgressValue == mBitmapWidth + mRealEnd * 2f / 3 - mNodeRadius) {
            drawSecondBitmap(canvas, secondStageSuccess)
        }

        if (mProgressValue > mBitmapWidth + mRealEnd * 2f / 3 - mNodeRadius) {
            drawSecondBitmap(canvas, true)
            drawTwoNodeText(canvas)
        }

        // The third node and its label appear only when progress exactly equals the second
        // animation's end value.
        if (mProgressValue == mRealEnd - mNodeRadius) {
            drawThreeBitmap(canvas, true)
            drawThreeNodeText(canvas)
        }
    }

    /**
     * 状态的初始化
     */
    fun initState() {
        // The next frame shows the white fill and the track only; mRealEnd is kept.
        mProgressValue = 0f
        postInvalidate()

    }


    /**
     * 第一个节点的文字
     */
    private fun drawOneNodeText(canvas: Canvas?) {
        val fontMetrics = mTextPaint.fontMetrics

        // fontMetrics.top is negative, so subtracting it puts the text's top edge at the bitmap's
        // bottom, under the icons.
        val baseLine = mBitmapHeight - fontMetrics.top

        // With textAlign CENTER, x is the centre of the label.
        canvas?.drawText(mOneNodeText, mBitmapWidth + mNodeRadius * 2, baseLine, mTextPaint)
    }

    /**
     * 第二个节点的文字
     */
    private fun drawTwoNodeText(canvas: Canvas?) {
        val fontMetrics = mTextPaint.fontMetrics

        val baseLine = mBitmapHeight - fontMetrics.top

        canvas?.drawText(mTwoNodeText, mRealEnd * 2 / 3 + mNodeRadius * 2, baseLine, mTextPaint)
    }

    /**
     * 第三个节点的文字
     */
    private fun drawThreeNodeText(canvas: Canvas?) {
        val fontMetrics = mTextPaint.fontMetrics

        val baseLine = mBitmapHeight - fontMetrics.top

        canvas?.drawText(mThreeNodeText, mRealEnd, baseLine, mTextPaint)
    }

    /**
     * 绘制进度条
     */
    private fun drawProgress(canvas: Canvas?) {
        // Same vertical level as drawBackground, so the foreground line lies on the track;
        // mBitmapHeight / 2 is integer division, e.g. 41 gives 20.
        val yLevel = if (mNodeRadius > mBitmapHeight / 2)
            mNodeRadius
        else
            (mBitmapHeight / 2).toFloat()

        // Grows from the first bitmap's right edge to mProgressValue.
        canvas?.drawLine(mBitmapWidth.toFloat(), yLevel, mProgressValue, yLevel, mForegroundPaint)
    }

    private fun drawFirstBitmap(canvas: Canvas?, finish: Boolean) {
        if (finish) {
            canvas?.drawBitmap(mSuccessBitmap, mNotFinishSrcRect, mFirstDestRect, mBitmapPaint)
        } else {
            canvas?.drawBitmap(mLoadingBitmap, mFinishSrcRect, mFirstDestRect, mBitmapPaint)
        }
    }

    private fun drawSecondBitmap(canvas: Canvas?, finish: Boolean) {
        // Rebuilt on each draw because mRealEnd follows the width, e.g. mRealEnd 570, radius 8 and
        // bitmap 40 give left 372 and right 412.
        mSecondDestRect = Rect(((mRealEnd * 2f / 3).toInt() - mNodeRadius).toInt(),
                0,
                ((mBitmapWidth + mRealEnd * 2f / 3).toInt() - mNodeRadius).toInt(),
                mBitmapHeight)
        if (finish) {
            canvas?.drawBitmap(mSuccessBitmap!!, mFinishSrcRect, mSecondDestRect, mBitmapPaint)
        } else {
            canvas?.drawBitmap(mLoadingBitmap!!, mNotFinishSrcRect, mSecondDestRect, mBitmapPaint)
        }
    }

    private fun drawThreeBitmap(canvas: Canvas?, finish: Boolean) {
        // E.g. mRealEnd 570 and radius 8 give left 554 and right 594.
        val mThreeDestRect = Rect((mRealEnd - mNodeRadius * 2).toInt(),
                0,
                (mBitmapWidth + mRealEnd - mNodeRadius * 2).toInt(),
                mBitmapHeight)
        if (finish) {
            canvas?.drawBitmap(mSuccessBitmap, mNotFinishSrcRect, mThreeDestRect, mBitmapPaint)
        } else {
            canvas?.drawBitmap(mLoadingBitmap, mNotFinishSrcRect, mThreeDestRect, mBitmapPaint)
        }
    }


    private fun drawBackground(canvas: Canvas?) {
        // Recomputed on every frame from the measured width, e.g. 600 - 30 = 570, which puts
        // circles at 380 and 570.
        mRealEnd = (mResultWidth - mHalfOneNodeWidth).toFloat()

        val yLevel = if (mNodeRadius > mBitmapHeight / 2)
            mNodeRadius
        else
            (mBitmapHeight / 2).toFloat()

        canvas?.drawLine(mBitmapWidth.toFloat(), yLevel, mRealEnd, yLevel, mColorPaint)

        canvas?.drawCircle(mRealEnd * 2f / 3, yLevel, mNodeRadius, mColorPaint)

        canvas?.drawCircle(mRealEnd, yLevel, mNodeRadius, mColorPaint)
    }


    /**
     * 开始第一阶段动画
     *
     * @param duration 动画时间
     */
    fun startFirstProgressAnim(duration: Long) {
        // Lets the animation start before the first draw once onMeasure has run.
        if (mRealEnd == 0f) {
            mRealEnd = (mResultWidth - mHalfOneNodeWidth).toFloat()
        }
        // E.g. it runs from 40 + 30 = 70 to 40 + 380 - 8 = 412; onDraw compares progress with that
        // end value.
        val valueAnimator = ValueAnimator
                .ofFloat((mBitmapWidth + mHalfOneNodeWidth).toFloat(),
                        mBitmapWidth + mRealEnd * 2f / 3 - mNodeRadius)
        valueAnimator.duration = duration
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener {
            mProgressValue = it.animatedValue as Float
            postInvalidate()
        }
        valueAnimator.start()
    }

    /**
     * 开始第二阶段动画
     */
    fun startSecondProgressAnim() {
        // Continues from the first animation's end value, e.g. 412 to 562 over a fixed second, and
        // relies on mRealEnd being set by a draw or by the first animation.
        val valueAnimator = ValueAnimator
                .ofFloat(mBitmapWidth + 2 * mRealEnd / 3 - mNodeRadius, mRealEnd - mNodeRadius)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener {
            mProgressValue = it.animatedValue as Float
            postInvalidate()
        }
        valueAnimator.start()
    }

    /**
     * 获取字符串所占的宽度
     *
     * @param str  字符串
     * @param font 字体画笔
     * @return 字符串宽度
     */
    private fun getTextWidth(str: String, font: Paint): Int {
        // getTextBounds gives the tight box around the glyphs, so the width is that box's width,
        // not the advance width.
        val rect = Rect()
        font.getTextBounds(str, 0, str.length, rect)
        return rect.width()
    }

    /**
     * 获取字体高度
     */
    private fun getTextHeight(): Float {
        // Descent minus ascent is the full line height that onMeasure adds for the labels.
        val fontMetrics = mTextPaint.fontMetrics
        return fontMetrics.descent - fontMetrics.ascent
    }
}
