/*
 * Picks which banner view to show for a piece of equipment and its current alert, wiring the view
 * to the caller's AlertBannerCallbacks. A lost connection takes precedence over any alert.
 * Otherwise the alert level chooses critical, message or the non-critical default, and no alert
 * yields null. isCloseButtonShow decides whether the connection and critical banners offer a
 * valve-close button.
 */
package com.pellarel.ui.alert;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.pellarel.R;
import com.pellarel.models.entities.UserAlert;
import com.pellarel.models.entities.Zone;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.ui.views.CriticalAlertView;
import com.pellarel.ui.views.MessageAlertView;
import com.pellarel.ui.views.NoConnectionAlertView;
import com.pellarel.ui.views.NonCriticalAlertView;

public class AlertViewBanner {
    /**
     * Example: connected equipment with a MESSAGE alert returns a MessageAlertView labelled with
     * the message string and the alert's original code. A disconnected Zone returns a
     * NoConnectionAlertView with its zone flag true, whatever the alert.
     */
    public @Nullable LinearLayout build(Context context,
                                        Equipment equipment,
                                        @Nullable UserAlert userAlert,
                                        AlertBannerCallbacks alertBannerCallbacks) {

        boolean isCriticalAlert;
        boolean isMessageAlert;

        if (equipment.isConnected() == false) {
            if (equipment.isConnected() == false) {
                if (equipment instanceof Zone) {
                    return new NoConnectionAlertView(context, alertBannerCallbacks, isCloseButtonShow(equipment, userAlert), true);
                } else {
                    return new NoConnectionAlertView(context, alertBannerCallbacks, isCloseButtonShow(equipment, userAlert), false);
                }
            }
        } else {
            if (userAlert != null) {
                isCriticalAlert = userAlert.getLevel() == UserAlert.Level.CRITICAL;
                isMessageAlert = userAlert.getLevel() == UserAlert.Level.MESSAGE;
            } else {
                return null;
            }
            if (isCriticalAlert) {
                return new CriticalAlertView(context, alertBannerCallbacks, context.getString(R.string.critical), userAlert.getOriginalCode(), isCloseButtonShow(equipment, userAlert));
            }
            if (isMessageAlert) {
                return new MessageAlertView(context, alertBannerCallbacks, context.getString(R.string.message), userAlert.getOriginalCode());
            }
            return new NonCriticalAlertView(context, alertBannerCallbacks, context.getString(R.string.alert), userAlert.getOriginalCode());
        }
        return null;
    }
    private boolean isCloseButtonShow(Equipment equipment, UserAlert userAlert) {
        // True only for an OrionWaterHeater that is connected, has the valve state enabled, has a
        // shut-off valve config of "Open" ignoring case, and has an alert code of "A104". Because
        // isConnected is tested before getCode, the null alert allowed on the disconnected path is
        // never dereferenced.
        boolean isCloseButtonShow = false;
        if (equipment instanceof OrionWaterHeater) {
            OrionWaterHeater isOrionWaterHeater = (OrionWaterHeater) equipment;
            if (isOrionWaterHeater.isValveStateEnabled() && isOrionWaterHeater.getShutOffValveConfig().equalsIgnoreCase("Open") &&
                    equipment.isConnected() && userAlert.getCode().equalsIgnoreCase("A104")) {
                isCloseButtonShow = true;
            }
        }
        return isCloseButtonShow;
    }
    /**
     * Actions a banner can report back to its host.
     */
    public interface AlertBannerCallbacks {
        void onAlertDismissed();

        void onCriticalAlertClicked();

        void onNonCriticalAlertClicked();

        void onMessageAlertClicked();

        void onNoConnectionClicked(boolean isZone);

        void onValveCloseClicked();
    }
}
