/*
 * Shows each environment as a single-choice row and sends taps back through
 * ChangeEnvironmentInterface. The adapter keeps no selection of its own: every bind asks the
 * listener for the selected entry and compares labels, so after a change the owner calls
 * notifyAllData to redraw all rows.
 */
package com.galrero.pellarel.views.environment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.data.models.environment.GalreroEnvironment
import com.galrero.pellarel.databinding.ItemEnvironmentBinding

class ChangeEnvironmentAdapter(val listener: ChangeEnvironmentInterface) : RecyclerView.Adapter<ChangeEnvironmentAdapter.EnvViewHolder>() {

    /**
     * Assigning a new list redraws everything; changing the contents of the current list does not,
     * which is why notifyAllData exists.
     */
    var possibleEnvironments = listOf<GalreroEnvironment>()
        set (value) {
            field = value
            notifyDataSetChanged()
        }



    class EnvViewHolder(val binding: ItemEnvironmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(environment: GalreroEnvironment, listener: ChangeEnvironmentInterface) {
            // Rows match by label alone, ignoring case, so "QA" and "qa" both count as selected;
            // the selected row is disabled, so tapping it again does nothing.
            val isSelected = listener.getSelectedEnvironment().label.equals(environment.label, ignoreCase = true)
            binding.root.isSelected = isSelected
            binding.root.isEnabled = !isSelected
            binding.envRadioButton.isChecked = isSelected
            binding.envLabel.text = environment.label
            binding.root.setOnClickListener {
                listener.selectEnvironment(environment)
            }
        }
    }

    interface ChangeEnvironmentInterface {
        fun selectEnvironment(environment: GalreroEnvironment)
        fun getSelectedEnvironment(): GalreroEnvironment
    }

    fun notifyAllData() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvViewHolder {
        val binding = ItemEnvironmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EnvViewHolder(binding)
    }

    override fun getItemCount() = possibleEnvironments.count()

    override fun onBindViewHolder(holder: EnvViewHolder, position: Int) {
        holder.bind(possibleEnvironments[position], listener)
    }
}
