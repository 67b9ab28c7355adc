/*
 * Applied through compose: the call runs on the IO pool and its results and errors reach the
 * Android main thread.
 */
package core;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the IO scheduler and hands its result to the main looper.
 */
public class ApiResponseTransformer<T> implements Observable.Transformer<T, T> {

    /**
     * Each task is posted through a new Handler on the main looper.
     */
    private static final Scheduler MAIN_THREAD =
            Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD);
    }
}
