/*
 * Downloads a JSON array of records with Volley, turns each object into a string map appended to
 * arrayList, and shows the list in a GridView through the inner AdapterSearch, which starts out
 * sharing that same list. Typing in the SearchView builds a name-matched subset of arrayList and
 * swaps it into the adapter. Tapping a card copies that record's fields into static fields of
 * MainActivity2, stores the card's image in the static bitmap, and then starts MainActivity2.
 * MainActivity2 reads these values in its own onCreate, so they must all be written before
 * startActivity.
 */
package com.lorladex.martyrofsecondfreedom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;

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

public class MainActivity extends AppCompatActivity {

    SearchView searchView;
    GridView gridView;
    /**
     * Full, unfiltered record list; only loadFeed adds to it and filterList always searches it, so
     * clearing the query brings every record back.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Holds the map being built for the current JSON object; a new map is created per object, so
     * list entries never share one.
     */
    HashMap<String, String> hashMap;
    /**
     * The adapter starts out holding this same list object, so items appended in loadFeed
     * reach it without copying.
     */
    AdapterSearch adapterSearch = new AdapterSearch(arrayList);
    // Image of the tapped item, handed over to MainActivity2
    public static Bitmap bitmap = null;
    MaterialToolbar materialToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        materialToolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes this screen.
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchView = findViewById(R.id.searchView);
        gridView = findViewById(R.id.gridView);
        // Called after gridView is found because the response callback sets the adapter on it.
        loadFeed();


        // Registered after the request is queued but possibly before data arrives; text typed
        // before then filters an empty list and shows the no-data toast.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return true;
            }
        });

    }

    /**
     * Queues one GET for the JSON array; Volley delivers the success or error callback on the main
     * thread, so both can touch views directly.
     */
    private void loadFeed() {
        String jsonUrl = "https://data-host.example/Practice%20Challenge/data.json";
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, jsonUrl, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                // Each element must be an object holding all eight keys; a missing key throws
                // JSONException, which is rethrown unchecked and propagates out of the callback,
                // stopping the loop.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        final JSONObject jsonObject = response.getJSONObject(i);

                        String name = jsonObject.getString("name");
                        String sc = jsonObject.getString("sc");
                        String date = jsonObject.getString("date");
                        String image = jsonObject.getString("image");

                        String age = jsonObject.getString("age");
                        // Read from the JSON key "palce" and stored under "place", which is the
                        // key getView looks up.
                        String place = jsonObject.getString("palce");
                        String how = jsonObject.getString("how");
                        String life = jsonObject.getString("life");




                        hashMap = new HashMap<>();
                        hashMap.put("name", name);
                        hashMap.put("sc", sc);
                        hashMap.put("date", date);
                        hashMap.put("image", image);

                        hashMap.put("age", age);
                        hashMap.put("place", place);
                        hashMap.put("how", how);
                        hashMap.put("life", life);

                        arrayList.add(hashMap);
                        // Setting the adapter again after each append makes the grid re-query
                        // getCount, since nothing else in this callback notifies it of the
                        // additions.
                        gridView.setAdapter(adapterSearch);

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network, HTTP or response parse failure ends here with a short toast, and
                // arrayList stays as it was.
                Toast.makeText(MainActivity.this, "Something is wrong", Toast.LENGTH_SHORT).show();
            }
        });
        // A new request queue is created on each call.
        Volley.newRequestQueue(this).add(jsonArrayRequest);

    }

    /**
     * Case-insensitive substring match on each record's name, e.g. query "Ab" matches "abdul"
     * because "abdul" contains "ab"; an empty query matches every name and restores the full list.
     */
    private void filterList(String newText) {
        ArrayList<HashMap<String, String>> filteredList = new ArrayList<>();
        for (HashMap<String, String> h : arrayList) {
            String name = h.get("name");
            if (name.toLowerCase().contains(newText.toLowerCase())) {

                filteredList.add(h);
            }
        }
        // When nothing matches, the adapter keeps the list it showed last and only a toast
        // appears, so the grid does not empty out.
        if (filteredList.isEmpty()) {
            Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
        } else {
            // From here on the adapter holds its own list, so records loadFeed appends later only
            // show up after the next filter.
            adapterSearch.setFilteredList(filteredList);
        }

    }


    /**
     * Serves grid cells from whichever list it currently holds; positions index straight into that
     * list.
     */
    public class AdapterSearch extends BaseAdapter {
        /**
         * Replaced in the constructor, so this initial empty list is never read.
         */
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

        public AdapterSearch(ArrayList<HashMap<String, String>> arrayList) {
            this.arrayList = arrayList;

        }

        /**
         * Swaps the backing list without copying and tells the grid to redraw from it.
         */
        public void setFilteredList(ArrayList<HashMap<String, String>> filteredList) {
            this.arrayList = filteredList;
            notifyDataSetChanged();
        }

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
            // Inflates a new cell for every position instead of reusing convertView, then fills it
            // from the record at that index.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.thumble_item, parent, false);
            HashMap<String, String> hashMap = arrayList.get(position);
            final String nameStr = hashMap.get("name");
            final String scGet = hashMap.get("sc");
            final String dateGet = hashMap.get("date");
            final String image = hashMap.get("image");

            final String ageGet = hashMap.get("age");
            final String placeGet = hashMap.get("place");
            final String howGet = hashMap.get("how");
            final String lifeGet = hashMap.get("life");

            TextView nameView = view.findViewById(R.id.name);
            final ImageView imageView = view.findViewById(R.id.image_viewD);
            final CardView cardView=view.findViewById(R.id.cardView);





            nameView.setText(nameStr);
            // Picasso loads the image URL asynchronously and shows the placeholder drawable until
            // it arrives.
            Picasso.get().load(image).placeholder(R.drawable.right_shade).into(imageView);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads whatever drawable the cell shows at tap time; if it is not a
                    // BitmapDrawable the static bitmap stays null and MainActivity2 keeps its
                    // layout image.
                    Drawable drawable = imageView.getDrawable();
                    // Reset first so an image from an earlier tap is never carried into this
                    // record's details.
                    bitmap = null;
                    if (drawable instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    }

                    // The name comes from the cell's text view, which holds the same nameStr set
                    // above.
                    MainActivity2.pName = nameView.getText().toString();
                    MainActivity2.pSchool = scGet;
                    MainActivity2.pDate = dateGet;
                    MainActivity2.pAge = ageGet;
                    MainActivity2.pPlace = placeGet;
                    MainActivity2.pHow = howGet;
                    MainActivity2.pLife = lifeGet;
                    // Started only after all statics are written, because MainActivity2 reads them
                    // once in onCreate.
                    Intent intent = new Intent(MainActivity.this, MainActivity2.class);
                    startActivity(intent);
                }
            });


            return view;
        }
    }

}
