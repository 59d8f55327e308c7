/*
 * Shows saved locations in a RecyclerView, one row per GetLocationsItem with its city and name,
 * and passes a tapped row's item id to an ExistingLocation callback. The list and callback come
 * once through the constructor. onCreateViewHolder inflates a row, onBindViewHolder fills it and
 * attaches the click handler, and getItemCount reports the list size.
 */
package com.galrero.pellarel.view.addDevice;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrero.pellarel.R;
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem;

import java.util.ArrayList;

public class ExistingLocationAdapter extends RecyclerView.Adapter<ExistingLocationAdapter.MyViewHolder> {

    private ArrayList<GetLocationsItem> arrayGetLocationsItem = new ArrayList<>();

    ExistingLocation mExistingLocation = null;
    Activity context;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView itemExistingLocationCityText,itemExistingLocationNameText;
        public LinearLayout itemExistingLocationLayout;
        public MyViewHolder(View view) {
            super(view);
            itemExistingLocationCityText = view.findViewById(R.id.itemExistingLocationCityText);
            itemExistingLocationNameText = view.findViewById(R.id.itemExistingLocationNameText);
            itemExistingLocationLayout = view.findViewById(R.id.itemExistingLocationLayout);
        }
    }

    public ExistingLocationAdapter(Activity context,ArrayList<GetLocationsItem> arrayGetLocationsItems, ExistingLocation mExistingLocation) {
        // The caller's list is kept by reference, not copied, replacing the empty default, so it
        // must not be null and later changes to it are what binding and getItemCount see.
        this.arrayGetLocationsItem = arrayGetLocationsItems;
        this.mExistingLocation = mExistingLocation;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_existing_location, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final GetLocationsItem intemGetLocationsItem = arrayGetLocationsItem.get(position);
        holder.itemExistingLocationCityText.setText(intemGetLocationsItem.getCity());
        holder.itemExistingLocationNameText.setText(intemGetLocationsItem.name);


       // The listener captures the item bound at this position, so a recycled row gets a new
       // listener for its new item when rebound.
       holder.itemExistingLocationLayout.setOnClickListener (v->
       {
                // Taps on items without an id are ignored; otherwise the callback must be
                // non-null, since its default is null.
                if (intemGetLocationsItem.getItemId() != null) {
                    mExistingLocation.redirectFromExistingLocation(intemGetLocationsItem.getItemId());
                }
        });
    }

    @Override
    public int getItemCount() {
        return arrayGetLocationsItem.size();
    }


}
