/*
 * Lets an activity swap or add a fragment in a container without committing after the fragment
 * manager has saved its state. Both transaction helpers apply custom animations and an optional
 * unnamed back-stack entry. They then commit normally, commit allowing state loss, or drop the
 * transaction, depending on isStateSaved and allowStateLoss. The tag lookups back the duplicate
 * check in the add helper.
 */
package com.galrero.pellarel.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import timber.log.Timber

fun AppCompatActivity.replaceFragmentSafely(
    fragment: Fragment,
    containerViewId: Int,
    allowBackStack: Boolean = false,
    allowStateLoss: Boolean = false,
    enterAnimation: Int = 0,
    exitAnimation: Int = 0,
    popEnterAnimation: Int = 0,
    popExitAnimation: Int = 0,
    tag: String? = null
) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
        .setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)

    // Without a tag, the class string is used, e.g. "class com.x.FooFragment", so
    // findFragmentByTag can still locate it later.
    val tagFragment = tag ?: fragment.javaClass.toString()
    fragmentTransaction.replace(containerViewId, fragment, tagFragment)

    if (allowBackStack) {
        fragmentTransaction.addToBackStack(null)
    }

    try {
        // When state is saved and allowStateLoss is false, neither branch runs and the replace is
        // dropped; a thrown exception is only logged.
        if (!supportFragmentManager.isStateSaved) {
            fragmentTransaction.commit()
        } else if (allowStateLoss) {
            fragmentTransaction.commitAllowingStateLoss()
        }
    } catch (e: Exception) {
        Timber.e(e, "Failed to replace fragment")
    }
}

fun <T : Fragment> AppCompatActivity.addFragmentSafely(
    fragment: T,
    tag: String,
    containerViewId: Int,
    allowBackStack: Boolean = false,
    allowStateLoss: Boolean = false,
    enterAnimation: Int = 0,
    exitAnimation: Int = 0,
    popEnterAnimation: Int = 0,
    popExitAnimation: Int = 0,
): T {
    // If a fragment with this tag already exists, the passed fragment is never added and the
    // existing one is cast to T and returned.
    return if (!existsFragmentByTag(tag)) {
        val transaction = supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
            add(containerViewId, fragment, tag)

            if (allowBackStack) {
                addToBackStack(null)
            }
        }

        if (!supportFragmentManager.isStateSaved) {
            transaction.commit()
        } else if (allowStateLoss) {
            transaction.commitAllowingStateLoss()
        }

        fragment
    } else {
        findFragmentByTag(tag) as T
    }
}

fun AppCompatActivity.existsFragmentByTag(tag: String): Boolean {
    return supportFragmentManager.findFragmentByTag(tag) != null
}

fun AppCompatActivity.findFragmentByTag(tag: String): Fragment? {
    return supportFragmentManager.findFragmentByTag(tag)
}
