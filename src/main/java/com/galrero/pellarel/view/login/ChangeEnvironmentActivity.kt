/*
 * Shows a list of server environments and lets the user pick one whose connection settings become
 * the app's stored settings. On resume, if no environments are loaded, it requests an anonymous
 * token and then the environment list. It keeps every entry in one list and gives the adapter a
 * second, filtered list that it refills in place, so a notifyDataSetChanged call is enough to
 * redraw. Each row's view holder reaches this activity through environmentInterface to read and
 * change the selection. Saving writes the selection to preferences, rebuilds the API client and
 * injection component, posts a change event and closes the screen.
 */
package com.galrero.pellarel.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.galrero.pellarel.R
import com.galrero.pellarel.api.ApiClient
import com.galrero.pellarel.api.GetEnviromentsWebService
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.environment.EnviromentRespons
import com.galrero.pellarel.model.environment.GalreroEnvironment
import com.galrero.pellarel.model.mqtt.ChangeEnviromentEventBus
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.ActivityEvent

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_change_environment.*

import unnamed.Utils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChangeEnvironmentActivity : BaseActivity(), environmentInterface {

    /**
     * Injected in onCreate and injected again whenever the component is reset, so it always comes
     * from the current component.
     */
    @Inject
    lateinit var getenviromentswebservice: GetEnviromentsWebService
    /**
     * Starts as a copy of the stored settings, then is replaced by the matching server entry or by
     * a tapped row; rows decide their checked state by comparing labels with it.
     */
    private var currentEnvironment: GalreroEnvironment? = null
    /**
     * Every entry received from the server, appended during the fetch and never cleared, so
     * onResume fetches again only while it is empty.
     */
    var environments = ArrayList<GalreroEnvironment>()
    /**
     * The same list object is handed to the adapter, so it must be changed in place rather than
     * reassigned.
     */
    var environmentsFilterData = ArrayList<GalreroEnvironment>()
    /**
     * True while only primary entries are shown; it starts true to match the first fill after the
     * fetch.
     */
    private var isShowingPrimrayList = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_environment)
        // Must run before onResume, where getEnviroments uses the injected web service.
        PellaRelApplication.component!!.inject(this)
        initView()
    }

    private fun initView() {
        setSupportActionBar(environmentToolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = resources.getString(R.string.choose_environment)
        }

        changeEnvRecyclerView.layoutManager = LinearLayoutManager(this)

        // The arguments follow the same order as the server-built entries below (url, label, key,
        // secret, auth port, auth url, cloud port, cloud url, primary flag), so stored and fetched
        // entries compare alike.
        currentEnvironment = GalreroEnvironment(mSharedPreferenceUtils.getURL(),mSharedPreferenceUtils.getLabel(),
                mSharedPreferenceUtils.getSystemKey(), mSharedPreferenceUtils.getSystemSecret(),
                mSharedPreferenceUtils.getSAuthPOR(), mSharedPreferenceUtils.getAuthURL(),
                mSharedPreferenceUtils.getSClodPOR(), mSharedPreferenceUtils.getCloudURL(),
                true)
    }

    override fun onResume() {
        super.onResume()
        // Load Possible Environments
        if (environments?.size!! <= 0 || environments == null) {
            getEnviroments()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Rebinding all rows moves the checked, disabled state to the row whose label matches the new
     * selection.
     */
    override fun selectedEnv(environment: GalreroEnvironment) {
        currentEnvironment = environment
        changeEnvRecyclerView.adapter!!.notifyDataSetChanged()
    }

    /**
     * Each non-null assertion throws if there is no selection or if one of its fields is null, and
     * this happens before any preference is written.
     */
    fun onSaveClick(v: View) {
        mSharedPreferenceUtils.setLabel(currentEnvironment?.getlabel()!!)
        mSharedPreferenceUtils.setURL(currentEnvironment?.geturl()!!)
        mSharedPreferenceUtils.setSystemKey(currentEnvironment?.getkey()!!)
        mSharedPreferenceUtils.setSystemSecret(currentEnvironment?.getsecret()!!)
        mSharedPreferenceUtils.setAuthURL(currentEnvironment?.getAuthURL()!!)
        mSharedPreferenceUtils.setSAuthPOR(currentEnvironment?.getAuthPort()!!)
        mSharedPreferenceUtils.setCloudURL(currentEnvironment?.getCloudURL()!!)
        mSharedPreferenceUtils.setSClodPOR(currentEnvironment?.getCloudPort()!!)

        // The client and component are rebuilt and this activity is re-injected so that later
        // calls use the new settings; the event lets subscribers react before the screen finishes.
        ApiClient.destroy()
        PellaRelApplication.resetPellarelCompoent()
        PellaRelApplication.component!!.inject(this)
        eventBus.post(ChangeEnviromentEventBus())
        finish()
    }

    override fun getSelectedEnv(): GalreroEnvironment {
        return currentEnvironment!!
    }

    /**
     * Toggles between primary-only and all entries by refilling the adapter's list; with 5 entries
     * of which 2 are primary, the list goes from 2 rows to 5 and back to 2. It does nothing when
     * no entries are loaded.
     */
    fun onLoadMore(v: View) {
        if (environments != null && environments.isNotEmpty()) {
            isShowingPrimrayList = !isShowingPrimrayList

            if (isShowingPrimrayList) {
                tvLoadMore.text = "Show More"
                environmentsFilterData.clear()
                environments!!.forEach {
                    if (it.isPrimary()!!) {
                        environmentsFilterData.add(it)
                    }
                }
                changeEnvRecyclerView.adapter?.notifyDataSetChanged()
            } else {
                tvLoadMore.text = "Show Less"
                environmentsFilterData.clear()
                environments!!.forEach {
                    environmentsFilterData.add(it)
                }
                changeEnvRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the given list by reference, so changes made to that list appear after a notify call.
     */
    class EnvironmentAdapter(private var possibleEnvironments: List<GalreroEnvironment>, mSharedPreferenceUtils: SharedPreferenceUtils)
        : RecyclerView.Adapter<EnvViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvViewHolder {
            // Each holder gets its preferences from ApiClient when it is created.
            val mSharedPreferenceUtiils = ApiClient.getMSharedPreferenceUtils()
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_environment, parent, false)
            return EnvViewHolder(mSharedPreferenceUtiils,parent,v)
        }
        override fun getItemCount() = possibleEnvironments.size
        override fun onBindViewHolder(holder: EnvViewHolder, position: Int) = holder.bind(possibleEnvironments[position])
    }


    class EnvViewHolder(var mSharedPreferenceUtils: SharedPreferenceUtils,parent: ViewGroup, itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item's context must be an activity that implements environmentInterface, which the
         * holder then uses to read and change the selection.
         */
        private var environmentCallBack: environmentInterface = Utils.castOrThrow<environmentInterface>(itemView.context, environmentInterface::class.java)!!

        init {
            ButterKnife.bind(this, itemView)
        }
        fun bind(environment: GalreroEnvironment) {
            // The label match ignores case. The selected row is disabled, so tapping it again does
            // not fire its click listener.
            val isAlreadySelected = environment.getlabel().equals(environmentCallBack.getSelectedEnv()?.getlabel(),true)
            itemView.isSelected = isAlreadySelected
            itemView.isEnabled = !isAlreadySelected
            itemView.findViewById<RadioButton>(R.id.env_radio_button).isChecked = isAlreadySelected
            itemView.findViewById<TextView>(R.id.env_label).text = environment.getlabel()
            itemView.setOnClickListener { environmentCallBack.selectedEnv(environment) }
        }
    }

    /**
     * Runs two requests in sequence: the anonymous token first, then the environment list, both
     * observed on the main thread and bound until PAUSE.
     */
    private fun getEnviroments() {

        showBlockingProgress()

        getenviromentswebservice.getGetAnonToken()
                .subscribeOn(Schedulers.io())
                .doOnTerminate { dismissBlockingProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose<Models.AnonymousResponse>(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe({
                    // The token is stored before the second request is made.
                    mSharedPreferenceUtils.setAnonymous(it.getUser_token())
                    getenviromentswebservice.getGetEnviroments()
                            .subscribeOn(Schedulers.io())
                            .doOnTerminate { dismissBlockingProgress() }
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose<EnviromentRespons>(bindUntilEvent(ActivityEvent.PAUSE))
                            .subscribe(
                                    {
                                        dismissBlockingProgress()
                                        tvSaveButton.visibility = View.VISIBLE
                                        // Each non-null assertion here throws inside the success
                                        // callback if the response or its list is missing.
                                        it!!.results!!.environments!!.forEach {
                                            // Re-apply the stored environment's settings when its label matches
                                            if (mSharedPreferenceUtils.getLabel()!! == it?.name) {
                                                mSharedPreferenceUtils.setLabel(it?.name!!)
                                                mSharedPreferenceUtils.setURL(it?.platformUrl!!)
                                                mSharedPreferenceUtils.setSystemKey(it?.systemKey!!)
                                                mSharedPreferenceUtils.setSystemSecret(it?.systemSecret!!)
                                                mSharedPreferenceUtils.setAuthURL(it?.authUrl!!)
                                                // Ports arrive as values that are converted with
                                                // toInt before storing.
                                                mSharedPreferenceUtils.setSAuthPOR((it?.authPort!!).toInt())
                                                mSharedPreferenceUtils.setCloudURL(it?.cloudUrl!!)
                                                mSharedPreferenceUtils.setSClodPOR((it?.cloudPort!!).toInt())
                                                // When the stored environment is found, the client
                                                // is rebuilt right away, so new server values for it
                                                // take effect without pressing save.
                                                ApiClient.destroy()
                                                PellaRelApplication.resetPellarelCompoent()
                                                PellaRelApplication.component!!.inject(this)
                                                eventBus.post(ChangeEnviromentEventBus())

                                            }
                                            environments?.add(GalreroEnvironment(it!!.platformUrl,
                                                    it?.name,
                                                    it?.systemKey,
                                                    it?.systemSecret,
                                                    it?.authPort,
                                                    it?.authUrl,
                                                    it?.cloudPort,
                                                    it?.cloudUrl,
                                                    it?.is_primary))
                                            // This comparison is case-sensitive, unlike the check
                                            // in bind, and when it matches the selection points to
                                            // the newly added entry.
                                            if (mSharedPreferenceUtils.getLabel() == it?.name) currentEnvironment = environments.last()
                                        }

                                        // The first fill shows only primary entries, in line with
                                        // isShowingPrimrayList starting as true.
                                        environments!!.forEach {
                                            if (it.isPrimary()!!) {
                                                environmentsFilterData.add(it)
                                            }
                                        }
                                        // If every entry is primary, for example 3 of 3, the
                                        // toggle would change nothing, so it is hidden.
                                        if (environmentsFilterData.size == environments.size) {
                                            tvLoadMore.visibility = View.GONE
                                        } else {
                                            tvLoadMore.visibility = View.VISIBLE
                                        }

                                        // A new adapter is built over the filtered list each time
                                        // the fetch succeeds.
                                        changeEnvRecyclerView.adapter =  EnvironmentAdapter(environmentsFilterData, mSharedPreferenceUtils)
                                    },
                                    {
                                        dismissBlockingProgress()
                                        handleError(this, it)
                                    })
                                }, {
                    // This handles a failure of the token request, in which case the environment
                    // list is never requested.
                    handleError(this, it)
                    dismissBlockingProgress()
                })
    }
}
