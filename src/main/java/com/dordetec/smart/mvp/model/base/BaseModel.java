package com.dordetec.smart.mvp.model.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every model: an AndroidViewModel, so presenters get it from a ViewModelProvider scoped
 * to their screen, with the scheduler transformer the requests are composed with and the paging
 * state of the record lists.
 */
public class BaseModel extends AndroidViewModel {

    /**
     * Paging of the record lists: row offset of the page last loaded, and rows per page.
     */
    protected int index = 0;
    protected int count = 10;

    public BaseModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Use with compose: the request runs on the io scheduler and its result arrives on the main
     * thread.
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
