/*
 * Base class for the app's screens built on RxFragment, wiring the same lifecycle work into every
 * subclass. onCreate injects the Dagger fields; onViewCreated binds views with ButterKnife,
 * registers with EventBus, finds the activity's toolbar and warns when offline; onDestroyView
 * undoes the registration and binding. onResume reports the screen to analytics and, with onPause,
 * keeps a shared count of resumed fragments. It also turns errors into toasts, shows at most one
 * blocking progress dialog, and offers an Rx transformer that ends streams on pause; overrides
 * must call super, as @CallSuper asks.
 */
package com.pellarel.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.ui.dialog.BlockingProgressFragment;
import com.talberex.standardlib.NetworkUtils;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;
import com.talberex.standardlib.ToastUtil;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.components.support.RxFragment;

import de.greenrobot.event.EventBus;

import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public abstract class BaseFragment extends RxFragment {

    public static final boolean LIFECYCLE_DEBUGGING = false;

    /**
     * Shared by every BaseFragment instance: raised in onResume and lowered in onPause, so it
     * counts fragments currently resumed, e.g. 2 while a screen and a child fragment are both
     * resumed. Lifecycle callbacks run on the main thread, so it is only changed there.
     */
    public static int visibleCount;

    /**
     * These three fields are filled in onCreate, so they are null in onAttach.
     */
    @Inject protected SingleFragmentActivityIntentFactory intentFactory;
    @Inject protected EventBus eventBus;
    @Inject protected AnalyticsSink analyticsSink;

    /**
     * Set in onAttach; the toast helpers check it, so they do nothing before the first attach.
     */
    private Context context;
    /**
     * Holds only the dialog this fragment showed, and is cleared on dismiss.
     */
    private BlockingProgressFragment blockingProgressFragment;
    private Unbinder unbinder;
    private Toolbar toolbar;
    /**
     * True by default; setTrackScreen(false) stops the analytics call in onResume.
     */
    private boolean trackScreen = true;

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs after super.onCreate, so subclasses can use the injected fields once
        // their own onCreate has called super, and in every later callback.
        PellaRelApplication.getComponent().inject(this);
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Pairs with the register in onViewCreated, so a fragment whose view is recreated is
        // registered only once at a time; EventBus throws if the same subscriber registers twice.
        eventBus.unregister(this);
        super.onDestroyView();

        unbinder.unbind();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Unbinder is kept for onDestroyView; views are bound here, so subclass code that
        // touches them belongs after super.onViewCreated.
        unbinder = ButterKnife.bind(this, view);

        // Only a toast; the screen still loads as usual.
        if (!NetworkUtils.isNetworkAvailable(getActivity()))
            displayNoInternetWarning();

        eventBus.register(this);

        // Looked up in the activity's layout, not the fragment's; stays null if the activity has
        // no R.id.toolbar view, and getToolbar() then throws.
        toolbar = (Toolbar)getActivity().findViewById(R.id.toolbar);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();

        visibleCount++;

        // The name is the class's simple name with every "Fragment" removed, e.g. "LoginFragment"
        // becomes "Login".
        if (trackScreen)
            analyticsSink.trackScreen(getClass().getSimpleName().replace("Fragment", ""));
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        visibleCount--;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void displayNoInternetWarning() {
        toast(R.string.no_internet_connection);
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @CallSuper
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public void setTrackScreen(boolean trackScreen) {
        this.trackScreen = trackScreen;
    }

    /**
     * Gives every subclass at least one public onEvent method; greenrobot EventBus 2 throws from
     * register() when a subscriber has none. DummyEvent is private, so no outside code can post
     * one.
     */
    public void onEvent(DummyEvent event) {}

    @Deprecated
    public void onCompleted() {}

    @Deprecated
    protected void setTitle(String title) {
        getActivity().setTitle(title);
    }

    @CallSuper
    public void handleError(final Throwable e) {

        String helpfulErrorMessage = null;
        String localizedMessage = e.getLocalizedMessage();
        // A Jackson parse failure found in the message text is turned into the general technical
        // error string; any other error passes on with no general message.
        if (localizedMessage != null && localizedMessage.contains("jackson.core.JsonParseException")) {
            helpfulErrorMessage = getString(R.string.technical_error_message);
        }

        handleError(helpfulErrorMessage, e);
    }

    /**
     * Dismisses any blocking progress and shows a toast describing the error.
     */
    protected void handleError(String generalErrorMessage, Throwable throwable) {
        // Dismissal comes first so the dialog closes on every path, including ones that show
        // nothing.
        dismissBlockingProgress();

        if(throwable != null)
        Log.e(getLogTag(), throwable.getLocalizedMessage(), throwable);

        // Being offline wins over every other cause: the same toast is shown whatever the
        // throwable is, even null.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            toast(R.string.no_internet_connection);
            return;
        }

        // Outcome by case: NETWORK kind shows "server not responding" for an unknown host and "no
        // internet" otherwise; HTTP 503 shows the cloud-connection message; 400 and 404 show
        // nothing; any other kind with no response shows the cloud message; other statuses fall
        // through below. Non-Retrofit throwables, and a null throwable while online, get the
        // anonymous error toast.
        if(throwable != null && RetrofitError.class.isInstance(throwable)) {

            final RetrofitError retrofitError = (RetrofitError)throwable;

            if(retrofitError.getKind() == RetrofitError.Kind.NETWORK) {

                if (retrofitError.getCause() instanceof UnknownHostException) {
                    toast(R.string.server_not_responding);
                    return;
                }
                else {
                    toast(R.string.no_internet_connection);
                    return;
                }
            }

            if(retrofitError.getResponse() != null) {

                if(retrofitError.getResponse().getStatus() == 503) {
                    toast(R.string.message_connection_cloud);
                    return;
                }

                if(retrofitError.getResponse().getStatus() == 400 || retrofitError.getResponse().getStatus() == 404) {
                    // No toast for 400 and 404 responses
                    return;
                }
            }

            else {
                toast(R.string.message_connection_cloud);
                return;
            }

            // Reached only for HTTP statuses other than 400, 404 and 503. Example: a 500 with
            // generalErrorMessage null and isDebug() false shows nothing; with a general message,
            // that message is shown instead of the throwable's text.
            if(isDebug() || generalErrorMessage != null) {
                if (getActivity() != null && context != null) {
                    // Posted through runOnUiThread, so the toast is shown on the UI thread
                    // whichever thread called handleError.
                    getActivity().runOnUiThread(() -> ToastUtil.show(context, (generalErrorMessage == null) ? throwable.getLocalizedMessage() : generalErrorMessage));
                }
            }
        } else {
            //Everything failed, so print anonymous error
            toast(R.string.anonymous_error);
        }
    }

    /**
     * False here; subclasses override it to show raw error text and toastIfDebug messages.
     */
    protected boolean isDebug() {
        return false;
    }

    @CallSuper
    public Toolbar getToolbar() {
        // Call from onViewCreated onward; before then, or when the activity has no R.id.toolbar,
        // this throws.
        if(toolbar == null) throw new RuntimeException("Toolbar has not been set.  Make sure not to call getToolbar() until onViewCreated() at the earliest.");
        return toolbar;
    }

    @Deprecated
    public void onError(Throwable e) {
        handleError(e);
    }

    public int getColor(int resourceId) {
        // This method and getDrawable resolve against the hosting activity, so they need the
        // fragment to be attached.
        return ContextCompat.getColor(getActivity(), resourceId);
    }

    public Drawable getDrawable(int resourceId) {
        return ContextCompat.getDrawable(getActivity(), resourceId);
    }

    public int getTheme() {

        // Returns the R.attr.theme resource id from GalreroTheme, or 0 if it is not set. The
        // TypedArray must be recycled after reading.
        final TypedArray actionBarSizeTypedArray = getActivity().getTheme().obtainStyledAttributes(R.style.GalreroTheme, new int[] {R.attr.theme});

        int actionBarSize = actionBarSizeTypedArray.getResourceId(0, 0);
        actionBarSizeTypedArray.recycle();

        return actionBarSize;
    }

    @Deprecated // use getResources().getDimensionPixelOffset(int)
    public int getDimensionPixelOffset(int id)
    {
        return getResources().getDimensionPixelOffset(id);
    }

    public void toast(final String message) {
        // Before the first attach, the message is silently dropped.
        if (context != null) {
            ToastUtil.show(context, message);
        }
    }

    public void toast(final int resourceId) {
        if (context != null) {
            ToastUtil.show(context, resourceId);
        }
    }

    public void toastIfDebug(final int resourceId) {
        // Shows only when isDebug() is true and the fragment has been attached.
        if (isDebug() && context != null) {
            ToastUtil.show(context, resourceId);
        }
    }

    /*** Blocking Progress ***/

    protected void showBlockingProgress() {
        // A null subscription makes the dialog non-cancelable.
        showBlockingProgress(null);
    }

    protected void showBlockingProgressWithText(final String description) {
        // Any dialog already under this tag, even one another fragment showed, stops a second one
        // from opening.
        if (getFragmentManager().findFragmentByTag(BlockingProgressFragment.TAG) != null)
            return;

        blockingProgressFragment = BlockingProgressFragment.newInstance(description);
        blockingProgressFragment.show(getFragmentManager(), BlockingProgressFragment.TAG);
        // Always non-cancelable; the text is handed to the new dialog.
        blockingProgressFragment.setCancelable(false);
    }

    protected void showBlockingProgress(Subscription cancellingSubscription) {
        // Nothing is shown when the fragment has no FragmentManager, for example before attach.
        if (getFragmentManager() == null) return;
        if (getFragmentManager().findFragmentByTag(BlockingProgressFragment.TAG) != null) return;

        blockingProgressFragment = BlockingProgressFragment.newInstance();
        blockingProgressFragment.show(getFragmentManager(), BlockingProgressFragment.TAG);
        // With a subscription, the dialog gets it as its cancel listener; without one, the user
        // cannot cancel it.
        if(cancellingSubscription != null)
            blockingProgressFragment.setOnCancelListener(cancellingSubscription);
        else
            blockingProgressFragment.setCancelable(false);
    }

    protected Action0 showBlockingProgressAction() {
        // Action0 takes no arguments, so this refers to the no-argument overload, which shows a
        // non-cancelable dialog.
        return this::showBlockingProgress;
    }

    protected Action0 dismissBlockingProgressAction() {
        return this::dismissBlockingProgress;
    }

    /**
     * Dismisses only the dialog this fragment showed. One found by tag but shown by another
     * fragment is left open. State loss is allowed, so a reply that arrives after the screen
     * stopped can still close it.
     */
    protected void dismissBlockingProgress() {
        if (blockingProgressFragment != null) {
            blockingProgressFragment.dismissAllowingStateLoss();
            blockingProgressFragment = null;
        }
    }

    protected boolean isBlockingProgressDisplayed()
    {
        // Reports only this fragment's own dialog; a dialog shown by another fragment under the
        // same tag gives false.
        return blockingProgressFragment != null;
    }

    protected void updateBlockingProgressText(CharSequence text) {
        // Does nothing when this fragment has no dialog showing.
        if (blockingProgressFragment != null)
            blockingProgressFragment.updateProgressText(text);
    }


    /*** RxJava Helper Methods ***/

    protected <T> Observable.Transformer<T, T> observeOnMainAndPauseAware() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // Items are delivered on the main thread, and the stream ends when this fragment's
                // lifecycle emits PAUSE, so no item arrives while paused.
                return tObservable.observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.<T, FragmentEvent>bindUntilEvent(BaseFragment.this.lifecycle(), FragmentEvent.PAUSE));
            }
        };
    }


    protected boolean isPhoneNumberValid(String phoneNumber) {
        // phoneNumber must not be null. The trimmed text must be exactly 10 characters and the
        // untrimmed text must match Patterns.PHONE: "1234567890" passes, while "123-456-7890"
        // fails on length with 12 characters.
        return phoneNumber.trim().length() == 10 && Patterns.PHONE.matcher(phoneNumber).matches();
    }

    private class DummyEvent {}
}
