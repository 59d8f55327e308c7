/*
 * Shows an editable product name and returns the edited name to the hosting activity. newInstance
 * packs the name and ID into arguments, onCreate reads them back into fields, and onViewCreated
 * fills the text field and attaches a watcher that validates each edit. The save button starts
 * disabled and becomes enabled only for a non-blank name that differs from the original. Pressing
 * it sets RESULT_OK with the ID and new name on the activity and finishes it.
 */
package com.galrero.pellarel.views.locationSetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentLocationSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenameProductFragment : Hilt_RenameProductFragment() {

    private var _binding: FragmentLocationSettingsBinding? = null
    private val binding get() = _binding!!
    /**
     * Original name taken from the arguments; every edit is compared against it, and it stays
     * empty when no arguments were set.
     */
    private var productName: String = ""
    private var productId: String = ""

    companion object {
        fun newInstance(productName: String, productId: String) =
            RenameProductFragment().apply {
                // Arguments are used instead of constructor parameters so the values survive the
                // system recreating the fragment.
                arguments = Bundle().apply {
                    putString(RenameProductActivity.EXTRA_PRODUCT_NAME, productName)
                    putString(RenameProductActivity.EXTRA_PRODUCT_ID, productId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read the product name and ID from the arguments
        arguments?.let {
            // The as String casts throw if either key is absent from a non-null arguments bundle.
            productName = it.getString(RenameProductActivity.EXTRA_PRODUCT_NAME) as String
            productId = it.getString(RenameProductActivity.EXTRA_PRODUCT_ID) as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupView() {

        binding.apply {
            // The shared layout also holds a list, which is hidden here because this screen edits
            // a single name.
            recycleView.visibility = View.GONE
            editInputLayout.hint = resources.getString(R.string.product_name)
            // setText runs before the watcher is attached, so filling in the original name does
            // not trigger validation.
            nameEditText.setText(productName)
            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // No action needed
                }

                override fun afterTextChanged(s: Editable?) {
                    validateSaveButton(s.toString())
                }
            })
            // Starts disabled because the field initially holds the unchanged name.
            saveButton.setIsEnabled(false)
            saveButton.setOnButtonClickListener {
                // The result carries the ID and the field's current text, which validation has
                // already confirmed is non-blank and different from the original.
                activity?.setResult(Activity.RESULT_OK, Intent()
                    .putExtra(RenameProductActivity.EXTRA_PRODUCT_ID, productId)
                    .putExtra(RenameProductActivity.EXTRA_PRODUCT_NAME, binding.nameEditText.text.toString())
                )
                activity?.finish()
            }
        }

    }

    private fun validateSaveButton(newProductName: String) {
        // For an original name "Lamp": "   " is blank, so an error shows and save is disabled;
        // "Lamp 2" clears the error and enables save; editing back to "Lamp" disables save without
        // showing an error.
        if (newProductName.isBlank()) {
            binding.editInputLayout.error =  getString(R.string.message_product_name_blank)
            binding.saveButton.setIsEnabled(false)
        } else {
            binding.editInputLayout.error = null
            // Saving is only useful when the name actually changed
            binding.saveButton.setIsEnabled(productName != newProductName)
        }
    }


}
