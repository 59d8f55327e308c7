/*
 * Hosts the product rename screen. onCreate checks that the launching intent carries the product
 * name, ID, list position and device name, then builds the toolbar and places a
 * RenameProductFragment in the content frame, reusing one the fragment manager already holds
 * there. The toolbar's trash icon opens a confirmation dialog, and its delete button posts a
 * DeleteProduct event on the inherited event bus and closes the screen. If any of the four extras
 * is missing, an error is logged and no toolbar or fragment is set up. On API 35 and above, inset
 * listeners pad the toolbar below the status bar and lift the root above the system bars.
 */
package com.galrero.pellarel.views.locationSetting

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.eventBus.DeleteProduct
import com.galrero.pellarel.databinding.ActivityLocationProductsBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseActivity
import timber.log.Timber

class RenameProductActivity : BaseActivity() {
    /**
     * Holds the view binding only between onCreate and onDestroy; the binding getter throws if
     * read outside that window.
     */
    private var _binding: ActivityLocationProductsBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val EXTRA_PRODUCT_DEVICE_NAME = "EXTRA_PRODUCT_DEVICE_NAME"
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        const val EXTRA_PRODUCT_NAME = "EXTRA_PRODUCT_NAME"
        const val EXTRA_PRODUCT_POSITION = "EXTRA_PRODUCT_POSITION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLocationProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All four extras are required because the toolbar's delete action needs the position and
        // device name as well as the name and ID passed to the fragment; the string extras are
        // cast with as String, so a present but non-string value still throws.
        if (intent != null && intent.hasExtra(EXTRA_PRODUCT_NAME) && intent.hasExtra(EXTRA_PRODUCT_ID) && intent.hasExtra(EXTRA_PRODUCT_POSITION) && intent.hasExtra(EXTRA_PRODUCT_DEVICE_NAME)) {
            setupToolbar()
            val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME) as String
            val productId = intent.getStringExtra(EXTRA_PRODUCT_ID) as String
            replaceFragmentSafely(obtainViewFragment(productName, productId), R.id.contentFrame)

        } else {
            Timber.e("Failed to retrieve product name or ID")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Keep the toolbar below the status bar when drawing edge to edge
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.root) { v, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

                v.updatePadding(
                    top = systemInsets.top
                )


                insets
            }
            // Keep the content above the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is replaced rather than added to on every inset pass, so repeated
                // dispatches keep it equal to the current inset, for example 48 px for a 48 px
                // navigation bar.
                params.bottomMargin = systemBarsInsets.bottom
                v.layoutParams = params
                insets
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super so the activity stops referencing its inflated views; any binding
        // access after this point throws.
        _binding = null
        super.onDestroy()
    }


    private fun setupToolbar() {
        val toolbarHeader = binding.toolbar
        // Re-reads the extras rather than receiving them as parameters; onCreate calls this only
        // after confirming that all four keys exist.
        val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME) as String
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID) as String
        // Because the key's presence was already checked, -1 appears only if the extra is not
        // stored as an int.
        val productPosition = intent.getIntExtra(EXTRA_PRODUCT_POSITION, -1)
        val productDeviceName = intent.getStringExtra(EXTRA_PRODUCT_DEVICE_NAME) as String

        toolbarHeader.root.visibility = View.VISIBLE
        toolbarHeader.includeHeaderTitle.text = getString(R.string.product_settings_title)
        toolbarHeader.includeHeaderBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbarHeader.includePencilIcon.visibility = View.GONE

        toolbarHeader.includeTrashIcon.visibility = View.VISIBLE

        toolbarHeader.includeTrashIcon.setOnClickListener {
            // var_remove_equipment is a format pattern that takes the product name and produces
            // the dialog title.
            val message: String = String.format(getString(R.string.var_remove_equipment), productName)

            MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle)
                .setTitle(message)
                .setMessage(R.string.remove_equipment_prompt)
                .setPositiveButton(R.string.delete) { _, _ ->

                    removeProduct(productPosition, productId, productDeviceName)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun removeProduct(productPosition: Int, productId: String, productDeviceName: String) {
        // Deletion is reported only through the event bus; the activity then finishes without
        // setting a result, so the caller receives no rename data from this path.
        eventBus.post(DeleteProduct(productPosition, productId, productDeviceName))
        finish()
    }

    private fun     obtainViewFragment(productName: String, productId: String): Fragment {
        // After a configuration change the fragment manager restores the fragment already in
        // contentFrame, so that instance is reused instead of being stacked under a new one built
        // from the intent.
        val fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        return fragment ?: RenameProductFragment.newInstance(productName, productId)
    }
}
