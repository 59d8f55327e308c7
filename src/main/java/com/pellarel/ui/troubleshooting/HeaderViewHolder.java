package com.pellarel.ui.troubleshooting;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.R;

/**
 * View holder for a header item in the troubleshooting list
 */
public class HeaderViewHolder extends BaseTroubleshootingViewHolder<String> {

    @BindView(R.id.migration_header_info)
    protected TextView headerInfoTextView;

    /**
     * Should only be initialized from {@link TroubleShootingAdapter}
     */
    HeaderViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.troubleshootingresult_header,
                parent, false));
        // Binding must follow super, since itemView only exists once the parent constructor has
        // run.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(String headerString) {
        // Called for row 0 with the adapter's header text.
        headerInfoTextView.setText(headerString);
    }
}
