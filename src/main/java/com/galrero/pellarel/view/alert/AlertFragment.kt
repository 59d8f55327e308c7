/*
 * Shows one alert handed in through the fragment arguments, marks it read on the server when it is
 * unread, lets the user clear it, and forwards it to a contractor by email. onCreate reads the
 * alert into alertItem, onViewCreated fills the views and wires the buttons, and onResume sets the
 * host toolbar. Forwarding runs getAllContractor, which stores the server's contractor list and
 * email content in mGetContractorItem. showContractorDialogList then lets the user pick a
 * contractor, and createEmailToContractor builds the send intent. Each network call subscribes on
 * the io scheduler, delivers on the main thread and is unsubscribed once the fragment pauses.
 */
package com.galrero.pellarel.view.alert

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.alert.ClearAlertRequest
import com.galrero.pellarel.model.alert.ReadAlertRequest
import com.galrero.pellarel.model.emailContractor.EmailContractorResponse
import com.galrero.pellarel.model.emailContractor.EmailContractorResults
import com.galrero.pellarel.model.emailContractor.ForwardContractorRequest
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.accountSetting.AccountSettingActivity
import com.trello.rxlifecycle.FragmentEvent

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

class AlertFragment : BaseFragment() {

    var TAG = javaClass.simpleName
    /**
     * Stays null when the arguments lack the alert key, and then every view setup, toolbar change
     * and button listener is skipped.
     */
    private var alertItem: com.galrero.pellarel.model.alert.AlertResultsItem? = null
    /**
     * Filled only by a successful forward response; both the chooser dialog and the email intent
     * read the contractors and email content from it.
     */
    private var mGetContractorItem: EmailContractorResults? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if no bundle was set, and newInstance sets none, so the caller must
        // supply one holding the alert.
        if (arguments!!.containsKey(AlertActivity.EXTRA_ALERT_DETAILS)) {
            // The cast is non-null, so a null value stored under the key throws here.
            alertItem = arguments?.getSerializable(AlertActivity.EXTRA_ALERT_DETAILS) as com.galrero.pellarel.model.alert.AlertResultsItem
        }
    }

    companion object {
        fun newInstance(): AlertFragment {
            return AlertFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_alert_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alertItem?.let { item ->
            if (item.alertCause.toString().isEmpty())
                requireView().findViewById<TextView>(R.id.tvAlertCause).visibility = View.GONE
            else {
                requireView().findViewById<TextView>(R.id.tvAlertCause).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tvAlertCause).text = if (item.alertCause.toString().isNotEmpty()) item.alertCause else ""
            requireView().findViewById<TextView>(R.id.tvAlertTitle).text = if (item.titleMessage.toString().isNotEmpty()) item.titleMessage else ""

            // The level match ignores case, so "CRITICAL" and "critical" get the same icon; any
            // other level keeps the icon from the layout.
            if (item.level.equals("critical", true)) {
                requireView().findViewById<ImageView>(R.id.imgAlertIcon).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_critical_alert))
            } else if (item.level.equals("warning", true))
                requireView().findViewById<ImageView>(R.id.imgAlertIcon).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_low_level_alert))

            // A null detailMessage is skipped here, so the description keeps its layout text.
            if (item.detailMessage != null && item.detailMessage.toString().isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tvAlertDescription).text = HtmlCompat.fromHtml(item.detailMessage!!.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            requireView().findViewById<TextView>(R.id.forwardToContractor).setOnClickListener {
                // A blank first or last name opens account settings with navigation extra 4
                // instead of forwarding; a null name throws on the !!.
                if (mSharedPreferenceUtils.userFirstName!!.isBlank() || mSharedPreferenceUtils.userLastName!!.isBlank()) {
                    startActivity(Intent(activity, AccountSettingActivity::class.java).putExtra("REQUEST_ACCOUNT_NAVIGATION", 4))
                } else {
                    // Without a connection only a toast is shown and no request or progress dialog
                    // starts.
                    if (Utils.isNetworkConnected(context!!))
                        getAllContractor()
                    else
                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
                }
            }


            requireView().findViewById<TextView>(R.id.tvClearAlert).setOnClickListener {
                clearAlert()
            }

            // Runs each time the view is created, but only while the item says it is unread.
            if (item.isUnread) {
                readAlert()
            }
        }
    }

    /**
     * Both the success and the error callbacks are empty, so the user never sees this request's
     * result; pausing the fragment cancels it.
     */
    private fun readAlert() {
        val readAlert = ReadAlertRequest()
        readAlert.alertId = alertItem!!.alertId
        userWebServiceManager.readAlert(readAlert)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe({

            }, {

            })
    }

    private fun clearAlert() {
        // The blocking progress is dismissed by doOnTerminate on every outcome, and again inside
        // each branch.
        showBlockingProgress()
        val clearAlert = ClearAlertRequest()
        clearAlert.alertId = alertItem!!.alertId
        userWebServiceManager.clearAlert(clearAlert)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe({
                // On success the message is shown and the screen closes through onBackPressed; on
                // failure the user stays here with the server message.
                if (it.success) {
                    dismissBlockingProgress()
                    Toast.makeText(activity, it.results!!.message, Toast.LENGTH_SHORT).show()
                    activity!!.onBackPressed()
                } else {
                    dismissBlockingProgress()
                    Toast.makeText(activity, it.results!!.message, Toast.LENGTH_SHORT).show()
                }

            }, {
                // Network or parsing errors go to the shared handleError on the activity instead
                // of showing a toast.
                activity.handleError(it)
            })
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * Runs from onResume, so the toolbar title is set again after returning from another screen;
     * the host must be an AlertActivity or the casts throw.
     */
    private fun setupToolbar() {
        alertItem?.let { item ->
            (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
            (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text = item.name
            (activity as AlertActivity).findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.includeHeaderBack).setImageDrawable(ContextCompat.getDrawable(activity as AlertActivity, R.mipmap.ic_back))
        }
    }
    //-------------------------------- Email to Contarctor --------------------------------

    // Get all Contractor
    private fun getAllContractor() {
        showBlockingProgress()
        val request = ForwardContractorRequest()
        // The server is asked for contractors for this specific alert by its id.
        request.alertId = alertItem!!.alertId
        userWebServiceManager.emailToContractor(request)
            .subscribeOn(Schedulers.io())
            .doOnTerminate { dismissBlockingProgress() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe(
                { response: EmailContractorResponse ->
                    dismissBlockingProgress()
                    // On success the results are kept for the dialog; otherwise the server message
                    // is toasted and nothing else opens.
                    if (response.isSuccess) {
                        mGetContractorItem = response.results!!
                        showContractorDialogList()
                    } else {
                        Toast.makeText(activity, response.results?.message, Toast.LENGTH_LONG).show()
                    }
                },
                { throwable: Throwable ->
                    dismissBlockingProgress()
                    // Any error also shows the no-contractor dialog before the error is passed on
                    // with handleError's false flag.
                    showNoContractorDialog()
                    activity.handleError(throwable, false)
                }
            )

    }

    //show list of all contractors here are stored
    fun showContractorDialogList() {
        // The single-choice layout draws a radio-style row for each contractor name.
        val listContractor = ArrayAdapter<String>(activity!!, android.R.layout.select_dialog_singlechoice)
        // An empty or null list shows the no-contractor dialog.
        if (mGetContractorItem?.contractors.isNullOrEmpty()) {
            showNoContractorDialog()
            return
        }
        // Names are added in list order, so a row index equals the contractor's index.
        mGetContractorItem?.contractors!!.forEach { listContractor.add(it.name) }

        val builder: AlertDialog.Builder? = if (activity != null)
            AlertDialog.Builder(activity!!, R.style.AlertDialogStyle)
        else null

        builder!!.setTitle(getString(R.string.Choose_Contractor))

        // which is the tapped row; for example, tapping the third row passes 2, and the email goes
        // to contractors[2].
        builder.setAdapter(listContractor) { dialogInterface, which ->
            dialogInterface.dismiss()
            createEmailToContractor(which)
        }
        val dialog = builder.create()
        dialog.show()
        try {
            // The title font is applied after show(); any failure is printed and the dialog stays
            // as it is.
            Utils.alertTitleFont(dialog, context!!)
        } catch (e: Exception) { e.printStackTrace()
        }

    }

    private fun createEmailToContractor(position: Int) {
        // The HTML body becomes a Spanned, so the email text keeps basic formatting.
        val htmlAsSpanned = HtmlCompat.fromHtml(mGetContractorItem?.emailBody!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

        try {
            // The first attempt is limited to one mail package; if starting it throws, the catch
            // block builds the same email without that limit.
            val emailIntent: Intent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mGetContractorItem?.contractors!![position].email))

            emailIntent.setPackage("com.google.android.gm") // restricts app to gmail
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mGetContractorItem?.emailSubject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, htmlAsSpanned)
            // This overrides the text/html set above, so the intent's final type is
            // message/rfc822.
            emailIntent.type = "message/rfc822"
            startActivity(Intent.createChooser(emailIntent, "Send Email"))
        } catch (e: Exception) {
            // The fallback differs from the first attempt only in having no package limit and a
            // different chooser title.
            val emailIntent: Intent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mGetContractorItem?.contractors!![position].email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mGetContractorItem?.emailSubject ?: null)
            emailIntent.putExtra(Intent.EXTRA_TEXT, htmlAsSpanned)
            emailIntent.type = "message/rfc822"
            startActivity(Intent.createChooser(emailIntent, "Gmail app is not found, Please select other app"))
            e.printStackTrace()
        }
    }


    private fun showNoContractorDialog() {
        // The dialog is skipped when the fragment is no longer attached to an activity; OK only
        // dismisses it.
        activity?.let {
            val dialog = AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setTitle(resources.getString(R.string.add_contractor))
                .setMessage(R.string.no_contractor)
                .setPositiveButton(resources.getString(R.string.ok))
                { dialogInterface, i -> dialogInterface.dismiss() }.show()

            try {
                // The same title-font helper is applied here, and a failure is printed and
                // ignored.
                Utils.alertTitleFont(dialog, it)
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


}
