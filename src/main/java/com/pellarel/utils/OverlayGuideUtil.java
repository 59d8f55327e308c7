/*
 * Builds showcase overlays from the showcase library. It makes either a single highlighted target
 * that closes on touch, or an empty sequence with a shared configuration that callers then fill
 * with items.
 */
package com.pellarel.utils;

import android.app.Activity;
import android.view.View;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class OverlayGuideUtil {

    public static MaterialShowcaseView getNewMaterialSHovaseView(Activity activity, View itemView, String text) {
        // Rectangle shape highlights the target view's bounds; dismissing on touch lets a tap
        // anywhere close the overlay.
        return new MaterialShowcaseView.Builder(activity)
                .setTarget(itemView)
                .setDismissOnTouch(true)
                .setContentText(text)
                .withRectangleShape()
                .build();
    }

    public static MaterialShowcaseSequence getShowCaseSequence(Activity activity, String id) {
        ShowcaseConfig config = new ShowcaseConfig();
        // Delay in milliseconds applied before each item of the sequence is shown.
        config.setDelay(100);

        // Passing an id makes the library remember completion under it, so a sequence with the
        // same id is shown once.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, id);
        sequence.setConfig(config);
        return sequence;
    }
}
