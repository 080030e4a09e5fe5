package br.com.renrelin;

public final class R {
  private R() {}

  public static final class color {
    public static int SplashBackground=0x7f050000;

    public static int ic_launcher_background=0x7f050082;

    public static int ic_launcher_dev_background=0x7f050083;

    public static int ic_launcher_hml_background=0x7f050084;

    private color() {}

  }

  public static final class dimen {
    public static int SplashLogoHeight=0x7f060000;

    public static int SplashLogoWidth=0x7f060001;

    private dimen() {}

  }

  public static final class drawable {
    public static int ic_launcher_background=0x7f0700c3;

    public static int ic_stat_notification_default=0x7f0700cc;

    public static int logo=0x7f0700ce;

    public static int node_modules_reactnavigation_elements_src_assets_backicon=0x7f070113;

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask=0x7f070114;

    public static int rn_edit_text_material=0x7f070123;

    public static int splash=0x7f070125;

    public static int src_res_images_american=0x7f070126;

    public static int src_res_images_bottomplug=0x7f070127;

    public static int src_res_images_chip=0x7f070128;

    public static int src_res_images_christmas24=0x7f070129;

    public static int src_res_images_christmasfull=0x7f07012a;

    public static int src_res_images_christmashorizontal=0x7f07012b;

    public static int src_res_images_christmasvertical=0x7f07012c;

    public static int src_res_images_deliverystore=0x7f07012d;

    public static int src_res_images_diners=0x7f07012e;

    public static int src_res_images_discover=0x7f07012f;

    public static int src_res_images_elo=0x7f070130;

    public static int src_res_images_freegiftbag=0x7f070131;

    public static int src_res_images_gears=0x7f070132;

    public static int src_res_images_hipercard=0x7f070133;

    public static int src_res_images_mappin=0x7f070134;

    public static int src_res_images_mapselectedpin=0x7f070135;

    public static int src_res_images_master=0x7f070136;

    public static int src_res_images_nophoto=0x7f070137;

    public static int src_res_images_pixlogo=0x7f070138;

    public static int src_res_images_topplug=0x7f070139;

    public static int src_res_images_visa=0x7f07013a;

    private drawable() {}

  }

  public static final class integer {
    public static int react_native_dev_server_port=0x7f09003c;

    public static int react_native_inspector_proxy_port=0x7f09003d;

    private integer() {}

  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0d0000;

    public static int ic_launcher_dev=0x7f0d0001;

    public static int ic_launcher_dev_foreground=0x7f0d0002;

    public static int ic_launcher_dev_round=0x7f0d0003;

    public static int ic_launcher_foreground=0x7f0d0004;

    public static int ic_launcher_hml=0x7f0d0005;

    public static int ic_launcher_hml_foreground=0x7f0d0006;

    public static int ic_launcher_hml_round=0x7f0d0007;

    public static int ic_launcher_round=0x7f0d0008;

    private mipmap() {}

  }

  public static final class string {
    public static int CODE_PUSH_APK_BUILD_TIME=0x7f100000;

    public static int CodePushDeploymentKey=0x7f100001;

    public static int CodePushPublicKey=0x7f100002;

    public static int EMARSYS_APPLICATION_CODE=0x7f100003;

    public static int EMARSYS_MERCHANT_ID=0x7f100004;

    public static int EmarsysNotificationChannelDescription=0x7f100005;

    public static int EmarsysNotificationChannelID=0x7f100006;

    public static int EmarsysNotificationChannelName=0x7f100007;

    public static int GOOGLE_MAPS_API_KEY=0x7f100008;

    public static int app_name=0x7f100026;

    public static int app_name_dev=0x7f100027;

    public static int app_name_hml=0x7f100028;

    public static int default_web_client_id=0x7f100080;

    public static int facebook_app_id=0x7f100086;

    public static int facebook_client_token=0x7f100087;

    public static int fb_login_protocol_scheme=0x7f100088;

    public static int firebase_database_url=0x7f10008a;

    public static int gcm_defaultSenderId=0x7f10008b;

    public static int google_api_key=0x7f10008c;

    public static int google_app_id=0x7f10008d;

    public static int google_crash_reporting_api_key=0x7f10008e;

    public static int google_storage_bucket=0x7f10008f;

    public static int project_id=0x7f100100;

    private string() {}

  }

  public static final class style {
    public static int AppTheme=0x7f11000b;

    public static int BootTheme=0x7f110123;

    private style() {}

  }

}
