/*
 * Tests how MainActivity shows web content in its web view, plus the standalone WebActivity,
 * through Robolectric's WebView, activity and dialog shadows. The page is loaded once, with the ad
 * group appended when one is set, and the bottom tabs are hidden. Load errors show a dialog whose
 * retry reloads the URL. File inputs are answered from a chooser or a camera capture, once the
 * camera permission is granted. Camera requests from the page go through an allow or deny dialog.
 * Back walks the page history and never closes the activity. File chooser answers are collected in
 * a list, so the tests can count them and check each one.
 */
package com.lorbelio.socialchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lorbelio.socialchat.utils.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebContentTest {
  private MainActivity activity;
  private WebView webView;
  /**
   * Holds every value given to the chooser callback in order, including null for a refusal or a
   * cancel.
   */
  private final List<Uri[]> answers = new ArrayList<>();
  private final ValueCallback<Uri[]> callback = answers::add;
  /**
   * An image-only, single-file request whose own intent is GET_CONTENT; the activity wraps it in a
   * chooser.
   */
  private final WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
    @Override public int getMode() { return MODE_OPEN; }
    @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
    @Override public boolean isCaptureEnabled() { return false; }
    @Override public CharSequence getTitle() { return null; }
    @Override public String getFilenameHint() { return null; }
    @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
  };

  @Before
  public void start() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    webView = activity.getBinding().webView;
  }

  @Test
  public void showsThePageWithTheAdGroupAndHidesTheTabs() {
    activity.setAdGroupId("42");
    activity.showWebContent("https://example.test/page");
    assertEquals("https://example.test/page?adgroup_id=42", shadowOf(webView).getLastLoadedUrl());
    assertEquals(View.VISIBLE, webView.getVisibility());
    assertEquals(View.GONE, activity.getBinding().bottomNavigation.getVisibility());

    // the page is loaded once: a later call only shows it
    activity.showWebContent("https://example.test/other");
    // The second URL is not loaded; the first stays the last one loaded.
    assertEquals("https://example.test/page?adgroup_id=42", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void withoutAdGroupTheUrlIsLoadedAsItIsAndABlankOneHidesTheFrame() {
    activity.setupWebView("https://example.test/plain");
    assertEquals("https://example.test/plain", shadowOf(webView).getLastLoadedUrl());

    // A blank URL, here a single space, loads nothing and hides the content frame.
    activity.setupWebView(" ");
    assertEquals(View.GONE, activity.getBinding().contentFrame.getVisibility());
  }

  @Test
  public void aFailedLoadShowsTheErrorDialogAndRetryLoadsTheUrlAgain() {
    activity.showWebContent("https://example.test/page");
    shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "https://example.test/page");
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    // The failed page is replaced with about:blank while the dialog is shown.
    assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    // The positive button retries. It loads the original URL again, not about:blank.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("https://example.test/page", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void aPickedFileOrACameraCaptureAnswersTheChooser() {
    // Granting the camera up front lets the chooser start at once, without a permission request.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    activity.showWebContent("https://example.test/page");
    shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Uri picked = Uri.parse("content://media/picked/1");
    // Request code 1 is the chooser's, and a result carrying data answers with that one URI.
    activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
    assertEquals(picked, answers.get(0)[0]);

    shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params);
    // OK with no data means the camera was used, so the answer is the capture file, a file: URI
    // named img_ and ending in .jpg.
    activity.onActivityResult(1, Activity.RESULT_OK, null);
    assertTrue(answers.get(1)[0].toString().matches("file:.*img_.*\\.jpg"));

    // the callback was answered, so a late result is dropped
    activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
    assertEquals(2, answers.size());

    // a cancelled chooser answers nothing, not the empty camera file
    shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params);
    activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
    assertNull(answers.get(2));
  }

  @Test
  public void withoutTheCameraPermissionTheChooserWaitsForTheGrant() {
    activity.showWebContent("https://example.test/page");
    shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params);
    // the camera permission is asked, no chooser yet
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

    activity.onRequestPermissionsResult(MainActivity.PERMISSION_REQUEST_CODE,
        new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
    // A denial starts no chooser.
    assertNull(shadowOf(activity).getNextStartedActivity());
    // a refusal answers the file input with nothing, so the page can ask again
    assertEquals(1, answers.size());
    assertNull(answers.get(0));

    shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, params);
    // Takes the permission request intent out of the queue, so the next one read is the chooser.
    shadowOf(activity).getNextStartedActivity();
    activity.onRequestPermissionsResult(MainActivity.PERMISSION_REQUEST_CODE,
        new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
    // A grant goes on to open the chooser that was waiting.
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
  }

  @Test
  public void thePageGetsTheCameraOnlyWhenTheUserAllowsIt() {
    activity.showWebContent("https://example.test/page");
    List<String> outcomes = new ArrayList<>();
    PermissionRequest request = new PermissionRequest() {
      @Override public Uri getOrigin() { return Uri.parse("https://example.test"); }
      @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
      @Override public void grant(String[] resources) { outcomes.add("granted " + resources[0]); }
      @Override public void deny() { outcomes.add("denied"); }
    };
    // Negative first and then positive, against the same request. Each pass opens a new dialog.
    for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
      shadowOf(webView).getWebChromeClient().onPermissionRequest(request);
      // Fewer than 2 outcomes before the click shows the request waits for the dialog and is not
      // answered on arrival.
      assertTrue(outcomes.size() < 2);
      ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
      ShadowLooper.idleMainLooper();
    }
    assertEquals(List.of("denied", "granted " + PermissionRequest.RESOURCE_VIDEO_CAPTURE), outcomes);
  }

  @Test
  public void backWalksThePageHistory() {
    activity.showWebContent("https://example.test/one");
    // Two history entries leave exactly one step back.
    shadowOf(webView).pushEntryToHistory("https://example.test/one");
    shadowOf(webView).pushEntryToHistory("https://example.test/two");
    activity.onBackPressed();
    assertEquals(1, shadowOf(webView).getGoBackInvocations());
    // with no history left Back does nothing and the page stays
    activity.onBackPressed();
    assertEquals(1, shadowOf(webView).getGoBackInvocations());
    assertEquals(View.VISIBLE, webView.getVisibility());
    // Back on a page with no history neither hides the page nor finishes the activity.
    assertTrue(!activity.isFinishing());
  }

  @Test
  public void webActivityLoadsItsUrlAndRetriesAfterAFailedLoad() {
    // The start URL comes from the ".initialUrl" extra.
    WebActivity web = Robolectric.buildActivity(WebActivity.class,
        new Intent().putExtra(".initialUrl", "https://example.test/start")).setup().get();
    assertEquals("https://example.test/start", shadowOf(web.webView).getLastLoadedUrl());
    shadowOf(web.webView).getWebViewClient().onReceivedError(web.webView, -2, "offline", "https://example.test/start");
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // Retry loads the same start URL again, as MainActivity does.
    assertEquals("https://example.test/start", shadowOf(web.webView).getLastLoadedUrl());
  }
}
