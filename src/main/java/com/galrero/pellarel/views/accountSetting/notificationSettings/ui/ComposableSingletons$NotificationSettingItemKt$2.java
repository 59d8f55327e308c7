/*
 * Draws lambda_1 as the content of a material3 Surface, passing null or zero for the other listed
 * Surface arguments. It runs the same skip check and optional tracing as the $1 lambda.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings.ui;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Wraps the first preview in a Surface.
final class ComposableSingletons$NotificationSettingItemKt$2 implements Function2 {
   public static final ComposableSingletons$NotificationSettingItemKt$2 INSTANCE = new ComposableSingletons$NotificationSettingItemKt$2();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            // This key matches the one given to composableLambdaInstance for lambda_2.
            ComposerKt.traceEventStart(71051031, changed, -1,
                  "com.galrero.pellarel.views.accountSetting.notificationSettings.ui.ComposableSingletons$NotificationSettingItemKt.lambda-2.<anonymous> (NotificationSettingItem.kt:130)");
         }
         // Reaching lambda_1 through the holder runs the holder's static block if it has not run
         // yet, and that block assigns all four fields.
         SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0F, 0.0F, null,
               ComposableSingletons$NotificationSettingItemKt.INSTANCE.getLambda_1$app_pellarelRelease(), composer,
               12582912, 127);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
