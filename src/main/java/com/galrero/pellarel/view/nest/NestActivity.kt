/*
 * Hosts the Nest screens in one container and switches between them when its fragments call the
 * NestCallback methods. onCreate sets the layout and toolbar, then shows ConnectToNestFragment,
 * while the login and locations screens are shown later on request. A code obtained on the login
 * screen goes back to the connect screen through redirectToConnectionNestFragmentWithCode.
 */
package com.galrero.pellarel.view.nest

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.utils.replaceFragmentSafely
import kotlinx.android.synthetic.main.activity_nest.*
import kotlinx.android.synthetic.main.activity_nest.view.*

class NestActivity : BaseActivity(), NestCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nest)
        setToolbar()
        replaceFragmentSafely(
            ConnectToNestFragment.newInstance(),
            R.id.nest_container,
            false
        )
    }
    fun setToolbar() {
        setSupportActionBar(nest_toolbar)
        nest_toolbar.nest_title.text=getString(R.string.works_with_nest)
        nest_toolbar.nest_title.typeface = (ResourcesCompat.getFont(this, R.font.source_sans_pro_regular))
        // The toolbar's back view acts the same as the system back button.
        nest_toolbar.nest_back.setOnClickListener {
            onBackPressed()
        }
    }
    override fun redirectToNestLoginFragment() {
        replaceFragmentSafely(
            NestLoginFragment.newInstance(this),
            R.id.nest_container,
            true
        )
    }

    override fun redirectToNestLocationsFragmnet(nestLocationId:Int,bindedLocation:String) {
        replaceFragmentSafely(
            NestLocationsFragment.newInstance(nestLocationId,bindedLocation),
            R.id.nest_container,
            true
        )
    }

    override fun redirectToConnectionNestFragmentWithCode(nestCode: String) {
        // Going back first is expected to leave ConnectToNestFragment in nest_container; if
        // another fragment is found there, the code is dropped.
        onBackPressed()
        val lastFragment = supportFragmentManager.findFragmentById(R.id.nest_container)

        if (lastFragment is ConnectToNestFragment) {
            lastFragment.postUpdatedNestCode(nestCode)
        }
    }
}
