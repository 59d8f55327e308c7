/*
 * Assigns each view field of ZoneBannerView by looking up its id under the source view, and clears
 * those fields again in unbind. The source passed to the constructor must contain every bound id
 * with the expected view type. unbind may run once, after which target is null.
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

public class ZoneBannerView_ViewBinding<T extends ZoneBannerView> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public ZoneBannerView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.tvZoneName = Utils.findRequiredViewAsType(source, R.id.tv_zone_name, "field 'tvZoneName'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.info_view, "field 'containerLayout'", LinearLayout.class);
    target.tvZoneHeatSetPoint = Utils.findRequiredViewAsType(source, R.id.tv_zone_heat_setpoint, "field 'tvZoneHeatSetPoint'", TextView.class);
    target.tvZoneCoolSetPoint = Utils.findRequiredViewAsType(source, R.id.tv_zone_cool_setpoint, "field 'tvZoneCoolSetPoint'", TextView.class);
    target.tvZoneHumidity = Utils.findRequiredViewAsType(source, R.id.tv_zone_humidity, "field 'tvZoneHumidity'", TextView.class);
    target.tvZoneFanSpeed = Utils.findRequiredViewAsType(source, R.id.tv_hvac_fanspeed, "field 'tvZoneFanSpeed'", TextView.class);
    target.tvZoneFanMode = Utils.findRequiredViewAsType(source, R.id.view_info_zone_fan_mode, "field 'tvZoneFanMode'", TextView.class);
    target.warningImageView = Utils.findRequiredViewAsType(source, R.id.img_zone_warning, "field 'warningImageView'", ImageView.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.view_info_zone_info_container, "field 'infoContainer'", LinearLayout.class);
    target.zoneMode = Utils.findRequiredViewAsType(source, R.id.view_info_zone_mode_textview, "field 'zoneMode'", TextView.class);
    target.tvZoneInsideTemp = Utils.findRequiredViewAsType(source, R.id.tv_zone_inside_temp, "field 'tvZoneInsideTemp'", TextView.class);
    target.hvacRightArrow = Utils.findRequiredViewAsType(source, R.id.view_info_hvac_right_arrow, "field 'hvacRightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the target's references to the bound views.
    target.tvZoneName = null;
    target.containerLayout = null;
    target.tvZoneHeatSetPoint = null;
    target.tvZoneCoolSetPoint = null;
    target.tvZoneHumidity = null;
    target.tvZoneFanSpeed = null;
    target.tvZoneFanMode = null;
    target.warningImageView = null;
    target.infoContainer = null;
    target.zoneMode = null;
    target.tvZoneInsideTemp = null;
    target.hvacRightArrow = null;

    this.target = null;
  }
}
