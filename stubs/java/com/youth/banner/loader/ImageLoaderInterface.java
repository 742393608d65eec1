// Stand-in for Banner 1.x (loader.ImageLoaderInterface): makes each page's view and loads its item into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
