/*
 * Callback that receives a result Bundle together with its string request code.
 */
package app.result;

import android.os.Bundle;

public interface BundleResultListener {
    void onBundleResult(String requestCode, Bundle result);
}
