/*
 * activityClass must be set before newIntent is called, because every intent targets it. All three
 * newIntent forms funnel into the one taking a Bundle, and fragmentFrom reads the same two extras
 * back on the activity side.
 */
package com.talberex.standardlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Builds intents for one activity class that shows a single fragment: the fragment's class name and
 * arguments travel as extras, and the activity rebuilds the fragment from them.
 */
public class SingleFragmentActivityIntentFactory {
    public static final String EXTRA_FRAGMENT_CLASS = "single_fragment_class";
    public static final String EXTRA_FRAGMENT_ARGS = "single_fragment_args";

    /**
     * A public mutable field rather than a constructor argument, shared by every intent this
     * factory builds.
     */
    public Class<? extends Activity> activityClass;

    public Intent newIntent(Context context, Class<? extends Fragment> fragmentClass) {
        return newIntent(context, fragmentClass, null);
    }

    public Intent newIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle args) {
        Intent intent = new Intent(context, activityClass);
        // Only the class name travels, so the activity builds a new instance rather than receiving
        // this object.
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        // With no args the extra is absent, so getBundleExtra in fragmentFrom returns null and the
        // fragment is instantiated without arguments.
        if (args != null) {
            intent.putExtra(EXTRA_FRAGMENT_ARGS, args);
        }
        return intent;
    }

    public Intent newIntent(Context context, Fragment fragment) {
        // Copies the class and the current arguments, so the activity gets an equal fresh
        // fragment, not this instance.
        return newIntent(context, fragment.getClass(), fragment.getArguments());
    }

    /**
     * The fragment an intent of this factory names, with its arguments; null when it names none.
     */
    public static Fragment fragmentFrom(Context context, Intent intent) {
        String name = intent == null ? null : intent.getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (name == null) {
            return null;
        }
        // Fragment.instantiate needs the named class to have a public no-argument constructor.
        return Fragment.instantiate(context, name, intent.getBundleExtra(EXTRA_FRAGMENT_ARGS));
    }
}
