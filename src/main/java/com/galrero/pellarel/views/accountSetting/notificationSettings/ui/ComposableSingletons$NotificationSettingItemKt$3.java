/*
 * Draws the same fixed setting as the $1 lambda but with value false, again through
 * NotificationSettingsItem and a callback that ignores its argument. The holder class stores it as
 * lambda_3, and the $4 lambda places lambda_3 inside a Surface. Apart from the Boolean, the group
 * key and the trace key, its steps match $1: skip check, optional trace start, remembered
 * callback, draw, trace end.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.galrero.pellarel.views.accountSetting.notificationSettings.model.NotificationSettingModelItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Preview content: a notification setting that is switched off.
final class ComposableSingletons$NotificationSettingItemKt$3 implements Function2 {
   public static final ComposableSingletons$NotificationSettingItemKt$3 INSTANCE = new ComposableSingletons$NotificationSettingItemKt$3();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // For changed 2 the body is skipped if the composer allows it; for changed 0 or 1 the low
      // bits are not 2, so the body always runs.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(651445301, changed, -1,
                  "com.galrero.pellarel.views.accountSetting.notificationSettings.ui.ComposableSingletons$NotificationSettingItemKt.lambda-3.<anonymous> (NotificationSettingItem.kt:152)");
         }
         NotificationSettingModelItem item = new NotificationSettingModelItem("allow_product_alert_emails", false,
               com.galrero.pellarel.R.drawable.ic_sent_code_email, "Product Alert Emails",
               "I would like to receive text messages about maintenance & critical alerts for equipment on this account at +15555550100. Normal text and data rates may apply.",
               "+15555550100");
         composer.startReplaceGroup(-1576191005);
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            // The preview ignores toggle changes.
            remembered = (Function1<Boolean, Unit>) checked -> Unit.INSTANCE;
            // Storing the new no-op lets later recompositions read it back instead of creating
            // another.
            composer.updateRememberedValue(remembered);
         }
         Function1 onCheckedChange = (Function1) remembered;
         composer.endReplaceGroup();
         NotificationSettingItemKt.NotificationSettingsItem(item, onCheckedChange, composer, 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
