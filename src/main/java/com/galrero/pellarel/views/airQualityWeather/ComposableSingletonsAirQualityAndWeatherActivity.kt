/*
 * Holds five composable lambda instances as fields of one object, so each is built once, when the
 * object first loads, and that same instance is reused wherever it is read. Each wraps the
 * INSTANCE of a matching numbered class, with a fixed integer key and tracked set to false.
 */
package com.galrero.pellarel.views.airQualityWeather

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$AirQualityAndWeatherActivityKt` {
    /**
     * Its block takes a ColumnScope receiver plus a Composer and an Int, so it fits content that
     * runs inside a column scope.
     */
    internal var lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(1475449284, false, `ComposableSingletons$AirQualityAndWeatherActivityKt$1`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * This and the next three take only a Composer and an Int, so they fit content slots without a
     * receiver.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1007268204, false, `ComposableSingletons$AirQualityAndWeatherActivityKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(418397486, false, `ComposableSingletons$AirQualityAndWeatherActivityKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1948242522, false, `ComposableSingletons$AirQualityAndWeatherActivityKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(1076622523, false, `ComposableSingletons$AirQualityAndWeatherActivityKt$5`.INSTANCE) as Function2<Composer, Int, Unit>
}
