/*
 * Runs a RecyclerView of contractors, with a support-number card at the top and an add-contractor
 * card at the bottom, where the user can call or mail a contractor, edit one in place, delete it,
 * or fill in a new one. Adapter positions map onto listData with an offset of one, and
 * getItemViewType picks which of three layouts onCreateViewHolder inflates. Edits work on
 * adapter-wide temp fields, not on the model: tapping a card's edit icon copies the model into
 * them, marks only that item editable and rebinds everything, and save validates the values,
 * writes them back and reports through ContractorCallback. Adding uses a form that
 * addContractorView builds into the add card, and isAddingContractor records whether that form is
 * open. Adds and deletes are only reported through the callback, while listData grows or is
 * replaced through insertData and updateData.
 */
package com.galrero.pellarel.view.contractor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.model.contractor.ContractorsItem
import com.galrero.pellarel.utils.AppConstants

import unnamed.Utils

/**
 * Takes the hosting activity, which is used for intents, drawables, resources and toasts, and a
 * callback that receives every add, update and delete the user confirms.
 */
class ContractorAdapter(
    private val activity: AppCompatActivity,
    private var callBack: ContractorCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list of contractor cards. The item at index i is shown at adapter position i + 1,
     * because position 0 holds the support card. The click handlers in onBindViewHolder flip
     * isFieldEditable on its elements.
     */
    var listData = ArrayList<ContractorsItem>()
    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder treats any code other than
     * LIST_CONTRACTOR and ADD_SUPPORT_NUMBER as the add card.
     */
    companion object {
        private var LIST_CONTRACTOR = 1
        private var ADD_CONTRACTOR = 2
        private var ADD_SUPPORT_NUMBER= 3
    }

    /**
     * True while the add card shows its expanded form. addContractorView sets it. It is cleared
     * when a contractor enters edit mode, when the add form is collapsed and after a new
     * contractor passes validation.
     */
    var isAddingContractor: Boolean = false
    /**
     * Working copy of the expertise of the one contractor in edit mode. One list serves all cards,
     * which works only because starting an edit clears isFieldEditable on every other item. Save
     * copies it into the model.
     */
    val tempExpertise = ArrayList<String>()
    /**
     * Working copies of phone, email and name for the card in edit mode. They are filled when
     * editing starts, updated by the text watchers only while the matching field has focus, and
     * written back into the EditTexts on each rebind of that card.
     */
    var tempPhoneNumber : String = ""
    var tempEmailId: String = ""
    var tempName: String = ""
    /**
     * on Create ViewHolder of ContractorAdapter
     *  @Param {parent}
     *  @Param {viewtype}
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Example: a request for type 2 (ADD_CONTRACTOR) falls to the else branch and gets
        // item_add_contractor.
        if (viewtype == LIST_CONTRACTOR) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header_contractor, parent, false)
            holder = ContractorListViewHolder(view)
        } else if(viewtype == ADD_SUPPORT_NUMBER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_support_number_contractor, parent, false)
            holder = ContractorListSupportNumberViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_contractor, parent, false)
            holder = AddContractorViewHolder(view)
        }
        return holder
    }

    /**
     * get item count of ContractorAdapter
     */
    override fun getItemCount(): Int {
        // Two fixed cards plus one per contractor. With 3 contractors the count is 5, and an empty
        // list still shows the support and add cards.
        return listData.size + 2
    }

    /**
     * get item View type of ContractorAdapter
     * @Param {position}
     */
    override fun getItemViewType(position: Int): Int {
        // Position 0 is the support card and position size + 1 is the add card. Every position in
        // between maps to listData[position - 1]. With 3 contractors, positions 1 to 3 are
        // contractor cards and 4 is the add card.
        return if(position == 0) ADD_SUPPORT_NUMBER else if (listData.size+1 == position) ADD_CONTRACTOR else LIST_CONTRACTOR
    }

    /**
     * for update Data
     */
    fun updateData(listData: ArrayList<ContractorsItem>) {
        // Clears this list and copies the elements in, so the adapter keeps its own list object
        // and later changes to the caller's list do not reach it. The full notify rebinds every
        // card, including the two fixed ones.
        this.listData.clear()
        this.listData.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * for insert Data
     */
    fun insertData(contractorsItem: ContractorsItem) {
        // After the add, index size is the new contractor's position, which the add card held
        // before. So that slot is reported as changed, and the add card is reported as inserted
        // one place lower. Example: with 3 contractors the add makes size 4, position 4 is rebound
        // and position 5 is inserted.
        listData.add(contractorsItem)
        notifyItemChanged(listData.size)
        notifyItemInserted(listData.size + 1)
    }

    /**
     * flow when tap on Mail with EmailId Field with Gmail
     * @Param {email}
     */
    private fun createEmailToContractor(email: String) {
        // Returns without launching anything when the address is empty or fails
        // Patterns.EMAIL_ADDRESS, so a tap on an unset or malformed email does nothing.
        try {
            if (email.isEmpty()) {
                return
            } else if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                return
            }
            // The first attempt limits the send intent to one package through setPackage. If
            // anything in the try throws, the catch sends the same intent without the package
            // limit, so the chooser can offer any app that accepts it.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            emailIntent.setPackage("com.google.android.gm")
            activity.startActivity(
                Intent.createChooser(
                    emailIntent,
                    "Send Email"
                )
            )
        } catch (e: Exception) {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            activity.startActivity(
                Intent.createChooser(
                    emailIntent,
                    "Gmail app is not found, Please select other app"
                )
            )
            e.printStackTrace()
        }
    }

    /**
     * view bind view holder method
     * @Param {position}
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Contractor card: the adapter position is shifted down by one into listData, because the
        // support card takes position 0.
        if (holder is ContractorListViewHolder) {
            val contractorsItem = listData[position -1]
            holder.editHeader.setText(contractorsItem.name)
            holder.editHeader.setSelection(holder.editHeader.text.toString().length)
            // Fields are made read-only on every bind, and only the edit-mode branch below makes
            // them focusable again. A recycled holder therefore does not keep the focus state of
            // the contractor it showed before.
            holder.editHeader.setFocusableInTouchMode(false)
            holder.contractorEmail.setFocusableInTouchMode(false)
            holder.contractorPhone.setFocusableInTouchMode(false)
            // The name input drops characters rejected by Utils.EMOJI_FILTER and stops at 32
            // characters. The email field gets only the emoji filter.
            holder.editHeader.filters = arrayOf<InputFilter>(Utils.EMOJI_FILTER, InputFilter.LengthFilter(32))
            holder.contractorEmail.filters = arrayOf<InputFilter>(Utils.EMOJI_FILTER)
            // Both expertise badges start dimmed at 0.5 alpha, and each model entry that matches a
            // constant, ignoring case, raises its badge to full alpha. An entry matching neither
            // constant leaves both badges dimmed. A null expertise list throws at !!.
            holder.contractorWaterHeater.alpha = 0.5f
            holder.contractorHVAC.alpha = 0.5f

            for (i in contractorsItem.expertise!!) {
                if (i.equals(AppConstants.WATER_HEATER, ignoreCase = true)) {
                    holder.contractorWaterHeater.alpha = 1f
                } else if (i.equals(AppConstants.HVAC, ignoreCase = true)) {
                    holder.contractorHVAC.alpha = 1f
                }
            }

            // When the email is empty, its whole row is hidden; otherwise the row is shown.
            if (contractorsItem.email != null && contractorsItem.email!!.isNotEmpty()) {
                holder.emailLayout.visibility = View.VISIBLE
                holder.contractorEmail.setText(contractorsItem.email)
                holder.contractorEmail.setSelection(holder.contractorEmail.text.toString().length)
            } else {
                holder.emailLayout.visibility = View.GONE
            }
            // Same rule for the phone row: a null or empty number hides it.
            if (contractorsItem.phoneNumber != null && contractorsItem.phoneNumber!!.isNotEmpty()) {
                holder.phoneLayout.visibility = View.VISIBLE
                holder.contractorPhone.setText(contractorsItem.phoneNumber)
                holder.contractorPhone.setSelection(holder.contractorPhone.text.toString().length)
            } else {
                holder.phoneLayout.visibility = View.GONE
            }
            // isIsEditable decides whether the card offers editing at all. isFieldEditable marks
            // the single card being edited. This gives three states: edit mode, editable but idle,
            // and read-only.
            if (contractorsItem.isIsEditable) {
                if (contractorsItem.isFieldEditable) {
                    // In edit mode the edit icon switches to the error drawable, and its click
                    // handler below treats a tap in this state as a delete.
                    holder.imgEdit.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_error_icon))
                    holder.saveChanges.visibility = View.VISIBLE

                    holder.editHeader.setFocusableInTouchMode(true)
                    holder.contractorEmail.setFocusableInTouchMode(true)
                    holder.contractorPhone.setFocusableInTouchMode(true)

                    // Badges are redrawn from tempExpertise rather than from the model, so unsaved
                    // toggles survive a rebind. The two flags dim any badge whose constant is
                    // missing from the working list.
                    var setWaterHeater = false
                    var setHVAC = false
                    for (i in tempExpertise) {
                        if (i.equals(AppConstants.WATER_HEATER, ignoreCase = true)) {
                            holder.contractorWaterHeater.alpha = 1f
                            setWaterHeater = true
                        } else if (i.equals(AppConstants.HVAC, ignoreCase = true)) {
                            holder.contractorHVAC.alpha = 1f
                            setHVAC = true
                        }
                    }

                    if (!setWaterHeater) {
                        holder.contractorWaterHeater.alpha = 0.5f
                    }
                    if (!setHVAC) {
                        holder.contractorHVAC.alpha = 0.5f
                    }

                    // The EditTexts show the working copies, not the model, so text typed before a
                    // rebind appears again after it.
                    holder.contractorPhone.setText(tempPhoneNumber)
                    holder.contractorEmail.setText(tempEmailId)
                    holder.editHeader.setText(tempName)
                    holder.editHeader.setSelection(holder.editHeader.text.toString().length)

                    //Check if contractor name edited.
                    holder.editHeader.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {}
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // Only edits made while the field has focus are copied into tempName,
                            // so setText on an unfocused field leaves the working copy alone.
                            if (holder.editHeader.hasFocus()) {
                                tempName = s.toString()
                            }
                            Log.i("ContractorAdapter" , "text $tempName model ${contractorsItem.name}")
                            // Save is enabled only when name, email, phone and tempExpertise are
                            // all non-empty. The typed text s stands for this field, and the other
                            // fields are read from their views. Example: clearing the name
                            // disables save even though the other fields are filled.
                            if (needToDisableSaveBtn(holder.contractorEmail.text.toString(), holder.contractorPhone.text.toString(), tempExpertise, s.toString())) {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.background_disable_button)
                                holder.saveChanges.isEnabled = false
                            } else {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                                holder.saveChanges.isEnabled = true
                            }
                        }
                    })
                    //Check if Contractor Email Edited.
                    holder.contractorEmail.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {}
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // Same focus rule as the name watcher, applied to tempEmailId.
                            if (holder.contractorEmail.hasFocus()) {
                                tempEmailId = s.toString()
                            }
                            if (needToDisableSaveBtn(s.toString(), holder.contractorPhone.text.toString(), tempExpertise, holder.editHeader.text.toString())) {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.background_disable_button)
                                holder.saveChanges.isEnabled = false
                            } else {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                                holder.saveChanges.isEnabled = true
                            }
                        }
                    })
                    //Check if Contractor Phone Number Edited.
                    holder.contractorPhone.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {}
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // Same focus rule, applied to tempPhoneNumber.
                            if (holder.contractorPhone.hasFocus()) {
                                tempPhoneNumber = s.toString()
                            }
                            if (needToDisableSaveBtn(holder.contractorEmail.text.toString(), s.toString(), tempExpertise, holder.editHeader.text.toString())) {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.background_disable_button)
                                holder.saveChanges.isEnabled = false
                            } else {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                                holder.saveChanges.isEnabled = true
                            }
                        }
                    })

                    // In edit mode a tap on the email field must not start a mail intent, so the
                    // listener set by an earlier bind of this holder is removed.
                    holder.contractorEmail.setOnClickListener(null)
                } else {
                    // Outside edit mode, a tap on the email passes the shown address to
                    // createEmailToContractor.
                    holder.contractorEmail.setOnClickListener {
                        createEmailToContractor(holder.contractorEmail.text.toString())
                    }
                    // The pencil icon marks the idle editable state, and a tap on it starts
                    // editing in the handler below.
                    holder.imgEdit.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_edit_pencil))
                    holder.saveChanges.visibility = View.GONE

                    holder.editHeader.setFocusableInTouchMode(false)
                    holder.contractorEmail.setFocusableInTouchMode(false)
                    holder.contractorPhone.setFocusableInTouchMode(false)

                    contractorsItem.isFieldEditable = false
                }
                holder.imgEdit.visibility = View.VISIBLE
            } else {
                // Read-only contractors can still be mailed, but they show no edit icon and no
                // save button.
                holder.contractorEmail.setOnClickListener {
                    createEmailToContractor(holder.contractorEmail.text.toString())
                }
                holder.imgEdit.visibility = View.GONE
                holder.saveChanges.visibility = View.GONE
            }

            // One listener serves both icon states and reads isFieldEditable at tap time. In edit
            // mode (error icon) a tap means delete after confirmation. Otherwise (pencil) a tap
            // starts editing.
            holder.imgEdit.setOnClickListener {
                if (contractorsItem.isFieldEditable) {
                    //deleteContractor
                    var alertDialog = AlertDialog.Builder(holder.imgEdit.context, R.style.AlertDialogStyle)
                        .setTitle(holder.imgEdit.context.getString(R.string.are_you_sure))
                        .setMessage(holder.imgEdit.context.getString(R.string.delete_contractor_message))
                        .setPositiveButton("Yes") { di, i ->
                            callBack.onContractorDeleteClick(contractorsItem)
                            // Only the callback is told about the delete; listData is not changed
                            // here. Cancel just closes the dialog.
                            di.dismiss()
                        }
                        .setNegativeButton("Cancel") { di, i ->
                            di.dismiss()
                        }.show()
                    // The dialog is already showing. If styling its title fails, the error is
                    // printed and ignored, and the dialog stays usable.
                    try {
                        Utils.alertTitleFont(alertDialog, holder.imgEdit.context);
                    }catch(e:Exception){
                        e.printStackTrace()
                    }
                } else {
                    // The model values are copied into the shared temp fields before editing. A
                    // later rebind shows these copies, and saving writes them back. The !! means a
                    // contractor missing name or expertise throws here.
                    tempExpertise.clear()
                    contractorsItem.expertise!!.forEach {
                        tempExpertise.add(it)
                    }
                    tempPhoneNumber = contractorsItem.phoneNumber ?: ""
                    tempEmailId = contractorsItem.email ?: ""
                    tempName = contractorsItem.name!!

                    // Clearing every item's flag keeps at most one card in edit mode, which the
                    // shared temp fields depend on.
                    listData.forEach {
                        it.isFieldEditable = false
                    }
                    // This also collapses an open add form the next time the add card is bound.
                    isAddingContractor = false
                    contractorsItem.isFieldEditable = true
                    holder.imgEdit.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_error_icon))
                    holder.contractorEmail.setFocusableInTouchMode(true)
                    holder.contractorPhone.setFocusableInTouchMode(true)
                    holder.editHeader.setFocusableInTouchMode(true)
                    holder.saveChanges.visibility = View.VISIBLE
                    holder.contractorEmail.filters = arrayOf<InputFilter>(Utils.EMOJI_FILTER)
                    // The full rebind redraws this card in edit mode from the temp fields and
                    // returns every other card to its idle state. The direct view changes just
                    // above cover the time before that rebind runs.
                    this@ContractorAdapter.notifyDataSetChanged()
                }
            }

            //Water heater and HVAC Logic.
            if (contractorsItem.isFieldEditable && contractorsItem.isIsEditable) {
                // Tapping a badge toggles it. If the constant is in tempExpertise, it is removed
                // and the badge is dimmed to 0.5. If not, it is added and shown at full alpha.
                // Here contains and remove match the constant exactly. The inner checks test the
                // item's flags again at tap time.
                holder.contractorHVAC.setOnClickListener {
                    if (contractorsItem.isIsEditable) {
                        if (contractorsItem.isFieldEditable) {
                            if (tempExpertise.contains(AppConstants.HVAC)) {
                                holder.contractorHVAC.alpha = 0.5f
                                tempExpertise.remove(AppConstants.HVAC)
                            } else {
                                holder.contractorHVAC.alpha = 1f
                                tempExpertise.add(AppConstants.HVAC)
                            }

                            // Example: removing the only selected expertise leaves tempExpertise
                            // empty, so save is disabled until another badge is chosen.
                            if (needToDisableSaveBtn(holder.contractorEmail.text.toString(), holder.contractorPhone.text.toString(), tempExpertise, holder.editHeader.text.toString())) {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.background_disable_button)
                                holder.saveChanges.isEnabled = false
                            } else {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                                holder.saveChanges.isEnabled = true
                            }
                        }
                    }
                }
                // Same toggle as HVAC, for the water-heater constant.
                holder.contractorWaterHeater.setOnClickListener {
                    if (contractorsItem.isIsEditable) {
                        if (contractorsItem.isFieldEditable) {
                            if (tempExpertise.contains(AppConstants.WATER_HEATER)) {
                                holder.contractorWaterHeater.alpha = 0.5f
                                tempExpertise.remove(AppConstants.WATER_HEATER)
                            } else {
                                holder.contractorWaterHeater.alpha = 1f
                                tempExpertise.add(AppConstants.WATER_HEATER)
                            }

                            if (needToDisableSaveBtn(holder.contractorEmail.text.toString(), holder.contractorPhone.text.toString(), tempExpertise, holder.editHeader.text.toString())) {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.background_disable_button)
                                holder.saveChanges.isEnabled = false
                            } else {
                                holder.saveChanges.background = ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                                holder.saveChanges.isEnabled = true
                            }
                        }
                    }
                }

                holder.saveChanges.setOnClickListener {
                    // validateUpdatedData shows a toast for the first rule that fails and returns
                    // false, leaving the card in edit mode with its typed values.
                    if (validateUpdatedData(holder.editHeader.text.toString(), holder.contractorEmail.text.toString(), holder.contractorPhone.text.toString(), tempExpertise)) {
                        contractorsItem.isFieldEditable = false
                        // This notification targets this card's own adapter position.
                        this@ContractorAdapter.notifyItemChanged(position)
                        // Values are read from the EditTexts, which mirror the temp fields during
                        // editing.
                        contractorsItem.name = holder.editHeader.text.toString()
                        contractorsItem.email = holder.contractorEmail.text.toString()
                        contractorsItem.phoneNumber = holder.contractorPhone.text.toString()
                        // The model gets its own copy of the adapter-wide tempExpertise list, so
                        // later clears or toggles do not change this contractor's expertise.
                        contractorsItem.expertise = ArrayList(tempExpertise)
                        // The callback receives the same model object, which now holds the new
                        // values.
                        callBack.onUpdateClick(contractorsItem)
                    }
                }
            }

            // Dials only when the card is not in edit mode and the stored number is non-blank. The
            // number comes from the model, not from the field text. A null phoneNumber throws at
            // !!, the catch prints it, and the tap does nothing.
            holder.contractorPhone.setOnClickListener {
                try {
                    if(contractorsItem.phoneNumber!!.trim().length > 0){
                        val number: String = contractorsItem.phoneNumber!!.trim() //set the number here
                        if (!contractorsItem.isFieldEditable) {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.fromParts("tel", number, null)
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (holder is AddContractorViewHolder) {
            // While the form is open, this bind only keeps the name field focusable and leaves the
            // views added by addContractorView in place. When the form is closed, every part of
            // the card goes back to its collapsed state, and the name text is reset to the
            // contractor string resource.
            if (isAddingContractor) {
                holder.addItemContractorName.setFocusableInTouchMode(true)
            } else {
                holder.addItemContractorName.setFocusableInTouchMode(false)
                holder.addItemContractorName.setEnabled(false)
                holder.tvAddContractor.visibility = View.VISIBLE
                holder.imgAddContractor.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_add_location))
                holder.addContractorLinearLayout.removeAllViews()
                holder.saveAddContractorButton.visibility = View.GONE
                holder.addItemContractorName.setText(activity.resources.getString(R.string.contractor))
                isAddingContractor = false
            }

            // Expands the form when it is closed and collapses it when it is open. Either way, all
            // contractor cards leave edit mode and a full rebind applies that. Expanding sets
            // isAddingContractor inside addContractorView, so the rebind keeps the form.
            holder.imgAddContractor.setOnClickListener {
                listData.forEach { contractor ->
                    contractor.isFieldEditable = false
                }
                if (!isAddingContractor) {
                    holder.addItemContractorName.setFocusableInTouchMode(true)
                    holder.addItemContractorName.setEnabled(true)
                    holder.tvAddContractor.visibility = View.GONE
                    holder.imgAddContractor.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_error_icon))
                    addContractorView(holder)
                } else {
                    holder.addItemContractorName.setFocusableInTouchMode(false)
                    holder.addItemContractorName.setEnabled(false)
                    holder.tvAddContractor.visibility = View.VISIBLE
                    holder.imgAddContractor.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_add_location))
                    holder.addContractorLinearLayout.removeAllViews()
                    holder.saveAddContractorButton.visibility = View.GONE
                    isAddingContractor = false
                }
                this@ContractorAdapter.notifyDataSetChanged()
            }

            // Same toggle as the add icon, so tapping the label or the icon has the same effect.
            holder.tvAddContractor.setOnClickListener {
                listData.forEach { contractor ->
                    contractor.isFieldEditable = false
                }

                if (!isAddingContractor) {
                    holder.addItemContractorName.setFocusableInTouchMode(true)
                    holder.addItemContractorName.setEnabled(true)
                    holder.tvAddContractor.visibility = View.GONE
                    holder.imgAddContractor.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_error_icon))
                    addContractorView(holder)
                } else {
                    holder.addItemContractorName.setFocusableInTouchMode(false)
                    holder.addItemContractorName.setEnabled(false)
                    holder.tvAddContractor.visibility = View.VISIBLE
                    holder.imgAddContractor.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_add_location))
                    holder.addContractorLinearLayout.removeAllViews()
                    holder.saveAddContractorButton.visibility = View.GONE
                    isAddingContractor = false
                }
                this@ContractorAdapter.notifyDataSetChanged()
            }
        } else if (holder is ContractorListSupportNumberViewHolder) {
            // Dials whatever the support field shows, trimmed. An empty field does nothing.
            holder.editSupportNumberPhone.setOnClickListener {
                try {
                    val number = holder.editSupportNumberPhone.text.toString().trim() //set the number here
                    if (number.isNotEmpty()) {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", number, null)
                            )
                        )
                    }
                }catch(e:Exception){
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * validate Updated data with email Id And Phone Number
     * @param {name}
     * @param {email}
     * @param {phoneNo}
     * @param {experties}
     */
    private fun validateUpdatedData(
        name: String,
        email: String,
        phoneNo: String,
        experties: List<String>
    ): Boolean {
        // Rules are checked in this order, and only the first failure shows a toast: name present,
        // email present, email format, phone present, phone longer than 9 characters, phone
        // format, at least one expertise. No value is trimmed, so a name of one space passes.
        if (name.isEmpty()) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.contractor_name_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (email.isEmpty()) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.email_address_must_be_valid),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.email_address_must_be_valid),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (phoneNo.isEmpty()) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.phone_length_validation),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (phoneNo.length <= 9) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.phone_length_validation),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (!Patterns.PHONE.matcher(phoneNo).matches()) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.phone_length_invalidation),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (experties.size <= 0) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.select_experties),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else {
            return true
        }
    }

    /**
     * get addContractorView for Add Contractor
     * and click on Water heater and HVAC ispart of  this Logic.
     * @param {holder}
     */
    private fun addContractorView(holder: AddContractorViewHolder) {
        // Marks the form open before any view work, so a rebind of the add card keeps the form.
        isAddingContractor = true
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so its size comes from the LayoutParams passed to addView
        // below.
        val addView: View = inflater.inflate(R.layout.item_sub_contractor, null)
        val addWaterHeaterButton: TextView = addView.findViewById(R.id.addcontractorWaterHeater) as TextView
        val addHeatingButton: TextView = addView.findViewById(R.id.addcontractorHVAC) as TextView
        val addContractorEmail: EditText = addView.findViewById(R.id.addItemContractorEmail) as EditText
        val addContractorPhone: EditText = addView.findViewById(R.id.addItemContractorPhone) as EditText
        addContractorEmail.filters = arrayOf<InputFilter>(Utils.EMOJI_FILTER)
        // Expertise picked in this form lives only in this local list, which the badge listeners,
        // the text watchers and the save handler below all share. Each call to addContractorView
        // starts a new, empty list.
        val speciality = ArrayList<String>()

        // Save starts disabled. Its background drawable changes only on the first text change or
        // badge tap.
        holder.saveAddContractorButton.setEnabled(false)

        // Each of the three watchers enables save only when name, email, phone and speciality are
        // all non-empty. It reads the changed text from s and the other values from their views.
        holder.addItemContractorName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())  && !TextUtils.isEmpty(addContractorEmail.text.toString()) && !TextUtils.isEmpty(addContractorPhone.text.toString()) && !speciality.isEmpty()) {
                    holder.saveAddContractorButton.background =
                        ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                    holder.saveAddContractorButton.isEnabled = true
                } else {
                    holder.saveAddContractorButton.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.background_disable_button
                        )
                    holder.saveAddContractorButton.isEnabled = false
                }
            }
        })
        addContractorEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(addContractorPhone.text.toString()) && !speciality.isEmpty() && holder.addItemContractorName.text.toString().isNotEmpty()) {
                    holder.saveAddContractorButton.background =
                        ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                    holder.saveAddContractorButton.isEnabled = true
                } else {
                    holder.saveAddContractorButton.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.background_disable_button
                        )
                    holder.saveAddContractorButton.isEnabled = false
                }
            }


        })

        addContractorPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(addContractorEmail.text.toString()) && !speciality.isEmpty() && holder.addItemContractorName.text.toString().isNotEmpty()) {
                    holder.saveAddContractorButton.background =
                        ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                    holder.saveAddContractorButton.isEnabled = true
                } else {
                    holder.saveAddContractorButton.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.background_disable_button
                        )
                    holder.saveAddContractorButton.isEnabled = false
                }
            }
        })
        addWaterHeaterButton.visibility = View.VISIBLE
        addHeatingButton.visibility = View.VISIBLE

        if (speciality.size > 0) {
            speciality.clear()
        }
        // Works like the contractor-card toggle, but on this form's speciality list instead of
        // tempExpertise.
        addHeatingButton.setOnClickListener {
            if (speciality.contains(AppConstants.HVAC)) {
                addHeatingButton.alpha = 0.5f
                speciality.remove(AppConstants.HVAC)
            } else {
                addHeatingButton.alpha = 1f
                speciality.add(AppConstants.HVAC)
            }

            if (needToDisableSaveBtn(
                    addContractorEmail.text.toString(),
                    addContractorPhone.text.toString(), speciality,
                    holder.addItemContractorName.text.toString()
                )
            ) {
                holder.saveAddContractorButton.isEnabled = false
                holder.saveAddContractorButton.background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.background_disable_button
                    )
            } else {
                holder.saveAddContractorButton.background =
                    ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                holder.saveAddContractorButton.isEnabled = true
            }
        }

        addWaterHeaterButton.setOnClickListener {
            if (speciality.contains(AppConstants.WATER_HEATER)) {
                addWaterHeaterButton.alpha = 0.5f
                speciality.remove(AppConstants.WATER_HEATER)
            } else {
                addWaterHeaterButton.alpha = 1f
                speciality.add(AppConstants.WATER_HEATER)
            }

            if (needToDisableSaveBtn(
                    addContractorEmail.text.toString(),
                    addContractorPhone.text.toString(),
                    speciality,
                    holder.addItemContractorName.text.toString()
                )
            ) {
                holder.saveAddContractorButton.isEnabled = false
                holder.saveAddContractorButton.background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.background_disable_button
                    )
            } else {
                holder.saveAddContractorButton.background =
                    ContextCompat.getDrawable(activity, R.drawable.welcome_create_account)
                holder.saveAddContractorButton.isEnabled = true
            }
        }

        // The form is inserted at index 0 of the container and fills its width and height.
        holder.addContractorLinearLayout.addView(
            addView,
            0,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        holder.saveAddContractorButton.visibility = View.VISIBLE
        // Builds a fresh model from the form. The values are validated only when save is tapped,
        // using the same rules as updates.
        holder.saveAddContractorButton.setOnClickListener {
            val model = ContractorsItem()
            model.phoneNumber = addContractorPhone.text.toString()
            model.email = addContractorEmail.text.toString()
            model.expertise = speciality
            model.name = holder.addItemContractorName.text.toString()

            if (validateUpdatedData(
                    model.name!!, model.email!!,
                    model.phoneNumber!!,
                    model.expertise!!
                )
            ) {
                // On success the name field is locked and isAddingContractor is cleared, so the
                // next bind of the add card collapses the form. The model goes to the callback and
                // is not added to listData here.
                holder.addItemContractorName.setFocusableInTouchMode(false)
                holder.addItemContractorName.setEnabled(false)
                isAddingContractor = false
                callBack.onAddContractorClick(model)
            }
        }
    }

    /**
     * enable or disable Needed To DisableSave Button when all given fields with expertise is Set.
     * @param {email}
     * @param {phoneNo}
     * @param {experties}
     * @param {name}
     */
    fun needToDisableSaveBtn(
        email: String, phoneNo: String, experties: List<String>,
        name: String
    ) =
        TextUtils.isEmpty(email) || TextUtils.isEmpty(phoneNo) || experties.isEmpty() || TextUtils.isEmpty(
            name
        )

    /**
     * Ids equal adapter positions, so an id names a slot and not a contractor. After insertData,
     * for example, the add card's id moves from n + 1 to n + 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * ViewHolder for a contractor card
     * @param {itemView}
     */
    class ContractorListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows the contractor name, and becomes the name input when the card is in edit mode.
         */
        val editHeader: EditText = itemView.findViewById(R.id.editHeaderContractor) as EditText
        val imgEdit: ImageView = itemView.findViewById(R.id.imgEditContractor) as ImageView
        val lyContractor: LinearLayout = itemView.findViewById(R.id.lyContractor) as LinearLayout
        val saveChanges: TextView =
            itemView.findViewById(R.id.saveChangesContractorButton) as TextView
        val contractorEmail: EditText =
            itemView.findViewById(R.id.editItemContractorEmail) as EditText
        val contractorPhone: EditText =
            itemView.findViewById(R.id.editItemContractorPhone) as EditText
        val emailLayout: LinearLayout = itemView.findViewById(R.id.lyEmail) as LinearLayout
        val phoneLayout: LinearLayout = itemView.findViewById(R.id.lyPhone) as LinearLayout
        /**
         * Expertise badges. Their alpha, 0.5 or 1, shows whether the expertise is selected, and in
         * edit mode they act as toggles.
         */
        val contractorHVAC =
            itemView.findViewById<TextView>(R.id.contractorHVAC)
        val contractorWaterHeater =
            itemView.findViewById<TextView>(R.id.contractorWaterHeater)
    }
    /**
     * Views of the fixed support card at position 0. Only editSupportNumberPhone is used, as a
     * tap-to-dial field.
     */
    class ContractorListSupportNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lyContractor: LinearLayout = itemView.findViewById(R.id.lySupportNumberContractor) as LinearLayout
        val lynumberPhone: LinearLayout = itemView.findViewById(R.id.lyeditSupportNumberPhone) as LinearLayout
        val editSupportNumberPhone: TextView =
            itemView.findViewById(R.id.editSupportNumberPhone) as TextView
    }
    /**
     * ViewHolder for the add contractor card
     * @param {itemView}
     */
    class AddContractorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAddContractor: ImageView =
            itemView.findViewById(R.id.imgAddContractor) as ImageView
        /**
         * Name input that stays on screen whether the form is collapsed or open. onBindViewHolder
         * resets its text while the form is closed.
         */
        var addItemContractorName = itemView.findViewById<EditText>(R.id.addItemContractorName)
        val tvAddContractor: TextView = itemView.findViewById(R.id.tvAddContractor) as TextView
        /**
         * Container that receives the form inflated by addContractorView and is emptied when the
         * form collapses.
         */
        val addContractorLinearLayout: LinearLayout =
            itemView.findViewById(R.id.addContractorLinearLayout) as LinearLayout
        val saveAddContractorButton: TextView =
            itemView.findViewById(R.id.saveAddContractorButton) as TextView
    }

    /**
     * Receives each change the user confirms: onAddContractorClick after the add form passes
     * validation, onUpdateClick after an edited model has been updated, and
     * onContractorDeleteClick after Yes in the delete dialog.
     */
    interface ContractorCallback {
        fun onAddContractorClick(addedItem: ContractorsItem)
        fun onUpdateClick(updatedItem: ContractorsItem)
        fun onContractorDeleteClick(deletedItem: ContractorsItem)
    }
}
