/*
 * Hosts the home screen: it places a HomeFragment in the frame container and drives a navigation
 * drawer opened from the toolbar. Each drawer item either starts another activity, composes an
 * email through a mailto intent, or shows a developer dialog, and every handled branch closes the
 * drawer afterwards. The selected-item listener is the single point of routing, so adding a screen
 * means adding a menu id branch there.
 */
package com.lorladex.martyrofsecondfreedom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public class MainActivity3 extends AppCompatActivity {
    MaterialToolbar materialToolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        materialToolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.mainDrawer);
        navigationView = findViewById(R.id.naviationView);

        // The toggle turns the toolbar's navigation button into the drawer's open/close control;
        // adding it as a drawer listener lets it follow the drawer's slide and open/close state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, materialToolbar, R.string.Open_Drawer, R.string.Close_Drawer);
        drawerLayout.addDrawerListener(toggle);
        // Adds HomeFragment to the framlayout container as soon as the layout is set, so the
        // screen has content before any drawer item is chosen.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.framlayout, new HomeFragment());
        transaction.commit();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Ids are compared one by one; an id matching no branch does nothing but still
                // returns true below.
                if (item.getItemId() == R.id.leder_Dr) {
                    Intent intent = new Intent(MainActivity3.this, Lederlist.class);
                    startActivity(intent);
                    drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.helperDr) {
                    Intent intent = new Intent(MainActivity3.this, helpers.class);
                    startActivity(intent);
                    drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.manA) {
                    Intent intent = new Intent(MainActivity3.this, Deteles5.class);
                    startActivity(intent);
                    drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.ssD) {
                    Intent intent = new Intent(MainActivity3.this, Independence.class);
                    startActivity(intent);
                    drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.inSs) {
                    Intent intent = new Intent(MainActivity3.this, MainActivity.class);
                    startActivity(intent);
                    drawerLayout.closeDrawers();
                } else if (item.getItemId() == R.id.mailDD) {
                    String yourEmail = "contact@mail.example";
                    String subject = "This is email Subject";
                    String body = "here is your email boy";

                    // Builds a mailto URI with an empty cc and a URI-encoded subject and body, so
                    // "This is email Subject" becomes "This%20is%20email%20Subject" in the query.
                    String mailto = "mailto:" + yourEmail +
                            "?cc=" + "" +
                            "&subject=" + Uri.encode(subject) +
                            "&body=" + Uri.encode(body);

                    // ACTION_SENDTO with a mailto URI is answered only by apps that handle mailto
                    // links; with none installed, startActivity throws ActivityNotFoundException,
                    // which is caught below to show a toast.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse(mailto));

                    try {
                        startActivity(emailIntent);
                    } catch (ActivityNotFoundException e) {

                        Toast.makeText(MainActivity3.this, "Download Email App", Toast.LENGTH_SHORT).show();
                    }
                    drawerLayout.closeDrawers();

                } else if (item.getItemId() == R.id.developerDr) {
                    showCustomAlertDialog();
                    drawerLayout.closeDrawers();
                }
                // Returning true marks the tapped item as the selected one in the drawer.
                return true;
            }
        });
    }

    /**
     * Inflates the developer layout with no parent because the dialog supplies its own, looks up
     * its button before creating the dialog, and wires the button to dismiss it.
     */
    private void showCustomAlertDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View customView = inflater.inflate(R.layout.developer, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customView);

        MaterialButton alertButton = customView.findViewById(R.id.button);
        final AlertDialog alertDialog = builder.create();
        // Clears the window's default background so only the custom layout's own drawing shows.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        alertDialog.show();
        // The listener is attached after show; a click can only be handled after this method
        // returns, so none is missed.
        alertButton.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               alertDialog.dismiss();
                                           }
                                       }
        );

    }


}
