/*
 * Builds one fixed setting whose value is true and draws it with NotificationSettingsItem, passing
 * a toggle callback that does nothing. The static block of
 * ComposableSingletons$NotificationSettingItemKt wraps INSTANCE into lambda_1, and the $2 lambda
 * hands lambda_1 to Surface, so this body renders inside that Surface. The callback is stored on
 * the composer on the first pass and read back on later ones.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.galrero.pellarel.views.accountSetting.notificationSettings.model.NotificationSettingModelItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Preview content: a notification setting that is switched on.
final class ComposableSingletons$NotificationSettingItemKt$1 implements Function2 {
   public static final ComposableSingletons$NotificationSettingItemKt$1 INSTANCE = new ComposableSingletons$NotificationSettingItemKt$1();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Skips only when the low two bits of changed equal 2 and the composer allows it: changed 6
      // gives 6 & 3 = 2 and may skip, while changed 7 gives 3 and always runs.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // Uses the same key as the composableLambdaInstance call for lambda_1.
            ComposerKt.traceEventStart(-1813185380, changed, -1,
                  "com.galrero.pellarel.views.accountSetting.notificationSettings.ui.ComposableSingletons$NotificationSettingItemKt.lambda-1.<anonymous> (NotificationSettingItem.kt:131)");
         }
         NotificationSettingModelItem item = new NotificationSettingModelItem("allow_product_alert_emails", true,
               com.galrero.pellarel.R.drawable.ic_sent_code_email, "Product Alert Emails",
               "I would like to receive text messages about maintenance & critical alerts for equipment on this account at +15555550100. Normal text and data rates may apply.",
               "+15555550100");
         composer.startReplaceGroup(-296349855);
         Object remembered = composer.rememberedValue();
         // Empty means nothing is stored yet, so the no-op is created once and later passes get
         // back the same instance.
         if (remembered == Composer.Companion.getEmpty()) {
            // The preview ignores toggle changes.
            remembered = (Function1<Boolean, Unit>) checked -> Unit.INSTANCE;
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
