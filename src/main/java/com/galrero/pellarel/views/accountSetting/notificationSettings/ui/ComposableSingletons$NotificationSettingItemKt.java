/*
 * Holds the four composable lambdas as static fields. The static block builds each one once by
 * wrapping the INSTANCE of the matching $n class with composableLambdaInstance, under the same key
 * that body traces with. lambda_1 and lambda_3 draw the setting with value true and false.
 * lambda_2 and lambda_4 put those inside a Surface and read them through the getters here.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NotificationSettingItemKt {
   public static final ComposableSingletons$NotificationSettingItemKt INSTANCE = new ComposableSingletons$NotificationSettingItemKt();
   public static Function2<Composer, Integer, Unit> lambda_1;
   public static Function2<Composer, Integer, Unit> lambda_2;
   public static Function2<Composer, Integer, Unit> lambda_3;
   public static Function2<Composer, Integer, Unit> lambda_4;

   public final Function2<Composer, Integer, Unit> getLambda_1$app_pellarelRelease() {
      return lambda_1;
   }

   public final Function2<Composer, Integer, Unit> getLambda_2$app_pellarelRelease() {
      return lambda_2;
   }

   public final Function2<Composer, Integer, Unit> getLambda_3$app_pellarelRelease() {
      return lambda_3;
   }

   public final Function2<Composer, Integer, Unit> getLambda_4$app_pellarelRelease() {
      return lambda_4;
   }

   static {
      // Each call passes false as its second argument, and each key repeats the one the wrapped
      // body passes to traceEventStart.
      lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1813185380, false, ComposableSingletons$NotificationSettingItemKt$1.INSTANCE);
      lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(71051031, false, ComposableSingletons$NotificationSettingItemKt$2.INSTANCE);
      lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(651445301, false, ComposableSingletons$NotificationSettingItemKt$3.INSTANCE);
      lambda_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1073562640, false, ComposableSingletons$NotificationSettingItemKt$4.INSTANCE);
   }
}
