/*
 * Shows a prompt naming one Nest location and a list of PellaRel locations, and sends pair and
 * unpair requests when a row is tapped. The fragment and its adapter hold the same
 * NestPairingLocation object. After each successful request, handleLocations writes the new paired
 * location into that object through the adapter, redraws the list and posts
 * NestLocationPairedEvent. Each request observes on the main thread and stops at onPause. Errors
 * hide the progress overlay and show a dialog. The list is disabled while a request runs and
 * enabled again on success or error.
 */
package com.pellarel.ui.settings.nest;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.NestLocationPairedEvent;
import com.pellarel.models.entities.NestPairingLocation;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.BasicDialogFragment;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Lets the user pair one Nest location with one of their PellaRel locations, or unpair it. Changes
 * are posted on the event bus.
 */
public final class NestPairingFragment
        extends BaseFragment
        implements NestPairingFragmentCallback
{
    /**
     * Bundle keys written by newInstance and read back in onCreate; the two must match.
     */
    private static final String ARGS_NEST_PAIRING_LOCATION = "ARGS_NEST_PAIRING_LOCATION";
    private static final String ARGS_ECO_NET_LOCATIONS = "ARGS_ECO_NET_LOCATIONS";

    private NestPairingListAdapter adapter;
    /**
     * Required in onCreate, and shared with the adapter, so changes made through the adapter are
     * visible to isNestLocationPaired.
     */
    private NestPairingLocation nestPairingLocation;
    private List<Location> pellaRelLocations;
    /**
     * Only the pairing-error dialog is kept in this field; the unpairing-error dialog is shown
     * without being stored.
     */
    private BasicDialogFragment dialogFragment;

    /**
     * HTTP status codes that onError maps to specific messages.
     */
    private static final int ERROR_NOT_FOUND = 404;
    private static final int ERROR_INTERNAL_SERVER = 500;
    private static final int ERROR_SERVICE_UNAVAILABLE = 503;

    @BindView(R.id.nest_pellarel_locations_recycler_view)
    RecyclerView locationsRecyclerView;
    @BindView(R.id.progressFrame)
    FrameLayout progressFrame;
    @BindView(R.id.nest_pellarel_pairing_prompt)
    TextView promptTextView;

    @Inject
    LocationsManager locationsManager;
    @Inject
    EventBus eventBus;

    /**
     * The list is stored as Serializable, which is why the parameter is an ArrayList rather than a
     * List.
     */
    public static NestPairingFragment newInstance( ArrayList<Location> pellaRelLocations, NestPairingLocation nestPairingLocation )
    {
        NestPairingFragment nestPairingFragment = new NestPairingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable( ARGS_ECO_NET_LOCATIONS, pellaRelLocations );
        bundle.putParcelable( ARGS_NEST_PAIRING_LOCATION, nestPairingLocation );
        nestPairingFragment.setArguments( bundle );
        return nestPairingFragment;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Injection happens in onCreate, before any view exists, so locationsManager and eventBus
        // are set before a click can start a request.
        PellaRelApplication.getComponent().inject( this );

        // Read back with the same key used in newInstance; the cast matches the ArrayList stored
        // there.
        pellaRelLocations = ( ArrayList<Location> ) getArguments().getSerializable( ARGS_ECO_NET_LOCATIONS );
        nestPairingLocation = getArguments().getParcelable( ARGS_NEST_PAIRING_LOCATION );

        // Fails fast, because the prompt, the adapter and every request read this object.
        if ( nestPairingLocation == null )
        {
            throw new IllegalStateException( "Must supply a NestPairingLocation" );
        }
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        // bold the Nest location's name within the prompt
        String prompt = getString( R.string.var_nest_pairing_prompt, nestPairingLocation.name );
        Spannable spannable = new SpannableStringBuilder( prompt );
        // The span covers the first place the name appears in the formatted prompt, so the prompt
        // string must contain the name.
        int start = prompt.indexOf( nestPairingLocation.name );
        spannable.setSpan( new StyleSpan( Typeface.BOLD ), start, start + nestPairingLocation.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        promptTextView.setText( spannable );

        // The adapter is given the same location object and list the fragment holds, and gets this
        // fragment as its row-click callback.
        adapter = new NestPairingListAdapter( nestPairingLocation, pellaRelLocations );
        adapter.setCallback( this );

        locationsRecyclerView.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        locationsRecyclerView.setAdapter( adapter );
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        return inflater.inflate( R.layout.fragment_nest_pairing, container, false );
    }

    /**
     * Maps the HTTP status of a RetrofitError to a message. For example, a 503 response leads to
     * the nest_offline message, while a network failure with no response falls through to the
     * generic handleError.
     */
    @Override
    public void onError( Throwable e )
    {
        // A RetrofitError with no response, such as a network failure, skips the status switch.
        if ( e instanceof RetrofitError && ( ( RetrofitError ) e ).getResponse() != null )
        {
            RetrofitError retrofitError = ( RetrofitError ) e;

            switch ( retrofitError.getResponse().getStatus() )
            {
                case ERROR_NOT_FOUND:
                    handleError( getString( R.string.unavailable_nest_location ), e );
                    break;
                case ERROR_INTERNAL_SERVER:
                case ERROR_SERVICE_UNAVAILABLE:
                    handleError( getString( R.string.nest_offline ), e );
                    break;
                default:
                    handleError( e );
                    break;
            }
        }
        else
        {
            handleError( e );
        }

        // Runs after every branch, so the list is enabled again whatever the error was.
        hideProgress();
    }

    @Override
    public void showProgress()
    {
        progressFrame.setVisibility( View.VISIBLE );
        // Disabling the list along with the overlay keeps a second tap from starting another
        // request while one is running.
        locationsRecyclerView.setEnabled( false );
    }

    private void hideProgress()
    {
        locationsRecyclerView.setEnabled( true );
        progressFrame.setVisibility( View.GONE );
    }


    @Override
    public void unpairNestLocation()
    {
        // The result observes on the main thread because handleLocations and the error dialogs
        // touch views. bindUntilEvent ends the subscription when the fragment pauses.
        locationsManager.unpairPellarelLocationToNestLocation( nestPairingLocation.getNestId() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .doOnTerminate( dismissBlockingProgressAction() )
                        .compose( RxLifecycle.bindUntilEvent( lifecycle(), FragmentEvent.PAUSE ) )
                        .subscribe( this::handleLocations, this::onUnPairingError );
    }

    @Override
    public void pairNestLocation( Location location )
    {
        locationsManager.pairPellarelLocationToNestLocation( nestPairingLocation.getNestId(), location.getId() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .doOnTerminate( dismissBlockingProgressAction() )
                        .compose( RxLifecycle.bindUntilEvent( lifecycle(), FragmentEvent.PAUSE ) )
                        .subscribe( this::handleLocations, this::onPairingError );
    }

    @Override
    public void unpairThenPairNestLocation( Location location )
    {
        // Unpairs first, and only when the unpair stream completes does onCompleted start
        // pairNestLocation for the new location. Each unpair result still goes through
        // handleLocations, and an unpair failure is reported with the pairing-error dialog.
        locationsManager.unpairPellarelLocationToNestLocation( nestPairingLocation.getNestId() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .doOnTerminate( dismissBlockingProgressAction() )
                        .compose( RxLifecycle.bindUntilEvent( lifecycle(), FragmentEvent.PAUSE ) )
                        .subscribe( this::handleLocations, this::onPairingError, () -> pairNestLocation( location ) );
    }

    @Override
    public boolean isNestLocationPaired()
    {
        // Reads the shared object, so it reflects the last update made through handleLocations.
        return nestPairingLocation.getPairedLocation() != null;
    }

    /**
     * Only the first element of the list is used to update the row check, so the list must not be
     * empty, while the event carries the whole list. notifyDataSetChanged redraws every row, so
     * the old and new checked rows both refresh.
     */
    private void handleLocations( List<NestPairingLocation> nestPairingLocations )
    {
        adapter.updateNestLocation( nestPairingLocations.get( 0 ).getPairedLocation() );
        adapter.notifyDataSetChanged();
        eventBus.post( new NestLocationPairedEvent( nestPairingLocations ) );
        hideProgress();
    }

    private void onPairingError( Throwable e )
    {
        hideProgress();
        // Shown in the child fragment manager with the tag PairingError.
        dialogFragment = BasicDialogFragment.newInstance( getString( R.string.nest_pairing_error_title ), getString( R.string.nest_pairing_error_message ) );
        dialogFragment.show( getChildFragmentManager(), "PairingError" );
    }

    private void onUnPairingError( Throwable e )
    {
        hideProgress();
        BasicDialogFragment.newInstance( getString( R.string.nest_unpairing_error_title ), getString( R.string.nest_unpairing_error_message ) )
                           .show( getChildFragmentManager(), "UnPairingError" );
    }
}
