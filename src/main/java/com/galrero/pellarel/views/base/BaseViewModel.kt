package com.galrero.pellarel.views.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.ExceptionHandler
import com.galrero.pellarel.views.common.MutableEvent
import com.galrero.pellarel.views.common.ProgressEvent
import com.galrero.pellarel.views.common.ViewModelCoroutineScope
import com.galrero.pellarel.views.common.ViewModelLifecycleOwner
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver, LifecycleOwner,
    CoroutineScope {

    @Inject
    internal lateinit var exceptionHandler: ExceptionHandler

    @Inject
    internal lateinit var viewModelCoroutineScope: ViewModelCoroutineScope

    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    private val _progressEvent = MutableEvent<ProgressEvent>()
    val progressEvent: Event<ProgressEvent> = _progressEvent

    /**
     * postEvent lets this be called from any thread.
     */
    protected fun showBlockingProgress() {
        _progressEvent.postEvent(ProgressEvent.ShowProgressEvent)
    }

    protected fun dismissBlockingProgress() {
        _progressEvent.postEvent(ProgressEvent.DismissProgressEvent)
    }

    /************
     * Lifecycle
     ***********/
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * Each ViewModel is its own custom LifecycleOwner, which gets initialized to STARTED at
     * construction time.
     *
     * This approach allows a ViewModel to observe it's own LiveData streams, without having to
     * be aware of the presence of a UI or any other LifecycleOwner that may observe it as well.
     */
    override val lifecycle: Lifecycle = lifecycleRegistry

    /**
     * ViewModelLifecycleOwner is an internal object within the ViewModel that allows it to observe
     * LiveData in a longer lived scope than the view that is consuming the ViewModel.
     *
     * A synthetic LifecycleOwner must be constructed internally since ViewModels don't have one
     * by default. We must simulate this manually, since if we are to observe an internal LiveData,
     * we cannot tied simply tie an observation to viewLifecycleOwner, and instead must tie them
     * to the lifecycle of the ViewModel.
     */
    private val viewModelLifecycleOwner: ViewModelLifecycleOwner by lazy {
        ViewModelLifecycleOwner()
    }

    /************
     * Coroutines
     ***********/
    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob + defaultExceptionHandler

    /***************************
     * DefaultLifecycleObserver
     **************************/
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelLifecycleOwner.apply { onStart() }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Exceptions from the injected handler are observed with this ViewModel as owner, so they
        // arrive while it is STARTED and stop after onCleared.
        exceptionHandler.observeExceptions(this, ::handleCoroutineException)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The internal owner is destroyed before the superclass call, so internal observations end
        // first.
        viewModelLifecycleOwner.apply { onDestroy() }
        super.onDestroy(owner)
    }

    /*********
     * Cleanup
     *********/
    override fun onCleared() {
        super.onCleared()
        // Moving the registry to DESTROYED removes observers registered with this ViewModel as
        // owner, including the exceptions observer from onCreate.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        viewModelLifecycleOwner.apply { onDestroy() }
        viewModelCoroutineScope.apply { cancel() }
        // Cancelling the job ends every coroutine launched in this scope; since the context getter
        // reuses this same job, launching after clearing starts nothing.
        supervisorJob.cancel()
    }

    /**************
     * ViewModel Exception Handling
     **************/
    private val supervisorJob = SupervisorJob()
    /**
     * Uncaught coroutine failures in this scope are routed to handleCoroutineException instead of
     * crashing.
     */
    private val defaultExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> handleCoroutineException(throwable) }

    /**
     * Default ignores the exception; override to report it.
     */
    protected open fun handleCoroutineException(exception: Throwable) {
    }

    init {
        // Runs after all property initializers, so the registry exists; STARTED at construction
        // means LiveData observed with this owner delivers at once, without any UI.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
}
