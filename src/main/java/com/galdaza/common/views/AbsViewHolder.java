/*
 * The constructor runs in a fixed order: it stores the context and parent, hands the extra
 * arguments to processArguments, inflates getLayoutId() without attaching it, and then calls
 * init(). Subclasses therefore fill fields in processArguments that getLayoutId() and init() rely
 * on. Because these run inside the base constructor, a subclass's own field initializers run
 * afterwards and can overwrite what those hooks set. The view joins and leaves its parent only
 * through addToParent and removeFromParent. The lifecycle callbacks are empty hooks that fire only
 * after subscribeActivityLifeCycle on an AbsActivity host.
 */
package com.galdaza.common.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.interfaces.LifeCycleListener;

/**
 * A piece of screen built from getLayoutId(): the constructor takes its arguments
 * (processArguments), inflates the layout and runs init(); addToParent puts it into the parent.
 * subscribeActivityLifeCycle lets it follow the host AbsActivity's lifecycle.
 */
public abstract class AbsViewHolder implements LifeCycleListener {

    protected Context mContext;
    /**
     * Null when the context is not a FragmentActivity, so getActivity() can return null.
     */
    protected FragmentActivity mFragmentActivity;
    protected ViewGroup mParentView;
    protected View mContentView;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        // Passes an empty array, so processArguments always receives a non-null args.
        this(context, parentView, new Object[0]);
    }

    public AbsViewHolder(Context context, ViewGroup parentView, Object... args) {
        mContext = context;
        if (context instanceof FragmentActivity) {
            mFragmentActivity = (FragmentActivity) context;
        }
        mParentView = parentView;
        processArguments(args);
        // attachToRoot is false: the parent supplies layout params, but the view is only added by
        // addToParent.
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    protected void processArguments(Object... args) {
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public View getContentView() {
        return mContentView;
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public FragmentActivity getActivity() {
        return mFragmentActivity;
    }

    public void startActivity(Class<?> cls) {
        // Flag value 0 adds no flags.
        startActivity(cls, 0);
    }

    /** Opens the screen cls with the given Intent flags. */
    public void startActivity(Class<?> cls, int flags) {
        Intent intent = new Intent(mContext, cls);
        intent.addFlags(flags);
        mContext.startActivity(intent);
    }

    public void addToParent() {
        // Skips a view that already has a parent, since adding it twice would throw.
        if (mParentView != null && mContentView != null && mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        ViewParent parent = mContentView == null ? null : mContentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mContentView);
        }
    }

    public void subscribeActivityLifeCycle() {
        // Has an effect only when the context is an AbsActivity. Pair each call with
        // unSubscribeActivityLifeCycle so the activity drops this listener.
        if (mContext instanceof AbsActivity) {
            ((AbsActivity) mContext).addLifeCycleListener(this);
        }
    }

    public void unSubscribeActivityLifeCycle() {
        if (mContext instanceof AbsActivity) {
            ((AbsActivity) mContext).removeLifeCycleListener(this);
        }
    }

    /**
     * Empty hook for subclasses to free what they hold.
     */
    public void release() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onReStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
