package com.galrero.pellarel.views.accountSharing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.accountSharing.AccountDecline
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

    private val _pendingAccounts = MutableLiveData<List<SharedAccount>>()
    val pendingAccounts: LiveData<List<SharedAccount>> = _pendingAccounts

    private val _shareAccountUpdate = MutableLiveData<Models.genericResponse>()
    val shareAccountUpdate: LiveData<Models.genericResponse> = _shareAccountUpdate

    val openEditScreen = MutableLiveData<SharedAccount?>()

    fun getSharedAccountInfo() = viewModelScope.launch {
        try {
            val results = networkRepository.getSharedAccountInfo().results
            _pendingAccounts.postValue(results.pendingShareRequestUser)
            _sharedAccountsList.postValue(results.sharedAccoutInfo.flatMap { it.list })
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
}
