/*
 * Suspends until the deferred completes, then returns its value or rethrows its failure.
 */
package com.galrero.pellarel.bluetooth.manager

import kotlinx.coroutines.CompletableDeferred

suspend fun awaitPrereq(deferred: CompletableDeferred<*>) = deferred.await()
