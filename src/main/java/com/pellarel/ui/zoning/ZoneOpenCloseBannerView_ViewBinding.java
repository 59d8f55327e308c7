/*
 * Assigns the four view fields of ZoneOpenCloseBannerView from the source view and clears them in
 * unbind; each lookup throws if its id is missing or its view has the wrong type.
 */
package com.pellarel.ui.zoning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.R;

public class ZoneOpenCloseBannerView_ViewBinding<T extends ZoneOpenCloseBannerView> implements Unbinder {
  protected T target;

  @UiThread
  public ZoneOpenCloseBannerView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close_zone, "field 'tvOpenClose'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_view, "field 'infoView'", LinearLayout.class);
    target.imgArrowUpdown = Utils.findRequiredViewAsType(source, R.id.img_open_close_zone, "field 'imgArrowUpdown'", ImageView.class);
    target.tvConfigureSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_configure_sub_title, "field 'tvConfigureSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields and then target lets any later unbind detect the cleared state.
    target.tvOpenClose = null;
    target.infoView = null;
    target.imgArrowUpdown = null;
    target.tvConfigureSubTitle = null;

    this.target = null;
  }
}
