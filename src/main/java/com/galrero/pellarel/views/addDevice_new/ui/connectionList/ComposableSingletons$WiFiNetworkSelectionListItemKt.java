/*
 * Builds each composable lambda this class holds once, at class initialization, and hands out the
 * same instances through getters so callers reuse them instead of allocating new ones per
 * composition. Fields are filled in declaration order after INSTANCE. lambda_6 and lambda_8 reach
 * composables in other files, and lambda_7 calls the unsecure preview directly. The other fields
 * wrap the singleton INSTANCE objects of companion classes.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Cached composable lambda instances used by the WiFi network selection list item.
public final class ComposableSingletons$WiFiNetworkSelectionListItemKt {
    /**
     * The holder the getters below are called on; it carries no state of its own, since every
     * lambda is a static field.
     */
    public static final ComposableSingletons$WiFiNetworkSelectionListItemKt INSTANCE = new ComposableSingletons$WiFiNetworkSelectionListItemKt();
    /**
     * Each field pairs a fixed integer key with a block through composableLambdaInstance, passing
     * false as the tracked flag. The class suffix of the block does not follow the field number,
     * so read the initializer: this one wraps $1, and lambda_2 wraps $3.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-45315357,
            false, ComposableSingletons$WiFiNetworkSelectionListItemKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-691398626,
            false, ComposableSingletons$WiFiNetworkSelectionListItemKt$3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(-60627780,
            false, ComposableSingletons$WiFiNetworkSelectionListItemKt$4.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(1823608631,
            false, ComposableSingletons$WiFiNetworkSelectionListItemKt$5.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2) ComposableLambdaKt.composableLambdaInstance(759010264,
            false, ComposableSingletons$WiFiNetworkSelectionListItemKt$6.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2) ComposableLambdaKt.composableLambdaInstance(112926995,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                SurfaceWithLambda5Kt.SurfaceWithLambda5(composer, changed);
                return Unit.INSTANCE;
            });
    /**
     * Renders the unsecure preview; lambda_8 renders it too, through SurfaceWithLambda7.
     */
    public static Function2<Composer, Integer, Unit> lambda_7 = (Function2) ComposableLambdaKt.composableLambdaInstance(949289981,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                WiFiNetworkSelectionListItemUnsecurePreviewKt.WiFiNetworkSelectionListItemUnsecurePreview(composer, changed);
                return Unit.INSTANCE;
            });
    /**
     * Chain is lambda_8, then SurfaceWithLambda7, then the preview inside a Surface.
     */
    public static Function2<Composer, Integer, Unit> lambda_8 = (Function2) ComposableLambdaKt.composableLambdaInstance(2079533346,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                SurfaceWithLambda7Kt.SurfaceWithLambda7(composer, changed);
                return Unit.INSTANCE;
            });
    public static Function2<Composer, Integer, Unit> lambda_9 = (Function2) ComposableLambdaKt.composableLambdaInstance(1963059141,
            false, ComposableSingletons$WiFiNetworkSelectionListItemKt$10.INSTANCE);
    /**
     * Declared last, yet it wraps $2, the lowest suffix after $1; looking a field up by suffix
     * number alone would pick the wrong one.
     */
    public static Function2<Composer, Integer, Unit> lambda_10 = (Function2) ComposableLambdaKt.composableLambdaInstance(-447671744,
            false, ComposableSingletons$WiFiNetworkSelectionListItemKt$2.INSTANCE);

    /**
     * Getters return the static fields as they stand when called; the fields are public and not
     * final, so any reassignment shows through here. The $app_pellarelRelease suffix is Kotlin's
     * name mangling for internal members.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$app_pellarelRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_10$app_pellarelRelease() {
        return lambda_10;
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

    public final Function2<Composer, Integer, Unit> getLambda_5$app_pellarelRelease() {
        return lambda_5;
    }

    public final Function2<Composer, Integer, Unit> getLambda_6$app_pellarelRelease() {
        return lambda_6;
    }

    public final Function2<Composer, Integer, Unit> getLambda_7$app_pellarelRelease() {
        return lambda_7;
    }

    public final Function2<Composer, Integer, Unit> getLambda_8$app_pellarelRelease() {
        return lambda_8;
    }

    public final Function2<Composer, Integer, Unit> getLambda_9$app_pellarelRelease() {
        return lambda_9;
    }
}
