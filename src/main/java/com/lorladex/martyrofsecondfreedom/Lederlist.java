/*
 * Fetches a JSON array of coordinators once, when the screen is created, and copies each entry's
 * name, sc, life and image strings into a map in arrayList. Only after every entry is copied does
 * it attach LederAdapter to the list. The adapter shows each map's name and loads its image with
 * Picasso. Tapping a row stores the row's fields in MainActivity4's static fields and the shown
 * image in the static bitmap, then starts MainActivity4, so those statics are set before that
 * activity opens. A failed request shows a toast and leaves the list without an adapter.
 */
package com.lorladex.martyrofsecondfreedom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of coordinators loaded from a JSON feed. A tap opens MainActivity4 with that coordinator's
 * fields.
 */
public class Lederlist extends AppCompatActivity {

    ListView listView;
    /**
     * Filled only by the response callback, in feed order, and never cleared; each map holds the
     * four keys read below, and the adapter's positions index straight into it.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    // Image of the tapped row, handed over to MainActivity4
    public static Bitmap bitmap = null;
    MaterialToolbar materialToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lederlist);
        materialToolbar = findViewById(R.id.toolbar);
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findViewById(R.id.listDed);

        String jsonUrl = "https://data-host.example/Practice%20Challenge/leder.json";
        // Volley delivers onResponse and onErrorResponse on the main thread, so these callbacks
        // can touch listView and arrayList directly.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, jsonUrl, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("name", jsonObject.getString("name"));
                        hashMap.put("sc", jsonObject.getString("sc"));
                        hashMap.put("life", jsonObject.getString("life"));
                        hashMap.put("image", jsonObject.getString("image"));
                        arrayList.add(hashMap);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                listView.setAdapter(new LederAdapter());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Lederlist.this, "Something is wrong", Toast.LENGTH_SHORT).show();
            }
        });
        // A new request queue is created on each onCreate and the request is queued at once; the
        // list stays empty until the response arrives.
        Volley.newRequestQueue(this).add(jsonArrayRequest);
    }

    public class LederAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and ignores convertView, so no row view is reused
            // across positions.
            View view = getLayoutInflater().inflate(R.layout.leder_item2, parent, false);
            final HashMap<String, String> hashMap = arrayList.get(position);
            TextView name = view.findViewById(R.id.nameS);
            final ImageView imageView = view.findViewById(R.id.image_viewS);
            name.setText(hashMap.get("name"));
            // Picasso fills imageView asynchronously and shows the placeholder until the download
            // finishes.
            Picasso.get().load(hashMap.get("image")).placeholder(R.drawable.right_shade).into(imageView);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in MainActivity: the image as shown at tap time, or null if it is no bitmap.
                    Drawable drawable = imageView.getDrawable();
                    // Cleared first, so a bitmap left from an earlier tap is not passed on when
                    // this row's drawable is not a BitmapDrawable.
                    bitmap = null;
                    if (drawable instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    }
                    MainActivity4.sName = hashMap.get("name");
                    MainActivity4.sSchool = hashMap.get("sc");
                    MainActivity4.pLife = hashMap.get("life");
                    startActivity(new Intent(Lederlist.this, MainActivity4.class));
                }
            });
            return view;
        }
    }
}
