/*
 * Puts a country field on screen that, when tapped, hides the keyboard and opens
 * CountySelectionBottomSheetDialog with this view as its CountrySelector. A chosen name is stored
 * in a CountrySelectorViewModel, written into the field, and passed to changeListener. The view
 * model comes from the view tree's ViewModelStoreOwner, so the view must be attached before the
 * selection is read or set.
 */
package com.galrero.pellarel.views.custom.countrySelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.galrero.pellarel.core.extensions.hideKeyboard
import com.galrero.pellarel.databinding.UikitCountrySelectorBinding

class UIKitCountrySelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CountrySelector {

    /**
     * Inflated and attached to this FrameLayout during construction, so binding is usable from
     * init onward.
     */
    private var _binding: UikitCountrySelectorBinding? = UikitCountrySelectorBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding get() = checkNotNull(_binding)
    var changeListener: CountryChangeCallback? = null

    init {
        binding.countryField.setOnClickListener {
            it.hideKeyboard()
            CountySelectionBottomSheetDialog(false, this)
                .also { bottomDialogFragment->
                    it.findFragment<Fragment>().childFragmentManager
                        .beginTransaction()
                        .add(bottomDialogFragment, bottomDialogFragment.getTag())
                        .commitAllowingStateLoss()
                }
        }
    }

    /**
     * Created lazily because the view-tree owner exists only once the view is attached;
     * checkNotNull throws if it is missing.
     */
    private val countrySelectorViewModel: CountrySelectorViewModel by lazy {
        val viewModelStoreOwner = checkNotNull(findViewTreeViewModelStoreOwner())
        ViewModelProvider(viewModelStoreOwner)[CountrySelectorViewModel::class.java]
    }

    /**
     * Runs both for taps in the sheet and for setSelectedCountryName, so code set selections also
     * notify changeListener.
     */
    override fun countrySelectedChanged(countryName: String) {
        countrySelectorViewModel.selectCountry(countryName)
        binding.countryField.setText(countryName, TextView.BufferType.EDITABLE)
        changeListener?.countryChanged(countryName)
    }

    /**
     * Reads the view model rather than the text field, so the value is null until a country has
     * been selected.
     */
    fun getSelectedCountryName(): String? = countrySelectorViewModel.selectedCountry.value

    fun setSelectedCountryName(name: String) {
        countrySelectedChanged(name)
    }

    fun setErrorMessage(message: String?) {
        binding.selectedCountry.error = message
    }

    fun resetErrorMessage() {
        binding.selectedCountry.error = null
    }

    interface CountryChangeCallback {
        fun countryChanged(countryName: String)
    }
}
