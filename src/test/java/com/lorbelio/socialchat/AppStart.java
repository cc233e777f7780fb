/*
 * Starts the app once under Robolectric while the label server runs and lets the main looper
 * settle. It then prints the visible view tree to standard output and renders the window into a
 * PNG. start wraps show in try/finally, so the server stops even when showing fails.
 */
package com.lorbelio.socialchat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import labelserver.LabelServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's start: runs the app from MainActivity under Robolectric, prints the screen it
 * shows (view classes, ids, texts) and writes it to target/screen.png; the label API replacement
 * (labelserver.LabelServer) runs meanwhile. Not part of the test run;
 * start it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    LabelServer labels = LabelServer.start();
    try {
      show();
    } finally {
      labels.stop();
    }
  }

  private void show() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs the main-thread work due within the next two seconds, so posted navigation and layout
    // finish before the tree is read.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    View root = activity.getWindow().getDecorView();
    print(root, "");
    // The bitmap takes the decor view's laid-out size; drawing into it relies on the native
    // graphics mode set on the class.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen written to target/screen.png");
  }

  private static void print(View view, String indent) {
    // An invisible or gone view is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = "";
    try {
      // Ids of zero or below (View.NO_ID is -1) get no label; any other id is looked up by its
      // resource entry name.
      id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
    } catch (RuntimeException unnamed) {
      // a generated id has no name
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    // Prints one line per view: for example, a TextView with the id title, two levels down, prints
    // as four spaces, TextView #title and its text in quotes.
    System.out.println(indent + view.getClass().getSimpleName() + id + text);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
