/*
 * Abstract data-binding base for a screen pairing a web view and a frame layout with bottom
 * navigation, holding final view references that the constructor sets once.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final FrameLayout contentFrame;

  public final WebView webView;

  public WebViewBindingBase(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigation,
      FrameLayout contentFrame, WebView webView) {
    // Zero tells ViewDataBinding that no observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.webView = webView;
  }
}
