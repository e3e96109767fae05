package com.teldatia.adlibrary.activities;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int skip_bg = 0x7f080241;

    public static final int skip_button = 0x7f080242;

    private drawable() {
    }
  }

  public static final class id {
    public static final int iv_interstitial_ad = 0x7f0a00d4;

    public static final int rl_interstitial_ad = 0x7f0a0104;

    public static final int rl_skip_btn_bg = 0x7f0a0105;

    public static final int tv_skip_btn = 0x7f0a0147;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_interstitial = 0x7f0d001d;

    private layout() {
    }
  }

  public static final class raw {
    public static final int ad_json_example = 0x7f100000;

    private raw() {
    }
  }

  public static final class string {
    public static final int app_name = 0x7f110055;

    public static final int hello_world = 0x7f11008f;

    public static final int menu_settings = 0x7f110091;

    private string() {
    }
  }

  public static final class style {
    public static final int AppTheme = 0x7f120027;

    public static final int Theme_Transparent = 0x7f12013b;

    private style() {
    }
  }
}
