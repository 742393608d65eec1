package com.galdaza.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galdaza.common.R;
import com.galdaza.common.interfaces.LifeCycleListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: sets the layout of getLayoutId() (when not 0), whose back mark (btn_back)
 * closes the screen unless main() gives it another listener, then runs main().
 * View holders subscribed through addLifeCycleListener follow the screen's lifecycle; Rx streams
 * composed with bindToLifecycle() end with it (RxAppCompatActivity).
 */
public abstract class AbsActivity extends RxAppCompatActivity {

    protected Context mContext;
    private final List<LifeCycleListener> mLifeCycleListeners = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            View back = findViewById(R.id.btn_back);
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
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

    /** Sets the click listener of the view with this id. */
    protected void setOnClickListener(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * 白色状态栏 (深色图标) 的页面返回 true
     */
    protected boolean isStatusBarWhite() {
        return false;
    }

    protected void setTitle(String title) {
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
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
        for (LifeCycleListener l : listeners()) {
            l.onResume();
        }
    }

    @Override
    protected void onPause() {
        for (LifeCycleListener l : listeners()) {
            l.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (LifeCycleListener l : listeners()) {
            l.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (LifeCycleListener l : listeners()) {
            l.onDestroy();
        }
        mLifeCycleListeners.clear();
        super.onDestroy();
    }
}
