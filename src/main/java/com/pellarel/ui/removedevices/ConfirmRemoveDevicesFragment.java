/*
 * Asks the user to confirm removing one location or equipment item, and performs the removal.
 * newInstance stores the type, id and name as arguments, and onCreate copies them into
 * isEquipment, objectId and name. onCreateView and the save listener read those fields, so
 * onCreate must run before either. On save, the matching LocationsManager call runs; on success
 * the host activity returns RESULT_OK and finishes, and on error handleError is called.
 * locationsManager is filled by ConfirmRemoveDevicesFragment_MembersInjector.
 */
package com.pellarel.ui.removedevices;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellarel.R;
import com.pellarel.models.entities.Location;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PanelFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ConfirmRemoveDevicesFragment extends PanelFragment {

    public static ConfirmRemoveDevicesFragment newInstance(Class type, int id, String name) {
        ConfirmRemoveDevicesFragment fragment = new ConfirmRemoveDevicesFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGS_OBJECT_TYPE, type);
        args.putInt(ARGS_OBJECT_ID, id);
        args.putString(ARGS_NAME, name);

        fragment.setArguments(args);
        return fragment;
    }

    @Inject LocationsManager locationsManager;

    private static final String ARGS_OBJECT_TYPE = "ARGS_OBJECT_TYPE";
    private static final String ARGS_OBJECT_ID = "ARGS_OBJECT_ID";
    private static final String ARGS_NAME = "ARGS_NAME";

    /**
     * True for any type other than Location.class, so any non-location class is treated as
     * equipment.
     */
    private boolean isEquipment;
    private int objectId;
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        setTrackScreen(false);
        super.onCreate(savedInstanceState);

        // The type argument must be non-null because equals is called on it.
        isEquipment = !getArguments().getSerializable(ARGS_OBJECT_TYPE).equals(Location.class);
        objectId = getArguments().getInt(ARGS_OBJECT_ID);
        name = getArguments().getString(ARGS_NAME);
    }

    @Override
    protected View.OnClickListener getSaveClickListener() {
        // Each click starts a new removal request. The result is observed on the main thread
        // because the success path calls setResult and finish on the activity.
        return v -> (isEquipment ? locationsManager.removeEquipment(objectId) : locationsManager.removeLocation(objectId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }, this::handleError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The prompt is the prefix string, a space, the name and a question mark, so a name of
        // "Kitchen" gives "<prefix> Kitchen?".
        View view = inflater.inflate(R.layout.confirm_remove_devices_fragment, container, false);
        ((TextView)view.findViewById(R.id.remove_prompt)).setText(getString(R.string.confirm_remove_prefix) + " " + name + "?");
        setTitle(isEquipment ? getString(R.string.remove_equipment) : getString(R.string.remove_location));
        return view;
    }
}
