package net.valmevel.huntsoccer.a_data;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue for the whole app, made on first use over the application context.
 */
public class MySingleton {

    private static MySingleton instance;

    private final RequestQueue requestQueue;

    private MySingleton(Context context) {
        // The application context, so the long-lived queue keeps no activity alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * synchronized so that two first calls on different threads share one queue; the context of
     * any later call is ignored.
     */
    public static synchronized MySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new MySingleton(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
