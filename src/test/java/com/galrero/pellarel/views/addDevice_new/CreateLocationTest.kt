/*
 * Drives the add-location path of the add-device flow for a signed-in account. The dashboard
 * launches the flow screen, and the test then calls the view model's createNewLocation itself:
 * first with a zip code the cloud rejects, then with a valid one. It checks the location the cloud
 * now lists under the id the model keeps in provLocation.
 */
package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.AppRun
import com.galrero.pellarel.views.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new location made in the add-device flow: a zip code the cloud refuses marks the zip field, the corrected form makes the location and the flow goes on to the products. */
@RunWith(RobolectricTestRunner::class)
class CreateLocationTest {

    @Test
    fun createsLocationInTheFlow() {
        val run = AppRun()
        val token = run.signedIn("newplace@example.com")
        run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        // the locations list's "add location" button
        connectPellarelDevice(dashboard, AddDeviceViewModel.PellarelOperation.ADD_LOCATION)
        val screen = run.show(run.nextScreen(dashboard), AddDeviceActivity::class.java)
        val vm = androidx.lifecycle.ViewModelProvider(screen)[AddDeviceViewModel::class.java]

        // The call returns before the cloud answers, so the refusal of "5!" is only seen by
        // polling uiState.inputErrors below.
        vm.createNewLocation("US", "MN", "5!", "Duluth", "2 Lake Rd", "Cabin")
        run.waitFor("zip code error") { vm.uiState.inputErrors.takeIf { it == CloudInputError.ZIP_CODE_ERROR } }
        vm.uiState.inputErrors = CloudInputError.NO_ERROR // the form clears it as the zip code is edited
        vm.createNewLocation("US", "MN", "55802", "Duluth", "2 Lake Rd", "Cabin")

        // provLocation stays null until the second create succeeds, so the wait returns the new
        // location's id.
        val id = run.waitFor("location set") { vm.provLocation }
        val cabin = run.code("getUserDataForApp", token).getAsJsonObject("results").getAsJsonArray("locations")
            .map { it.asJsonObject }.single { it["location_id"].asString == id }
        assertEquals(listOf("Cabin", "55802", "2 Lake Rd"), listOf("name", "zipcode", "address").map { cabin[it].asString })
        // The flow counts as moved on once it is NOT_CONNECTED with no search running.
        run.waitFor("flow on to the products") { vm.uiState.connectionStatus.takeIf { it == ConnectionStatus.NOT_CONNECTED && !vm.uiState.searchInProgress } }
    }
}
