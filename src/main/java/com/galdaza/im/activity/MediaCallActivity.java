package com.galdaza.im.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 只有路由表 (/im/CallActivity) 指向此页，程序里没有代码打开它，也没有它的布局。
 */
public class MediaCallActivity extends AppCompatActivity {
}
