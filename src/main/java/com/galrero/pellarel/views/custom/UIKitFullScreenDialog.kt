/*
 * Shows a non-cancelable dialog with one drawable and one string, both passed as resource IDs in
 * the arguments bundle built by newInstance. onCreateDialog removes the title bar and makes the
 * window background transparent. onCreateView inflates the binding, and onViewCreated reads both
 * IDs into the image and description. binding throws until onCreateView has set _binding.
 */
package com.galrero.pellarel.views.custom

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment

import com.galrero.pellarel.databinding.UikitFullScreenDialogBinding

class UIKitFullScreenDialog: DialogFragment() {

    private var _binding: UikitFullScreenDialogBinding? = null
    val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(imageResId: Int, descriptionResId: Int): UIKitFullScreenDialog {
            val fragment = UIKitFullScreenDialog()
            fragment.arguments = Bundle().apply {
                putInt(ARG_IMAGE_RES_ID, imageResId)
                putInt(ARG_DESCRIPTION_RES_ID, descriptionResId)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        _binding = UikitFullScreenDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val imageResId = requireArguments().getInt(ARG_IMAGE_RES_ID)
            val descriptionResId = requireArguments().getInt(ARG_DESCRIPTION_RES_ID)
            binding.fullscreenDialogImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    imageResId
                )
            )
            binding.fullscreenDialogDescription.setText(descriptionResId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requestFeature must run before the dialog's content is set, so it is applied to the
            // freshly created dialog.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
