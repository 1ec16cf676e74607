// Stand-in for React Native's ReactActivity (the host framework's runtime needs Android native
// libraries that the JVM can't load): only what the app calls, with no JavaScript behind it.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

/**
 * Extends Activity here, while React Native's ReactActivity extends AppCompatActivity.
 */
public abstract class ReactActivity extends Activity {

  /** Returns the name of the component that the delegate shows. */
  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createReactActivityDelegate().onCreate(savedInstanceState);
  }

  /** No JavaScript handles the back press, so it ends in {@link #invokeDefaultOnBackPressed}. */
  @Override
  public void onBackPressed() {
    invokeDefaultOnBackPressed();
  }

  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
