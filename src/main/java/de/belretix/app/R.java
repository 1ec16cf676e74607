package de.belretix.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int activityBackground = 2131099675;

    public static int colorPrimary = 2131099695;

    public static int iconBackground = 2131099717;

    public static int notification_icon_color = 2131099732;

    public static int splashscreen_background = 2131099748;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131230840;

    public static int notification_icon = 2131230927;

    public static int rn_edit_text_material = 2131230938;

    public static int splashscreen_logo = 2131230939;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131361798;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_background = 2131558401;

    public static int ic_launcher_foreground = 2131558402;

    public static int ic_launcher_monochrome = 2131558403;

    public static int ic_launcher_round = 2131558404;
  }

  public static final class raw {
    private raw() {}

    public static int assets_schrift_archivobold = 2131623936;

    public static int assets_schrift_archivomedium = 2131623937;

    public static int assets_schrift_archivoregular = 2131623938;

    public static int assets_schrift_archivosemibold = 2131623939;

    public static int assets_schrift_archivotitel = 2131623940;

    public static int assets_schrift_bigshouldersbold = 2131623941;

    public static int assets_schrift_martianmonomedium = 2131623942;

    public static int assets_schrift_martianmonoregular = 2131623943;

    public static int assets_schrift_schibstedgrotesksemibold = 2131623944;

    public static int keep = 2131623946;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 2131623947;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 2131623948;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 2131623949;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 2131623950;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 2131623951;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 2131623952;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 2131623953;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 2131623954;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 2131623955;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 2131623956;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 2131623957;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 2131623958;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 2131623959;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 2131623960;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131623961;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131623962;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 2131623963;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 2131623964;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 2131623965;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131689503;

    public static int expo_runtime_version = 2131689597;

    public static int expo_splash_screen_resize_mode = 2131689598;

    public static int expo_system_ui_user_interface_style = 2131689599;

    public static int gcm_defaultSenderId = 2131689608;

    public static int google_api_key = 2131689612;

    public static int google_app_id = 2131689613;

    public static int google_crash_reporting_api_key = 2131689614;

    public static int google_storage_bucket = 2131689615;

    public static int project_id = 2131689630;

    public static int react_native_dev_server_ip = 2131689632;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131755015;

    public static int Theme_App_SplashScreen = 2131755275;
  }
}
