/*
 * Inflates a header with a logo, a back button and a support button, and routes their clicks to
 * listeners stored in fields. A click on the support button also triggers a support call through
 * CallUtils. Setters control the visibility of the back and support buttons.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galrero.pellarel.core.utilities.CallUtils
import com.galrero.pellarel.databinding.UikitToolbarLogoBinding

class UIKitToolbarLogo @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?=null
) : FrameLayout(context,attrs) {

    private var _binding : UikitToolbarLogoBinding?=null
    /**
     * Non-null after init, because _binding is assigned there and never cleared.
     */
    private val binding get() = _binding!!
    private var backButtonListener: OnClickListener? = null
    private var supportButtonListener : OnClickListener? = null
    private var appLogoListener: OnClickListener?=null

    init {
        val layoutInflater = LayoutInflater.from(context)
        _binding = UikitToolbarLogoBinding.inflate(layoutInflater,this,true)
        binding.includeHeaderBack.setOnClickListener{
            backButtonListener?.onClick(binding.includeHeaderBack)
        }
        binding.uikitAppbarLogo.setOnClickListener {
            appLogoListener?.onClick(binding.uikitAppbarLogo)
        }
        // The stored listener runs first, then CallUtils.dialSupportNumber is called every time,
        // whether or not a listener is set.
        binding.support.setOnClickListener {
            supportButtonListener?.onClick(binding.support)
            CallUtils.dialSupportNumber(context)
        }
    }

    /**
     * A null listener is ignored, so the previous one stays in place.
     */
    fun setOnBackButtonClickListener(l: OnClickListener?) {
        l?.let {
            this.backButtonListener = it
        }
    }

    fun setOnAppLogoClickListener(l: OnClickListener?){
        l?.let {
            this.appLogoListener = l
        }
    }

    fun setBackVisibility(visibility: Int) {
        binding.includeHeaderBack.visibility = visibility
    }

    fun setSupportVisibility(visibility: Int) {
        binding.support.visibility = visibility
    }

}
