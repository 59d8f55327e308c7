/*
 * Lets the user pick a server environment from a fetched list and apply it on save. onCreate wires
 * the adapter, seeds the selection from the stored label and starts the fetch. onDataReady hands
 * the JSON reply to readEnvironmentList, which fills the full list and the primary-only list the
 * adapter shows. The adapter holds the same ArrayList object as environmentsFilterData, so
 * onLoadMore rewrites that list in place and then only asks for a redraw.
 */
package com.galrero.pellarel.views.environment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.environment.EnvironmentResponse
import com.galrero.pellarel.data.models.environment.GalreroEnvironment
import com.galrero.pellarel.data.remote.EnvironmentsWebService
import com.galrero.pellarel.databinding.ActivityChangeEnvironmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity that allows the user to change the current environment to a new one.
 *
 */
@AndroidEntryPoint
class ChangeEnvironmentActivity : Hilt_ChangeEnvironmentActivity() {
    @Inject
    lateinit var getEnvironmentsWebService: EnvironmentsWebService
    private var _binding: ActivityChangeEnvironmentBinding? = null
    private val binding get() = _binding!!
    private var currentEnvironment: GalreroEnvironment? = null
    /**
     * Every environment from the reply, in reply order.
     */
    private val environments = ArrayList<GalreroEnvironment>()
    /**
     * The rows on screen: the primary entries only, or every entry after the user asks for more.
     */
    private val environmentsFilterData = ArrayList<GalreroEnvironment>()

    /*
    True while only the primary environments are listed
     */
    private var isShowingPrimaryList = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityChangeEnvironmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callbacks keep the selection in this activity, so a tap stores the choice and then
        // redraws every row to move the checked mark.
        adapter = ChangeEnvironmentAdapter(object : ChangeEnvironmentAdapter.ChangeEnvironmentInterface {
            override fun selectEnvironment(environment: GalreroEnvironment) {
                currentEnvironment = environment
                adapter.notifyAllData()
            }

            override fun getSelectedEnvironment(): GalreroEnvironment {
                return currentEnvironment!!
            }

        })

        binding.changeEnvRecyclerView.adapter = adapter
        binding.changeEnvRecyclerView.layoutManager = LinearLayoutManager(this)
        // The stored label starts out as the selection, with no env payload, so saving without a
        // tap applies nothing but still runs the rest of onSaveClick.
        currentEnvironment = GalreroEnvironment(mSharedPreferenceUtils.label, true, null)
        binding.changeEnvironmentToolbar.setOnBackButtonClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Only on API 35 and newer does the root get margins equal to the system bar insets; the
        // insets are returned unconsumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params =
                    v.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = systemBars.top
                params.bottomMargin = systemBars.bottom
                v.layoutParams = params
                insets
            }
        }
        // Bottom Save button
        binding.tvSaveButton.setIsEnabled(true)
        binding.tvSaveButton.setOnButtonClickListener {
            onSaveClick()
        }
        loadEnvironmentList()
    }

    // onSaveClick: set Button state and call server
    private fun onSaveClick() {
        binding.tvSaveButton.setIsEnabled(false)

        // Only entries built from the reply carry env; the initial stored entry does not.
        currentEnvironment?.env?.let { env ->
            applyEnvironment(env)
        }

        // These steps run whether or not a new environment was applied, and the ANZ support value
        // is read after reinit.
        launchDarkly.reinit()
        changeEnvironment.changeServer()
        mSharedPreferenceUtils.saveLaunchDarklyAnzSupport(
            launchDarkly.isANZSupportEnabled()
        )

        finish()
    }

    lateinit var adapter: ChangeEnvironmentAdapter

    fun onLoadMore(v: View) {
        if (environments.isEmpty())
            return
        // Each tap flips between the primary-only list and the full list; for example, with 2 of 5
        // entries primary, the rows go 2, 5, 2.
        isShowingPrimaryList = !isShowingPrimaryList
        if (isShowingPrimaryList) {
            binding.tvLoadMore.text = getString(R.string.show_more)
            environmentsFilterData.clear()
            for (env in environments) {
                if (env.isPrimary())
                    environmentsFilterData.add(env)
            }
            adapter.notifyAllData()
        } else {
            binding.tvLoadMore.text = getString(R.string.show_less)
            environmentsFilterData.clear()
            for (env in environments) {
                environmentsFilterData.add(env)
            }
            adapter.notifyAllData()
        }
    }

    private fun loadEnvironmentList() {
        // The anonymous-token fetch is used only when neither a user token nor an anonymous value
        // is stored.
        if (mSharedPreferenceUtils.userToken.isEmpty() && mSharedPreferenceUtils.anonymous.isEmpty()) {
            getEnvironmentsWithAnonToken()
        } else {
            getEnvironments()
        }
    }

    private fun readEnvironmentList(data: String) {
        val envResponse = Gson().fromJson(data, EnvironmentResponse::class.java)
        // A reply without results returns early, leaving the lists and the adapter unchanged.
        if (envResponse?.results == null) {
            // No data to be shown
            return
        }
        for (env in envResponse.results?.environments ?: emptyList()) {
            environments.add(GalreroEnvironment(env.name, env.is_primary, env))
        }
        for (envFil in environments) {
            if (envFil.isPrimary())
                environmentsFilterData.add(envFil)
        }
        // Show more appears only when some entry is not primary: 2 primary of 5 shows it, while 3
        // primary of 3 hides it.
        val canChange = environmentsFilterData.size != environments.size
        binding.tvLoadMore.visibility = if (canChange) View.VISIBLE else View.GONE

        adapter.possibleEnvironments = environmentsFilterData
    }

    /**
     * Overridden Function called When receiving Success
     * @param label
     * @param data
     */
    override fun onDataReady(label: String, data: String) {
        showBlockingProgress()
        readEnvironmentList(data)
        dismissBlockingProgress()
    }
}
