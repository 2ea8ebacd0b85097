/*
 * Builds a compound view from XML attributes: the constructor reads an image, a title and a
 * content string from the PicTitleContentView styleable, then initView inflates title_content_pic,
 * applies whichever values were set and adds it as this RelativeLayout's child. The fields must be
 * filled before initView runs, because it reads them.
 */
package com.cydetia.view.ncgjsd.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cydetia.view.ncgjsd.R

class PicTitleContentView : RelativeLayout {

    private var mImg: Drawable? = null
    private var mTitle: String? = null
    private var mContent: String? = null

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        val array = context.obtainStyledAttributes(attrs, R.styleable.PicTitleContentView, defStyleAttr, 0)
        // Indices within R.styleable.PicTitleContentView: 0 = content, 1 = image, 2 = title
        mImg = array.getDrawable(1)

        mTitle = array.getString(2)
        mContent = array.getString(0)
        array.recycle()
        initView()
    }

    private fun initView() {
        val mInflater = LayoutInflater.from(context)
        // Inflating with a null root drops the layout root's layout_ attributes; addView then
        // gives it this RelativeLayout's default layout params.
        val mView = mInflater.inflate(R.layout.title_content_pic, null, false)
        mImg?.let { mView.findViewById<ImageView>(R.id.ivPic).setImageDrawable(it) }
        // A null or empty title or content leaves whatever text the layout itself defines.
        if (!mTitle.isNullOrEmpty()) mView.findViewById<TextView>(R.id.tvTitle).text = this.mTitle
        if (!mContent.isNullOrEmpty()) mView.findViewById<TextView>(R.id.tvContent).text = this.mContent
        addView(mView)
    }

}
