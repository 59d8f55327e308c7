/*
 * Shows account sharing as one lazy column fed by two LiveData lists from AccountSharingViewModel,
 * turned into Compose state by observeList. Row callbacks call the view model to unshare, accept
 * or decline. Editing sets openEditScreen for whatever observes it. One expandedUserId serves both
 * sections, so expanding any row collapses the one that was open.
 */
package com.galrero.pellarel.views.accountSharing.views

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galrero.pellarel.data.models.accountSharing.SharedAccount
import com.galrero.pellarel.views.accountSharing.AccountSharingViewModel

/**
 * The accounts this user shares, then the accounts shared with this user; pending requests offer
 * accept and decline, shared rows open one at a time for edit and delete.
 */
@Composable
fun SharedAccountsList(viewModel: AccountSharingViewModel) {
    val context = LocalContext.current
    // Delegated reads, so a new list from the LiveData recomposes the column.
    val myShares by observeList(viewModel.myAccountShares)
    val sharedWithMe by observeList(viewModel.sharedAccountsList)
    // Held with remember, so it starts at null, all collapsed, whenever the composable enters the
    // composition. Tapping an already open row sets the same id and it stays open.
    var expandedUserId by remember { mutableStateOf<String?>(null) }

    LazyColumn {
        // Fixed items with no per-account data come before the rows of this user's own shares.
        item(content = `ComposableSingletons$SharedAccountsListKt`.lambda_1)
        item(content = `ComposableSingletons$SharedAccountsListKt`.lambda_2)
        // Own shares always use the expandable row, and deleting one calls unsharePartnerAccount
        // with its userId.
        items(myShares) { account ->
            SharedMyAccountRow(
                accountOwnerName = "${account.firstName} ${account.lastName}",
                expanded = expandedUserId == account.userId,
                onExpandableItem = { expandedUserId = account.userId },
                onDelete = { viewModel.unsharePartnerAccount(account.userId) },
            )
        }
        // Fixed items again separate the two account lists.
        item(content = `ComposableSingletons$SharedAccountsListKt`.lambda_3)
        item(content = `ComposableSingletons$SharedAccountsListKt`.lambda_4)
        item(content = `ComposableSingletons$SharedAccountsListKt`.lambda_5)
        items(sharedWithMe) { account ->
            val name = "${account.firstName} ${account.lastName}"
            // Pending rows are not expandable and never change expandedUserId, so accepting or
            // declining leaves an open shared row open.
            if (account.isPending) {
                PendingAccountRow(
                    pendingAccountOwner = name,
                    onAccept = { viewModel.acceptAccount(account.userId) },
                    onDecline = { viewModel.declineAccount(account.userId) },
                )
            } else {
                // Delete here calls unshareAccount with the context, unlike the own-shares
                // section. Edit stores the whole account in openEditScreen.
                SharedAccountRow(
                    accountOwnerName = name,
                    expanded = expandedUserId == account.userId,
                    onExpandableItem = { expandedUserId = account.userId },
                    onEdit = { viewModel.openEditScreen.value = account },
                    onDelete = { viewModel.unshareAccount(context, account.userId) },
                )
            }
        }
    }
}

/** Follows the list while the screen's lifecycle owner is active. */
@Composable
private fun observeList(liveData: LiveData<List<SharedAccount>>): State<List<SharedAccount>> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on liveData, so a different LiveData starts fresh. The first frame shows the current
    // value, or an empty list when none is set yet.
    val state = remember(liveData) { mutableStateOf(liveData.value.orEmpty()) }
    // Keyed on both inputs: a new LiveData or lifecycle owner removes the old observer and
    // registers again.
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<List<SharedAccount>> { state.value = it }
        // LiveData delivers only while the owner is at least STARTED, and sends its current value
        // on registration.
        liveData.observe(lifecycleOwner, observer)
        // Removing the observer on dispose stops a screen that left the composition from still
        // writing to its state.
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
