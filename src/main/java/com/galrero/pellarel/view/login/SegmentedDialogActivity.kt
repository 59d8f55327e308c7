/*
 * Fills a segmented progress bar split into red, orange and green bands up to a health value.
 * onCreate inflates the layout and runs calculateSegmentCount with fixed inputs. That method turns
 * each band percentage into whole segments, picks the band the health falls in, and writes the
 * counts and completedSegments onto the bar, which it looks up by id on every access.
 */
package com.galrero.pellarel.view.login

import android.os.Bundle
import android.util.Log

import com.galrero.pellarel.R
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.custom_views.segmentedprogressbar.SegmentedProgressBar

class SegmentedDialogActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_segmented_dialog)
        // Health 95 is above 50 + 25, so the green branch runs.
        calculateSegmentCount(50, 25, 25,95)
    }

    fun calculateSegmentCount(
        redPercent: Int,
        orangePercent: Int,
        greenPercent: Int,
        tankHealth: Int
    ) {
        // Baseline count is segmentCount times percent divided by 100, truncated; for example 20
        // segments give 10 red, 5 orange and 5 green. If segmentCount is null, the fallback 0 or 1
        // still divides down to 0.
        var redCount = (findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).segmentCount?.times(redPercent)
            ?: 0) / 100
        var orangeCount =
            (findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).segmentCount?.times(orangePercent)
                ?: 1) / 100
        var greenCount =
            (findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).segmentCount?.times(greenPercent) ?: 1) / 100

        // Branches are tried in order. Health inside the red band fills only red. A later band
        // keeps the earlier bands at their full baseline and fills itself with the health minus
        // those bands.
        when {
            tankHealth <= redPercent -> { // red status
                redCount = (findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).segmentCount?.times(
                    tankHealth
                )
                    ?: 1) / 100
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).redSegmentCount =
                    redCount
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).completedSegments =
                    redCount
            }
            tankHealth <= redPercent + orangePercent -> { // Orange status
                orangeCount =
                    (findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).segmentCount?.times(
                        (tankHealth - redPercent)
                    )
                        ?: 1) / 100
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).redSegmentCount =
                    redCount
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).orangeSegmentCount =
                    orangeCount
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).completedSegments =
                    redCount + orangeCount
            }
            else -> { // GREEN status
                // With 20 segments and health 95 this is 20 * (95 - 75) / 100 = 4, so
                // completedSegments becomes 10 + 5 + 4 = 19.
                greenCount =
                    (findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).segmentCount?.times(
                        (tankHealth - (redPercent + orangePercent))
                    )
                        ?: 1) / 100
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).redSegmentCount =
                    redCount
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).orangeSegmentCount =
                    orangeCount
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).greenSegmentCount =
                    greenCount
                findViewById<SegmentedProgressBar>(R.id.segmented_progressbar).completedSegments =
                    redCount + orangeCount + greenCount
            }
        }

        // The logged total includes the baseline orange and green counts even in branches that
        // never assign them to the bar.
        Log.d("Red Count ===", "" + redCount)
        Log.d("orang Count ===", "" + orangeCount)
        Log.d("green Count ===", "" + greenCount)
        Log.d("Total Count ===", "" + (redCount + orangeCount + greenCount))
    }

}
