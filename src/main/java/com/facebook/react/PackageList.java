/*
 * Lists the React packages that the app's React Native host loads, in a fixed order: the core
 * package, CodePush, the boot splash, then the app's own Adyen Google Pay and ClearSale packages.
 */
package com.facebook.react;

import android.app.Application;
import br.com.renrelin.BuildConfig;
import br.com.renrelin.R;
import br.com.renrelin.mobilidadezzpayments.AdyenGooglePayPackage;
import com.calvator.ClearSaleModulePackage;
import com.facebook.react.shell.MainReactPackage;
import com.microsoft.codepush.react.CodePush;
import com.zoontek.rnbootsplash.RNBootSplashPackage;
import java.util.ArrayList;
import java.util.Arrays;

/** The app's React packages. React Native's autolinking generates this class; here it is written by hand. */
public class PackageList {
  private final ReactNativeHost reactNativeHost;

  public PackageList(ReactNativeHost reactNativeHost) {
    this.reactNativeHost = reactNativeHost;
  }

  public ArrayList<ReactPackage> getPackages() {
    // The application is read from the host at call time. It supplies the resource that holds the
    // CodePush deployment key and is also passed to CodePush, together with BuildConfig.DEBUG as
    // its debug flag.
    Application application = reactNativeHost.getApplication();
    // A new list is built on each call and copied into an ArrayList, so the result can grow,
    // unlike the fixed-size Arrays.asList view.
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new MainReactPackage(),
      new CodePush(application.getResources().getString(R.string.CodePushDeploymentKey), application, BuildConfig.DEBUG),
      new RNBootSplashPackage(),
      new AdyenGooglePayPackage(),
      new ClearSaleModulePackage()
    ));
  }
}
