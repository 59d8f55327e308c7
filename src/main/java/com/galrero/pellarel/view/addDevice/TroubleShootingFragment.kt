/*
 * Shows the troubleshooting step of the add-device flow; its continue action sends the host
 * activity to the connection screen. The host is taken as an AddDeviceCallBack on attach. The app
 * component injects the fragment once its view exists. Each resume resets the activity's shared
 * toolbar to an empty title, hides skip and routes back to the activity's back handling.
 */
package com.galrero.pellarel.view.addDevice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication

import kotlinx.android.synthetic.main.activity_add_device.*
import kotlinx.android.synthetic.main.fragment_trouble_shooting.*

class TroubleShootingFragment : BaseFragment() {
    var addDeviceCallBack: AddDeviceCallBack? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.addDeviceCallBack = castOrThrow(context, AddDeviceCallBack::class.java)!!
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trouble_shooting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PellaRelApplication.component!!.inject(this)
        continueTxt.setOnClickListener {
            // Relies on onAttach having set the callback first; this is the same redirect that
            // ExistingLocationFragment makes after a successful registration.
            addDeviceCallBack!!.redirectToConnectionFragment()
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).addDeviceTitle.text = ""
        (activity as AppCompatActivity).addDeviceSkip.visibility = View.GONE
        (activity as AppCompatActivity).addDeviceBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    companion object {
        fun newInstance() =
            TroubleShootingFragment()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }
}
