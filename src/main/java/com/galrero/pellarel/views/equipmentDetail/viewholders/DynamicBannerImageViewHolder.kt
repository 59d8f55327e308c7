/*
 * Draws a warning banner with message, icon, background colour and optional button for a template
 * item. bind converts the item with toWarningBanner, hides everything when that returns null, and
 * otherwise fills the message from the item title, shows or hides the layout by the banner's show
 * flag and maps its colour string to a colour resource and icon. Tapping the button reports the
 * item name and the banner value through the constructor's callback.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.toWarningBanner
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicBannerSettingsBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback

/**
 * View holder class for warning banner
 */

class DynamicBannerImageViewHolder(val parent: ViewGroup, val callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate( R.layout.item_dynamic_banner_settings, parent, false), callback) {
    companion object {
        val TAG: String = DynamicBannerImageViewHolder::class.java.simpleName
      }

    private val binding = ItemDynamicBannerSettingsBinding.bind(itemView)

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position : Int) {
        val banner = mWHDynamicTemplateItem.toWarningBanner()
        // A null banner hides the layout, image and message and skips the click listener, so a
        // recycled view keeps any earlier listener.
        if (banner == null) {
            binding.wBannerLayout.visibility = View.GONE
            binding.wBannerImage.visibility =View.GONE
            binding.wBannerMessage.visibility = View.GONE
            return
        }
        binding.wBannerLayout.visibility = View.VISIBLE
        binding.wBannerImage.visibility = View.VISIBLE
        binding.wBannerMessage.visibility = View.VISIBLE

        binding.wBannerMessage.text = mWHDynamicTemplateItem.title.orEmpty()
        // This overrides the VISIBLE set just above, so a banner with show false hides the layout
        // while the image and message remain VISIBLE inside it.
        binding.wBannerLayout.visibility =
            if (banner.show) View.VISIBLE else View.GONE

        // The button text is the banner's button string, and a null string hides the button.
        if (banner.button != null) {
            binding.wBannerButton.visibility = View.VISIBLE
            binding.wBannerButton.text = banner.button
        } else {
            binding.wBannerButton.visibility = View.GONE
        }

        // With a null bgColor, the background and icon are not set here, so a recycled view keeps
        // whatever an earlier bind applied.
        banner.bgColor?.let { color ->
            var wBannerBgColor = 0
            var wBannerDrawable: Drawable? = null
            // Matching is on exact strings, so "#11AB00" in upper case falls to the else branch.
            when (color) {
                "#11ab00" -> {
                    wBannerBgColor = parent.context.getColor(R.color.banner_color_green)
                    wBannerDrawable = AppCompatResources.getDrawable(parent.context,R.drawable.ic_banner_icon_connected)
                }
                "#bec2bf" -> {
                    wBannerBgColor = parent.context.getColor(R.color.banner_color_gray)
                    wBannerDrawable = AppCompatResources.getDrawable(parent.context,R.drawable.ic_banner_icon_not_connected)
                }
                "#941919" -> {
                    wBannerBgColor = parent.context.getColor(R.color.banner_color_red)
                    wBannerDrawable = AppCompatResources.getDrawable(parent.context,R.drawable.ic_banner_icon_alert)
                }
                "#YELLOW" -> {
                    wBannerBgColor = parent.context.getColor(R.color.banner_color_yellow)
                    wBannerDrawable = AppCompatResources.getDrawable(parent.context,R.drawable.ic_banner_icon_alert)
                }
                else -> {
                    wBannerBgColor = parent.context.getColor(R.color.banner_color_gray)
                    wBannerDrawable =AppCompatResources.getDrawable(parent.context,R.drawable.ic_banner_icon_alert)
                }
            }
            binding.wBannerLayout.setBackgroundColor(wBannerBgColor)
            binding.wBannerImage.setImageDrawable(wBannerDrawable)
        }

        // Uses the callback passed to this holder rather than networksUiCallback, and sends the
        // banner value captured at bind time.
        binding.wBannerButton.setOnClickListener {
            callback.imgTextButtonView(mWHDynamicTemplateItem.name, banner.value)
        }
    }

    override fun descriptor() = TAG

    override fun onRecycle() {
    }

    override fun resetView() {
    }
}
