/*
 * Base activity that collects a screen's RxJava subscriptions so that pending requests stop
 * delivering once the screen is destroyed.
 */
package app.core;

import android.app.Activity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the screen's subscriptions and drops them when the screen is destroyed.
 */
public class BaseActivity extends Activity {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // After this call the composite is unsubscribed, and RxJava unsubscribes anything added to
        // it later straight away.
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
