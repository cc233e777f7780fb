/*
 * Handles both outcomes of the label request with one object. A success is parsed from the JSON
 * text by Gson, and a failure or an unusable answer is reported as null, so the callbacks receive
 * either a response with a label or null.
 */
package app.network;

import app.ui.ScreenCallbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorbelio.socialchat.data.UserLabelResponse;

import org.json.JSONObject;

/**
 * Volley listener for the label request (kind 7, the one kind used): the answer is turned into a
 * UserLabelResponse and handed to the callbacks. An error, or an answer without a known label,
 * reaches them as null.
 */
public final class VolleyListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final int kind;
    public final ScreenCallbacks callbacks;

    public VolleyListener(int kind, ScreenCallbacks callbacks) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final void onResponse(JSONObject response) {
        UserLabelResponse labelResponse;
        try {
            // The JSONObject is turned back into text because Gson parses strings here; malformed
            // content throws JsonParseException.
            labelResponse = new Gson().fromJson(response.toString(), UserLabelResponse.class);
        } catch (JsonParseException e) {
            // A parse failure is treated like a missing answer rather than propagated.
            labelResponse = null;
        }
        // An unknown label parses as null, which the user's label cannot hold.
        if (labelResponse != null && labelResponse.getLabel() == null) {
            labelResponse = null;
        }
        // The callbacks run exactly once per answer, with a response or null.
        callbacks.invoke(labelResponse);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Network and server errors carry no details onward; the callbacks only see null.
        callbacks.invoke(null);
    }
}
