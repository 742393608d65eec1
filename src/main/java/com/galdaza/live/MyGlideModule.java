package com.galdaza.live;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide封装，配置过后无需写其他配置代码，保留即可
 */
public class MyGlideModule extends AppGlideModule {
}
