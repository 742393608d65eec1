/*
 * Binds the activity_setting layout, whose top element is a RelativeLayout rather than a
 * LinearLayout, so getRoot and the constructor use that type. inflate builds the tree, and bind
 * finds the eleven required views by ID in a fixed order, throwing on the first one missing. The
 * result keeps the views in final fields.
 */
package com.galdaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdaza.main.R;

/**
 * Binding for activity_setting.xml.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a layout with a different
   * top element fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnAboutUs;

  @NonNull
  public final FrameLayout btnAuthface;

  @NonNull
  public final FrameLayout btnClearCache;

  @NonNull
  public final FrameLayout btnIntimity;

  @NonNull
  public final FrameLayout btnLang;

  /**
   * Unlike the other btn fields, which are FrameLayouts, btnLogout is a TextView, so its element
   * in the layout must be a TextView for the cast in bind.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final FrameLayout btnThirdAccount;

  @NonNull
  public final FrameLayout btnYoung;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView lang;

  @NonNull
  public final TextView settingVersion;

  /**
   * Private so that bind is the only way in, after every lookup has returned non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnAboutUs,
      @NonNull FrameLayout btnAuthface, @NonNull FrameLayout btnClearCache,
      @NonNull FrameLayout btnIntimity, @NonNull FrameLayout btnLang, @NonNull TextView btnLogout,
      @NonNull FrameLayout btnThirdAccount, @NonNull FrameLayout btnYoung,
      @NonNull TextView cacheSize, @NonNull TextView lang, @NonNull TextView settingVersion) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAuthface = btnAuthface;
    this.btnClearCache = btnClearCache;
    this.btnIntimity = btnIntimity;
    this.btnLang = btnLang;
    this.btnLogout = btnLogout;
    this.btnThirdAccount = btnThirdAccount;
    this.btnYoung = btnYoung;
    this.cacheSize = cacheSize;
    this.lang = lang;
    this.settingVersion = settingVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root rather than the
    // parent, and bind can search and cast it. The addView below then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error can name it.
    String missingName;
    // Each step records the field name before the lookup, so the break leaves it naming the failed
    // view; with btn_lang absent, the four views before it pass and the message ends in btnLang.
    missingId: {
      missingName = "btnAboutUs";
      FrameLayout btnAboutUs = (FrameLayout) rootView.findViewById(R.id.btn_about_us);
      if (btnAboutUs == null) {
        break missingId;
      }

      missingName = "btnAuthface";
      FrameLayout btnAuthface = (FrameLayout) rootView.findViewById(R.id.btn_authface);
      if (btnAuthface == null) {
        break missingId;
      }

      missingName = "btnClearCache";
      FrameLayout btnClearCache = (FrameLayout) rootView.findViewById(R.id.btn_clear_cache);
      if (btnClearCache == null) {
        break missingId;
      }

      missingName = "btnIntimity";
      FrameLayout btnIntimity = (FrameLayout) rootView.findViewById(R.id.btn_intimity);
      if (btnIntimity == null) {
        break missingId;
      }

      missingName = "btnLang";
      FrameLayout btnLang = (FrameLayout) rootView.findViewById(R.id.btn_lang);
      if (btnLang == null) {
        break missingId;
      }

      missingName = "btnLogout";
      TextView btnLogout = (TextView) rootView.findViewById(R.id.btn_logout);
      if (btnLogout == null) {
        break missingId;
      }

      missingName = "btnThirdAccount";
      FrameLayout btnThirdAccount = (FrameLayout) rootView.findViewById(R.id.btn_third_account);
      if (btnThirdAccount == null) {
        break missingId;
      }

      missingName = "btnYoung";
      FrameLayout btnYoung = (FrameLayout) rootView.findViewById(R.id.btn_young);
      if (btnYoung == null) {
        break missingId;
      }

      missingName = "cacheSize";
      TextView cacheSize = (TextView) rootView.findViewById(R.id.cache_size);
      if (cacheSize == null) {
        break missingId;
      }

      missingName = "lang";
      TextView lang = (TextView) rootView.findViewById(R.id.lang);
      if (lang == null) {
        break missingId;
      }

      missingName = "settingVersion";
      TextView settingVersion = (TextView) rootView.findViewById(R.id.setting_version);
      if (settingVersion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views; the order of arguments must match
      // the constructor's parameters.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnAboutUs, btnAuthface,
          btnClearCache, btnIntimity, btnLang, btnLogout, btnThirdAccount, btnYoung, cacheSize,
          lang, settingVersion);
    }
    // Throws rather than returning a partial binding, so a layout missing any of these IDs fails
    // as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
