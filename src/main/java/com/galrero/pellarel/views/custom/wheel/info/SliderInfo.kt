/*
 * Builds the information panel shown inside the wheel from an inflated layout. Most methods
 * replace one child's text or switch it between VISIBLE and GONE. The resume button hides itself
 * and then notifies the listener stored by setOnResumeButtonClickListener. setBottomStatus places
 * one or two status strings into the schedule text, or hides that text.
 */
package com.galrero.pellarel.views.custom.wheel.info

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.UIKitOvalButton
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class SliderInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This must come before the findViewById initializers, because Kotlin runs them in declaration
     * order.
     */
    init {
        inflate(context, R.layout.uikit_wheel_info, this)
    }

    private val textCurrent: TextView = findViewById(R.id.textCurrent)
    private val textTemperature: TextView = findViewById(R.id.valueCurrentTemperature)
    private val textDegree: TextView = findViewById(R.id.degree)
    private val textHumidity: TextView = findViewById(R.id.textHumidity)
    private val textSchedule: TextView = findViewById(R.id.textSchedule)
    private val buttonResume: UIKitOvalButton = findViewById(R.id.buttonResume)
    private val textMode: TextView = findViewById(R.id.valueMode)
    private val textFanSpeed: TextView = findViewById(R.id.textFanSpeed)

    private var textChangerJob: Runnable? = null
    private val textHandler = Handler(Looper.getMainLooper())
    private var resumeListener: WheelSlider.OnResumeButtonClickListener? = null

    fun showTemperature(show: Boolean) {
        textTemperature.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showCurrentText(show: Boolean) {
        textCurrent.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showResumeButton(show: Boolean) {
        buttonResume.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showDegree(show: Boolean) {
        textDegree.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * This has the same effect as showDegree: it toggles only the degree text.
     */
    fun showOnlyDegree(show: Boolean) {
        textDegree.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showSchedule(show: Boolean) {
        textSchedule.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showHumidity(show: Boolean) {
        textHumidity.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showFanSpeed(show: Boolean) {
        textFanSpeed.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setCurrentTemperature(text: String) {
        textTemperature.text = text
    }

    fun setCurrentMode(text: String) {
        textMode.text = text
        textMode.visibility = View.VISIBLE
    }

    fun setTemperatureOff() {
        textMode.text = resources.getString(R.string.off)
        textMode.visibility = View.VISIBLE
        // The TextView textSize setter takes sp, so the temperature and degree texts become 23sp
        // and the mode text 29sp.
        setTemperatureTextSize(23f)
        setModeTextSize(29f)
    }

    fun setDisabledMode(modeName: String) {
        // Unlike setCurrentMode, this leaves the mode text's visibility unchanged.
        textMode.text = modeName
    }

    fun setHumidity(text: String) {
        try {
            val humidityColor: Int = context.getColor(R.color.wheel_humidity_text_color)
            // Clearing the text and then appending makes TextView keep an editable buffer, which
            // is why the Spannable cast below succeeds.
            textHumidity.setText("")
            // "Humidity " is 9 characters, so the span from 9 to 12 colours the first three
            // characters of text. For "45%", all of "45%" is coloured; for text shorter than three
            // characters, setSpan throws.
            textHumidity.append("Humidity ${text}")
            (textHumidity.text as Spannable).setSpan(
                ForegroundColorSpan(humidityColor),
                9,
                12,
                0
            )
        } catch (e: Exception) {
            // A failure is only printed to standard output, and the text already appended stays
            // without colour.
            println("Error setHumidity")
        }
    }

    fun setSchedule(text: String) {
        textSchedule.text = text
    }

    fun setTitle(text: String) {
        textCurrent.text = text
    }

    fun setTemperatureTextSize(textSize: Float) {
        textTemperature.textSize = textSize
        textDegree.textSize = textSize
    }

    fun setModeTextSize(textSize: Float) {
        textMode.textSize = textSize
    }

    fun setOnResumeButtonClickListener(listener: WheelSlider.OnResumeButtonClickListener) {
        resumeListener = listener
    }

    /**
     * This second init runs after every property above has been initialized, including
     * buttonResume. A click hides the button first, and with no listener set it only hides it.
     */
    init {
        buttonResume.setOnClickListener {
            showResumeButton(false)
            resumeListener?.onClicked()
        }
    }

    fun setBottomStatus(statusList: ArrayList<String>) {
        // Hiding first means any count other than 1 or 2, empty lists included, leaves the
        // schedule text hidden.
        showSchedule(false)
        when (statusList.count()) {
            1 -> {
                showSchedule(true)
                setSchedule(statusList.first())
            }
            2 -> {
                showSchedule(true)
                val firstText = statusList.first()
                val lastText = statusList.last()
                // Two entries, for example ["A", "B"], are shown as "A\nB" on two lines.
                setSchedule("${firstText}\n${lastText}")
            }
            else -> {
                showSchedule(false)
            }
        }
    }

    companion object {
        private const val TEXT_CHANGE_DELAY = 3000L
    }
}
