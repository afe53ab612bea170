/*
 * Builds a screen whose toolbar's navigation button closes it and whose image slider shows remote
 * pictures, each cropped to fill its slide. The layout must be set before the toolbar and slider
 * are looked up, because findViewById searches that layout.
 */
package com.lorladex.martyrofsecondfreedom;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

public class helpers extends AppCompatActivity {
    MaterialToolbar materialToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpers);
        materialToolbar = findViewById(R.id.toolbar);
        // Finishing ends only this activity, so the user returns to whichever screen opened it.
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageSlider imageSlider = findViewById(R.id.image_sliderss);
        // The slides appear in the order they are added here, so reordering these calls reorders
        // the slider.
        ArrayList<SlideModel> imageList = new ArrayList<SlideModel>(); // Create image list
        imageList.add(new SlideModel("https://imaginary.barta24.com/resize?width=800&height=450&type=webp&quality=85&path=uploads/news/2024/Aug/01/1722502235707.jpg", ScaleTypes.CENTER_CROP));
        imageList.add(new SlideModel("https://imaginary.barta24.com/resize?width=700&quality=100&type=webp&path=uploads/news/2024/Aug/01/1722502161880.jpg", ScaleTypes.CENTER_CROP));
        imageList.add(new SlideModel("https://imaginary.barta24.com/resize?width=700&quality=100&type=webp&path=uploads/news/2024/Aug/01/1722502161880.jpg", ScaleTypes.CENTER_CROP));


        // The slider receives the whole list in a single call once every entry has been added.
        imageSlider.setImageList(imageList);

    }
}
