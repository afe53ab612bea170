/*
 * Shows one person's name, school field and life text from static fields that must be set before
 * this screen starts, and shows the image from Lederlist.bitmap when it is non-null. The toolbar
 * title wraps the name in fixed text, and its navigation icon closes the screen.
 */
package com.lorladex.martyrofsecondfreedom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class  MainActivity4 extends AppCompatActivity {

    /**
     * sName and sSchool start null and pLife starts empty until another screen assigns them.
     */
    public static String pLife=""; public static String sName,sSchool;
    MaterialToolbar materialToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        TextView name=findViewById(R.id.nameSSs);
        TextView sc=findViewById(R.id.scSS);
        TextView life=findViewById(R.id.lifeSS);
        CircleImageView imageView=findViewById(R.id.profile_imageSS);
         materialToolbar=findViewById(R.id.toolbar);

        name.setText(sName);
        sc.setText(sSchool);
        life.setText(pLife);

        // If sName is still null, string concatenation puts the word null into the title.
        materialToolbar.setTitle("\u09b8\u09ae\u09a8\u09cd\u09ac\u09df\u0995   "+sName+" \u098f\u09b0 \u09aa\u09b0\u09bf\u099a\u09df");

        if(Lederlist.bitmap!=null){
            imageView.setImageBitmap(Lederlist.bitmap);
        }

        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
