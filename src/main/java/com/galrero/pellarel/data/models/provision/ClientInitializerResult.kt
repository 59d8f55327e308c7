/*
 * Pairs a provisioner with the local API client created alongside it.
 */
package com.galrero.pellarel.data.models.provision

import com.galrero.pellarel.data.remote.PellarelLocalApiClient

data class ClientInitializerResult (val provisioner: PellarelProvisioner, val client: PellarelLocalApiClient)
