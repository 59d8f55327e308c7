/*
 * Compound view showing a Nest location's name beside the name of its paired PellaRel location.
 * Each constructor runs the same setup: fixed padding, then inflating the row layout into this
 * LinearLayout, then binding its two text views. bind fills the names and sets a click listener
 * that hands this view to the callback.
 */
package com.pellarel.ui.settings.nest;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.NestPairingLocation;

/**
 * Shows a Nest location's name next to its paired PellaRel location's name. A click asks the
 * callback to open another screen.
 */
public class PairedNestLocationView
        extends LinearLayout
{
    /**
     * Bound in init, so both text views exist before bind is called.
     */
    @BindView(R.id.nest_location_name)
    TextView nestNameTextView;
    @BindView(R.id.pellarel_location_name)
    TextView pellarelNameTextView;

    /**
     * All three constructors call init, so padding and layout are the same whether the view is
     * built in code or inflated from XML.
     */
    public PairedNestLocationView( Context context )
    {
        super( context );
        init();
    }

    public PairedNestLocationView( Context context, @Nullable AttributeSet attrs )
    {
        super( context, attrs );
        init();
    }

    public PairedNestLocationView( Context context, @Nullable AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init();
    }

    private void init()
    {
        // 16dp converted to pixels for the current screen. At a density of 2.0 this gives 32
        // pixels, so dp8 is 16.
        int dp16 = ( int ) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,
                                                      16,
                                                      getContext().getResources()
                                                                  .getDisplayMetrics() );
        int dp8 = dp16 / 2;
        // Vertical padding is half the horizontal padding.
        this.setPadding( dp16, dp8, dp16, dp8 );

        LayoutInflater inflater = LayoutInflater.from( getContext() );
        // With attachToRoot true, the layout's children are added directly to this view, and the
        // returned root is this view.
        View rootView = inflater.inflate( R.layout.view_nest_location, this, true );
        ButterKnife.bind( this, rootView );
    }

    public void bind( NestPairingLocation nestPairingLocation, Location pellarelLocation, NestFragmentCallback callback )
    {
        nestNameTextView.setText( nestPairingLocation.name );
        // A null PellaRel location leaves the name empty, shown as unpaired.
        pellarelNameTextView.setText( pellarelLocation != null ? pellarelLocation.getLocationName() : null );

        // The view passes itself to the callback.
        setOnClickListener( ( view ) -> callback.showOtherFragment( this ) );
    }
}
