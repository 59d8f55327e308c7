/*
 * Lists the safety and care documents for one product model and opens the one the user taps.
 * newInstance stores the model number and product name as arguments, and onCreate injects
 * LocationsManager and reads those arguments back. onViewCreated creates the adapter before
 * onResume can deliver data to it. Each resume fetches the documents for modelNumber and fills the
 * header and the list. A tapped row replaces the fragment container with SafetyCarePDFFragment on
 * the back stack. A failed fetch ends in a toast, in BaseFragment's handleError, or in a
 * non-cancelable dialog whose DialogResultEvent finishes the activity.
 */
package com.pellarel.ui.equipment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.DialogResultEvent;
import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.ProductDocument;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.dialog.OkCancelDialogFragment;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.android.schedulers.AndroidSchedulers;

public class SafetyCareListFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same constant or the
     * fields read back as null.
     */
    private static final String ARGS_MODEL_NUMBER = "ARGS_MODEL_NUMBER";
    private static final String ARGS_PRODUCT_NAME = "ARGS_PRODUCT_NAME";

    @Inject
    protected LocationsManager locationsManager;

    // View Bindings
    @BindView(R.id.fragment_safety_care_product_name_textView)
    protected TextView productNameTextView;
    @BindView(R.id.fragment_safety_care_product_model_number_textView)
    protected TextView productModelTextView;
    @BindView(R.id.fragment_safety_care_product_imageView)
    protected ImageView productImageView;
    @BindView(R.id.fragment_safety_care_document_container_recyclerView)
    protected RecyclerView documentsRecyclerView;

    /**
     * Request code set as the error dialog's target request; onEventMainThread acts only on events
     * that carry it.
     */
    private static final int REQUEST_CONFIRM_DIALOGUE_OK = 1;

    private String modelNumber;
    private String productName;
    private DocumentsAdapter documentsAdapter;

    /**
     * Values travel in the arguments Bundle rather than constructor parameters so they survive the
     * framework recreating the fragment.
     */
    public static SafetyCareListFragment newInstance(String modelNumber, String productName) {
        SafetyCareListFragment fragment = new SafetyCareListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_MODEL_NUMBER, modelNumber);
        args.putString(ARGS_PRODUCT_NAME, productName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, because onResume dereferences locationsManager.
        PellaRelApplication.getComponent().inject(this);

        modelNumber = getArguments().getString(ARGS_MODEL_NUMBER);
        productName = getArguments().getString(ARGS_PRODUCT_NAME);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_safety_care, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when Back returns here from a
        // document screen that set its own title.
        getActivity().setTitle(getString(R.string.safety_care_manuals));
        showBlockingProgress();
        // Progress is dismissed on success, on error and at PAUSE through doOnTerminate. The
        // subscription is dropped at PAUSE, so a result that arrives after the fragment is paused
        // never touches the views, and the fetch starts again on resume.
        locationsManager
                .fetchProductDocuments(modelNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .doOnTerminate(dismissBlockingProgressAction())
                .subscribe(this::populateDocumentsView, this::handleRequestError);
    }

    /**
     * Runs on the main thread because of observeOn; the header text comes from the arguments, not
     * from the response.
     */
    private void populateDocumentsView(List<ProductDocument> documents) {
        documentsAdapter.update(documents);
        productNameTextView.setText(productName);
        productModelTextView.setText(modelNumber);
        // The product image is taken from the first document only; an empty list leaves the image
        // view as it was and the list shows zero rows.
        if (documents.size() > 0) {
            String imageUrl = documents.get(0).getProductImageUrl();
            // Null or whitespace-only URLs, such as " ", skip loading instead of being handed to
            // Picasso.
            if (imageUrl != null && imageUrl.toString().trim().length() > 0) {
                Picasso.with(getContext()).load(imageUrl).into(productImageView);
            }
        }
    }

    /**
     * Runs from onViewCreated, so documentsAdapter exists before any fetch started in onResume can
     * call update on it.
     */
    private void setupRecyclerView() {
        documentsAdapter = new DocumentsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        documentsRecyclerView.setLayoutManager(layoutManager);
        documentsRecyclerView.setAdapter(documentsAdapter);
    }

    protected void handleRequestError(Throwable exception) {
        // isInstance is false for null, so a null throwable falls through to the generic dialog
        // branch.
        if (RetrofitError.class.isInstance(exception)) {
            final RetrofitError error = (RetrofitError) exception;
            // On a network failure only a toast appears; the screen stays open and the next resume
            // fetches again.
            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                toast(R.string.no_internet_connection);
            } else if (error.getResponse() != null && error.getResponse().getStatus() == 404) {
                OkCancelDialogFragment dialogFragment =
                        OkCancelDialogFragment.newInstance(R.string.message_onerror_title, R.string.message_onerror_description);
                dialogFragment.setTargetFragment(this, REQUEST_CONFIRM_DIALOGUE_OK);
                dialogFragment.show(getFragmentManager(), OkCancelDialogFragment.TAG);
                // Not cancelable, so back presses and outside touches do not dismiss the dialog.
                dialogFragment.setCancelable(false);
            } else {
                handleError(null, exception);
            }
        } else {
            OkCancelDialogFragment dialogFragment =
                    OkCancelDialogFragment.newInstance(R.string.message_onerror_title, R.string.message_onerror_description);
            dialogFragment.setTargetFragment(this, REQUEST_CONFIRM_DIALOGUE_OK);
            dialogFragment.show(getFragmentManager(), OkCancelDialogFragment.TAG);
            dialogFragment.setCancelable(false);
        }
    }

    /**
     * Any DialogResultEvent carrying this fragment's request code finishes the host activity;
     * events with other codes are ignored.
     */
    public void onEventMainThread(DialogResultEvent event) {
        if (event.requestCode == REQUEST_CONFIRM_DIALOGUE_OK) {
            getActivity().finish();
        }
    }

    private class DocumentsAdapter extends RecyclerView.Adapter<ProductDocumentViewHolder> {
        private List<ProductDocument> documents;

        @Override
        public ProductDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safety_care_document, parent, false);
            return new ProductDocumentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ProductDocumentViewHolder holder, int position) {
            // documents is non-null here, since getItemCount reports zero rows until update has
            // set it.
            holder.bindDocument(documents.get(position));
        }

        @Override
        public int getItemCount() {
            // Before the first update the list is null, which shows as an empty list.
            return documents == null ? 0 : documents.size();
        }

        /**
         * Replaces the whole list and rebinds every row; a null list also yields zero rows.
         */
        public void update(List<ProductDocument> productDocumentList) {
            documents = sanitizedDocumentList(productDocumentList);
            notifyDataSetChanged();
        }

        private List<ProductDocument> sanitizedDocumentList(List<ProductDocument> productDocumentList) {
            return productDocumentList;
        }
    }

    private class ProductDocumentViewHolder extends RecyclerView.ViewHolder {
        private TextView documentTitle;
        private View holderView;

        ProductDocumentViewHolder(View itemView) {
            super(itemView);
            holderView = itemView;
            documentTitle = (TextView) itemView.findViewById(R.id.item_safety_care_title_textView);
        }

        void bindDocument(final ProductDocument doc) {
            documentTitle.setText(doc.getTitle());
            // The click reads the document captured at bind time, and rebinding a recycled holder
            // replaces the listener, so a row always opens the document it currently shows.
            itemView.setOnClickListener(view -> {
                String title = doc.getTitle();
                String url = doc.getDocumentUrl();
                ProductDocument.mimeTypeEnum type = doc.getEnumMimeType();

                // replace plus addToBackStack lets Back pop to this list, which then resumes and
                // fetches the documents again.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, SafetyCarePDFFragment.newInstance(url, title, productName, type))
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null)
                        .commit();
            });
        }
    }
}
