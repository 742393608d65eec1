// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADynamicEntity), which is published on JitPack
// only: the images and texts a caller puts in place of the movie's named layers. Kept, not drawn.
package com.opensource.svgaplayer;

import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    final Map<String, String> dynamicImages = new HashMap<>();
    final Map<String, CharSequence> dynamicTexts = new HashMap<>();

    public void setDynamicImage(String url, String forKey) {
        dynamicImages.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
    }

    public void setDynamicText(StaticLayout layout, String forKey) {
        dynamicTexts.put(forKey, layout.getText());
    }
}
