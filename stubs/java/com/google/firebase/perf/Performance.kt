// Stand-in for firebase-perf (com.google.firebase.perf): the Kotlin accessor Firebase.performance.
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
