/*
 * Checks responses passing through the chain for a JSON errors array. For each error whose code is
 * MAINT_MODE_ENABLED, it passes a MaintenanceModeEvent carrying that error's message to c_2.b().j.
 * It then returns the response whatever the body held.
 */
package com.brightcove.commonfilms.network;

import com.brightcove.commonfilms.events.MaintenanceModeEvent;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

import sh.d0_2;
import sh.e0_2;
import sh.w_2;

import zd.c_2;

public final class MaintenanceModeInterceptor implements w_2 {
    public MaintenanceModeInterceptor() {
    }

    @Override
    public d0_2 intercept(w_2.a_2 chain) throws IOException {
        String string;
        d0_2 response = chain.b(chain.request());
        // Only a copy of the first bytes of the body is inspected, so the response stays readable.
        e0_2 responseBody = response.y(1000L);

        try {
            string = responseBody.string();
            JSONObject obj = new JSONObject(string);
            JSONArray array = obj.getJSONArray("errors");
            if (array != null) {
                int n = array.length();
                for (int i = 0; i < n; ++i) {
                    JSONObject error = array.getJSONObject(i);
                    String code = (String) error.getString("code");
                    if (code != null && code.equals("MAINT_MODE_ENABLED")) {
                        c_2.b().j(new MaintenanceModeEvent(error.getString("message")));
                    }
                }
            }
        } catch (Exception ignored) {}

        return response.u().c();
    }
}
