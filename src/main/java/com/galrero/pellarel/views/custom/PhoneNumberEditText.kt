/*
 * Combines a country prefix selector and a text field into one phone number view whose value is
 * the prefix joined to the typed local digits. Data binding reads and writes that combined string
 * through the "phone" attribute, and setText splits an incoming number back into prefix and local
 * part. When no country is chosen, setText picks one through the validator. setValidator must be
 * called before setText meets an empty prefix, and setCountryChangeListener before the selector
 * reports a change, because both fields are assigned only by those calls.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector
import com.galrero.pellarel.views.custom.countrySelector.UIKitPhonePrefixSelector
import kotlin.jvm.JvmStatic

class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val countrySelector: UIKitPhonePrefixSelector
    private val phoneNumber: CustomTextInputEditText
    private lateinit var countryChangeListener: UIKitCountrySelector.CountryChangeCallback
    private lateinit var phoneNumberValidator: PhoneNumberValidator

    init {
        val view = inflate(context, R.layout.uikit_phone_number, this)
        countrySelector = view.findViewById(R.id.prefixSelector)
        phoneNumber = view.findViewById(R.id.phoneNumber)

        // Forwards selector changes to whatever listener was last given to
        // setCountryChangeListener.
        countrySelector.changeListener = object : UIKitCountrySelector.CountryChangeCallback {
            override fun countryChanged(countryName: String) {
                countryChangeListener.countryChanged(countryName)
            }
        }
    }

    object DataBindingUtil {
        @JvmStatic
        @BindingAdapter("phone")
        fun setPhone(view: PhoneNumberEditText, text: String?) {
            // A null value leaves the field untouched, and an equal value is skipped so that
            // setText, its watcher and onChange do not keep rewriting the field in a cycle.
            text?.let {
                if (it != view.text) view.setText(it)
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "phone", event = "phoneAttrChanged")
        fun getPhone(view: PhoneNumberEditText): String = view.text

        @JvmStatic
        @BindingAdapter("phoneAttrChanged")
        fun setListener(view: PhoneNumberEditText, listener: InverseBindingListener) {
            view.phoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
                // Fires on every edit of the local digits, so binding rereads the combined number
                // through getPhone.
                override fun afterTextChanged(p0: Editable) {
                    listener.onChange()
                }
            })
        }
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        phoneNumber.addTextChangedListener(watcher)
    }

    fun addFocusChangeListener(listener: View.OnFocusChangeListener) {
        phoneNumber.onFocusChangeListener = listener
    }

    val text: String get() {
        val text = phoneNumber.text
        return if (text != null) {
            // For example, a "+1" prefix with "5551234" typed gives "+15551234".
            countrySelector.getPhoneNumberPrefix() + text
        } else {
            ""
        }
    }

    fun setText(fullPhoneNumber: String) {
        var phonePrefix = countrySelector.getPhoneNumberPrefix()

        // if the country selector doesn't have the country prefix, auto set country selector
        if (phonePrefix.isEmpty()) {
            // Runs only when no country is selected. If the validator finds no match, the prefix
            // stays empty.
            phoneNumberValidator.getCountryModelByPhoneNumber(fullPhoneNumber)?.let {
                countrySelector.setSelectedCountryName(it.name ?: "")
                phonePrefix = it.dial_code ?: ""
            }
        }

        // With prefix "+1", "+15551234" becomes "5551234". An empty prefix, or one not found in
        // the number, leaves the whole number in the field.
        val phoneWithoutCountryPrefix = fullPhoneNumber.substringAfter(phonePrefix)
        phoneNumber.setText(phoneWithoutCountryPrefix)
    }

    fun setText(fullPhoneNumber: String, countryName: String) {
        countrySelector.setSelectedCountryName(countryName)
        setText(fullPhoneNumber)
    }

    fun resetPhoneNumber(countryName: String) {
        countrySelector.setSelectedCountryName(countryName)
        phoneNumber.setText("")
    }

    var selectedCountryName: String
        get() = countrySelector.getSelectedCountryName() ?: ""
        set(countryName) = countrySelector.setSelectedCountryName(countryName)

    fun setCountryChangeListener(listener: UIKitCountrySelector.CountryChangeCallback) {
        countryChangeListener = listener
    }

    fun setValidator(validator: PhoneNumberValidator) {
        phoneNumberValidator = validator
        countrySelector.setValidator(validator)
    }
}
