/*
 * Shows a static page: onCreate inflates the view-binding layout and sets its root as the whole
 * content, with no data, listeners or extras read.
 */
package com.galdaza.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galdaza.main.databinding.ActivityOrderComment3Binding;

/**
 * 只有路由表 (/main/OrderCommentActivity3) 指向此页，程序里没有代码打开它；页面即其布局。
 */
public class OrderCommentActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityOrderComment3Binding.inflate(getLayoutInflater()).getRoot());
    }
}
