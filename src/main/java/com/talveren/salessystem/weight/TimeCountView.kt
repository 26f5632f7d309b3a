/*
 * Text view that counts down whole seconds with a CountDownTimer and shows each tick through a
 * format string resource. When the count ends or is cancelled it reverts to an optional default
 * string. XML attributes set the count, the default and format strings and a display mode, and
 * they also fill in the starting text. startCountDown drives the timer, and listeners receive each
 * tick in seconds and the finish.
 */
package com.talveren.salessystem.weight

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.talveren.salessystem.R
import com.talveren.salessystem.utils.CommonUtils

class TimeCountView : AppCompatTextView {

    interface OnCountDownListener {
        fun onFinish()
    }


    interface OnTickListener {
        fun onTick(time: Long)
    }

    companion object {
        fun invokeClick(listener: OnClickListener?, v: View) {
            listener?.onClick(v)
        }
    }

    var textCount = 0
    var textDefId = -1
    var textCountDownId = R.string.view_count_seconds
    var textModel = 0

    /**
     * Skips attribute reading, so textCount stays 0 rather than the XML default of 3 and no
     * initial text is set.
     */
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    var onTickListener: OnTickListener? = null

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = this.context.obtainStyledAttributes(
                attrs,
                com.talveren.salessystem.R.styleable.TimeCountView
            )
            textCount = typedArray.getInt(com.talveren.salessystem.R.styleable.TimeCountView_text_count, 3)
            textDefId = typedArray.getResourceId(com.talveren.salessystem.R.styleable.TimeCountView_text_def_str, -1)
            textModel = typedArray.getInt(com.talveren.salessystem.R.styleable.TimeCountView_text_model, 0)
            textCountDownId =
                typedArray.getResourceId(R.styleable.TimeCountView_text_countdown_id, R.string.view_count_seconds)
            // A textDefId of -1 means no default string; the view then starts with the count-down
            // format filled with the count, e.g. 3.
            if (textDefId == -1) {
                text = this.context.resources.getString(textCountDownId, textCount.toString())
            } else {
                text = this.context.resources.getString(textDefId)
            }
            typedArray.recycle()
        }

    }


    private var countDownTimer: CountDownTimer? = null

    fun startCountDown() {
        // Duration is textCount seconds plus 100 ms, so the first tick reads the full count. With
        // 3 the timer runs 3100 ms and ticks show 3, 2, 1. Each call builds a new timer; an
        // earlier one is cancelled first.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(((textCount * 1000) + 100).toLong(), 1000) {
            override fun onTick(l: Long) {

                if (textModel == 0) {
                    // Integer division truncates, so with 2099 ms left the text shows 2. Mode 0
                    // passes the raw seconds and any other mode passes the formatted duration.
                    text = context.resources.getString(textCountDownId, l / 1000)
                } else {
                    text = context.resources.getString(textCountDownId, CommonUtils.formatDuration(l / 1000))
                }
                onTickListener?.onTick(l / 1000)
            }

            override fun onFinish() {
                if (textDefId != -1) {
                    text = context.resources.getString(textDefId)
                }
                // Without a default string, the last tick's text stays on screen.
                onCountDownListener?.onFinish()
            }
        }.start()
    }


    fun isDefaultText(): Boolean {
        return this.text.toString().equals(context.resources.getString(textDefId))
    }

    /**
     * Stops the timer without calling onCountDownListener, so that listener hears only from a
     * count that completes.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        if (textDefId != -1) {
            text = context.resources.getString(textDefId)
        }
    }

    /**
     * Only stores the value, which takes effect at the next startCountDown; setTextcount instead
     * restarts at once.
     */
    fun setCount(count: Int) {
        this.textCount = count
    }

    var onCountDownListener: OnCountDownListener? = null

    fun setTextcount(textcount: Int) {
        textCount = textcount
        startCountDown()
    }

    /**
     * Wraps the listener in a lambda that forwards through invokeClick, which ignores a null
     * listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener { v -> invokeClick(listener, v) }
    }
}
