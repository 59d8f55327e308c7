/*
 * Shows a goal summary card whose arrow icon, difference text and caption change with the report
 * tab and with signed number strings from EnergyGoalData. updateUsage handles percentage
 * comparisons, including the na string, and updateEnergySavings handles absolute differences plus
 * a current-versus-previous value line. Both first restyle the shared icon and difference text and
 * then set the tab caption. setEnergySavingsLayout only presets the icon and unit and hides the
 * value line.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.UsageReportTab
import com.galrero.pellarel.data.models.energySavings.EnergyGoalData
import com.galrero.pellarel.databinding.EnergySavingsInfoBinding

/**
 * Custom view used to display information about Energy saving goal.
 * */
class EnergySavingsInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    private var _binding: EnergySavingsInfoBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = EnergySavingsInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setEnergySavingsLayout() {
        binding.ivEnergy.setImageResource(R.drawable.ic_energy_savings_grey)
        binding.ivMoreLess.setImageResource(R.drawable.ic_arrow_up)
        binding.tvUnit.text = resources.getString(R.string.percent)
        binding.tvEnergyValue.gone()
    }

    /**
     * Any tabIndex other than the four UsageReportTab values throws a RuntimeException, after
     * updateUsageLayout has already changed the icon and text.
     */
    fun updateUsage(tabIndex: Int, energyGoal: EnergyGoalData) {
        updateUsageLayout(energyGoal)
        when (tabIndex) {
            UsageReportTab.DAILY.tabIndex -> {
                updatePercentMessage(
                    energyGoal.comparison,
                    context.getString(R.string.days_message)
                )
            }
            UsageReportTab.WEEKLY.tabIndex -> {
                updatePercentMessage(
                    energyGoal.comparison,
                    context.getString(R.string.week_message)
                )
            }
            UsageReportTab.MONTHLY.tabIndex -> {
                updatePercentMessage(
                    energyGoal.comparison,
                    context.getString(R.string.month_message)
                )
            }
            UsageReportTab.YEARLY.tabIndex -> {
                updatePercentMessage(
                    energyGoal.comparison,
                    context.getString(R.string.year_message)
                )
            }
            else -> {
                throw RuntimeException("Usage Report Data Is Invalid")
            }
        }
    }

    /**
     * Uses the same tab check as updateUsage, but the caption is a fixed string per tab rather
     * than a comparison sentence. An unknown index throws after the layout has been updated.
     */
    fun updateEnergySavings(tabIndex: Int, energyGoal: EnergyGoalData) {
        updateEnergySavingsLayout(energyGoal)
        when (tabIndex) {
            UsageReportTab.DAILY.tabIndex -> {
                binding.tvThis7Days.text = resources.getString(R.string.energy_daily)
            }
            UsageReportTab.WEEKLY.tabIndex -> {
                binding.tvThis7Days.text = resources.getString(R.string.energy_weekly)
            }
            UsageReportTab.MONTHLY.tabIndex -> {
                binding.tvThis7Days.text = resources.getString(R.string.energy_monthly)
            }
            UsageReportTab.YEARLY.tabIndex -> {
                binding.tvThis7Days.text = resources.getString(R.string.energy_yearly)
            }
            else -> {
                throw RuntimeException("Usage Report Data Is Invalid")
            }
        }
    }

    /**
     * relativePercent must be either the na string or an integer string, or toInt throws
     * NumberFormatException. For example, "-12" loses its sign to "12" and shows the down arrow,
     * while "150" shows the up arrow and, being three characters long, gets the smaller size.
     */
    private fun updateUsageLayout(energyGoalData: EnergyGoalData) {
        var difference = energyGoalData.relativePercent

        if (!energyGoalData.relativePercent.contentEquals(context.getString(R.string.na)) && energyGoalData.relativePercent.toInt() < 0) {
            difference = energyGoalData.relativePercent.drop(1)
            binding.ivMoreLess.visible()
            binding.ivMoreLess.setImageResource(R.drawable.ic_arrow_down)
        } else if (!energyGoalData.relativePercent.contentEquals(context.getString(R.string.na)) && energyGoalData.relativePercent.toInt() > 0) {
            binding.ivMoreLess.visible()
            binding.ivMoreLess.setImageResource(R.drawable.ic_arrow_up)
        } else if (energyGoalData.relativePercent.contentEquals(context.getString(R.string.na)) || energyGoalData.relativePercent.toInt() == 0) {
            binding.ivMoreLess.gone()
        }
        // Only na hides the unit, so a zero difference still shows its unit next to "0".
        if (energyGoalData.relativePercent.contentEquals(context.getString(R.string.na))) {
            binding.tvUnit.gone()
        } else {
            binding.tvUnit.visible()
        }
        // check if length is more than two
        if (!difference.contentEquals(context.getString(R.string.na))) {
            // Length is measured after the minus sign was dropped, so "-99" counts as two
            // characters and keeps the larger size.
            if (difference.length > 2) {
                binding.tvMoreLess.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6ssp))
            } else {
                binding.tvMoreLess.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._11ssp))
            }
        } else {
           binding.tvMoreLess.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._11ssp))
        }
        binding.tvMoreLess.text = difference
    }

    /**
     * There is no na case here: difference must parse as an integer or toInt throws. For example,
     * "-5" shows the minus icon with text "5", and "0" hides the icon and shows "0".
     */
    private fun updateEnergySavingsLayout(energyGoalData: EnergyGoalData) {
        var difference = energyGoalData.difference
        if (energyGoalData.difference.toInt() < 0) {
            difference = energyGoalData.difference.drop(1)
            binding.ivMoreLess.setImageResource(R.drawable.ic_minus)
            binding.ivMoreLess.visible()
        } else if (energyGoalData.difference.toInt() > 0) {
            binding.ivMoreLess.setImageResource(R.drawable.ic_plus)
            binding.ivMoreLess.visible()
        } else if (energyGoalData.difference.toInt() == 0) {
            binding.ivMoreLess.gone()
        }

        // check if length is more than two
        if (difference.length > 2) {
            binding.tvMoreLess.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._6ssp))
        } else {
            binding.tvMoreLess.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._11ssp))
        }
        binding.tvMoreLess.text = difference
        // Fills energy_value with the current value and then the previous value. The visibility of
        // tvEnergyValue is left as it is.
        binding.tvEnergyValue.text = context.getString(
            R.string.energy_value,
            energyGoalData.currentValue, energyGoalData.previousValue
        )
    }

    /**
     * There are three cases. An empty comparison gives no_change plus the tab suffix, with
     * no_change_text in bold. A comparison equal to cannot_calculate is shown alone, with no
     * suffix or bold. Anything else goes into percent_message, followed by the suffix, with the
     * comparison in bold.
     */
    private fun updatePercentMessage(comparison: String, message: String) {
        if (comparison.isEmpty()) {
            var noChange = context.getString(R.string.no_change)
            noChange = noChange + message
            binding.tvThis7Days.text =
                getSpanForMessage(noChange, context.getString(R.string.no_change_text))
        } else if (comparison.contentEquals(context.getString(R.string.cannot_calculate))) {
            binding.tvThis7Days.text = comparison
        } else {
            var msg = context.getString(R.string.percent_message, comparison)
            msg = msg + message
            binding.tvThis7Days.text = getSpanForMessage(msg, comparison)
        }

    }

    /**
     * Bolds the first occurrence of span. If span is absent, indexOf gives -1 and setSpan throws
     * IndexOutOfBoundsException, so span must occur in message.
     */
    private fun getSpanForMessage(message: String, span: String): SpannableStringBuilder {
        val spannable: CharSequence = message
        val builder = SpannableStringBuilder(spannable)
        val boldSpan = (StyleSpan(Typeface.BOLD))
        builder.setSpan(
            boldSpan,
            spannable.indexOf(span),
            spannable.indexOf(span) + span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
