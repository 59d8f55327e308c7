/*
 * RecyclerView adapter with one row per PellaRel location. A row is checked when its id equals the
 * id of the Nest location's paired location. The adapter keeps no separate selection. It reads the
 * paired location from the NestPairingLocation object it shares with the fragment, and
 * updateNestLocation writes into that object. The caller must then call notifyDataSetChanged to
 * redraw the rows.
 */
package com.pellarel.ui.settings.nest;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.NestPairingLocation;
import com.pellarel.models.entities.PairedLocation;

import java.util.List;

/**
 * Lists PellaRel locations and checks the one currently paired with the given Nest location.
 */
final class NestPairingListAdapter
        extends RecyclerView.Adapter<NestPairingListViewHolder>
{
    /**
     * The same instance the fragment holds, so setPairedLocation here changes the fragment's view
     * of the pairing too.
     */
    private NestPairingLocation currentNestPairingLocation;
    private List<Location> pellarelLocations;
    /**
     * Passed to every row on bind; it must be set before rows are bound or their clicks will have
     * no callback.
     */
    private NestPairingFragmentCallback callback;

    NestPairingListAdapter( NestPairingLocation currentNestPairingLocation, List<Location> pellarelLocations )
    {
        this.currentNestPairingLocation = currentNestPairingLocation;
        this.pellarelLocations = pellarelLocations;
    }

    @Override
    public NestPairingListViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
    {
        return new NestPairingListViewHolder( parent );
    }

    @Override
    public void onBindViewHolder( NestPairingListViewHolder holder, final int position )
    {
        Location location = pellarelLocations.get( position );
        // If the paired location has id 7, only the row whose location id is 7 is checked, and
        // when nothing is paired no row is checked.
        boolean isCurrentLocation = currentNestPairingLocation.getPairedLocation() != null && currentNestPairingLocation.getPairedLocation()
                                                                                                                       .getId() == location.getId();
        holder.bind( location, isCurrentLocation, callback );
    }

    @Override
    public int getItemCount()
    {
        // One row per location in the list given to the constructor.
        return pellarelLocations.size();
    }

    /**
     * Only changes the stored pairing and does not notify the RecyclerView.
     */
    void updateNestLocation( PairedLocation pairedLocation )
    {
        currentNestPairingLocation.setPairedLocation( pairedLocation );
    }

    public void setCallback( NestPairingFragmentCallback callback )
    {
        this.callback = callback;
    }
}
