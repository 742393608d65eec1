// Stand-in for Banner 1.x (com.youth.banner.BannerConfig), whose 2.x release changed this API: the
// indicator styles and places that callers pass to Banner.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
