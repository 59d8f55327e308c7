/*
 * Base for panel screens that may show a save action and a subtitle in the toolbar; subclasses opt
 * in by overriding getSaveClickListener and by setting details. One null check on the listener
 * decides both the clear navigation icon and whether the ok menu is inflated, so the save item
 * exists only when a listener does.
 */
package com.pellarel.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.pellarel.R;

public abstract class PanelFragment extends BaseFragment {
  protected String details = null;

  public String getDetails() {
    return details;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getSaveClickListener() != null) {
      getToolbar().setNavigationIcon(R.drawable.icon_action_clear);
    }
    if (getDetails() != null) {
      getToolbar().setSubtitle(getDetails());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this flag, onCreateOptionsMenu below would not be called for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    if (getSaveClickListener() != null) {
      inflater.inflate(R.menu.ok, menu);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_save:
        // Reached only when the ok menu was inflated, which requires a non-null listener.
        getSaveClickListener()
            .onClick(item.getActionView());
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  protected View.OnClickListener getSaveClickListener() {
    return null;
  }
}
