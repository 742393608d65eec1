package com.galdaza.common.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galdaza.common.R;
import com.galdaza.common.interfaces.LifeCycleListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's screens: sets the layout of getLayoutId() (when not 0), then runs main().
 * View holders subscribed through addLifeCycleListener follow the screen's lifecycle, and Rx
 * streams composed with bindToLifecycle() end with it.
 */
public abstract class AbsActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    protected Context mContext;
    private final List<LifeCycleListener> mLifeCycleListeners = new ArrayList<>();
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        if (isStatusBarWhite()) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        main();
        for (LifeCycleListener l : listeners()) {
            l.onCreate();
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void main() {
    }

    /**
     * 白色状态栏 (深色图标) 的页面返回 true
     */
    protected boolean isStatusBarWhite() {
        return false;
    }

    protected void setTitle(String title) {
        TextView titleView = (TextView) findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Opens the activity of the given class. */
    protected void startActivity(Class<?> cls) {
        startActivity(new android.content.Intent(this, cls));
    }

    public void addLifeCycleListener(LifeCycleListener listener) {
        if (listener != null && !mLifeCycleListeners.contains(listener)) {
            mLifeCycleListeners.add(listener);
        }
    }

    public void addAllLifeCycleListener(List<? extends LifeCycleListener> listeners) {
        for (LifeCycleListener l : listeners) {
            addLifeCycleListener(l);
        }
    }

    public void removeLifeCycleListener(LifeCycleListener listener) {
        mLifeCycleListeners.remove(listener);
    }

    private List<LifeCycleListener> listeners() {
        return new ArrayList<>(mLifeCycleListeners);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
        for (LifeCycleListener l : listeners()) {
            l.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        for (LifeCycleListener l : listeners()) {
            l.onReStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
        for (LifeCycleListener l : listeners()) {
            l.onResume();
        }
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        for (LifeCycleListener l : listeners()) {
            l.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        for (LifeCycleListener l : listeners()) {
            l.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        for (LifeCycleListener l : listeners()) {
            l.onDestroy();
        }
        mLifeCycleListeners.clear();
        super.onDestroy();
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }
}
