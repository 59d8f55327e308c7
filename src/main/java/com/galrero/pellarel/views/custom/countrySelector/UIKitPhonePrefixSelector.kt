/*
 * A text field that shows a country's flag and dial code and opens a country picker sheet when the
 * field or its end icon is tapped. The chosen country name is kept in countryName and passed to
 * changeListener. The name stays the source of truth, and the digits shown in the field are mapped
 * back to a country only while no name has been set. setValidator must run before any selection or
 * query, because every lookup goes through the lateinit phoneNumberValidator.
 */
package com.galrero.pellarel.views.custom.countrySelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.galrero.pellarel.core.extensions.hideKeyboard
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.databinding.UikitPhonePrefixSelectorBinding

class UIKitPhonePrefixSelector : FrameLayout, CountrySelector {
    private var _binding: UikitPhonePrefixSelectorBinding? = null
    /**
     * Throws if _binding is null; it is set in the constructor and never cleared in this class.
     */
    private val binding get() = _binding!!
    var changeListener: UIKitCountrySelector.CountryChangeCallback? = null
    /**
     * Last name given to countrySelectedChanged; it stays empty until the first selection.
     */
    private var countryName = ""

    /**
     * Reading this before setValidator throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNumberValidator: PhoneNumberValidator

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        _binding = UikitPhonePrefixSelectorBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.phonePrefix.setOnClickListener {
            it.hideKeyboard()
            val dialog = CountySelectionBottomSheetDialog(true, this)
            // findFragment throws unless this view is inside a fragment's view hierarchy.
            // commitAllowingStateLoss lets the add go through even after state is saved, and each
            // tap adds a new sheet.
            it.findFragment<Fragment>().childFragmentManager
                .beginTransaction()
                .add(dialog, dialog.tag)
                .commitAllowingStateLoss()
        }
        binding.prefixLayout.setEndIconOnClickListener {
            it.hideKeyboard()
            val dialog = CountySelectionBottomSheetDialog(true, this)
            it.findFragment<Fragment>().childFragmentManager
                .beginTransaction()
                .add(dialog, dialog.tag)
                .commitAllowingStateLoss()
        }
    }

    override fun countrySelectedChanged(name: String) {
        countryName = name

        // The plain name is shown first and is replaced below only when the validator knows the
        // country and it has a code.
        binding.phonePrefix.setText(countryName, TextView.BufferType.EDITABLE)

        val country = phoneNumberValidator.getCountryModelByName(countryName)
        if (country != null) {
            // With no dial code the text becomes the flag followed by a lone space.
            val code = country.dial_code ?: ""
            country.code?.let {
                val flagAndDialCode = PhoneNumberValidator.countryCodeToFlag(it) + " $code"
                binding.phonePrefix.setText(flagAndDialCode, TextView.BufferType.EDITABLE)
            }
        } else {
            binding.phonePrefix.setText(countryName, TextView.BufferType.EDITABLE)
        }

        // The listener gets the raw name even when no country model matched it.
        changeListener?.countryChanged(countryName)
    }

    fun getSelectedCountryName(): String? {
        // Keeps only digits, so a field showing "+44" gives "44".
        val clean = binding.phonePrefix.text.toString().filter { it.isDigit() }
        return if (countryName.isEmpty() && clean.isNotEmpty()) {
            // Falls back to a prefix lookup only when no name was ever set but the field holds
            // digits; otherwise the stored name wins, even if it is empty.
            phoneNumberValidator.getCountryNameByPhonePrefix(clean.toInt())
        } else {
            countryName
        }
    }

    fun setSelectedCountryName(name: String) {
        countrySelectedChanged(name)
    }

    fun getPhoneNumberPrefix(): String {
        val selectedName = getSelectedCountryName()
        // Returns an empty string when no name resolves or the matching model has no dial code.
        return selectedName?.let { phoneNumberValidator.getCountryModelByName(it)?.dial_code } ?: ""
    }

    fun setValidator(validator: PhoneNumberValidator) {
        this.phoneNumberValidator = validator
    }
}
