/*
 * Builds a spotlight overlay over one view: a MaterialShowcaseView that dims the screen, cuts a
 * circle or rectangle around the target and attaches a rounded tooltip holding the given text.
 * Sizes pass through Utils.getDeviceSpecifivDPValue before they reach the library builders. The
 * function ends with build(), not show(), so the caller decides when the overlay appears.
 */
package com.galrero.pellarel.utils

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import com.galrero.pellarel.R

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

import unnamed.Utils

object OverlayHelper {
    const val HVAC_DETAIL_SHOW_ID = "HVAC_DETAIL_SHOWCASE"
    const val ZONING_DETAIL_SHOW_ID ="ZONING_DETAIL_SHOWCASE"


    /**
     * The default textColor is read from the passed activity's resources at call time. Leaving
     * isRectangle false gives a circular cutout around the view.
     */
    fun getTootipOverlay(activity: Activity, view :View, text :String, isRectangle :Boolean = false, textColor : Int = activity.getColor(
        R.color.black)) : MaterialShowcaseView{

        //Horizontal and vertical padding values of the tip
        val horizontalPadValue = Utils.getDeviceSpecifivDPValue(18, activity)
        val ventivalPadValue = Utils.getDeviceSpecifivDPValue(6, activity)

        val contentTooltip = ShowcaseTooltip.build(activity)
            .corner(Utils.getDeviceSpecifivDPValue(20, activity))
            .textColor(textColor)
            .textSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            .padding(horizontalPadValue, ventivalPadValue, horizontalPadValue, ventivalPadValue)
            .arrowHeight(Utils.getDeviceSpecifivDPValue(10, activity))
            .setTextGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            .text(text)

        // setDismissOnTouch(true) lets a touch anywhere close the overlay. The mask uses the
        // semi-transparent black_60 colour, with white dismiss and content text.
        val materialShowcaseViewBuilder =
            MaterialShowcaseView.Builder(activity).setTarget(view)
                .setToolTip(contentTooltip)
                .setShapePadding(Utils.getDeviceSpecifivDPValue(10, activity))
                .setMaskColour(
                    activity.getColor(
                        R.color.black_60
                    )
                )
                .setDismissTextColor(activity.getColor(R.color.white))
                .setContentTextColor(activity.getColor(R.color.white))
                .setDismissOnTouch(true)

        if(isRectangle){
            materialShowcaseViewBuilder.withRectangleShape()
        }else{
            materialShowcaseViewBuilder.withCircleShape()
        }
            return materialShowcaseViewBuilder.build()
    }




}
