package com.galrero.pellarel.views.accountSharing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.accountSharing.AccountDecline
import com.galrero.pellarel.data.models.accountSharing.AccountPartnerUnshare
import com.galrero.pellarel.data.models.accountSharing.AccountShare
import com.galrero.pellarel.data.models.accountSharing.AccountUnshare
import com.galrero.pellarel.data.models.accountSharing.SharedAccount
import com.galrero.pellarel.data.models.accountSharing.SharingAccount
import com.galrero.pellarel.data.remote.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the accounts shared with and by this user and sends the share, accept, decline and
 * unshare requests; every request's response is posted to shareAccountUpdate.
 */
class AccountSharingViewModel @Inject constructor(
    private val networkRepository: NetworkRepository
) : ViewModel() {

    private val _sharedAccountsList = MutableLiveData<List<SharedAccount>>()
    val sharedAccountsList: LiveData<List<SharedAccount>> = _sharedAccountsList

    private val _myAccountShares = MutableLiveData<List<SharedAccount>>()
    val myAccountShares: LiveData<List<SharedAccount>> = _myAccountShares

    private val _shareAccountUpdate = MutableLiveData<Models.genericResponse>()
    val shareAccountUpdate: LiveData<Models.genericResponse> = _shareAccountUpdate

    val openEditScreen = MutableLiveData<SharedAccount?>()

    fun getSharedAccountInfo() = viewModelScope.launch {
        try {
            val results = networkRepository.getSharedAccountInfo().results
            // Partners are the users this account is shared with; the other entries are accounts
            // shared with this user, after the requests still waiting for an answer.
            _myAccountShares.postValue(
                results.sharedAccoutInfo.filter { it.isPartner }.flatMap { it.list } + results.pendingUser
            )
            _sharedAccountsList.postValue(
                results.pendingShareRequestUser + results.sharedAccoutInfo.filter { !it.isPartner }.flatMap { it.list }
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun shareAccount(phoneOrEmail: String) = viewModelScope.launch {
        _shareAccountUpdate.postValue(networkRepository.shareAccount(SharingAccount(phoneOrEmail)))
    }

    fun acceptAccount(ownerUserId: String) = viewModelScope.launch {
        _shareAccountUpdate.postValue(networkRepository.shareAccountAccept(AccountShare(ownerUserId)))
    }

    fun declineAccount(ownerUserId: String) = viewModelScope.launch {
        _shareAccountUpdate.postValue(networkRepository.shareAccountDecline(AccountDecline(ownerUserId)))
    }

    fun unshareAccount(context: Context, ownerUserId: String) = viewModelScope.launch {
        _shareAccountUpdate.postValue(networkRepository.unshareAccount(AccountUnshare(ownerUserId)))
    }

    fun unsharePartnerAccount(partnerUserId: String) = viewModelScope.launch {
        _shareAccountUpdate.postValue(networkRepository.unsharePartnerAccount(AccountPartnerUnshare(partnerUserId)))
    }
}
