/*
 * Displays one product document in a WebView and offers to share its link by email. newInstance
 * stores the URL, title, equipment name and serializable mime-type enum. onCreate restores them,
 * turns on the options menu and sets the activity title. onViewCreated shows blocking progress and
 * picks how to load by type, and the WebViewClient ends that progress when a page finishes. In the
 * menu, share builds a send intent and home pops the back stack to the list.
 */
package com.pellarel.ui.equipment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pellarel.R;
import com.pellarel.models.entities.ProductDocument;
import com.pellarel.ui.BaseFragment;

public class SafetyCarePDFFragment extends BaseFragment {

    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_EQUIPMENT_NAME = "ARG_EQUIPMENT_NAME";
    private static final String ARG_TYPE = "ARG_TYPE";

    /**
     * Prefix for the Google Docs viewer; the document URL is appended, encoded, as its url query
     * parameter.
     */
    private static final String GOOGLE_PDF_URL = "https://docs.google.com/viewer?url=";

    private String documentTitle;
    private String documentUrl;
    private String equipmentName;
    private ProductDocument.mimeTypeEnum type;

    // Butterknife Bindings
    @BindView(R.id.web_view)
    protected WebView pdfWebView;

    public static SafetyCarePDFFragment newInstance(String url, String title, String equipmentName, ProductDocument.mimeTypeEnum type) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_EQUIPMENT_NAME, equipmentName);
        bundle.putSerializable(ARG_TYPE, type);
        SafetyCarePDFFragment fragment = new SafetyCarePDFFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        documentUrl = getArguments().getString(ARG_URL);
        documentTitle = getArguments().getString(ARG_TITLE);
        equipmentName = getArguments().getString(ARG_EQUIPMENT_NAME);
        // A missing type reads as null and falls through to the plain loadUrl branch.
        type = (ProductDocument.mimeTypeEnum) getArguments().getSerializable(ARG_TYPE);
        setHasOptionsMenu(true);
        getActivity().setTitle(documentTitle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_web_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showBlockingProgress();

        pdfWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Progress started in onViewCreated ends once a page finishes loading, and only
                // then is the WebView made visible.
                dismissBlockingProgress();
                pdfWebView.setVisibility(View.VISIBLE);
            }
        });

        pdfWebView.getSettings().setJavaScriptEnabled(true);
        pdfWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (type == ProductDocument.mimeTypeEnum.PDF) {
            pdfWebView.getSettings().setBuiltInZoomControls(false);
            pdfWebView.loadUrl(GOOGLE_PDF_URL + Uri.encode(documentUrl));
        } else if (type == ProductDocument.mimeTypeEnum.IMAGE) {
            pdfWebView.getSettings().setBuiltInZoomControls(true);
            // Images open at 100 percent scale with built-in zoom controls on, unlike the PDF
            // case.
            pdfWebView.setInitialScale(100);
            pdfWebView.loadUrl(documentUrl);
        } else {
            pdfWebView.loadUrl(documentUrl);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.share, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returning true marks the item handled; unmatched ids return false so other handlers may
        // take them.
        switch (id) {
            case android.R.id.home:
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.menu_share:
                sendEmail();
                break;

            default:
                return false;
        }

        return true;
    }

    public void sendEmail() {
        // With title Manual and equipment Boiler, the body's first line reads "Manual for Boiler",
        // while the subject carries the title alone.
        String emailTitle = documentTitle + " for " + equipmentName;
        String documentLink = documentUrl;
        String sentFrom = getString(R.string.sent_from_galrero_pellarel);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, documentTitle);
        intent.putExtra(Intent.EXTRA_TEXT, emailTitle + "\n" + documentLink + "\n" + sentFrom);
        // The message/rfc822 type steers the chooser toward email apps; the body holds three
        // lines: heading, link and the sent-from string.
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }
}
