/*
 * Shows the local-network step of the add-device flow and passes navigation back to the host
 * activity. When the fragment attaches, the host is taken as an AddDeviceCallBack. A tap on
 * localNetworkAvailableTxt asks the host to open the network list. On each resume the fragment
 * rewrites the activity's shared toolbar: an empty title, skip hidden, and back routed to the
 * activity's back handling.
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

import kotlinx.android.synthetic.main.activity_add_device.*
import kotlinx.android.synthetic.main.fragment_connect_local_network.*

/**
 * A simple [Fragment] subclass.
 * Use the [ConnectLocalNetworkFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ConnectLocalNetworkFragment : BaseFragment() {
    var addDeviceCallBack: AddDeviceCallBack? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, which runs before onViewCreated wires the click listener, so the !! in
        // onAvailableClick relies on this order.
        this.addDeviceCallBack = castOrThrow(context, AddDeviceCallBack::class.java)!!
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return  inflater.inflate(R.layout.fragment_connect_local_network, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localNetworkAvailableTxt.setOnClickListener {
            onAvailableClick()
        }
    }

    private fun onAvailableClick() {
       addDeviceCallBack!!.redirectToNetworkList()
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
            ConnectLocalNetworkFragment()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }
}
