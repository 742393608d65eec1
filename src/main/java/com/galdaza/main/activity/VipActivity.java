/*
 * Activity with no logic: onCreate inflates the ActivityVipBinding view binding and shows its root
 * view as the whole screen.
 */
package com.galdaza.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galdaza.main.databinding.ActivityVipBinding;

/**
 * 只有路由表 (/main/VipActivity) 指向此页，程序里没有代码打开它；页面即其布局。
 */
public class VipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityVipBinding.inflate(getLayoutInflater()).getRoot());
    }
}
