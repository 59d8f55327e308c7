/*
 * Places lambda_3 inside a material3 Surface with null or zero for the other listed Surface
 * arguments. The setting with value false therefore gets the same Surface backing that $2 gives
 * the setting with value true.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings.ui;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Wraps the second preview in a Surface.
final class ComposableSingletons$NotificationSettingItemKt$4 implements Function2 {
   public static final ComposableSingletons$NotificationSettingItemKt$4 INSTANCE = new ComposableSingletons$NotificationSettingItemKt$4();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Changed 2 or 6 may skip when the composer allows it, and changed 3 never skips.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1073562640, changed, -1,
                  "com.galrero.pellarel.views.accountSetting.notificationSettings.ui.ComposableSingletons$NotificationSettingItemKt.lambda-4.<anonymous> (NotificationSettingItem.kt:151)");
         }
         // Unlike $2, this reads lambda_3 rather than lambda_1; swapping them would show the other
         // setting value.
         SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0F, 0.0F, null,
               ComposableSingletons$NotificationSettingItemKt.INSTANCE.getLambda_3$app_pellarelRelease(), composer,
               12582912, 127);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
