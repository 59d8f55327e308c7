/*
 * Shows one alert passed in the fragment arguments, marks it read, lets the user clear it after
 * confirmation, and forwards it to a contractor by email. onCreate stores the alert in alertItem,
 * onViewCreated binds the fields and listeners, and onResume sets the host toolbar title.
 * Forwarding runs from a name check to a network check, then a contractor fetch, a pick dialog and
 * a send intent. Every request runs on the io scheduler, is observed on the main thread, and is
 * disposed when the fragment pauses.
 */
package com.galrero.pellarel.views.alert

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.models.alert.AlertResultsItem
import com.galrero.pellarel.data.models.alert.ClearAlertRequest
import com.galrero.pellarel.data.models.alert.ReadAlertRequest
import com.galrero.pellarel.data.models.emailContractor.EmailContractorItem
import com.galrero.pellarel.data.models.emailContractor.EmailContractorResults
import com.galrero.pellarel.data.models.emailContractor.ForwardContractorRequest
import com.galrero.pellarel.databinding.FragmentAlertDetailsBinding
import com.galrero.pellarel.views.accountSetting.AccountSettingActivity
import com.galrero.pellarel.views.alert.AlertActivity.Companion.EXTRA_ALERT_DETAILS
import com.trello.rxlifecycle3.android.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class AlertFragment : Hilt_AlertFragment() {

    /**
     * Rebuilt each time the contractor dialog opens; it holds the selection that the dialog's OK
     * button reads.
     */
    var adapter: ContractorAdapter? = null
    /**
     * Stays null when the arguments lack the alert key, so setupView and setupToolbar return
     * early; later methods use !! and are reached only through listeners that setupView sets after
     * its own null check.
     */
    private var alertItem: AlertResultsItem? = null
    private var _binding: FragmentAlertDetailsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Filled only by a successful getAllContractor call; read by the dialog and the email intent.
     */
    private var mGetContractorItem: EmailContractorResults? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was set; a bundle without the key just leaves
        // alertItem null.
        if (!requireArguments().containsKey(EXTRA_ALERT_DETAILS)) {
            return
        }

        arguments?.let {
            alertItem = it.getSerializable(EXTRA_ALERT_DETAILS) as AlertResultsItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, and the root is handed back for the fragment to attach.
        _binding = FragmentAlertDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        val item = alertItem ?: return
        // An empty cause hides the cause label and clears its text.
        val hasAlertCause = item.alertCause.toString().isNotEmpty()

        binding.tvAlertCause.setVisibility(hasAlertCause)
        binding.tvAlertCause.text = if (hasAlertCause) item.alertCause  else ""

        binding.tvAlertTitle.text = if (item.titleMessage.toString().isNotEmpty()) item.titleMessage  else ""

        // Level is matched ignoring case, so "Critical" and "CRITICAL" both get the red icon; any
        // other level keeps the icon from the layout.
        if (item.level.equals("critical", ignoreCase = true)) {
            binding.imgAlertIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_warning_red
                )
            )
        } else if (item.level.equals("warning", ignoreCase = true)) {
            binding.imgAlertIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_warning_orange
                )
            )
        }
        // The detail is parsed as HTML in legacy mode; a null or empty detail leaves the
        // description view unchanged.
        if (!item.detailMessage?.toString().isNullOrEmpty()) {
            val html = HtmlCompat.fromHtml(item.detailMessage!!.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvAlertDescription.text = html
        }

        // Forwarding needs the user's full name; otherwise send the user to account settings first
        binding.forwardToContractor.setOnButtonClickListener {
            val userFirstName = mSharedPreferenceUtils.userFirstName
            val userLastName = mSharedPreferenceUtils.userLastName
            // isBlank also rejects names made only of spaces, so those users are sent to account
            // settings too.
            if (!userFirstName.isBlank() && !userLastName.isBlank()) {
                if (NetworkUtils.isNetworkConnected(requireContext())) {
                    getAllContractor()
                } else {
                    RedirectUtils.redirectToNoInternetPage(activity)
                }
            } else {
                startActivity(
                    Intent(activity, AccountSettingActivity::class.java)
                        .putExtra(
                            "REQUEST_ACCOUNT_NAVIGATION",
                            AccountSettingActivity.REQUEST_EDIT_FIRST_NAME_LAST_NAME
                        )
                )
            }
        }
        binding.tvClearAlert.setOnClickListener {
            clearAlertConfirmationDialog()
        }

        // Only unread alerts send the read request.
        if (item.isIsUnread) readAlert()
    }

    /**
     * Result and error are both ignored; the read flag is sent once per view setup and dropped if
     * the fragment pauses first.
     */
    private fun readAlert() {
        val readAlertRequest = ReadAlertRequest()
        readAlertRequest.alertId = alertItem!!.alertId
        userWebServiceManager
            .readAlert(readAlertRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe({}, {})
    }

    private fun clearAlertConfirmationDialog() {
        // Not cancelable, so only OK, which starts the clear request, or Cancel closes it.
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            .setTitle(resources.getString(R.string.clear_alert))
            .setCancelable(false)
            .setMessage(resources.getString(R.string.clear_alert_message))
            .setPositiveButton(
                resources.getString(R.string.ok)
            ) { dialog, _ ->
                clearAlert()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun clearAlert() {
        showBlockingProgress()
        val clearAlertRequest = ClearAlertRequest()
        clearAlertRequest.alertId = alertItem!!.alertId
        // On a response the server message is toasted, and when success is true the back
        // dispatcher leaves this screen; failures go to ErrorUtils with the host activity.
        userWebServiceManager
            .clearAlert(clearAlertRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe({
                dismissBlockingProgress()
                activity?.showToast(it.results!!.message)
                if (it.success) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }, {
                ErrorUtils.handleError(activity, it)
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the title is reapplied when the user returns to this screen.
        setupToolbar()
    }

    private fun setupToolbar() {
        if (alertItem == null) return
        // The cast requires the host to be AlertActivity; any other host throws here.
        val activity = activity as AlertActivity
        activity.binding.singleToolbar.setSkipVisibility(View.GONE)
        // A null alert name leaves the toolbar text as it was.
        alertItem!!.name?.let { activity.binding.singleToolbar.setText(it) }
    }

    /**
     * Fetches the contractor list and prepared email text for this alert in one request, behind a
     * blocking progress that is dismissed on every outcome.
     */
    private fun getAllContractor() {
        showBlockingProgress()
        val request = ForwardContractorRequest()
        request.alertId = alertItem!!.alertId
        userWebServiceManager.emailToContractor(request)
            .subscribeOn(Schedulers.io())
            .doOnTerminate { dismissBlockingProgress() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe({
                dismissBlockingProgress()
                // A successful reply is stored and opens the picker; an unsuccessful one only
                // toasts the server message, if any, for a long duration.
                if (it.isSuccess) {
                    mGetContractorItem = it.results!!
                    showContractorDialogList()
                } else it?.results?.message?.let { message ->
                    activity?.showToast(message, Toast.LENGTH_LONG)
                }
            }, {
                // Any request error is treated as having no contractors, and false is passed to
                // handleError with the error.
                dismissBlockingProgress()
                showNoContractorDialog()
                ErrorUtils.handleError(activity, it, false)
            })

    }

    private fun showContractorDialogList() {
        // A null result, null list or empty list all lead to the no-contractor dialog instead of
        // the picker.
        if (mGetContractorItem?.contractors.isNullOrEmpty()) {
            showNoContractorDialog()
            return
        }
        val mAlertBuilder = MaterialAlertDialogBuilder(activity!!, R.style.AlertDialogStyle)
        val view = layoutInflater.inflate(R.layout.dialog_choose_contractor, null)
        mAlertBuilder.setView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv)
        // Tapping a row marks it as selected in the adapter; the OK button later reads that
        // selection.
        adapter = ContractorAdapter(object : ContractorAdapter.ClickListener {
            override fun onItemClicked(item: EmailContractorItem) {
                adapter!!.setSelected(item)
            }

        })
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
        adapter!!.setItems(mGetContractorItem!!.contractors!!)
        mAlertBuilder.setCancelable(true)
        mAlertBuilder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        // The chosen contractor and the stored subject and body become the email; the button
        // closes the dialog on its own.
        mAlertBuilder.setPositiveButton(R.string.ok) { dialog, _ ->
            val selected = adapter!!.getSelected()
            createEmailToContractor(selected)
        }
        val alertDialog = mAlertBuilder.create()
        alertDialog.show()
    }

    private fun createEmailToContractor(selected: EmailContractorItem) {
        val body = mGetContractorItem?.emailBody
        // The HTML body is turned into styled text before it is put in the intent.
        val htmlBody = HtmlCompat.fromHtml(body!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(selected.email!!))
            // The first attempt is limited to one mail app package; if starting it throws, the
            // catch block repeats the intent without that limit and with a different chooser
            // title.
            emailIntent.setPackage("com.google.android.gm")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mGetContractorItem?.emailSubject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, htmlBody)
            emailIntent.type = "message/rfc822"
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)))
        } catch (e: Exception) {
            // If Gmail is not found, use the default intent and prompt the user
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(selected.email!!))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mGetContractorItem?.emailSubject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, htmlBody)
            emailIntent.type = "message/rfc822"
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.gmail_not_found_message)
                )
            )
            // The original exception is logged after the fallback chooser is shown.
            Timber.e(e, "Failed to create email to contractor")
        }
        // Runs after either path, closing any progress still shown.
        dismissBlockingProgress()

    }

    private fun showNoContractorDialog() {
        // Skipped when the fragment has no activity, such as after detaching while a request was
        // running.
        activity?.let {
            MaterialAlertDialogBuilder(it, R.style.AlertDialogStyle)
                .setTitle(resources.getString(R.string.add_contractor))
                .setMessage(R.string.no_contractor)
                .setPositiveButton(
                    resources.getString(R.string.ok)
                ) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments; callers must set a bundle holding
         * EXTRA_ALERT_DETAILS, or requireArguments in onCreate throws.
         */
        fun newInstance(): AlertFragment {
            return AlertFragment()
        }
    }
}
