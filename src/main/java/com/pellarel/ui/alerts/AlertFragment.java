/*
 * Shows one alert for one piece of equipment and lets the user email a contractor about it. On
 * every resume it fetches the alert and the equipment together, marks the alert read, fills the
 * header views and renders the description as HTML in a WebView. At the same time it loads the
 * equipment's contractors to enable the email button. The alert and equipment stored by
 * onAlertUpdated are what emailContractor reads, so emails started before loading finishes are
 * ignored. Each subscription ends when the fragment pauses.
 */
package com.pellarel.ui.alerts;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Contractor;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.ui.dialog.PickContractorDialogFragment;
import com.pellarel.ui.settings.contractor.ContractorActivity;
import com.talberex.standardlib.Log;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AlertFragment extends PanelFragment {
    /**
     * Ids travel as serialized Integers and are cast back to int in onCreate, so a missing
     * argument would fail on unboxing; newInstance sets both.
     */
    public static final String ARGS_ALERT_ID = "ARGS_ALERT_ID";
    public static final String ARGS_EQUIPMENT_ID = "ARGS_EQUIPMENT_ID";
    private static final String TAG_PICK_CONTRACTOR = "TAG_PICK_CONTRACTOR";
    /**
     * Request code matched in onActivityResult for the contractor picker, which returns its result
     * to this fragment through setTargetFragment.
     */
    private static final int REQUEST_PICK_CONTRACTOR = 1;
    @BindView(R.id.banner_label)
    protected TextView modelNameText;
    @BindView(R.id.location_name_text)
    protected TextView locationNameText;
    @BindView(R.id.system_name_text)
    protected TextView systemNameText;
    @BindView(R.id.user_message_text)
    protected WebView userMessageText;
    @BindView(R.id.fragment_alert_email_contractor_button)
    protected Button emailContractorButton;
    @Inject
    PellaRelAccountManager accountManager;
    @Inject
    LocationsManager locationsManager;
    private int alertId;
    private int equipmentId;
    /**
     * Reset to an empty ArrayList on every resume and filled when contractors arrive. The picker
     * launch casts it to ArrayList, which holds because only ArrayList instances are assigned
     * here.
     */
    private List<Contractor> contractorsForThisEquipment;
    /**
     * Set only by onAlertUpdated, together with userAlert, and null until the first successful
     * load.
     */
    private Equipment equipment;
    private UserAlert userAlert;

    public static AlertFragment newInstance(int alertId, int equipmentId) {
        AlertFragment fragment = new AlertFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGS_ALERT_ID, alertId);
        args.putSerializable(ARGS_EQUIPMENT_ID, equipmentId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
        alertId = (Integer) getArguments().getSerializable(ARGS_ALERT_ID);
        equipmentId = (Integer) getArguments().getSerializable(ARGS_EQUIPMENT_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alert_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Links in the alert description are intercepted. Mailto links start a contractor email
        // addressed to the link's recipient, tel links open the dialer, and anything else falls
        // back to the WebView's default handling. On newer platforms the request overload handles
        // mailto itself and passes other links through the superclass default to the String
        // overload, so tel links are still handled there.
        userMessageText.setWebViewClient(new WebViewClient() {
                                             @Override
                                             @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                             public boolean shouldOverrideUrlLoading(WebView view,
                                                                                     WebResourceRequest request) {
                                                 if (handleMailTo(request.getUrl().toString())) {
                                                     return true;
                                                 }
                                                 return super.shouldOverrideUrlLoading(view, request);
                                             }

                                             @Override
                                             public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                 if (handleMailTo(url)) {
                                                     return true;
                                                 }
                                                 if (handlePhoneTo(view, url)) {
                                                     return true;
                                                 }
                                                 return super.shouldOverrideUrlLoading(view, url);
                                             }

                                             private boolean handleMailTo(String url) {
                                                 if (MailTo.isMailTo(url)) {
                                                     MailTo mailTo = MailTo.parse(url);
                                                     emailContractor(mailTo.getTo());
                                                     return true;
                                                 }
                                                 return false;
                                             }

                                             private boolean handlePhoneTo(WebView view, String url) {
                                                 // Returning true stops the WebView from navigating
                                                 // to the tel URL. If starting the dialer throws, the
                                                 // stack trace is printed and false lets the WebView
                                                 // handle the link itself.
                                                 if (url.startsWith("tel:")) {
                                                     try {
                                                         Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                                         startActivity(intent);
                                                         view.reload();
                                                         return true;
                                                     } catch (Exception e) {
                                                         e.printStackTrace();
                                                     }
                                                 }
                                                 return false;
                                             }
                                         });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the picker is used. The returned contractor id is looked up in the
        // current list and the first match is emailed; an id with no match sends nothing.
        switch (requestCode) {
            case REQUEST_PICK_CONTRACTOR:
                if (resultCode == Activity.RESULT_OK) {
                    int contractorId = PickContractorDialogFragment.getContractorIdFromIntent(data);
                    for (Contractor contractor : contractorsForThisEquipment) {
                        if (contractor.getId() == contractorId) {
                            emailContractor(contractor.getEmail());
                            break;
                        }
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Subscriptions made here end at pause, so each resume starts the alert and contractor
        // loads afresh.
        apiCallForGettingAlert();

        contractorsForThisEquipment = new ArrayList<>();

        // The button stays disabled with loading text until the contractor list arrives or the
        // request fails; both paths restore the normal label and enable it.
        emailContractorButton.setEnabled(false);
        emailContractorButton.setText(R.string.msg_loading);

        accountManager.getContractorsForEquipment(equipmentId)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        contractors -> {
                            emailContractorButton.setEnabled(true);
                            emailContractorButton.setText(R.string.email_a_contractor);

                            // Add only contractors not already in the list.
                            for (Contractor newContractor : contractors) {
                                // TODO: Make sure an object equals method works for this purpose
                                if (!contractorsForThisEquipment.contains(newContractor)) {
                                    // Duplicates are skipped across several emissions within one
                                    // resume; the list was reset just before subscribing.
                                    contractorsForThisEquipment.add(newContractor);
                                }
                            }
                        },

                        this::handleRequestError
                );
    }

    protected void handleRequestError(Throwable throwable) {
        // On failure the button is re-enabled so the user can still tap it; with an empty list
        // that leads to the no-contractor dialog.
        emailContractorButton.setEnabled(true);
        emailContractorButton.setText(R.string.email_a_contractor);
        handleError(throwable);
    }

    @OnClick(R.id.fragment_alert_email_contractor_button)
    protected void onEmailContractorClicked() {
        // Example: with no contractors, a dialog offers to add one, to continue with an email that
        // has an empty recipient, or to cancel. Exactly one contractor is emailed directly. Two or
        // more open the picker, whose choice comes back through onActivityResult.
        switch (contractorsForThisEquipment.size()) {
            case 0:
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.msg_no_contractor_set_title)
                        .setMessage(R.string.msg_no_contractor_set_description)
                        .setCancelable(true)
                        .setPositiveButton(R.string.add_text, (di, which) -> redirectToAddNewContractor(di))
                        .setNegativeButton(R.string.msg_continue, (di, which) -> emailContractor(""))
                        .setNeutralButton(R.string.cancel, (di, which) -> di.dismiss())
                        .show();
                break;

            case 1:
                emailContractor(contractorsForThisEquipment.get(0).getEmail());
                break;

            default:
                PickContractorDialogFragment fragment = PickContractorDialogFragment.newInstance(
                        (ArrayList<Contractor>) contractorsForThisEquipment);
                fragment.setTargetFragment(this, REQUEST_PICK_CONTRACTOR);
                fragment.show(getFragmentManager(), TAG_PICK_CONTRACTOR);
                break;
        }
    }

    private void redirectToAddNewContractor(DialogInterface di) {
        di.dismiss();
        startActivity(ContractorActivity.newDetailIntent(getContext(), null));
    }

    private void markAlertRead(UserAlert userAlert) {
        // Skips the request when the alert is already read. Success only toasts through
        // toastIfDebug, and failures go to handleError.
        if (!userAlert.isMarkedAsRead()) {
            accountManager.markAlertRead(userAlert)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), FragmentEvent.PAUSE))
                    .subscribe(response -> toastIfDebug(R.string.alert_marked_as_read), this::handleError);
        }
    }

    private void onAlertUpdated(UserAlert userAlert, Equipment equipment) {
        // Stored first so emailContractor can build its message from the alert now on screen.
        this.userAlert = userAlert;
        this.equipment = equipment;

        // set the title from the alert code
        getActivity().setTitle(getString(R.string.alarm_code) + ": " + userAlert.getOriginalCode());
        locationNameText.setVisibility(View.VISIBLE);
        modelNameText.setVisibility(View.VISIBLE);
        systemNameText.setVisibility(View.VISIBLE);
        // The three header views are shown above and hidden again here when no equipment came
        // back.
        if (equipment != null) {
            locationNameText.setVisibility(View.VISIBLE);
            modelNameText.setVisibility(View.VISIBLE);
            systemNameText.setVisibility(View.VISIBLE);
            Location location = locationsManager.getCachedLocationById(equipment.getLocationId());
            // A location missing from the cache leaves the location text unchanged.
            if (location != null) {
                String locationName = location.getLocationName();
                locationNameText.setText(locationName);
            }
            modelNameText.setText(equipment.getModelName());
            systemNameText.setText(equipment.getName());
        } else {
            locationNameText.setVisibility(View.GONE);
            modelNameText.setVisibility(View.GONE);
            systemNameText.setVisibility(View.GONE);
        }
        // The WebView is blanked before new content is loaded, with clearView below JELLY_BEAN_MR2
        // and an about:blank load from then on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            userMessageText.clearView();
        } else {
            userMessageText.loadUrl("about:blank");
        }
        Log.d("Alert", "User Alert description " + userAlert.getDescription());
        // The description is inserted as HTML inside a body with a fixed text colour and loaded
        // with a null base URL.
        String alertMsg = "<html><body text=\"#7e99aa\">" + userAlert.getDescription() +
                "</body></html>";
        userMessageText.loadDataWithBaseURL(null, alertMsg, "text/html", "utf-8", null);
    }

    /**
     * Needs userAlert from onAlertUpdated; calling it before the alert loads does nothing.
     * equipment may be null, and then a generic "equipment" label is used.
     */
    private void emailContractor(String address) {
        if (userAlert == null) {
            return;
        }
        String subject = getString(R.string.contractor_email_subject,
                (equipment != null ? equipment.getModelName() : getString(R.string.equipment)));
        Spanned bodyFormatted;
        // The alert fields are assembled as HTML, converted to styled text with Html.fromHtml, and
        // that text is passed as the argument of the email body string resource.
        String body = "<b>Alert Contents:</b><br/>Code:" + userAlert.getOriginalCode() + "<br/>Description:<br/>" + userAlert.getDescription() + "<br/>Level:" + userAlert.getLevel() +
                "<br/>TimeStamp:" + userAlert.getFormattedTimestamp() + "<br/>Type:" + (equipment != null ? equipment.getModelName() : getString(R.string.equipment));
        // The legacy-mode overload is used only above N; N and earlier use the single-argument
        // form.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            bodyFormatted = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY);
        } else {
            bodyFormatted = Html.fromHtml(body);
        }
        body = getString(R.string.contractor_email_body_copy, bodyFormatted);

        // ACTION_SENDTO with a mailto URI targets email apps. With an empty address the URI is
        // just "mailto:", and the recipient is left for the user to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, address);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(intent);
    }

    private void apiCallForGettingAlert() {
        // Zip emits a single pair once both the alert and the equipment have arrived. The blocking
        // progress is dismissed when the stream completes or errors, and any failure goes to
        // handleError.
        showBlockingProgress();
        Observable.zip(accountManager.getAlert(alertId), locationsManager.fetchEquipmentWithoutModes(equipmentId),
                (alert, equipment) -> new Pair<>(alert, equipment))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate(dismissBlockingProgressAction())
                .subscribe(pair -> {
                            markAlertRead(pair.first);
                            onAlertUpdated(pair.first, pair.second);
                        },
                        this::handleError);
    }
}
