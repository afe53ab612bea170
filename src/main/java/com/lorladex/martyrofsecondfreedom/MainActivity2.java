/*
 * Shows one record's details by copying static strings, which MainActivity writes before starting
 * this screen, into text views, and puts MainActivity.bitmap into the circular image when it is
 * set. The toolbar's navigation icon closes the screen, and tapping the other image opens a web
 * page through an implicit view intent.
 */
package com.lorladex.martyrofsecondfreedom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity2 extends AppCompatActivity {

    // Filled by MainActivity before this screen is started
    public static String pName, pSchool, pDate, pAge, pPlace, pHow, pLife = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
        ImageView provedImageView = findViewById(R.id.provedImageView);
        CircleImageView circleImageView = findViewById(R.id.profile_image);

        TextView textName = findViewById(R.id.nameDd);
        TextView textSchool = findViewById(R.id.scC);
        TextView textDate = findViewById(R.id.dateD);
        TextView age = findViewById(R.id.age);
        TextView place = findViewById(R.id.placeD);
        TextView how = findViewById(R.id.thathow);
        TextView life = findViewById(R.id.life);

        // The statics are read once here; if the screen is recreated, it shows whatever they hold
        // at that time, normally the last tapped record.
        textName.setText(pName);
        textSchool.setText(pSchool);
        textDate.setText(pDate);
        age.setText(pAge);
        place.setText(pPlace);
        how.setText(pHow);
        life.setText(pLife);
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Null when the tapped cell had no bitmap, in which case the layout's own image stays.
        if (MainActivity.bitmap != null) {
            circleImageView.setImageBitmap(MainActivity.bitmap);
        }

        provedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW with a web URI lets the system choose the app that opens the page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://shohid.info/?lang=bn"));

                startActivity(intent);

            }
        });

    }
}
