package com.pellarel.ui.settings.nest;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.R;
import com.pellarel.models.entities.Location;

/**
 * One row per PellaRel location. A click pairs or unpairs depending on the checked state.
 */
final class NestPairingListViewHolder
        extends RecyclerView.ViewHolder
{
    @BindView(R.id.nest_item_background)
    LinearLayout nestBackground;
    @BindView(R.id.nest_item_checkBox)
    CheckedTextView checkedTextView;

    NestPairingListViewHolder( ViewGroup parent )
    {
        super( LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_nest_pairing, parent, false ) );
        ButterKnife.bind( this, itemView );
    }

    void bind( Location location, boolean isCurrentLocation, NestPairingFragmentCallback callback )
    {
        checkedTextView.setText( location.getPendingName() );
        // The click handler reads this checked state, so it must be set before the user can tap.
        checkedTextView.setChecked( isCurrentLocation );

        nestBackground.setOnClickListener( ( view ) -> {
            callback.showProgress();

            // A checked row means this location is the current pairing, so tapping it unpairs.
            // Tapping any other row pairs it, first unpairing the location paired before.
            if ( checkedTextView.isChecked() )
            {
                callback.unpairNestLocation();
            }
            else if ( callback.isNestLocationPaired() )
            {
                callback.unpairThenPairNestLocation( location );
            }
            else
            {
                callback.pairNestLocation( location );
            }
        } );
    }
}
