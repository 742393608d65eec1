// Stand-in for Banner 1.x (listener.OnBannerListener): told which page of the carousel was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
